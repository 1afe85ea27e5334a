// Stand-in for okio's FileHandle as its source reads it: the lock, the count of open streams, the closed flag and the
// platform read/close (protectedRead/protectedClose).
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public abstract class FileHandle {
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;
    public boolean closed;

    public abstract int readAt(long fileOffset, byte[] array, int arrayOffset, int byteCount);

    public abstract void closeHandle();
}
