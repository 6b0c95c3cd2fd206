/*
 * Builds the post-task recommendation page from an intent with a title, a description and a
 * recommend type sent as its enum ordinal, then checks which screen each card opens, that the page
 * itself deals the antivirus, deep-boost and usage-monitor cards, what the storage-permission
 * result starts and which ad keys the boost type picks. All pages are built through the page()
 * helpers. Started intents pile up on the shared application shadow, so each test reads them right
 * after its own click and clears the queue before the next check.
 */
package com.seldavel.server.ctsnet.module.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean.data.CleanSpPrefs;
import app.common.prefs.PreferenceStore;
import app.ui.adapter.CompleteRecommendInfo;
import app.ui.adapter.RecommendViewHolder;

import java.util.EnumMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewRecommandActivityTest {
    /**
     * Package prefix for the expected target classes, joined with a subpackage and class name,
     * e.g. M + "power.PowerSaveActivity".
     */
    private static final String M = "com.seldavel.server.ctsnet.module.";
    /**
     * Application of the running test; its shadow records granted permissions and every activity
     * the pages start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Default page is the garbage-clean type; callers either set the card themselves or read
     * whichever cards the page dealt.
     */
    private NewRecommandActivity page() {
        return page(CompleteRecommendType.GARBAGE_CLEAN);
    }

    /**
     * The type is sent as an ordinal int, so reordering the CompleteRecommendType constants
     * changes which type the page receives. setup() runs create, start and resume, so the binding
     * and adapter exist before the caller uses them.
     */
    private NewRecommandActivity page(CompleteRecommendType type) {
        Intent intent = new Intent(app, NewRecommandActivity.class).putExtra("title", "done")
                .putExtra("describe", "result").putExtra("recommend_type", type.ordinal());
        return Robolectric.buildActivity(NewRecommandActivity.class, intent).setup().get();
    }

    @Test
    public void cardClickOpensItsFeature() {
        // the stores outlive each test's Application: drop cooldown stamps other tests left
        PreferenceStore.getPreferences().edit().clear().commit();
        CleanSpPrefs.prefs.edit().clear().commit();
        // Storage, phone-state and location grants and an enabled Bluetooth adapter are in place
        // before any click, because every card in the table is expected to start its screen
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Thirteen card types, each paired with the fully qualified class it must start; security
        // check and hardware acceleration both lead to FuncPageActivity.
        Object[][] cards = {
                {CompleteRecommendType.WIFI_SQUATTER, M + "wifidefense.DefenseMainActivity"},
                {CompleteRecommendType.SPEED_TEST, M + "wifispeed.NetSpeedActivity"},
                {CompleteRecommendType.GARBAGE_CLEAN, M + "clean.garbage.GarbageCleanActivity"},
                {CompleteRecommendType.VIDEO_CLEAN, M + "video.VideoCleanActivity"},
                {CompleteRecommendType.WX_CLEAN, M + "clean.wechat.WxCleanActivity"},
                {CompleteRecommendType.SECURITY_CHECK, FuncPageActivity.class.getName()},
                {CompleteRecommendType.HARDWARE_ACCELERATED, FuncPageActivity.class.getName()},
                {CompleteRecommendType.NETWORK_OPTIMIZE, M + "wifichannel.WifiChannelOptimizeActivity"},
                {CompleteRecommendType.FLOW_MONITOR, M + "telmelin.TelmeLinActivity"},
                {CompleteRecommendType.POWER_SAVE, M + "power.PowerSaveActivity"},
                {CompleteRecommendType.ONE_KEY_BOOST, M + "clean.accelerate.AccelerateActivity"},
                {CompleteRecommendType.ANTIVIRUS, M + "antivirus.AntiVirusActivity"},
                {CompleteRecommendType.HIGHLY_ACC, M + "clean.accelerate.HighAccelerateActivity"},
        };
        for (Object[] card : cards) {
            // A fresh page for each card keeps one click's activity state from affecting the next
            // card.
            NewRecommandActivity page = page();
            // View type 1 yields a RecommendViewHolder. Creating the holder directly, rather than
            // taking it from the laid-out list, lets any type be tested whether or not the page
            // dealt it.
            RecommendViewHolder holder = (RecommendViewHolder) page.adapter.onCreateViewHolder(page.getBinding().recyclerView, 1);
            // Setting item directly gives the click handler the card to act on; only the type,
            // card[0], changes between iterations.
            holder.item = new CompleteRecommendInfo(0, "t", "c", "go", (CompleteRecommendType) card[0], false, null, 0);
            holder.binding.container.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            // The type's name is the failure message, so a mismatch names the card whose target
            // was wrong.
            assertEquals(card[0].toString(), card[1], started.getComponent().getClassName());
            // Clearing the queue keeps an extra intent from this click from being read as the next
            // card's result.
            shadowOf(app).clearNextStartedActivities();
        }
    }

    @Test
    public void finishPagesDealAntivirusDeepBoostAndUsageMonitorCards() {
        // Only the clean prefs are reset here; phone state is granted because the flow-monitor
        // card is expected to open its screen directly.
        CleanSpPrefs.prefs.edit().clear().commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Types not yet seen and their expected screens; an entry goes the first time a dealt card
        // of that type is tapped, so the map empties once all three are done.
        Map<CompleteRecommendType, String> screens = new EnumMap<>(CompleteRecommendType.class);
        screens.put(CompleteRecommendType.ANTIVIRUS, M + "antivirus.AntiVirusActivity");
        screens.put(CompleteRecommendType.HIGHLY_ACC, M + "clean.accelerate.HighAccelerateActivity");
        screens.put(CompleteRecommendType.FLOW_MONITOR, M + "telmelin.TelmeLinActivity");
        // three of twelve cards are dealt at random: deal pages until each has been shown and tapped
        for (int i = 0; i < 100 && !screens.isEmpty(); i++) {
            RecyclerView list = page().getBinding().recyclerView;
            // Only rows laid out as children are examined, so a card beyond the laid-out area does
            // not count for that page.
            for (int row = 0; row < list.getChildCount(); row++) {
                RecommendViewHolder holder = (RecommendViewHolder) list.getChildViewHolder(list.getChildAt(row));
                // remove both fetches the expected screen and marks the type as done; null means
                // the row's type is not one still wanted.
                String screen = screens.remove(holder.item.recommendType);
                if (screen != null) {
                    holder.binding.container.performClick();
                    assertEquals(screen, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                    // One tap per page, so each page adds at most one started intent to check.
                    break;
                }
            }
            // Cleared every round, including rounds with no match, so intents from building a page
            // never reach a later assertion.
            shadowOf(app).clearNextStartedActivities();
        }
        // The map's contents are the failure message, listing the types never dealt.
        assertTrue(screens.toString(), screens.isEmpty());
    }

    @Test
    public void storagePermissionResultOpensJunkClean() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewRecommandActivity page = page();
        // The result is sent straight to the handler with request code 7 and grant result 0, which
        // is PackageManager.PERMISSION_GRANTED; the page is then expected to open garbage clean.
        page.onRequestPermissionsResult(7, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(M + "clean.garbage.GarbageCleanActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boostPageUsesItsAfterAndReturnAdKeys() {
        // Only the type extra differs from the default page; the two key fields depend on that
        // type.
        NewRecommandActivity page = page(CompleteRecommendType.HIGHLY_ACC);
        assertEquals("power_accelerate_after_standalone", page.afterStandaloneKey);
        assertEquals("power_accelerate_return_standalone", page.returnStandaloneKey);
    }
}
