// Stand-in for RxJava's internal null check (ObjectHelper.requireNonNull, now java.util.Objects.requireNonNull).
package app.rx;

import java.util.Objects;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
