package app.di;

import android.view.View;

import androidx.constraintlayout.core.a_2;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import logging.Logger;
import logging.Logger2;

import tourmap.ErrorChange;

/**
 * One class with three roles, picked by constructor and caller: it handles a tour-load error,
 * performs a bottom sheet's accessibility command (moving it to a state), and fills a fixed
 * array of 256 items.
 */
public final class TourLoadErrorHandler implements Consumer, AccessibilityViewCommand {

    public final Object target;
    public int index;

    public TourLoadErrorHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }


    @Override
    public void accept(Object it) {
        Throwable error = (Throwable) it;
        Logger logger = Logger2.AppLogger;
        TourViewModel viewModel = (TourViewModel) target;
        logger.tag(viewModel.logTag);
        error.printStackTrace();
        // The appended text is Unit.INSTANCE, not the error. The stack trace only goes out through
        // printStackTrace.
        logger.error("Error loading Tour " + index + " from Db: " + Unit.INSTANCE);
        viewModel.dispatch(ErrorChange.INSTANCE);
    }


    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) target).setState(index);
        return true;
    }

    public TourLoadErrorHandler() {
        target = new Object[256];
    }

    public void addItem(a_2 item) {
        // Items past slot 256 are dropped without notice.
        if (index < ((Object[]) target).length) {
            ((Object[]) target)[index] = item;
            index++;
        }
    }

}
