// Stand-in for androidx.appcompat.widget.TintTypedArray: styled attributes read through a wrapped TypedArray.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintTypedArray {
    public final TypedArray typedArray;

    private TintTypedArray(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public static TintTypedArray obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new TintTypedArray(context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    /**
     * Reads the TypedArray directly, while AppCompat's version first resolves a resource id
     * through AppCompatResources.
     */
    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
