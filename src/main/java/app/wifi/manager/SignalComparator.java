/*
 * Supplies one shared, stateless comparator for sorting WifiNetwork objects by signal level.
 */
package app.wifi.manager;

import java.util.Comparator;

import app.wifi.WifiNetwork;

/** Orders networks from the strongest signal to the weakest. */
public final class SignalComparator<T> implements Comparator {
    public static final SignalComparator INSTANCE = new SignalComparator<>();

    @Override
    public int compare(final Object first, final Object second) {
        final WifiNetwork firstNetwork = (WifiNetwork) first;
        // For example, first 50 and second 80 give 30, so the first sorts after the second. An
        // element that is not a WifiNetwork throws ClassCastException.
        return ((WifiNetwork) second).getSignalLevel() - firstNetwork.getSignalLevel();
    }
}
