/*
 * Handles touches on the two layer triangle images of a POIFragment, with kind 0 opening the first
 * layer and any other kind the second. A down event goes to
 * TriangleTouchUtil.Helpers.applyTouchFilter and its result is returned. An up event that
 * isTouchOnImage accepts calls showLayer. Move, cancel and other actions return false. Only kind 0
 * also copies layer titles into the fragment.
 */
package app.poi

import android.view.MotionEvent
import android.widget.ImageView
import com.zallanex.jmb.poi.Layer
import app.audio2.AudioControlListener
import com.zallanex.jmb.utils.TriangleTouchUtil

class PoiTouchListener(val kind: Int, val poiFragment: com.zallanex.jmb.poi.POIFragment) : android.view.View.OnTouchListener {
    override fun onTouch(v: android.view.View, event: android.view.MotionEvent): Boolean {
        return when (kind) {
            0 -> if (event.action == MotionEvent.ACTION_DOWN) {
                return TriangleTouchUtil.Helpers.applyTouchFilter(v, event)
            } else {
                // Titles are read once, on the first non-down event that finds them empty; a layer
                // that is not an AudioControlListener keeps an empty title and is retried next event.
                if (poiFragment.firstLayerTitle.isEmpty()) {
                    poiFragment.firstFragment?.let {
                        if (it is AudioControlListener) {
                            poiFragment.firstLayerTitle = it.getTitle()
                        }
                    }
                }
                if (poiFragment.secondLayerTitle.isEmpty()) {
                    poiFragment.secondFragment?.let {
                        if (it is AudioControlListener) {
                            poiFragment.secondLayerTitle = it.getTitle()
                        }
                    }
                }
                // Because && short-circuits, the ImageView cast runs only for up events, and a
                // view that is not an ImageView then throws ClassCastException.
                if (event.action == MotionEvent.ACTION_UP &&
                    TriangleTouchUtil.Helpers.isTouchOnImage(v as ImageView, event)
                ) {
                    poiFragment.showLayer(Layer.first)
                    // Returning true consumes the up event so it is not handled further.
                    true
                } else false
            }
            else -> if (event.action == MotionEvent.ACTION_DOWN) {
                TriangleTouchUtil.Helpers.applyTouchFilter(v, event)
            } else if (event.action == MotionEvent.ACTION_UP &&
                TriangleTouchUtil.Helpers.isTouchOnImage(v as ImageView, event)
            ) {
                poiFragment.showLayer(Layer.second)
                true
            } else false
        }
    }
}
