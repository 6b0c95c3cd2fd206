/*
 * Binds new_guide_dialog_layout with five mapped views and no variables. mapBindings fills six
 * slots, and the private constructor passes all of them, including the root in slot 0, to the base
 * class. The constructor then stores this binding in the root's keyed tag and marks one pass
 * pending. executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for new_guide_dialog_layout, without variables.
 */
public class NewGuideDialogLayoutBinding extends NewGuideDialogLayoutBaseBinding {

    /**
     * Slots 1 to 5 hold the close button and the four buttons. The root is not listed because it
     * always takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.primary_button, 2);
        sViewsWithIds.put(R.id.secondary_button, 3);
        sViewsWithIds.put(R.id.tertiary_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public NewGuideDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NewGuideDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base field order. confirmButton is second but reads slot 5, and the
        // root from slot 0 is fourth. Renumbering an id needs the matching index here changed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Uses the root field inherited from the base class, which the super call has just
        // assigned from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The keyed tag lets later lookups on the root return this binding. The invalidateAll call
        // after it sets the dirty flag to 1.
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
