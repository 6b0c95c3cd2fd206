/*
 * Maps the views of fragment_wx_clean_layout, including an included title_black_layout, into typed
 * fields and keeps a minimal rebind cycle. The public constructor has mapBindings fill a 16-slot
 * array from the root view: slot 0 is the root, slot 1 is the included title binding found through
 * sIncludes, and slots 2 to 15 come from sViewsWithIds. The private constructor casts those slots
 * into the parent's fields. One dirty-flag word, guarded by synchronizing on the binding, is set
 * by invalidateAll, checked by hasPendingBindings and cleared by executeBindings, and each of
 * these also reaches the included title binding.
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
 * Binding for fragment_wx_clean_layout, without variables.
 */
public class FragmentWxCleanLayoutBinding extends FragmentWxCleanLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"title_black_layout"}, new int[] {1}, new int[] {R.layout.title_black_layout});
        // Each entry maps a view id to the slot the super call below reads. For example,
        // R.id.bottom_parent is put at 13, so bindings[13] becomes the first view argument of the
        // parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.lottie_anim, 3);
        sViewsWithIds.put(R.id.lottie_scan_anim, 4);
        sViewsWithIds.put(R.id.lottie_clean_anim, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.percent_text, 9);
        sViewsWithIds.put(R.id.tv_scan_file, 10);
        sViewsWithIds.put(R.id.tv_clean_file, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.bottom_parent, 13);
        sViewsWithIds.put(R.id.tv_clean, 14);
        sViewsWithIds.put(R.id.scan_button, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentWxCleanLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWxCleanLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 13 first, then
        // slot 1 for the included title binding, then 2, 6, 3, 5, 4 and so on. If a slot number
        // changes above and is not changed here, the wrong view is passed or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (TitleBlackLayoutBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.inTitleLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set every dirty bit. This call narrows the flags to
        // one bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Pending work in the included title binding keeps this binding reported as pending, even
        // when its own flags are clear.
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
        executeBindingsOn(inTitleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
