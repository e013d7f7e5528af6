/*
 * Supplies accessibility behavior for several widgets, picking one by the type fixed at
 * construction: a ViewPager for type 0, an i_2 target for type 1, a MaterialCalendar for 2, a
 * bottom-sheet dialog for 3, a MaterialButtonToggleGroup for 4, a CheckableImageButton for 5 and a
 * NavigationMenuItemView otherwise. Method c fills in accessibility events, d fills in node info
 * and g performs actions; each switches on the same type and casts the target to match it. The
 * scroll and dismiss actions that d advertises are the ones g carries out, so the two must change
 * together.
 */
package app.stream.media;

import D1.a_2;

import H2.i_2;
import H2.j_2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ViewAccessibilityDelegate extends Q.b_2 {
    public final int type;
    public final Object target;

    public ViewAccessibilityDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) target;
                a_2 adapter = viewPager.y;
                // The pager counts as scrollable only when it has an adapter whose c() value, also
                // reported as the item count, exceeds one; no adapter or a single page means not
                // scrollable.
                accessibilityEvent.setScrollable(adapter != null && adapter.c() > 1);
                if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    a_2 currentAdapter = viewPager.y;
                    if (currentAdapter != null) {
                        accessibilityEvent.setItemCount(currentAdapter.c());
                        // Both indexes are set to the current page z, so a scroll event reports a
                        // single item, the page now shown.
                        accessibilityEvent.setFromIndex(viewPager.z);
                        accessibilityEvent.setToIndex(viewPager.z);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) target).x);
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View view, R.e_2 nodeInfo) {
        int i = this.type;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        // Every type starts from the wrapped platform delegate in field a and only adds to the
        // default node info.
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        Object target = this.target;
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfo.i(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) target;
                a_2 adapter = viewPager.y;
                nodeInfo.n(adapter != null && adapter.c() > 1);
                // 4096 and 8192 are the framework's scroll-forward and scroll-backward action ids;
                // each is added only if the pager can move that way, so a middle page gets both
                // and an end page only one.
                if (viewPager.canScrollHorizontally(1)) {
                    nodeInfo.a(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.a(8192);
                    return;
                }
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // 1048576 is the framework's dismiss action id; it is paired with
                // setDismissable(true) and handled in g.
                nodeInfo.a(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialCalendar materialCalendar = (MaterialCalendar) target;
                // The description is one of two string resources, picked by whether the G0 view is
                // visible.
                nodeInfo.m(materialCalendar.G0.getVisibility() == View.VISIBLE ? materialCalendar.r(2132017630) : materialCalendar.r(2132017628));
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Dismiss is advertised only while the dialog's D flag is set; otherwise the node
                // is marked not dismissable, matching g, which cancels only when D is set.
                if (!((com.google.android.material.bottomsheet.e_2) target).D) {
                    accessibilityNodeInfo.setDismissable(false);
                    return;
                } else {
                    nodeInfo.a(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                    return;
                }
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                // index stays -1 when the view is not a MaterialButton or is not found among the
                // group's children.
                int index = -1;
                if (view instanceof MaterialButton) {
                    // Position among the buttons counted by the group, not among all children.
                    int count = 0;
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        View childAt = materialButtonToggleGroup.getChildAt(child);
                        if (childAt == view) {
                            index = count;
                            break;
                        }
                        // For children A, a non-button, B with c false, then C, the loop reaching
                        // C has counted only A, so C gets index 1.
                        if ((childAt instanceof MaterialButton) && materialButtonToggleGroup.c(child)) {
                            count++;
                        }
                    }
                }
                nodeInfo.k(B0.d_2.s(((MaterialButton) view).I, 0, 1, index, 1));
                return;
            case 5:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                accessibilityNodeInfo.setCheckable(checkableImageButton.y);
                accessibilityNodeInfo.setChecked(checkableImageButton.x);
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).R);
                return;
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        boolean cancelled;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The base handler gets the first try; paging runs only for actions it did not
                // handle.
                boolean handled = super.g(view, i, bundle);
                if (handled) {
                    return true;
                }
                ViewPager viewPager = (ViewPager) target;
                if (i == 4096) {
                    if (viewPager.canScrollHorizontally(1)) {
                        // Paging moves exactly one item from z; false is returned when the pager
                        // cannot move that way, so the action reports failure.
                        viewPager.setCurrentItem(viewPager.z + 1);
                        return true;
                    }
                    return false;
                }
                if (i == 8192) {
                    if (viewPager.canScrollHorizontally(-1)) {
                        viewPager.setCurrentItem(viewPager.z - 1);
                        return true;
                    }
                    return false;
                }
                // Any other unhandled action returns the base result, which is false here.
                return handled;
            case 1:
                // Only the dismiss action is intercepted; it calls a(3) on the target and always
                // reports success.
                if (i != 1048576) {
                    return super.g(view, i, bundle);
                }
                ((j_2) ((i_2) target)).a(3);
                return true;
            case 3:
                if (i == 1048576) {
                    com.google.android.material.bottomsheet.e_2 dialog = (com.google.android.material.bottomsheet.e_2) target;
                    if (dialog.D) {
                        dialog.cancel();
                        cancelled = true;
                        // After cancel the result is true without consulting the base handler.
                        return !cancelled ? super.g(view, i, bundle) : cancelled;
                    }
                }
                // Other actions, and dismiss while D is unset, go to the base handler.
                cancelled = false;
                return !cancelled ? super.g(view, i, bundle) : cancelled;
            default:
                return super.g(view, i, bundle);
        }
    }
}
