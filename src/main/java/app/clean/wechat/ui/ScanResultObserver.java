/*
 * Reacts to the total cleanable size from a scan. It writes the formatted size into the clean text
 * and plays a one-time reveal of the bottom panel. It then deselects items of some types in the
 * shared CleanDataHolder. Last, it either schedules the finish step when the total is zero or
 * reports that cleaning is needed.
 */
package app.clean.wechat.ui;

import android.view.View;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.seldavel.server.ctsnet.R;
import com.torsavio.library.common.utils.AnimationHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentWxCleanLayoutBinding;

import app.device.DeviceInfo;

import app.analytics.report.EventTracker;

import app.library.clean.wechat.CleanDataHolder;

import app.library.clean.wechat.FileItem;

import app.clean.ui.AnimatorCleanupListener;

import app.base.common.core.util.FileSizeFormatter;

import unnamed.ViewSizeAnimatorListener;

public final class ScanResultObserver<T> implements Observer {
    public final WxCleanFragment host;

    @Override public void onChanged(Object o) {
        // The observed value must be a non-null Long, because it is unboxed below for formatting
        // and for the zero test.
        Long l = (Long) o;
        String formatSize = FileSizeFormatter.formatSize(l.longValue(), false);
        TextView textView = WxCleanFragment.getBinding(host).tvClean;
        Resources resources = host.getResources();
        textView.setText(resources.getString(R.string.wechat_clean_text, formatSize));
        WxCleanFragment fragment = host;
        LinearLayout linearLayout = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).bottomParent;
        // The panel is made visible below, so this reveal runs only on the first update.
        if (linearLayout.getVisibility() != View.VISIBLE) {
            LottieAnimationView lottieAnimationView = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).lottieAnim;
            lottieAnimationView.setRepeatCount(0);
            LinearLayout linearLayout2 = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).bottomParent;
            linearLayout2.setAlpha(0.0f);
            LinearLayout linearLayout3 = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).bottomParent;
            Context context = fragment.getContext();
            // The panel starts fully transparent and 300 dp below its place, then slides to zero
            // offset and fades to full opacity over 1000 ms.
            linearLayout3.setTranslationY(DeviceInfo.dpToPx(context, 300));
            ((FragmentWxCleanLayoutBinding) fragment.getBinding()).bottomParent.animate().translationY(0.0f).alpha(1.0f).setDuration(1000).start();
            ((FragmentWxCleanLayoutBinding) fragment.getBinding()).ivImg.animate().alpha(1.0f).setDuration(1000).start();
            ((FragmentWxCleanLayoutBinding) fragment.getBinding()).lottieAnim.animate().alpha(0.0f).setDuration(1000).start();
            LinearLayout linearLayout4 = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).bottomParent;
            linearLayout4.setVisibility(View.VISIBLE);
            TextView textView2 = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).tvScanFile;
            // GONE hides the scan-progress text once results arrive.
            textView2.setVisibility(View.GONE);

            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            ImageView imageView = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).lottieAnim;
            // The size animator runs from the Lottie view's current height to ivImg's height over
            // 1000 ms. Both heights are read now, so either is zero if that view has not been laid
            // out yet.
            int height = imageView.getHeight();
            ImageView imageView2 = ((FragmentWxCleanLayoutBinding) fragment.getBinding()).ivImg;
            ValueAnimator createAnimator = AnimationHelper.createAnimator(height, imageView2.getHeight(), new ViewSizeAnimatorListener(0, fragment));
            createAnimator.setDuration(1000L);
            createAnimator.start();

            ViewSizeAnimatorListener aVar = new ViewSizeAnimatorListener(1, fragment);
            final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{48.0f, 24.0f});
            ofFloat.addUpdateListener(aVar);
            ofFloat.setDuration(500L);
            ofFloat.addListener(new AnimatorCleanupListener(ofFloat));
            ValueAnimator ofFloat2 = ofFloat;
            // This 1000 ms duration replaces the 500 ms set above, since both calls act on the
            // same animator.
            ofFloat2.setDuration(1000L);
            ofFloat2.start();
        }

        // clear the selection of every non-empty type except 257, 258, 259 and 263
        for (int i = 257; i <= 273; i++) {
            CleanDataHolder holder = CleanDataHolder.INSTANCE;
            // Items are fetched for every type in the range, but only non-empty lists outside the
            // four kept types are changed. For example, type 260 with three items gets all three
            // deselected, while type 258 keeps its selection.
            List<FileItem> items = CleanDataHolder.INSTANCE.getItemsByType(i);
            if (!items.isEmpty() && i != 257 && i != 263 && i != 259 && i != 258) {
                for (FileItem item : items) {
                    item.selected = false;
                }
            }
        }
        // A zero total means nothing to clean, so WxCleanDoneRunnable runs after 1200 ms. It is
        // posted on tvClean, so it runs on the UI thread.
        if (l.longValue() == 0) {
            WxCleanFragment.getBinding(this.host).tvClean.postDelayed(new WxCleanDoneRunnable(this), 1200);
        } else {
            // Any non-zero total is reported with status need. A failure to build the JSON is only
            // logged, and the event is still sent with whatever the object holds.
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.putOpt("status", "need");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker.trackEvent("event_wechat_clean_scan_result", jSONObject);
        }
    }


    public ScanResultObserver(WxCleanFragment wxCleanFragment) {
        this.host = wxCleanFragment;
    }
}
