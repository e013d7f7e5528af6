/*
 * Shows one station as a title, images and formatted body text. onViewCreated reads the "station"
 * argument, resolves a language, loads the station's references for it synchronously and then
 * fills the binding. The body is built in one of two ways depending on whether accessibility is
 * enabled. If longText has an https link, the visual mode ends the text with a clickable icon,
 * while the accessibility mode appends a labelled link. The title shown and the audio view model
 * go to the base class through the overrides.
 */
package com.zallanex.jmb.poi.layers

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import app.audio2.AltAudioLayer
import app.audio2.ViewBindingFactory
import app.menu.actions.LinkSpan
import io.noties.markwon.Markwon
import com.zallanex.jmb.R
import app.ui.binding.ExternalLinkFragmentBinding
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.ScrollContentBinding
import logging.Logger2.AppLogger
import androidx.core.view.ViewCompat
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.garrovan.raptor.RaptorViewModel
import org.koin.android.ext.android.inject

class ExternalLinkFragment : BaseAudioFragment<ExternalLinkFragmentBinding>() {

    val layerViewModel: AltAudioLayer by inject()
    private val textFormatter: Markwon by inject()
    private var language = ""

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> ExternalLinkFragmentBinding {
        return ViewBindingFactory(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        try {
            // The arguments must carry a "station"; if it is missing or of another type, the cast
            // throws and the method logs and returns before anything is shown.
            station = arguments?.get("station") as NGStation
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppLogger.error("No substation passed, returning. ${Unit}")
            return
        }
        // An empty or blank passed language falls back to the menu's current language, and then to
        // "en".
        language = arguments?.getString("partialLanguage")
            ?: ""
        if (language.isBlank()) {
            language = optionsMenuHelper.languageLiveData.value ?: "en"
        }

        // runBlocking holds the calling thread until the references are loaded on the IO
        // dispatcher, so title, longText and shortText are ready before they are read below.
        runBlocking(Dispatchers.IO) {
            station.loadReferences(language)
        }

        binding!!.titleText.text = station.title
        // The value getTitle returns always uses the English title, whatever language the body
        // uses.
        currentTimeText = station.getTitle("en")
        try {
            // If the images fail, the method returns early, so the body text is never set.
            showStationImages(station, binding!!.stationImage)
        } catch (exception: Exception) {
            exception.printStackTrace()
            AppLogger.error("No content attached to Audio Layer or other error: ${Unit}")
            return
        }

        var longText = station.longText ?: ""
        val shortText = station.shortText ?: ""

        val textView = binding!!.bodyText
        val am = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // isEnabled is true when any accessibility service is running, not one in particular.
        val isTalkBackEnabled = am.isEnabled

        if (!isTalkBackEnabled) {

            // Normal logic
            val spannableStringBuilder = SpannableStringBuilder()
            val differentIcon: Drawable? = resources.getDrawable(R.drawable.ic_outline_link_24dp, null)

            if (differentIcon != null) {
                // The icon is drawn as a square whose sides equal the body text size in pixels;
                // for example, 42px text gives bounds 0,0,42,42.
                val desiredHeightInPixels = textView.textSize.toInt()
                differentIcon.setBounds(0, 0, desiredHeightInPixels, binding!!.bodyText.textSize.toInt())
            }


            // shortText counts as a link only when it starts with "https"; any other value shows
            // just the formatted long text.
            if (shortText.isNotBlank() && shortText.startsWith("https")) {
                // The appended " x" reserves a last character. Both spans below cover only that
                // character, swapping it for the icon and making it clickable. This depends on
                // toMarkdown keeping that character at the end.
                longText += " x"
                val formattedText = textFormatter.toMarkdown(longText)
                // Append the formatted text
                spannableStringBuilder.append(formattedText)
                // For example, "Hello" becomes "Hello x", and if the markdown keeps all 7
                // characters, both spans cover index 6 to 7.
                spannableStringBuilder.setSpan(ImageSpan(differentIcon!!, ImageSpan.ALIGN_BASELINE), formattedText.length - 1, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(LinkSpan(shortText, this), formattedText.length - 1, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableStringBuilder.append(textFormatter.toMarkdown(longText))
            }

            // Set the spannable text
            textView.text = spannableStringBuilder

            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // TalkBack logic
            val spannableStringBuilder = SpannableStringBuilder()

            // Here the link is a readable label and not an icon, so a screen reader can announce
            // it and open shortText through URLSpan.
            if (shortText.isNotBlank() && shortText.startsWith("https")) {
                // Format the first part of the string with formatting
                spannableStringBuilder.append(textFormatter.toMarkdown("$longText "))
                // Link text that opens the URL
                val linkText = getString(R.string.openLink)
                val spannableString = SpannableString(linkText)
                spannableString.setSpan(URLSpan(shortText), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(spannableString)
            } else {
                spannableStringBuilder.append(textFormatter.toMarkdown(longText))
            }

            // Set the spannable text
            textView.text = spannableStringBuilder

            textView.movementMethod = LinkMovementMethod.getInstance()
            // Without this, accessibility services cannot activate the URLSpan inside the
            // TextView.
            ViewCompat.enableAccessibleClickableSpanSupport(textView)
        }
    }

    /**
     * Returning null gives the base class no scroll-content binding for this screen.
     */
    override fun getPoiTextBinding(): ScrollContentBinding? {
        return null
    }

    override fun getTitle(): String {
        return currentTimeText
    }

    override fun getAudioViewModel(): RaptorViewModel {
        return layerViewModel
    }

    /**
     * Returning null means this screen has no player-controls binding.
     */
    override fun getAudioControls(): PlayerControlsBinding? {
        return null
    }

    lateinit var station: NGStation
}
