// Stand-in for a renamed grab-bag; here Compose's ImageBitmap(width, height, config) factory.
package unnamed;

import android.graphics.Bitmap;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Config is an ImageBitmapConfig value: 1 Alpha8, 2 Rgb565, 3 F16, else Argb8888. */
    public static BitmapImage createImageBitmap(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        if (config == 1) {
            bitmapConfig = Bitmap.Config.ALPHA_8;
        } else if (config == 2) {
            bitmapConfig = Bitmap.Config.RGB_565;
        } else if (config == 3) {
            bitmapConfig = Bitmap.Config.RGBA_F16;
        } else {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        return new BitmapImage(Bitmap.createBitmap(width, height, bitmapConfig));
    }
}
