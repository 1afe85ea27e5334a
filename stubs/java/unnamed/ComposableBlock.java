// Stand-in for Compose's ComposableLambdaImpl as renamed in the build: the real one, whose block hands the
// build's lambda a UiComposer over the composer it is invoked with. The block reports the arity it is invoked
// with (the build's lambdas may be both Function2 and Function3, and Kotlin's casts check the arity).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class ComposableBlock implements Function2, Function3, Function4, ContentSlot {
    private final ComposableLambdaImpl real;
    private Wrapped block;

    public ComposableBlock(Object lambda, boolean tracked, int key) {
        block = new Wrapped(lambda, 2);
        real = new ComposableLambdaImpl(key, tracked, block);
    }

    public void update(Object lambda) {
        block = new Wrapped(lambda, block.arity);
        real.update(block);
    }

    static Composer realOf(Object composer) {
        return composer instanceof UiComposer ? ((UiComposer) composer).real : (Composer) composer;
    }

    static UiComposer uiOf(Object composer) {
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer((Composer) composer);
    }

    /**
     * Only the two-, three- and four-parameter forms are given here, whereas ComposableLambdaImpl
     * also accepts invocations with many more parameters.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        block.arity = 2;
        return real.invoke(realOf(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        block.arity = 3;
        return real.invoke(p1, realOf(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        block.arity = 4;
        return real.invoke(p1, p2, realOf(composer), (Integer) changed);
    }

    private static final class Wrapped implements Function2, Function3, Function4, FunctionBase {
        private final Object lambda;
        int arity;

        Wrapped(Object lambda, int arity) {
            this.lambda = lambda;
            this.arity = arity;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) lambda).invoke(uiOf(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) lambda).invoke(p1, uiOf(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) lambda).invoke(p1, p2, uiOf(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped && ((Wrapped) other).lambda == lambda;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(lambda);
        }
    }
}
