/*
 * Abstract base for c_2 with no-op callbacks, where c and b return true only when this object is
 * also a Z6.c_2.
 */
package e7;

import Z6.p_2;

public abstract class a_2 implements c_2 {

  @Override
  public void g(final CharSequence text) {}

  @Override
  public void f(final p_2 event) {}

  @Override
  public boolean c() {
    return this instanceof Z6.c_2;
  }

  @Override
  public boolean b(final c7.a_2 state) {
    return this instanceof Z6.c_2;
  }

  @Override
  public void d() {}
}
