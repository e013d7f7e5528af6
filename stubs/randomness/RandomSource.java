// Stand-in for Kotlin's kotlin.random.AbstractPlatformRandom: a kotlin.random.Random backed by the java.util.Random that createRandom gives.
package randomness;

import kotlin.random.Random;

public abstract class RandomSource extends Random {
    public abstract java.util.Random createRandom();

    @Override
    public int nextBits(int bitCount) {
        return (createRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }
}
