/*
 * Binds a file list layout with no data variables: mapBindings fills eight slots, the root
 * LinearLayout and seven children, which the constructor casts and passes to FileListBinding
 * before storing this binding on the root view and requesting a first pass. invalidateAll,
 * hasPendingBindings and executeBindings meet only through mDirtyFlags, guarded by the object's
 * lock; executeBindings just resets it to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import androidx.databinding.DataBindingComponent;

public class FileListBindingImpl extends FileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Ids take slots 1 to 7; slot 0 is kept for the root.
        viewIds.put(R.id.ll_top, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_name, 3);
        viewIds.put(R.id.iv_more, 4);
        viewIds.put(R.id.iv_choose, 5);
        viewIds.put(R.id.tv_size, 6);
        viewIds.put(R.id.recycler, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewIds));
    }
    private FileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the id names alphabetically, so iv_choose from slot 5 leads and ll_top
        // from slot 1 arrives fourth as the ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Sets the root's plain tag to null; the binding itself goes under the separate
        // dataBinding key next.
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
            // True from invalidateAll until the next executeBindings, which is the only place the
            // flag is cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
