/*
 * Click listener that writes a language code into the fragment's imageUrl field and then calls
 * selectTour. Kind chooses the code: kinds 0 and 1 store the en code, and kind 2 and every other
 * kind store the de code.
 */
package app.di;

import android.view.View;

import com.zallanex.jmb.tourinfo.TourInfoFragment;
import com.zallanex.jmb.utils.LanguageUtils;

public final class LanguageSelectListener implements View.OnClickListener {
    public final int kind;
    public final TourInfoFragment fragment;

    public LanguageSelectListener(TourInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String languageCode = LanguageUtils.Companion.AppLanguageCodes.en.toString();
                // imageUrl is set before selectTour runs. TourInfoStateCallback later passes this
                // same field as partialLanguage when it navigates to the POI screen.
                this.fragment.imageUrl = languageCode;
                this.fragment.selectTour();
                return;
            }
            case 1: {
                String languageCode = LanguageUtils.Companion.AppLanguageCodes.en.toString();
                this.fragment.imageUrl = languageCode;
                this.fragment.selectTour();
                return;
            }
            case 2: {
                String languageCode = LanguageUtils.Companion.AppLanguageCodes.de.toString();
                this.fragment.imageUrl = languageCode;
                this.fragment.selectTour();
                return;
            }
            default: {
                String languageCode = LanguageUtils.Companion.AppLanguageCodes.de.toString();
                this.fragment.imageUrl = languageCode;
                this.fragment.selectTour();
                return;
            }
        }
    }
}
