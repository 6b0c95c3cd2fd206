/*
 * Finds the ten id'd views of activity_high_accelerate through sViewsWithIds, passes them to the
 * base class in its parameter order and keeps the root FrameLayout. No variables exist, so
 * invalidateAll only schedules a rebind, which executeBindings answers by clearing the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for activity_high_accelerate, without variables.
 */
public class ActivityHighAccelerateBinding extends ActivityHighAccelerateBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 10 in the order the ids are put here; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_background, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.display_app_layout, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.clean_app_layout, 6);
        sViewsWithIds.put(R.id.scan_view, 7);
        sViewsWithIds.put(R.id.tv_cleaning_app_icon, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_progress_value, 10);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityHighAccelerateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityHighAccelerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the base parameters, so the slot order jumps. Slot 5
        // (ad_container) comes first and slot 3 (tv_title) last, and slot 7 is cast to
        // ScanImageView for scanView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalritec.ui.widget.ScanImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root itself; the cast to FrameLayout fails if the layout root is another
        // type.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; after construction that is bit 0, until executeBindings resets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This takes the same lock as invalidateAll and hasPendingBindings, so a reader never sees
        // a partly written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
