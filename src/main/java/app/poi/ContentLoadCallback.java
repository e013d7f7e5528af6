package app.poi;

import com.zallanex.jmb.poi.POIViewModel;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

public final class ContentLoadCallback implements A5.b_2 {
    public final int kind;

    public final POIViewModel owner;

    public ContentLoadCallback(final POIViewModel owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                // This cast throws ClassCastException if the object does not match the kind chosen
                // at construction.
                final NGStation station = (NGStation) o;
                final POIViewModel owner = this.owner;
                station.loadFiles(owner.language);
                station.loadReferences(owner.language);
                final R7.a_2 appLogger = R7.c_2.a;
                appLogger.m("newVersion");
                appLogger.b("gere8.2");
                // loadStation runs only after both the files and the references have been loaded.
                owner.loadStation(station);
                break;
            }
            case 0: {
                final NGContent content = (NGContent) o;
                final R7.a_2 appLogger2 = R7.c_2.a;
                appLogger2.m("newVersion");
                final StringBuilder sb = new StringBuilder("content.title = ");
                sb.append(content.getTitle());
                appLogger2.b(sb.toString());
                appLogger2.m("newVersion");
                final StringBuilder sb2 = new StringBuilder("content.copyright = ");
                sb2.append(content.getCopyright());
                appLogger2.b(sb2.toString());
                String s;
                if ((s = content.getTitle()) == null) {
                    s = "";
                }
                final POIViewModel owner2 = this.owner;
                owner2.audioTitle = s;
                String s2;
                if ((s2 = content.getCopyright()) == null) {
                    s2 = "";
                }
                owner2.copyright = s2;
                break;
            }
        }
    }
}
