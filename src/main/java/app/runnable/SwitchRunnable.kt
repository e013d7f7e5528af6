/*
 * Lets one Runnable class carry work for many unrelated components, such as player state updates,
 * surface swaps, fragment navigation, dialogs and extractor setup. The kind passed to the
 * constructor selects the branch, and that branch casts target and argument to the types it
 * expects. A kind that does not match the objects supplied throws ClassCastException when the task
 * runs. Branches share no state, so each run only touches the objects handed in; any kind above 20
 * falls through to the extractor seek-map branch.
 */
package app.runnable

import D0.M_2
import D0.N_2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.ui.PlayerView

import app.ui.binding.PagerFrameBinding

import com.zallanex.jmb.LauncherActivity
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.download.DownloadFragment
import com.zallanex.jmb.poi.PoiBearerFragment
import com.zallanex.jmb.utils.AppUtil

import app.audio.format.DelayedClickListener
import app.callback.PlayerEvent
import app.callback.Y_2
import app.callback.a0_2
import app.media.EventDispatcher
import app.util.HiddenMembers

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

import p0.S_2
import p0.V_2
import p0.X_2

import r0.P_2

import w0.I_2

class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val transition = target as androidx.constraintlayout.motion.widget.d_2
                val views = argument as Array<View>
                // A tag id of -1 is skipped; otherwise each view gets the current nanoTime under
                // p, and its tag under q is cleared.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }

            1 -> {
                val dispatcher = target as EventDispatcher
                val player: androidx.media3.exoplayer.a_2 = (dispatcher.listener as p0.y_2).i
                val size = argument as PlayerEvent
                // Stores the event on the player first, so listeners that receive it through m
                // under id 25 see the same value.
                player.g0 = size
                player.m.sendEvent(25, p0.x_2(size))
            }

            2 -> {
                val dispatcher = target as EventDispatcher
                val counters = argument as p0.h
                // Synchronizes on the counters before they are reported.
                synchronized(counters) {
                }
                val collector = (dispatcher.listener as p0.y_2).i.r as q0.h
                // Builds an event time from collector.x.e and reports the counters under code
                // 1020.
                val eventTime: q0.b_2 = collector.N(collector.x.e)
                collector.Q(eventTime, 1020, D2.b_2(eventTime, counters, 26))
            }

            3 -> {
                val textureView = target as C0.l_2
                // Keeps the previous texture and surface so they are released only after every
                // listener has been switched to the new surface.
                val oldTexture: SurfaceTexture? = textureView.A
                val oldSurface: Surface? = textureView.B
                val surfaceTexture: SurfaceTexture? = argument as SurfaceTexture?
                val surface = Surface(surfaceTexture)
                textureView.A = surfaceTexture
                textureView.B = surface
                for (listener in textureView.i as CopyOnWriteArrayList<p0.y_2>) {
                    listener.i.W(surface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }

            4 -> {
                (target as H.k_2).c(argument as Typeface)
            }

            5 -> {
                (target as DelayedClickListener).onDelayedClick()
            }

            6 -> {
                (target as b6.a_2<*>).a()
                (argument as Dialog).cancel()
            }

            7 -> {
                (target as Dialog).cancel()
                // Cancels the dialog and then hides the system bars on the window taken from
                // argument.
                val window: Window = (argument as androidx.fragment.app.q_2).window
                AppUtil.hideSystemBars(window)
            }

            8 -> {
                val fragment: Fragment = target as DownloadFragment
                // Inside LauncherActivity, opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
                // finishes the launcher; otherwise pops the navigation back stack to a fixed
                // destination, keeping that destination because inclusive is false.
                if (fragment.requireActivity() is LauncherActivity) {
                    val intent = Intent(argument as Context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    fragment.startActivity(intent)
                    (fragment.activity as LauncherActivity).finish()
                } else {
                    androidx.navigation.fragment.b_2.a(fragment).popBackStack(2131362097, false)
                }
            }

            9 -> {
                val controller = target as androidx.fragment.app.d_2
                val operation = argument
                controller.a(operation)
            }

            10 -> {
                val callback = target as androidx.window.layout.q_2.c_2
                val layoutInfo = argument as androidx.window.layout.v_2
                callback.c.accept(layoutInfo)
            }

            11 -> {
                val violation = argument as Violation
                // Logs with the target string as the location and then throws the violation out of
                // run, so it propagates on whichever thread executes this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), violation)
                throw violation
            }

            12 -> {
                val runnable = argument as Runnable
                val executor = target as g.j_2
                // The finally block makes sure executor.a() is called even when the wrapped task
                // throws.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }

            13 -> {
                val value = (target as l0.t_2).c()
                (argument as A0.h).a(value)
            }

            14 -> {
                HiddenMembers.hidden(PlayerView::class.java, target as PlayerView, "onImageAvailable", argument as Bitmap)
            }

            15 -> {
                val poiBearerFragment = target as PoiBearerFragment
                // The non-null assertion throws if the binding is gone; the page is set without
                // smooth scrolling.
                val pagerBinding = poiBearerFragment.binding!! as PagerFrameBinding
                val intValue = argument as Int
                pagerBinding.pager.setCurrentItem(intValue, false)
                // tourLiveData is reset to null once the page has been set.
                poiBearerFragment.tourNavigator.tourLiveData.setValue(null)
            }

            16 -> {
                val player = target as androidx.media3.exoplayer.a_2
                val update = argument as androidx.media3.exoplayer.c_2.c_3
                player.H -= update.c
                val pending = player.H
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                if (pending == 0) {
                    val timeline: a0_2 = update.b.a
                    // Resets j0 to -1 and k0_3 to 0 only when the current timeline's p() is false
                    // and the new one's p() is true.
                    if (!player.i0_3.a.p() && timeline.p()) {
                        player.j0 = -1
                        player.k0_3 = 0L
                    }
                    if (!timeline.p()) {
                        val list = Arrays.asList(*(timeline as X_2).j)
                        // Asserts that the timeline's entries match player.p one-to-one before
                        // copying each entry by index.
                        l0.b_2.j(list.size == player.p.size)
                        for (i3 in list.indices) {
                            (player.p.get(i3) as androidx.media3.exoplayer.a_2.a_3).b = list[i3] as a0_2
                        }
                    }
                    // A discontinuity is reported only when J is set and either the period id or
                    // the position differs from i0_3; otherwise the sentinel position is passed.
                    var positionDiscontinuity = true
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.J) {
                        if (update.b.b == player.i0_3.b && update.b.d == player.i0_3.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.p() && !update.b.b.b()) {
                                val playbackInfo: S_2 = update.b
                                val periodId: w0.x_2 = playbackInfo.b
                                val positionUs: Long = playbackInfo.d
                                val period: Y_2 = player.o
                                timeline.g(periodId.a, period)
                                // Adds the period's offset e, which timeline.g has just filled in;
                                // for example, position 1000 with offset 500 gives 1500.
                                discontinuityPositionUs = positionUs + period.e
                            } else {
                                discontinuityPositionUs = update.b.d
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // Clears J before b0 so the next batch of updates starts without a stale flag.
                    player.J = false
                    player.b0(update.b, 1, positionDiscontinuity, player.I, discontinuityPositionUs, -1, false)
                }
            }

            17 -> {
                val message = argument as V_2
                try {
                    // Synchronizes on the message before it is delivered.
                    synchronized(message) {
                    }
                    try {
                        // The finally block calls b(true) even when delivery throws; an
                        // ExoPlaybackException is logged and rethrown wrapped in RuntimeException.
                        message.a.j(message.e, message.f)
                    } finally {
                        message.b(true)
                    }
                } catch (e2: ExoPlaybackException) {
                    l0.b_2.o("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2)
                    throw RuntimeException(e2)
                }
            }

            18 -> {
                val dispatcher = target as r0.m_2
                val counters = argument as p0.h
                // Synchronizes on the counters before they are reported.
                synchronized(counters) {
                }
                val collector = (dispatcher.b as p0.y_2).i.r as q0.h
                // Reports the counters under code 1013, using an event time built from
                // collector.x.e.
                collector.Q(collector.N(collector.x.e), 1013, q0.e_2(15))
            }

            19 -> {
                val config = argument as r0.o_2
                val dispatcher = ((target as i0.g_2).v as P_2).a1
                val handler: Handler? = dispatcher.a
                // Posts the config only when the dispatcher has a handler; with a null handler it
                // is dropped.
                if (handler != null) {
                    handler.post(r0.l_2(dispatcher, config, 2))
                }
            }

            20 -> {
                val session = target as s0.f_2
                val manager = session.x
                // A session is created only when manager.o is nonzero and the session is not
                // marked w; manager.s!! throws if no looper is stored, and the new session is
                // added to manager.m.
                if (manager.o != 0 && !session.w) {
                    val looper: Looper = manager.s!!
                    val format = argument as androidx.media3.common.b_2
                    session.v = manager.g(looper, session.i, format, false)
                    manager.m.add(session)
                }
            }

            else -> {
                val extractor = target as I_2
                val headers: IcyHeaders? = extractor.M
                val seekMap = argument as N_2
                // Without Icy headers the seek map is used as given; with them it is replaced by
                // an M_2 built with the sentinel, while V still takes its duration from the
                // original map.
                extractor.U = if (headers == null) seekMap else M_2(-9223372036854775807L)
                extractor.V = seekMap.m()
                // W is true only when b0 is false and the seek map reports the sentinel duration;
                // X then becomes 7, otherwise 1.
                val shouldEvaluateDurationAsLive: Boolean = !extractor.b0 && seekMap.m() == -9223372036854775807L
                extractor.W = shouldEvaluateDurationAsLive
                extractor.X = if (shouldEvaluateDurationAsLive) 7 else 1
                // When Q is set, A is told the duration, seekability and W; otherwise x() is
                // called instead.
                if (extractor.Q) {
                    val duration: Long = extractor.V
                    val isSeekable: Boolean = seekMap.g()
                    val isLive: Boolean = extractor.W
                    (extractor.A as w0.M_2).t(duration, isSeekable, isLive)
                } else {
                    extractor.x()
                }
            }
        }
    }
}
