package app.process;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Decides whether the splash may open over the given activity stack.
 */
public interface StackFilter {
    boolean accept(ArrayList<Activity> activities);
}
