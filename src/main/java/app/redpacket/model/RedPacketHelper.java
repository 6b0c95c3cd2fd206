/*
 * Exposes one shared RedPacketHelper; the private constructor prevents other instances.
 */
package app.redpacket.model;

import androidx.lifecycle.ViewModel;

public final class RedPacketHelper extends ViewModel {
    public static final RedPacketHelper instance = new RedPacketHelper();
    private RedPacketHelper() {}
}
