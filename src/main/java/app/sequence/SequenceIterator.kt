/*
 * Yields a chain of values: the first comes from source.a.a(), and each later one from source.b.b
 * applied to the previous value, stopping at the first null. Values are computed lazily, only
 * while the state is negative, so repeated hasNext calls do not advance.
 */
package app.sequence

import java.util.NoSuchElementException

class SequenceIterator(private val source: k6.h) : kotlin.collections.Iterator<Any> {
        private var state: Int = StateInitial
        private var nextValue: Any? = null

        private fun computeNext() {
            if (state == StateInitial) {
                nextValue = source.a.a()
            } else {
                val f = source.b
                // nextValue is non-null here, because this branch runs only after next returned a
                // ready value and set StateNeedsNext.
                nextValue = f.b(nextValue!!)
            }
            state = if (nextValue == null) StateFinished else StateReady
        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == StateReady
        }

        override fun next(): Any {
            if (state < 0) computeNext()
            if (state == StateFinished) throw NoSuchElementException()
            val result = nextValue as Any
            // the next value is computed from this one on the following call
            state = StateNeedsNext
            return result
        }

        private companion object {
            const val StateInitial = -2
            const val StateNeedsNext = -1
            const val StateFinished = 0
            const val StateReady = 1
        }
    }
