/*
 * Shows the page that follows a finished task: a header fragment chosen by the task type, a short
 * shuffled list of other tasks to try next, and ad placements keyed by that type. Callers start it
 * through the static launch methods, which pack title, descriptions, type ordinal and logging
 * names into Intent extras and pick the target class from a stored policy value or at random.
 * setupContent reads those extras, sets the four placement-key fields that onBackPressed and the
 * ad gates later read, and fills the adapter. onRequestPermissionsResult handles four request
 * codes and, when the permission is held, opens the matching task screen. onDestroy logs the close
 * event.
 */
package com.seldavel.server.ctsnet.module.complete;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavel.server.ctsnet.R;
import com.torsavio.library.function.manager.UsedCompletePageRecordManager;
import com.torsavio.library.common.utils.Toaster;
import com.jalritec.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.accelerate.ResultHighlyFragment;
import app.accelerate.ResultOneKeyFragment;
import app.telmelin.ui.FlowUsageFragment;
import app.wifispeed.SpeedInfoFragment;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.CompleteRecommendInfo;
import app.ui.adapter.RecommendViewHolder;
import app.ui.adapter.HardwareAccelerationFragment;
import app.ads.policy.PageAdGate;
import app.ui.binding.ItemCompleteLayoutBinding;
import app.ui.binding.ItemAdLayoutBinding;
import app.ui.binding.ScrollBaseBinding;
import app.base.ActivityViewModel;
import app.analytics.report.EventTracker;
import app.clean.ui.ClickDebouncer;
import ads.api.AdsRegistry;
import app.policy2.PolicyManager;
import app.policy2.PolicyPreferences;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.policy.AppBase;
import app.clean.data.CleanSpPrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The generic parameters bind the shared view model class and the layout binding whose tvBack,
 * recyclerView and adContainer views this page uses; getViewModelClass and getLayoutId supply the
 * matching runtime values.
 */
public class NewRecommandActivity extends BaseActivity<ActivityViewModel, ScrollBaseBinding> {
    /**
     * Static launcher instance; each static launch method at the bottom either calls it or passes
     * it as the first argument.
     */
    public static final RecommendLauncher Companion = new RecommendLauncher(null);
    /**
     * Created in setupContent just before the list is filled, which is why the fill step checks it
     * for null.
     */
    public RecommendAdapter adapter;
    /**
     * Set from the recommend_type extra in setupContent; it decides the header fragment, the ad
     * keys, and which candidate card is left out of the list.
     */
    public CompleteRecommendType recommendType = CompleteRecommendType.NONE;
    /**
     * Placement names for this page's ads, all four set together by the ordinal switch in
     * setupContent; they stay empty for any ordinal outside 1 to 12, and the isEmpty checks in
     * setupContent then skip those placements.
     */
    public String nativeExpressKey = "";
    public String afterStandaloneKey = "";
    public String returnStandaloneKey = "";
    public String bellowNativeExpressKey = "";

    /**
     * Holds one list that mixes ad rows and recommendation rows; each item's isAd flag chooses
     * view type 0 for an ad and normalViewType for the rest, and onCreateViewHolder and
     * onBindViewHolder branch on that same split.
     */
    public static final class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final LayoutInflater inflater;

        /**
         * Owned by the adapter and never replaced; setupContent clears and refills it, then calls
         * notifyDataSetChanged.
         */
        public final List<CompleteRecommendInfo> items;
        /**
         * Any value other than 0 works here, since 0 is reserved for ad rows in both
         * getItemViewType and onCreateViewHolder.
         */
        public final int normalViewType;

