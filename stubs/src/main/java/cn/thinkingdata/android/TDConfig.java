// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android, not on Maven Central): the SDK's settings.
package cn.thinkingdata.android;

import android.content.Context;

public class TDConfig {
    public final Context context;
    public final String appId;
    public final String serverUrl;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl, boolean disableAndroidId) {
        return new TDConfig(context, appId, serverUrl);
    }
}
