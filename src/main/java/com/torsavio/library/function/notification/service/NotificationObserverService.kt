/*
 * Watches notifications from a fixed list of apps and, when one's text carries a red-packet
 * marker, posts its own high-priority reminder that opens the source notification's target. The
 * system calls onListenerConnected and onListenerDisconnected, which set and clear the shared
 * instance and the connected flag. onNotificationPosted drops everything until a connected
 * instance exists. It then reads the title and text from the extras, picks the packet type from
 * the marker, and builds the reminder on a dedicated channel.
 */
package com.torsavio.library.function.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.policy.AppBase
import app.redpacket.model.RedPacketHelper
import app.redpacket.model.RedPacketInfo
import com.seldavel.server.ctsnet.R

class NotificationObserverService : NotificationListenerService() {
    /**
     * Set on connect and cleared on disconnect; onNotificationPosted reads it through the shared
     * instance, not through this object.
     */
    private var connected = false
    /**
     * Keeps the first connected service as the shared instance and records this app's package name
     * once in the set.
     */
    override fun onListenerConnected() {
        super.onListenerConnected()
        if (instance == null) {
            instance = this
        }
        connected = true
        if (!connectedPackages.contains(packageName)) {
            connectedPackages.add(packageName)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // With the instance cleared, every later posted notification returns at the guard below
        // until the listener reconnects.
        instance = null
        connected = false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        var notification: Notification? = null
        var title: String? = null
        var content: String
        var redPacketType = 0
        RedPacketHelper.instance

        var shouldStartTaskThread = false
        instance?.apply {
            shouldStartTaskThread = connected
        }
        // Handles a notification only when a connected instance exists and the posting package is
        // in monitoredPackages.
        if (!shouldStartTaskThread || sbn.packageName !in monitoredPackages) return

        sbn.notification?.let {
            val extras = it.extras
            extras?.run {
                title = getCharSequence(Notification.EXTRA_TITLE, "").toString()
                content = getCharSequence(Notification.EXTRA_TEXT, "").toString()
                // A notification with no text ends the method here, so no reminder is posted.
                if (TextUtils.isEmpty(content)) return
                if (content.contains("[微信红包]") || content.contains("[QQ红包]")) {
                    notification = it
                    // Type 0 is the first marker and 1 the second; text containing both counts as
                    // type 0.
                    redPacketType = if (content.contains("[微信红包]")) 0 else 1
                }
            }
        }

        notification?.let {
            val packetEntity = RedPacketInfo()
            packetEntity.name = title
            packetEntity.from = redPacketType
            packetEntity.time = sbn.postTime
            val manifestDataEn: MutableList<RedPacketInfo> = ArrayList()
            manifestDataEn.add(packetEntity)
            // Only notify when the original notification can be opened
            val contentIntent = it.contentIntent ?: return
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val title1 = "红包提醒通知"
            val selfId = "red_packet_notify_channel"
            // Notification channels exist only from Android O. The channel is created once with
            // high importance and later calls reuse it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = notificationManager.getNotificationChannel(selfId)
                if (notificationChannel == null) {
                    val channel = NotificationChannel(selfId, title1, NotificationManager.IMPORTANCE_HIGH)
                    channel.setShowBadge(true)
                    notificationManager.createNotificationChannel(channel)
                }
            }
            val typeName = if (redPacketType == 0) "微信" else "QQ"
            val builder = NotificationCompat.Builder(this, selfId)
            builder.setSmallIcon(R.drawable.img_moneybag) // 小图标
            var bitmap: Bitmap? = BitmapFactory.decodeResource(
                AppBase.getContext().getResources(), R.drawable.img_moneybag)
            // Below O_MR1 the large icon is shrunk to the compat maximum size, keeping its aspect
            // ratio.
            if (bitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                val res = builder.mContext.getResources()
                val largeIconMaxWidth = res.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width)
                val largeIconMaxHeight = res.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height)
                if (bitmap.width > largeIconMaxWidth || bitmap.height > largeIconMaxHeight) {
                    // The smaller ratio fits both sides. For example, with a 100x100 limit and a
                    // 200x50 bitmap, scale = min(0.5, 2.0) = 0.5, giving 100x25. Math.max(1, …)
                    // keeps a zero-sized side from dividing by zero.
                    val scale = Math.min(
                        largeIconMaxWidth.toDouble() / Math.max(
                            1,
                            bitmap.width
                        ).toDouble(),
                        largeIconMaxHeight
                            .toDouble() / Math.max(1, bitmap.height)
                            .toDouble()
                    )
                    // Rounding up avoids a zero-pixel result for very thin bitmaps.
                    val width = Math.ceil(bitmap.width * scale)
                        .toInt()
                    val height = Math.ceil(bitmap.height * scale)
                        .toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
            }
            builder.setLargeIcon(bitmap)
            builder.setTicker("你有一条消息！")
            builder.setContentTitle("红包来了！")
            builder.setContentText("${typeName}上收到一个红包")
            val time = System.currentTimeMillis()
            builder.setWhen(time)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            // Auto-cancel removes the reminder once it is tapped.
            builder.setAutoCancel(true)
            builder.setOngoing(false)
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            // Reuses the original notification's intent, so tapping the reminder opens what the
            // source notification would.
            builder.setContentIntent(contentIntent)
            // A fixed id with no tag means each new reminder replaces the previous one instead of
            // stacking.
            notificationManager.notify(10001, builder.build())
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {}

    companion object {
        private var instance: NotificationObserverService? = null
        /**
         * Only notifications posted by these packages reach the marker check.
         */
        private val monitoredPackages = listOf(
            "com.tencent.mm",  //微信
            "com.tencent.mobileqq",  //QQ
            "com.tencent.eim",
            "com.tencent.androidqqmail",  //QQ邮箱
            "com.taobao.taobao",  //手机淘宝
            "com.jingdong.app.mall",  //手机京东
            "com.eg.android.AlipayGphone",  //支付宝
            "com.chinamworld.main",  //建设银行
            "cmb.pb",  //招商银行
            "com.chinamworld.bocmbci",  //中国银行
            "com.android.bankabc",  //农业银行
            "com.ss.android.lark",  //飞书
            "com.android.contact"
        )
        /**
         * Package names recorded on connect, each stored only once.
         */
        private val connectedPackages: MutableSet<String> = HashSet()
    }
}
