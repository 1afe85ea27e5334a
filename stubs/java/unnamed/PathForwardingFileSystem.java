// Stand-in for okio.ForwardingFileSystem: hands onPathResult on to okio's.
package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

public abstract class PathForwardingFileSystem extends ForwardingFileSystem {
    protected PathForwardingFileSystem(FileSystem delegate) {
        super(delegate);
    }

    public FilePath onPathResult(FilePath path, String functionName) {
        return new FilePath(onPathResult(path.path, functionName));
    }
}
