/*
 * Ties the view's text size to the font-size setting in MenuSettings: the setting's live data is
 * looked up through Koin, and an observer built from the view's context and attributes is passed
 * to it on attach and removed from it on detach.
 */
package com.zallanex.jmb.accessibility.views

import android.content.Context
import android.util.AttributeSet
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import l.Q_2
import org.koin.core.component.KoinComponent
import textscale.ScaleableTextObserver

/**
 * TextView which reacts to changes in font scales.
 */
class ScaleableTextView(context: Context, attributeSet: AttributeSet) : Q_2(context, attributeSet),
    KoinComponent {

    val settingsManager by lazy {
        getKoin().get<MenuSettings>()
    }

    /**
     * Reading settingsManager here forces the lazy Koin lookup during construction, so
     * MenuSettings must be resolvable before the view is inflated.
     */
    private val textScaleSource = settingsManager.fontSizeLiveData

    private val initialTextSize = textSize

    // Observer for current scale
    private val textScaleObserver = ScaleableTextObserver(context, attributeSet, this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textScaleSource.f(textScaleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textScaleSource.removeObserver(textScaleObserver)
    }
}
