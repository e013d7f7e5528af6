package app.audio2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

/** The hall of fame layer's state: the station it shows. */
public final class HallOfFameViewModel extends AndroidViewModel {
    public NGStation station;

    public HallOfFameViewModel(final Application application) {
        super(application);
    }
}
