/*
 * Drives the antivirus scan page. initData binds three view-model observers to the binding, logs a
 * page-show event, and makes the view model the progress listener of the shared AntiVirusManager.
 * It then takes one of two paths based on the saved last-check time. Within the manager's scan
 * interval, it rebuilds the risk list from the result saved in the anti_virus preferences and
 * reports 100 at once. Otherwise it seeds a fresh item list from a string-array resource and hands
 * it to the manager's scanEachItem in a coroutine. The manager's mCleaning and mScanning flags
 * carry which path ran to the observers and the scan.
 */
package app.antivirus.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.report.EventTracker;
import app.policy.AppBase;
import app.base.BaseBindingFragment;
import app.device.DeviceInfo;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.lock.scan.AntiVirusItem;
import app.lock.scan.ScanProgressListener;
import app.ui.binding.ScanBinding;

import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.antivirus.AntiVirusFragmentKt;
import com.torsavio.library.function.antivirus.AntiVirusManager;
import com.torsavio.library.function.antivirus.AntiVirusViewModel;
import com.jalritec.ui.widget.RoundProgressBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AntiVirusFragment extends BaseBindingFragment<AntiVirusViewModel, ScanBinding> {
    public static final Companion Companion = new Companion(null);
    public final String tag;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public AntiVirusFragment() {
        this.tag = "AntiVirusFragment";
    }

    /**
     * Lets the observer classes in this package reach the binding when their LiveData values
     * arrive.
     */
    public static final ScanBinding bindingOf(AntiVirusFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public Class<AntiVirusViewModel> getViewModelClass() {
        return AntiVirusViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_virus_layout;
    }

    /**
     * Each observer below uses this fragment as lifecycle owner, so it only receives values while
     * the fragment is active.
     */
    @Override
    public void initData() {
        Context context = getContext();
        // The ring padding is set only while a context is attached; 2 dp is converted to pixels
        // through DeviceInfo.dpToPx.
        if (context != null) {
            RoundProgressBar roundProgressBar = getBinding().progressBar;
            ThreadLocal<DecimalFormat> decimalFormat = DeviceInfo.INSTANCE.getDecimalFormat();
            Intrinsics.checkNotNullExpressionValue(context, "it");
            roundProgressBar.setProgressPadding(DeviceInfo.dpToPx(context, 2));
        }
        // Percent feeds the ring and percentage label, the item list feeds the current item name,
        // and the virus count feeds the count text; each observer writes straight into the
        // binding.
        getViewModel().getScanPercent().observe(this, new ScanProgressObserver2(this));
        getViewModel().getScanItemList().observe(this, new TopRiskNameObserver(this));
        ((AntiVirusViewModel) getViewModel()).getVirusCount().observe(this, new RiskCountObserver(this));
        Bundle arguments = getArguments();
        // The event is sent only when arguments exist; putOpt skips a null value, so a missing
        // source sends an empty object.
        if (arguments != null) {
            JSONObject jSONObject = new JSONObject();
            String string = arguments.getString("source");
            try {
                jSONObject.putOpt("source", string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker.trackEvent("event_antivirus_scan_page_show", jSONObject);
        }
        // The job is kept on the manager as checkJob and runs checkVirusData for this fragment on
        // the IO dispatcher, alongside the rest of initData.
        AntiVirusManager.Companion.getInstance().checkJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { AntiVirusFragmentKt.checkVirusData(this); return Unit.INSTANCE; });
        AntiVirusViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        AntiVirusManager instance = AntiVirusManager.Companion.getInstance();
        // Both branches below report progress through this listener, so it has to be set first;
        // the view model then receives the 0 or 100 update.
        instance.scanProgressListener = viewModel;
        Context context2 = AppBase.context;
        Context appContext = AppBase.getContext();
        Intrinsics.checkNotNullParameter(appContext, "context");
        long currentTimeMillis = System.currentTimeMillis();
        Context appContext2 = AppBase.getContext();
        Intrinsics.checkNotNullParameter(appContext2, "cxt");
        // last_check_time defaults to 0 when never saved, so the difference equals the current
        // epoch time, which takes the fresh-scan branch unless mScanInterval is larger.
        SharedPreferences sharedPreferences = appContext2.getSharedPreferences("anti_virus", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "cxt.getSharedPreferences…ME, Context.MODE_PRIVATE)");
        // Checked recently: restore the saved risk list instead of scanning again
        if (currentTimeMillis - sharedPreferences.getLong("last_check_time", 0) < instance.mScanInterval) {
            // mCleaning true marks the restored path, and the progress observer reads it to post
            // its follow-up with no delay. Both lists are cleared first so the restored names
            // replace earlier ones instead of adding to them.
            instance.mCleaning = true;
            instance.getScanItemList().clear();
            instance.mSelectedNameList.clear();
            Context appContext3 = AppBase.getContext();
            Intrinsics.checkNotNullParameter(appContext3, "cxt");
            SharedPreferences sharedPreferences2 = appContext3.getSharedPreferences("anti_virus", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "cxt.getSharedPreferences…ME, Context.MODE_PRIVATE)");
            String string2 = sharedPreferences2.getString("key_anti_virus_result", "");
            if (string2 != null) {
                try {
                    // The risk entry is read as a string and parsed again as an array. A missing
                    // key or unparseable saved text throws JSONException, which leaves both lists
                    // empty.
                    String str = new JSONObject(string2).getString("risk");
                    if (!TextUtils.isEmpty(str)) {
                        JSONArray jSONArray = new JSONArray(str);
                        if (jSONArray.length() > 0) {
                            List<AntiVirusItem> scanItemList = instance.getScanItemList();
                            int length = jSONArray.length();
                            for (int i = 0; i < length; i++) {
                                try {
                                    String string3 = jSONArray.getString(i);
                                    Intrinsics.checkNotNullExpressionValue(string3, "string");
                                    // Each restored name becomes an item already marked complete
                                    // and warning, and the same name is also added to
                                    // mSelectedNameList.
                                    AntiVirusItem antiVirusItem = new AntiVirusItem(string3, false, false, 6);
                                    antiVirusItem.isComplete = true;
                                    antiVirusItem.isWarning = true;
                                    scanItemList.add(antiVirusItem);
                                    instance.mSelectedNameList.add(string3);
                                } catch (JSONException e2) {
                                    // skip an unreadable entry
                                }
                            }
                        }
                    }
                } catch (JSONException e3) {
                    // no usable saved result
                }
                ScanProgressListener scanProgressListener = instance.scanProgressListener;
                // Progress 100 is reported even with no restored risk, which then opens the finish page.
                if (scanProgressListener != null) {
                    scanProgressListener.onScanStatusChanged(100);
                }
            }
        } else {
            // Fresh-scan path: with mCleaning false, the progress observer waits 200 ms after
            // reaching 100.
            instance.mCleaning = false;
            Intrinsics.checkNotNullParameter(appContext, "cxt");
            SharedPreferences sharedPreferences3 = appContext.getSharedPreferences("anti_virus", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "cxt.getSharedPreferences…ME, Context.MODE_PRIVATE)");
            long j = sharedPreferences3.getLong("last_check_time", 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMdd", Locale.US);
            String format = simpleDateFormat.format(new Date(j));
            String format2 = simpleDateFormat.format(new Date());
            Intrinsics.checkNotNullExpressionValue(format2, "currentDate");
            int parseInt = Integer.parseInt(format2);
            Intrinsics.checkNotNullExpressionValue(format, "lastDate");
            // Dates compare as MMdd integers, so a later day in the same year sets mScanning; for
            // example, last 0312 and now 0313 give 313 > 312. The same day, or 0101 after 1231,
            // leaves mScanning as it was, since it is never reset here.
            if (parseInt > Integer.parseInt(format)) {
                instance.mScanning = true;
            }
            String[] stringArray = appContext.getResources().getStringArray(R.array.scan_anti_virus_item);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(itemsResId)");
            int length2 = stringArray.length;
            // One item per string in scan_anti_virus_item, in resource order. The list is
            // synchronized because it is handed to a coroutine that runs off the main thread.
            final List synchronizedList = Collections.synchronizedList(new ArrayList(length2));
            for (String str5 : stringArray) {
                Intrinsics.checkNotNullExpressionValue(str5, "privacyItem");
                synchronizedList.add(new AntiVirusItem(str5, false, false, 6));
            }
            // The count and the reported progress restart at 0 before the scan starts, so the ring
            // resets first.
            instance.mCheckCount = 0;
            ScanProgressListener scanProgressListener2 = instance.scanProgressListener;
            if (scanProgressListener2 != null) {
                scanProgressListener2.onScanStatusChanged(0);
            }
            if (instance.mScanning) {
                // Only a new-day scan drops the manager's previous results; otherwise the old list
                // is kept while the new scan runs.
                instance.getScanItemList().clear();
            }
            Intrinsics.checkNotNullExpressionValue(synchronizedList, "itemBeanList");
            // GlobalScope with an empty context runs scanEachItem on the default dispatcher, and
            // the job is not cancelled with this fragment.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> instance.scanEachItem(synchronizedList, continuation));
        }
    }
}
