/*
 * Binds a video selection screen whose one data variable, chosen, picks the drawable shown in
 * chooseIcon. setChosen, also reached through setVariable with id 2, sets bit 0x1 of mDirtyFlags
 * and requests a rebind, while invalidateAll sets 0x2 for a full one. executeBindings takes and
 * clears the flags under the object's lock and, when either bit is set, loads ic_choose_chosen or
 * ic_choose_default through AppCompatResources and applies it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class VideoSelectBindingImpl extends VideoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Ids start at 2: slot 0 is the root and slot 1, having no id entry here, is filled by
        // mapBindings from the view's binding tag.
        viewIds.put(R.id.layout_title, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tab_layout, 4);
        viewIds.put(R.id.view_top_line, 5);
        viewIds.put(R.id.video_title, 6);
        viewIds.put(R.id.tv_file_video_count, 7);
        viewIds.put(R.id.ll_select_all, 8);
        viewIds.put(R.id.recyclerView, 9);
        viewIds.put(R.id.view_line, 10);
        viewIds.put(R.id.layout_bottom, 11);
        viewIds.put(R.id.tv_delete, 12);
        viewIds.put(R.id.tv_file_size, 13);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public VideoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root, the tagged view in slot 1 and the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds));
    }
    private VideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Clears chooseIcon's plain tag; from then on its image is set by executeBindings.
        this.chooseIcon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it passes the 0x3 test in executeBindings, so the first
                // pass draws the icon for the current chosen value.
                mDirtyFlags = 0x2L;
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
    public void setChosen(boolean Chosen) {
        // Nothing is compared with the old value: setting the same value again still marks the
        // flag and schedules another pass.
        this.chosen = Chosen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a later setChosen sets a fresh bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chosen = this.chosen;
        android.graphics.drawable.Drawable chooseIconAndroidDrawableChosenIcDefault = null;

        // 0x3 joins the chosen bit 0x1 and the full rebind bit 0x2. Example: after setChosen(true)
        // the flags are 0x1, 0x1 & 0x3 = 1, so ic_choose_chosen is loaded; with flags 0 the icon
        // is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(chosen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read chosen ? ic_choose_chosen : ic_choose_default
            chooseIconAndroidDrawableChosenIcDefault = AppCompatResources.getDrawable(chooseIcon.getContext(), chosen ? R.drawable.ic_choose_chosen : R.drawable.ic_choose_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same test as above, so the null placeholder is never applied on a pass that loaded
            // nothing.
            this.chooseIcon.setImageDrawable(chooseIconAndroidDrawableChosenIcDefault);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the property id of chosen (see setChosen).
        if (2 == variableId) {
            // A null variable throws NullPointerException when the Boolean is unboxed for
            // setChosen.
            setChosen((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chosen
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): chosen ? ic_choose_chosen : ic_choose_default, chosen false
        flag 3 (0x8L): chosen ? ic_choose_chosen : ic_choose_default, chosen true
    flag mapping end*/
}
