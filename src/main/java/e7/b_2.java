/*
 * Abstract base declaring one method a for subclasses to implement.
 */
package e7;

import Z6.d_2;
import Z6.h;

public abstract class b_2 {
  public abstract d_2 a(h l, h.a_2 a);
}
