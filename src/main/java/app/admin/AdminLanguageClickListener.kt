/*
 * Maps language buttons to language codes: each action index from 0 to 6 passes one fixed code to
 * the fragment's applyLanguage. Any other index navigates up in the admin navigation graph instead
 * of selecting a language.
 */
package app.admin

import android.view.View
import com.zallanex.jmb.admin.AdminLanguageFragment
import com.zallanex.jmb.admin.AdminScreenActivity

class AdminLanguageClickListener(val fragment: AdminLanguageFragment, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.applyLanguage("de")
            }
            1 -> {
                fragment.applyLanguage("en")
            }
            2 -> {
                fragment.applyLanguage("he")
            }
            3 -> {
                fragment.applyLanguage("it")
            }
            4 -> {
                fragment.applyLanguage("ru")
            }
            5 -> {
                fragment.applyLanguage("es")
            }
            6 -> {
                fragment.applyLanguage("fr")
            }
            else -> {
                // The cast requires the fragment to live in AdminScreenActivity, otherwise this
                // throws ClassCastException.
                val activity = fragment.activity as AdminScreenActivity
                activity.adminNavController.navigateUp()
            }
        }
    }
}
