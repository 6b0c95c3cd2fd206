/*
 * Opens the recommendation page for the high-accelerate result, then finishes the activity held by
 * the observer. AccelerateCompleteObserver posts it 800 ms after completion.
 */
package app.accelerate;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.complete.NewRecommandActivity;

public final class OpenRecommendRunnable implements Runnable {
    public final AccelerateCompleteObserver observer;

    public OpenRecommendRunnable(AccelerateCompleteObserver accelerateCompleteObserver) {
        this.observer = accelerateCompleteObserver;
    }

    @Override
    public final void run() {
        // Title and subtitle come from the highly_boost and highly_mem_optimized strings; the page
        // is launched before finish so it starts from this activity.
        NewRecommandActivity.Companion.launchRecommendPageShortWithDefaults(NewRecommandActivity.Companion, this.observer.activity, this.observer.activity.getResources().getString(R.string.highly_boost), this.observer.activity.getResources().getString(R.string.highly_mem_optimized), "", CompleteRecommendType.HIGHLY_ACC, "event_finish_page_show", "power_accelerate_page", null, 128);
        this.observer.activity.finish();
    }
}
