/*
 * Adapts many single-method callback interfaces onto one object. Each instance stores an integer
 * kind and a target, and each override casts target to the type its path expects and forwards to
 * it. Menu paths reach an ActionMenuPresenter, ActionMenuView or NavigationBarView. Rx paths queue
 * elements, set disposables or call a combiner or generator. Other paths handle request errors,
 * profile-install results, audio sink errors and marker layout. An instance only works for the
 * methods whose casts match its target; a mismatch throws ClassCastException.
 */
package app.callback

import android.graphics.Point
import android.media.AudioAttributes
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.popup.ActionMenuPresenter
import app.popup.ActionMenuView
import androidx.fragment.app.B_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import r0.l_2 as AudioEventTask
import r0.P_2 as AudioRenderer
import app.audio.AudioSinkListener
import app.base.BaseVariantB
import app.base.BaseVariantD
import app.codec.CodecState
import io.reactivex.disposables.Disposable as ResourceHandle
import io.reactivex.functions.BiConsumer as PairConsumer
import app.functions.PairFunction
import io.reactivex.functions.Consumer as ValueConsumer
import app.functions.ValueFunction
import app.media.MediaCallback
import app.popup.MenuCallback
import app.popup.MenuModel
import app.popup.MenuPresenterCallback
import app.popup.SubMenuModel
import app.profile.DiagnosticsListener
import app.reducers.MultiClickListener
import app.requests.VariantBRequest
import app.requests.VariantDRequest
import app.results.ErrorInfo
import app.results.ErrorListener
import app.rx.Preconditions
import app.scroll.ScrollListener
import app.callback.TaskListener
import app.util.HiddenMembers
import app.util.Logs
import l0.D_2
import app.view.ViewCallback
import app.widget.MenuCallbacks
import app.widget.WidgetListener
import app.popup.NavigationBarView
import com.zallanex.jmb.R
import com.zallanex.jmb.poi.layers.CloseReadingFragment
import com.zallanex.jmb.utils.AppUtil
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.flowable.FlowableCombineLatest
import io.reactivex.internal.operators.flowable.FlowableWithLatestFromMany
import io.reactivex.internal.subscribers.SubscriberResourceWrapper
import java.io.Serializable
import java.util.concurrent.ConcurrentLinkedQueue

