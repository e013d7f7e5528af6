/*
 * Queued task that passes the connection and the current settings reference to connection.v.a,
 * then returns -1L whatever that call produced.
 */
package app.http2

import H6.a_2
import L6.f_2
import L6.z_2
import kotlin.jvm.internal.Ref

internal class ApplySettingsTask(name: String, recurring: Boolean, val connection: f_2, val settings: Ref.ObjectRef<z_2>) : a_2(name, recurring) {
    override fun a() = connection.v.a(connection, settings.element).let { -1L }
}
