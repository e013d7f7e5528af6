/*
 * Reads a stream to its end into one byte array: chunks of growing size are filled in turn and
 * queued, and on end of stream joinChunks copies them into an array of exactly the bytes read,
 * capped at 2147483639 bytes.
 */
package app.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

@SuppressWarnings("UnstableApiUsage")
public abstract class ByteArrays {

    static {
        new ByteArrayInitializer();
    }

    public static byte[] joinChunks(ArrayDeque deque, int totalLength) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) deque.remove();
        if (first.length == totalLength) {
            return first;
        }
        // With chunks of 128 and 512 bytes and a total of 300, the copy keeps 128 bytes of the
        // first chunk and takes 172 from the second at offset 128; a total of 0 gives a negative
        // remainder, skips the loop and returns an empty array.
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = (byte[]) deque.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    @SuppressWarnings("UnstableApiUsage")
    public static byte[] readToByteArray(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque deque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            deque.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return joinChunks(deque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Small buffers grow four-fold, larger ones double
            bufferSize = com.google.common.primitives.a_2.d((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // At the cap, one extra read tells a stream of exactly that size from a longer one.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(deque, 2147483639);
    }
}
