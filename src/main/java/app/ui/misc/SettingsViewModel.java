/*
 * ViewModel that holds a MenuSettings instance. Its constructor throws Kotlin's null-parameter
 * exception if none is given.
 */
package app.ui.misc;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.menu.optionsmenu.MenuSettings;

public final class SettingsViewModel extends ViewModel {
    public final MenuSettings settingsManager;

    public SettingsViewModel(final MenuSettings settingsManager) {
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        this.settingsManager = settingsManager;
    }
}
