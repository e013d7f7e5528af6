package app.player;

/** Listens to the components of one player. */
public final class PlayerComponentListener {

    public androidx.media3.exoplayer.a_2 player;
}
