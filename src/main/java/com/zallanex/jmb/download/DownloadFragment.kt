/*
 * Drives the download screen. It reads two Bundle flags and sets up a view pager whose current
 * position picks the text and icon colors. It then takes one of three paths based on the network
 * state and the content database. Offline, it hides the pager and fades in an alternate panel.
 * With an existing database and no full-download request, it starts downloading or streaming at
 * once. Otherwise it queries the content size for the selected language and shows buttons. All
 * methods share the nullable binding and act only when it is non-null. onCreateView must run first
 * because it sets the flags that onViewCreated and startDownload read.
 */
package com.zallanex.jmb.download

import R7.c_2
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.databinding.FragmentDownloadBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import com.torrivio.ngcontentmanager.data.db.NGDatabase
import com.torrivio.ngcontentmanager.utils.NetworkUtils
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import helpers.ProgressObserver
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import java.util.Timer
import app.di.SwitchingDelegate
import org.koin.android.ext.android.inject
import pager.DownloadPageChangeListener
import pager.DownloadPagerAdapter
import pager.FixedSpeedScroller
import app.runnable.SwitchRunnable
import app.download.tasks.ContentViewModel
import app.download.tasks.DownloadRunnable
import app.download.tasks.DownloadClickListener
import app.download.tasks.DownloadConsumers
import app.download.tasks.UpdateTimerTask
import app.download.tasks.FileSizeConsumer

