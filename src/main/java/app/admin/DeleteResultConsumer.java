/*
 * Turns the outcome of a data deletion into events on a ContentSyncViewModel, logging each
 * outcome. The kind given at construction decides whether accept treats its argument as a Boolean
 * result or as a Throwable.
 */
package app.admin;

import app.download.DataDeleted;
import app.download.DeleteError;
import logging.Logger2;

public final class DeleteResultConsumer implements A5.b_2 {
    public final int kind;
    public final ContentSyncViewModel controller;

    public DeleteResultConsumer(ContentSyncViewModel contentSyncViewModel, int i) {
        this.kind = i;
        this.controller = contentSyncViewModel;
    }

    private void accept(Throwable th) {
        Logger2.AppLogger.log("Error deleting data: " + th);
        this.controller.dispatch(DeleteError.INSTANCE);
    }

    private void accept(Boolean bool) {
        // A null Boolean throws NullPointerException when unboxed here.
        if (bool.booleanValue()) {
            Logger2.AppLogger.log("Success deleting data");
            this.controller.dispatch(DataDeleted.INSTANCE);
        } else {
            Logger2.AppLogger.log("Could not delete data");
            this.controller.dispatch(DeleteError.INSTANCE);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 means a Boolean result and any other kind means an error, so an argument of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                accept((Boolean) obj);
                return;
            default:
                accept((Throwable) obj);
                return;
        }
    }
}
