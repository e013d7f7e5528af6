/*
 * Builds a producer thread and a consumer thread around one queue of capacity 1, so each put by
 * the producer waits until the consumer has taken the previous message. startThreads creates and
 * starts both threads. stopThreads interrupts the producer, which then sends the final messages
 * that stop the consumer.
 */
package app.monitor;

import config.MonitorArgs;

import settings.MonitorSettings;

import com.kontakt.sdk.android.ble.service.a_2;

import java.util.concurrent.LinkedBlockingQueue;

public class MonitorManager {
    public static final MonitorManager defaultInstance = new MonitorManager(new MonitorArgs());

    public final MonitorSettings settings;
    public final Runnable startTask;
    public final Runnable stopTask;
    public final a_2 monitor;

    public MonitorProducerThread producer;

    public final LinkedBlockingQueue messages;

    public MonitorManager(MonitorArgs args) {
        this.settings = (MonitorSettings) (args.settings);
        this.startTask = (Runnable) args.startTask;
        this.stopTask = (Runnable) args.stopTask;
        this.monitor = (a_2) args.scanner;
        this.messages = new LinkedBlockingQueue<>(1);
    }

    public void startThreads() {
        this.producer = new MonitorProducerThread(
                this.messages,
                this.settings
        );

        MonitorConsumerThread consumer = new MonitorConsumerThread(
                this.messages,
                startTask,
                stopTask,
                monitor
        );

        consumer.start();
        this.producer.start();
    }

    public void stopThreads() {
        // Only the producer is kept, so the consumer stops through the queue, not by interrupt; a
        // second call, or a call before startThreads, finds null and does nothing.
        MonitorProducerThread thread = this.producer;
        if (thread != null) {
            thread.interrupt();
            this.producer = null;
        }
    }
}
