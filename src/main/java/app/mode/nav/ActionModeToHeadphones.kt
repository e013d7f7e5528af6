/*
 * Navigation action to the headphones screen that carries a ModeDestination. It exposes the action
 * id plus a Bundle holding the destination under the key "destination", and two instances are
 * equal when their destinations are equal.
 */
package app.mode.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zallanex.jmb.R
import com.zallanex.jmb.mode.ModeDestination
import java.io.Serializable

class ActionModeToHeadphones(val destination: ModeDestination) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mode_to_headphones


    // NavDirections
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. The check is made on the declared type
            // ModeDestination, so every instance takes the same branch; if the type is neither,
            // reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ModeDestination::class.java)) {
                result.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ModeDestination::class.java)) {
                result.putSerializable("destination", destination as Serializable)
            } else {
                throw UnsupportedOperationException(ModeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionModeToHeadphones) {
            return false
        }
        return destination == other.destination
    }

    override fun hashCode(): Int = destination.hashCode()

    override fun toString(): String = "ActionModeFragmentToHeadphonesFragment(destination=$destination)"
}
