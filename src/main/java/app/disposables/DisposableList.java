/*
 * Keeps Disposable resources in a linked list and disposes them all at once; after that, any later
 * add disposes its argument immediately. The volatile disposed flag is read without a lock as a
 * fast path, then checked again inside synchronized(this), so add, remove and dispose never change
 * the list at the same time. dispose takes the list out under the lock, disposes each resource
 * outside it, collects non-fatal failures, and rethrows them only after every resource has been
 * tried.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;
import errors.ErrorHandling;
import app.rx.Preconditions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DisposableList implements Disposable, DisposableCollection {
    /**
     * Null when built with the no-arg constructor and after dispose; add creates it when it is
     * first needed.
     */
    public LinkedList resources;
    public volatile boolean disposed;

    /**
     * Each element is null-checked as it is copied, so the list never holds a null resource.
     */
    public DisposableList(Disposable... resources) {
        Preconditions.requireNonNull(resources, "resources is null");

        LinkedList linkedList = new LinkedList();
        for (Disposable resource : resources) {
            Preconditions.requireNonNull(resource, "Disposable item is null");
            linkedList.add(resource);
        }

        this.resources = linkedList;
    }

    public DisposableList(Iterable<? extends Disposable> resources) {
        Preconditions.requireNonNull(resources, "resources is null");
        LinkedList linkedList = new LinkedList();

        for (Disposable resource : resources) {
            Preconditions.requireNonNull(resource, "Disposable item is null");
            linkedList.add(resource);
        }

        this.resources = linkedList;
    }

    public DisposableList() {
    }

    @Override
    public final boolean delete(Disposable resource) {
        final boolean deleted = this.remove(resource);
        // Only a resource that was actually removed is disposed. Any Disposable is accepted.
        if (deleted) resource.dispose();
        return deleted;
    }

    @Override
    public final boolean remove(Disposable resource) {
        boolean removed = false;
        // Returns false once disposed, and also while resources is still null.
        if (this.disposed) return removed;

        synchronized (this) {
            if (this.disposed) return removed;

            Collection collection = this.resources;
            if (collection != null && collection.remove(resource)) removed = true;

            return removed;
        }
    }

    @Override
    public final boolean add(Disposable resource) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList resources = this.resources;

                    if (resources == null) {
                        resources = new LinkedList();
                        this.resources = resources;
                    }

                    resources.add(resource);
                    return true;
                }
            }
        }

        // Reached only after dispose, so the resource is disposed here instead of being stored,
        // and false tells the caller that it was not kept.
        resource.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) return;

        List<Throwable> exs = null;
        Collection toDispose;

        synchronized (this) {
            if (this.disposed) return;
            this.disposed = true;
            toDispose = (Collection) this.resources;
            // Clearing the field under the lock leaves nothing for a second dispose to touch, and
            // the resources are disposed without holding this monitor.
            this.resources = null;
        }
        if (toDispose == null) return;
        for (Iterator iterator = toDispose.iterator(); iterator.hasNext(); ) {
            Disposable disp = (Disposable) iterator.next();
            try {
                disp.dispose();
            } catch (Throwable ex) {
                // A fatal error propagates at once and skips the resources left in the list; other
                // errors are kept so that disposal goes on.
                ErrorHandling.throwIfFatal(ex);
                if (exs == null) {
                    exs = new ArrayList<>();
                }
                exs.add(ex);
            }
        }
        if (exs != null) {
            // A single failure is rethrown alone through wrapOrThrow; two or more are thrown
            // together as a CompositeException.
            if (exs.size() == 1) throw ExceptionHelper.wrapOrThrow((Throwable) exs.get(0));
            throw new CompositeException(exs);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
