/*
 * Finishes setting up a WebView page once it has loaded, with pageKind choosing the screen. 0 is
 * the map, 1 to 3 are three quiz fragments, and any other value is a web game. For the map, config
 * is the station list that becomes glyph JSON, followed by scripts that restore visited zones,
 * floor or zone, theme colors and drawing. For the other screens, config is a quiz configuration
 * string, injected along with asset path, language and background color. Each case first checks
 * that its fragment is still attached. Every page change is made by calling JavaScript through
 * javascript: URLs or evaluateJavascript.
 */
package app.render;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.compat.AppCompatDelegate;
import app.compat.CompatDelegate;
import app.json.internal.JsonSetConstants;
import java.lang.reflect.Type;
import logging.Logger2;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import app.ui.binding.MapWebViewBinding;
import app.ui.binding.WebBinding;
import C1.a_2;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.R;
import com.zallanex.jmb.mapv2.GlyphData;
import com.zallanex.jmb.mapv2.MapWebViewFragment;
import com.zallanex.jmb.poi.layers.webgame.MessiasGameFragment;
import com.zallanex.jmb.poi.layers.webgame.MoralQuizFragment;
import com.zallanex.jmb.poi.layers.webgame.RatingQuizFragment;
import com.zallanex.jmb.poi.layers.webgame.WebGameFragment;
import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * The frag argument must match pageKind, because onPageFinished casts it directly; for example,
 * kind 2 with anything but a MoralQuizFragment throws ClassCastException.
 */
public final class PageFinishedClient extends WebViewClient {

    /**
     * 0 is the map, 1 is MessiasGameFragment, 2 is MoralQuizFragment, 3 is RatingQuizFragment, and
     * any other value is WebGameFragment.
     */
    public final int pageKind;
    public final BaseFragment fragment;
    /**
     * A List of NGStation when pageKind is 0; otherwise a String spliced unquoted into setConfig,
     * so it must be a valid JavaScript expression such as a JSON object.
     */
    public final Object config;

    public PageFinishedClient(BaseFragment frag, Object cfg, int kind) {
        this.pageKind = kind;
        this.fragment = frag;
        this.config = cfg;
    }

