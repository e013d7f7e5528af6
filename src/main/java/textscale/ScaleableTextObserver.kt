package textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zallanex.jmb.menu.optionsmenu.FontSize

/**
 * Sets the text size of a ScaleableTextView to its size from the layout, scaled by the chosen
 * font size.
 */
class ScaleableTextObserver(context: Context, attributeSet: AttributeSet, private val textView: TextView) : Observer<Any?> {

    private val layoutTextSize: Float

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, intArrayOf(android.R.attr.textSize))
        layoutTextSize = attributes.getDimension(0, textView.textSize)
        attributes.recycle()
    }

    override fun onChanged(value: Any?) {
        val scale = when (value) {
            FontSize.LARGE -> 1.25f
            FontSize.LARGER -> 1.5f
            else -> 1f
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSize * scale)
    }
}
