// Stand-in for Compose DrawScope.drawPath$default / drawRect$default; the stand-in UI draws nothing.
package unnamed;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawPath(LoaderBox scope, OutlinePath path, PaintBrush brush, float alpha, Object style, int mask) {
    }

    public static void drawRect(LoaderBox scope, PaintBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
