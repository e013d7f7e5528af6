/*
 * Supplies the calling thread's ThreadLocalRandom; Intrinsics throws if it is null, and the
 * instance should be used only on that thread.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randomness.RandomSource;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomSource {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
