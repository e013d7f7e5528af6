/*
 * Puts the download screen in a bare FragmentActivity with just the wiring it needs: preference
 * and language helpers pointed at the application, the content manager initialized and aimed at
 * the local server through a system property, and a Koin module holding the menu settings and the
 * content view model. Tapping the stream choice must store STREAM as the download mode and move
 * the view model past idle and file size without ending in a load error. Teardown stops Koin,
 * clears the server property and stops the server, because Koin's global context and system
 * properties persist across tests in the same process.
 */
package com.zallanex.jmb.download

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.download.state.DownloadState
import app.download.tasks.ContentViewModel
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.RenderState
import com.zallanex.jmb.databinding.FragmentDownloadBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil
import contentserver.LocalContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-run choice on the download screen, against the local content-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadFragmentTest {
	/**
	 * Started when JUnit creates the test instance, which happens once per test.
	 */
	private val server = LocalContentServer.start()

	@After
	fun tearDown() {
		stopKoin()
		System.clearProperty(NGContentManager.SERVER_PROPERTY)
		server.stop()
	}

	@Test
	fun streamChoiceStoresTheModeAndLoadsThroughTheViewModel() {
		val app = RuntimeEnvironment.getApplication()
		SharedPreferencesUtil.context = app
		com.zallanex.jmb.utils.LanguageUtils.context = app
		// Set before init, so the content manager's requests go to the local server.
		System.setProperty(NGContentManager.SERVER_PROPERTY, server.url())
		NGContentManager.init(NGContentManager.Configuration.builder()
			.apiUri("https://api.example/").contentUri("https://storage.example/app-prod/")
			.syncServerUri("https://sync.example/").context(app).language("en").build())
		startKoin {
			androidContext(app)
			modules(module {
				single { MenuSettings(app) }
				// The download screen gets this view model through Koin; it wraps the content
				// manager initialized above.
				single { ContentViewModel(NGContentManager.instance(), app) }
			})
		}
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val fragment = DownloadFragment()
		// commitNow makes the view exist at once, which setViewNavController needs.
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
		// In the app the screen is a destination of the main navigation graph, so it has a NavController.
		Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))
		shadowOf(Looper.getMainLooper()).idle()

		(fragment.binding as FragmentDownloadBinding).layout4.performClick()

		assertEquals("STREAM", SharedPreferencesUtil.Companion.getString(SharedPreferencesUtil.Companion.PreferenceKey.DOWNLOAD_MODE))
		val viewModel = fragment.downloadViewModel
		var state = viewModel.downloadLiveData.value as DownloadState
		// A 20 s limit on waiting for the view model to react.
		val deadline = System.currentTimeMillis() + 20000
		// Idle and loadedFileSize count as not yet reached; any other state ends the wait.
		while (state.renderState == RenderState.idle || state.renderState == RenderState.loadedFileSize) {
			check(System.currentTimeMillis() < deadline) { "the choice never reached the view model: $state" }
			Thread.sleep(50)
			shadowOf(Looper.getMainLooper()).idle()
			state = viewModel.downloadLiveData.value as DownloadState
		}
		assertNotEquals(RenderState.loadError, state.renderState)
	}
}
