/*
 * Bundles many unrelated callback roles into one object: the kind fixed at construction selects
 * the branch taken in apply, onError, onSuccess and toString, while the other methods cast obj and
 * obj2 to the types they need. The roles include merging window insets for a pager, reactive
 * operator glue in front of downstream observers, HTTP call wrapping and JSON body conversion,
 * MPEG pack scanning for seeking, emoji span building, beacon scan setup, a linked work queue,
 * child-bounds searches and gradient color stops. An instance only works through the methods that
 * match what its constructor put in obj and obj2. Calling a method whose casts do not fit those
 * objects throws ClassCastException.
 */
package app.stream.media;

import extractor.ExtractorInput;
import extractor.SeekResult;
import extractor.TimestampSeeker;

import net.ApiResponse;
import net.BodyConverter;
import net.Call;
import net.CallUtils;
import net.Callback;
import net.CallWrapper;
import net.CallbackExecutor;
import net.HttpCall;
import net.MonitorFactory;

import view.BuilderImpl;
import view.InsetsListener;
import view.ViewAnimator;
import view.WindowInsetsData;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.core.SolverVariable;
import androidx.emoji2.text.A_2;
import androidx.emoji2.text.E_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.t_2;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.viewpager.widget.ViewPager;

import functions.Combiner;
import functions.ServiceL;
import functions.ValueConsumer;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.Strictness;
import com.google.gson.m_2;
import com.google.gson.stream.JsonToken;
import com.kontakt.sdk.android.ble.exception.ScanError;
import com.kontakt.sdk.android.ble.service.ProximityService;
import com.zallanex.jmb.mapv2.PoiNavigationCallback;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import flowable.MappedPublisher;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.x_2;
import io.reactivex.z_2;

import mpeg.PackBytes;
import mpeg.ScrReader;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import media.Bytes;
import media.ParsableBytes;
import media.TimeAdjuster;

import okhttp3.l_2;
import okhttp3.s_2;

import single.ResultObserver;

import buffers.ByteSource;
import analytics.tracking.RetryRunnable;
import card.CardContainer;
import app.rx.Preconditions;
import config.ScanConfigurator;
import io.reactivex.rxjava3.functions.Consumer;
import emoji.EmojiEditableFactory;
import emoji.EmojiTextWatcher;
import errors.ErrorHandling;
import errors.FatalErrors;
import events.EventHandler;
import fonts.TypefaceResult;
import graphics.FontCallback;
import graphics.InsetValues;
import json.DocumentReader;
import kotlin.jvm.internal.Intrinsics;
import layout.BoundFlags;
import app.logging.LogLevels;
import mappers.ResultMapper;
import operators.DoOnErrorSingle;
import operators.DoOnSuccessSingle;
import proximity.ScanEventRunnable;
import proximity.ScanListenerProxy;
import queue.QueueNode;
import recycler.BoundsCallback;
import runnables.TaskRunnable;
import scanning.BeaconScanner;
import scanning.ScanCallbacks;
import settings.ScanSettings;
import streams.PublisherSource;
import app.runnable.StringFormat;
import app.util.HiddenMembers;
import subscriptions.Handle;
import tasks.IntTaskRunnable;
import telemetry.TelemetryReporter;
import text.DefaultCharsets;
import timing.TimedValue;

/**
 * Shared delegate whose behaviour is selected by {@code kind}; {@code obj} and {@code obj2}
 * hold the collaborators used by that behaviour.
 */
