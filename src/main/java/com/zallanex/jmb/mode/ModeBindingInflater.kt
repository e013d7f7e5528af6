/*
 * Inflates the mode screen layout, attaches it to the parent only when asked, and checks that six
 * child views exist by ID. It then wraps the root and two of those views in a FragmentModeBinding.
 * Any missing ID stops inflation with a NullPointerException that names the resource.
 */
package com.zallanex.jmb.mode

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.functions.BindingInflater
import androidx.viewbinding.ViewBindings
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentModeBinding

internal object ModeBindingInflater : BindingInflater {
  /**
   * Arguments arrive untyped, so a wrong argument type fails here with ClassCastException. p2 may
   * be null only when p3 is false, because the non-null assertion below runs only when p3 is true.
   */
  override fun invoke(p1: Any, p2: Any?, p3: Any): Any {
    val layoutInflater = p1 as LayoutInflater
    val viewGroup = p2 as ViewGroup?
    val flag = p3 as Boolean
    // Inflating with attachToRoot false and adding the view by hand keeps the return value as the
    // layout root rather than the parent.
    val view = layoutInflater.inflate(R.layout.fragment_mode, viewGroup, false)
    if (flag) viewGroup!!.addView(view)
    // Each lookup must succeed; getResourceName turns the numeric ID into a readable name for the
    // error.
    val btnModeA: ImageView = ViewBindings.findChildViewById(view, R.id.btn_mode_a) ?: run {
      val name = view.resources.getResourceName(R.id.btn_mode_a)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val btnModeB: ImageView = ViewBindings.findChildViewById(view, R.id.btn_mode_b) ?: run {
      val name = view.resources.getResourceName(R.id.btn_mode_b)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val buttonBackground: LinearLayout = ViewBindings.findChildViewById(view, R.id.button_background) ?: run {
      val name = view.resources.getResourceName(R.id.button_background)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val buttonContainer: LinearLayout = ViewBindings.findChildViewById(view, R.id.button_container) ?: run {
      val name = view.resources.getResourceName(R.id.button_container)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val copyright: LinearLayout = ViewBindings.findChildViewById(view, R.id.copyright) ?: run {
      val name = view.resources.getResourceName(R.id.copyright)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val label: TextView = ViewBindings.findChildViewById(view, R.id.label) ?: run {
      val name = view.resources.getResourceName(R.id.label)
      throw NullPointerException("Missing required view with ID: $name")
    }

    // The layout's root must be a FrameLayout, or this cast throws.
    return FragmentModeBinding(view as FrameLayout,
      buttonBackground,
      buttonContainer
    )
  }
}