// Shared implementation of many small callbacks; kind selects the behaviour and target holds its receiver.
open class ObjectCallbackAdapter :
    ValueConsumer<Any?>, ValueFunction<Any?, Any?>, PairFunction<Any?, Any?, Any?>, ScrollListener,
    MenuPresenterCallback, MenuCallback, WidgetListener, ErrorListener, AudioSinkListener,
    DiagnosticsListener, ViewCallback, TaskListener, MediaCallback {
    /**
     * Selector for the when blocks: the branches test 1, 2, 10 and 12, and any other value takes
     * the method's else branch.
     */
    val kind: Int
    @JvmField val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds media-usage AudioAttributes with unknown content type and no flags, and stores the
     * built object as target with kind 0.
     */
    constructor(attributes: AudioAttributesSpec) {
        kind = 0
        val builder = AudioAttributes.Builder()
        val configured = builder.setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA)
        val sdkInt = D_2.a
        // Capture policy is set only when D_2.a is at least 29, and spatialization only when it is
        // at least 32; below those values the builder's defaults for those settings are kept.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(configured, AudioAttributes.ALLOW_CAPTURE_BY_ALL)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(configured, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
        }
        target = configured.build()
    }

    constructor() {
        kind = 24
        target = CodecState()
    }

    private fun ignoreMenu(menu: MenuModel?) {}

    override fun onTypeSelected(type: Int) {}

    /**
     * Whatever the kind, target must be an ActionMenuPresenter. A submenu first closes the root of
     * its parent menu with false, and the close is then forwarded to presenter.y if it is set.
     */
    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {

        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }

        val presenter = target as ActionMenuPresenter
        val callback = presenter.y

        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }

    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            12 -> {
                result as BaseVariantB
                target as VariantBRequest
                throw NullPointerException()
            }
            else -> {
                result as BaseVariantD
                target as VariantDRequest
                throw NullPointerException()
            }
        }

    }

    /**
     * A submenu identical to presenter.w returns false without forwarding. Otherwise its item id
     * is stored in presenter.S before presenter.y is asked, and no callback means false. A menu
     * that is not a SubMenuModel, including null, fails the cast.
     */
    override fun onOpenSubMenu(subMenu: MenuModel?): Boolean {
        val presenter = target as ActionMenuPresenter
        if (subMenu === presenter.w) {
            return false
        }
        presenter.S = (subMenu as SubMenuModel).item.id
        val callback = presenter.y
        return callback != null && callback.onOpenSubMenu(subMenu)
    }

    override fun onClosed(reason: Int) {}

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {

        when (kind) {
            // Returns true at the first provider whose a.p() answers true and stops scanning
            // there; no listener, or no true answer, gives false.
            10 -> {
                val actionMenuView = target as ActionMenuView
                val listener = actionMenuView.T
                var handled = false

                if (listener != null) {
                    val callbacks = listener as MenuCallbacks
                    val iterator = callbacks.owner.menuHost.providers.iterator()

                    while (iterator.hasNext()) {
                        val provider = iterator.next() as B_2
                        if (provider.a.p()) {
                            handled = true
                            break
                        }
                    }
                }

                return handled

            }

            else -> {
                // Returns true only when a listener is set and its onItemSelected returns false;
                // otherwise returns false.
                var handled = false
                val navigationBarView = target as NavigationBarView
                val listener = navigationBarView.y
                if (listener != null) {
                    if (!listener.onItemSelected(item)) {
                        return true
                    }
                }
                return handled
            }
        }
    }


    override fun accept(p: Any?) {
        when (kind) {
            // Kind 2 appends the element to the ConcurrentLinkedQueue target, and offer on that
            // queue never blocks.
            2 -> {
                p as io.reactivex.internal.operators.flowable.d_2
                @Suppress("UNCHECKED_CAST")
                val queue = target as ConcurrentLinkedQueue<Any?>
                queue.offer(p)
            }

            else -> {
                // Other kinds install the Disposable in the SubscriberResourceWrapper through
                // DisposableHelper.set. That call disposes any Disposable it replaces, or disposes
                // the new one if the wrapper was already disposed.
                p as ResourceHandle
                target as SubscriberResourceWrapper<*>
                DisposableHelper.set(target, p)

            }
        }

    }

    /**
     * Both branches call the target's combiner, fetched through HiddenMembers.hidden, with a
     * one-element array, so the combiner sees t alone at index 0.
     */
    override fun apply(t: Any?): Any? {
        when (kind) {
            1 -> {
                target as FlowableCombineLatest<*, *>
                return (HiddenMembers.hidden(FlowableCombineLatest::class.java, target, "combiner") as io.reactivex.functions.Function<Array<Any?>, Any?>).apply(arrayOf(t))
            }

            else -> {
                target as FlowableWithLatestFromMany<*, *>
                val combined = (HiddenMembers.hidden(FlowableWithLatestFromMany::class.java, target, "combiner") as io.reactivex.functions.Function<Array<Any?>, Any?>).apply(arrayOf(t))
                // Unlike kind 1, the combined result goes through Preconditions.requireNonNull
                // with a message before it is returned.
                Preconditions.requireNonNull(
                    combined,
                    "The combiner returned a null value"
                )
                return combined
            }
        }
    }

    /**
     * Hands the state and emitter to the BiConsumer target and returns the same state reference,
     * so any change to the state must come from the consumer mutating that object. An emitter that
     * is not a d_2 fails the cast before the consumer runs.
     */
    override fun apply(state: Any?, emitter: Any?): Any? {
        emitter as io.reactivex.d_2<*>
        @Suppress("UNCHECKED_CAST")
        val generator = target as PairConsumer<Any?, Any?>
        generator.accept(state, emitter)
        return state
    }

    override fun onError(error: ErrorInfo) {
        // Kind 12 fails the VariantBRequest target with the error's message; every other kind
        // expects a VariantDRequest.
        when (kind) {
            12 -> {
                val message = error.message
                (target as VariantBRequest).fail(message)
            }
            else -> {
                val message = error.message
                (target as VariantDRequest).fail(message)
            }
        }
    }

    override fun onScrollChanged(afterOffset: Int, afterCurrentJSPercent: Float) {
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        // Only kind 10 forwards, to actionMenuView.O when it is set; other kinds ignore the mode
        // change.
        when (kind) {
            10 -> {
                val actionMenuView = target as ActionMenuView
                val callback = actionMenuView.O
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
            }
        }
    }

    override fun onResultReceived(state: Int, data: Serializable?) {
        // Maps the result code to its constant name for the log, and an unlisted code logs an
        // empty message. The code is stored on the receiver after logging, on every path.
        val diagName = when (state) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // The three failure codes log at error level with data as the throwable, so on those paths
        // data must be a Throwable or null or the cast throws. All other codes log at debug.
        if (state != ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND &&
            state != ProfileInstaller.RESULT_IO_EXCEPTION &&
            state != ProfileInstaller.RESULT_PARSE_EXCEPTION
        ) {
            Log.d("ProfileInstaller", diagName)
        } else {
            Log.e("ProfileInstaller", diagName, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(state)
    }
    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Logs the error, then posts an AudioEventTask built from p.a1, the error and 4 to the Handler
     * in p.a1.a, so the task runs on that handler's thread. When that Handler is null, the error
     * is only logged.
     */
    fun reportAudioSinkError(audioSinkError: Exception) {

        Logs.error(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            audioSinkError
        )

        val p = target as AudioRenderer
        val handler: Handler? = p.a1.a
        if (handler != null) {
            handler.post(
                AudioEventTask(
                    p.a1, audioSinkError, 4
                )
            )
        }
    }

    /**
     * Adds one marker ImageView per substation to the fragment's header root, then re-adds the
     * substation views after them.
     */
    fun addMarkerViews() {
        target as CloseReadingFragment
        // Returns early when the fragment is not added, because resources and requireContext below
        // throw IllegalStateException on a detached fragment.
        if (!target.isAdded) return
        val displayMetrics = target.resources.displayMetrics
        val density: Number? = displayMetrics?.density
        val screenSize = Point()
        AppUtil.getUsableScreenSize(screenSize)
        val imageWidth = 65
        val imageHeight = 65

        // Now add the marker views...
        for (i in 0 until target.substationCount) {

            // hotspotCenters and substationTitles need at least substationCount entries, or
            // indexing throws.
            val hotspotCenterPoint: Pair<Number, Number> = target.hotspotCenters[i]

            val iv = ImageView(
                target.requireContext(),
                null,
                0,
                R.style.substationMarkerStyle
            )
            // Density is truncated to Int before scaling: 2.75 gives 2 × 65 = 130 px per side. A
            // null displayMetrics falls back to 1.0, giving 65 px.
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(
                    (density ?: 1.0).toInt() * imageWidth,
                    (density ?: 1.0).toInt() * imageHeight
                )
            )

            // Margins scale the hotspot values by mainImageView's size: (0.25, 0.5) on an 800×600
            // view gives left 200 and top 300. A null mainImageView throws.
            layoutParams.setMargins(
                (hotspotCenterPoint.first.toFloat() * target.mainImageView!!.width).toInt(),
                (hotspotCenterPoint.second.toFloat() * target.mainImageView!!.height).toInt(),
                0, 0
            )

            iv.layoutParams = layoutParams
            iv.setImageResource(R.drawable.ic_substation_marker)
            iv.setOnClickListener(MultiClickListener(i, 6, target))

            var contentDesc: String = target.getString(
                R.string.poi_substation_desc
            )
            // A null title keeps the generic description; otherwise the title is appended after a
            // space.
            if (target.substationTitles[i] != null) {
                contentDesc =
                    "$contentDesc ${target.substationTitles[i]}"
            }


            iv.contentDescription = contentDesc


            // pendingViews is appended to and never cleared in this method, so views from earlier
            // calls are attached again below.
            target.pendingViews.add(iv)
        }



        for (v in target.pendingViews) {
            // A view that already has a parent is detached first, because ViewGroup.addView throws
            // IllegalStateException for a child that already has one.
            if (v.parent != null) {
                (v.parent as ViewGroup).removeView(v)
            }
            target.binding!!.header.root.addView(v)
        }

        // ...now put the substation views on top of them
        for (v in target.substationViews) {
            // Adding the substation views after the markers makes them later children, which
            // header.root draws later and so above the markers.
            if (v.parent != null) {
                (v.parent as ViewGroup).removeView(v)
            }
            target.binding!!.header.root.addView(v)
        }
    }
}