public final class SwitchDelegate
        implements InsetsListener, ResultObserver, CallWrapper, Callback, EventHandler, BodyConverter, t_2, Consumer,
        ServiceL, ValueConsumer, TimestampSeeker, ScanCallbacks, z_2 {

    /**
     * Selects the branch in methods that switch on it; values no case names fall to that switch's
     * default branch.
     */
    public final int kind;
    /**
     * obj and obj2 change role with the constructor, for example queue head and tail, gradient
     * colors and offsets, a reused Rect and its ViewPager, or a downstream observer and the
     * operator it serves.
     */
    public Object obj;
    public Object obj2;

    /**
     * Leaves obj and obj2 null; they must be assigned before any method that casts them runs.
     */
    public SwitchDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * The boolean is never read; it only separates this signature from the others that take an int
     * and objects.
     */
    public SwitchDelegate(int kind, Object obj, Object obj2, boolean ignored) {
        this.kind = kind;
        this.obj = obj;
        this.obj2 = obj2;
    }

    /**
     * Argument order is crossed relative to the fields: new SwitchDelegate(a, k, b) gives obj == b
     * and obj2 == a.
     */
    public SwitchDelegate(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.obj2 = obj;
        this.obj = obj2;
    }

    /**
     * Kind 22 seeker: obj is the time adjuster and obj2 a scratch buffer that getSeekPosition
     * refills and flushBuffer empties.
     */
    public SwitchDelegate(TimeAdjuster timeAdjuster) {
        this.kind = 22;
        this.obj = timeAdjuster;
        this.obj2 = new ParsableBytes();
    }

    /**
     * Stores the one object in obj2 and leaves obj null.
     */
    public SwitchDelegate(int kind, Object obj) {
        this.kind = kind;
        this.obj2 = obj;
    }

    /**
     * Kind 29 bounds helper: obj2 holds one BoundFlags, starting with no flags set, that
     * searchFocusable and isFocusableView overwrite on every check.
     */
    public SwitchDelegate(BoundsCallback boundsCallback) {
        this.kind = 29;
        this.obj = boundsCallback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.boundFlags = 0;
        this.obj2 = boundFlags;
    }

    /**
     * Kind 26: pairs the crypto info with a pattern whose two counts start at 0.
     */
    public SwitchDelegate(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 26;
        this.obj = cryptoInfo;
        this.obj2 = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 13: attaches a new text watcher to the field and installs a single editable factory
     * shared by all fields.
     */
    public SwitchDelegate(EditText editText, boolean enabled) {
        this.kind = 13;
        this.obj = editText;
        EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText, enabled);
        this.obj2 = textWatcher;
        editText.addTextChangedListener(textWatcher);
        // Double-checked locking: the second test runs while holding the lock, so concurrent
        // constructors create at most one factory.
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Looks up the layout change-watcher class without initialising it; if the
                        // lookup throws, the error is dropped and the factory is still published
                        // with watcherClass never assigned.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    /**
     * Kind 0: obj is a single Rect that every inset pass reuses instead of allocating a new one.
     */
    public SwitchDelegate(ViewPager viewPager) {
        this.kind = 0;
        this.obj2 = viewPager;
        this.obj = new Rect();
    }

    /**
     * Reports to the pager only the system-window insets that every child can take. Each child
     * receives the full applied insets, and the result keeps, per side, the smallest value any
     * child returns.
     */
    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        Rect rect;
        WindowInsetsData applied = ViewAnimator.onApplyWindowInsets(view, insets);
        // Consumed insets are returned untouched, without dispatching to children.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect starts from the pager's own insets, so the minimum can only shrink from there;
        // e.g. left 24 with children returning 0 and 24 gives 0.
        int left = applied.getLeft() + 0;
        rect = (Rect) this.obj;
        rect.left = left;
        rect.top = applied.getTop() + 0;
        rect.right = applied.getRight() + 0;
        rect.bottom = applied.getBottom() + 0;
        ViewPager viewPager = (ViewPager) this.obj2;
        int childCount = viewPager.getChildCount();
        // With no children the Rect stays equal to the applied insets.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsData childInsets = ViewAnimator.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        // The builder starts from applied, so only the system-window insets are overridden.
        WindowInsetsData.Builder builder = new WindowInsetsData.Builder(applied);
        InsetValues insetValues = InsetValues.of(rect.left, rect.top, rect.right, rect.bottom);
        BuilderImpl builderImpl = builder.impl;
        builderImpl.setSystemWindowInsets(insetValues);
        return builderImpl.build();
    }

    /**
     * The kind picks the mapping: 16 pairs the value with a time, 19 combines it with the stored
     * obj2, and 20 maps it to an inner publisher. Any other kind turns the value into a selected
     * publisher that is observed on obj2.
     */
    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 16:
                ((x_2) this.obj2).getClass();
                // Pairs the value with a time read for the unit held in obj, and keeps that unit
                // in the result.
                TimeUnit timeUnit = (TimeUnit) this.obj;
                return new TimedValue(value, x_2.a(timeUnit), timeUnit);
            case 19:
                // obj2 is the outer value bound by case 20; it goes in as the first argument,
                // ahead of the new value.
                return ((Combiner) this.obj).apply(this.obj2, value);
            case 20:
                Object publisher = ((ServiceL) this.obj2).apply(value);
                // A null inner publisher throws here, not later inside MappedPublisher.
                Preconditions.requireNonNull(publisher, "The mapper returned a null Publisher");
                // Each item of the inner publisher is combined with this outer value by a kind 19
                // delegate that holds the same combiner.
                return new MappedPublisher((PublisherSource) publisher, new SwitchDelegate(19, (Combiner) this.obj, value, false));
            default:
                io.reactivex.e_2 source = (io.reactivex.e_2) value;
                ServiceL selector = (ServiceL) this.obj;
                Object selected = selector.apply(source);
                // Same null check as case 20, applied to the selector's result.
                Preconditions.requireNonNull(selected, "The selector returned a null Publisher");
                return io.reactivex.e_2.fromPublisher((PublisherSource) selected).observeOn((x_2) this.obj2);
        }
    }

    /**
     * Records the shadow insets and adds them to the content padding side by side; e.g. shadow
     * (4,6,4,6) with content padding (8,8,8,8) sets padding (12,14,12,14).
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        CardContainer container = (CardContainer) this.obj2;
        container.shadowBounds.set(left, top, right, bottom);
        Rect padding = container.contentPadding;
        CardContainer.setPaddingInternal(container, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Returns the span builder that applySpan creates lazily, or null if no span was ever applied.
     */
    @Override
    public final Object getResult() {
        return (E_2) this.obj;
    }

    /**
     * Hands delivery to the callback executor of the monitor in obj2, wrapping the response
     * together with the callback in obj.
     */
    @Override
    public final void onResponse(Call call, ApiResponse response) {
        ((MonitorFactory) this.obj2).callbackExecutor.execute(new RetryRunnable(this, (Callback) this.obj, response, 2));
    }

    /**
     * Adds one entry per item, with the key from the function in obj2 and the value from the one
     * in obj; a repeated key replaces the earlier value, as Map.put does.
     */
    @Override
    public final void accept(Object map, Object item) {
        ((Map) map).put(((ServiceL) this.obj2).apply(item), ((ServiceL) this.obj).apply(item));
    }

    /**
     * Every kind forwards the disposable the same way to the observer in obj; the branches differ
     * only by label.
     */
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.a_2 disposable) {
        switch (this.kind) {
            case 1:
                ((ResultObserver) this.obj).onSubscribe(disposable);
                return;
            case 2:
                ((ResultObserver) this.obj).onSubscribe(disposable);
                return;
            default:
                ((ResultObserver) this.obj).onSubscribe(disposable);
                return;
        }
    }

    /**
     * Scans at most 20000 peeked bytes for pack headers and converts each pack's SCR through the
     * adjuster in obj. The first pack later than the target ends the scan: with no earlier pack
     * the result carries that timestamp and code -1; otherwise it points at the previous pack with
     * code 0. A pack within 100000 below the target returns its own offset with code 0. If the
     * window runs out, the last pack seen is returned with code -2, or NO_RESULT if no pack had an
     * SCR.
     */
    @Override
    public final SeekResult getSeekPosition(ExtractorInput input, long targetTimestamp) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        long inputPosition = input.position;
        // Example: position 1000 and length 15000 give a 14000-byte window; length 50000 is capped
        // at 20000.
        int bytesToSearch = (int) Math.min(20000L, input.length - inputPosition);
        ParsableBytes buffer = (ParsableBytes) this.obj2;
        // Sets the buffer limit to the window size; the peek then fills the same number of bytes,
        // and all buffer offsets below are relative to inputPosition.
        buffer.resetLimit(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // -9223372036854775807L marks an unset timestamp
        long lastScrTimestamp = -9223372036854775807L;
        // A start code needs 4 bytes, so fewer remaining bytes end the scan.
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack start code
            if (PackBytes.readInt(buffer.data, buffer.position) != 442) {
                // Not at a start code: advance one byte and test again, resyncing on arbitrary
                // data.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScr(buffer);
            // A pack whose SCR cannot be read is still skipped below, but it never updates the
            // last-seen values.
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimeAdjuster) this.obj).adjust(scr);
                if (timestamp > targetTimestamp) {
                    return lastScrTimestamp == -9223372036854775807L ? new SeekResult(timestamp, inputPosition, -1)
                            : new SeekResult(-9223372036854775807L, inputPosition + lastScrPosition, 0);
                }
                // Example: target 500000 and timestamp 450000 give 550000 > 500000, so this pack
                // is close enough.
                if (100000L + timestamp > targetTimestamp) {
                    long packStart = inputPosition + buffer.position;
                    return new SeekResult(-9223372036854775807L, packStart, 0);
                }
                // Both values are taken after the SCR was read, so lastScrPosition is the read
                // position inside that pack.
                lastScrPosition = buffer.position;
                lastScrTimestamp = timestamp;
            }
            int limit = buffer.limit;
            skipPack: {
                // A header, stuffing run or packet that runs past the window jumps to the limit,
                // which ends the outer loop.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    // Skips the rest of the fixed pack header; the low 3 bits of the next byte
                    // give the stuffing length, from 0 to 7.
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // 443 is the system header start code
                            if (PackBytes.readInt(buffer.data, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Steps over packets until the next pack, code 441, or a word whose
                            // top 24 bits are not 1, which is not a start-code prefix.
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = PackBytes.readInt(buffer.data, buffer.position);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // A packet length past the limit is clamped, so the position never
                                // exceeds the limit.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where this pack's data ended; the final code -2 result uses it as the
            // offset.
            lastPackEnd = buffer.position;
        }
        return lastScrTimestamp != -9223372036854775807L ? new SeekResult(lastScrTimestamp, inputPosition + lastPackEnd, -2) : SeekResult.NO_RESULT;
    }

    /**
     * Returns true on every path; it adds a span from start to end unless the 4 bit of the
     * rasterizer's c field is set.
     */
    @Override
    public final boolean applySpan(CharSequence text, int start, int end, A_2 rasterizer) {
        if ((rasterizer.c & 4) > 0) {
            return true;
        }
        // The builder is created on the first span only: Spannable input is used directly, and any
        // other text is copied into a SpannableString.
        if (((E_2) this.obj) == null) {
            this.obj = new E_2(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        k_2 spanFactory = (k_2) this.obj2;
        spanFactory.getClass();
        androidx.emoji2.text.B_2 span = new androidx.emoji2.text.B_2(rasterizer);
        ((E_2) this.obj).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * With no executor in obj2 the call is returned as is; otherwise it is wrapped in a
     * MonitorFactory that carries that executor.
     */
    @Override
    public final Object wrapCall(HttpCall call) {
        Executor executor = (Executor) this.obj2;
        return executor != null ? new MonitorFactory(executor, call) : call;
    }

    @Override
    public final Type getType() {
        return (Type) this.obj;
    }

    /**
     * Points the scan buffer at a shared zero-length array, which drops the data peeked by
     * getSeekPosition.
     */
    @Override
    public final void flushBuffer() {
        ParsableBytes buffer = (ParsableBytes) this.obj2;
        byte[] empty = Bytes.EMPTY;
        buffer.getClass();
        buffer.resetData(empty, empty.length);
    }

    /**
     * Converts a response body with the reader function in obj2 and decodes the text with the
     * charset from the content type, or UTF-8. The body is closed on every path, failures
     * included.
     */
    @Override
    public final Object adapt(Object value) {
        s_2 body = (s_2) value;
        Gson gson = (Gson) this.obj;
        s_2.a_2 reader = body.i;
        // The character reader is cached in the body's i field, so a second call reuses it instead
        // of opening a new one.
        if (reader == null) {
            ByteSource source = body.e();
            l_2 contentType = body.d();
            Charset charset = DefaultCharsets.UTF_8;
            // Falls back to UTF-8 both when there is no content type and when the content type
            // names no charset.
            if (contentType != null && (charset = contentType.a(charset)) == null) {
                charset = DefaultCharsets.UTF_8;
            }
            reader = new s_2.a_2(source, charset);
            body.i = reader;
        }
        gson.getClass();
        DocumentReader jsonReader = new DocumentReader(reader);
        // Legacy-strict parsing still accepts some non-standard JSON forms that strict mode would
        // reject.
        jsonReader.setStrictness(Strictness.LEGACY_STRICT);
        try {
            Object result = ((m_2) this.obj2).b(jsonReader);
            // Trailing content after the value, such as a second document, fails instead of being
            // ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }

    /**
     * Reports the error on the listener's handler instead of on the calling thread.
     */
    @Override
    public final void onScanError(ScanError scanError) {
        EnumSet logLevels = LogLevels.LOG_LEVELS;
        ScanListenerProxy listener = (ScanListenerProxy) this.obj;
        listener.handler.post(new ScanEventRunnable(listener, scanError));
    }

    /**
     * Does nothing once the scanner has started. Otherwise it configures the scanner and swaps in
     * a new telemetry reporter. It then sends the settings, then the listener, to the service, and
     * posts a status event to the listener.
     */
    @Override
    public final void applyConfiguration(ScanSettings settings) {
        EnumSet logLevels = LogLevels.LOG_LEVELS;
        BeaconScanner scanner = (BeaconScanner) this.obj2;
        ScanListenerProxy listener = (ScanListenerProxy) this.obj;
        if (!scanner.isStarted()) {
            ScanConfigurator configurator = new ScanConfigurator(scanner.context, scanner.scanConfig, settings);
            configurator.apply();
            TelemetryReporter reporter = scanner.reporter;
            // Shuts down the previous reporter's executor before replacing the reporter, so the
            // old periodic task does not keep running beside the new one.
            if (reporter != null) {
                ExecutorService executor = reporter.executor;
                if (executor != null) {
                    executor.shutdown();
                    reporter.executor = null;
                }
            }
            // The device info pairs the Android secure ID with the identifier from the settings.
            TelemetryReporter.DeviceInfo deviceInfo = new TelemetryReporter.DeviceInfo(Settings.Secure.getString(scanner.context.getContentResolver(), "android_id"), settings.identifier);
            TelemetryReporter newReporter = new TelemetryReporter(deviceInfo, settings);
            scanner.reporter = newReporter;
            if (newReporter.executor == null) {
                ScanSettings reporterSettings = newReporter.settings;
                if (reporterSettings.reportingEnabled) {
                    ScheduledExecutorService service = newReporter.executor = Executors.newSingleThreadScheduledExecutor();
                    long interval = reporterSettings.reportIntervalSeconds;
                    // The first run comes after one full interval, and each later run starts that
                    // long after the previous one finishes; e.g. 60 gives a run at 60 s, then one
                    // 60 s after each completion.
                    service.scheduleWithFixedDelay(newReporter.task, interval, interval, TimeUnit.SECONDS);
                }
            }
            // The configuration message goes out before the listener registration below; both
            // carry the scanner's reply messenger.
            Message message = Message.obtain(null, 1, -1, -1, new ProximityService.a_2(settings, configurator, scanner.reporter));
            message.replyTo = scanner.replyMessenger;
            scanner.sendMessage(message);
            // Storing the listener and sending its registration message happen as one step under
            // the scanner's lock.
            synchronized (scanner) {
                scanner.scanListener = listener;
                Message listenerMessage = Message.obtain(null, 4, -1, -1, listener);
                listenerMessage.replyTo = scanner.replyMessenger;
                scanner.sendMessage(listenerMessage);
            }
            listener.handler.post(new ScanEventRunnable(listener, 0));
        }
    }

    /**
     * Same hand-off as onResponse, carrying the error instead of a response.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        ((MonitorFactory) this.obj2).callbackExecutor.execute(new RetryRunnable(this, (Callback) this.obj, error, 3));
    }

    /**
     * Kind 1 runs the error action before forwarding; kinds 2 and 3 forward to the observer in
     * obj; other kinds forward to obj as the other observer type.
     */
    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                try {
                    ((DoOnErrorSingle) this.obj2).errorAction.accept(error);
                } catch (Throwable actionError) {
                    // A fatal error from the action is rethrown; any other is combined with the
                    // incoming error, so the observer receives both.
                    FatalErrors.throwIfFatal(actionError);
                    error = new CompositeException(error, actionError);
                }
                ((ResultObserver) this.obj).onError(error);
                return;
            case 2:
                ((ResultObserver) this.obj).onError(error);
                return;
            case 3:
                ((ResultObserver) this.obj).onError(error);
                return;
            default:
                ((z_2) this.obj).onError(error);
                return;
        }
    }

    /**
     * Forwards the handle unchanged to obj.
     */
    @Override
    public void onSubscribe(Handle handle) {
        ((z_2) this.obj).onSubscribe(handle);
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 1:
                ((ResultObserver) this.obj).onSuccess(value);
                return;
            case 2:
                ResultObserver observer = (ResultObserver) this.obj;
                // If the success action throws, the observer gets onError and never gets onSuccess
                // for this value.
                try {
                    ((DoOnSuccessSingle) this.obj2).successAction.accept(value);
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(value);
                return;
            case 3:
                Object mapped;
                try {
                    // A failing mapper is routed through this delegate's onError, which for kind 3
                    // forwards to the same observer.
                    mapped = ((ResultMapper) this.obj2).apply(value);
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    onError(error);
                    return;
                }
                ((ResultObserver) this.obj).onSuccess(mapped);
                return;
            default:
                Object result;
                try {
                    result = ((ServiceL) this.obj2).apply(value);
                    // A null mapped value counts as an error and is reported through onError
                    // instead of reaching obj.
                    Preconditions.requireNonNull(result, "The mapper function returned a null value.");
                } catch (Throwable error) {
                    ErrorHandling.throwIfFatal(error);
                    onError(error);
                    return;
                }
                ((z_2) this.obj).onSuccess(result);
                return;
        }
    }

    /**
     * Kind 28 prints the nine goal strengths read reflectively from the variable in obj, then the
     * variable itself; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                String text = "[ ";
                SolverVariable solverVariable = (SolverVariable) this.obj;
                if (solverVariable != null) {
                    for (int i = 0; i < 9; i++) {
                        text = StringFormat.builderOf(text).append(((float[]) HiddenMembers.hidden(SolverVariable.class, this.obj, "mGoalStrengthVector"))[i]).append(" ").toString();
                    }
                }
                return StringFormat.builderOfPair(text, "] ").append((SolverVariable) this.obj).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Removes and returns the head of the queue kept as obj (head) and obj2 (tail), or returns
     * null at once when the queue is empty. Removing the last node also clears the tail, so
     * enqueue then sees an empty queue.
     */
    public QueueNode pollHead() {
        QueueNode head;
        synchronized (this) {
            head = (QueueNode) this.obj;
            if (head != null) {
                QueueNode next = head.next;
                this.obj = next;
                if (next == null) {
                    this.obj2 = null;
                }
            }
        }
        return head;
    }

    /**
     * Appends at the tail; on an empty queue the node becomes both head and tail.
     */
    public synchronized void enqueue(QueueNode node) {
        QueueNode tail = (QueueNode) this.obj2;
        if (tail != null) {
            tail.next = node;
            this.obj2 = node;
        } else {
            // A null tail with a non-null head breaks the queue invariant and throws.
            if (((QueueNode) this.obj) != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.obj2 = node;
            this.obj = node;
        }
        // Wakes every thread waiting on this delegate's monitor after each append.
        notifyAll();
    }

    /**
     * Loads the station title using the string in obj. It reports TRUE to the callback in obj2
     * when the title is non-empty, and FALSE when it is null or empty.
     */
    @Override
    public final void accept(Object item) {
        NGStation station = (NGStation) item;
        Intrinsics.checkNotNullParameter(station, "station");
        station.loadTitle((String) this.obj);
        String title = station.getTitle();
        PoiNavigationCallback poiNavigationCallback = (PoiNavigationCallback) this.obj2;
        if (title == null || title.length() == 0) {
            poiNavigationCallback.onResult(Boolean.FALSE);
        } else {
            poiNavigationCallback.onResult(Boolean.TRUE);
        }
    }

    /**
     * Walks child indices from from up to but excluding to, in either direction, and returns the
     * first child whose bounds match preferredFlags. Failing that, it returns the last child seen
     * that matches acceptableFlags, or null. A zero flag value skips that test. Example: from 0 to
     * 3, with children 0 and 2 acceptable and none preferred, returns child 2.
     */
    public View searchFocusable(int from, int to, int preferredFlags, int acceptableFlags) {
        int parentStart = ((BoundsCallback) this.obj).getParentStart();
        int parentEnd = ((BoundsCallback) this.obj).getParentEnd();
        // Equal from and to visit no child and return null.
        int step = to > from ? 1 : -1;
        View view = null;
        while (from != to) {
            View child = ((BoundsCallback) this.obj).getChildAt(from);
            int childStart = ((BoundsCallback) this.obj).getChildStart(child);
            int childEnd = ((BoundsCallback) this.obj).getChildEnd(child);
            ((BoundFlags) this.obj2).parentStart = parentStart;
            ((BoundFlags) this.obj2).parentEnd = parentEnd;
            ((BoundFlags) this.obj2).childStart = childStart;
            ((BoundFlags) this.obj2).childEnd = childEnd;
            if (preferredFlags != 0) {
                ((BoundFlags) this.obj2).boundFlags = preferredFlags;
                if (((BoundFlags) this.obj2).boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                ((BoundFlags) this.obj2).boundFlags = acceptableFlags;
                if (((BoundFlags) this.obj2).boundsMatch()) {
                    view = child;
                }
            }
            from += step;
        }
        return view;
    }

    /**
     * Tests one view against its parent's bounds with the fixed flag set 24579, reusing the shared
     * BoundFlags.
     */
    public boolean isFocusableView(View view) {
        int parentStart = ((BoundsCallback) this.obj).getParentStart();
        int parentEnd = ((BoundsCallback) this.obj).getParentEnd();
        int childStart = ((BoundsCallback) this.obj).getChildStart(view);
        int childEnd = ((BoundsCallback) this.obj).getChildEnd(view);
        ((BoundFlags) this.obj2).parentStart = parentStart;
        ((BoundFlags) this.obj2).parentEnd = parentEnd;
        ((BoundFlags) this.obj2).childStart = childStart;
        ((BoundFlags) this.obj2).childEnd = childEnd;
        ((BoundFlags) this.obj2).boundFlags = 24579;
        return ((BoundFlags) this.obj2).boundsMatch();
    }

    /**
     * Kind 4 two-stop gradient: the colors sit at offsets 0 and 1.
     */
    public SwitchDelegate(int startColor, int endColor) {
        this.kind = 4;
        this.obj = new int[]{startColor, endColor};
        this.obj2 = new float[]{0.0f, 1.0f};
    }

    /**
     * Three stops, with the center color at offset 0.5.
     */
    public SwitchDelegate(int startColor, int centerColor, int endColor) {
        this.kind = 4;
        this.obj = new int[]{startColor, centerColor, endColor};
        this.obj2 = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Sizes both arrays from colors; offsets must hold at least as many entries, or get throws
     * IndexOutOfBoundsException, and any null entry throws on unboxing.
     */
    public SwitchDelegate(ArrayList colors, ArrayList offsets) {
        this.kind = 4;
        int size = colors.size();
        this.obj = new int[size];
        this.obj2 = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.obj)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.obj2)[i] = ((Float) offsets.get(i)).floatValue();
        }
    }

    /**
     * Delivers the failure to the callback in obj for the call in obj2; a non-fatal exception from
     * the callback is printed and swallowed, and a fatal one is rethrown.
     */
    public void notifyFailure(Throwable error) {
        try {
            ((Callback) this.obj).onFailure((HttpCall) this.obj2, error);
        } catch (Throwable callbackError) {
            CallUtils.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Result code 0 posts the typeface to the font callback; any other code posts that code
     * instead; both go through the executor in obj2.
     */
    public void dispatchResult(TypefaceResult typefaceResult) {
        int resultCode = typefaceResult.resultCode;
        CallbackExecutor executor = (CallbackExecutor) this.obj2;
        FontCallback fontCallback = (FontCallback) this.obj;
        if (resultCode == 0) {
            executor.execute(new TaskRunnable(fontCallback, 5, typefaceResult.typeface));
        } else {
            executor.execute(new IntTaskRunnable(resultCode, 1, fontCallback));
        }
    }

    /**
     * Parses the raw response with the call in obj2. A parse failure reaches the callback as
     * onFailure, but an exception thrown by onResponse itself is only printed, never passed to
     * onFailure.
     */
    public void handleResponse(okhttp3.r_2 rawResponse) {
        HttpCall call = (HttpCall) this.obj2;
        ApiResponse response;
        try {
            response = call.parseResponse(rawResponse);
        } catch (Throwable error) {
            CallUtils.throwIfFatal(error);
            notifyFailure(error);
            return;
        }
        try {
            ((Callback) this.obj).onResponse(call, response);
        } catch (Throwable error) {
            CallUtils.throwIfFatal(error);
            error.printStackTrace();
        }
    }
}
