// Stand-in for a renamer's catch-all name: the Room database companion (DriverDatabase.lock), the coroutine-context key a blocking bridge looks up (ContinuationInterceptor.Key role) and kotlin.io's File.readBytes.
package unnamed;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;

public class TimeConverters implements CoroutineContext.Key<CoroutineContext.Element> {
    /** The key under which a blocking bridge looks for the caller's dispatcher. */
    public static final TimeConverters KEY = new TimeConverters();

    public TimeConverters() {
    }

    public TimeConverters(int flags) {
    }

    /** The whole content of [file]. */
    public static Object readFile(File file) {
        return FilesKt.readBytes(file);
    }
}
