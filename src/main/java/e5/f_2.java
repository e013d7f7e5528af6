/*
 * Static check helpers: a is null-aware equality, b throws NullPointerException on null, and c and
 * d reject non-positive int and long values.
 */
package e5;

import androidx.emoji2.text.C_2;

public abstract class f_2 {
  public static final C_2 a = new C_2(23);

  public static boolean a(final Object left, final Object right) {
    boolean equal = true;
    if (left != right && (left == null || !left.equals(right))) {
      equal = false;
    }
    return equal;
  }

  public static void b(final Object object, final String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return;
  }

  public static void c(final int value, final String name) {
    if (value <= 0) {
      // For value 0 and name bufferSize, the message reads "bufferSize > 0 required but it was 0".
      throw new IllegalArgumentException((name + " > 0 required but it was " + value));
    }
    return;
  }

  public static void d(final long value, final String name) {
    if (value <= 0L) {
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
    return;
  }
}
