/*
 * Passes a kind-0 FactorySupplier to c_2.b once, when this class is first initialized.
 */
package app.media;

import app.callback.FrameProcessorFactory;

public final class DefaultFrameProcessorFactory implements FrameProcessorFactory {
    static {
        com.google.common.base.c_2.b(new FactorySupplier(0));
    }
}
