package app.clean.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldavel.server.ctsnet.App;
import com.seldavel.server.ctsnet.module.outside.NewsDataApiManager;
import com.seldavel.server.ctsnet.module.outside.NewsDataApiManager$loadMoreData$1;
import com.seldavel.server.ctsnet.module.outside.NewsDataApiManager$loadNewsListData$1;
import com.seldavel.server.ctsnet.module.outside.NewsDataApiManager$preloadNewsData$1;
import com.seldavel.server.ctsnet.module.weather.WeatherApiHelper$preloadWeatherData$1;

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
        // Only a zero mask clears the current pick. Otherwise an existing pick stays and no new
        // type is chosen.
        if (this.popupMask == 0) {
            this.currentType = null;
        }
        // A new type is picked at most once every 3000 ms.
        if (this.currentType == null && !this.popupTypes.isEmpty() && !this.popupTypes.isEmpty() && Math.abs(System.currentTimeMillis() - this.lastShownAt) >= 3000) {
            this.lastShownAt = System.currentTimeMillis();
            // With mask 3, index 0 picks WifiBaseImpl, 1 picks WifiFallbackBase, and 2 picks
            // WifiBaseImpl again.
            int index = this.rotationIndex % this.popupTypes.size();
            this.currentType = (Class) this.popupTypes.get(index);
            // The data for the picked type is preloaded at once: weather for WifiBaseImpl, the
            // first news page for WifiFallbackBase.
            if (Intrinsics.areEqual(this.currentType, WifiBaseImpl.class)) {
                WeatherResponse cachedWeather = WeatherCache.cachedWeather;
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherApiHelper$preloadWeatherData$1(null));
            } else if (Intrinsics.areEqual(this.currentType, WifiFallbackBase.class)) {
                List<Book> newsList = NewsDataApiManager.newsList;
                NewsDataApiManager$preloadNewsData$1 preloadCallback = NewsDataApiManager$preloadNewsData$1.INSTANCE;
                NewsDataApiManager$loadNewsListData$1 loadCallback = new NewsDataApiManager$loadNewsListData$1(preloadCallback);
                App app = App.getInstance();
                // first page, ten items
                Size request = new Size();
                request.page = 1;
                request.pageSize = 10;
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsDataApiManager$loadMoreData$1(app, request, loadCallback, null));
            }
            ++this.rotationIndex;
        }
    }
}
