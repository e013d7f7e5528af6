/*
 * Shows a full-screen pager of image items passed in the launching intent, opening at a given
 * position, and keeps the screen on while it is shown. The menu settings are taken from Koin on
 * first use and handed to the pager adapter. Tapping the image view closes the activity.
 */
package com.zallanex.jmb.poi

import android.os.Bundle
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.zallanex.jmb.admin.PowerConnectionReceiver
import app.ui.binding.ConfigurableRootBinding
import com.zallanex.jmb.language.LangBaseActivity
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.ui.ImageItem
import app.poi.ui.ImagePagerAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

class FullscreenImageActivity : LangBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ConfigurableRootBinding
    private val optionsMenuLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MenuSettings>()
    }

    var items: ArrayList<ImageItem> = arrayListOf()
    /**
     * -1 means no start position, so the pager stays on its first page.
     */
    var position: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfigurableRootBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // With no extras, or no list under this key, the pager gets an empty list.
        items = intent?.extras?.getParcelableArrayList("com.zallanex.jmb.poi.FULLSCREEN_IMAGE_ITEMS") ?: arrayListOf()
        // Bundle.getInt returns 0 for an absent key, so -1 results only when the intent has no
        // extras at all.
        position = intent?.extras?.getInt("com.zallanex.jmb.poi.POSITION") ?: -1

        (binding.overlay as ViewPager).adapter = ImagePagerAdapter(this, items, optionsMenuLazy.value)

        // The second argument makes the pager scroll to the page with animation.
        if (position != -1) {
            (binding.overlay as ViewPager).setCurrentItem(position, true);
        }

        binding.image.setOnClickListener { finish() }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the activity finishes.
        PowerConnectionReceiver.unregister(this)
    }

    override fun onStop2() {
        // nothing to clean up.
    }

}
