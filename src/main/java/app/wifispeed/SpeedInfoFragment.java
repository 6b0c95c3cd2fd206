/*
 * Shows a finished speed test's latency, download and upload values. onCreate reads them from the
 * fragment arguments, and updateViews writes them into the binding. Each value is put into its
 * string template, with the number itself enlarged to the text_size_20sp dimension. A value that
 * is absent leaves its field with null text, and an empty value is shown as "0".
 */
package app.wifispeed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;

import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;
import app.ui.binding.FragmentSpeedInfoBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedInfoFragment extends BaseBindingFragment<ActivityViewModel, FragmentSpeedInfoBinding2> {
    /**
     * Set from the "delay" argument in onCreate; stays null when the argument or the bundle is
     * missing.
     */
    public String delay;
    public String downloadSpeed;
    public String uploadSpeed;

    @Override
    public Class<ActivityViewModel> getBindingClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speed_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle all three values stay null, and updateViews clears all three
        // fields.
        Bundle it = getArguments();
        if (it != null) {
            this.delay = it.getString("delay");
            this.downloadSpeed = it.getString("download");
            this.uploadSpeed = it.getString("upload");
        }
    }

    /**
     * Puts tmpSp into the wifi_speed_val template and enlarges its first tmpSp.length()
     * characters; tmpSp must not be null. For "12.5", the span covers indexes 0 to 4. That range
     * covers the value only when the template begins with it.
     */
    public final SpannableString formatSpeed(String tmpSp) {
        // An empty value is shown as "0", so the span covers one character.
        if (!(tmpSp.length() > 0)) {
            tmpSp = "0";
        }
        Resources res = getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        String source = res.getString(R.string.wifi_speed_val, tmpSp);
        Intrinsics.checkNotNullExpressionValue(source, "resources.getString(R.st\u2026ng.wifi_speed_val, tmpSp)");
        SpannableString spannableString = new SpannableString(source);
        // 18 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new AbsoluteSizeSpan((int) res.getDimension(R.dimen.text_size_20sp)), 0, tmpSp.length(), 18);
        return spannableString;
    }

    @Override
    public void updateViews() {
        SpannableString spannableString;
        TextView textView = getBinding().delayVal;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.delayVal");
        // Latency repeats formatSpeed's steps inline with the wifi_delay_val template, and the
        // same "0" fallback and span range.
        String tmpString = this.delay;
        if (tmpString != null) {
            if (!(tmpString.length() > 0)) {
                tmpString = "0";
            }
            Resources res = getResources();
            Intrinsics.checkNotNullExpressionValue(res, "resources");
            String source = res.getString(R.string.wifi_delay_val, tmpString);
            Intrinsics.checkNotNullExpressionValue(source, "resources.getString(R.st\u2026ng.wifi_delay_val, tmpSp)");
            spannableString = new SpannableString(source);
            spannableString.setSpan(new AbsoluteSizeSpan((int) res.getDimension(R.dimen.text_size_20sp)), 0, tmpString.length(), 18);
        } else {
            spannableString = null;
        }
        textView.setText(spannableString);
        TextView textView2 = getBinding().downloadVal;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.downloadVal");
        String it = this.downloadSpeed;
        // A null speed sets null text, so the field is cleared instead of showing a template.
        textView2.setText(it != null ? formatSpeed(it) : null);
        TextView textView3 = getBinding().uploadVal;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.uploadVal");
        String it2 = this.uploadSpeed;
        textView3.setText(it2 != null ? formatSpeed(it2) : null);
    }
}
