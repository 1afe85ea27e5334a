/*
 * Decides and applies the tint for a view's background from three sources. The first is a tint
 * looked up from the background resource id through the drawable manager, kept as the internal
 * tint. The second is an explicit tint list or mode set through the setters. The third is the
 * view's own platform tint list or mode, which is consulted only while an internal tint exists.
 * Each setter updates its source and then calls applyBackgroundTint, which picks one source and
 * tints the drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class TintableBackgroundView {
    public Object drawableManager;
    public int backgroundResId;
    public Object tintInfo;
    public Object tmpTintInfo;
    public Object view;
    public Object backgroundTint;

    public TintableBackgroundView() {
        this.view = new DrawableHolder[32];
        this.drawableManager = new float[32];
        this.backgroundTint = new byte[32];
        ObjectPool pool = Defaults.pool;
        this.tintInfo = new ObjectPool();
        this.tmpTintInfo = new ObjectPool();
    }

    /**
     * Order of choice: when an internal tint exists and the view reports its own tint list or
     * mode, those are used. Otherwise the explicit tint is used if present, and the internal tint
     * if not. A view without a background is left alone.
     */
    public void applyBackgroundTint() {
        View view = (View)this.view;
        Drawable background = view.getBackground();

        if (background != null) {
            if ((TintInfo)this.backgroundTint != null) {
                // tmpTintInfo is created once and reused, so every field is reset on each call to
                // keep values from an earlier call from carrying over.
                if ((TintInfo)this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintInfo();
                }
                TintInfo tmpTintInfo = (TintInfo)this.tmpTintInfo;
                tmpTintInfo.mTintList = null;
                tmpTintInfo.mHasTintList = false;
                tmpTintInfo.mTintMode = null;
                tmpTintInfo.mHasTintMode = false;
                WeakHashMap viewMap = ViewSupport.viewMap;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tmpTintInfo.mHasTintList = true;
                    tmpTintInfo.mTintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tmpTintInfo.mHasTintMode = true;
                    tmpTintInfo.mTintMode = backgroundTintMode;
                }
                // When the view reports neither a list nor a mode, control falls through to the
                // explicit and internal tints.
                if (tmpTintInfo.mHasTintList || tmpTintInfo.mHasTintMode) {
                    TintDefaults.tintDrawable(background, tmpTintInfo, view.getDrawableState());
                    return;
                }
            }
            TintInfo viewTintInfo = (TintInfo)this.tintInfo;
            if (viewTintInfo != null) {
                TintDefaults.tintDrawable(background, viewTintInfo, view.getDrawableState());
                return;
            }
            TintInfo backgroundTint = (TintInfo)this.backgroundTint;
            if (backgroundTint != null) {
                TintDefaults.tintDrawable(background, backgroundTint, view.getDrawableState());
            }
        }
    }

    /**
     * Both getters report only the explicit tint, and return null when no setter has run.
     */
    public ColorStateList getBackgroundTintList() {
        TintInfo tintInfo = (TintInfo)this.tintInfo;
        if (tintInfo != null) {
            return tintInfo.mTintList;
        }
        return null;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        TintInfo tintInfo = (TintInfo)this.tintInfo;
        if (tintInfo != null) {
            return tintInfo.mTintMode;
        }
        return null;
    }

    /**
     * Reads three attributes: index 0 is the background resource, 1 is a tint list and 2 is a tint
     * mode. The finally block recycles the typed array even when reading throws.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = (View)this.view;
        Context context = view.getContext();
        int[] styleable = StyleableIds.viewBackgroundHelper;
        TintTypedArray styledAttributes = TintTypedArray.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = styledAttributes.typedArray;
        
        ViewSupport.saveAttributeData(view, context, styleable, attrs, typedArray, defStyleAttr);
        
        try {
            if (typedArray.hasValue(0)) {
                // A missing resource id is stored as -1, the same value used for none.
                this.backgroundResId = typedArray.getResourceId(0, -1);
                TintDefaults drawableManager = (TintDefaults)this.drawableManager;
                int backgroundResId = this.backgroundResId;
                ColorStateList colorStateList;
                // The lookup is done while holding the manager's lock, as setBackgroundResId also
                // does.
                synchronized (drawableManager) {
                    colorStateList = drawableManager.resourceManager.getTintList(context, backgroundResId);
                }
                if (colorStateList != null) {
                    this.setInternalBackgroundTint(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(styledAttributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // The mode is parsed with -1 as the default int and null as the fallback mode.
                view.setBackgroundTintMode(TintModes.parse(typedArray.getInt(2, -1), null));
            }
        } finally {
            styledAttributes.recycle();
        }
    }

    /**
     * Clearing the internal tint already reapplies, so the tint is applied twice on reset.
     */
    public void reset() {
        this.backgroundResId = -1;
        this.setInternalBackgroundTint(null);
        this.applyBackgroundTint();
    }

    public void setBackgroundResId(int resId) {
        this.backgroundResId = resId;
        TintDefaults drawableManager = (TintDefaults)this.drawableManager;
        ColorStateList colorStateList;
        // Without a manager there is no resource tint, so the internal tint is cleared.
        if (drawableManager != null) {
            Context context = ((View)this.view).getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.resourceManager.getTintList(context, resId);
            }
        } else {
            colorStateList = null;
        }
        this.setInternalBackgroundTint(colorStateList);
        this.applyBackgroundTint();
    }

    /**
     * A null list removes the internal tint entirely; otherwise the existing holder is reused or a
     * new one is created.
     */
    public void setInternalBackgroundTint(ColorStateList backgroundTint) {
        if (backgroundTint != null) {
            if ((TintInfo)this.backgroundTint == null) {
                this.backgroundTint = new TintInfo();
            }
            TintInfo tintInfo = (TintInfo)this.backgroundTint;
            tintInfo.mTintList = backgroundTint;
            tintInfo.mHasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        this.applyBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tintList) {
        if ((TintInfo)this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        TintInfo tintInfo = (TintInfo)this.tintInfo;
        // mHasTintList is set even for a null list. Because tintInfo then stays non-null, any
        // later apply uses the explicit tint and never the internal one.
        tintInfo.mTintList = tintList;
        tintInfo.mHasTintList = true;
        this.applyBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        if ((TintInfo)this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        TintInfo tintInfo = (TintInfo)this.tintInfo;
        tintInfo.mTintMode = mode;
        tintInfo.mHasTintMode = true;
        this.applyBackgroundTint();
    }

    public TintableBackgroundView(View view) {
        // -1 marks that no background resource has been set.
        this.backgroundResId = -1;
        this.view = view;
        this.drawableManager = TintDefaults.get();
    }
}
