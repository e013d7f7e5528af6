/*
 * Holds one person card's root layout, text views and avatar, all passed to the constructor; a
 * hands back the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** One hall-of-fame card (person_item): the short text, the name and the avatar. */
public final class PersonItemBinding implements C1.a_2 {
    public final ConstraintLayout root;
    public final TextView personBriefly;
    public final TextView personName;
    public final ImageView avatar;

    /**
     * Stores the given views unchanged and checks none of them for null.
     */
    public PersonItemBinding(ConstraintLayout root, TextView personBriefly, TextView personName, ImageView avatar) {
        this.root = root;
        this.personBriefly = personBriefly;
        this.personName = personName;
        this.avatar = avatar;
    }

    @Override
    public View a() {
        return root;
    }
}
