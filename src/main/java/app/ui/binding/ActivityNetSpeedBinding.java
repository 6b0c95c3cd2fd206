/*
 * Binds activity_net_speed by looking up nine id'd views and handing them to the base class in its
 * parameter order; the root LinearLayout stays a field here. With no variables, the one rebind
 * that construction requests just zeroes the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for activity_net_speed, without variables.
 */
public class ActivityNetSpeedBinding extends ActivityNetSpeedBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in insertion order from 1, and each value text and its loading image
        // sit in adjacent slots; for example, delay_val is 3 and loading_delay is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testing_anim, 1);
        sViewsWithIds.put(R.id.progress_anim, 2);
        sViewsWithIds.put(R.id.delay_val, 3);
        sViewsWithIds.put(R.id.loading_delay, 4);
        sViewsWithIds.put(R.id.download_val, 5);
        sViewsWithIds.put(R.id.loading_download, 6);
        sViewsWithIds.put(R.id.upload_val, 7);
        sViewsWithIds.put(R.id.loading_upload, 8);
        sViewsWithIds.put(R.id.start_testing, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityNetSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityNetSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base signature (3, 5, 4, 6, 8, 2, 9, 1, 7). So
        // slot 3 (delay_val) becomes delayVal, and slot 1 (testing_anim) becomes testingAnim.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has served to place the root in slot 0.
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
            // Only this binding's own flag is consulted, since mapBindings was given no included
            // layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
