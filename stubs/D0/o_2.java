// Stand-in for the minified name of a merged lambda; kind 2 is the RxJava error handler the beacon SDK installs, which drops errors that can no longer be delivered.
package D0;

import io.reactivex.functions.Consumer;

public final class o_2 implements Consumer<Throwable> {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
    }
}
