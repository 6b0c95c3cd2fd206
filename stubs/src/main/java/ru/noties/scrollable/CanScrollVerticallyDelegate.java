package ru.noties.scrollable;

/**
 * Stand-in for the interface of the same name in the ru.noties:scrollable library, which Maven
 * Central does not serve. Answers whether the scrolling content can still scroll in a direction
 * (negative: up, positive: down), as View.canScrollVertically does.
 */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
