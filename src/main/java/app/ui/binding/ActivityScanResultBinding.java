/*
 * Builds the binding for activity_scan_result. mapBindings collects the root and seven views by id
 * into an eight-slot array, and the private constructor casts each slot to the view type that the
 * base class expects. The constructor then tags the root with this binding and invalidates it.
 * With no variables or observed fields, a rebind only clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for activity_scan_result, without variables.
 */
public class ActivityScanResultBinding extends ActivityScanResultBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 7 in the order they are listed, and slot 0 is the root, which is
        // why mapBindings is asked for 8 entries. A further view with an id would need a new slot
        // and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.scan_title, 2);
        sViewsWithIds.put(R.id.ic_refresh, 3);
        sViewsWithIds.put(R.id.refresh_text, 4);
        sViewsWithIds.put(R.id.scan_list, 5);
        sViewsWithIds.put(R.id.course_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, not slot order. For
        // example, closeButton comes from slot 7 and courseButton from slot 6, so each cast must
        // match its entry in the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        // Registering here lets a later lookup on the same root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, because the layout has nothing else to track. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because the flag
            // starts at 0x1.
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
            // Resetting to 0 ends the pass, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
