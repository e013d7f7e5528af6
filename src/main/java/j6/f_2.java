/*
 * Joins g_2 and b6.a_2 and adds a single get method.
 */
package j6;

public interface f_2 extends g_2, b6.a_2 {
    Object get();
}
