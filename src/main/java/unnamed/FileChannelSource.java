/*
 * Reads bytes from a shared FileHandle, starting at this source's own position, into an Okio
 * Buffer by filling the buffer's tail segment directly. Several sources can share one handle:
 * close decrements the handle's open count under its lock. The handle itself is closed only by the
 * last source to close, and only once the handle is also marked closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class FileChannelSource implements Source {
    /**
     * Once true, read reports an error and further close calls return at once.
     */
    public boolean closed;
    public final FileHandle owner;
    /**
     * Absolute offset of the next read; advanced only by the number of bytes actually read.
     */
    public long position;

    public FileChannelSource(FileHandle handle, long offset) {
        this.owner = handle;
        this.position = offset;
    }

    @Override
    public void close() {
        // Repeated close calls do nothing, so openCount is decremented once per source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        FileHandle fileHandle = this.owner;
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            if (--fileHandle.openCount != 0) {
                return;
            }
            if (!fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Runs outside the lock, and only when this was the last open source and the handle is closed.
        fileHandle.closeHandle();
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // Reading when closed, or with a negative byteCount, fails without reading.
        if (!(!this.closed)) {
            CoroutineErrors.reportClosed("closed");
            return 0L;
        }
        long offset = this.position;
        if (!(byteCount >= 0)) {
            CoroutineErrors.reportError("byteCount < 0: " + byteCount);
            return 0L;
        }
        long offsetMax = offset + byteCount;
        long currentOffset = offset;
        long numBytesRead;
        while (true) {
            if (currentOffset < offsetMax) {
                Segment tail = sink.writableSegment$okio(1);
                // Reads no more than fits in the tail segment, whose data array holds 8192 bytes;
                // with 10 bytes wanted and limit 8190, toRead is 2.
                int toRead = (int) Math.min(offsetMax - currentOffset, 8192 - tail.limit);
                int read = this.owner.readAt(currentOffset, tail.data, tail.limit, toRead);
                if (read != -1) {
                    tail.limit += read;
                    currentOffset += read;
                    sink.setSize$okio(sink.size() + read);
                    continue;
                }
                // At end of file, an empty tail segment is unlinked and returned to the pool so
                // the buffer keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                // If nothing was read before end of file the call returns -1; otherwise the
                // partial count is returned, e.g. position 100 and byteCount 10, with four bytes
                // before end of file, returns 4 and moves position to 104.
                if (offset == currentOffset) {
                    numBytesRead = -1L;
                    break;
                }
            }
            numBytesRead = currentOffset - offset;
            break;
        }
        if (numBytesRead != -1L) {
            this.position += numBytesRead;
        }
        return numBytesRead;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
