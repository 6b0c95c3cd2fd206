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

import kotlin.text.StringsKt__IndentKt;

import u9a3.u997.u9a6_2;
import app.analytics.report.EventTracker;
import app.dialog3.BaseDialog;
import app.ui.binding.DialogOpenPermBinding;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Shows the find_app_and_open text with the app name coloured. Outside taps and the back key do
 * not close it.
 */
public final class OpenPermDialog extends BaseDialog {
    public DialogOpenPermBinding binding4;

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    public OpenPermDialog(Context mContext) {
        super(mContext);
        u9a2.ঝ(mContext, "mContext");
        FrameLayout camouflageFrame = binding.container;
        u9a2.ল(camouflageFrame, "mBinding.container");
        camouflageFrame.setBackground(null);
    }

    @Override
    public View createContentView(ViewGroup container) {
        u9a2.হ(container);
        ViewDataBinding viewDataBinding = u9a6_2.ল(LayoutInflater.from(container.getContext()), R.layout.dialog_open_perm, container, false);
        u9a2.ল(viewDataBinding, "DataBindingUtil.inflate(…open_perm, parent, false)");
        this.binding4 = (DialogOpenPermBinding) viewDataBinding;
        TextView textDescView = binding4.textDesc;
        u9a2.ল(textDescView, "binding.textDesc");
        String appNameStr = context.getResources().getString(cn.thinkingdata.android.R.string.app_name);
        u9a2.ল(appNameStr, "mContext.resources.getString(R.string.app_name)");
        String messageText = context.getResources().getString(R.string.find_app_and_open,appNameStr);
        u9a2.ল(messageText, "mContext.resources.getSt…find_app_and_open,dstStr)");
        int indexOf = StringsKt__IndentKt.ঢ(messageText, appNameStr, 0, false, 6);

        // The span covers the app name where it sits in the text; an index of 10 with a
        // 6-character name gives the range 10 to 16.
        int dstEndIndex = appNameStr.length() + indexOf;
        SpannableString message = new SpannableString(messageText);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays uncoloured.
        message.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_217af4)), indexOf, dstEndIndex, 33);
        textDescView.setText(message);
        disableBackKey();
        View root = binding4.getRoot();
        u9a2.ল(root, "binding.root");
        return root;
    }

    public final void setConfirmClickListener(View.OnClickListener l) {
        u9a2.ঝ(l, "l");
        binding4.confirmButton.setOnClickListener(l);
    }

    public final void setCloseClickListener(View.OnClickListener listener) {
        u9a2.ঝ(listener, "listener");
        binding4.closeButton.setOnClickListener(listener);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        EventTracker.trackEventWithDefaults(EventTracker.instance, "event_network_monito_open_page_close", null, null, 6);
    }
}
