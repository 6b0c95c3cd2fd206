/*
 * Builds the speed-up binding from an inflated tree. mapBindings fills a thirteen-slot array with
 * the root and twelve views found by id. The private constructor reorders those slots into the
 * base constructor's parameter order, keeps the root, tags it with this binding and schedules a
 * first rebind. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavel.server.ctsnet.R;

/**
 * Binding for fragment_up_speed, without variables.
 */
public class FragmentUpSpeedBinding extends FragmentUpSpeedBaseBinding {

    /**
     * Slots follow the order the ids are listed here, from 1 for tv_sum to 12 for file_button,
     * with slot 0 kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sum, 1);
        sViewsWithIds.put(R.id.tv_already_use_percent, 2);
        sViewsWithIds.put(R.id.tv_already_use_size, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.accelerate_button, 5);
        sViewsWithIds.put(R.id.tv_trash_content, 6);
        sViewsWithIds.put(R.id.trash_button, 7);
        sViewsWithIds.put(R.id.tv_battery_content, 8);
        sViewsWithIds.put(R.id.battery_button, 9);
        sViewsWithIds.put(R.id.wechat_button, 10);
        sViewsWithIds.put(R.id.video_button, 11);
        sViewsWithIds.put(R.id.file_button, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentUpSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentUpSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the base constructor: 5 becomes accelerateButton, 9
        // batteryButton, 4 progressBar, 7 trashButton, 2 and 3 the percent and size texts, 8 the
        // battery text, 1 tvSum, 6 the trash text, 11 videoButton, 10 wechatButton and 12
        // fileButton. Slots 10 and 11 are both Buttons, so swapping them would compile and bind
        // the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit; it keeps hasPendingBindings true until executeBindings
            // clears it.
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
        // No variables exist here, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, there is never a change to react to.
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
