/*
 * Shows the headphones step: it reads a required ModeDestination argument before the view is
 * built, then starts two looping image animations, shrinks the title on some high-density screens
 * and wires the next button. onCreateView must run first, because it fills the lateinit
 * destination, and the binding inflater passed to the constructor is what BaseFragment uses to
 * create the binding that onViewCreated reads.
 */
package com.zallanex.jmb.headphones

import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import app.di2.TourNavigator
import app.ui.ClickHandler
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import app.ui.binding.FragmentHeadphonesBinding
import com.zallanex.jmb.mode.ModeDestination
import org.koin.android.ext.android.inject
import java.io.Serializable

class HeadphonesFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHeadphonesBinding =
        FragmentHeadphonesBinding::inflate
) : BaseFragment<FragmentHeadphonesBinding>() {
    override fun getBindingFactory() = bindingInflater

    lateinit var destination: ModeDestination

    val tourNavigator: TourNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = requireArguments()
        // Setting the class loader lets a Parcelable ModeDestination stored in the arguments be
        // unmarshalled with the app's classes rather than the framework's.
        bundle.classLoader = HeadphonesFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("destination")) {
            throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
        }
        // This is a check on the type, not on the bundle value, so it throws before any argument
        // is read whenever ModeDestination implements neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(ModeDestination::class.java) &&
            !Serializable::class.java.isAssignableFrom(ModeDestination::class.java)
        ) {
            throw UnsupportedOperationException(
                ModeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val argDestination = bundle.get("destination") as ModeDestination?
            ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        val args = HeadphonesFragmentArgs(argDestination)
        // Assigned before super.onCreateView so the destination is set by the time the view
        // exists; reading it any earlier throws UninitializedPropertyAccessException.
        destination = args.destination
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TrackerHolder.trackScreen("headphones")
        // Animation
        val headphonesSequentialHCC = AnimationUtils.loadAnimation(
            context,
            R.anim.headphones_animation_headset_change_connection
        )
        binding.headsetImage.startAnimation(headphonesSequentialHCC)

        val headphonesSequentialPD = AnimationUtils.loadAnimation(
            context,
            R.anim.headphones_animation_pairing
        )
        binding.pairingImage.startAnimation(headphonesSequentialPD)

        // DENSITY_DEVICE_STABLE ignores the user's display-size setting, and the range is
        // inclusive: a 560 dpi panel gets a 21sp title, while 480 or 640 dpi keep the layout's
        // size.
        val densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        if (densityDpi in 500..599) {
            binding.titleText.textSize = 21F
        }

        binding.nextButton.setOnClickListener(ClickHandler(5, this))
    }
}
