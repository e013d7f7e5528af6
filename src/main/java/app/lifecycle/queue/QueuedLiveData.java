package app.lifecycle.queue;

import androidx.lifecycle.A_2;

import java.util.LinkedList;

public final class QueuedLiveData<T> extends A_2<T> {


    public final LinkedList<T> queue = new LinkedList<>();

    @Override
    public final synchronized void h(T value) {
        // move the value to the end of the queue
        queue.remove(value);
        queue.offer(value);

        // deliver every queued value in order
        while (!this.queue.isEmpty()) {
            super.h(queue.poll());
        }

    }

    @Override
    public final synchronized void i(T value) {
        // The value stays queued and is delivered again the next time h drains the queue.
        this.queue.offer(value);
        super.i(value);
    }
}
