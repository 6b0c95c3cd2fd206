/*
 * Binds a row layout of icons, texts and nested layouts that has no data variables. mapBindings
 * fills fourteen slots, the root RelativeLayout in slot 0 and thirteen children; the constructor
 * casts the children, passes them to WifiItemBinding, records this binding on the root view and
 * calls invalidateAll. mDirtyFlags is the only shared state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, all under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import androidx.databinding.DataBindingComponent;

public class WifiItemBindingImpl extends WifiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Child ids take slots 1 to 13; slot 0 stays free for the root.
        viewIds.put(R.id.ll_wifi_item, 1);
        viewIds.put(R.id.fl_link_iv, 2);
        viewIds.put(R.id.ll_wifi_other, 3);
        viewIds.put(R.id.iv_signal, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.tv_status, 6);
        viewIds.put(R.id.ll_wifi_connected, 7);
        viewIds.put(R.id.tv_connect_name, 8);
        viewIds.put(R.id.tv_connect_status, 9);
        viewIds.put(R.id.tv_connect_check, 10);
        viewIds.put(R.id.rl_info_lock, 11);
        viewIds.put(R.id.iv_lock, 12);
        viewIds.put(R.id.iv_info, 13);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WifiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = root plus thirteen children; an id the inflated row lacks leaves its slot null for
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds));
    }
    private WifiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical by id, not by slot: fl_link_iv from slot 2 leads, then iv_info
        // (13), iv_lock (12) and iv_signal (4).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Sets the root's plain tag to null; the binding itself goes under the separate
        // dataBinding key next.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1 during construction and schedules a
                // pass.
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
