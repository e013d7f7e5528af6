/*
 * Supplies one of three objects chosen by kind: a video frame processor factory built through
 * reflection, a new PlayerModule, or a random session id string.
 */
package app.media;

import android.util.Base64;

import app.callback.FrameProcessorFactory;
import app.player.PlayerModule;
import app.stats.SessionIds;

import com.google.common.base.Supplier;

public final class FactorySupplier implements Supplier {
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The builder class is looked up by name at runtime, so a missing class or a
                // failing build surfaces as an IllegalStateException wrapping the cause.
                try {
                    Class<?> clazz = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = clazz.getConstructor(null).newInstance(null);
                    Object factory = clazz.getMethod("build", null).invoke(builder, null);
                    factory.getClass();
                    return (FrameProcessorFactory) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return new PlayerModule();
            default:
                {
                    // 12 random bytes encode to exactly 16 URL-safe Base64 characters with no
                    // padding and no line break, since 12 is a multiple of 3.
                    byte[] bytes = new byte[12];
                    SessionIds.RANDOM.nextBytes(bytes);
                    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
                }
        }
    }
}
