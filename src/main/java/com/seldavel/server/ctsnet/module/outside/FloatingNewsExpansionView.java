/*
 * Builds the expanded news panel in its constructor. It inflates the layout into itself and gives
 * the news list an adapter whose item listener is a NewsItemOpener bound to this view. It then
 * attaches a click listener to the root and posts a WidthSyncRunnable. handleClick hides the whole
 * panel.
 */
package com.seldavel.server.ctsnet.module.outside;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldavel.server.ctsnet.R;

import app.clean.ui.ExpansionClickListener;
import app.clean.ui.NewsAdapter;
import app.clean.ui.NewsItemOpener;
import app.clean.ui.WidthSyncRunnable;
import app.ui.binding.ViewFloatingNewsExpansionLayoutBaseBinding;

/**
 * Expanded floating news panel (view_floating_news_expansion_layout): a news list whose items open
 * in NewsWebActivity; a tap on the panel outside the list hides it.
 */
public class FloatingNewsExpansionView extends FrameLayout {
    public ViewFloatingNewsExpansionLayoutBaseBinding binding;

    public FloatingNewsExpansionView(Context context) {
        this(context, null);
    }

    public FloatingNewsExpansionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_floating_news_expansion_layout, this, true);
        NewsAdapter adapter = new NewsAdapter(context);
        adapter.listener = new NewsItemOpener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.root.setOnClickListener(new ExpansionClickListener(this));
        // Posted rather than run here, because in the constructor the view has not been laid out
        // and its width is still 0.
        binding.root.post(new WidthSyncRunnable(this));
    }

    /**
     * GONE also frees the panel's space in its parent. Setting it back to VISIBLE shows the same
     * panel again.
     */
    public void handleClick() {
        setVisibility(GONE);
    }
}
