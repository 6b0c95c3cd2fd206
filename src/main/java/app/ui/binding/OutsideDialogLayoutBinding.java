/*
 * Concrete binding for outside_dialog_layout. A static table maps six view ids to slots 1 to 6,
 * and the constructor has the library fill a seven-slot array from the inflated tree. It then
 * passes those slots to the base class and keeps slot 0 as the root LinearLayout. With no
 * variables or observed fields, the only state is the dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for outside_dialog_layout, without variables.
 */
public class OutsideDialogLayoutBinding extends OutsideDialogLayoutBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the array size of 7 passed to mapBindings and must match
        // the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.opt_title, 3);
        sViewsWithIds.put(R.id.opt_subtitle, 4);
        sViewsWithIds.put(R.id.ll_ad_logo, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OutsideDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OutsideDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in the id table, not in field order. For example,
        // R.id.close was put at 1, so bindings[1] is cast to ImageView and becomes close, while
        // animationView comes from slot 2.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
