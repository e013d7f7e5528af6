// Stand-in for a readable name of ThreeTen's org.threeten.bp.temporal.TemporalQuery.
package app.temporal;

import org.threeten.bp.temporal.TemporalQuery;

public interface TemporalLookup<R> extends TemporalQuery<R> {
}
