// Stand-in for the readable name of material's CheckableGroup as the tree's copy of Chip's checked
// listener calls it; check, uncheck and the change report hand on to the served group's private ones.
package app.checkable;

import app.util.HiddenMembers;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;

public class CheckGroup extends CheckableGroup<Chip> {
    public boolean check(Chip chip) {
        return (Boolean) HiddenMembers.hidden(CheckableGroup.class, this, "checkInternal", chip);
    }

    public boolean uncheck(Chip chip, boolean keepOne) {
        return (Boolean) HiddenMembers.hidden(CheckableGroup.class, this, "uncheckInternal", chip, keepOne);
    }

    public void onCheckedStateChanged() {
        HiddenMembers.hidden(CheckableGroup.class, this, "onCheckedStateChanged");
    }
}
