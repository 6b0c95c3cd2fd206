/*
 * ViewModel holding the latest VideoCleanBean in LiveData so observers receive each new scan
 * result.
 */
package app.video.clean2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.video.clean.model.VideoCleanBean;

public final class VideoCleanState extends ViewModel {
    public final MutableLiveData<VideoCleanBean> cleanBeans = new MutableLiveData<>();
}
