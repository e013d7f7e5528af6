/*
 * Builds FragmentTourBinding by hand from R.layout.tour_fragment. The layout is inflated without
 * attaching, and the root is added to the container only when asked. Each required view is looked
 * up by id, and the first missing one throws NullPointerException with its resource name. Several
 * views are looked up only to require their presence: the bearer parent, both guidelines, the
 * root-level info_iv, the megaphone's info_iv and info_tv, and poiNavigation2. The rest are
 * wrapped in helper bindings or passed straight to the FragmentTourBinding constructor.
 */
package com.zallanex.jmb.tour

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zallanex.jmb.R
import com.zallanex.jmb.accessibility.views.ScaleableTextView
import com.zallanex.jmb.databinding.FragmentTourBinding
import app.ui.binding.FrameRootBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.ScrollBinding

/**
 * An object that implements the function type, so it can serve as TourFragment's default binding
 * factory.
 */
object TourFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourBinding {


    override fun invoke(li: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentTourBinding {
        // Passing false keeps rootView as the layout's own root. When attach is true, container
        // must be non-null, or the `!!` throws.
        val rootView: View = li.inflate(R.layout.tour_fragment, container, false)
        if (attach)  container!!.addView(rootView)
        val id = R.id.protoPoiInfoBearerParent
        
        // The error message uses getResourceName, so a missing view is reported by its
        // package-qualified name, ending in id/protoPoiInfoBearerParent here.
        val protoPoiInfoBearerParent = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        val id1 = R.id.protoPoiInfoArrowHori
        
        val protoPoiInfoArrowHori = ViewBindings.findChildViewById<Guideline>(rootView, id1) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id1)}")
        val id2 = R.id.protoPoiInfoArrowVert
        
        val protoPoiInfoArrowVert = ViewBindings.findChildViewById<Guideline>(rootView, id2) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id2)}")
        // The same info_iv id is looked up again inside poiMegaphone below. The view found here is
        // not passed to the binding.
        val id3 = R.id.info_iv
        
        val tourStationImageContainer = ViewBindings.findChildViewById<ImageView>(rootView, id3) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id3)}")
        val id4 = R.id.accessibleTitle
        
        val accessibleTitle = ViewBindings.findChildViewById<RelativeLayout>(rootView, id4) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id4)}")
        val id5 = R.id.list
        
        val list = ViewBindings.findChildViewById<RecyclerView>(rootView, id5) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id5)}")
        val id6 = R.id.poiMegaphone
        
        val poiMegaphone = ViewBindings.findChildViewById<View>(rootView, id6) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id6)}")
        val id7 = R.id.info_iv
        
        // Searched within poiMegaphone, so the included layout must hold its own info_iv and
        // info_tv. The found views are not passed on.
        val infoIv = ViewBindings.findChildViewById<ImageView>(poiMegaphone, id7) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${poiMegaphone.resources.getResourceName(id7)}")
        val id8 = R.id.info_tv
        
        val infoTv = ViewBindings.findChildViewById<ScaleableTextView>(poiMegaphone, id8) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${poiMegaphone.resources.getResourceName(id8)}")
        // poiMegaphone's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val importantInformation = FrameRootBinding(poiMegaphone as ConstraintLayout, 2)
        val id9 = R.id.poiNavigation1
        
        val poiNavigation1 = ViewBindings.findChildViewById<View>(rootView, id9) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id9)}")
        // The result is the navigation argument given to the binding. The fragment reads header,
        // body and footer from binding.poiNavigation1.
        val navigation = MultiLayoutBinding.bindFrameLayout(poiNavigation1)
        val id10 = R.id.poiNavigation2

        val poiNavigation2 = ViewBindings.findChildViewById<View>(rootView, id10)
            ?:
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id10)}")
        // Only checks that the included layout has all its views
        ScrollBinding.bind(poiNavigation2)
        // protoPoiInfoTV, tourTitle, tourSubTitle and tourButton are the views TourFragment sets
        // text, sizes and listeners on.
        val id11 = R.id.protoPoiInfoTV
        
        val protoPoiInfoTv = ViewBindings.findChildViewById<ScaleableTextView>(rootView, id11) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id11)}")
        val id12 = R.id.tourTitle
        
        val tourTitle = ViewBindings.findChildViewById<TextView>(rootView, id12) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id12)}")
        val id13 = R.id.tourSubTitle
        
        val tourSubTitle = ViewBindings.findChildViewById<TextView>(rootView, id13) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id13)}")
        val id14 = R.id.tourButton
        
        val tourButton = ViewBindings.findChildViewById<ImageView>(rootView, id14) 
            ?: 
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id14)}")
        // The layout's root must be a LinearLayout, and the arguments must follow
        // FragmentTourBinding's parameter order.
        return FragmentTourBinding(
            rootView as LinearLayout,
            accessibleTitle,
            list,
            importantInformation,
            navigation,
            protoPoiInfoTv,
            tourTitle,
            tourSubTitle,
            tourButton,
        )
    }


}
