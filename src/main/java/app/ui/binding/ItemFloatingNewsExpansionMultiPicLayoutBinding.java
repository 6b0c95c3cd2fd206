/*
 * Concrete binding for item_floating_news_expansion_multi_pic_layout, whose root is a
 * ConstraintLayout. It maps eight slots from the tree, hands seven views including the Group to
 * the base class, tags the root with itself and schedules one rebind. Without variables or
 * observed fields, the dirty bit is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for item_floating_news_expansion_multi_pic_layout, without variables.
 */
public class ItemFloatingNewsExpansionMultiPicLayoutBinding extends ItemFloatingNewsExpansionMultiPicLayoutBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title gets slot 1 and the pictures 2 to 4, while group_pic follows them at 5; the
        // constructor reads slots by these numbers.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_pic_1, 2);
        sViewsWithIds.put(R.id.iv_pic_2, 3);
        sViewsWithIds.put(R.id.iv_pic_3, 4);
        sViewsWithIds.put(R.id.group_pic, 5);
        sViewsWithIds.put(R.id.tv_read_count, 6);
        sViewsWithIds.put(R.id.tv_news_date, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFloatingNewsExpansionMultiPicLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFloatingNewsExpansionMultiPicLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: groupPic reads bindings[5], the pictures 2, 3 and 4 in order, tvNewsDate 7,
        // tvReadCount 6 and tvTitle 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout root to be a ConstraintLayout; any other root type fails
        // here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
