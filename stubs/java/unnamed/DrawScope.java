// Stand-in for Compose's DrawScope: packed size and center, and drawRect/drawPath with defaults (the UI stand-in draws nothing).
package unnamed;

public interface DrawScope {
    long size();

    long center();

    /** Compose's drawRect$default. The UI stand-in draws nothing. */
    static void drawRectDefault(float alpha, int mask, long color, long size, DrawScope scope) {
    }

    /** Compose's drawPath$default. The UI stand-in draws nothing. */
    static void drawPathDefault(DrawScope scope, PathWrapper path, SolidColor brush, float alpha, DrawStyle style, int mask) {
    }
}
