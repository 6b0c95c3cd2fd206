/*
 * Shows a result dialog whose content depends on the "module" argument: 2 gives the uninstall
 * flow, 4 the memory flow, and any other value falls back to a default title. initViews gets the
 * AnimationViewModel from this fragment's ViewModelStore and observes its result and animation-id
 * LiveData to fill the title, subtitle and animation view. It then makes random figures and starts
 * a ValueAnimator whose listeners update those same LiveData values. Show and close events go
 * through reportDialogState, called with true at the end of initViews and with false from
 * onDestroy. The close button finishes the host activity with no transition.
 */
package app.clean.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.seldavel.server.ctsnet.R;

import java.util.Objects;
import java.util.Random;

import ads.api.AdsRegistry;
import app.policy2.PolicyManager;
import app.policy.client.PolicyPreferences;
import app.policy.AppBase;
import app.analytics.report.EventTracker;
import app.device.DeviceInfo;
import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;
import app.ads.policy.PageAdGate;
import app.ui.binding.OutsideDialogLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.UsageTextAnimatorListener;

public final class CleanResultDialog
extends BaseBindingFragment<ActivityViewModel, OutsideDialogLayoutBinding> {
    /**
     * Read from the "module" argument in initViews. Each place that branches on it compares only
     * with 2 and 4, so other values take that place's fallback branch.
     */
    public int module;
    /**
     * Null until initViews runs, which is why onDestroy checks it before using the handler.
     */
    public AnimationViewModel viewModel;

    /**
     * Static bridge so the anonymous observers below can reach this fragment's binding.
     */
    public static final OutsideDialogLayoutBinding access$getBinding(CleanResultDialog dialog) {
        return dialog.getBinding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the close event matching the module. Modules other than 2 and 4 log nothing.
        this.reportDialogState(false);
        ((OutsideDialogLayoutBinding)this.getBinding()).container.removeAllViews();
        AnimationViewModel animationViewModel = this.viewModel;
        if (animationViewModel != null) {
            Intrinsics.checkNotNull(animationViewModel);
            // Drops every pending callback and message on the view model's handler, so nothing
            // queued there runs against this destroyed fragment.
            animationViewModel.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * True logs the show event and false logs the close event. Module 2 uses the uninstall event
     * names, module 4 the install ones, and any other module logs nothing.
     */
    public final void reportDialogState(boolean bl2) {
        int n2 = this.module;
        if (n2 != 2) {
            if (n2 == 4) {
                if (bl2) {
                    EventTracker.INSTANCE.trackEventWithProperty("event_install_app_dialog_show", null, null);
                } else {
                    EventTracker.INSTANCE.trackEventWithProperty("event_install_app_dialog_close", null, null);
                }
            }
        } else if (bl2) {
            EventTracker.INSTANCE.trackEventWithProperty("event_uninstall_app_dialog_show", null, null);
        } else {
            EventTracker.INSTANCE.trackEventWithProperty("event_uninstall_app_dialog_close", null, null);
        }
    }

    @Override
    public void initViews() {
        // Looks up the view model in the store by its default key, creating it on a miss
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        String canonicalName = AnimationViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so the store key could not be built;
        // this matches the check done by ViewModelProvider.get.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AnimationViewModel> modelClass = AnimationViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel storedViewModel = viewModelStore.get(key);
        // isInstance is also false for null, so a missing entry and an entry of another type both
        // lead to creating a new model.
        if (modelClass.isInstance(storedViewModel)) {
            // A model already in the store is reused, and a requery factory is told so it can
            // reattach state to it.
            if (defaultViewModelProviderFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory)defaultViewModelProviderFactory).onRequery(storedViewModel);
            }
        } else {
            storedViewModel = defaultViewModelProviderFactory.create(AnimationViewModel.class);
            // put() itself clears a model it replaces under the same key.
            viewModelStore.put(key, storedViewModel);
        }
        this.viewModel = (AnimationViewModel)storedViewModel;
        Bundle arguments = this.getArguments();
        Intrinsics.checkNotNull(arguments);
        // getArguments must be non-null here; checkNotNull throws otherwise, so the fragment must
        // be created with an arguments bundle.
        this.module = arguments.getInt("module");
        Bundle arguments1 = this.getArguments();
        Intrinsics.checkNotNull(arguments1);
        Intrinsics.checkNotNullExpressionValue(arguments1.getString("pkgname", ""), "arguments!!.getString(EXTRA_PKGNAME, \"\")");
        ((OutsideDialogLayoutBinding)this.getBinding()).close.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
                // Only finishes the activity while it is still alive, which avoids acting on one
                // that is already finishing or destroyed.
                if (DeviceInfo.isActivityAlive(CleanResultDialog.this.getActivity())) {
                    Activity activity = CleanResultDialog.this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    activity.finish();
                    Activity activity1 = CleanResultDialog.this.getActivity();
                    Intrinsics.checkNotNull(activity1);
                    // A transition of 0 and 0 removes the exit animation.
                    activity1.overridePendingTransition(0, 0);
                }
            }
        });
        TextView titleView = ((OutsideDialogLayoutBinding)this.getBinding()).optTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.optTitle");
        // Initial title: module 2 gives uninstalled_app_checked, 4 gives optimizing, and any other
        // value gives wifi_link. The result observer may later replace it.
        int n2 = this.module;
        String title;
        if (n2 != 2) {
            if (n2 != 4) {
                title = AppBase.getContext().getResources().getString(R.string.wifi_link);
                Intrinsics.checkNotNullExpressionValue(title, "AppBase.context.re\u2026tring(R.string.wifi_link)");
            } else {
                title = AppBase.getContext().getResources().getString(R.string.optimizing);
                Intrinsics.checkNotNullExpressionValue(title, "AppBase.context.re\u2026ring(R.string.optimizing)");
            }
        } else {
            title = AppBase.getContext().getResources().getString(R.string.uninstalled_app_checked);
            Intrinsics.checkNotNullExpressionValue(title, "AppBase.context.re\u2026.uninstalled_app_checked)");
        }
        titleView.setText(title);
        TextView subtitleView = ((OutsideDialogLayoutBinding)this.getBinding()).optSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.optSubtitle");
        // Left empty until the result LiveData delivers a message.
        subtitleView.setText("");
        AnimationViewModel resultViewModel = this.viewModel;
        Intrinsics.checkNotNull(resultViewModel);
        // Observes with this fragment as lifecycle owner, so updates arrive only while it is
        // started. Null results are ignored.
        resultViewModel.resultLiveData.observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                AnimationViewModel.UpdateResult result = (AnimationViewModel.UpdateResult)o;
                if (result != null) {
                    TextView titleView = CleanResultDialog.access$getBinding(CleanResultDialog.this).optTitle;
                    Intrinsics.checkNotNullExpressionValue(titleView, "binding.optTitle");
                    titleView.setText(result.title);
                    TextView subtitleView = CleanResultDialog.access$getBinding(CleanResultDialog.this).optSubtitle;
                    Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.optSubtitle");
                    subtitleView.setText(result.message);
                }
            }
        });
        AnimationViewModel levelViewModel = this.viewModel;
        Intrinsics.checkNotNull(levelViewModel);
        // speedLevel holds a raw resource id. Each new id loads that animation and plays it from
        // the start.
        levelViewModel.speedLevel.observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                Integer integer = (Integer)o;
                if (integer != null) {
                    CleanResultDialog.access$getBinding(CleanResultDialog.this).animationView.setAnimation(integer.intValue());
                    CleanResultDialog.access$getBinding(CleanResultDialog.this).animationView.playAnimation();
                }
            }
        });
        AnimationViewModel animationViewModel = this.viewModel;
        Intrinsics.checkNotNull(animationViewModel);
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        int currentModule = this.module;
        Intrinsics.checkNotNullParameter(context, "c");
        Resources resources = context.getResources();
        // nextInt's bound is exclusive, so the animation lasts between 2000 and 3999 ms.
        int duration = new Random().nextInt(2000) + 2000;
        AnimationViewModel.UpdateResult result = new AnimationViewModel.UpdateResult();
        Random random = new Random();
        if (currentModule == 4) {
            // Random figure between 70 and 89 inclusive, shown as the starting usage percentage.
            int usage = random.nextInt(20) + 70;
            result.title = resources.getString(R.string.memory_usage, Integer.valueOf(usage), "%");
            result.message = resources.getString(R.string.optimizing);
            animationViewModel.speedLevel.setValue(R.raw.memory_optimize);
            // Between 15 and 34 inclusive. For example, usage 80 and released 20 make the animator
            // run from 80 down to 60.
            int released = random.nextInt(20) + 15;
            ValueAnimator animator = animationViewModel.createValueAnimator(usage, usage - released, new UsageTextAnimatorListener(0, animationViewModel, result, resources));
            Intrinsics.checkNotNull(animator);
            animator.setDuration(duration);
            // This listener also receives the released amount alongside the shared result and
            // resources.
            animator.addListener(new SpeedUpAnimationListener(animationViewModel, result, resources, released));
            animator.start();
        } else {
            // Between 0 and 19, animated down to 0. When it is 0, the animator runs from 0 to 0.
            int remain = random.nextInt(20);
            result.title = resources.getString(R.string.uninstalled_app_checked);
            result.message = resources.getString(R.string.cleaning_remain, Integer.valueOf(remain), "%");
            animationViewModel.speedLevel.setValue(R.raw.uninstall);
            ValueAnimator animator = animationViewModel.createValueAnimator(remain, 0, new UsageTextAnimatorListener(1, animationViewModel, result, resources));
            Intrinsics.checkNotNull(animator);
            animator.setDuration(duration);
            // The listener gets the same Random instance used for the figures above.
            animator.addListener(new CleanAnimationListener(animationViewModel, result, resources, random));
            animator.start();
        }
        // Publishes the initial title and message. The observers registered above deliver it once
        // the fragment's lifecycle is started.
        animationViewModel.resultLiveData.setValue(result);
        // Module 2 checks the uninstall ad placement key, and every other module checks the
        // install key.
        if (PageAdGate.isAdAllowed(this.module != 2 ? "install_clean_native_express" : "uninstall_clean_native_express")) {
            Objects.requireNonNull(AdsRegistry.INSTANCE);
        }
        this.reportDialogState(true);
        // The logo row is shown only when the "non_lockscreen_logo_show" policy flag is true, and
        // the flag defaults to false.
        if (((PolicyPreferences)PolicyManager.getInstance().getPreferences("page_default")).getBoolean("non_lockscreen_logo_show", false)) {
            LinearLayout layout = ((OutsideDialogLayoutBinding)this.getBinding()).llAdLogo;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.llAdLogo");
            layout.setVisibility(View.VISIBLE);
        } else {
            LinearLayout layout = ((OutsideDialogLayoutBinding)this.getBinding()).llAdLogo;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.llAdLogo");
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Model class handed to the base fragment; it is separate from the AnimationViewModel obtained
     * in initViews.
     */
    @Override
    public Class<ActivityViewModel> getModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.outside_dialog_layout;
    }

}
