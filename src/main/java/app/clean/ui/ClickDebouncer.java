package app.clean.ui;

/**
 * 全局防抖点击工具类。
 * 用于拦截 500ms 内的重复点击。
 */
public final class ClickDebouncer {
    // 记录上一次点击的时间戳
    public static long lastClickTime = 0;

    /**
     * 校验当前点击事件是否有效（即是否已经过了防抖保护期）。
     * @return true 表示允许处理本次点击；false 表示拒绝本次点击（处于 500ms 防抖期内）。
     */
    public static final boolean isClickAllowed() {
        // 获取当前系统毫秒时间戳
        long currentTime = System.currentTimeMillis();
        // Exactly 500 ms is still rejected. Rejected taps leave the stamp alone, so taps every 400
        // ms pass every other time.
        int intervalTime = 500;
        // 判断当前点击时间与上一次有效点击时间的绝对差值是否大于 500ms
        if (Math.abs(currentTime - lastClickTime) > intervalTime) {
            // 超过了防抖间隔，更新最后一次点击时间，并允许执行业务逻辑
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
