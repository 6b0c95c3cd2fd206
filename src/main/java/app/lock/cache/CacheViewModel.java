package app.lock.cache;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel exposing three observable values: a Long last time, and Integer size limit and retry
 * count. Each holds null until a value is set.
 */
public final class CacheViewModel extends ViewModel {
    public final MutableLiveData<Long> lastTime = new MutableLiveData<>();

    public final MutableLiveData<Integer> sizeLimit = new MutableLiveData<>();

    public final MutableLiveData<Integer> retryCount = new MutableLiveData<>();
}
