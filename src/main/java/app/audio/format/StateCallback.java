package app.audio.format;

/** A screen's callback that SwitchingDelegate hands observed values to (kinds 2 to 7 and above 9). */
public interface StateCallback extends b6.l_2 {
}
