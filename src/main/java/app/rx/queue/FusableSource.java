/*
 * Combines the fusion-capable queue contract with DisposableResource and adds no methods.
 */
package app.rx.queue;

import app.rx.resource.DisposableResource;

public interface FusableSource extends FusionQueue, DisposableResource {
}
