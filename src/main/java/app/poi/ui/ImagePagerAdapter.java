/*
 * Pager adapter for a full-screen image gallery in which each page shows a zoomable image plus
 * overlay views held in a MultiLayoutBinding. Building a page first switches the default locale
 * and the context's resource configuration to the app language. It then inflates and binds the
 * layout, schedules a HideOverlayTask to fade the overlays after 5 seconds, and installs an
 * OverlayTouchListener that toggles them on tap. The page's root view is itself the key object
 * returned to the pager, which e and a rely on. fadeOutOverlays is the fade shared by both helper
 * classes.
 */
package app.poi.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.audio.format.AnimationUtils2;
import app.ui.binding.MultiLayoutBinding;

import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.poi.ui.ImageItem;
import com.zallanex.jmb.utils.LanguageUtils;
import com.otaliastudios.zoom.ZoomImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends D1.a_2 {
    public final MenuSettings settingsManager;
    public final Context mContext;
    /**
     * Duration in milliseconds of each overlay fade, read by HideOverlayTask and
     * OverlayTouchListener; the 5000 ms wait before an automatic hide is a separate literal.
     */
    public final int autoHideDelay = 1000;
    public final List<ImageItem> items;

    public ImagePagerAdapter(Context mContext, List<ImageItem> items, MenuSettings settingsManager) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        this.mContext = mContext;
        this.items = items;
        this.settingsManager = settingsManager;
    }

    @Override
    public int c() {
        // The page count equals the item count, so an empty list gives a pager with no pages.
        return items.size();
    }

    @Override
    public boolean e(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // The identity check works because d returns the inflated root view itself as the page
        // key.
        return view == object;
    }

    @Override
    public void a(ViewPager container, int position, Object view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes the same root view that d added to the container.
        container.removeView((View) view);
    }

    @Override
    public Object d(ViewPager container, int position) {
        // String.valueOf turns a null language value into the text "null", which matches neither
        // code and is used as the locale name as is.
        String overlayCreditsLanguage = String.valueOf(settingsManager.languageLiveData.getValue());
        // The codes dl and dg are both mapped to the de code before the locale is built.
        if (overlayCreditsLanguage.equals(LanguageUtils.Companion.AppLanguageCodes.dl.toString()) || overlayCreditsLanguage.equals(LanguageUtils.Companion.AppLanguageCodes.dg.toString())) {
            overlayCreditsLanguage = LanguageUtils.Companion.AppLanguageCodes.de.toString();
        }
        Locale locale = new Locale(overlayCreditsLanguage);
        Resources res = mContext.getResources();
        Configuration configuration = res.getConfiguration();
        // This sets the JVM-wide default locale and updates the context's shared resources, so the
        // change outlives this page and applies to the layout inflated next.
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        mContext.getResources().updateConfiguration(configuration, res.getDisplayMetrics());

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(2131558528, container, false);

        // id of the required child view reported if it is missing
        int missingId = 2131362214;
        ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(view, 2131362214);
        if (secondaryImage != null) {
            // The guidelines may be absent; only the four views checked below are required.
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, 2131362236);
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131362239);
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, 2131362246);
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, 2131362256);
            Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, 2131362257);
            // missingId is advanced before each required lookup, so the exception below names the
            // first view that was not found.
            missingId = 2131362302;
            ZoomImageView imageView = (ZoomImageView) ViewBindings.findChildViewById(view, 2131362302);
            if (imageView != null) {
                missingId = 2131362860;
                TextView txtCredit2 = (TextView) ViewBindings.findChildViewById(view, 2131362860);
                if (txtCredit2 != null) {
                    missingId = 2131362861;
                    TextView txtCredit = (TextView) ViewBindings.findChildViewById(view, 2131362861);
                    if (txtCredit != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        MultiLayoutBinding holder = new MultiLayoutBinding(layout, secondaryImage, imageView, txtCredit2, txtCredit);

                        Picasso.get().load(items.get(position).imageUri).fit().centerCrop().noFade().into(imageView, null);

                        imageView.setContentDescription(items.get(position).description);
                        txtCredit.setText(items.get(position).creditsTitle);
                        txtCredit2.setText(items.get(position).creditsSubtitle);
                        txtCredit.setContentDescription(items.get(position).creditsTitle);
                        txtCredit2.setContentDescription(items.get(position).creditsSubtitle);

                        // This mode-0 task fades the overlays after 5 seconds whatever their
                        // state; Handler() binds to the looper of the calling thread.
                        new Handler().postDelayed(new HideOverlayTask(this, holder), 5000);

                        imageView.setOnTouchListener(new OverlayTouchListener(holder, this));

                        // PagerAdapter leaves adding the page to the container to this method, so
                        // the view must be added before it is returned.
                        container.addView(layout);
                        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                        return layout;
                    }
                }
            }
        }
        // Reached when any required view is missing; the message gives the resource name for
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fades the header, footer and body over animationDuration with no completion callback. It
     * does not check their current alpha, so callers gate it where needed.
     */
    public static void fadeOutOverlays(int animationDuration, MultiLayoutBinding holder) {
        AnimationUtils2.Companion animationUtils = AnimationUtils2.COMPANION;
        ImageView header = (ImageView) holder.header;
        animationUtils.fadeOut(header, animationDuration, null);
        TextView txtCredit = (TextView) holder.footer;
        animationUtils.fadeOut(txtCredit, animationDuration, null);
        TextView txtCredit2 = (TextView) holder.body;
        animationUtils.fadeOut(txtCredit2, animationDuration, null);
    }
}
