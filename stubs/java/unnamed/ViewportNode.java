// Stand-in for ContentInViewNode.isMaxVisible$default: whether the bounds already lie inside the content's viewport.
package unnamed;

public final class ViewportNode {
    private ViewportNode() {
    }

    public static boolean isFullyVisible(ScrollIntoViewNode.Content content, Bounds bounds, long size, long offset, int mask) {
        Bounds viewport = content.getViewport();
        return bounds.left >= viewport.left && bounds.top >= viewport.top && bounds.right <= viewport.right && bounds.bottom <= viewport.bottom;
    }
}
