/*
 * Holds adapter instances built once in a static initializer, and a helper that reads an integer
 * from a JSON reader and accepts it only within an inclusive range.
 */
package app.json.adapters;

import com.squareup.moshi.JsonDataException;

public abstract class JsonAdapterConstants {
  public static final IntAdapter a;
  public static final IntConstantAdapter
      b, c, d, e, f, g, h, i, j;

  static {
    a = new IntAdapter(5);
    b = new IntConstantAdapter(1);
    c = new IntConstantAdapter(2);
    d = new IntConstantAdapter(3);
    e = new IntConstantAdapter(4);
    f = new IntConstantAdapter(5);
    g = new IntConstantAdapter(6);
    h = new IntConstantAdapter(7);
    i = new IntConstantAdapter(8);
    j = new IntConstantAdapter(0);
  }

  public static int readIntInRange(
      JsonReader in, String name, int min, int max) {
    int value = in.nextInt();
    // Both bounds are inclusive: with min 1 and max 8, a read of 8 is returned, while 0 or 9
    // raises a JsonDataException naming the field and the reader's current path.
    if (value >= min && value <= max) {
      return value;
    } else {
      String message = "Expected " + name + " but was " + value + " at path " + in.getPath();
      throw new JsonDataException(message);
    }
  }
}
