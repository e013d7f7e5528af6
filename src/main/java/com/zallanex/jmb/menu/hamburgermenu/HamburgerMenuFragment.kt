/*
 * Builds a menu screen with three expandable sections, of which toggleSelectedView keeps at most
 * one open and records it in currentView. onViewCreated first applies a locale taken from
 * optionsMenuState, then wires the section and heading clicks, fills the label-plus-link texts
 * through setLinkText, enlarges text for one display density band and sets up the checkbox from a
 * stored flag. The locale step has to come before the setLinkText calls, because those read their
 * strings through getString. setLinkText renders each link as a text link when accessibility is
 * enabled and as a trailing icon otherwise.
 */
package com.zallanex.jmb.menu.hamburgermenu

import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentHamburgerMenuBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import app.menu.actions.CheckedChangeHandler
import app.menu.actions.LinkSpan
import logging.Logger2
import org.koin.android.ext.android.inject
import ui.ViewAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.CompoundButton
import android.widget.TextView
import java.util.Locale

/**
 * getBindingFactory returns this parameter, so BaseFragment inflates with whatever factory was
 * passed; by default that is the generated FragmentHamburgerMenuBinding.inflate.
 */
class HamburgerMenuFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHamburgerMenuBinding = FragmentHamburgerMenuBinding::inflate,
) : BaseFragment<FragmentHamburgerMenuBinding>() {

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHamburgerMenuBinding =
        bindingInflater

    private val audioSettings: AudioPlayerManager by inject()
    /**
     * Injected lazily by Koin, so it is resolved on first access in onViewCreated; it supplies the
     * language and the initialized flag.
     */
    private val optionsMenuState: MenuSettings by inject<MenuSettings>()

    private var linearLayouts: List<View> = mutableListOf()
    /**
     * The section currently expanded, or null when all are collapsed; only toggleSelectedView
     * changes it.
     */
    private var currentView: View? = null

    /**
     * Only logs the preferred language and the configuration locale, then leaves inflation to
     * BaseFragment; requireContext throws if the fragment is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val language = LanguageUtils.getPreferredLanguage(requireContext())
        val locale = context?.resources?.configuration?.locale
        Logger2.AppLogger.debug("LANGUAGE BEFORE WEBVIEWFIX IS $language and locale is $locale")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The expandable sections of the menu
        linearLayouts = listOf(
            binding.hamburgerOptionsLayout.root,
            binding.hamburgerMenuItemsLayout.root,
            binding.hamburgerAboutLayout.root,
        )

        // If the LiveData holds no value yet, toString yields "null", and that string goes on as
        // the language code.
        val language = optionsMenuState.languageLiveData.value.toString()

        // Both dl and dg map to the de locale, so "dg" gives Locale("de"); any other code is used
        // unchanged.
        val languageCode = if (language == LanguageUtils.AppLanguageCodes.dl.toString() ||
            language == LanguageUtils.AppLanguageCodes.dg.toString()) {
            LanguageUtils.AppLanguageCodes.de.toString()
        } else {
            language
        }

        val locale = Locale(languageCode)
        val resources = requireActivity().resources
        val config = resources.configuration
        // Sets the process-wide default and updates the activity resources, so later getString
        // calls in this fragment resolve against the chosen language.
        Locale.setDefault(locale)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)


        // Each of these opens its own section and closes any other; tapping the same item again
        // collapses that section.
        binding.item1.setOnClickListener { toggleSelectedView(binding.hamburgerMenuItemsLayout.root) }
        binding.item2.setOnClickListener { toggleSelectedView(binding.hamburgerOptionsLayout.root) }
        binding.item3.setOnClickListener { toggleSelectedView(binding.hamburgerAboutLayout.root) }
        // These only collapse whichever section is open and do nothing when none is.
        binding.item4.setOnClickListener { currentView?.let { toggleSelectedView(it) } }
        binding.item5.setOnClickListener { currentView?.let { toggleSelectedView(it) } }

        // Each option heading toggles its own text through toggleVisibility, independently of
        // currentView, so several texts can be open at once.
        setLinkText(
            binding.hamburgerOptionsLayout.item1Text,
            R.string.item1_text,
            R.string.menu_hamburger_lesesaal_audio_overview_headings_link160)
        binding.hamburgerOptionsLayout.item1Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item1Text)
        }

        setLinkText(binding.hamburgerOptionsLayout.item2Text,
            R.string.item2_text,
            R.string.menu_hamburger_lesesaal_text_overview_headings_link264)

        binding.hamburgerOptionsLayout.item2Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item2Text)
        }

        setLinkText(binding.hamburgerOptionsLayout.item3Text,
            R.string.item3_text,
            R.string.menu_hamburger_lesesaal_view_font_headings_link340)

        binding.hamburgerOptionsLayout.item3Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item3Text)
        }

        setLinkText(binding.hamburgerOptionsLayout.item4Text,
            R.string.item4_text,
            R.string.menu_hamburger_lesesaal_view_font_headings_link416)

        binding.hamburgerOptionsLayout.item4Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item4Text)
        }

        setLinkText(binding.hamburgerOptionsLayout.item5Text,
            R.string.item5_text,
            R.string.menu_hamburger_lesesaal_audio_audiocontrol_headings_link240)

        binding.hamburgerOptionsLayout.item5Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item5Text)
        }

        setLinkText(binding.hamburgerOptionsLayout.item6Text,
            R.string.item6_text,
            R.string.menu_hamburger_lesesaal_view_color_headings_link)

        binding.hamburgerOptionsLayout.item6Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item6Text)
        }


        setLinkText(binding.hamburgerOptionsLayout.item7Text,
            R.string.item7_text,
            R.string.menu_hamburger_lesesaal_view_pagination_headings_link444)

        binding.hamburgerOptionsLayout.item7Heading.setOnClickListener {
            toggleVisibility(binding.hamburgerOptionsLayout.item7Text)
        }

        // Collapses whichever section is open, the same as item4 and item5.
        binding.hamburgerOptionsLayout.item8Heading.setOnClickListener {
            currentView?.let { toggleSelectedView(it) }
        }

        // Check the display density to determine the device size
        val densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE

        // Adjust text size based on device type (tablet)
        when (densityDpi) {
            in 500..599 -> {
                // Reached only when the stable device density lies in 500..599 inclusive; a
                // density of 560 gives 18sp headings and 19sp texts, while any other density keeps
                // the layout sizes.
                binding.hamburgerOptionsLayout.item1Heading.textSize = 18f
                binding.hamburgerOptionsLayout.item2Heading.textSize = 18f
                binding.hamburgerOptionsLayout.item3Heading.textSize = 18f
                binding.hamburgerOptionsLayout.item4Heading.setTextSize(18.0f);
                binding.hamburgerOptionsLayout.item5Heading.setTextSize(18.0f);
                binding.hamburgerOptionsLayout.item6Heading.setTextSize(18.0f);
                binding.hamburgerOptionsLayout.item7Heading.setTextSize(18.0f);

                binding.hamburgerOptionsLayout.item1Text.setTextSize(19.0f);
                binding.hamburgerOptionsLayout.item2Text.setTextSize(19.0f);
                binding.hamburgerOptionsLayout.item3Text.setTextSize(19.0f);
                binding.hamburgerOptionsLayout.item4Text.setTextSize(19.0f);
                binding.hamburgerOptionsLayout.item5Text.setTextSize(19.0f);
                binding.hamburgerOptionsLayout.item6Text.setTextSize(19.0f);
                binding.hamburgerOptionsLayout.item7Text.setTextSize(19.0f);

                binding.hamburgerMenuItemsLayout.title.textSize = 19f
                binding.hamburgerAboutLayout.item1Label.textSize = 19f
                binding.hamburgerAboutLayout.item2Label.textSize = 19f
            }
        }

        var checkBoxVal = false
        val matomoActiveFlag = SharedPreferencesUtil.getFlag(SharedPreferencesUtil.PreferenceKey.MATOMO_ACTIVE)
        checkBoxVal = matomoActiveFlag

        // The stored flag is applied before the listener is attached, so this initial setChecked
        // does not reach the handler.
        binding.hamburgerAboutLayout.matomoTrackingCheckbox.setChecked(checkBoxVal)
        binding.hamburgerAboutLayout.matomoTrackingCheckbox
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView:CompoundButton, isChecked:Boolean) {
            // Every change builds a new CheckedChangeHandler with 0 and this fragment and forwards
            // the event to it.
            CheckedChangeHandler(0, this@HamburgerMenuFragment).onCheckedChanged(buttonView, isChecked)
        }
    })


        // The about labels use the same link rendering as the option texts.
        setLinkText(binding.hamburgerAboutLayout.infoLabel,
            R.string.item1_text_about,
            R.string.menu_hamburger_lesesaal_jgv_infos_link460)

        setLinkText(binding.hamburgerAboutLayout.item2Label,
            R.string.item3_text_about,
            R.string.menu_hamburger_lesesaal_jgv_about_link)

        setLinkText(binding.hamburgerAboutLayout.matomoCheckboxLabel,
            R.string.item2_text_about,
            R.string.menu_hamburger_lesesaal_jgv_datenschutz_link508)

        // A true flag is cleared; false or any other value is left as it is.
        if (optionsMenuState.initialized == true) {
            optionsMenuState.initialized = false
        }

    }

    // Shows a label followed by a link to the given url: an icon link normally, a text link with accessibility on
    private fun setLinkText(textView: TextView, stringID_text: Int, stringID_url: Int) {

        // isEnabled is true whenever any accessibility service is on, and then the link is
        // rendered as readable text instead of an icon.
        val accessibilityManager = this.requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        if (accessibilityManager.isEnabled) {
            //Show text label followed by a text link
            val linkText = SpannableString(getString(R.string.menu_hamburger_lesesaal_text_overview_link))
            // The URLSpan covers the whole link phrase; the phrase comes from one resource for
            // every call, and only the target URL differs.
            linkText.setSpan(URLSpan(getString(stringID_url)), 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val spannableText = SpannableStringBuilder()
            // The label and one space come before the link phrase, so only the phrase is
            // clickable.
            spannableText.append(getString(stringID_text) + " ")
            spannableText.append(linkText)

            textView.setText(spannableText)

            // Enable clickable links
            textView.movementMethod = LinkMovementMethod.getInstance()

            // ViewAnimator.enableAccessibleLinks receives the finished text view, after its text
            // and movement method are set.
            ViewAnimator.enableAccessibleLinks(textView)

        } else {
            //Show text label and url link on same line
            val urlString = getString(stringID_url)
            val spannableString = SpannableStringBuilder()
            val imageResourceId = R.drawable.ic_external_link
            val linkDrawable = requireContext().resources.getDrawable(imageResourceId, null)
            val textSize = textView.textSize

            // The width comes from this view's text size, but the height always comes from the
            // options item1Text size; with 48px and 57px the icon bounds are 48 by 57.
            linkDrawable.bounds = Rect(0, 0, textSize.toInt(),  binding.hamburgerOptionsLayout.item1Text.textSize.toInt())
            // The trailing x is a one-character slot: the ImageSpan draws the icon over it and the
            // LinkSpan makes it clickable, since both cover only the range length-1 to length.
            val linkText = "${getString(stringID_text)} x"
            spannableString.append(linkText)
            spannableString.setSpan(ImageSpan(linkDrawable, ImageSpan.ALIGN_BASELINE), linkText.length-1, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(LinkSpan(this, urlString), linkText.length-1, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = spannableString
            // Without LinkMovementMethod the clickable span would receive no taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * When the view is already current, it is hidden and currentView cleared; otherwise the
     * previous view is hidden and the new one shown and stored, so at most one section is visible
     * through this method.
     */
    fun toggleSelectedView(selectedView: View) {
        if (currentView == selectedView) {
            selectedView.visibility = View.GONE
            currentView = null
        } else {
            // Hide the currently visible view, if there is one
            currentView?.visibility = View.GONE
            // Show the selected view
            selectedView.visibility = View.VISIBLE
            currentView = selectedView
        }
    }

    companion object {
        /**
         * In the companion object, so it needs no fragment instance; GONE becomes VISIBLE, while
         * VISIBLE or INVISIBLE becomes GONE.
         */
        fun toggleVisibility(view: View) {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
