// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android, not on Maven Central):
// keeps tracked events, user properties and identity in memory; sends nothing.
package cn.thinkingdata.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Keeps what the real SDK would upload: track stores each event with super properties first and
 * its own properties over them, so the event's value wins on a shared key.
 */
public class ThinkingAnalyticsSDK {
    public enum ThinkingdataNetworkType { NETWORKTYPE_DEFAULT, NETWORKTYPE_WIFI, NETWORKTYPE_ALL }
    public enum AutoTrackEventType { APP_START, APP_END, APP_INSTALL }

    public static final class Event {
        public final String name;
        public final JSONObject properties;
        Event(String name, JSONObject properties) { this.name = name; this.properties = properties; }
    }

    private static ThinkingAnalyticsSDK instance;
    public final TDConfig config;
    public final List<Event> events = new ArrayList<>();
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject userProperties = new JSONObject();
    public String identifyId;
    public String accountId;
    private final String randomId = UUID.randomUUID().toString();

    private ThinkingAnalyticsSDK(TDConfig config) { this.config = config; }

    /**
     * Empty here, as is setNetworkType; the real SDK switches its log output and picks the
     * networks it uploads on.
     */
    public static void enableTrackLog(boolean enable) {}

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        if (instance == null) instance = new ThinkingAnalyticsSDK(config);
        return instance;
    }

    public void setNetworkType(ThinkingdataNetworkType type) {}

    public String getIdentifyID() { return identifyId; }

    public void identify(String id) { identifyId = id; }

    public void login(String id) { accountId = id; }

    public String getDistinctId() { return identifyId != null ? identifyId : randomId; }

    public void setSuperProperties(JSONObject properties) { merge(superProperties, properties); }

    public void user_setOnce(JSONObject properties) {
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!userProperties.has(key)) merge(userProperties, one(key, properties.opt(key)));
        }
    }

    public void user_set(JSONObject properties) { merge(userProperties, properties); }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        // Only APP_INSTALL acts, logged once at the call; the real SDK also tracks app start and
        // end.
        if (types.contains(AutoTrackEventType.APP_INSTALL)) track("ta_app_install", new JSONObject());
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        merge(all, superProperties);
        merge(all, properties);
        events.add(new Event(eventName, all));
    }

    private static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject();
        try { o.put(key, value); } catch (JSONException ignored) {}
        return o;
    }

    private static void merge(JSONObject to, JSONObject from) {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try { to.put(key, from.opt(key)); } catch (JSONException ignored) {}
        }
    }
}
