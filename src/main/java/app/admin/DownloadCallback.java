/*
 * Rx consumer whose behaviour is chosen by an action number, with one shared instance per action
 * for the download chains in DownloadClickListener. Only action 0 does anything beyond a null
 * check: it logs a download percentage under the SYNCSERVER tag.
 */
package app.admin;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCallback implements Consumer {
    public final int action;
    public static final DownloadCallback PROGRESS_LOGGER = new DownloadCallback(0);
    public static final DownloadCallback SYNC_ERROR = new DownloadCallback(1);
    public static final DownloadCallback PROGRESS_REPORTER = new DownloadCallback(2);
    public static final DownloadCallback DOWNLOAD_ERROR = new DownloadCallback(3);
    public static final DownloadCallback DOWNLOAD_PROGRESS = new DownloadCallback(4);
    public static final DownloadCallback CLEANUP_ERROR = new DownloadCallback(5);

    public DownloadCallback(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object t) {
        // Actions 0, 2 and 4 expect an Integer, and 1, 3 and 5 expect a Throwable. A value of the
        // other type throws ClassCastException, and null throws from the check.
        switch (action) {
            case 0:
                Integer num = (Integer) t;
                Intrinsics.checkNotNullParameter(num, "it");
                Logger logger = Logger2.AppLogger;
                logger.tag("SYNCSERVER");
                logger.log("percentage = "+ num);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) t, "it");
                break;
            case 2:
                Intrinsics.checkNotNullParameter((Integer) t, "it");
                break;
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) t, "it");
                break;
            case 4:
                Intrinsics.checkNotNullParameter((Integer) t, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter((Throwable) t, "it");
                break;
        }
    }
}
