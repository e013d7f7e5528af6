package app.base2;

import java.util.List;

/**
 * Abstract although it declares no abstract method, so only subclasses can be created.
 */
public abstract class ListConsumer {
    // No-op by default; subclasses override to receive the list.
    public void consumeList(final List list) {
    }
}
