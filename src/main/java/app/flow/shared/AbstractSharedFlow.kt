/*
 * Keeps a growable array of slots that are handed out by allocateSlot and returned by freeSlot,
 * both under a lock on this object. Allocation scans round-robin from nIndex, fills empty entries
 * with createSlot, and takes the first slot whose a(this) returns true. Freeing collects
 * continuations inside the lock and resumes them only after the lock is released.
 */
package app.flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot> {

    var slots: Array<S?>? = null // allocated slots array

    var nsize = 0 // number of allocated slots
    var nIndex = 0 // index where the next allocation search starts

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        synchronized(this) {
            val currentSlots = slots.let {
                if (it == null) {
                    val newSlots = createSlotArray()
                    slots = newSlots
                    newSlots
                } else if (nsize >= it.size) {
                    // The array doubles once nsize reaches its length, so a full 2-entry array
                    // becomes 4 entries and keeps its old slots at the same indices.
                    val newSlots = it.copyOf(2 * it.size) // grow
                    slots = newSlots
                    newSlots
                } else {
                    it
                }
            }
            var index = nIndex
            while (true) {
                val slot = currentSlots[index] ?: createSlot().also { currentSlots[index] = it }
                if (++index >= currentSlots.size) index = 0
                if (slot.a(this)) {
                    nIndex = index
                    nsize++
                    return slot
                }
            }
        }
    }

    fun freeSlot(slot: S) {
        // Resumes the continuations released by the freed slot outside the lock
        var continuations: Array<out Continuation<Unit>?> =
            synchronized(this) {
                nsize --
                if (nsize == 0) nIndex= 0
                slot.b(this)
            }
        continuations.forEach { cont -> cont?.resume(Unit) }
    }
}
