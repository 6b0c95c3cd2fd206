/*
 * Frame layout that inflates clean_expand_item_layout into itself and keeps the binding in
 * mDataBinding. The owner sets groupPosition and changedListener. bindViewHolder then forwards
 * entry index i as onChildCheckChanged(groupPosition, i).
 */
package com.seldavel.server.ctsnet.module.clean.garbage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;

import app.clean.garbage.ui.ExpandListener;
import app.clean.garbage.ui.ItemBinder;
import app.ui.binding.GridBaseBinding;

/**
 * Child row of the garbage list: the group's entries as a grid (clean_expand_item_layout). A tap
 * on entry i is reported as child i of groupPosition.
 */
public class CleanExpandItemView extends FrameLayout implements ItemBinder {
    public GridBaseBinding mDataBinding;
    public int groupPosition;
    public ExpandListener changedListener;

    public CleanExpandItemView(Context context) {
        this(context, null);
    }

    public CleanExpandItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanExpandItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clean_expand_item_layout, this, true);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (changedListener != null) {
            // Without a listener the event is dropped. groupPosition is whatever the owner last
            // set, 0 by default.
            changedListener.onChildCheckChanged(groupPosition, i);
        }
    }
}
