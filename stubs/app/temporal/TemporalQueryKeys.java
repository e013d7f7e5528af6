// Stand-in for the shared queries of ThreeTen's org.threeten.bp.temporal.TemporalQueries (zoneId, offset).
package app.temporal;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public final class TemporalQueryKeys {
    public static final TemporalQuery<ZoneId> zoneId = TemporalQueries.zoneId();
    public static final TemporalQuery<ZoneOffset> offset = TemporalQueries.offset();

    private TemporalQueryKeys() {
    }
}
