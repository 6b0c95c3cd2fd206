/*
 * Binds the power-saving screen's views to PowerSaveBaseBinding. mapBindings walks the FrameLayout
 * root and fills 21 slots: slot 0 is the root, and twenty ids take slots 1 to 20. The private
 * constructor reorders those slots into the base constructor's long parameter list. The base then
 * decides which views become fields. Rebind state is the single mDirtyFlags value, guarded by the
 * instance lock. Because nothing is data-bound, a rebind only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavel.server.ctsnet.R;

public class PowerSaveBinding extends PowerSaveBaseBinding  {

    /**
     * Slot per id. Ids run 1 to 20 in layout order, which is not the base constructor's parameter
     * order.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.power_info_root, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tip_pre, 3);
        sViewsWithIds.put(R.id.tip_value, 4);
        sViewsWithIds.put(R.id.tip_suffix, 5);
        sViewsWithIds.put(R.id.bottom_bg, 6);
        sViewsWithIds.put(R.id.btm_space, 7);
        sViewsWithIds.put(R.id.ps_light, 8);
        sViewsWithIds.put(R.id.ps_wifi, 9);
        sViewsWithIds.put(R.id.ps_gps, 10);
        sViewsWithIds.put(R.id.ps_bluetooth, 11);
        sViewsWithIds.put(R.id.to_save_power, 12);
        sViewsWithIds.put(R.id.power_saving_root, 13);
        sViewsWithIds.put(R.id.save_p_anim, 14);
        sViewsWithIds.put(R.id.save_p_img, 15);
        sViewsWithIds.put(R.id.opt_texts, 16);
        sViewsWithIds.put(R.id.progress_indicator, 17);
        sViewsWithIds.put(R.id.progress_percent, 18);
        sViewsWithIds.put(R.id.ic_back, 19);
        sViewsWithIds.put(R.id.func_title, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootView;

    public PowerSaveBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: twenty mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private PowerSaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument fills the base parameter in the same position. For example, firstText gets
        // slot 20 (func_title), imageView gets 19 (ic_back), saveSubtitle gets 16 (opt_texts) and
        // saveTitle gets 4 (tip_value). Together with the base constructor's assignments, the
        // saveTitle and optTexts fields both end up holding slot 4's view. The four PowerSaveItem
        // slots go in the order 11, 10, 8, 9. Changing any position silently rewires the fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.seldavel.server.ctsnet.module.power.PowerSaveItem) bindings[11]
            , (com.seldavel.server.ctsnet.module.power.PowerSaveItem) bindings[10]
            , (com.seldavel.server.ctsnet.module.power.PowerSaveItem) bindings[8]
            , (com.seldavel.server.ctsnet.module.power.PowerSaveItem) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalritec.ui.widget.CommonButton) bindings[12]
            );
        // Slot 0 is the FrameLayout root returned to this class rather than to the base.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root under the library's dataBinding key for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags from the all-ones initializer value to 1 and schedules the first rebind.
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
            // Any non-zero flag reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset only. No bound expressions need applying.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes are ignored.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
