/*
 * Binds an included question_card: bind looks up six child ids through MessiasGameBinding.findAll
 * and passes them by index to the constructor, with view itself as the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

import C1.a_2;

/** View binding for the Messias game's question card: image, question, prompt, hint and result. */
public final class QuestionCardBinding implements a_2 {

    public final LinearLayout root;

    public final View questionImage;

    public final TextView questionText;

    public final View answerPrompt;

    public final View hintView;

    public final View resultLayout;

    public final TextView resultText;

    public QuestionCardBinding(LinearLayout root, View questionImage, TextView questionText, View answerPrompt,
                               View hintView, View resultLayout, TextView resultText) {
        this.root = root;
        this.questionImage = questionImage;
        this.questionText = questionText;
        this.answerPrompt = answerPrompt;
        this.hintView = hintView;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
    }

    /**
     * Returns the LinearLayout that bind received as view.
     */
    @Override
    public View a() {
        return root;
    }

    /** Binds an included question_card; throws NullPointerException naming the first view it lacks. */
    public static QuestionCardBinding bind(View view) {
        // The order here sets the indices in the return below: views[1] is question_text and
        // views[5] result_text, the only two cast to TextView; the other four stay plain View.
        int[] ids = {R.id.question_image, R.id.question_text, R.id.answer_prompt, R.id.hint_view, R.id.result_layout, R.id.result_text};
        View[] views = MessiasGameBinding.findAll(view, ids);
        return new QuestionCardBinding((LinearLayout) view, views[0], (TextView) views[1], views[2], views[3], views[4], (TextView) views[5]);
    }
}
