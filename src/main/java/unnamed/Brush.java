/*
 * Abstract hook that applies a float and a packed long to a Paint.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class Brush {
    public abstract void apply(float value, long packed, Paint paint);
}
