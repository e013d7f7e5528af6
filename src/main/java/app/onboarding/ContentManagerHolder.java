/*
 * Pairs a required NGContentManager with a y5.a_2 instance that each holder creates for itself.
 * The constructor rejects a null manager. The static block builds one Companion and discards it,
 * and Companion holds no state.
 */
package app.onboarding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.torrivio.ngcontentmanager.NGContentManager;

public final class ContentManagerHolder {
    public final NGContentManager contentManager;
    public final y5.a_2 cache;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public ContentManagerHolder(NGContentManager ngContentManager) {
        Intrinsics.checkNotNullParameter(ngContentManager, "ngContentManager");
        this.contentManager = ngContentManager;
        this.cache = new y5.a_2();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
