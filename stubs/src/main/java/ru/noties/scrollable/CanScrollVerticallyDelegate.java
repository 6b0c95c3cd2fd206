// Stand-in for CanScrollVerticallyDelegate of the ru.noties:scrollable library, which Maven Central
// does not serve. Answers whether the scrolling content can still scroll in a direction (negative: up,
// positive: down), as View.canScrollVertically does.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
