package viewmodel;

import android.view.View;

import com.zallanex.jmb.guidance.part2.GuidancePart2Fragment;

import app.media.ActionTask;

/** Clicks on the second guidance screen; kind 0, its close icon, leaves the guidance. */
public final class GuidanceClickListener implements View.OnClickListener {
    public final GuidancePart2Fragment fragment;
    public final int kind;

    public GuidanceClickListener(GuidancePart2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (this.kind == 0) {
            new ActionTask(15, this.fragment).run();
        }
    }
}
