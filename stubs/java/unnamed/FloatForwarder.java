// Stand-in for a library holder that forwards float values to a callback (unidentified; a Compose value-change forwarder) as renamed in the build.
package unnamed;

import java.util.function.Consumer;

public class FloatForwarder {
    /** Receives each value. */
    public final Consumer<Float> target;

    public FloatForwarder(Consumer<Float> target) {
        this.target = target;
    }
}
