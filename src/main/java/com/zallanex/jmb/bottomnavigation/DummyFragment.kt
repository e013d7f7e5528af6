/*
 * Shows the dummy layout and reports a screen view named "fragment_dummy" once its view has been
 * created.
 */
package com.zallanex.jmb.bottomnavigation

import app.analytics.TrackerHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentDummyBinding

class DummyFragment(
	val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDummyBinding = FragmentDummyBinding::inflate,
) : BaseFragment<FragmentDummyBinding>() {

	/**
	 * BaseFragment inflates through this factory, which returns the constructor argument that
	 * defaults to FragmentDummyBinding::inflate.
	 */
	override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDummyBinding {
		return bindingInflater
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		TrackerHolder.TrackerFacade.trackScreen("fragment_dummy")
	}
}
