/*
 * The argument bundle is built again on every read of arguments. It holds the station under
 * guidanceStation and the language under partialLanguage.
 */
package guidance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.zallanex.jmb.R
import java.io.Serializable

/** Where the first guidance screen leads: the second one, with the station and the language. */
class GuidancePart1FragmentDirections private constructor() {
    /**
     * Being a private data class, callers see only NavDirections, and two actions are equal when
     * both the station and the language match.
     */
    private data class ActionGuidancePart1(val guidanceStation: NGStation, val partialLanguage: String) : NavDirections {
        override val actionId: Int = R.id.action_guidancePart1Fragment_to_guidancePart2Fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The station is stored as a Parcelable when NGStation implements that interface,
                // and otherwise as a Serializable. The check is made on the class, so every
                // instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(NGStation::class.java)) {
                    putParcelable("guidanceStation", guidanceStation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NGStation::class.java)) {
                    putSerializable("guidanceStation", guidanceStation as Serializable)
                } else {
                    // Reached only when NGStation implements neither interface. The exception is
                    // then thrown on each read of arguments, not when the action is created.
                    throw UnsupportedOperationException(NGStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("partialLanguage", partialLanguage)
            }
    }

    companion object {
        fun actionGuidancePart1(guidanceStation: NGStation, partialLanguage: String): NavDirections =
            ActionGuidancePart1(guidanceStation, partialLanguage)
    }
}
