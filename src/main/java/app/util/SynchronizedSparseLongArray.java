/*
 * Makes a SparseLongArray usable from several threads by wrapping each overridden method in one
 * ReentrantReadWriteLock. Mutators (append, put, delete, removeAt, clear) take the write lock, and
 * readers take the shared read lock so they can run together. Each call locks on its own, so a
 * sequence such as size followed by keyAt over the indices is not atomic and can see other writes
 * in between. Callers who need such a sequence must hold writeLock or readLock around it
 * themselves.
 */
package app.util;

import android.util.SparseLongArray;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SynchronizedSparseLongArray extends SparseLongArray
{
    /**
     * Both locks come from the same ReentrantReadWriteLock. A thread holding writeLock may also
     * call the reading methods, but a thread holding only readLock blocks forever if it calls a
     * mutator, because read cannot upgrade to write.
     */
    public final Lock writeLock;
    public final Lock readLock;

    public SynchronizedSparseLongArray() {
        super();

        final ReadWriteLock rwLock = new ReentrantReadWriteLock();
        writeLock = rwLock.writeLock();
        readLock = rwLock.readLock();
    }

    public SynchronizedSparseLongArray(final int initialCapacity) {
        super(initialCapacity);

        final ReadWriteLock rwLock = new ReentrantReadWriteLock();
        writeLock = rwLock.writeLock();
        readLock = rwLock.readLock();
    }

    /**
     * Swallows anything unlock throws, such as IllegalMonitorStateException when lock() itself
     * failed inside the try and the lock was never held.
     */
    public static void unlockQuietly(final Lock lock)
    {
        try {
            lock.unlock();
        } catch (final Throwable ignored) {
        }
    }

    @Override
    public final void append(final int key, final long value)
    {
        final Lock lock = writeLock;
        try {
            // The same try/lock/finally shape repeats in every override below, differing only in
            // which lock is taken.
            lock.lock();
            super.append(key, value);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final void clear()
    {
        final Lock lock = writeLock;
        try {
            lock.lock();
            super.clear();
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final void delete(final int key)
    {
        final Lock lock = writeLock;
        try {
            lock.lock();
            super.delete(key);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final SparseLongArray clone()
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            // The copy is taken while writers are excluded, so it reflects one consistent state.
            return super.clone();
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final long get(final int key, final long valueIfKeyNotFound)
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            return super.get(key, valueIfKeyNotFound);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final int indexOfKey(final int key)
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            return super.indexOfKey(key);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final int indexOfValue(final long value)
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            return super.indexOfValue(value);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final int keyAt(final int index)
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            // keyAt and valueAt take indices, which a concurrent put or delete may shift between
            // separate calls.
            return super.keyAt(index);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final void put(final int key, final long value)
    {
        final Lock lock = writeLock;
        try {
            lock.lock();
            super.put(key, value);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final void removeAt(final int index)
    {
        final Lock lock = writeLock;
        try {
            lock.lock();
            super.removeAt(index);
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final int size()
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            return super.size();
        } finally {
            unlockQuietly(lock);
        }
    }

    @Override
    public final long valueAt(final int index)
    {
        final Lock lock = readLock;
        try {
            lock.lock();
            return super.valueAt(index);
        } finally {
            unlockQuietly(lock);
        }
    }
}
