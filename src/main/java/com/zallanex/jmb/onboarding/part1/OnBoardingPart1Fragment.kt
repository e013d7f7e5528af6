/*
 * Shows the first onboarding page. Before the base class inflates the binding, onCreateView reads
 * the required cameFromHamburgerMenu argument. onViewCreated records the screen, styles the bottom
 * navigation's header and body, makes the content text scroll, and starts observing the spoken
 * feedback state before asking the view model to check it. navigateForward either returns to the
 * previous screen or moves on to part two, depending on that argument.
 */
package com.zallanex.jmb.onboarding.part1

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import app.audio.format.ObserverLambda
import app.di.SwitchingDelegate
import app.feedback.SpokenFeedbackMode
import app.functions.BindingInflater
import logging.Logger2.AppLogger
import app.menu.OnBoardingViewModel
import androidx.navigation.ActionOnlyNavDirections as NavActionArgs
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentOnboardingOneBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import org.koin.android.ext.android.inject

class OnBoardingPart1Fragment (val bindingInflater: BindingInflater = OnBoardingPart1BindingInflater) :
  BaseFragment<FragmentOnboardingOneBinding>() {
  override fun getBindingFactory() = bindingInflater
  private val viewModel by inject<OnBoardingViewModel>()
  private val optionsMenu by inject<MenuSettings>()
  private val tag = "OnBoardingPart1Fragment"

  private var pageCount = 3

  private lateinit var items: List<Any>
  /**
   * Stays false until onCreateView reads the argument; navigateForward relies on that having
   * happened.
   */
  private var cameFromHamburgerMenu = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The navigation argument is required and has no default value
    val bundle = requireArguments()
    // Setting the class loader before any read lets the bundle unparcel values with the app's own
    // classes.
    bundle.classLoader = OnBoardingPart1FragmentArgs::class.java.classLoader
    // getBoolean would quietly return false for a missing key, so this explicit check is what
    // makes the argument required.
    if (!bundle.containsKey("cameFromHamburgerMenu")) {
      throw IllegalArgumentException("Required argument \"cameFromHamburgerMenu\" is missing and does not have an android:defaultValue")
    }
    val navArgs = OnBoardingPart1FragmentArgs(bundle.getBoolean("cameFromHamburgerMenu"))
    cameFromHamburgerMenu = navArgs.cameFromHamburgerMenu

    // The argument is parsed first, so a missing one fails before any view is inflated.
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    TrackerHolder.trackScreen("OnBoardingPart1Fragment")
    // Both casts assume the included layout's header is a TextView and its body a RelativeLayout;
    // anything else throws ClassCastException.
    val header = binding.bottomNavigation.header as TextView
    header.text = getString(R.string.onboardingintro).uppercase()

    val body = binding.bottomNavigation.body as RelativeLayout
    body.setBackgroundColor(requireContext().getColor(R.color.off_white))

    // Lets the TextView scroll its own text by touch, without an enclosing scroll container.
    binding.content.movementMethod = ScrollingMovementMethod()

    // Observing through viewLifecycleOwner stops updates once the view is destroyed, even if the
    // fragment itself lives on.
    viewModel.isSpokenFeedbackEnabled.observe(viewLifecycleOwner, SwitchingDelegate(7, ObserverLambda(7, this)))
    viewModel.checkSpokenFeedback(SpokenFeedbackMode.Advanced)
  }

  fun navigateForward() {
    // When opened from the menu, popping returns the user to where they came from instead of
    // moving on to part two.
    if (cameFromHamburgerMenu) {
      findNavController().popBackStack()
    } else {

      // navigate throws if this action is not valid from the current destination, for example
      // after a repeated tap. The exception is logged and the user stays on this page.
      try {

        val navController = findNavController()
        navController.navigate(NavActionArgs(R.id.action_onBoardingPart1Fragment_to_onBoardingPart2Fragment))
      } catch (e: Exception) {
        AppLogger.tag(tag)
        AppLogger.error(e)
      }
    }
  }
}
