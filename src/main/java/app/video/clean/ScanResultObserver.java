/*
 * Reacts to each VideoCleanBean the observed data delivers. It refreshes the video count texts of
 * VideoCleanFragment and swaps the scan animation for the result panel on the first delivery. It
 * then flattens every MobileShortVideoInfo list in videoInfoMap into one list for the fragment's
 * adapter. When that list is empty, it instead posts a ScanResultRunnable on contentLayout to show
 * the clean result 1200 ms later. It reaches views and the adapter through the fragment on each
 * change rather than keeping them itself.
 */
package app.video.clean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;

import java.util.ArrayList;
import java.util.Map;

import app.analytics.report.EventTracker;
import app.base.BaseBindingFragment;
import app.video.clean.model.MobileShortVideoInfo;
import app.video.clean.model.VideoCleanBean;
import app.ui.binding.FragmentVideoCleanLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultObserver<T> implements Observer {
    /**
     * Owning fragment. Its binding, resources and adapter are looked up through it on every
     * change.
     */
    public final VideoCleanFragment fragment;

    @Override
    public void onChanged(Object obj) {
        VideoCleanBean videoCleanBean = (VideoCleanBean) obj;
        TextView textView = VideoCleanFragment.bindingOf(this.fragment).tvNumber;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNumber");
        // tvNumber always gets the count; for example, videoNum 5 is formatted into video_number
        // as 5.
        textView.setText(this.fragment.getResources().getString(R.string.video_number, Integer.valueOf(videoCleanBean.videoNum)));
        // Zero videos switches the centre texts to the fixed videos_not_found and garbage_videos
        // messages. Any other count, for example 12, is formatted into video_number_center, with
        // video_need_clean below it.
        if (videoCleanBean.videoNum == 0) {
            TextView textView2 = VideoCleanFragment.bindingOf(this.fragment).tvNumberCenter;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNumberCenter");
            textView2.setText(this.fragment.getResources().getString(R.string.videos_not_found));
            TextView textView3 = VideoCleanFragment.bindingOf(this.fragment).tvNumberCenterExtra;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNumberCenterExtra");
            textView3.setText(this.fragment.getResources().getString(R.string.garbage_videos));
        } else {
            TextView textView4 = VideoCleanFragment.bindingOf(this.fragment).tvNumberCenter;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNumberCenter");
            textView4.setText(this.fragment.getResources().getString(R.string.video_number_center, Integer.valueOf(videoCleanBean.videoNum)));
            TextView textView5 = VideoCleanFragment.bindingOf(this.fragment).tvNumberCenterExtra;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvNumberCenterExtra");
            textView5.setText(this.fragment.getResources().getString(R.string.video_need_clean));
        }
        BaseBindingFragment videoCleanFragment = this.fragment;
        FrameLayout frameLayout = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).bottomParent;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bottomParent");
        // the first result hides the scan animation and reveals the result panel
        if (frameLayout.getVisibility() != View.VISIBLE) {
            LottieAnimationView lottieAnimationView = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).lottieAnim;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.lottieAnim");
            // A repeat count of 0 stops the scan animation looping, and alpha 0 hides it.
            lottieAnimationView.setRepeatCount(0);
            ImageView imageView = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).lottieAnim;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.lottieAnim");
            imageView.setAlpha(0.0f);
            FrameLayout frameLayout2 = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).bottomParent;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.bottomParent");
            frameLayout2.setAlpha(1.0f);
            TextView textView6 = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).tvNumber;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvNumber");
            // tvNumber is hidden and llContentCenter shown, so from here the count is read from
            // the centre texts set above.
            textView6.setAlpha(0.0f);
            LinearLayout linearLayout = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).llContentCenter;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llContentCenter");
            linearLayout.setAlpha(1.0f);
            ImageView imageView2 = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).ivBg;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivBg");
            imageView2.setAlpha(1.0f);
            FrameLayout frameLayout3 = ((FragmentVideoCleanLayoutBinding) videoCleanFragment.getBinding()).bottomParent;
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.bottomParent");
            // Visibility of bottomParent is the first-result flag, so this branch and the tracked
            // event run only while the panel is not yet visible.
            frameLayout3.setVisibility(View.VISIBLE);
            EventTracker.INSTANCE.trackEventWithProperty("event_video_clean_scan_result", null, null);
        }
        VideoCleanFragment videoCleanFragment2 = this.fragment;
        // Lists from every key are concatenated in the map's iteration order; for example, lists
        // of 2 and 3 videos give one list of 5.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, ArrayList<MobileShortVideoInfo>> entry : videoCleanBean.videoInfoMap.entrySet()) {
            ArrayList<MobileShortVideoInfo> value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "value");
            arrayList.addAll(value);
        }
        if (!arrayList.isEmpty()) {
            // The whole list is replaced and redrawn on each change. Returning here means the
            // clean result is scheduled only when no video was found.
            VideoCleanFragment.getAdapter(videoCleanFragment2).setItems(arrayList);
            VideoCleanFragment.getAdapter(videoCleanFragment2).notifyDataSetChanged();
            return;
        }
        // Posting on contentLayout runs the runnable on the UI thread after 1200 ms.
        // ScanResultRunnable checks the activity again because the screen may close during that
        // delay.
        VideoCleanFragment.bindingOf(videoCleanFragment2).contentLayout.postDelayed(new ScanResultRunnable(this), 1200L);
    }

    public ScanResultObserver(VideoCleanFragment videoCleanFragment) {
        this.fragment = videoCleanFragment;
    }
}
