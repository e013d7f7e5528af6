package app.onboarding;

import c6.g_2;

import com.torrivio.ngcontentmanager.NGContentManager;

public final class ContentManagerHolder {
    public final NGContentManager contentManager;
    public final y5.a_2 cache;

    static {
        new Companion((c6.d_2) null);
    }

    /**
     * Each holder creates its own y5.a_2 in the constructor, so holders never share it.
     */
    public ContentManagerHolder(NGContentManager ngContentManager) {
        g_2.f(ngContentManager, "ngContentManager");
        this.contentManager = ngContentManager;
        this.cache = new y5.a_2();
    }

    public static final class Companion {
        public Companion(c6.d_2 marker) {
        }
    }
}
