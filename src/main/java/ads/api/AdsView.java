/*
 * Extends UniAds with a getter that returns an Android View.
 */
package ads.api;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface AdsView extends UniAds {
    View getView();
}
