/*
 * Shared Rx Consumer instances picked by kind: kind 0 logs the item as a download error, kind 1
 * logs download completion, and kinds 2, 3 and any other value ignore the item.
 */
package app.di2;

import logging.Logger;
import logging.Logger2;
import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadLogger implements Consumer {
  public static final DownloadLogger ERROR_LOGGER = new DownloadLogger(0);
  public static final DownloadLogger COMPLETE_LOGGER = new DownloadLogger(1);
  public static final DownloadLogger INTEGER_CHECKER = new DownloadLogger(2);
  public static final DownloadLogger THROWABLE_CHECKER = new DownloadLogger(3);
  public final int kind;

  public DownloadLogger(int i) {
    this.kind = i;
  }

  @Override
  public final void accept(Object object) {
    switch (this.kind) {
      case 0:
        // An item that is not a Throwable throws ClassCastException here, before anything is
        // logged.
        Throwable th = (Throwable) object;
        Logger logger = Logger2.AppLogger;
        logger.tag("newVersion");
        logger.error(th, "error : download");
        return;
      case 1:
        Logger logger2 = Logger2.AppLogger;
        logger2.tag("newVersion");
        logger2.log("download completed");
        return;
      case 2:
        return;
      default:
        return;
    }
  }
}
