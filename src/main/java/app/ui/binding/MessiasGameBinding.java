/*
 * Inflates fragment_messias_game and binds the root plus sixteen children found by id, three of
 * which are wrapped in their own nested bindings. inflate gathers the children through findAll,
 * which the nested bindings' bind methods also call, so a missing view anywhere in the tree raises
 * the same NullPointerException message. Once the lookups succeed, fixed array indices decide
 * which view goes to which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zallanex.jmb.R;

import C1.a_2;

/**
 * View binding for the Messias game: the game page in a WebView beside the intro, question, end
 * and result panels, two guidelines that size the player and the game area, and three nested
 * bindings.
 */
public final class MessiasGameBinding implements a_2 {

    public final ConstraintLayout root;

    /**
     * player and gameContainer are Guidelines; inflate casts them, so these ids must name
     * Guideline views.
     */
    public final Guideline player;

    public final Guideline gameContainer;

    public final WebView web;

    public final LinearLayout introLayout;

    public final ImageView ivImage;

    /**
     * Several fields, gameLayout among them, are typed View and stored without a cast, so their
     * view class is not checked.
     */
    public final View gameLayout;

    public final QuestionCardBinding questionCard;

    public final View firstAnswerButton;

    public final View secondAnswerButton;

    public final View controlsLayout;

    public final QuizOfLifeBinding includeQuizOfLife;

    public final View endLayout;

    public final View loadingView;

    public final View resultView;

    public final TextView scoreText;

    public final ScorePanelBinding scorePanel;

    public MessiasGameBinding(ConstraintLayout root, Guideline player, Guideline gameContainer, WebView web,
                              LinearLayout introLayout, ImageView ivImage, View gameLayout,
                              QuestionCardBinding questionCard, View firstAnswerButton, View secondAnswerButton,
                              View controlsLayout, QuizOfLifeBinding includeQuizOfLife, View endLayout,
                              View loadingView, View resultView, TextView scoreText, ScorePanelBinding scorePanel) {
        this.root = root;
        this.player = player;
        this.gameContainer = gameContainer;
        this.web = web;
        this.introLayout = introLayout;
        this.ivImage = ivImage;
        this.gameLayout = gameLayout;
        this.questionCard = questionCard;
        this.firstAnswerButton = firstAnswerButton;
        this.secondAnswerButton = secondAnswerButton;
        this.controlsLayout = controlsLayout;
        this.includeQuizOfLife = includeQuizOfLife;
        this.endLayout = endLayout;
        this.loadingView = loadingView;
        this.resultView = resultView;
        this.scoreText = scoreText;
        this.scorePanel = scorePanel;
    }

    @Override
    public View a() {
        return root;
    }

    /** Looks up each id under view; throws NullPointerException naming the first one it lacks. */
    static View[] findAll(View view, int[] ids) {
        // The result has the same length and order as ids, so callers read each view by the index
        // of the id they listed.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            // Stops at the first null, so later ids are never looked up; with ids {a, b, c} and b
            // missing, the loop throws at i = 1 and c is not tried.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }

    /** Inflates fragment_messias_game; throws NullPointerException naming the first view it lacks. */
    public static MessiasGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_messias_game, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // An index into this array is the index into v below: v[0] is player, v[6] the question
        // card root, v[15] the score panel root. Inserting or moving an id without shifting every
        // index after it sends views to the wrong fields or fails a cast.
        int[] ids = {R.id.player, R.id.game_container, R.id.web, R.id.intro_layout, R.id.iv_image, R.id.game_layout,
                R.id.question_card, R.id.first_answer_button, R.id.second_answer_button, R.id.controls_layout,
                R.id.include_quiz_of_life, R.id.end_layout, R.id.loading_view, R.id.result_view, R.id.score_text,
                R.id.score_panel};
        View[] v = findAll(view, ids);
        // Each nested binding is built from the root of its include and its bind repeats the
        // lookup inside that subtree, so a view missing from an include throws only after all
        // sixteen outer ids were found.
        return new MessiasGameBinding((ConstraintLayout) view, (Guideline) v[0], (Guideline) v[1], (WebView) v[2],
                (LinearLayout) v[3], (ImageView) v[4], v[5], QuestionCardBinding.bind(v[6]), v[7], v[8], v[9],
                QuizOfLifeBinding.bind(v[10]), v[11], v[12], v[13], (TextView) v[14], ScorePanelBinding.bind(v[15]));
    }
}
