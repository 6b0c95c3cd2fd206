/*
 * ViewModel for a phone-manager screen that picks one shared scan threshold per process and
 * decides from a stored timestamp whether an optimize pass is due. The constructor seeds the
 * static threshold. isOptimizeDue is static and reads CleanSpPrefs without needing an instance.
 */
package app.phone.manager;

import android.util.SparseIntArray;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clean.data.CleanSpPrefs;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class PhoneManagerConfig extends ViewModel {
    public static final PhoneManagerConfig EMPTY = null;
    /**
     * Shared by all instances; 0 means no value has been chosen yet.
     */
    public static int scanThreshold;

    static {
        new SparseIntArray();
    }

    public PhoneManagerConfig() {
        new MutableLiveData();
        if (scanThreshold == 0) {
            // nextInt(20) yields 0..19, so the threshold lands in 50..69, and later instances keep
            // it.
            scanThreshold = Random.Default.nextInt(20) + 50;
        }
        Integer threshold = scanThreshold;
        new MutableLiveData(threshold);
        String[] tags1 = {"防恶意截屏录屏保护", "WLAN安全检测", "硬件级防伪基站保护", "开启联网病毒查杀", "支付环境保护", "DNS防劫持保护", "安全输入检测", "自动检测恶意应用", "个人信息保护", "Log工具关闭"};
        CollectionsKt.listOf(tags1);
        String[] tags2 = {"智能拦截恶意弹窗", "智能拦截无用信息", "智能拦截恶意提示", "智能拦截恶意网址信息"};
        CollectionsKt.listOf(tags2);
        String[] tags3 = {"清理系统临时文件", "清理系统运行缓存", "系统防护开启", "信息智能识别", "手机管家自动更新"};
        CollectionsKt.listOf(tags3);
        String[] tags4 = {"优化手机性能", "优化自启应用", "优化手机耗电", "优化其他系统设置"};
        CollectionsKt.listOf(tags4);
    }

    public static final boolean isOptimizeDue() {
        // A missing key gives 0, so elapsed is huge and the result is true. A stored 1,000,000
        // with now at 1,240,000 gives 240,000 ms, under 300,000, so false.
        long lastOptimizeTime = CleanSpPrefs.instance.getLong("phone_manager_optimize_time", 0L);
        long elapsed = System.currentTimeMillis() - lastOptimizeTime;
        return elapsed >= TimeUnit.MINUTES.toMillis(5L);
    }
}
