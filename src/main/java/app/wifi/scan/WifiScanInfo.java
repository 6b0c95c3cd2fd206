/*
 * Plain mutable holder for one scan's channel, frequency, security, strength and speed values. It
 * also holds an optional levels array with count and index fields, a list of networks and a single
 * selected network.
 */
package app.wifi.scan;

import java.util.ArrayList;
import java.util.List;

import app.wifi.WifiNetwork;

public class WifiScanInfo {
    public int channel;
    public int frequency;
    public int[] levels = null;
    public int count = 0;
    public int index = 0;
    /**
     * The list reference is final and created up front, so it is never null, though its contents
     * can change.
     */
    public final List<WifiNetwork> entries = new ArrayList<WifiNetwork>();
    public int securityType;
    public int strength;
    public int speed;
    public WifiNetwork network;
    public boolean verified;
}
