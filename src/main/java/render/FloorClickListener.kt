package render

import android.view.View
import com.zallanex.jmb.mapv2.Areas
import com.zallanex.jmb.mapv2.MapWebViewFragment

/**
 * Floor controls of the map: code 2 to 5 show the second, first, ground and lower floor; 0 (the
 * down control) and 1 (the up control) step one floor from the one shown.
 */
class FloorClickListener(private val fragment: MapWebViewFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val floors = Areas.values()
        val shown = floors.indexOfFirst { it.type == fragment.mapViewModel.lastKey }.coerceAtLeast(0)
        val floor = when (code) {
            0 -> floors[(shown - 1).coerceAtLeast(0)]
            1 -> floors[(shown + 1).coerceAtMost(floors.size - 1)]
            2 -> Areas.OG2
            3 -> Areas.OG1
            4 -> Areas.EG
            else -> Areas.UG
        }
        fragment.mapViewModel.lastKey = floor.type
        fragment.showFloor(floor.type)
        fragment.binding.webView.loadUrl("javascript:showFloor('${floor.type}', true, 0.3);")
    }
}
