/*
 * Binds the home screen layout, which declares no data variables. The constructor has mapBindings
 * fill forty-one slots, the root in slot 0 and forty children in slots 1 to 40, casts each to its
 * widget type, among them CommonButton, CardView, LottieAnimationView, ScrollableLayout and
 * SpringScrollView, and passes them all to HomeBinding. It then attaches this binding to the root
 * view and calls invalidateAll. The flag methods share only mDirtyFlags under the object's lock;
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import androidx.databinding.DataBindingComponent;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Each value is the id's slot in the bindings array; values must stay unique and below the
        // size passed to mapBindings.
        viewIds = new SparseIntArray();
        // wrap_root takes slot 1 and is handed over last, cast to SpringScrollView.
        viewIds.put(R.id.wrap_root, 1);
        viewIds.put(R.id.top_bg, 2);
        viewIds.put(R.id.lottie_loading, 3);
        viewIds.put(R.id.tv_recommend_1, 4);
        viewIds.put(R.id.tv_recommend_2, 5);
        viewIds.put(R.id.tv_recommend_3, 6);
        viewIds.put(R.id.tv_recommend_4, 7);
        viewIds.put(R.id.cb_action, 8);
        viewIds.put(R.id.tv_app_name, 9);
        viewIds.put(R.id.img_wifi_switch, 10);
        viewIds.put(R.id.wifi_layout, 11);
        viewIds.put(R.id.tv_title_wifiname, 12);
        viewIds.put(R.id.tv_wifi_name, 13);
        viewIds.put(R.id.tv_title_max_speed, 14);
        viewIds.put(R.id.tv_max_speed, 15);
        viewIds.put(R.id.tv_title_ip, 16);
        viewIds.put(R.id.tv_ip_address, 17);
        viewIds.put(R.id.tv_title_mac_wifi, 18);
        viewIds.put(R.id.tv_mac_address, 19);
        viewIds.put(R.id.constra_notcie_layout, 20);
        viewIds.put(R.id.tv_cover_notice, 21);
        viewIds.put(R.id.bt_cover, 22);
        viewIds.put(R.id.func_layout, 23);
        viewIds.put(R.id.recyclerview, 24);
        viewIds.put(R.id.view_funlayout_divider, 25);
        viewIds.put(R.id.net_speedtest_layout, 26);
        viewIds.put(R.id.tv_test_speed, 27);
        viewIds.put(R.id.net_delay, 28);
        viewIds.put(R.id.delay_val, 29);
        viewIds.put(R.id.download_speed, 30);
        viewIds.put(R.id.download_val, 31);
        viewIds.put(R.id.upload_speed, 32);
        viewIds.put(R.id.upload_val, 33);
        viewIds.put(R.id.net_camera_layout, 34);
        viewIds.put(R.id.tv_look_camera, 35);
        viewIds.put(R.id.wifliList_layout, 36);
        viewIds.put(R.id.constra_wifilist_layout, 37);
        viewIds.put(R.id.tv_look_wifilist, 38);
        viewIds.put(R.id.recy_wifiList, 39);
        viewIds.put(R.id.fragment_ad_root, 40);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 = slot 0 for the root plus ids 1 to 40; a view missing from the inflated layout
        // leaves its slot null, and the casts below pass that null through unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, viewIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Children arrive in alphabetical order of their ids, not by slot: bt_cover from slot 22
        // comes first and cb_action from slot 8 second, both as CommonButton; slot 0 sits between
        // recyclerview and top_bg as the ScrollableLayout.
        super(bindingComponent, root, 0
            , (com.jalritec.ui.widget.CommonButton) bindings[22]
            , (com.jalritec.ui.widget.CommonButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (ru.noties.scrollable.ScrollableLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.seldavel.server.ctsnet.module.home.widget.SpringScrollView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the view leads back
        // to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags, set by its initializer after super
        // returns, with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, any dirty state means the same empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared without being read, since no bit selects any work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, as the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
