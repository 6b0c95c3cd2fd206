/*
 * Wires dialog_use_permission: mapBindings fills a five-slot array from the root, slots 1 to 4 go
 * to the base fields and slot 0 becomes rootLayout. Nothing is bound, so hasPendingBindings only
 * reports whether invalidateAll has run since executeBindings last cleared mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for dialog_use_permission, without variables.
 */
public class DialogUsePermissionBinding extends DialogUsePermissionBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow put order: dismiss_view 1, close_button 2, text_desc 3, action_use 4.
        // mapBindings gets 5 to cover these plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.action_use, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogUsePermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogUsePermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: actionUse is the base's first view parameter and its id action_use maps to 4,
        // so bindings[4] goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first rebind is queued only after every field is set.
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
        // No observable fields exist, so no change can require a rebind.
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
