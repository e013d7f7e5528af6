// Beacon SDK stand-in: the default handler of the frames a device cache is given (it keeps none).
package beacon;

public final class FrameHandler {
}
