/*
 * Binds item_wifi, the largest layout here, with twelve mapped views and no variables. The public
 * constructor has mapBindings collect thirteen slots from the tree, and the private constructor
 * casts each slot to the view type the base field expects. Construction ends by tagging the root
 * with this binding and marking one pass pending, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for item_wifi, without variables.
 */
public class ItemWifiBinding extends ItemWifiBaseBinding {

    /**
     * Slot numbers follow the views from 1 to 12. With slot 0 for the root, the array size passed
     * to mapBindings is 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wifi_item, 1);
        sViewsWithIds.put(R.id.iv_signal, 2);
        sViewsWithIds.put(R.id.ll_wifi_other, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ll_wifi_connected, 6);
        sViewsWithIds.put(R.id.tv_connect_name, 7);
        sViewsWithIds.put(R.id.tv_connect_status, 8);
        sViewsWithIds.put(R.id.tv_connect_check, 9);
        sViewsWithIds.put(R.id.rl_info_lock, 10);
        sViewsWithIds.put(R.id.iv_lock, 11);
        sViewsWithIds.put(R.id.btn_detail, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemWifiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one more than the highest slot number, 12. Otherwise reading
        // bindings[12] would go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemWifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base parameter list. btnDetail comes first but
        // reads slot 12, and llWifiItem reads slot 1. Renumbering a view needs both places
        // changed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The keyed dataBinding tag holds this instance, apart from the plain tag cleared on the
        // line above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 instead of the all-ones initializer value and schedules the one
        // pass.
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
