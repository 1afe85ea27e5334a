// Stand-in for Compose UI's Choreographer-backed Executor: runs each command on the next frame.
package unnamed;

import android.view.Choreographer;
import java.util.concurrent.Executor;

public final class ChoreographerDispatcher implements Executor {
    public final Choreographer choreographer;

    public ChoreographerDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable command) {
        choreographer.postFrameCallback(frameTimeNanos -> command.run());
    }
}
