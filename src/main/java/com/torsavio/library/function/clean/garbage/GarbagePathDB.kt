/*
 * An SQLite helper, created once per process, that builds table app_info_clean on first open and
 * fills it with a built-in list of package and app name pairs. getInstance keeps only the
 * application context. addApp inserts one row and is also used for the initial seeding. The schema
 * version is 1, and onUpgrade does nothing.
 */
package com.torsavio.library.function.clean.garbage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Apps whose folders under Android/data the junk scan checks (table app_info_clean). */
class GarbagePathDB private constructor(context: Context) : SQLiteOpenHelper(context, "garbage_path.db", null, 1) {
    companion object {
        private var instance: GarbagePathDB? = null

        private val KNOWN_APPS = arrayOf(
            "com.tencent.mm" to "WeChat", "com.tencent.mobileqq" to "QQ", "com.ss.android.ugc.aweme" to "Douyin",
            "com.smile.gifmaker" to "Kuaishou", "com.taobao.taobao" to "Taobao", "com.eg.android.AlipayGphone" to "Alipay",
            "com.sina.weibo" to "Weibo", "com.UCMobile" to "UC Browser", "com.baidu.searchbox" to "Baidu",
            "com.ss.android.article.news" to "Toutiao", "tv.danmaku.bili" to "Bilibili", "com.xunmeng.pinduoduo" to "Pinduoduo"
        )

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): GarbagePathDB {
            // Because the method is synchronized, concurrent first calls still create only one
            // helper.
            if (instance == null) instance = GarbagePathDB(context.applicationContext)
            return instance!!
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE app_info_clean (id INTEGER PRIMARY KEY AUTOINCREMENT, packageName TEXT NOT NULL, appName TEXT NOT NULL)")
        // Rows are seeded only when the database is created, so an existing database keeps
        // whatever rows it already has.
        KNOWN_APPS.forEach { addApp(db, it.first, it.second) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun addApp(db: SQLiteDatabase, packageName: String, appName: String) {
        // packageName has no uniqueness constraint, so adding the same package twice stores two
        // rows.
        db.insert("app_info_clean", null, ContentValues().apply { put("packageName", packageName); put("appName", appName) })
    }
}
