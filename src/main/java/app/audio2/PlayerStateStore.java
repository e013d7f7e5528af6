package app.audio2;

/**
 * Where a station's video stands, shared (as a Koin singleton) between the station's video layer
 * and the full screen player.
 */
public final class PlayerStateStore {

    /** The position the video layer seeks to when it comes back. */
    public long position;

    /** The position the full screen player resumes at; 0 when none is saved. */
    public long savedPosition;

    /** The position the full screen player starts at when none is saved. */
    public long defaultPosition;
}
