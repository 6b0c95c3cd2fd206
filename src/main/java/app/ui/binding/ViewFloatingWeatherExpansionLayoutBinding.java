/*
 * Maps view_floating_weather_expansion_layout into a binding that has no variables. The public
 * constructor finds the views once through mapBindings, hands the image view and three text views
 * to the base class, and keeps the root FrameLayout itself. After that the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and no view
 * content is written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for view_floating_weather_expansion_layout, without variables.
 */
public class ViewFloatingWeatherExpansionLayoutBinding extends ViewFloatingWeatherExpansionLayoutBaseBinding {

    /**
     * Maps layout view IDs to their slot in the bindings array. Slot 0 is left for the root, so
     * the four IDs take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_weather, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
        sViewsWithIds.put(R.id.tv_weather, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ViewFloatingWeatherExpansionLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views that have IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewFloatingWeatherExpansionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a pending rebind; 1 is the only flag bit this binding uses.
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
