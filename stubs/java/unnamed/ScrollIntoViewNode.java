// Stand-in for Compose foundation's bringIntoView responder node and its ContentInViewNode (request queue, animation, viewport).
package unnamed;

import java.util.ArrayList;

public interface ScrollIntoViewNode {
    Content getContentNode();

    /** ContentInViewNode: the pending requests, whether it is animating, and the visible viewport. */
    interface Content {
        RequestQueue getRequests();

        boolean getAnimating();

        void startAnimation(long delayMillis);

        Bounds getViewport();
    }

    /** BringIntoViewRequestPriorityQueue. */
    interface RequestQueue {
        RequestVector getVector();
    }

    /** The queue's MutableVector of ViewRequest. */
    final class RequestVector {
        private final ArrayList<Object> items = new ArrayList<>();

        public int getSize() {
            return items.size();
        }

        /**
         * A copy exactly size long, unlike MutableVector's content, which is its backing array.
         */
        public Object[] getItems() {
            return items.toArray();
        }

        public void add(int index, Object request) {
            items.add(index, request);
        }

        public boolean remove(Object request) {
            return items.remove(request);
        }
    }
}
