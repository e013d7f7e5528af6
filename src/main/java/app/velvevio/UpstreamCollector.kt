/*
 * Passes upstream values on, but drops each value whose transformed key makes action return true
 * against the key of the last emitted value. The first value always passes because the key still
 * holds the sentinel.
 */
package app.velvevio

import app.flow.shared.FlowSentinel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UpstreamCollector<T>(
    val upstream: Flow<T>,
    val transform: (T) -> Any?,
    val action: (Any?, Any?) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Key of the last emitted value; holds the sentinel until the first emission
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = FlowSentinel.NO_VALUE
        upstream.collect { value ->
            val key = transform(value)
            if (previousKey.element === FlowSentinel.NO_VALUE || !action(previousKey.element, key)) {
                previousKey.element = key
                collector.emit(value)
            }
        }
    }

}
