package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

import C1.a_2;

/** View binding for the Messias game's score panel: the score's detail text, a hint and a badge. */
public final class ScorePanelBinding implements a_2 {

    public final LinearLayout root;

    public final TextView scoreDetail;

    public final View detailHint;

    public final View scoreBadge;

    public ScorePanelBinding(LinearLayout root, TextView scoreDetail, View detailHint, View scoreBadge) {
        this.root = root;
        this.scoreDetail = scoreDetail;
        this.detailHint = detailHint;
        this.scoreBadge = scoreBadge;
    }

    @Override
    public View a() {
        return root;
    }

    /** Binds an included score_panel; throws NullPointerException naming the first view it lacks. */
    public static ScorePanelBinding bind(View view) {
        int[] ids = {R.id.score_detail, R.id.detail_hint, R.id.score_badge};
        View[] views = MessiasGameBinding.findAll(view, ids);
        return new ScorePanelBinding((LinearLayout) view, (TextView) views[0], views[1], views[2]);
    }
}
