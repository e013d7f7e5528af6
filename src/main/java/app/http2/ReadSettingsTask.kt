/*
 * Applies settings received from the peer. While holding connection.R and then the connection, it
 * combines them with the previous settings unless clearPrevious is set. It then stores the result,
 * schedules an ApplySettingsTask and computes how much a() changed. After both locks are released,
 * it adds that change to each open stream's f and wakes that stream's waiters when the value grew.
 */
package app.http2

import H6.a_2
import L6.f_2
import L6.t_2
import L6.z_2
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ReadSettingsTask(
    name: String,
    recurring: Boolean,
    val reader: f_2.d_2,
    val clearPrevious: Boolean,
    val settings: z_2,
) : a_2(name, recurring) {
    override fun a(): Long {
        var peerSettings = settings
        val settings = Ref.ObjectRef<z_2>()
        val connection = reader.`this$0`
        val delta: Long
        val streamsToNotify: Array<t_2>?
        synchronized(connection.R) {
            synchronized(connection) {
                val previousPeerSettings = connection.L
                if (!clearPrevious) {
                    // Builds a new z_2 from the previous settings followed by the received ones
                    // instead of changing either object in place.
                    peerSettings = z_2().apply {
                        b(previousPeerSettings)
                        b(peerSettings)
                    }
                }
                settings.element = peerSettings

                // Example: if a() was 65535 before and is 1000000 now, delta is 934465; if it
                // drops to 16384, delta is -49151.
                delta =
                    settings.element.a().toLong() -
                            previousPeerSettings.a()
                streamsToNotify =
                    if (delta == 0L) {
                        null
                    } else {
                        if (connection.w.isNotEmpty()) {
                            // Copy the streams while both locks are held.
                            connection.w.values.toTypedArray()
                        }
                        else null
                    }
                connection.L = settings.element
                val task = ApplySettingsTask("${connection.x} onSettings", true, connection, settings)
                connection.E.c(task, 0L)
            }
            try {
                // An IOException from R is passed to connection.d rather than thrown out of the
                // task.
                connection.R.a(settings.element)
            } catch (ioe: IOException) {
                connection.d(ioe)
            }
        }
        // Streams are updated outside the connection locks, using the snapshot taken while the
        // locks were held.
        if(streamsToNotify != null) {
            streamsToNotify.forEach {
                synchronized(it) {
                    it.f += delta
                    // A negative delta only lowers f; waiters are woken only when the value grows.
                    if (delta > 0L) (it as java.lang.Object).notifyAll()
                }
            }
        }
        return -1
    }
}
