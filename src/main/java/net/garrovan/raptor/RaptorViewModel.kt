/*
 * Keeps a state value that changes only through two channels: actions go to the subclass's
 * handleAction, and changes are folded into the current state by the subclass's reducer. Two
 * coroutines started at construction each consume one channel, handling one item at a time in
 * arrival order. onCleared closes both channels and cancels the scope.
 */
package net.garrovan.raptor

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import app.lifecycle.queue.Action
import app.lifecycle.queue.Change
import app.lifecycle.queue.QueuedLiveData
import app.lifecycle.queue.State
import n6.E_2
import kotlin.properties.Delegates

abstract class RaptorViewModel(initialState: State) : ViewModel(){

    val state = QueuedLiveData<State>()
    private val scope = CoroutineScope(E_2.a)
    /**
     * Reading this before it is assigned throws, so init assigns it before anything else.
     */
    private var initialState: State by Delegates.notNull()
    private val actions = Channel<Action>()
    private val changes = Channel<Change>()

    init {
        this.initialState = initialState
        state.h(this.initialState)

        //scope for handling actions
        scope.launch {
            actions.consumeEach { action ->
                handleAction(action)
            }
        }

        //scope for processing changes after an action
        scope.launch {
            changes.consumeEach { change ->
                val newState = if (state.value != null) {
                    // The reducer is fetched again for every change.
                    getReducer()(state.value!!, change)
                } else {
                    Log.d("RaptorViewModel", "StateData value is null")
                    null
                }
                if(newState != null){
                    state.i(newState)
                }
                else{
                    Log.d("RaptorViewModel", "State is null")
                }

            }
        }
    }

    public override fun onCleared() {
        Log.d("RaptorViewModel", "Clearing Channel:  $this")
        actions.close(null)
        changes.close(null)
        // cancel returns Unit, so the elvis branch runs only when the scope's context has no Job.
        scope.coroutineContext[Job]?.cancel(null)
            ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    }

    fun dispatch(action: Action) {
        // Each call sends from its own coroutine, and the channel has no buffer, so each send
        // waits until the consumer takes the action.
        scope.launch {
            if (!actions.isClosedForSend) {
                actions.send(action)
            }
        }
    }

    fun dispatch(change : Change){
        // Started on the caller's thread, so changes queue at the channel in the order dispatched.
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED){
            if (!actions.isClosedForSend) {
                changes.send(change)
            }
        }
    }

    abstract fun handleAction(action: Action)
    abstract fun getReducer() : Reducer<State>

    companion object
}
