package j6;

/**
 * Joins a_2 and P5.b_2 and declares no members of its own.
 */
public interface d_2 extends a_2, P5.b_2 {
}
