/*
 * Binds a title layout with a back icon, two text views and a LottieAnimationView, none driven by
 * data variables. mapBindings fills six slots, the root ConstraintLayout in slot 0 and five
 * children; the constructor passes the children to SnowTitleBinding, records this binding on the
 * root view and requests a first pass, and the flag methods then only set, test and clear
 * mDirtyFlags under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import androidx.databinding.DataBindingComponent;

public class SnowTitleBindingImpl extends SnowTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Children use slots 1 to 5, leaving slot 0 for the root.
        viewIds.put(R.id.cl_title, 1);
        viewIds.put(R.id.img_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.v_snow, 4);
        viewIds.put(R.id.tv_content, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SnowTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIds));
    }
    private SnowTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical by id: tv_content from slot 5 is passed before tv_title from slot 3, and
        // v_snow from slot 4 arrives last as the LottieAnimationView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and schedules the pass.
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
