// Stand-in for the node SuppliedFactory's lambdas work on (origin not identified): its scene, whose root holds the child nodes.
package unnamed;

import java.util.List;

public interface ContentNode {
    Scene getScene();

    interface Scene {
        Root getRoot();
    }

    final class Root {
        public final List<Object> children = new java.util.ArrayList<>();
    }
}