        public RecommendAdapter(Context cxt) {
            this.inflater = LayoutInflater.from(cxt);
            this.items = new ArrayList<>();
            this.normalViewType = 1;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // Type 0 comes from getItemViewType for items whose isAd is true; every other type
            // gets the recommendation row layout.
            if (i == 0) {
                ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, R.layout.item_ad_layout, parent, false);
                return new BindingViewHolder((ItemAdLayoutBinding) binding);
            }
            ViewDataBinding binding2 = DataBindingUtil.inflate(this.inflater, R.layout.item_complete_layout, parent, false);
            return new RecommendViewHolder((ItemCompleteLayoutBinding) binding2);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            if (holder instanceof BindingViewHolder) {
                // An ad row shows the item's prepared view; the container is emptied first so a
                // recycled holder never shows two ads, and the view must not already have a
                // parent, since Android refuses to add a view that has one.
                CompleteRecommendInfo completeRecommendInfo = this.items.get(i);
                ((BindingViewHolder) holder).binding.adContainer.removeAllViews();
                ((BindingViewHolder) holder).binding.adContainer.addView(completeRecommendInfo.adView);
            } else if (holder instanceof RecommendViewHolder) {
                // Guards a position past the end of the list; the row then keeps whatever it
                // showed before.
                if (i >= this.items.size()) {
                    return;
                }
                // The item is stored on the holder along with copying its icon, button text,
                // content and title into the row's views.
                CompleteRecommendInfo completeRecommendInfo2 = this.items.get(i);
                ((RecommendViewHolder) holder).item = completeRecommendInfo2;
                ((RecommendViewHolder) holder).binding.ivIcon.setImageResource(completeRecommendInfo2.resId);
                ((RecommendViewHolder) holder).binding.tvActionBut.setText(completeRecommendInfo2.actionTitle);
                ((RecommendViewHolder) holder).binding.tvContent.setText(completeRecommendInfo2.content);
                ((RecommendViewHolder) holder).binding.tvTitle.setText(completeRecommendInfo2.title);
            }
        }

        @Override
        public int getItemViewType(int i) {
            // For example, an item with isAd false returns 1, which onCreateViewHolder turns into
            // a recommendation row.
            return this.items.get(i).isAd ? 0 : this.normalViewType;
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowed;
        // Ignore repeated presses within 500 ms
        if (Math.abs(currentTimeMillis - ClickDebouncer.lastClickTime) > 500L) {
            // lastClickTime is static and shared through ClickDebouncer, so a tap elsewhere within
            // 500 ms also swallows this back press. Math.abs keeps the check working if the clock
            // moves backwards.
            ClickDebouncer.lastClickTime = currentTimeMillis;
            allowed = true;
        } else {
            allowed = false;
        }
        // A swallowed press leaves the page open and does not move the shared timestamp.
        if (!allowed) {
            return;
        }
        // Both branches finish the page; with the return placement allowed, requireNonNull throws
        // NullPointerException if no ads registry is set, so the page then only closes when one
        // exists.
        if (PageAdGate.isAdAllowed(returnStandaloneKey)) {
            Objects.requireNonNull(AdsRegistry.current);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call runs first; each request code is then handled on its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // z is reused as the granted flag by code 258 and code 7; a call matches at most one of
        // them, so the flag never carries a value from one to the other.
        boolean z = false;
        // Phone-state result: notes in the permissions preferences that the request was made, then
        // opens the phone-info screen only if the permission is held; unlike the other codes, this
        // page stays open.
        if (requestCode == 258) {
            SharedPreferences sharedPreferences = AppBase.getContext().getSharedPreferences("permissions", 0);
            // Writes only on the first result, so later results skip the preference write.
            if (!sharedPreferences.getBoolean("has_phone_requested", false)) {
                sharedPreferences.edit().putBoolean("has_phone_requested", true).apply();
            }
            // Below API 23 permissions are granted at install, so the check counts as passed; 0 is
            // PackageManager.PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.READ_PHONE_STATE") == 0) {
                z = true;
            }
            if (z) {
                startActivity(new Intent().setClassName(this, "com.seldavel.server.ctsnet.module.telmelin.TelmeLinActivity"));
            }
        }
        // A separate if rather than else-if; because the codes differ, a call still takes at most
        // one path.
        if (requestCode == 8) {
            boolean z2 = Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            if (z2) {
                // Read as a millisecond timestamp under new_video_clean, with 0 when nothing is
                // stored.
                long j = CleanSpPrefs.prefs.getLong("new_video_clean", 0L);
                // More than a minute since that time opens the video cleaner; within the minute
                // the page re-opens itself for the video type with a message instead. For example,
                // a stored 0 always exceeds 60000, so the cleaner opens.
                if (System.currentTimeMillis() - j > 60000) {
                    Intent intent = new Intent().setClassName(this, "com.seldavel.server.ctsnet.module.video.VideoCleanActivity");
                    // The cleaner receives type 16 and the source finish_page, the same source
                    // string the other branches pass on.
                    intent.putExtra("type", 16);
                    intent.putExtra("source", "finish_page");
                    startActivity(intent);
                } else {
                    // Mask 192 sets bits 64 and 128, which null the source and close-event
                    // arguments (already null here); the empty describe2 and the log event pass
                    // through unchanged.
                    RecommendLauncher.launchRecommendPage$default(Companion, this, "视频专清", "手机很干净了，无需清理", "", CompleteRecommendType.VIDEO_CLEAN, "event_finish_page_show", null, null, 192);
                }
                // Finishes only when the permission is held; a denied result leaves this page
                // showing.
                finish();
            }
        } else if (requestCode == 7) {
            if (Build.VERSION.SDK_INT < 23) {
                z = true;
            } else if (ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                z = true;
            }
            if (z) {
                EventTracker.INSTANCE.trackEventWithProperty("event_trash_clean_click", "location", "finish_page");
                startActivity(new Intent().setClassName(this, "com.seldavel.server.ctsnet.module.clean.garbage.GarbageCleanActivity").putExtra("source", "finish_page"));
                finish();
            }
        } else if (requestCode == 12) {
            // Requires storage permission, logs the click, then checks whether the package named
            // below is installed before opening its cleaner.
            boolean z3 = Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(AppBase.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            if (z3) {
                EventTracker.INSTANCE.trackEventWithProperty("event_wechat_clean_click", "location", "finish_page");
                PackageManager packageManager = getPackageManager();
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so z4 is true only when the lookup succeeds; a null package manager also counts
                // as not installed.
                boolean z4 = false;
                if (packageManager != null) {
                    try {
                        packageManager.getPackageInfo("com.tencent.mm", 0);
                        z4 = true;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                if (z4) {
                    Intent intent2 = new Intent().setClassName(this, "com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity");
                    intent2.putExtra("source", "finish_page");
                    startActivity(intent2);
                } else if (!TextUtils.isEmpty("尚未安装微信") && !isFinishing()) {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> Toaster.INSTANCE.toast(this, "尚未安装微信", continuation));
                }
                // Runs whether or not the package was found.
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the views ScrollBaseBinding exposes here plus the fl_container
        // that the header fragments are placed in.
        return R.layout.activity_complete;
    }

    @Override
    public void setupContent() {
        // Any failure below, including a JSONException from a malformed describe extra or an
        // out-of-range ordinal, is rethrown unchecked through sneakyThrow, so setup stops at the
        // first error.
        try {
            Log.i("launch_sec", getLocalClassName());
            // 24dp converted to pixels and truncated; setBounds is needed because
            // setCompoundDrawablesRelative draws with the drawable's own bounds, unlike the
            // WithIntrinsicBounds variant.
            int dimension = (int) getResources().getDimension(R.dimen.dp_24);
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.white_back);
            if (drawable != null) {
                drawable.setBounds(0, 0, dimension, dimension);
            }
            ((ScrollBaseBinding) getBinding()).tvBack.setCompoundDrawablesRelative(drawable, null, null, null);
            Intent intent = getIntent();
            // Without an intent every extra-driven step is skipped: recommendType and the ad keys
            // keep their defaults and no header fragment is added.
            if (intent != null) {
                // Extras written by the launch methods: title and describe by both packers,
                // describe2 only by launchRecommendPageDetailed, describe_focus and
                // describe_focus_ext only by the focus variant; any not sent read as null.
                String stringExtra = intent.getStringExtra("title");
                String stringExtra2 = intent.getStringExtra("describe");
                String stringExtra3 = intent.getStringExtra("describe_focus");
                String stringExtra4 = intent.getStringExtra("describe2");
                String stringExtra5 = intent.getStringExtra("describe_focus_ext");
                CompleteRecommendType completeRecommendType = CompleteRecommendType.NONE;
                int intExtra = intent.getIntExtra("recommend_type", 0);
                TextView textView = ((ScrollBaseBinding) getBinding()).tvBack;
                // The title is shown as the back label's text, next to the back icon set above.
                textView.setText(stringExtra);
                // The extra must be a valid ordinal of CompleteRecommendType; a negative value or
                // one past the last constant throws ArrayIndexOutOfBoundsException, which the
                // outer catch rethrows.
                recommendType = CompleteRecommendType.values()[intExtra];
                UsedCompletePageRecordManager manager = UsedCompletePageRecordManager.Companion.getMUsedCompletePageManager();
                CompleteRecommendType completeRecommendType2 = recommendType;
                Objects.requireNonNull(manager);
                // Adds the type to the manager's used-function collection only once, so repeat
                // visits leave a single entry.
                if (!manager.getMUsedCompleteFunction().contains(completeRecommendType2)) {
                    manager.getMUsedCompleteFunction().add(completeRecommendType2);
                }
                // Ad placement keys by recommend type ordinal
                switch (recommendType.ordinal()) {
                    // Each case sets all four placements with a shared prefix; a type without a
                    // case here keeps empty keys, so its setupContent placements are skipped.
                    case 1:
                        nativeExpressKey = "speed_test_native_express";
                        afterStandaloneKey = "speed_test_after_standalone";
                        returnStandaloneKey = "speed_test_return_standalone";
                        bellowNativeExpressKey = "speed_test_bellow_native_express";
                        break;
                    case 2:
                        nativeExpressKey = "network_devices_native_express";
                        afterStandaloneKey = "network_devices_after_standalone";
                        returnStandaloneKey = "network_devices_return_standalone";
                        bellowNativeExpressKey = "network_devices_bellow_native_express";
                        break;
                    case 3:
                        nativeExpressKey = "speed_up_native_express";
                        afterStandaloneKey = "speed_up_after_standalone";
                        returnStandaloneKey = "speed_up_return_standalone";
                        bellowNativeExpressKey = "speed_up_bellow_native_express";
                        break;
                    case 4:
                        nativeExpressKey = "security_check_native_express";
                        afterStandaloneKey = "security_check_after_standalone";
                        returnStandaloneKey = "security_check_return_standalone";
                        bellowNativeExpressKey = "security_check_bellow_native_express";
                        break;
                    case 5:
                        nativeExpressKey = "network_monitor_native_express";
                        afterStandaloneKey = "network_monitor_after_standalone";
                        returnStandaloneKey = "network_monitor_return_standalone";
                        bellowNativeExpressKey = "network_monitor_bellow_native_express";
                        break;
                    case 6:
                        nativeExpressKey = "network_optimize_native_express";
                        afterStandaloneKey = "network_optimize_after_standalone";
                        returnStandaloneKey = "network_optimize_return_standalone";
                        bellowNativeExpressKey = "network_optimize_bellow_native_express";
                        break;
                    case 7:
                        nativeExpressKey = "trash_clean_native_express";
                        afterStandaloneKey = "trash_clean_after_standalone";
                        returnStandaloneKey = "trash_clean_return_standalone";
                        bellowNativeExpressKey = "trash_clean_bellow_native_express";
                        break;
                    case 8:
                        nativeExpressKey = "video_clean_native_express";
                        afterStandaloneKey = "video_clean_after_standalone";
                        returnStandaloneKey = "video_clean_return_standalone";
                        bellowNativeExpressKey = "video_clean_bellow_native_express";
                        break;
                    case 9:
                        nativeExpressKey = "antivirus_native_express";
                        afterStandaloneKey = "antivirus_after_standalone";
                        returnStandaloneKey = "antivirus_return_standalone";
                        bellowNativeExpressKey = "antivirus_bellow_native_express";
                        break;
                    case 10:
                        nativeExpressKey = "accelerate_native_express";
                        afterStandaloneKey = "accelerate_after_standalone";
                        returnStandaloneKey = "accelerate_return_standalone";
                        bellowNativeExpressKey = "accelerate_bellow_native_express";
                        break;
                    case 11:
                        nativeExpressKey = "power_accelerate_native_express";
                        afterStandaloneKey = "power_accelerate_after_standalone";
                        returnStandaloneKey = "power_accelerate_return_standalone";
                        bellowNativeExpressKey = "power_accelerate_bellow_native_express";
                        break;
                    case 12:
                        nativeExpressKey = "wechat_clean_native_express";
                        afterStandaloneKey = "wechat_clean_after_standalone";
                        returnStandaloneKey = "wechat_clean_return_standalone";
                        bellowNativeExpressKey = "wechat_clean_bellow_native_express";
                        break;
                    // Ordinal 0 and any value above 12 leave all four keys empty.
                    default:
                        break;
                }
                CompleteRecommendType completeRecommendType3 = recommendType;
                // Eight types share HardwareAccelerationFragment with one combined description;
                // the remaining branches each build their own fragment, and a type none of them
                // matches adds no header at all.
                if (completeRecommendType3 != CompleteRecommendType.HARDWARE_ACCELERATED && completeRecommendType3 != CompleteRecommendType.SECURITY_CHECK && completeRecommendType3 != CompleteRecommendType.GARBAGE_CLEAN && completeRecommendType3 != CompleteRecommendType.WX_CLEAN && completeRecommendType3 != CompleteRecommendType.VIDEO_CLEAN && completeRecommendType3 != CompleteRecommendType.ANTIVIRUS && completeRecommendType3 != CompleteRecommendType.POWER_SAVE && completeRecommendType3 != CompleteRecommendType.NETWORK_OPTIMIZE) {
                    if (completeRecommendType3 == CompleteRecommendType.FLOW_MONITOR) {
                        // Flow data arrives as a JSON object in describe; a null or empty string
                        // skips the fragment, and each missing key falls back to 0MB.
                        if (stringExtra2 != null && stringExtra2.length() != 0) {
                            // new JSONObject throws JSONException for text that is not a JSON
                            // object; the outer catch rethrows it.
                            JSONObject jSONObject = new JSONObject(stringExtra2);
                            String optString = jSONObject.optString("mobile_month", "0MB");
                            String optString2 = jSONObject.optString("mobile_day", "0MB");
                            String optString3 = jSONObject.optString("wifi_month", "0MB");
                            String optString4 = jSONObject.optString("wifi_day", "0MB");
                            Fragment flowUsageFragment = new FlowUsageFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile_month", optString);
                            bundle.putString("mobile_day", optString2);
                            bundle.putString("wifi_month", optString3);
                            bundle.putString("wifi_day", optString4);
                            flowUsageFragment.setArguments(bundle);
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            // replace rather than add, so this fragment is the only one in
                            // fl_container.
                            supportFragmentManager.beginTransaction().replace(R.id.fl_container, flowUsageFragment).commit();
                        }
                    } else if (completeRecommendType3 == CompleteRecommendType.SPEED_TEST) {
                        // Speed results use the same JSON-in-describe form with keys delay,
                        // download and upload, each defaulting to 0.
                        if (stringExtra2 != null && stringExtra2.length() != 0) {
                            JSONObject jSONObject2 = new JSONObject(stringExtra2);
                            String optString5 = jSONObject2.optString("delay", "0");
                            String optString6 = jSONObject2.optString("download", "0");
                            String optString7 = jSONObject2.optString("upload", "0");
                            Fragment speedInfoFragment = new SpeedInfoFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("delay", optString5);
                            bundle2.putString("download", optString6);
                            bundle2.putString("upload", optString7);
                            speedInfoFragment.setArguments(bundle2);
                            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                            supportFragmentManager2.beginTransaction().replace(R.id.fl_container, speedInfoFragment).commit();
                        }
                    } else if (completeRecommendType3 == CompleteRecommendType.ONE_KEY_BOOST) {
                        // The two boost types take describe and describe2 as plain text, null
                        // allowed, under desc and desc2.
                        Fragment resultOneKeyFragment = new ResultOneKeyFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("desc", stringExtra2);
                        bundle3.putString("desc2", stringExtra4);
                        resultOneKeyFragment.setArguments(bundle3);
                        FragmentManager supportFragmentManager3 = getSupportFragmentManager();
                        supportFragmentManager3.beginTransaction().replace(R.id.fl_container, resultOneKeyFragment).commit();
                    } else if (completeRecommendType3 == CompleteRecommendType.HIGHLY_ACC) {
                        Fragment resultHighlyFragment = new ResultHighlyFragment();
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("desc", stringExtra2);
                        bundle4.putString("desc2", stringExtra4);
                        resultHighlyFragment.setArguments(bundle4);
                        FragmentManager supportFragmentManager4 = getSupportFragmentManager();
                        supportFragmentManager4.beginTransaction().replace(R.id.fl_container, resultHighlyFragment).commit();
                    }
                } else {
                    Bundle bundle5 = new Bundle();
                    // Appends the focus parts to describe in order. For example, describe "Freed
                    // ", describe_focus "1.2GB" and no ext give "Freed 1.2GB"; a null describe
                    // with a focus part yields text starting with null, since Java concatenation
                    // writes null as that word.
                    if (!TextUtils.isEmpty(stringExtra3)) {
                        stringExtra2 = stringExtra2 + stringExtra3;
                    }
                    if (!TextUtils.isEmpty(stringExtra5)) {
                        stringExtra2 = stringExtra2 + stringExtra5;
                    }
                    bundle5.putString("hard_desc", stringExtra2);
                    Fragment hardwareAccelerationFragment = new HardwareAccelerationFragment();
                    hardwareAccelerationFragment.setArguments(bundle5);
                    FragmentManager supportFragmentManager5 = getSupportFragmentManager();
                    supportFragmentManager5.beginTransaction().replace(R.id.fl_container, hardwareAccelerationFragment).commit();
                }
                intent.getStringExtra("log_event");
                // Event name passed by the launcher; when present it is logged with the source and
                // status extras, and putOpt skips a null value, so an absent extra just leaves its
                // key out.
                String stringExtra6 = intent.getStringExtra("log_event");
                if (stringExtra6 != null) {
                    JSONObject jSONObject3 = new JSONObject();
                    String stringExtra7 = intent.getStringExtra("source");
                    try {
                        jSONObject3.putOpt("source", stringExtra7);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String stringExtra8 = intent.getStringExtra("status");
                    try {
                        jSONObject3.putOpt("status", stringExtra8);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    EventTracker.trackEvent(stringExtra6, jSONObject3);
                }
                intent.getStringExtra("close_log_event");
            }
            new Handler(Looper.getMainLooper());
            ((ScrollBaseBinding) getBinding()).tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NewRecommandActivity.this.onBackPressed();
                }
            });
            // A vertical list (orientation 1, not reversed) is bound to the empty adapter first;
            // its items arrive at the end of this method.
            adapter = new RecommendAdapter(this);
            RecyclerView recyclerView = ((ScrollBaseBinding) getBinding()).recyclerView;
            recyclerView.setAdapter(adapter);
            RecyclerView recyclerView2 = ((ScrollBaseBinding) getBinding()).recyclerView;
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
            String bellowKey = bellowNativeExpressKey;
            // The two native placements are only checked for allowance here; the after placement's
            // showAd is called whenever its key is non-empty, without the isAdAllowed call the
            // other two make.
            if (!TextUtils.isEmpty(bellowKey) && PageAdGate.isAdAllowed(bellowKey)) {
                Objects.requireNonNull(AdsRegistry.current);
            }
            String expressKey = nativeExpressKey;
            if (!TextUtils.isEmpty(expressKey) && PageAdGate.isAdAllowed(expressKey)) {
                Objects.requireNonNull(AdsRegistry.current);
            }
            String afterKey = afterStandaloneKey;
            if (!TextUtils.isEmpty(afterKey)) {
                PageAdGate.showAd(this, afterKey);
            }
            // Thirteen candidate cards, one per feature type, each with isAd false so the adapter
            // draws them all as recommendation rows.
            CompleteRecommendInfo recommendInfo = new CompleteRecommendInfo(R.drawable.ic_security_b, "网络安全", "一键解决网络安全问题", "立即\n解决", CompleteRecommendType.SECURITY_CHECK, false, null, 96);
            String string = getResources().getString(R.string.hw_accelerate);
            CompleteRecommendInfo recommendInfo2 = new CompleteRecommendInfo(R.drawable.ic_chip_b, string, "智能策略优化网络效率", "开始\n优化", CompleteRecommendType.HARDWARE_ACCELERATED, false, null, 96);
            String string2 = getResources().getString(R.string.signal_enhan);
            CompleteRecommendInfo recommendInfo3 = new CompleteRecommendInfo(R.drawable.ic_wifi_b, string2, "解决网络常见问题", "点击\n优化", CompleteRecommendType.NETWORK_OPTIMIZE, false, null, 96);
            String string3 = getResources().getString(R.string.network_test);
            String string4 = getResources().getString(R.string.test_speed_now_complete);
            CompleteRecommendInfo recommendInfo4 = new CompleteRecommendInfo(R.drawable.ic_speed_b, string3, "节点遍布全国，测速更准确", string4, CompleteRecommendType.SPEED_TEST, false, null, 96);
            String string5 = getResources().getString(R.string.defence_test);
            CompleteRecommendInfo recommendInfo5 = new CompleteRecommendInfo(R.drawable.ic_webcam_b, string5, "查看附近摄像头", "立即\n查看", CompleteRecommendType.WIFI_SQUATTER, false, null, 96);
            String string6 = getResources().getString(R.string.opt_now_clear);
            CompleteRecommendInfo recommendInfo6 = new CompleteRecommendInfo(R.drawable.ic_clean_b, "检测到垃圾太多", "预计可清理垃圾1.2GB", string6, CompleteRecommendType.GARBAGE_CLEAN, false, null, 96);
            CompleteRecommendInfo recommendInfo7 = new CompleteRecommendInfo(R.drawable.ic_rocket_b, "一键加速", "让手机运行更丝滑", "开始\n加速", CompleteRecommendType.ONE_KEY_BOOST, false, null, 96);
            CompleteRecommendInfo recommendInfo8 = new CompleteRecommendInfo(R.drawable.ic_battery_b, "超级省电", "智能优化，延长待机13%", "立即\n优化", CompleteRecommendType.POWER_SAVE, false, null, 96);
            String string7 = getResources().getString(R.string.opt_video_clean);
            CompleteRecommendInfo recommendInfo9 = new CompleteRecommendInfo(R.drawable.ic_video_b, "视频专清", "针对快手抖音智能优化", string7, CompleteRecommendType.VIDEO_CLEAN, false, null, 96);
            String string8 = getResources().getString(R.string.onekey_clean);
            CompleteRecommendInfo recommendInfo10 = new CompleteRecommendInfo(R.drawable.ic_wechat_b, "微信专清", "智能清理，释放内容", string8, CompleteRecommendType.WX_CLEAN, false, null, 96);
            String string9 = getResources().getString(R.string.anti_virus);
            CompleteRecommendInfo recommendInfo11 = new CompleteRecommendInfo(R.drawable.ic_antivirus_b, string9, getResources().getString(R.string.anti_virus_desc), getResources().getString(R.string.scan_now_complete), CompleteRecommendType.ANTIVIRUS, false, null, 96);
            String string10 = getResources().getString(R.string.highly_boost);
            CompleteRecommendInfo recommendInfo12 = new CompleteRecommendInfo(R.drawable.ic_highly_b, string10, getResources().getString(R.string.highly_boost_desc), getResources().getString(R.string.boost_now_complete), CompleteRecommendType.HIGHLY_ACC, false, null, 96);
            String string11 = getResources().getString(R.string.flow_monitor_title);
            CompleteRecommendInfo recommendInfo13 = new CompleteRecommendInfo(R.drawable.ic_flow_b, string11, getResources().getString(R.string.flow_monitor_desc), getResources().getString(R.string.view_now_complete), CompleteRecommendType.FLOW_MONITOR, false, null, 96);
            // Offer every feature except the one just completed, then show three at random
            ArrayList<CompleteRecommendInfo> arrayList = new ArrayList<>();
            // Each check drops only the card whose type equals the finished one; for a type with
            // no card, such as NONE, all thirteen stay.
            if (recommendType != CompleteRecommendType.SPEED_TEST) {
                arrayList.add(recommendInfo4);
            }
            if (recommendType != CompleteRecommendType.WIFI_SQUATTER) {
                arrayList.add(recommendInfo5);
            }
            if (recommendType != CompleteRecommendType.NETWORK_OPTIMIZE) {
                arrayList.add(recommendInfo3);
            }
            if (recommendType != CompleteRecommendType.HARDWARE_ACCELERATED) {
                arrayList.add(recommendInfo2);
            }
            if (recommendType != CompleteRecommendType.SECURITY_CHECK) {
                arrayList.add(recommendInfo);
            }
            if (recommendType != CompleteRecommendType.GARBAGE_CLEAN) {
                arrayList.add(recommendInfo6);
            }
            if (recommendType != CompleteRecommendType.ONE_KEY_BOOST) {
                arrayList.add(recommendInfo7);
            }
            if (recommendType != CompleteRecommendType.WX_CLEAN) {
                arrayList.add(recommendInfo10);
            }
            if (recommendType != CompleteRecommendType.VIDEO_CLEAN) {
                arrayList.add(recommendInfo9);
            }
            if (recommendType != CompleteRecommendType.POWER_SAVE) {
                arrayList.add(recommendInfo8);
            }
            if (recommendType != CompleteRecommendType.ANTIVIRUS) {
                arrayList.add(recommendInfo11);
            }
            if (recommendType != CompleteRecommendType.HIGHLY_ACC) {
                arrayList.add(recommendInfo12);
            }
            if (recommendType != CompleteRecommendType.FLOW_MONITOR) {
                arrayList.add(recommendInfo13);
            }
            List<CompleteRecommendInfo> arrayList2 = arrayList;
            // Shuffles with the default random source, so the three cards shown can differ between
            // visits.
            Collections.shuffle(arrayList2);
            // Thirteen candidates with at most one removed always leaves 12 or 13, so this branch always
            // runs. For example, after SPEED_TEST, 12 are shuffled and the first 3 are shown.
            // subList is a view of arrayList, and addAll below copies those three into the
            // adapter's own list.
            if (arrayList.size() >= 3) {
                arrayList2 = arrayList.subList(0, 3);
            }
            // The items are replaced inside the adapter's own list, which stays the same object.
            RecommendAdapter recommendAdapter = adapter;
            if (recommendAdapter != null) {
                recommendAdapter.items.clear();
                recommendAdapter.items.addAll(arrayList2);
                recommendAdapter.notifyDataSetChanged();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        // Logs the close event with the source extra, which putOpt omits when null, then empties
        // the ad container.
        super.onDestroy();
        JSONObject jSONObject = new JSONObject();
        String stringExtra = getIntent().getStringExtra("source");
        try {
            jSONObject.putOpt("source", stringExtra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("event_finish_page_close", jSONObject);
        releaseAds();
        ((ScrollBaseBinding) getBinding()).adContainer.removeAllViews();
        ((ScrollBaseBinding) getBinding()).adContainer.removeAllViews();
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    // The page keeps no ad objects of its own; onDestroy empties the ad container.
    public void releaseAds() {
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged, checked or not.
        throw (T) thrown;
    }

    /**
     * Static launch helpers; the page-class choice and extra packing exist twice, in
     * launchRecommendPageDetailed and launchFocusRecommendPage$default, which differ in the extras
     * they write.
     */
    public static final class RecommendLauncher {

        /**
         * The marker argument is ignored; Companion is built with null.
         */
        public RecommendLauncher(DefaultConstructorMarker marker) {
        }

        public final void launchRecommendPageDetailed(Context context, String str, String str2, String str3, CompleteRecommendType completeRecommendType, String str4, String str5, String str6) {
            // Page index from the page_default policy: 0 means unset and draws a random index 1 to
            // 12 (nextInt(12) gives 0 to 11); 1 to 12 pick a fixed page, and any other value, such
            // as 13 or a negative number, falls to the default and opens NewRecommandActivity
            // itself.
            int i = ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getInt("finish_activity", 0);
            if (i == 0) {
                i = new Random().nextInt(12) + 1;
            }
            Class cls = NewRecommandActivity.class;
            switch (i) {
                case 1:
                    cls = RatActivity.class;
                    break;
                case 2:
                    cls = OxActivity.class;
                    break;
                case 3:
                    cls = TigerActivity.class;
                    break;
                case 4:
                    cls = RabbitActivity.class;
                    break;
                case 5:
                    cls = DragonActivity.class;
                    break;
                case 6:
                    cls = SnakeActivity.class;
                    break;
                case 7:
                    cls = HorseActivity.class;
                    break;
                case 8:
                    cls = GoatActivity.class;
                    break;
                case 9:
                    cls = MonkeyActivity.class;
                    break;
                case 10:
                    cls = RoosterActivity.class;
                    break;
                case 11:
                    cls = DogActivity.class;
                    break;
                case 12:
                    cls = PigActivity.class;
                    break;
                default:
                    break;
            }
            Intent intent = new Intent(context, cls);
            intent.putExtra("title", str);
            intent.putExtra("describe", str2);
            intent.putExtra("describe2", str3);
            // A NONE type is replaced by one derived from the calling context's class; for example
            // a caller whose class name ends in .wifichannel.WifiChannelOptimizeActivity sends 6.
            // Otherwise the ordinal is sent, and setupContent turns it back into the constant.
            intent.putExtra("recommend_type", completeRecommendType == CompleteRecommendType.NONE ? resolveRecommendType(context) : completeRecommendType.ordinal());
            intent.putExtra("log_event", str4);
            intent.putExtra("source", str5);
            intent.putExtra("close_log_event", str6);
            // NEW_TASK lets a non-activity context start the page; CLEAR_TOP closes any activities
            // above an existing instance of the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

        /**
         * Each set bit in i resets one argument to its default: 2 title, 4 describe, 8
         * describe_focus, 16 type to NONE, and 64 to 512 the last four strings. For example, i = 6
         * nulls title and describe. This variant also writes "status" and str4 as
         * describe_focus_ext.
         */
        public static void launchFocusRecommendPage$default(RecommendLauncher recommendLauncher, Context context, String str, String str2, String str3, CompleteRecommendType completeRecommendType, String str4, String str5, String str6, String str7, String str8, int i) {
            if ((i & 2) != 0) {
                str = null;
            }
            if ((i & 4) != 0) {
                str2 = null;
            }
            if ((i & 8) != 0) {
                str3 = null;
            }
            if ((i & 16) != 0) {
                completeRecommendType = CompleteRecommendType.NONE;
            }
            // Bit 32 is not tested here, so str4, the describe_focus_ext text, always passes
            // through as given.
            if ((i & 64) != 0) {
                str5 = null;
            }
            if ((i & 128) != 0) {
                str6 = null;
            }
            if ((i & 256) != 0) {
                str7 = null;
            }
            if ((i & 512) != 0) {
                str8 = null;
            }
            // Same page choice as launchRecommendPageDetailed: unset 0 picks at random, 1 to 12 a
            // fixed page, other values this class.
            int policy = ((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default")).getInt("finish_activity", 0);
            int page = policy == 0 ? new Random().nextInt(12) + 1 : policy;
            Class cls = NewRecommandActivity.class;
            switch (page) {
                case 1:
                    cls = RatActivity.class;
                    break;
                case 2:
                    cls = OxActivity.class;
                    break;
                case 3:
                    cls = TigerActivity.class;
                    break;
                case 4:
                    cls = RabbitActivity.class;
                    break;
                case 5:
                    cls = DragonActivity.class;
                    break;
                case 6:
                    cls = SnakeActivity.class;
                    break;
                case 7:
                    cls = HorseActivity.class;
                    break;
                case 8:
                    cls = GoatActivity.class;
                    break;
                case 9:
                    cls = MonkeyActivity.class;
                    break;
                case 10:
                    cls = RoosterActivity.class;
                    break;
                case 11:
                    cls = DogActivity.class;
                    break;
                case 12:
                    cls = PigActivity.class;
                    break;
                default:
                    break;
            }
            Intent intent = new Intent(context, cls);
            intent.putExtra("title", str);
            intent.putExtra("describe", str2);
            intent.putExtra("describe_focus", str3);
            // setupContent appends this after describe_focus for the types that share the hardware
            // fragment.
            intent.putExtra("describe_focus_ext", str4);
            intent.putExtra("recommend_type", completeRecommendType == CompleteRecommendType.NONE ? recommendLauncher.resolveRecommendType(context) : completeRecommendType.ordinal());
            intent.putExtra("log_event", str5);
            intent.putExtra("source", str6);
            intent.putExtra("close_log_event", str7);
            // Read back by setupContent and logged together with the launch event.
            intent.putExtra("status", str8);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

        /**
         * Same mask scheme as the focus variant, with bit 32 also resetting the log event; the
         * result goes to launchRecommendPageDetailed, which writes describe2 instead of the focus
         * extras. A mask of 0 passes every argument through.
         */
        public static void launchRecommendPage$default(RecommendLauncher recommendLauncher, Context context, String str, String str2, String str3, CompleteRecommendType completeRecommendType, String str4, String str5, String str6, int i) {
            recommendLauncher.launchRecommendPageDetailed(context, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? CompleteRecommendType.NONE : completeRecommendType, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : str6);
        }

        /**
         * Only the class name of the context is used; it must end in one of the two suffixes,
         * otherwise 0 is returned, which the launch methods then send as recommend_type.
         */
        public final int resolveRecommendType(Context context) {
            CompleteRecommendType completeRecommendType = CompleteRecommendType.NONE;
            int type;
            if (context.getClass().getName().endsWith(".wifimanager.WifiManagerActivity")) {
                // SPEED_TEST
                type = 1;
            } else if (context.getClass().getName().endsWith(".wifichannel.WifiChannelOptimizeActivity")) {
                // NETWORK_OPTIMIZE
                type = 6;
            } else {
                type = 0;
            }
            return type;
        }

        /**
         * Overload with status: forwards every argument, mask included, to
         * launchFocusRecommendPage$default.
         */
        public static void launchRecommendPage$default(RecommendLauncher l, Context c, String title, String desc, String focus, CompleteRecommendType type, String ext, String event, String source, String closeEvent, String status, int i) {
            launchFocusRecommendPage$default(l, c, title, desc, focus, type, ext, event, source, closeEvent, status, i);
        }

        /**
         * Resolves to the ten-parameter $default overload, so desc2 is written as describe2, event
         * as log_event, and i is applied as the bit mask.
         */
        public static void launchRecommendPageShort(RecommendLauncher l, Context c, String title, String content, String desc2, CompleteRecommendType type, String event, String source, String closeEvent, int i) {
            launchRecommendPage$default(l, c, title, content, desc2, type, event, source, closeEvent, i);
        }

        /**
         * Same forwarding as launchRecommendPageShort.
         */
        public static void launchRecommendPageShort$default(RecommendLauncher l, Context c, String title, String content, String desc2, CompleteRecommendType type, String event, String source, String closeEvent, int i) {
            launchRecommendPage$default(l, c, title, content, desc2, type, event, source, closeEvent, i);
        }

        /**
         * Same forwarding as launchRecommendPageShort.
         */
        public static void launchRecommendPageShortWithDefaults(RecommendLauncher l, Context c, String title, String content, String desc2, CompleteRecommendType type, String event, String source, String closeEvent, int i) {
            launchRecommendPage$default(l, c, title, content, desc2, type, event, source, closeEvent, i);
        }
    }

    // Kotlin callers' forms (positional: Kotlin cannot name the parameters of a Java method).
    public static void launchRecommendPage(Context c, String title, String desc, String focus, CompleteRecommendType type, String ext, String event, String source, String closeEvent, String status) {
        // Mask 0 keeps every argument as passed, including null ones.
        RecommendLauncher.launchFocusRecommendPage$default(Companion, c, title, desc, focus, type, ext, event, source, closeEvent, status, 0);
    }

    public static void launchRecommendPageShort(Context c, String title, String content, String desc2, CompleteRecommendType type, String event, String source, String closeEvent) {
        // Calls launchRecommendPageDetailed directly, so no mask applies and a NONE type is still
        // resolved from the context.
        Companion.launchRecommendPageDetailed(c, title, content, desc2, type, event, source, closeEvent);
    }

    public static void launchRecommendPageShort(Context c, String title, String content, String desc2, CompleteRecommendType type, String event, String source) {
        // Same as the eight-argument form with no close event.
        Companion.launchRecommendPageDetailed(c, title, content, desc2, type, event, source, null);
    }
}
