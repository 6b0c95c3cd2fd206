/*
 * Binds fragment_video_clean_layout, which includes a title layout. Static tables map the include
 * to slot 1 and twelve view ids to slots 2 through 13. The public constructor fills a 14-slot
 * array from these tables, and the private one hands the slots to the base class, keeps slot 0 as
 * rootLayout and links the included binding. invalidateAll, hasPendingBindings and executeBindings
 * each work on mDirtyFlags first and then on the included binding, so the title layout is
 * invalidated, checked and executed together with this one.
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
 * Binding for fragment_video_clean_layout, without variables.
 */
public class FragmentVideoCleanLayoutBinding extends FragmentVideoCleanLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized at 14 to give one entry per binding slot of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root, at slot 0, holds the title_white_layout include, and that include's binding
        // lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_white_layout"}, new int[] {1}, new int[] {R.layout.title_white_layout});
        // Each id listed here gets a fixed slot. For example, btn_scan maps to 13, so bindings[13]
        // becomes btnScan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.lottie_anim, 4);
        sViewsWithIds.put(R.id.ll_content_center, 5);
        sViewsWithIds.put(R.id.tv_number_center, 6);
        sViewsWithIds.put(R.id.tv_number_center_extra, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.tv_all_selected, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.bottom_parent, 12);
        sViewsWithIds.put(R.id.btn_scan, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentVideoCleanLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root (0), the include (1) and twelve id'd views (2 through 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCleanLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot set in the tables above: bindings[12] is bottom_parent and
        // bindings[1] is the include's binding. A wrong index would fail with a ClassCastException
        // or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebinds run
        // through this one.
        setContainedBinding(this.inTitleLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The base constructor has already set inTitleLayout, so the invalidateAll call here can
        // also invalidate the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty as well, so a full rebind also refreshes the title.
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
        // Pending work in the title also counts as pending work for this binding.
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
            // Own flags are cleared before the title binding runs; this layout has no expressions
            // of its own.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title layout as part of this pass.
        executeBindingsOn(inTitleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
