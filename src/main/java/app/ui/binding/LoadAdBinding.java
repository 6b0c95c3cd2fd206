/*
 * Binds a layout of four progress text views under a LinearLayout root. mapBindings fills five
 * slots from the root and four ids. The private constructor passes slots 4 down to 1 to
 * LoadProgressBinding and keeps slot 0 as the root. mDirtyFlags, guarded by the instance lock, is
 * the only rebind state. It is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavel.server.ctsnet.R;

public class LoadAdBinding extends LoadProgressBinding  {

    /**
     * Slot per id. The four views occupy slots 1 to 4 in the order listed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_server_ad_pb, 1);
        sViewsWithIds.put(R.id.load_local_server_ad_pb, 2);
        sViewsWithIds.put(R.id.load_ad_pb, 3);
        sViewsWithIds.put(R.id.export_ad_pb, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LoadAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LoadAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in reverse slot order (4, 3, 2, 1). Keep this
        // order if ids are added, or fields get the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that only the binding tag set next remains on it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the last constructor step, run when all fields are ready. It sets the dirty flag
        // to 1 and requests a rebind.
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
                // Pending whenever any flag bit is set.
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags. No view values depend on data here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id because the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
