/*
 * Inflates each layout in LAYOUTS through DataBindingUtil with a themed inflater and checks the
 * exact binding class returned. It then reflects over that class and its superclasses up to
 * ViewDataBinding and asserts that every public view field or nested binding field is non-null. A
 * layout whose generated binding changes class, or whose binding leaves such a field unset after
 * inflation, fails here with the class and field named in the message.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.BaseDialogBindingImpl;
import app.ui.databinding.DialogBaseBindingImpl;
import app.wifi.ui.main.binding.ActivityAdTestBinding;
import app.wifi.ui.main.binding.ActivityAntiVirusBinding;

/**
 * Every layout the mappers know inflates through DataBindingUtil into its binding class, with every
 * view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Flat pairs: each even index holds a layout id and the next odd index the binding class
     * expected for it. Dropping a single element shifts every later pair, and the Integer cast
     * below then throws ClassCastException on a Class, so entries go in and out two at a time.
     * Several layouts map to classes named unlike the layout, such as activity_complete to
     * ScrollContainerBinding and dialog_flow_usage to StopActionBinding, and the list pins those
     * names as they are. Classes that are not imported resolve in this package;
     * BaseDialogBindingImpl and DialogBaseBindingImpl come from two other packages, for
     * c_dialog_base and dialog_base.
     */
    private static final Object[] LAYOUTS = {
        R.layout.activity_accelerate_layout, ActivityAccelerateLayoutBinding.class,
        R.layout.activity_ad_test, ActivityAdTestBinding.class,
        R.layout.activity_anti_virus, ActivityAntiVirusBinding.class,
        R.layout.activity_app_exit_ad, ActivityAppExitAdBinding.class,
        R.layout.activity_complete, ScrollContainerBinding.class,
        R.layout.activity_defense_main, ActivityDefenseMainBinding.class,
        R.layout.activity_duplicate_file, ActivityDuplicateFileBinding.class,
        R.layout.activity_duplicate_preview_file, ActivityDuplicatePreviewFileBinding.class,
        R.layout.activity_feedback, ActivityFeedbackBinding.class,
        R.layout.activity_flow_monitor, ActivityTelmeLinBinding.class,
        R.layout.activity_fm_image_video, VideoSelectBindingImpl.class,
        R.layout.activity_fm_preview, ActivityFmPreviewBinding.class,
        R.layout.activity_func_page, ActivityFuncPageBinding.class,
        R.layout.activity_garbage_clean, ActivityGarbageCleanBinding.class,
        R.layout.activity_high_accelerate, ActivityHighAccelerateBinding.class,
        R.layout.activity_main, ActivityMainBinding.class,
        R.layout.activity_net_speed, ActivityNetSpeedBinding.class,
        R.layout.activity_news_layout, ActivityNewsLayoutBinding.class,
        R.layout.activity_phone_lighten_layout, ActivityPhoneLightenLayoutBinding.class,
        R.layout.activity_power_save, PowerSaveBinding.class,
        R.layout.activity_privacy_policy, ActivityPrivacyPolicyBinding.class,
        R.layout.activity_scan_result, ActivityScanResultBinding.class,
        R.layout.activity_settings, ActivitySettingsBinding.class,
        R.layout.activity_splash, ActivitySplashBinding.class,
        R.layout.activity_tip, ActivityTipBinding.class,
        R.layout.activity_video, ActivityVideoBinding.class,
        R.layout.activity_wifi_channel_optimizate, SnowTitleBindingImpl.class,
        R.layout.activity_wifi_info, ActivityWifiInfoBinding.class,
        R.layout.activity_wifi_manager, ActivityWifiManagerBinding.class,
        R.layout.c_dialog_base, BaseDialogBindingImpl.class,
        R.layout.clean_expand_item_layout, GridBinding.class,
        R.layout.clean_item_layout, CleanItemLayoutBinding.class,
        R.layout.dialog_base, DialogBaseBindingImpl.class,
        R.layout.dialog_confirm_stop, DialogConfirmStopBinding.class,
        R.layout.dialog_defence_stop, DialogDefenceStopBinding.class,
        R.layout.dialog_delete_confirm_layout, DialogDeleteConfirmLayoutBinding.class,
        R.layout.dialog_flow_usage, StopActionBinding.class,
        R.layout.dialog_improve_safe, DialogImproveSafeBinding.class,
        R.layout.dialog_improve_speed, DialogImproveSpeedBinding.class,
        R.layout.dialog_open_gps, DialogOpenGpsBinding.class,
        R.layout.dialog_open_perm, DialogOpenPermBinding.class,
        R.layout.dialog_perm_repair, DialogPermRepairBinding.class,
        R.layout.dialog_permission_all, DialogPermissionAllBinding.class,
        R.layout.dialog_policy_guide, DialogPolicyGuideBinding.class,
        R.layout.dialog_policy_guide_agree, DialogPolicyGuideAgreeBinding.class,
        R.layout.dialog_progress, DialogProgressBinding.class,
        R.layout.dialog_request_openwifi, DialogRequestOpenwifiBinding.class,
        R.layout.dialog_storage_permission, DialogStoragePermissionBinding.class,
        R.layout.dialog_use_permission, DialogUsePermissionBinding.class,
        R.layout.dialog_wifi_connect, DialogWifiConnectBinding.class,
        R.layout.dialog_wifi_state, DialogWifiStateBinding.class,
        R.layout.fm_news, FmNewsBinding.class,
        R.layout.fragment_ad_setup, AdSwitchBinding.class,
        R.layout.fragment_anti_virus_layout, AntiVirusScanBinding.class,
        R.layout.fragment_clean_display, FragmentCleanDisplayBinding.class,
        R.layout.fragment_cp_hardware_acceleration, FragmentCpHardwareAccelerationBinding.class,
        R.layout.fragment_discover, FragmentDiscoverBinding.class,
        R.layout.fragment_flow_usage, FragmentFlowUsageBinding2.class,
        R.layout.fragment_highly_acc_result, FragmentHighlyAccResultBinding2.class,
        R.layout.fragment_mine, FragmentMineBinding.class,
        R.layout.fragment_new_clean, FragmentNewCleanBinding.class,
        R.layout.fragment_new_clean_up, FragmentNewCleanUpBinding.class,
        R.layout.fragment_one_key_result, FragmentOneKeyResultBinding.class,
        R.layout.fragment_screen_locker_little, FragmentScreenLockerLittleBinding.class,
        R.layout.fragment_screen_locker_new, FragmentScreenLockerNewBinding.class,
        R.layout.fragment_screen_locker_second, FragmentScreenLockerSecondBinding.class,
        R.layout.fragment_speed_info, FragmentSpeedInfoBinding2.class,
        R.layout.fragment_splash, FragmentSplashBinding.class,
        R.layout.fragment_tab_clean, FragmentTabCleanBinding.class,
        R.layout.fragment_up_speed, FragmentUpSpeedBinding.class,
        R.layout.fragment_video_clean_inner, FragmentVideoCleanInnerBinding.class,
        R.layout.fragment_video_clean_layout, FragmentVideoCleanLayoutBinding.class,
        R.layout.fragment_video_detail, FragmentVideoDetailBinding.class,
        R.layout.fragment_virus_clean_layout, FragmentVirusCleanLayoutBinding.class,
        R.layout.fragment_virus_result_layout, FragmentVirusResultLayoutBinding.class,
        R.layout.fragment_wifi_channel_result, FragmentWifiChannelResultBinding.class,
        R.layout.fragment_wifi_connect, HomeBindingImpl.class,
        R.layout.fragment_wifi_speed, FragmentWifiSpeedBinding.class,
        R.layout.fragment_wx_clean_layout, FragmentWxCleanLayoutBinding.class,
        R.layout.item_ad_holder, ItemAdHolderBinding.class,
        R.layout.item_ad_layout, ItemAdLayoutBinding.class,
        R.layout.item_anti_virus_result, ItemAntiVirusResultBinding.class,
        R.layout.item_bottom_tip, ItemBottomTipBinding2.class,
        R.layout.item_clean_expand_item_view, ItemCleanExpandItemViewBinding.class,
        R.layout.item_clean_label, ItemCleanLabelBinding.class,
        R.layout.item_complete_layout, ItemCompleteLayoutBinding.class,
        R.layout.item_deep_clean, ItemDeepCleanBinding.class,
        R.layout.item_dupliate_file_layout, ItemDupliateFileLayoutBinding.class,
        R.layout.item_duplicate_content, ItemDuplicateContentBinding.class,
        R.layout.item_duplicate_top_layout, ItemDuplicateTopLayoutBinding.class,
        R.layout.item_floating_news_expansion_multi_pic_layout, ItemFloatingNewsExpansionMultiPicLayoutBinding.class,
        R.layout.item_floating_news_expansion_normal_layout, ItemFloatingNewsExpansionNormalLayoutBinding.class,
        R.layout.item_fm_clean_layout, CardItemBinding.class,
        R.layout.item_fm_file_preview, ItemFmFilePreviewBinding.class,
        R.layout.item_fm_image_video, ItemFmImageVideoBinding.class,
        R.layout.item_fm_other_file, ItemFmOtherFileBinding.class,
        R.layout.item_highly_accelerate, ItemHighlyAccelerateBinding.class,
        R.layout.item_home_label, ItemHomeLabelBinding.class,
        R.layout.item_scan_result, ItemScanResultBinding2.class,
        R.layout.item_wifi, ItemWifiBinding.class,
        R.layout.item_wifi_homepage, WifiItemBindingImpl.class,
        R.layout.item_wifi_top_layout, ItemWifiTopLayoutBinding.class,
        R.layout.new_guide_dialog_layout, NewGuideDialogLayoutBinding.class,
        R.layout.new_guide_layout, NewGuideLayoutBinding.class,
        R.layout.outside_dialog_layout, OutsideDialogLayoutBinding.class,
        R.layout.title_black_layout, TitleBlackLayoutBinding.class,
        R.layout.title_white_layout, TitleBarBindingImpl.class,
        R.layout.video_clean_item_layout, IconChooseBinding.class,
        R.layout.video_detail_item_layout, FileListBindingImpl.class,
        R.layout.view_floating_news_collapse_layout, ViewFloatingNewsCollapseLayoutBinding.class,
        R.layout.view_floating_news_expansion_layout, ViewFloatingNewsExpansionLayoutBinding.class,
        R.layout.view_floating_weather_expansion_layout, ViewFloatingWeatherExpansionLayoutBinding.class,
        R.layout.view_floating_weather_pack_up_layout, ViewFloatingWeatherPackUpLayoutBinding.class,
        R.layout.wx_clean_item_layout, FileItemBindingImpl.class,
    };

    /**
     * Wrapping the application in AppTheme lets attributes that the layouts take from the theme
     * resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * One test covers every layout, so the first failing layout stops the loop and hides any
     * failures after it.
     */
    @Test
    public void inflateGivesTheMappedBindingWithAllViews() throws Exception {
        // Steps two at a time so that i always lands on a layout id.
        for (int i = 0; i < LAYOUTS.length; i += 2) {
            // With no parent and attachToParent false, the root is inflated without layout params
            // from any container.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) LAYOUTS[i], null, false);
            // An exact class match, so even a subclass of the expected binding would fail.
            assertEquals(LAYOUTS[i + 1], binding.getClass());
            // Walks up from the concrete class and stops before ViewDataBinding. Fields declared
            // on an abstract binding and on its generated subclass are both checked, and
            // ViewDataBinding's own fields are not. The loop ends because DataBindingUtil.inflate
            // returns a ViewDataBinding subclass.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                // getDeclaredFields gives only the fields of this one level, which is why the
                // superclass walk is needed.
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only public instance fields typed as a View or as a nested binding count;
                    // static fields and fields of any other type are skipped.
                    if (Modifier.isPublic(m) && !Modifier.isStatic(m) && (View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        // The message names the declaring class and the field, so a failure points
                        // at the view that stayed null.
                        assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }
}
