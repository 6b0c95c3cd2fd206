/*
 * Binds the ad-switch layout's views to typed fields. The public constructor has mapBindings
 * collect the views into a 7-slot array. The private constructor passes slots 1 to 6 to
 * SwitchBinding and keeps slot 0 as the root LinearLayout. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. With no variables and no observed
 * fields, a rebind only clears that flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavel.server.ctsnet.R;

public class AdSwitchBinding extends SwitchBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * root, so the six ids take slots 1 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad_switch, 1);
        sViewsWithIds.put(R.id.tv_setting_switch, 2);
        sViewsWithIds.put(R.id.iv_ad_setting_open, 3);
        sViewsWithIds.put(R.id.ll_ad_info, 4);
        sViewsWithIds.put(R.id.tv_ad_setting_line_1, 5);
        sViewsWithIds.put(R.id.tv_ad_setting_line_2, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AdSwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AdSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes slots in its own parameter order, not id order: 3, 4, 1,
        // then 5, 6, 2. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for this
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer has set mDirtyFlags to all ones, so it lowers the
        // flags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so this write cannot interleave with the clear in executeBindings on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // No expressions are bound to views, so executing only resets the flags, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
