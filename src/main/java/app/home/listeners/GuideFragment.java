/*
 * Shows the guide page in a WebView: initView configures the settings, attaches GuideChromeClient
 * and BrowserWebViewClient, then loads the page. GuideChromeClient reads isPageLoaded and the
 * binding through bindingOf to hide the no-network layout as progress rises. The layout's refresh
 * button reloads the page when a network is active and otherwise shows a toast on the main thread.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.bluetooth.StatusBarUtils;
import app.ui.binding.FragmentDiscoverBinding;

import com.seldavel.server.ctsnet.R;
import com.torsavio.library.common.utils.Toaster;

import app.base.BaseBindingFragment;
import app.base.ActivityViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 *
 * 教学指南
 *
 */
public final class GuideFragment extends BaseBindingFragment<ActivityViewModel, FragmentDiscoverBinding> {

    public final String guideUrl = "https://cdn.app-host.example/static_html/wanjizhinan/index.html";

    /**
     * Read by GuideChromeClient; while it is false, progress above 60 hides the no-network layout.
     */
    public boolean isPageLoaded;

    // 供 GuideChromeClient 读取 binding
    public static FragmentDiscoverBinding bindingOf(GuideFragment fragment) {
        // Static accessor that lets the chrome client reach this fragment's binding.
        return fragment.getBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setStatusBar(requireActivity(), true, true);
    }

    @Override
    public void initView() {
        getBinding().webviewGuide.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load and reload go to the network instead of reusing cached
        // content.
        getBinding().webviewGuide.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getBinding().webviewGuide.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Fixes text zoom at 100 percent so the system font scale does not resize the page text.
        getBinding().webviewGuide.getSettings().setTextZoom(100);
        getBinding().webviewGuide.getSettings().setDefaultTextEncodingName("UTF-8");

        // Both clients are attached before loadUrl so the first load's progress and events reach
        // them.
        getBinding().webviewGuide.setWebChromeClient(new GuideChromeClient(this));
        getBinding().webviewGuide.setWebViewClient(new BrowserWebViewClient(this));
        getBinding().webviewGuide.loadUrl(guideUrl);

        getBinding().noNetLayout.findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            // Reload only when a connection is active; otherwise the user gets a toast instead.
            if (isNetConnected(getContext())) {
                getBinding().webviewGuide.reload();
            } else {
                Context toastContext = getContext();
                // The toast is skipped when there is no context or its activity is finishing, and
                // it is launched on the main dispatcher because the toaster call suspends.
                if (!TextUtils.isEmpty("请您联网后重试") && !(toastContext == null
                        || toastContext instanceof Activity && ((Activity) toastContext).isFinishing())) {
                    // 在主线程弹出提示
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> Toaster.INSTANCE.toast(toastContext, "请您联网后重试", continuation));
                }
            }
        });
    }

    // 当前是否有可用网络，出错时按未联网处理
    private static boolean isNetConnected(Context context) {
        try {
            // Any exception here is treated as offline, the same as a missing connectivity
            // service.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                // Only the active network counts, and it must report connected, not merely
                // connecting.
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
