// Beacon SDK stand-in: where resolved secure profiles go.
package g3;

public interface ProfileSink {
}
