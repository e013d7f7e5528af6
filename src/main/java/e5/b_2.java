/*
 * Calls request with the stored amount on each object it accepts.
 */
package e5;

public final class b_2 implements c5.f_2 {
  public final int i;

  public b_2(final int amount) {
    this.i = amount;
  }

  @Override
  public void accept(final Object subscription) {
    ((E7.d_2) subscription).request(i);
  }
}
