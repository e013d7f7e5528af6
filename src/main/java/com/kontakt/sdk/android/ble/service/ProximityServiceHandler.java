/*
 * Dispatches messages sent to the proximity service by their what code: register, re-register,
 * unregister, add or remove a scan event on the monitor, or shut down. Codes 1, 2, 3 and 6 reply
 * to msg.replyTo with the same code and 200 in arg1, while codes 4 and 5 send no reply. An unknown
 * code is thrown as IllegalStateException, and that exception, like any other Exception from a
 * case, is caught and dropped.
 */
package com.kontakt.sdk.android.ble.service;

import android.os.Handler;
import android.os.Message;

import java.util.EnumSet;

import events.ScanEvent;
import app.logging.LogLevels;
import monitor.MonitorListener;

public final class ProximityServiceHandler extends Handler {

    /**
     * Must be set before messages arrive; if it is null, the first case to use it throws inside
     * the try and the exception is dropped.
     */
    public ProximityService service;

    @Override
    public final void handleMessage(Message msg) {
        try {
            int serviceId = ProximityService.serviceId;
            EnumSet logLevels = LogLevels.LOG_LEVELS;
            switch (msg.what) {
                case 1 :
                    service.register((ProximityService.Request) msg.obj);
                    // The reply is sent only after register returns, so a throwing register or a
                    // null replyTo leaves the sender with no reply.
                    msg.replyTo.send(Message.obtain(null, msg.what, 200, 0));
                    return;

                case 2 :
                    service.unregister();
                    // Code 2 clears the current registration before it registers the new request.
                    service.register((ProximityService.Request) msg.obj);
                    msg.replyTo.send(Message.obtain(null, msg.what, 200, 0));
                    return;

                case 3 :
                    service.unregister();
                    msg.replyTo.send(Message.obtain(null, msg.what, 200, 0));
                    return;

                case 4 : {
                    // The event goes to the monitor held in the service config, which is cast to
                    // MonitorListener.
                    ScanEvent scanEvent = (ScanEvent) msg.obj;
                    ((MonitorListener) service.serviceConfig.config.monitor).add(scanEvent);
                    return;
                }

                case 5 : {
                    ScanEvent scanEvent = (ScanEvent) msg.obj;
                    ((MonitorListener) service.serviceConfig.config.monitor).remove(scanEvent);
                    return;
                }

                case 6 :
                    // The service shuts down before stopSelf, and the reply is sent last.
                    service.shutdown();
                    service.stopSelf();
                    msg.replyTo.send(Message.obtain(null, msg.what, 200, 0));
                    return;
            }
            // Reached only for codes outside 1 to 6; the exception is caught just below.
            throw new IllegalStateException("Unsupported message code: " + msg.what);
        } catch (Exception e) {
            int serviceId = ProximityService.serviceId;
            e.getMessage();
            EnumSet logLevels = LogLevels.LOG_LEVELS;
        }
    }
}