class DownloadFragment(
	val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadBinding = FragmentDownloadBinding::inflate

) : BaseFragment<FragmentDownloadBinding>() {

	var isDownloadStarted = false
	@JvmField var restartedAfterLanguageChange = false
	/**
	 * Also read from the Bundle. When true, onViewCreated skips the immediate start even if the
	 * database exists, and after showing the buttons it clicks layout1 itself.
	 */
	@JvmField var onlyDownloadAllContent: Boolean = false

	/**
	 * Resolved from Koin on first access. SYNCHRONIZED makes concurrent first accesses share one
	 * instance.
	 */
	val downloadViewModel: ContentViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

	val timer = Timer()

	val optionsMenuModel: MenuSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

	@JvmField val handler = Handler()

	@JvmField val timerRunnable = DownloadRunnable(this, 0)

	val downloadProgressListener = UpdateTimerTask(this)

	override fun getBindingFactory() = bindingInflater


	/**
	 * The flags are read before super runs, so they are set before onViewCreated. A missing Bundle
	 * or key yields false. binding!! throws if super.onCreateView left no binding.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Retrieve arguments passed to the fragment
		restartedAfterLanguageChange =
			arguments?.getBoolean(RESTARTED_AFTER_LANGUAGE_CHANGE, false) ?: false

		onlyDownloadAllContent =
			arguments?.getBoolean(ONLY_DOWNLOAD_ALL_CONTENT, false) ?: false

		// Tag the following log message
		c_2.a.m("RESTART LANGUAGE")

		c_2.a.b("Created download fragment. Force update due to language change: $restartedAfterLanguageChange")

		super.onCreateView(inflater, container, savedInstanceState)
		return binding!!.root
	}

	/**
	 * The pager adapter is detached before super.onDestroyView(), while the binding is still
	 * reachable here.
	 */
	override fun onDestroyView() {
		binding?.let { binding ->
			binding.viewPager.adapter = null
		}
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// The cast runs only after the type check, so other host activities skip the delayed
		// setup.
		if (activity is MainActivity) {
			(activity as MainActivity?)?.scheduleDelayedSetup()
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		binding?.let { binding ->

			downloadViewModel.downloadLiveData.observe(
				viewLifecycleOwner,
				SwitchingDelegate(3, ProgressObserver(3, this))
			)

			val adapter = DownloadPagerAdapter(
				childFragmentManager,
				DownloadResources.iconIds,
				DownloadResources.primaryColors
			)

			binding.viewPager.addOnPageChangeListener(DownloadPageChangeListener())
			binding.viewPager.offscreenPageLimit = 1
			binding.viewPager.adapter = adapter
			// Jumps without animation to Integer.MAX_VALUE / 2 = 1073741823. updateTextColors then
			// reduces this index modulo the color array sizes.
			binding.viewPager.setCurrentItem(
				Integer.MAX_VALUE / 2,
				false
			)
			updateTextColors()
			binding.viewPager.isScrollDisabled = true
			// Replace the pager's private scroller through reflection
			val mScroller = ViewPager::class.java.getDeclaredField("mScroller").apply {
				isAccessible = true
			}
			val scroller = FixedSpeedScroller(requireContext())
			mScroller.set(binding.viewPager, scroller)

			binding.textView1.setOnClickListener(DownloadClickListener(this, 1))

			// Offline path: the pager, layout2 and imageView2 are hidden, layout3 and textView4
			// fade in over 1000 ms, and layout3 gets click code 0.
			if (!NetworkUtils.isConnected(context)) {
				hideContent()
				binding.imageView1.setVisibility(View.VISIBLE)
				AnimationUtils2.fadeIn(
					binding.layout3,
					1000,
					null
				)
				AnimationUtils2.fadeIn(
					binding.textView4,
					1000,
					null
				)

				binding.layout3.setOnClickListener(DownloadClickListener(this, 0))
			} else {
				// Content starts at once only when the database already exists and no full
				// download was requested. Otherwise the size query and buttons are shown.
				if (NGDatabase.exists(requireContext()) && !onlyDownloadAllContent) {
					startDownload()
				} else {
					// Query the content size and pass the result to the view model
					val sizeSource = downloadViewModel.contentRepository.calculateFileSize(
						optionsMenuModel.languageLiveData.value ?: "en"
					).subscribeOn(M5.e_2.a)
					// SingleObserveOn delivers the size on the scheduler from w5.b_2.a(). The
					// chain ends in a ConsumerSingleObserver that has separate success and error
					// consumers.
					G5.a_2(
						G5.b_2(
							SingleObserveOn(sizeSource, w5.b_2.a()),
							FileSizeConsumer(downloadViewModel)
						),
						DownloadConsumers.ERROR_LOG_CONSUMER
					).a(
						ConsumerSingleObserver(
							DownloadConsumers.LONG_CONSUMER,
							DownloadConsumers.THROWABLE_CONSUMER
						)
					)
					showButtons()
					// showButtons has just attached click code 2 to layout1, so performClick runs
					// that listener. Calling it before showButtons would find no listener.
					if (onlyDownloadAllContent) {
						binding.layout1.performClick()
					}
				}
			}
		}
	}

	/**
	 * Fades out layout2 and moves imageView2 up 200 px while scaling it to 75% over 1000 ms, then
	 * runs SwitchRunnable with code 8. The animator starts on its own without start().
	 */
	fun animateOut() {
		// Only animate while the fragment is added
		if (!isAdded) {
			return
		}

		binding?.let { binding ->
			AnimationUtils2.fadeOut(
				binding.layout2,
				1000,
				null
			)
			// The context is captured now, while the isAdded check still holds, because
			// SwitchRunnable runs only after the 1000 ms animation.
			val context = requireContext()
			binding.imageView2.animate()
				.translationYBy(-200f)
				.scaleX(0.75f).scaleY(0.75f)
				.setDuration(1000L)
				.withEndAction(SwitchRunnable(this, 8, context))
		}
	}


	/**
	 * Each of the three views gets a 1000 ms fade-out and is then set GONE in the same pass.
	 */
	fun hideContent() {
		binding?.let { binding ->
			AnimationUtils2.fadeOut(
				binding.viewPager,
				1000,
				null
			)
			binding.viewPager.setVisibility(View.GONE)

			AnimationUtils2.fadeOut(
				binding.layout2,
				1000,
				null
			)
			binding.layout2.setVisibility(View.GONE)

			AnimationUtils2.fadeOut(
				binding.imageView2,
				1000,
				null
			)
			binding.imageView2.setVisibility(View.GONE)
		}
	}

	/**
	 * Each color index is currentItem modulo the array size, so the large start index stays in
	 * range. For example, at 1073741823 with four colors, 1073741823 % 4 = 3. The three texts use
	 * primaryColors, and imageView2 uses secondaryColors by the same rule.
	 */
	fun updateTextColors() {
		binding?.let { binding ->

			binding.textView6.setTextColor(
				requireContext().getColor(DownloadResources.primaryColors[binding.viewPager.currentItem % DownloadResources.primaryColors.size])
			)
			binding.textView5.setTextColor(
				requireContext().getColor(DownloadResources.primaryColors[binding.viewPager.currentItem % DownloadResources.primaryColors.size])
			)
			binding.textView1.setTextColor(
				requireContext().getColor(DownloadResources.primaryColors[binding.viewPager.currentItem % DownloadResources.primaryColors.size])
			)

			binding.imageView2.setColorFilter(
				requireContext().getColor(DownloadResources.secondaryColors[binding.viewPager.currentItem % DownloadResources.secondaryColors.size])
			)
		}
	}

	/**
	 * Shows imageView1, fades in textView7, layout1 and layout4, and gives layout1 and layout4
	 * click codes 2 and 3.
	 */
	fun showButtons() {
		binding?.let { binding ->
			binding.imageView1.setVisibility(View.VISIBLE)

			AnimationUtils2.fadeIn(
				binding.textView7,
				1000,
				null
			)

			AnimationUtils2.fadeIn(
				binding.layout1,
				1000,
				null
			)

			binding.layout1.setOnClickListener(DownloadClickListener(this, 2))

			AnimationUtils2.fadeIn(
				binding.layout4,
				1000,
				null
			)

			binding.layout4.setOnClickListener(DownloadClickListener(this, 3))
		}
	}

	/**
	 * DownloadMode.valueOf throws IllegalArgumentException if the stored DOWNLOAD_MODE string is
	 * not a constant name. The mode is saved to MenuSettings before either subscription starts.
	 */
	fun startDownload() {
		val downloadOptionValue = SharedPreferencesUtil.getString(PreferenceKey.DOWNLOAD_MODE)
		val downloadMode = DownloadMode.valueOf(downloadOptionValue)
		MenuSettings.setDownloadMode(downloadMode)
		// Any mode other than DOWNLOAD takes the stream path.
		if (downloadMode == DownloadMode.DOWNLOAD) {
			// Each branch subscribes with its own pair of success and error consumers and passes
			// restartedAfterLanguageChange on.
			downloadViewModel.downloadContent(restartedAfterLanguageChange)
				.subscribe(DownloadConsumers.INTEGER_CONSUMER_C, DownloadConsumers.THROWABLE_CONSUMER_D)
		} else {
			downloadViewModel.streamContent(restartedAfterLanguageChange)
				.subscribe(DownloadConsumers.INTEGER_CONSUMER_D, DownloadConsumers.THROWABLE_CONSUMER_E)
		}
	}

	companion object {

		const val DEFAULT_VALUE: Int = 0

		const val RESTARTED_AFTER_LANGUAGE_CHANGE: String =
			"restartedAfterLanguageChange" // Argument key in the fragment's Bundle
		const val ONLY_DOWNLOAD_ALL_CONTENT: String = "onlyDownloadAllContent" // Argument key in the fragment's Bundle
	}
}
