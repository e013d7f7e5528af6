/*
 * Mutable holder grouping one object, an int, a flag and two floats.
 */
package app.stream.media;

public final class ValueHolder {
    public Object value;
    public int number;
    public boolean flag;
    public float first;
    public float second;
}
