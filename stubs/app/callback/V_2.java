// Stand-in for the minified name of media3's Player.PositionInfo.
package app.callback;

public class V_2 {
}