    /**
     * Makes text safe inside a single-quoted JavaScript literal. Backslashes are doubled first so
     * the backslashes added for quotes and line breaks are not doubled again; for example, it's
     * becomes it\'s, and a newline becomes the two characters backslash and n, keeping the literal
     * on one line.
     */
    private static String escapeJsString(String s) {
        return s.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // data starts as config and is reused later to hold the loading station and then the last
        // floor key.
        Object data = config;
        BaseFragment fragment = this.fragment;
        a_2 binding;
        switch (this.pageKind) {
            case 0:
                super.onPageFinished(view, url);
                MapWebViewFragment mapFragment = (MapWebViewFragment) fragment;
                // requireContext, used below for drawables, throws when the fragment is not
                // attached, so a page that finishes after detach is ignored entirely.
                if (mapFragment.isAdded()) {
                    List stations = (List) data;

                    // Any exception while building glyphs, such as a non-numeric station code
                    // reaching parseInt, drops the whole glyph load with only a log line; the
                    // zone, floor and theme steps after the catch still run.
                    try {
                        Iterable list = stations;

                        // Presized to the station count when the Iterable is a Collection, else to
                        // 10.
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object o = it.next();
                            NGStation station = (NGStation) o;
                            String mapId = station.getMapId();
                            String label = "";
                            // A null mapId gives an empty label, and an id missing from entries
                            // yields null, which also leaves label empty; entries is filled by
                            // MapsLoadedConsumer.
                            String mapLabel = mapId != null
                                    ? (String) mapFragment.getMapViewModel().entries.get(mapId)
                                    : "";
                            if (mapLabel != null) {
                                label = mapLabel;
                            }
                            // Look for a station with the same code in the current tour
                            String code = station.getCode();
                            Object tourStation = null;
                            // Finds the first tour station with the same code, using
                            // Objects.equals so two null codes also match; only whether a match
                            // exists is passed on.
                            for (Object candidate : mapFragment.getTourNavigator().stations) {
                                if (Objects.equals(((NGStation) candidate).getCode(), code)) {
                                    tourStation = candidate;
                                    break;
                                }
                            }
                            // The visited flag comes from the history list that MapActionRunnable
                            // appends tapped in-tour station ids to; the code must parse as an int
                            // or the catch below is taken.
                            GlyphData glyphData = new GlyphData(station.getMapX(),
                                    station.getMapY(),
                                    Integer.parseInt(station.getCode()),
                                    station.getId(),
                                    label,
                                    tourStation != null,
                                    mapFragment.getTourNavigator().history.contains(station.getId()));
                            destination.add(glyphData);
                        }
                        // The order comes from GlyphOrderComparator, and the result is copied into
                        // a list before serializing.
                        Iterable sorted = CollectionsKt.sortedWith(destination, new GlyphOrderComparator());
                        List<Object> sortedList = CollectionsKt.toList(sorted);
                        // A parameterized List of GlyphData type lets Moshi build a list adapter
                        // whose elements use the GlyphData adapter.
                        Type type = Types.newParameterizedType(List.class, GlyphData.class);
                        Moshi jsonMapper = mapFragment.getMoshi();
                        String json = jsonMapper.adapter(type, JsonSetConstants.DEFAULT_ANNOTATIONS, null).toJson(sortedList);
                        // The JSON goes in as a single-quoted string argument, so escapeJsString
                        // keeps its quotes and backslashes from ending the literal; loadGlyphData
                        // receives text, not an object.
                        binding = mapFragment.binding;

                        ((MapWebViewBinding) binding).webView.loadUrl("javascript:loadGlyphData('" + escapeJsString(json) + "');");
                    } catch (Exception e) {
                        // Only the stack trace frames are logged, not the exception message.
                        Logger2.AppLogger.debug("Error fetching Glyph data: " + Arrays.toString(e.getStackTrace()));
                    }

                    // When a current station is set, the station held in loadingLive picks the
                    // glyph to animate, namely the tour's next station after it; a null
                    // loadingLive skips the animation.
                    if (mapFragment.getTourNavigator().currentStationLive.getValue() != null) {
                        data = (NGStation) mapFragment.getTourNavigator().loadingLive.getValue();
                        if (data != null) {
                            NGStation station = (NGStation) data;
                            int nextStationId = mapFragment.getTourNavigator().nextStationId(station.getId());
                            binding = mapFragment.binding;
                            ((MapWebViewBinding) binding).webView.loadUrl("javascript:animatePoiGlyph('"
                                            + nextStationId
                                            + "');");
                        }
                    }

                    ContentPresenter contentPresenter = mapFragment.getMapViewModel();

                    // Visited zones are sent as a JSON array of the integer keys; for example,
                    // keys 3 and 5 give drawVisitedZones('[3,5]'), and an empty set sends nothing.
                    if (!contentPresenter.activeKeys.isEmpty()) {
                        Iterable keys = contentPresenter.activeKeys;

                        Type type = Types.newParameterizedType(List.class, Integer.class);
                        Moshi jsonMapper = mapFragment.getMoshi();

                        List<Object> keyList = CollectionsKt.toList(keys);
                        String json = jsonMapper.adapter(type, JsonSetConstants.DEFAULT_ANNOTATIONS, null).toJson(keyList);

                        binding = mapFragment.binding;
                        ((MapWebViewBinding) binding).webView.loadUrl("javascript:drawVisitedZones('"
                                        + json
                                        + "');");
                    }

                    // A currentIndex of -1 means no zone is selected; with no remembered floor key
                    // either, the start position is shown and lastKey becomes "eg", so a later
                    // page load takes the floor branch instead.
                    if (contentPresenter.currentIndex == -1 && contentPresenter.lastKey == null) {
                        Logger2.AppLogger.debug("Show initial position in EG");
                        binding = mapFragment.binding;

                        ((MapWebViewBinding) binding).webView.loadUrl("javascript:showStartPosition(0.3);");
                        mapFragment.getMapViewModel().lastKey = "eg";
                    } else if (contentPresenter.currentIndex == -1
                            && ((contentPresenter.lastKey != null) || (contentPresenter.label != null))) {
                        // With no zone selected and a remembered floor key, the fragment's
                        // showFloor runs first, then the page is told which floor to display.
                        Logger2.AppLogger.debug("Show Last floor");
                        contentPresenter = mapFragment.getMapViewModel();
                        data = contentPresenter.lastKey;
                        mapFragment.showFloor((String) data);

                        // label holds the last transform string from notifyTransformChanged; when
                        // present, it is restored before showFloor is called with false, otherwise
                        // showFloor is called with true and 0.3.
                        if (mapFragment.getMapViewModel().label != null) {
                            binding = mapFragment.binding;
                            ((MapWebViewBinding) binding).webView.loadUrl("javascript:restoreLastTransform('"
                                            + mapFragment.getMapViewModel().label
                                            + "')");

                            binding = mapFragment.binding;
                            ((MapWebViewBinding) binding).webView.loadUrl("javascript:showFloor('"
                                            + mapFragment.getMapViewModel().lastKey
                                            + "', false);");
                        } else {
                            binding = mapFragment.binding;
                            ((MapWebViewBinding) binding).webView.loadUrl("javascript:showFloor('"
                                            + mapFragment.getMapViewModel().lastKey
                                            + "', true, 0.3);");
                        }
                    } else if (contentPresenter.currentIndex != -1) {
                        // A selected zone skips both the start position and the floor restore;
                        // updateWebView receives its index instead.
                        Logger2.AppLogger.debug("Show Last zone");
                        mapFragment.updateWebView(contentPresenter.currentIndex);
                    }

                    // Set only after the glyph, zone and floor scripts above have been issued, and
                    // before the theme scripts and drawGlyphs.
                    mapFragment.isWebViewReady = true;

                    binding = mapFragment.binding;
                    ((MapWebViewBinding) binding).webView.setVisibility(View.VISIBLE);

                    CompatDelegate compatDelegate = AppCompatDelegate.instance;
                    int uiMode = mapFragment.getResources().getConfiguration().uiMode;

                    // 48 masks the night bits of uiMode and 16 is the day value, so every other
                    // value, including undefined, counts as night; for example, uiMode 0x21 gives
                    // 0x20 (night) and 0x11 gives 0x10 (day).
                    boolean isNightMode = (uiMode & 48) != 16;

                    // Night mode uses white strokes on a black page and day mode uses black
                    // strokes on a near-white page.
                    String strokeColor = isNightMode ? "#ffffff" : "#000000";
                    String bgColor = isNightMode ? "#000000" : "#FAFAFA";

                    binding = mapFragment.binding;
                    ((MapWebViewBinding) binding).webView.evaluateJavascript("javascript: document.body.style.backgroundColor = '"
                                    + bgColor
                                    + "';",
                            null);

                    // Recolors every element with class test: its stroke is always set to
                    // strokeColor, but its fill only when it is 'off' or missing, so explicit
                    // fills are kept.
                    binding = mapFragment.binding;

                    ((MapWebViewBinding) binding).webView.evaluateJavascript("javascript: var elements = document.getElementsByClassName('test');"
                                    + "for(var i=0; i<elements.length; i++) {"
                                    + "    if (elements[i].getAttribute('fill') == 'off' || !elements[i].hasAttribute('fill')) {"
                                    + "        elements[i].setAttribute('fill', '" + strokeColor + "');"
                                    + "    }"
                                    + "    elements[i].setAttribute('stroke', '" + strokeColor + "');"
                                    + "}",
                            null);

                    // The bottom layout's circle background is switched with the theme as well.
                    if (isNightMode) {
                        binding = mapFragment.binding;
                        Drawable bg = mapFragment.requireContext().getDrawable(R.drawable.circle_background_day);
                        ((MapWebViewBinding) binding).bottomLayout.root.setBackground(bg);
                    } else {
                        binding = mapFragment.binding;
                        Drawable bg = mapFragment.requireContext().getDrawable(R.drawable.circle_background_night);
                        ((MapWebViewBinding) binding).bottomLayout.root.setBackground(bg);
                    }

                    // drawGlyphs is issued last, after the glyph data, the restore scripts and the
                    // theme colors.
                    binding = mapFragment.binding;
                    ((MapWebViewBinding) binding).webView.loadUrl("javascript:drawGlyphs();");
                }
                break;

            // The MessiasGameFragment setup, in order: wide viewport, asset path, configuration,
            // page language and background color, each script skipped when view is null.
            case 1:
                super.onPageFinished(view, url);
                MessiasGameFragment gameFragment = (MessiasGameFragment) fragment;

                if (gameFragment.isAdded()) {
                    if (view != null) {
                        WebSettings settings = view.getSettings();

                        if (settings != null) {
                            settings.setUseWideViewPort(true);
                        }
                    }

                    if (view != null) {
                        // Sets the assetpath attribute on the first cms-quiz element; baseUrl is
                        // placed inside single quotes without escaping.
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setAttribute('assetpath', '"
                                        + gameFragment.baseUrl
                                        + "')})()");
                    }

                    if (view != null) {
                        // config is inserted as code, not as a string, so setConfig receives the
                        // object the expression evaluates to.
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setConfig("
                                        + (String) data
                                        + ")})()");
                    }

                    String lang = gameFragment.language;

                    if (view != null) {
                        // The language is placed in double quotes on the html element's lang
                        // attribute.
                        view.loadUrl("javascript:(function(){document.documentElement.lang = \""
                                        + lang
                                        + "\"})()");
                    }

                    if (gameFragment.getSecondLayer()) {
                        // Masking with 0xFFFFFF drops the alpha byte; for example, 0xFFFAFAFA
                        // becomes 0xFAFAFA and the CSS value "#fafafa".
                        int color = gameFragment.requireActivity().getColor(R.color.mwebcolored) & 0xFFFFFF;
                        String hex = "#" + Integer.toHexString(color);

                        if (view != null) {
                            view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                            + hex
                                            + "\");");
                        }
                    } else {
                        int color = gameFragment.requireActivity().getColor(R.color.mwebwhite) & 0xFFFFFF;
                        String hex = "#" + Integer.toHexString(color);

                        if (view != null) {
                            view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                            + hex
                                            + "\");");
                        }
                    }

