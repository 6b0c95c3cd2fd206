/*
 * Binds the card item layout's views to CardBinding's fields: a top row, an icon, two texts and
 * three preview blocks. mapBindings resolves twelve ids plus the root into a 13-slot array. The
 * private constructor hands slots 1 to 12 to the super constructor in its parameter order and
 * keeps slot 0 as the CardView root. Rebinding state lives only in mDirtyFlags, guarded by the
 * instance lock. executeBindings just clears it, because nothing is data-bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavel.server.ctsnet.R;

public class CardItemBinding extends CardBinding  {

    /**
     * Each id's value is its slot in the bindings array. Ids for the three preview blocks come in
     * groups, for example cl_1 at 5 with its views at 6 and 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.cl_1, 5);
        sViewsWithIds.put(R.id.iv_img_1, 6);
        sViewsWithIds.put(R.id.iv_video_1, 7);
        sViewsWithIds.put(R.id.cl_2, 8);
        sViewsWithIds.put(R.id.iv_img_2, 9);
        sViewsWithIds.put(R.id.iv_video_2, 10);
        sViewsWithIds.put(R.id.cl_3, 11);
        sViewsWithIds.put(R.id.iv_video_3, 12);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed grouped by type as the super constructor lists them: the three
        // ConstraintLayouts (5, 8, 11), then the ImageViews (2, 6, 9, 7, 10), then slot 12, the
        // top LinearLayout (1) and the texts 4 and 3. Reordering these arguments swaps which view
        // each field refers to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root view itself is slot 0, cast to the CardView the layout starts with.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Lets the library return this instance when asked for the binding of the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come last, after every field is assigned. It sets the dirty bit to 1 and schedules
        // a rebind.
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
            // True while any bit is set. That covers both the initial all-ones value and the value
            // 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked write in invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
