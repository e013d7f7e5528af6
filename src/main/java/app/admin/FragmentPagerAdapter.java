/*
 * Pager adapter over a public list of fragments that callers fill. The count is the list size, and
 * each position returns the list element at that index, so a position past the end throws
 * IndexOutOfBoundsException.
 */
package app.admin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Q_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentPagerAdapter extends Q_2 {
    public final ArrayList fragments;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.fragments = new ArrayList<>();
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override // androidx.fragment.app.Q_2
    public final Fragment h(int position) {
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return (Fragment) fragment;
    }
}
