// Stand-in for material's TabLayoutMediator under the member name the tree's copy calls
// (b = populateTabsFromPagerAdapter, private to material; reached through app.util.HiddenMembers);
// hands on to a real mediator.
package app.ui.tabs;

import app.util.HiddenMembers;

public class TabLayoutMediator {
    public final com.google.android.material.tabs.TabLayoutMediator mediator;

    public TabLayoutMediator(com.google.android.material.tabs.TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    public void b() {
        HiddenMembers.hidden(com.google.android.material.tabs.TabLayoutMediator.class, mediator,
                "populateTabsFromPagerAdapter");
    }
}
