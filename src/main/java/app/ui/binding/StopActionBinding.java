/*
 * Binds a stop-confirmation layout to ActionBinding. mapBindings fills four slots: slot 0 is the
 * ConstraintLayout root, and stop_title, action_stop and action_continue take slots 1 to 3. The
 * constructor sends slots 3, 2 and 1 to the base and keeps the root. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavel.server.ctsnet.R;

public class StopActionBinding extends ActionBinding  {

    /**
     * Slot per id. The root is not listed because mapBindings always places it at slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stop_title, 1);
        sViewsWithIds.put(R.id.action_stop, 2);
        sViewsWithIds.put(R.id.action_continue, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StopActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StopActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is the CommonButton from slot 3, then the TextViews from slots 2 and 1.
        super(bindingComponent, root, 0
            , (com.jalritec.ui.widget.CommonButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before the binding tag is attached to the root view below.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags from all ones to 1 and schedules the first rebind, once all fields are
        // assigned.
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
            // A non-zero value means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view values are derived from data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected because the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
