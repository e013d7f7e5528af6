/*
 * Runs the code-entry keypad: each key, the back button, the title and the optional tour close
 * button get a KeypadClickListener with its own integer code, and pressDigit sends digits to the
 * shared KeypadViewModel, capped at maxLength, with a spoken accessibility announcement. Two
 * observers watch viewModel.state: one picks a navigation target from the device role and the view
 * model's current input, the other is a KeypadStateObserver. onResume clears the entered code each
 * time the screen returns. The click sound player is created in onViewCreated and released in both
 * onPause and onDestroyView; nulling it after the first release turns the second into a no-op.
 */
package com.zallanex.jmb.keypad

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import app.input.InputChange
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.cut.CutFragmentDirections
import app.ui.binding.FragmentKeypadBinding
import com.zallanex.jmb.listen.ListenFragmentDirections
import com.zallanex.jmb.scanner.ScannerErrorFragmentDirections
import com.zallanex.jmb.settings.Settings
import com.zallanex.jmb.updating.UpdatingFragmentDirections
import com.zallanex.jmb.utils.TriangleTouchUtil
import events.KeypadEvent
import app.data.KeypadViewModel
import input.KeypadClickListener
import input.KeypadStateObserver
import logging.Logger2.AppLogger
import app.di2.TourNavigator
import org.koin.android.ext.android.inject

class KeypadFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKeypadBinding =
        FragmentKeypadBinding::inflate
) : BaseFragment<FragmentKeypadBinding>() {
    companion object {
        /**
         * Code handed to the tour bar's close button listener.
         */
        const val DEFAULT_STATE = 0
    }

    override fun getBindingFactory() = bindingInflater

    private val minLength = 1
    /**
     * pressDigit accepts a key only while fewer than this many characters are entered.
     */
    private val maxLength = 3

    val viewModel: KeypadViewModel by inject()

    private val tourNavigator: TourNavigator by inject()
    private var clickSound: MediaPlayer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        clickSound?.release()
        clickSound = null
    }

    override fun onResume() {
        super.onResume()
        // Clearing both fields on every resume means returning to this screen, for example after a
        // pause, always starts with an empty code.
        viewModel.inputNumber = ""
        viewModel.lastCode = ""
        AppLogger.tag("KeypadFragment")
        AppLogger.debug("OnResumeCalled:")
    }

    override fun onPause() {
        super.onPause()
        clickSound?.release()
        clickSound = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TrackerHolder.trackScreen("keypad")
        // While the tour is loading, the tour bar replaces the navigation bar and gets its own
        // close handler.
        if (tourNavigator.loading) {
            binding.tourBar.container.visibility = FrameLayout.VISIBLE
            binding.navigationBar.container.visibility = FrameLayout.GONE
            binding.tourBar.container.visibility = FrameLayout.VISIBLE
            binding.navigationBar.container.visibility = FrameLayout.GONE
            binding.tourBar.closeButton.setOnClickListener(
                KeypadClickListener(
                    this,
                    DEFAULT_STATE
                )
            )
        }

        // What each code does is decided inside KeypadClickListener; the codes do not match the
        // key digits: key0 uses 9, keys 1 to 3 use 12 to 14, and keys 4 to 9 use 1 to 6.
        binding.key0.setOnClickListener(
            KeypadClickListener(
                this@KeypadFragment,
                9
            )
        )
        binding.key1.setOnClickListener(
            KeypadClickListener(
                this@KeypadFragment,
                12
            )
        )
        binding.key2.setOnClickListener(
            KeypadClickListener(
                this@KeypadFragment,
                13
            )
        )
        binding.key3.setOnClickListener(
            KeypadClickListener(
                this@KeypadFragment,
                14
            )
        )

        binding.key4.setOnClickListener(KeypadClickListener(this@KeypadFragment, 1))
        binding.key5.setOnClickListener(KeypadClickListener(this@KeypadFragment, 2))
        binding.key6.setOnClickListener(KeypadClickListener(this@KeypadFragment, 3))
        binding.key7.setOnClickListener(KeypadClickListener(this@KeypadFragment, 4))
        binding.key8.setOnClickListener(KeypadClickListener(this@KeypadFragment, 5))
        binding.key9.setOnClickListener(KeypadClickListener(this@KeypadFragment, 6))
        binding.labelKey.setOnClickListener(KeypadClickListener(this@KeypadFragment, 10))
        binding.iconKey.setOnClickListener(KeypadClickListener(this@KeypadFragment, 11))

        val densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        if (densityDpi in 500..599) {
            binding.codeText.textSize = 18F
        }

        // The observer ignores the emitted state and reads viewModel.input.value at that moment;
        // roles other than the two handled here never navigate from this observer.
        viewModel.state.observe(viewLifecycleOwner) {
            when (tourNavigator.deviceRole) {
                Settings.RUNTIME_ROLE_MASTER -> {
                    val input = viewModel.input.value
                    // Master: AUDIO_26 goes to listen, AUDIO_27 to the scanner error screen with
                    // false, and AUDIO_14 to the request screen on every emission.
                    if (input == InputChange.AUDIO_26) {
                        navigateSafely(UpdatingFragmentDirections.actionGlobalKeypadFragmentToListenFragment())
                    } else if (input == InputChange.AUDIO_27) {
                        navigateSafely(
                            ListenFragmentDirections.actionListenFragmentToScannerErrorFragment(
                                false
                            )
                        )
                    } else if (input == InputChange.AUDIO_14) {
                        navigateSafely(KeypadFragmentDirections.actionKeypadFragmentToRequestFragment())
                    }
                }

                Settings.RUNTIME_ROLE_SLAVE -> {
                    val input = viewModel.input.value
                    if (input == InputChange.AUDIO_26) {
                        navigateSafely(UpdatingFragmentDirections.actionGlobalKeypadFragmentToListenFragment())
                    } else if (input == InputChange.AUDIO_27) {
                        navigateSafely(ScannerErrorFragmentDirections.actionScannerErrorFragmentToListenFragment())
                    } else if (input == InputChange.AUDIO_14 && viewModel.canRequest) {
                        viewModel.canRequest = false
                        navigateSafely(KeypadFragmentDirections.actionKeypadFragmentToRequestFragment())
                    } else if (input == InputChange.AUDIO_22) {
                        navigateSafely(CutFragmentDirections.actionGlobalKeypadFragmentToCutFragment())
                    }
                }
            }
        }

        // A second observer on the same LiveData, so every state change reaches both this one and
        // the navigation observer above.
        viewModel.state.observe(viewLifecycleOwner, KeypadStateObserver(this))

        // MediaPlayer.create returns null when the resource cannot be prepared, which is why the
        // field is nullable and every use is null-safe.
        clickSound = MediaPlayer.create(context, R.raw.sound_nav_button_clicked)

        binding.navigationBar.backButton.setOnClickListener(KeypadClickListener(this@KeypadFragment, 7))
        binding.navigationBar.titleText.setOnClickListener(KeypadClickListener(this@KeypadFragment, 8))
        val touch = TriangleTouchUtil()
        TriangleTouchUtil.attachTouchListener(touch, binding.navigationBar.touchArea, binding.navigationBar.backButton)
    }

    /**
     * The announcement is only built when accessibility is enabled. The event is filled from the
     * fragment's root view when there is one, and the text is added after that, so it becomes part
     * of what is spoken.
     */
    fun announceText(text: String) {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            view?.onInitializeAccessibilityEvent(event)
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Example: with "12" entered, pressing 7 passes the length check (2 < 3) and is dispatched;
     * with three characters already entered, the press is dropped without a dispatch, log line or
     * announcement.
     */
    fun pressDigit(digit: String) {
        if (viewModel.inputNumber.length < maxLength) {
            viewModel.dispatch(KeypadEvent.KeyPressed(digit))
            AppLogger.tag("KeypadFragment")
            AppLogger.debug("Pressed $digit")
            // The spoken text is read from inputNumber after dispatch has run, with the pressed
            // digit appended.
            announceText(viewModel.inputNumber + digit)
        }
    }
}
