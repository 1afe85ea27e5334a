/*
 * A SeekBar that hands its tick-mark drawable to SeekBarHelper. The helper loads the drawable from
 * attributes when the view is built. The view keeps the drawable in step with its own drawable
 * state and jumps it to the current state. It draws the tick marks after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 2130968820);
        ThemeAttrs.checkTheme(this, this.getContext());
        this.helper = new SeekBarHelper(this);
        this.helper.loadFromAttributes(attrs, 2130968820);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        // The view is invalidated only when setState reports that the drawable actually changed,
        // which avoids needless redraws.
        if (seekBarHelper.tickMark != null && seekBarHelper.tickMark.isStateful() && seekBarHelper.tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(seekBarHelper.tickMark);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.helper.tickMark != null) {
            this.helper.tickMark.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after super, so they paint over the track.
        this.helper.drawTickMarks(canvas);
    }
}
