package app.clean.ui;

import android.content.Context;
import android.content.Intent;

import com.seldavel.server.ctsnet.module.outside.FloatingNewsExpansionView;
import com.seldavel.server.ctsnet.module.outside.NewsWebActivity;

import app.proto.Book;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a tapped news item in NewsWebActivity, using the expansion view's context.
 */
public final class NewsItemOpener implements NewsItemListener {
    public final FloatingNewsExpansionView view;

    public NewsItemOpener(FloatingNewsExpansionView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(Book item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FloatingNewsExpansionView expansionView = this.view;
        Context context = expansionView.getContext();
        String title = item.title;
        String summary = item.summary;
        // The extras use the keys "url" and "title", which the receiving activity must read.
        Intent intent = new Intent(context, NewsWebActivity.class);
        intent.putExtra("url", summary);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
