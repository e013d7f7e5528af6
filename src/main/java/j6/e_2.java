/*
 * Joins g_2 and b6.l_2 and declares no members of its own.
 */
package j6;

import b6.l_2;

public interface e_2 extends g_2, l_2 {
}
