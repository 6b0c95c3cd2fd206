/*
 * Binds an icon-choice layout. mapBindings fills three slots: 0 is the ConstraintLayout root, 1 is
 * iv_icon and 2 is iv_choose. Both image views go to ImageChoiceBinding, and this class keeps the
 * root. The instance-locked mDirtyFlags records whether a rebind is pending. executeBindings only
 * resets it, since no expressions are bound and no variables are accepted.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavel.server.ctsnet.R;

public class IconChooseBinding extends ImageChoiceBinding  {

    /**
     * Slot numbers per id. iv_icon is 1 and iv_choose is 2, so the super call passes 2 first.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_choose, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IconChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IconChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ImageChoiceBinding's constructor, so iv_choose (slot 2) comes
        // before iv_icon (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 always holds the root view that mapBindings starts from.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root so the library can look it up later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After field initialization mDirtyFlags is all ones. This sets it to 1 and requests a
        // rebind.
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
                // Any set bit means work is pending.
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags. There are no view updates to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so a change notice never triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
