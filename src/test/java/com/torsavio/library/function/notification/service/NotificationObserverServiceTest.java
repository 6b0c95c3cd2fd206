/*
 * Robolectric tests of NotificationObserverService. Notifications are built by post and handed
 * straight to its onNotificationPosted. The notifications the service posts itself are then read
 * back from the shadow NotificationManager. One test feeds a matching message and checks the
 * reminder that results. The other feeds messages that differ from it in package or in text and
 * checks that nothing is posted.
 */
package com.torsavio.library.function.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationObserverServiceTest {
    private Application app;
    private NotificationObserverService service;
    private ShadowNotificationManager shadowManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(NotificationObserverService.class).create().get();
        // The service is built, not bound by the system, so onListenerConnected is called by hand
        // before any notification is fed to it.
        service.onListenerConnected();
        shadowManager = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private StatusBarNotification post(String pkg, CharSequence text, PendingIntent intent) {
        Notification n = new Notification.Builder(app, "chat")
                .setContentTitle("Friend").setContentText(text).setContentIntent(intent).build();
        // The notification goes straight to the service and never passes through
        // NotificationManager, so the shadow manager holds only what the service posts itself.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, n, Process.myUserHandle(), null, 5L);
        service.onNotificationPosted(sbn);
        return sbn;
    }

    @Test
    public void weChatRedPacketPostsHighPriorityReminderOpeningOriginalIntent() {
        PendingIntent original = PendingIntent.getActivity(app, 7, new Intent("open.chat"), PendingIntent.FLAG_IMMUTABLE);
        // The text is a SpannableString, so the match is exercised on a CharSequence that is not a
        // String.
        post("com.tencent.mm", new SpannableString("[微信红包]恭喜发财"), original);

        Notification mine = shadowManager.getNotification(10001);
        assertNotNull(mine);
        assertEquals("red_packet_notify_channel", mine.getChannelId());
        // assertSame requires the reminder to carry the very PendingIntent of the original
        // notification, so tapping it does what tapping the original would.
        assertSame(original, mine.contentIntent);
        // The channel's importance is read from the manager, so the channel must have been created
        // with IMPORTANCE_HIGH, not just named on the notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("red_packet_notify_channel").getImportance());
    }

    @Test
    public void otherNotificationsAreLeftAlone() {
        PendingIntent original = PendingIntent.getActivity(app, 7, new Intent("open.chat"), PendingIntent.FLAG_IMMUTABLE);
        post("com.tencent.mm", "see you at eight", original);
        post("org.example.spam", "[微信红包] fake", original);
        // The first post has the package of the matching test but not its marker text, and the
        // second has the marker under another package. An empty list means neither produced a
        // reminder.
        assertTrue(shadowManager.getAllNotifications().isEmpty());
    }
}
