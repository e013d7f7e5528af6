/*
 * Declares four methods: dismiss, h returning l.h0_2, c and a.
 */
package k;

import l.h0_2;

public interface A_2 {
    void dismiss();

    h0_2 h();

    boolean c();

    void a();
}
