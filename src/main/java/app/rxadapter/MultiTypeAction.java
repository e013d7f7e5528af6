/*
 * Stands in for many small callback interfaces at once; kind, fixed at construction, changes
 * behaviour only in accept, apply, queryFrom and toString, while every other method apart from
 * computeScrollFactor returns a constant, does nothing, or throws, whatever the kind.
 */
package app.rxadapter;

import app.animation2.KeyframeSource;
import app.common.Emptiable;
import app.extractor.InputSource;
import app.extractor.SeekIndex;
import app.extractor.StreamSeeker;
import app.extractor.TrackSink;
import app.extractor.UnseekableIndex;
import app.media.PlayerCallback;
import app.playback.PlaybackHook;
import app.rxfunctions.ValueMapper;
import app.rxfunctions.VoidCallback;
import app.subtitles.Parser;
import app.subtitles.ParserFactory;
import app.temporal.TemporalLookup;
import app.temporal.TemporalQueryKeys;
import app.zoom.PointDefaults;
import app.zoom.ZoomDefaults;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Format;

import com.otaliastudios.zoom.ZoomEngine;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import kotlin.Pair;

import n6.x_2;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;

public final class MultiTypeAction implements Emptiable, PlayerCallback, ValueMapper, VoidCallback, A5.b_2, StreamSeeker, TemporalLookup, PointDefaults, ZoomDefaults, KeyframeSource, PlaybackHook, ParserFactory {
    public final int kind;

    public MultiTypeAction(int kind) {
        this.kind = kind;
    }

    private void ignore(Object value) {}

    @Override
    public SeekIndex createSeekMap() {
        // Every call builds a new UnseekableIndex with Long.MIN_VALUE + 1.
        return new UnseekableIndex(-9223372036854775807L);
    }

    @Override
    public void accept(Object obj) {
        // Kind 6 discards the value; any other kind casts it to Throwable, so a non-Throwable
        // fails with ClassCastException, and hands it to x_2.V wrapped in
        // OnErrorNotImplementedException.
        switch (this.kind) {
            case 6:
                return;
            default:
                x_2.V(new OnErrorNotImplementedException((Throwable) obj));
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                // Kind 4 turns a two-element array into a Pair: {"a", 1} gives Pair("a", 1), while
                // a three-element array throws "Array of size 2 expected but got 3". Other kinds
                // return the input unchanged.
                Object[] values = (Object[]) obj;
                if (values.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
                }
                return new Pair(values[0], values[1]);
            default:
                return obj;
        }
    }

    @Override
    public void onPrepare() {}

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    @Override
    public float getEndProgress() {
        return 1.0F;
    }

    @Override
    public void onRelease() {}

    @Override
    public boolean isCached(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        switch (this.kind) {
            case 11:
                // DayOfWeek.from and Month.from throw DateTimeException when the accessor cannot
                // supply the value, unlike the later branches, which return null.
                return DayOfWeek.from(temporal);
            case 12:
                return Month.from(temporal);
            case 13: {
                // Kind 13 yields only a region zone: a null zone and any ZoneOffset both map to
                // null.
                ZoneId zone = (ZoneId) temporal.query(TemporalQueryKeys.zoneId);
                return zone == null || zone instanceof ZoneOffset ? null : zone;
            }
            case 15:
                // Kinds 15 to 17 pass this object back as the query, so the result is whatever the
                // accessor returns for it.
                return temporal.query(this);
            case 16:
                return temporal.query(this);
            case 17:
                return temporal.query(this);
            case 18: {
                // Kind 18 prefers the zone and falls back to the accessor's offset when no zone is
                // present.
                ZoneId zone = (ZoneId) temporal.query(TemporalQueryKeys.zoneId);
                return zone == null ? temporal.query(TemporalQueryKeys.offset) : zone;
            }
            case 19: {
                ChronoField field = ChronoField.OFFSET_SECONDS;
                // An OFFSET_SECONDS of 3600 gives +01:00; without that field the result is null.
                return temporal.isSupported(field) ? ZoneOffset.ofTotalSeconds(temporal.get(field)) : null;
            }
            case 20: {
                ChronoField field = ChronoField.EPOCH_DAY;
                // EPOCH_DAY 0 gives 1970-01-01, and 1 gives 1970-01-02.
                return temporal.isSupported(field) ? LocalDate.ofEpochDay(temporal.getLong(field)) : null;
            }
            default: {
                // Kind 14 and every kind not listed above land here: NANO_OF_DAY 3,600,000,000,000
                // gives 01:00.
                ChronoField field = ChronoField.NANO_OF_DAY;
                return temporal.isSupported(field) ? LocalTime.ofNanoOfDay(temporal.getLong(field)) : null;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public float getStartProgress() {
        return 0.0F;
    }

    @Override
    public W1.a_2 getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public TrackSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Parser create(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean isValueChanged(float progress) {
        return false;
    }

    @Override
    public long read(InputSource input) {
        // Returns -1 without touching the input.
        return -1L;
    }

    @Override
    public void startSeek(long position) {}

    @Override
    public void seekMap(SeekIndex seekIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {}

    /**
     * Ten percent of the engine's container size along the chosen axis. Example: a container height
     * of 2000 gives 200.
     */
    public float computeScrollFactor(ZoomEngine engine, boolean isVertical) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        float extent = engine.getContainerWidth();
        if (isVertical) {
            extent = engine.getContainerHeight();
        }
        return 0.1f * extent;
    }

    @Override
    public String toString() {
        // Only kinds 5, 6 and 7 have readable names; any other kind uses Object's default form.
        switch (this.kind) {
            case 5:
                return "EmptyAction";
            case 6:
                return "EmptyConsumer";
            case 7:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
