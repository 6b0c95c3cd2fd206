/*
 * ViewModel that owns an ArrayMap from integer keys to CacheEntry values, created empty and
 * exposed through a public final field.
 */
package app.lock.cache;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CacheStore extends ViewModel {
    public final ArrayMap<Integer, CacheEntry> cacheMap;

    public CacheStore() {
        new MutableLiveData<>();
        this.cacheMap = new ArrayMap<>();
    }
}
