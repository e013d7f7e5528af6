package guidance;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the guidance stations found for a code and hands the first one the visitor has not
 * been guided to on this tour to the callback, with its references loaded in the language.
 */
public final class GuidanceStationConsumer implements A5.b_2 {
    public String language;
    public b6.l_2 callback;
    public ArrayList tourGuidanceIds;
    public MenuSettings settingsManager;

    @Override
    public final void accept(Object o) {
        List<NGStation> stations = (List<NGStation>) o;
        for (NGStation station : stations) {
            if (tourGuidanceIds == null || !tourGuidanceIds.contains(station.getId())) {
                station.loadReferences(language);
                callback.b(station);
                return;
            }
        }
        R7.c_2.a.b("No guidance station to show");
    }
}
