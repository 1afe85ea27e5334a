// Stand-in for okio's PriorityQueue of AsyncTimeouts: a 1-based binary heap ordered by deadline.
package unnamed;

public final class TimeoutQueue {
    public int size;
    public WatchedTimeout[] nodes = new WatchedTimeout[8];

    /** Moves node up from slot i until its parent's deadline is not later. */
    public void siftUp(WatchedTimeout node, int i) {
        while (i > 1 && nodes[i / 2].timeoutAt - node.timeoutAt > 0) {
            nodes[i] = nodes[i / 2];
            nodes[i].index = i;
            i /= 2;
        }
        nodes[i] = node;
        node.index = i;
    }

    /** Removes node: the last node takes its slot and moves down. */
    public void remove(WatchedTimeout node) {
        int i = node.index;
        WatchedTimeout last = nodes[size];
        nodes[size--] = null;
        node.index = -1;
        if (last == node) {
            return;
        }
        while (2 * i <= size) {
            int child = 2 * i;
            if (child < size && nodes[child + 1].timeoutAt - nodes[child].timeoutAt < 0) child++;
            if (nodes[child].timeoutAt - last.timeoutAt >= 0) break;
            nodes[i] = nodes[child];
            nodes[i].index = i;
            i = child;
        }
        nodes[i] = last;
        last.index = i;
    }
}
