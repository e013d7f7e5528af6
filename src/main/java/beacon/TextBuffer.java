package beacon;

/**
 * Exposes one final builder; the reference never changes, only its contents can.
 */
public final class TextBuffer {

    public final StringBuilder buffer;

    public TextBuffer(int length) {
        // Both variants start out with an empty builder
        switch (length) {
            case 1:
                buffer = new StringBuilder();
                break;
            default:
                buffer = new StringBuilder();
                break;
        }
    }
}
