package app.clean.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldavel.server.ctsnet.App;
import com.seldavel.server.ctsnet.module.outside.FloatingNewsExpansionView;
import com.seldavel.server.ctsnet.module.outside.FloatingWeatherExpansionView;
import com.seldavel.server.ctsnet.module.outside.NewsDataApiManager;
import com.seldavel.server.ctsnet.module.weather.WeatherApiHelper;

import java.util.ArrayList;
import java.util.List;

import app.proto.Book;
import app.proto.Size;
import app.proto.WeatherResponse;
import app.weather.WeatherCache;
import app.policy.client.PolicyPreferences;
import app.policy2.PolicyManager;
import app.wifi.common.WifiBase;
import app.wifi.ui.dialog.WifiBaseImpl;
import app.wifi.ui.dialog.WifiFallbackBase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

/**
 * Picks the next popup type. The candidate list is rebuilt when the mask in the page_default
 * preferences changes.
 */
public final class HybridPopupRotator implements SharedPreferences.OnSharedPreferenceChangeListener {
    public long lastShownAt;
    public int rotationIndex;
    public int popupMask;
    public List<Class<? extends WifiBase>> popupTypes;
    public Class<? extends WifiBase> currentType;

    public HybridPopupRotator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.popupTypes = new ArrayList<>();
        // The list is filled before the listener is registered, so the first pick does not wait
        // for a preference change.
        this.refresh();
        ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).localPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // This fires for every key in the file, but only a changed mask triggers a rebuild.
        if (((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getInt("key_hybrid_popup_mask", 0) != this.popupMask) {
            this.refresh();
        }
    }

    public final void refresh() {
        this.popupMask = ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getInt("key_hybrid_popup_mask", 0);
        this.popupTypes.clear();
        // Bit 1 adds WifiBaseImpl and bit 2 adds WifiFallbackBase, in that order, which fixes the
        // rotation order.
        if ((this.popupMask & 1) != 0) {
            this.popupTypes.add(WifiBaseImpl.class);
        }
        if ((this.popupMask & 2) != 0) {
            this.popupTypes.add(WifiFallbackBase.class);
        }
        // A zero mask or a mask without the picked type clears the current pick, and so does a
        // refresh 3000 ms after the last pick, so the rotation advances.
        if (this.popupMask == 0 || !this.popupTypes.contains(this.currentType) || Math.abs(System.currentTimeMillis() - this.lastShownAt) >= 3000) {
            this.currentType = null;
        }
        // A new type is picked at most once every 3000 ms.
        if (this.currentType == null && !this.popupTypes.isEmpty() && Math.abs(System.currentTimeMillis() - this.lastShownAt) >= 3000) {
            this.lastShownAt = System.currentTimeMillis();
            // With mask 3, index 0 picks WifiBaseImpl, 1 picks WifiFallbackBase, and 2 picks
            // WifiBaseImpl again.
            int index = this.rotationIndex % this.popupTypes.size();
            this.currentType = (Class) this.popupTypes.get(index);
            // The data for the picked type is preloaded at once: weather for WifiBaseImpl, the
            // first news page for WifiFallbackBase.
            if (Intrinsics.areEqual(this.currentType, WifiBaseImpl.class)) {
                WeatherResponse cachedWeather = WeatherCache.cachedWeather;
                WeatherApiHelper.preloadWeatherData();
            } else if (Intrinsics.areEqual(this.currentType, WifiFallbackBase.class)) {
                List<Book> newsList = NewsDataApiManager.newsList;
                App app = App.getInstance();
                // first page, ten items
                Size request = new Size();
                request.rows = 1;
                request.columns = 10;
                NewsDataApiManager.preloadNewsData(app, request);
            }
            ++this.rotationIndex;
        }
    }

    /** The popup for the picked type, filled with its preloaded data: weather for WifiBaseImpl, news for WifiFallbackBase. */
    public android.view.View createPopupView(Context context) {
        if (WifiBaseImpl.class.equals(this.currentType)) return new FloatingWeatherExpansionView(context);
        if (!WifiFallbackBase.class.equals(this.currentType)) return null;
        FloatingNewsExpansionView view = new FloatingNewsExpansionView(context);
        ((NewsAdapter) view.binding.recyclerView.getAdapter()).items.addAll(NewsDataApiManager.newsList);
        return view;
    }
}
