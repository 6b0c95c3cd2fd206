/*
 * Builds the binding for activity_settings, whose only bound content is an included title layout.
 * mapBindings creates the nested binding from the include table, and the constructor links it to
 * this binding as a contained binding. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own dirty bit and then forward to the nested binding, so a rebind of the
 * page also covers the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for activity_settings, without variables.
 */
public class ActivitySettingsBinding extends ActivitySettingsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has two slots: 0 for the root and 1 for the include. setIncludes states that
        // the view in slot 0 holds an include tagged title_white_layout, and that its binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"title_white_layout"}, new int[] {1}, new int[] {R.layout.title_white_layout});
        // No view ids are looked up, because the include is found through sIncludes instead.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the binding that mapBindings created for the include, not a plain view,
        // which is why it is cast to TitleBarBinding.
        super(bindingComponent, root, 0
            , (TitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the data binding library
        // routes the title's rebind requests through this binding.
        setContainedBinding(this.inTitleLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding as well means a full rebind also refreshes the title
        // bar.
        inTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the title still has bindings to apply, even when this
        // binding's own flag is 0.
        if (inTitleLayout.hasPendingBindings()) {
            return true;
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
        // Runs the title's pending bindings right after clearing this binding's flag, so one pass
        // covers both.
        executeBindingsOn(inTitleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
