/*
 * Shows the mode selection screen, with the binding built by the base class through the injected
 * factory. Once the view exists, it records the screen, attaches a click listener to each of two
 * containers and, in one build flavor only, registers a back-press callback. The view model is
 * injected lazily through Koin.
 */
package com.zallanex.jmb.mode

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.analytics.TrackerHolder
import app.di2.AppModuleLambda
import app.di2.TourNavigator
import app.functions.BindingInflater
import app.mode.nav.ModeClickListener
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.BuildConfig
import com.zallanex.jmb.databinding.FragmentModeBinding
import org.koin.android.ext.android.inject

/**
 * The default is the shared inflater object; passing another one swaps how the binding is built.
 */
internal class ModeFragment (val bindingInflater: BindingInflater = ModeBindingInflater) :
  BaseFragment<FragmentModeBinding>() {
  override fun getBindingFactory() = bindingInflater
  val viewModel by inject<TourNavigator>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    TrackerHolder.TrackerFacade.trackScreen("TourPreSelection")

    // Both containers use the same listener class and hold this fragment; the second argument
    // tells the two apart.
    binding.buttonContainer.setOnClickListener(ModeClickListener(this, 0))
    binding.buttonBackground.setOnClickListener(ModeClickListener(this, 1))

    if(BuildConfig.FLAVOR == "inhouse"){
      // Tying the callback to this fragment's lifecycle removes it when the fragment is destroyed;
      // other flavors register no callback here.
      requireActivity().onBackPressedDispatcher.addCallback(this, true, AppModuleLambda(2))
    }
  }
}
