package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.jalritec.module_wifi_manager.channel.WiFiBand;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import app.wifi.manager.channel.ChannelCount;
import app.wifi.manager2.ChannelCounter;

@RunWith(RobolectricTestRunner.class)
public class ChannelCounterTest {
    private static ScanResult ap(String ssid, int freq) {
        return ShadowScanResult.newInstance(ssid, "00:00:00:00:00:01", "[ESS]", -60, freq);
    }

    @Test
    public void countsPerChannelAndPutsTheLeastCrowdedFirst() {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(ap("a", 2412), ap("b", 2412), ap("c", 2412), ap("d", 2437),
                ap("e", 5180), ap("f", 5200)));
        ChannelCounter counter = new ChannelCounter();
        List<ChannelCount> g2 = counter.countByChannel(wm.getScanResults(), counter.getChannels(WiFiBand.GHZ2, null));
        List<ChannelCount> g5 = counter.countByChannel(wm.getScanResults(), counter.getChannels(WiFiBand.GHZ5, null));

        assertEquals(13, g2.size());
        assertEquals(1, g2.get(g2.size() - 1).getChannel().getNumber());
        assertEquals(3, g2.get(g2.size() - 1).getCount());
        assertEquals(6, g2.get(g2.size() - 2).getChannel().getNumber());
        assertEquals(2, g2.get(0).getChannel().getNumber());
        // the page takes [0] of the 5 GHz counts when any 5 GHz network is seen
        assertEquals(44, g5.get(0).getChannel().getNumber());
        assertEquals(0, g5.get(0).getCount());
        assertEquals(5825, g5.get(g5.size() - 3).getChannel().getFrequency());
        assertEquals(14, counter.getChannels(WiFiBand.GHZ2, "JP").size());
    }
}