                    Logger2.AppLogger.debug("On page finished loading for game");
                }
                break;

            // Same steps as the MessiasGameFragment case, except that the color step sits in a
            // try, so a failing color lookup is only logged and the final debug line still runs.
            case 2:
                super.onPageFinished(view, url);
                MoralQuizFragment moralFragment = (MoralQuizFragment) fragment;

                if (moralFragment.isAdded()) {
                    if (view != null) {
                        WebSettings settings = view.getSettings();

                        if (settings != null) {
                            settings.setUseWideViewPort(true);
                        }
                    }

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setAttribute('assetpath', '"
                                        + moralFragment.baseUrl
                                        + "')})()");
                    }

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setConfig("
                                        + (String) data
                                        + ")})()");
                    }

                    String lang = moralFragment.language;

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.documentElement.lang = \""
                                        + lang
                                        + "\"})()");
                    }

                    try {
                        // The second-layer flag picks the colored background, otherwise the white
                        // one.
                        if (moralFragment.isSecondLayer()) {
                            int color = moralFragment.requireActivity().getColor(R.color.mwebcolored) & 0xFFFFFF;
                            String hex = "#" + Integer.toHexString(color);

                            if (view != null) {
                                view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                                + hex
                                                + "\");");
                            }
                        } else {
                            int color = moralFragment.requireActivity().getColor(R.color.mwebwhite) & 0xFFFFFF;
                            String hex = "#" + Integer.toHexString(color);

                            if (view != null) {
                                view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                                + hex
                                                + "\");");
                            }
                        }
                    } catch (Exception e) {
                        Logger2.AppLogger.debug("Foo error injecting colors");
                    }

                    Logger2.AppLogger.debug("On page finished loading for game");
                }
                break;

            // Identical to the MoralQuizFragment case, applied to a RatingQuizFragment.
            case 3:
                super.onPageFinished(view, url);
                RatingQuizFragment ratingFragment = (RatingQuizFragment) fragment;

                if (ratingFragment.isAdded()) {
                    if (view != null) {
                        WebSettings settings = view.getSettings();

                        if (settings != null) {
                            settings.setUseWideViewPort(true);
                        }
                    }

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setAttribute('assetpath', '"
                                        + ratingFragment.baseUrl
                                        + "')})()");
                    }

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setConfig("
                                        + (String) data
                                        + ")})()");
                    }

                    String lang = ratingFragment.language;

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.documentElement.lang = \""
                                        + lang
                                        + "\"})()");
                    }

                    try {
                        if (ratingFragment.isSecondLayer()) {
                            int color = ratingFragment.requireActivity().getColor(R.color.mwebcolored) & 0xFFFFFF;
                            String hex = "#" + Integer.toHexString(color);

                            if (view != null) {
                                view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                                + hex
                                                + "\");");
                            }
                        } else {
                            int color = ratingFragment.requireActivity().getColor(R.color.mwebwhite) & 0xFFFFFF;
                            String hex = "#" + Integer.toHexString(color);

                            if (view != null) {
                                view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                                + hex
                                                + "\");");
                            }
                        }
                    } catch (Exception e) {
                        Logger2.AppLogger.debug("Foo error injecting colors");
                    }

                    Logger2.AppLogger.debug("On page finished loading for game");
                }
                break;

            default:
                super.onPageFinished(view, url);
                WebGameFragment webGameFragment = (WebGameFragment) fragment;

                if (webGameFragment.isAdded()) {
                    if (view != null) {
                        WebSettings settings = view.getSettings();

                        if (settings != null) {
                            settings.setUseWideViewPort(true);
                        }
                    }

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setAttribute('assetpath', '"
                                        + webGameFragment.baseUrl
                                        + "')})()");
                    }

                    if (view != null) {
                        view.loadUrl("javascript:(function(){document.querySelector('cms-quiz').setConfig("
                                        + (String) data
                                        + ")})()");
                    }

                    if (view != null) {
                        // Reserves 64px at the bottom of the page body.
                        view.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '64px'})();");
                    }

                    if (webGameFragment.secondLayer) {

                        int color = webGameFragment.requireActivity().getColor(R.color.mwebcolored) & 0xFFFFFF;
                        String hex = "#" + Integer.toHexString(color);

                        if (view != null) {
                            view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                            + hex
                                            + "\");");
                        }

                    } else {

                        // Unlike the quiz cases, the plain background uses the mwebwhitesecond
                        // color.
                        int color = webGameFragment.requireActivity().getColor(R.color.mwebwhitesecond) & 0xFFFFFF;
                        String hex = "#" + Integer.toHexString(color);

                        if (view != null) {
                            view.loadUrl("javascript:document.body.style.setProperty(\"background\", \""
                                            + hex
                                            + "\");");
                        }
                    }

                    binding = webGameFragment.binding;

                    String lang = webGameFragment.language;

                    WebView webView = ((WebBinding) binding).webView;
                    if (webView != null) {
                        webView.loadUrl("javascript:(function(){document.documentElement.lang = \""
                                        + lang
                                        + "\"})()");
                    }

                    String abs = webGameFragment.getString(R.string.pola_status_abs);

                    NGContent content = webGameFragment.content;
                    if (content != null) {
                        String md = content.getCopyright();

                        if (md != null) {
                            String html = webGameFragment.markdownRenderer.markdownToHtml(md, 0, 0);

                            binding = webGameFragment.binding;

                            ((WebBinding) binding).webView.loadUrl("javascript:(function(){ document.querySelector('#copyright-title').appendChild(document.createTextNode('"
                                            + abs
                                            + "'))})()");

                            binding = webGameFragment.binding;

                            ((WebBinding) binding).webView.loadUrl("javascript:(function(){ document.querySelector('#copyright-content').innerHTML = '"
                                            + escapeJsString(html)
                                            + "'})()");
                        }
                    }

                    // Logged only when the fragment was attached; a detached fragment skips every
                    // step above.
                    Logger2.AppLogger.debug("On page finished loading for game");
                }
                break;
        }
    }
}
