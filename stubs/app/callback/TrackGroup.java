// Stands for media3's TrackGroup as the track selector's info factory reads it: its number of formats.
package app.callback;

public final class TrackGroup {
    public int length;
}
