/*
 * Frame layout that inflates clean_item_layout into itself and keeps the binding public for the
 * owner to fill.
 */
package com.seldavel.server.ctsnet.module.clean.garbage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.seldavel.server.ctsnet.R;

import app.ui.binding.CleanItemLayoutBaseBinding;

/**
 * Group row of the garbage list (clean_item_layout); its check mark reports taps to the listener.
 */
public class CleanItemView extends FrameLayout {
    public CleanItemLayoutBaseBinding mDataBinding;

    public CleanItemView(Context context) {
        this(context, null);
    }

    public CleanItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clean_item_layout, this, true);
    }

    public void setCheckClickListener(View.OnClickListener listener) {
        // Only the state icon gets the listener, so taps elsewhere on the row aren't handled here.
        // A null argument clears it.
        mDataBinding.ivState.setOnClickListener(listener);
    }
}
