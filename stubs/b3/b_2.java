// Stand-in for the minified name of the time-zone rules initializer (AssetsZoneRulesInitializer): hands itself to threetenbp and registers its bundled TZDB rules.
package b3;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class b_2 extends ZoneRulesInitializer {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
        ZoneRulesInitializer.setInitializer(this);
    }

    @Override
    protected void initializeProviders() {
        ZoneRulesProvider.registerProvider(new TzdbZoneRulesProvider());
    }
}
