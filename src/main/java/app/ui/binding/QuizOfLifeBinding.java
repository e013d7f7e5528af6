package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zallanex.jmb.R;

import C1.a_2;

/** View binding for the Messias game's button row: the two answers, info and favourite. */
public final class QuizOfLifeBinding implements a_2 {

    public final LinearLayout root;

    public final View btnDosar;

    public final View btnChviesta;

    public final View btnInfo;

    public final View btnFav;

    public QuizOfLifeBinding(LinearLayout root, View btnDosar, View btnChviesta, View btnInfo, View btnFav) {
        this.root = root;
        this.btnDosar = btnDosar;
        this.btnChviesta = btnChviesta;
        this.btnInfo = btnInfo;
        this.btnFav = btnFav;
    }

    @Override
    public View a() {
        return root;
    }

    /** Binds an included quiz_of_life; throws NullPointerException naming the first view it lacks. */
    public static QuizOfLifeBinding bind(View view) {
        int[] ids = {R.id.btn_dosar, R.id.btn_chviesta, R.id.btn_info, R.id.btn_fav};
        View[] views = MessiasGameBinding.findAll(view, ids);
        return new QuizOfLifeBinding((LinearLayout) view, views[0], views[1], views[2], views[3]);
    }
}
