/*
 * Seven-method interface, of which e7.a_2 implements five, leaving e and a to subclasses.
 */
package e7;

import Z6.h;
import Z6.p_2;

public interface c_2 {

  public c7.a_2 e();

  public void d();

  public boolean c();

  public boolean b(final c7.a_2 state);

  public void g(final CharSequence response);

  public void f(final p_2 event);

  public Z6.b_2 a(h providers);
}
