package j6;

/**
 * Joins a_2 and kotlin.Function and declares no members of its own.
 */
public interface d_2 extends a_2, kotlin.Function<Object> {
}
