/*
 * Modal permission-prompt dialog whose message is the app name inserted into a template string,
 * with that name shown in blue. Outside taps and the back key do not close it. The confirm and
 * close buttons get their handlers from callers through setters. Those setters need
 * createContentView to have run first, because it assigns the binding. Each dismissal through
 * dismissDialog also sends an analytics event.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import kotlin.text.StringsKt;

import androidx.databinding.DataBindingUtil;
import app.analytics.report.EventTracker;
import app.dialog3.BaseDialog;
import app.ui.binding.DialogOpenPermBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPermDialog extends BaseDialog {
    public DialogOpenPermBinding binding;

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    public OpenPermDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        FrameLayout camouflageFrame = mBinding.contentContainer;
        Intrinsics.checkNotNullExpressionValue(camouflageFrame, "mBinding.container");
        camouflageFrame.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        Intrinsics.checkNotNull(container);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.dialog_open_perm, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…open_perm, parent, false)");
        this.binding = (DialogOpenPermBinding) viewDataBinding;
        TextView textDescView = binding.textDesc;
        Intrinsics.checkNotNullExpressionValue(textDescView, "binding.textDesc");
        String appNameStr = context.getResources().getString(com.seldavel.server.ctsnet.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appNameStr, "mContext.resources.getString(R.string.app_name)");
        String messageText = context.getResources().getString(R.string.find_app_and_open,appNameStr);
        Intrinsics.checkNotNullExpressionValue(messageText, "mContext.resources.getSt…find_app_and_open,dstStr)");
        // Finds the first case-sensitive match of the app name in the formatted text. For a name
        // "Net" placed at index 5, the span covers 5 to 8.
        int indexOf = StringsKt.indexOf(messageText, appNameStr, 0, false);

        int dstEndIndex = appNameStr.length() + indexOf;
        SpannableString message = new SpannableString(messageText);
        // If the translated template drops the name, the index is -1 and no colour is applied.
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE.
        if (indexOf >= 0) message.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_217af4)), indexOf, dstEndIndex, 33);
        textDescView.setText(message);
        // Back-key presses are disabled, so the user must use one of the two buttons.
        disableBackKey();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setConfirmClickListener(View.OnClickListener l) {
        Intrinsics.checkNotNullParameter(l, "l");
        binding.confirmButton.setOnClickListener(l);
    }

    public final void setCloseClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.closeButton.setOnClickListener(listener);
    }

    @Override
    public void dismissDialog() {
        // The base dismissal runs first, and only then is the close event sent with no properties.
        // Any path that calls this method, not just the close button, is counted.
        super.dismissDialog();
        EventTracker.INSTANCE.trackEventWithProperty("event_network_monito_open_page_close", null, null);
    }
}
