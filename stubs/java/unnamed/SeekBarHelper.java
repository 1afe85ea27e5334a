// Stand-in for androidx.appcompat.widget.AppCompatSeekBarHelper: the tick mark it draws over a seek bar. The platform SeekBar reads and
// draws android:tickMark itself, so this helper keeps none of its own (tickMark stays null) and draws nothing more.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public void drawTickMarks(Canvas canvas) {
    }
}
