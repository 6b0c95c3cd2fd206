package app.clean.ui;

import app.proto.Book;

/**
 * Receives the tapped news item. NewsItemOpener implements it.
 */
public interface NewsItemListener {
    void onItemClick(Book item);
}
