/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * 112 layouts, and turns a tag string back into its layout resource id. A static SparseIntArray,
 * filled when the class initialises, converts each R.layout id into a dense local id from 1 to
 * 112. getDataBinder uses that local id to pick one of three dispatch groups, compares the root
 * view's tag with a fixed string of the form "layout/", layout name, "_0", and either constructs
 * the binding or throws. Local ids from 101 up are handed to inflateByTag. getLayoutId reads a
 * separate String-to-id HashMap held in a nested class, so both tables must list the same layouts
 * with the same tag strings. The remaining overrides name binding-variable ids and return four
 * further mappers as dependencies.
 */
package com.android.ctstar.wifimagic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldavel.server.ctsnet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ActivityAccelerateLayoutBinding;
import app.wifi.ui.main.binding.ActivityAdTestBinding;
import app.wifi.ui.main.binding.ActivityAntiVirusBinding;
import app.ui.binding.ActivityAppExitAdBinding;
import app.ui.binding.ScrollContainerBinding;
import app.ui.binding.ActivityDefenseMainBinding;
import app.ui.binding.ActivityDuplicateFileBinding;
import app.ui.binding.ActivityDuplicatePreviewFileBinding;
import app.ui.binding.ActivityFeedbackBinding;
import app.ui.binding.ActivityTelmeLinBinding;
import app.ui.binding.VideoSelectBindingImpl;
import app.ui.binding.ActivityFmPreviewBinding;
import app.ui.binding.ActivityFuncPageBinding;
import app.ui.binding.ActivityGarbageCleanBinding;
import app.ui.binding.ActivityHighAccelerateBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityNetSpeedBinding;
import app.ui.binding.ActivityNewsLayoutBinding;
import app.ui.binding.ActivityPhoneLightenLayoutBinding;
import app.ui.binding.PowerSaveBinding;
import app.ui.binding.ActivityPrivacyPolicyBinding;
import app.ui.binding.ActivityScanResultBinding;
import app.ui.binding.ActivitySettingsBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityTipBinding;
import app.ui.binding.ActivityVideoBinding;
import app.ui.binding.SnowTitleBindingImpl;
import app.ui.binding.ActivityWifiInfoBinding;
import app.ui.binding.ActivityWifiManagerBinding;
import app.ui.binding.GridBinding;
import app.ui.binding.CleanItemLayoutBinding;
import app.ui.binding.DialogConfirmStopBinding;
import app.ui.binding.DialogDefenceStopBinding;
import app.ui.binding.DialogDeleteConfirmLayoutBinding;
import app.ui.binding.StopActionBinding;
import app.ui.binding.DialogImproveSafeBinding;
import app.ui.binding.DialogImproveSpeedBinding;
import app.ui.binding.DialogOpenGpsBinding;
import app.ui.binding.DialogOpenPermBinding;
import app.ui.binding.DialogPermRepairBinding;
import app.ui.binding.DialogPermissionAllBinding;
import app.ui.binding.DialogPolicyGuideBinding;
import app.ui.binding.DialogPolicyGuideAgreeBinding;
import app.ui.binding.DialogProgressBinding;
import app.ui.binding.DialogRequestOpenwifiBinding;
import app.ui.binding.DialogStoragePermissionBinding;
import app.ui.binding.DialogUsePermissionBinding;
import app.ui.binding.DialogWifiConnectBinding;
import app.ui.binding.DialogWifiStateBinding;
import app.ui.binding.FmNewsBinding;
import app.ui.binding.AdSwitchBinding;
import app.ui.binding.AntiVirusScanBinding;
import app.ui.binding.FragmentCleanDisplayBinding;
import app.ui.binding.FragmentCpHardwareAccelerationBinding;
import app.ui.binding.FragmentDiscoverBinding;
import app.ui.binding.FragmentFlowUsageBinding2;
import app.ui.binding.FragmentHighlyAccResultBinding2;
import app.ui.binding.FragmentMineBinding;
import app.ui.binding.FragmentNewCleanBinding;
import app.ui.binding.FragmentNewCleanUpBinding;
import app.ui.binding.FragmentOneKeyResultBinding;
import app.ui.binding.FragmentScreenLockerLittleBinding;
import app.ui.binding.FragmentScreenLockerNewBinding;
import app.ui.binding.FragmentScreenLockerSecondBinding;
import app.ui.binding.FragmentSpeedInfoBinding2;
import app.ui.binding.FragmentSplashBinding;
import app.ui.binding.FragmentTabCleanBinding;
import app.ui.binding.FragmentUpSpeedBinding;
import app.ui.binding.FragmentVideoCleanInnerBinding;
import app.ui.binding.FragmentVideoCleanLayoutBinding;
import app.ui.binding.FragmentVideoDetailBinding;
import app.ui.binding.FragmentVirusCleanLayoutBinding;
import app.ui.binding.FragmentVirusResultLayoutBinding;
import app.ui.binding.FragmentWifiChannelResultBinding;
import app.ui.binding.HomeBindingImpl;
import app.ui.binding.FragmentWifiSpeedBinding;
import app.ui.binding.FragmentWxCleanLayoutBinding;
import app.ui.binding.ItemAdHolderBinding;
import app.ui.binding.ItemAdLayoutBinding;
import app.ui.binding.ItemAntiVirusResultBinding;
import app.ui.binding.ItemBottomTipBinding2;
import app.ui.binding.ItemCleanExpandItemViewBinding;
import app.ui.binding.ItemCleanLabelBinding;
import app.ui.binding.ItemCompleteLayoutBinding;
import app.ui.binding.ItemDeepCleanBinding;
import app.ui.binding.ItemDupliateFileLayoutBinding;
import app.ui.binding.ItemDuplicateContentBinding;
import app.ui.binding.ItemDuplicateTopLayoutBinding;
import app.ui.binding.ItemFloatingNewsExpansionMultiPicLayoutBinding;
import app.ui.binding.ItemFloatingNewsExpansionNormalLayoutBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ItemFmFilePreviewBinding;
import app.ui.binding.ItemFmImageVideoBinding;
import app.ui.binding.ItemFmOtherFileBinding;
import app.ui.binding.ItemHighlyAccelerateBinding;
import app.ui.binding.ItemHomeLabelBinding;
import app.ui.binding.ItemScanResultBinding2;
import app.ui.binding.ItemWifiBinding;
import app.ui.binding.WifiItemBindingImpl;
import app.ui.binding.ItemWifiTopLayoutBinding;
import app.ui.binding.NewGuideDialogLayoutBinding;
import app.ui.binding.NewGuideLayoutBinding;
import app.ui.binding.OutsideDialogLayoutBinding;
import app.ui.binding.TitleBlackLayoutBinding;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.IconChooseBinding;
import app.ui.binding.FileListBindingImpl;
import app.ui.binding.ViewFloatingNewsCollapseLayoutBinding;
import app.ui.binding.ViewFloatingNewsExpansionLayoutBinding;
import app.ui.binding.ViewFloatingWeatherExpansionLayoutBinding;
import app.ui.binding.ViewFloatingWeatherPackUpLayoutBinding;
import app.ui.binding.FileItemBindingImpl;

/**
 * Holds no instance fields. Both lookup tables are static, so every instance of this mapper
 * answers every call the same way, however many instances exist. The two getDataBinder overloads
 * read INTERNAL_LAYOUT_ID_LOOKUP, and only getLayoutId reads InnerLayoutIdLookup.sKeys, so the two
 * tables are filled and used on separate paths even though they describe the same 112 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 112 with no gaps, in layout-name order. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of ours". The value
   * also picks the dispatch batch through (id - 1) / 50, so renumbering a constant can move its
   * layout into a different switch.
   */
  private static final int LAYOUT_ACTIVITYACCELERATELAYOUT = 1;

  /**
   * ActivityAdTestBinding, built for this id, and ActivityAntiVirusBinding, built for id 3, are
   * imported from app.wifi.ui.main.binding. The other bindings constructed in this class come from
   * app.ui.binding. Moving one of these classes between those packages changes only its import,
   * not the id or the case that uses it.
   */
  private static final int LAYOUT_ACTIVITYADTEST = 2;

  private static final int LAYOUT_ACTIVITYANTIVIRUS = 3;

  private static final int LAYOUT_ACTIVITYAPPEXITAD = 4;

  /**
   * The case for this id builds ScrollContainerBinding, a class whose name does not follow the
   * layout name activity_complete. To find which binding a layout gets, follow its constant to the
   * case, not the class name.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYDEFENSEMAIN = 6;

  private static final int LAYOUT_ACTIVITYDUPLICATEFILE = 7;

  private static final int LAYOUT_ACTIVITYDUPLICATEPREVIEWFILE = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  /**
   * The case for activity_flow_monitor builds ActivityTelmeLinBinding. As with id 5, the class
   * name and the layout name differ, so the pairing is recorded only in that case.
   */
  private static final int LAYOUT_ACTIVITYFLOWMONITOR = 10;

  /**
   * activity_fm_image_video (11) and item_fm_image_video (93) are different layouts with different
   * tags, ids and batches. The first is bound by VideoSelectBindingImpl in the first switch, the
   * second by ItemFmImageVideoBinding in the second switch.
   */
  private static final int LAYOUT_ACTIVITYFMIMAGEVIDEO = 11;

  private static final int LAYOUT_ACTIVITYFMPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYFUNCPAGE = 13;

  private static final int LAYOUT_ACTIVITYGARBAGECLEAN = 14;

  private static final int LAYOUT_ACTIVITYHIGHACCELERATE = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYNETSPEED = 17;

  private static final int LAYOUT_ACTIVITYNEWSLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYPHONELIGHTENLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPOWERSAVE = 20;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 21;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 22;

  private static final int LAYOUT_ACTIVITYSETTINGS = 23;

  /**
   * activity_splash (24) and fragment_splash (66) are separate layouts. Their tag strings differ
   * in the prefix after "layout/", so neither case can accept the other's view.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYTIP = 25;

  private static final int LAYOUT_ACTIVITYVIDEO = 26;

  private static final int LAYOUT_ACTIVITYWIFICHANNELOPTIMIZATE = 27;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 28;

  private static final int LAYOUT_ACTIVITYWIFIMANAGER = 29;

  /**
   * Ids fill gaps in layout-name order, so a new layout that sorts early shifts every later id by
   * one. For example, inserting a new id 30 pushes fm_news from 50 to 51, and (51 - 1) / 50 = 1
   * then sends it to the second switch, so its case must move from the first switch to the second
   * as well.
   */
  private static final int LAYOUT_CLEANEXPANDITEMLAYOUT = 30;

  /**
   * clean_expand_item_layout (30) and clean_item_layout (31) differ by one word. Each has its own
   * id, tag literal and binding class, GridBinding and CleanItemLayoutBinding respectively, so
   * they never share a case.
   */
  private static final int LAYOUT_CLEANITEMLAYOUT = 31;

  private static final int LAYOUT_DIALOGCONFIRMSTOP = 32;

  private static final int LAYOUT_DIALOGDEFENCESTOP = 33;

  private static final int LAYOUT_DIALOGDELETECONFIRMLAYOUT = 34;

  /**
   * Two layouts carry flow_usage in their names. dialog_flow_usage is 35 and lands in the first
   * switch, bound by StopActionBinding. fragment_flow_usage is 56 and lands in the second switch,
   * bound by FragmentFlowUsageBinding2.
   */
  private static final int LAYOUT_DIALOGFLOWUSAGE = 35;

  private static final int LAYOUT_DIALOGIMPROVESAFE = 36;

  private static final int LAYOUT_DIALOGIMPROVESPEED = 37;

  private static final int LAYOUT_DIALOGOPENGPS = 38;

  private static final int LAYOUT_DIALOGOPENPERM = 39;

  private static final int LAYOUT_DIALOGPERMREPAIR = 40;

  private static final int LAYOUT_DIALOGPERMISSIONALL = 41;

  private static final int LAYOUT_DIALOGPOLICYGUIDE = 42;

  private static final int LAYOUT_DIALOGPOLICYGUIDEAGREE = 43;

  private static final int LAYOUT_DIALOGPROGRESS = 44;

  private static final int LAYOUT_DIALOGREQUESTOPENWIFI = 45;

  private static final int LAYOUT_DIALOGSTORAGEPERMISSION = 46;

  private static final int LAYOUT_DIALOGUSEPERMISSION = 47;

  /**
   * dialog_wifi_connect (48) and fragment_wifi_connect (75) are different layouts in different
   * batches. Their cases build DialogWifiConnectBinding and HomeBindingImpl. Swapping the two ids
   * in the lookup table without swapping the cases would send each view into a case whose tag test
   * rejects it.
   */
  private static final int LAYOUT_DIALOGWIFICONNECT = 48;

  private static final int LAYOUT_DIALOGWIFISTATE = 49;

  /**
   * 50 is the last id in batch 0, since (50 - 1) / 50 = 0. Its case belongs in the first switch in
   * getDataBinder.
   */
  private static final int LAYOUT_FMNEWS = 50;

  /**
   * 51 is the first id in batch 1, since (51 - 1) / 50 = 1. From here through 100 the cases belong
   * in the second switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADSETUP = 51;

  private static final int LAYOUT_FRAGMENTANTIVIRUSLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTCLEANDISPLAY = 53;

  private static final int LAYOUT_FRAGMENTCPHARDWAREACCELERATION = 54;

  private static final int LAYOUT_FRAGMENTDISCOVER = 55;

  private static final int LAYOUT_FRAGMENTFLOWUSAGE = 56;

  private static final int LAYOUT_FRAGMENTHIGHLYACCRESULT = 57;

  private static final int LAYOUT_FRAGMENTMINE = 58;

  private static final int LAYOUT_FRAGMENTNEWCLEAN = 59;

  private static final int LAYOUT_FRAGMENTNEWCLEANUP = 60;

  private static final int LAYOUT_FRAGMENTONEKEYRESULT = 61;

  private static final int LAYOUT_FRAGMENTSCREENLOCKERLITTLE = 62;

  private static final int LAYOUT_FRAGMENTSCREENLOCKERNEW = 63;

  private static final int LAYOUT_FRAGMENTSCREENLOCKERSECOND = 64;

  private static final int LAYOUT_FRAGMENTSPEEDINFO = 65;

  private static final int LAYOUT_FRAGMENTSPLASH = 66;

  private static final int LAYOUT_FRAGMENTTABCLEAN = 67;

  private static final int LAYOUT_FRAGMENTUPSPEED = 68;

  private static final int LAYOUT_FRAGMENTVIDEOCLEANINNER = 69;

  private static final int LAYOUT_FRAGMENTVIDEOCLEANLAYOUT = 70;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 71;

  private static final int LAYOUT_FRAGMENTVIRUSCLEANLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTVIRUSRESULTLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTWIFICHANNELRESULT = 74;

  /**
   * fragment_wifi_connect is bound by HomeBindingImpl, whose name is unrelated to the layout name.
   * Any lookup of this layout's binding class has to go through the case for this constant.
   */
  private static final int LAYOUT_FRAGMENTWIFICONNECT = 75;

  private static final int LAYOUT_FRAGMENTWIFISPEED = 76;

  private static final int LAYOUT_FRAGMENTWXCLEANLAYOUT = 77;

  private static final int LAYOUT_ITEMADHOLDER = 78;

  private static final int LAYOUT_ITEMADLAYOUT = 79;

  private static final int LAYOUT_ITEMANTIVIRUSRESULT = 80;

  private static final int LAYOUT_ITEMBOTTOMTIP = 81;

  private static final int LAYOUT_ITEMCLEANEXPANDITEMVIEW = 82;

  private static final int LAYOUT_ITEMCLEANLABEL = 83;

  private static final int LAYOUT_ITEMCOMPLETELAYOUT = 84;

  private static final int LAYOUT_ITEMDEEPCLEAN = 85;

  private static final int LAYOUT_ITEMDUPLIATEFILELAYOUT = 86;

  private static final int LAYOUT_ITEMDUPLICATECONTENT = 87;

  private static final int LAYOUT_ITEMDUPLICATETOPLAYOUT = 88;

  private static final int LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 89;

  private static final int LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 90;

  /**
   * item_fm_clean_layout is bound by CardItemBinding, another case where the class and layout
   * names differ. The neighbouring item_fm_ layouts (92 to 94) use class names that follow their
   * layout names.
   */
  private static final int LAYOUT_ITEMFMCLEANLAYOUT = 91;

  private static final int LAYOUT_ITEMFMFILEPREVIEW = 92;

  private static final int LAYOUT_ITEMFMIMAGEVIDEO = 93;

  private static final int LAYOUT_ITEMFMOTHERFILE = 94;

  private static final int LAYOUT_ITEMHIGHLYACCELERATE = 95;

  private static final int LAYOUT_ITEMHOMELABEL = 96;

  private static final int LAYOUT_ITEMSCANRESULT = 97;

  /**
   * item_wifi sorts before item_wifi_homepage because a name that is a prefix of another comes
   * first, which gives 98 and then 99. The two ids have separate cases, and the string comparison
   * there is exact, so neither tag matches the other's case.
   */
  private static final int LAYOUT_ITEMWIFI = 98;

  private static final int LAYOUT_ITEMWIFIHOMEPAGE = 99;

  private static final int LAYOUT_ITEMWIFITOPLAYOUT = 100;

  /**
   * 101 is the first id in batch 2, since (101 - 1) / 50 = 2. Ids 101 to 112 are handled by
   * inflateByTag, not by the switches in getDataBinder.
   */
  private static final int LAYOUT_NEWGUIDEDIALOGLAYOUT = 101;

  private static final int LAYOUT_NEWGUIDELAYOUT = 102;

  private static final int LAYOUT_OUTSIDEDIALOGLAYOUT = 103;

  /**
   * title_black_layout (104) and title_white_layout (105) are bound by differently named classes,
   * TitleBlackLayoutBinding and TitleBarBindingImpl. Both are handled only in inflateByTag, since
   * both ids are above 100.
   */
  private static final int LAYOUT_TITLEBLACKLAYOUT = 104;

  private static final int LAYOUT_TITLEWHITELAYOUT = 105;

  private static final int LAYOUT_VIDEOCLEANITEMLAYOUT = 106;

  private static final int LAYOUT_VIDEODETAILITEMLAYOUT = 107;

  private static final int LAYOUT_VIEWFLOATINGNEWSCOLLAPSELAYOUT = 108;

  private static final int LAYOUT_VIEWFLOATINGNEWSEXPANSIONLAYOUT = 109;

  private static final int LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT = 110;

  private static final int LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT = 111;

  /**
   * 112 is the highest id and equals the number of layouts registered below. An id added after it
   * still falls into batch 2 up to 150. From 151 on, (id - 1) / 50 is 3 or more, no branch in getDataBinder
   * handles it, and the result is null.
   */
  private static final int LAYOUT_WXCLEANITEMLAYOUT = 112;

  /**
   * Keyed by R.layout resource id and valued by local id. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so each get over 112 entries takes about seven comparisons, since
   * 2 to the 7th is 128. The initial capacity of 112 equals the number of puts below, so the
   * backing arrays need not grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once, when the class is initialised. The keys come from
    // com.seldavel.server.ctsnet.R, which is a different package from this class. Each key must
    // be paired with its own constant. A wrong pairing sends the view into another layout's case,
    // where the tag check then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accelerate_layout, LAYOUT_ACTIVITYACCELERATELAYOUT);
        // The order of these puts has no effect on lookups, because SparseIntArray sorts by key as
        // it inserts. What matters is the pairing, and that no R.layout value appears twice, since
        // a second put with the same key replaces the first value and one layout would then
        // disappear from dispatch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_test, LAYOUT_ACTIVITYADTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_virus, LAYOUT_ACTIVITYANTIVIRUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_exit_ad, LAYOUT_ACTIVITYAPPEXITAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_defense_main, LAYOUT_ACTIVITYDEFENSEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_file, LAYOUT_ACTIVITYDUPLICATEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_preview_file, LAYOUT_ACTIVITYDUPLICATEPREVIEWFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_monitor, LAYOUT_ACTIVITYFLOWMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_image_video, LAYOUT_ACTIVITYFMIMAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_preview, LAYOUT_ACTIVITYFMPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_func_page, LAYOUT_ACTIVITYFUNCPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garbage_clean, LAYOUT_ACTIVITYGARBAGECLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_accelerate, LAYOUT_ACTIVITYHIGHACCELERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_speed, LAYOUT_ACTIVITYNETSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_layout, LAYOUT_ACTIVITYNEWSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_lighten_layout, LAYOUT_ACTIVITYPHONELIGHTENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_save, LAYOUT_ACTIVITYPOWERSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip, LAYOUT_ACTIVITYTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_channel_optimizate, LAYOUT_ACTIVITYWIFICHANNELOPTIMIZATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_manager, LAYOUT_ACTIVITYWIFIMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_expand_item_layout, LAYOUT_CLEANEXPANDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_item_layout, LAYOUT_CLEANITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_stop, LAYOUT_DIALOGCONFIRMSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defence_stop, LAYOUT_DIALOGDEFENCESTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm_layout, LAYOUT_DIALOGDELETECONFIRMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flow_usage, LAYOUT_DIALOGFLOWUSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_improve_safe, LAYOUT_DIALOGIMPROVESAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_improve_speed, LAYOUT_DIALOGIMPROVESPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_gps, LAYOUT_DIALOGOPENGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_perm, LAYOUT_DIALOGOPENPERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_perm_repair, LAYOUT_DIALOGPERMREPAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_all, LAYOUT_DIALOGPERMISSIONALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_guide, LAYOUT_DIALOGPOLICYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_guide_agree, LAYOUT_DIALOGPOLICYGUIDEAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_openwifi, LAYOUT_DIALOGREQUESTOPENWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_storage_permission, LAYOUT_DIALOGSTORAGEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_permission, LAYOUT_DIALOGUSEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_connect, LAYOUT_DIALOGWIFICONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_state, LAYOUT_DIALOGWIFISTATE);
        // fm_news receives 50, the last id whose case sits in the first switch. Every put after
        // this one stores a value of 51 or more, so those layouts are dispatched by the second
        // switch or by inflateByTag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_news, LAYOUT_FMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_setup, LAYOUT_FRAGMENTADSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_virus_layout, LAYOUT_FRAGMENTANTIVIRUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_display, LAYOUT_FRAGMENTCLEANDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cp_hardware_acceleration, LAYOUT_FRAGMENTCPHARDWAREACCELERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_usage, LAYOUT_FRAGMENTFLOWUSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highly_acc_result, LAYOUT_FRAGMENTHIGHLYACCRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_clean, LAYOUT_FRAGMENTNEWCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_clean_up, LAYOUT_FRAGMENTNEWCLEANUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_key_result, LAYOUT_FRAGMENTONEKEYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_locker_little, LAYOUT_FRAGMENTSCREENLOCKERLITTLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_locker_new, LAYOUT_FRAGMENTSCREENLOCKERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_locker_second, LAYOUT_FRAGMENTSCREENLOCKERSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_info, LAYOUT_FRAGMENTSPEEDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_clean, LAYOUT_FRAGMENTTABCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_speed, LAYOUT_FRAGMENTUPSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_clean_inner, LAYOUT_FRAGMENTVIDEOCLEANINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_clean_layout, LAYOUT_FRAGMENTVIDEOCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_clean_layout, LAYOUT_FRAGMENTVIRUSCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_result_layout, LAYOUT_FRAGMENTVIRUSRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_channel_result, LAYOUT_FRAGMENTWIFICHANNELRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connect, LAYOUT_FRAGMENTWIFICONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_speed, LAYOUT_FRAGMENTWIFISPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_clean_layout, LAYOUT_FRAGMENTWXCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_holder, LAYOUT_ITEMADHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_layout, LAYOUT_ITEMADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anti_virus_result, LAYOUT_ITEMANTIVIRUSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tip, LAYOUT_ITEMBOTTOMTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_expand_item_view, LAYOUT_ITEMCLEANEXPANDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_label, LAYOUT_ITEMCLEANLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complete_layout, LAYOUT_ITEMCOMPLETELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deep_clean, LAYOUT_ITEMDEEPCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dupliate_file_layout, LAYOUT_ITEMDUPLIATEFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_content, LAYOUT_ITEMDUPLICATECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_top_layout, LAYOUT_ITEMDUPLICATETOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_news_expansion_multi_pic_layout, LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_news_expansion_normal_layout, LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_clean_layout, LAYOUT_ITEMFMCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_file_preview, LAYOUT_ITEMFMFILEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_image_video, LAYOUT_ITEMFMIMAGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_other_file, LAYOUT_ITEMFMOTHERFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highly_accelerate, LAYOUT_ITEMHIGHLYACCELERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_label, LAYOUT_ITEMHOMELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_result, LAYOUT_ITEMSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_homepage, LAYOUT_ITEMWIFIHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_top_layout, LAYOUT_ITEMWIFITOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_guide_dialog_layout, LAYOUT_NEWGUIDEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_guide_layout, LAYOUT_NEWGUIDELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outside_dialog_layout, LAYOUT_OUTSIDEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_black_layout, LAYOUT_TITLEBLACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_white_layout, LAYOUT_TITLEWHITELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_clean_item_layout, LAYOUT_VIDEOCLEANITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_item_layout, LAYOUT_VIDEODETAILITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_news_collapse_layout, LAYOUT_VIEWFLOATINGNEWSCOLLAPSELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_news_expansion_layout, LAYOUT_VIEWFLOATINGNEWSEXPANSIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_weather_expansion_layout, LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_weather_pack_up_layout, LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT);
        // After this last put the array holds 112 pairs, one per constant. R.layout values are
        // distinct resource ids, so no pairing here overwrites another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_clean_item_layout, LAYOUT_WXCLEANITEMLAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in the lookup table. It throws RuntimeException when the id is known but the
   * view has no tag, and IllegalArgumentException when the tag differs from the string expected
   * for that layout. Example: R.layout.activity_main gives local id 16, batch (16 - 1) / 50 = 0,
   * and the tag "layout/activity_main_0" yields a new ActivityMainBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The lookup runs before the view is touched, so an unknown layoutId returns null without
    // reading the tag, even when the view has none.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table lies between 1 and 112, so this test separates only
    // "registered" from "absent". A stored value is never negative.
    if(localizedLayoutId > 0) {
      // The tag is read once here. The same object is compared in whichever case is chosen and is
      // passed unchanged into inflateByTag for ids above 100.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with a null tag is treated as an error rather than a miss. A tag
        // that is present but wrong is reported by IllegalArgumentException inside the matching
        // case, so the two exception types tell the two failures apart.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in batches of 50 ids.
      int batch = (localizedLayoutId - 1) / 50;
      // Integer division puts the three ranges in separate branches. For example, id 16 gives 15 /
      // 50 = 0 and goes to the first switch, id 78 gives 77 / 50 = 1 and goes to the second, and
      // id 104 gives 103 / 50 = 2 and goes to inflateByTag.
      if(batch == 0) {
        // Ids 1 to 50 each have a case here, and every case either returns or throws, so no case
        // falls through into the next. The return after this switch is reached only by a batch-0
        // id without a case, which the current table never produces.
        switch(localizedLayoutId) {
          // The comparison is written as literal.equals(tag), so a tag that is not a String, or a
          // different string, is simply unequal and reaches the throw. No cast is made, so a
          // non-String tag never causes ClassCastException.
          case  LAYOUT_ACTIVITYACCELERATELAYOUT: {
            if ("layout/activity_accelerate_layout_0".equals(tag)) {
              // A new binding object is constructed on every call, and nothing in this class keeps
              // it, so two calls for the same view produce two separate bindings.
              return new ActivityAccelerateLayoutBinding(bindingComponent, view);
            }
            // The received tag is concatenated into the message. Null was already rejected above,
            // so the text always shows an actual tag value, which helps spot a view that was
            // inflated from another layout.
            throw new IllegalArgumentException("The tag for activity_accelerate_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADTEST: {
            if ("layout/activity_ad_test_0".equals(tag)) {
              return new ActivityAdTestBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ad_test is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYANTIVIRUS: {
            if ("layout/activity_anti_virus_0".equals(tag)) {
              return new ActivityAntiVirusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_anti_virus is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPEXITAD: {
            if ("layout/activity_app_exit_ad_0".equals(tag)) {
              return new ActivityAppExitAdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_app_exit_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPLETE: {
            if ("layout/activity_complete_0".equals(tag)) {
              // activity_complete yields ScrollContainerBinding. If this class is renamed, only
              // this line and its import change. The tag literal and the constant follow the
              // layout name and stay as they are.
              return new ScrollContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEFENSEMAIN: {
            if ("layout/activity_defense_main_0".equals(tag)) {
              return new ActivityDefenseMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_defense_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDUPLICATEFILE: {
            if ("layout/activity_duplicate_file_0".equals(tag)) {
              return new ActivityDuplicateFileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_duplicate_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDUPLICATEPREVIEWFILE: {
            if ("layout/activity_duplicate_preview_file_0".equals(tag)) {
              return new ActivityDuplicatePreviewFileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_duplicate_preview_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new ActivityFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFLOWMONITOR: {
            if ("layout/activity_flow_monitor_0".equals(tag)) {
              // activity_flow_monitor yields ActivityTelmeLinBinding. The layout name in the tag
              // and in the error message stays activity_flow_monitor whatever the class is called.
              return new ActivityTelmeLinBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_flow_monitor is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFMIMAGEVIDEO: {
            if ("layout/activity_fm_image_video_0".equals(tag)) {
              // activity_fm_image_video yields VideoSelectBindingImpl, the class that
              // convertBrIdToString names as the holder of the variable with id 2.
              return new VideoSelectBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_fm_image_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFMPREVIEW: {
            if ("layout/activity_fm_preview_0".equals(tag)) {
              return new ActivityFmPreviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_fm_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFUNCPAGE: {
            if ("layout/activity_func_page_0".equals(tag)) {
              return new ActivityFuncPageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_func_page is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGARBAGECLEAN: {
            if ("layout/activity_garbage_clean_0".equals(tag)) {
              return new ActivityGarbageCleanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_garbage_clean is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHIGHACCELERATE: {
            if ("layout/activity_high_accelerate_0".equals(tag)) {
              return new ActivityHighAccelerateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_high_accelerate is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNETSPEED: {
            if ("layout/activity_net_speed_0".equals(tag)) {
              return new ActivityNetSpeedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_net_speed is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNEWSLAYOUT: {
            if ("layout/activity_news_layout_0".equals(tag)) {
              return new ActivityNewsLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_news_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPHONELIGHTENLAYOUT: {
            if ("layout/activity_phone_lighten_layout_0".equals(tag)) {
              return new ActivityPhoneLightenLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone_lighten_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPOWERSAVE: {
            if ("layout/activity_power_save_0".equals(tag)) {
              // activity_power_save yields PowerSaveBinding. The class name drops the "Activity"
              // prefix that most activity layouts in this switch keep.
              return new PowerSaveBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_power_save is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
            if ("layout/activity_privacy_policy_0".equals(tag)) {
              return new ActivityPrivacyPolicyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANRESULT: {
            if ("layout/activity_scan_result_0".equals(tag)) {
              return new ActivityScanResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new ActivitySettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTIP: {
            if ("layout/activity_tip_0".equals(tag)) {
              return new ActivityTipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_tip is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEO: {
            if ("layout/activity_video_0".equals(tag)) {
              return new ActivityVideoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWIFICHANNELOPTIMIZATE: {
            if ("layout/activity_wifi_channel_optimizate_0".equals(tag)) {
              // activity_wifi_channel_optimizate yields SnowTitleBindingImpl. The tag keeps the
              // layout's own spelling, so the literal must match the resource name character for
              // character, not the class name.
              return new SnowTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wifi_channel_optimizate is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWIFIINFO: {
            if ("layout/activity_wifi_info_0".equals(tag)) {
              return new ActivityWifiInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWIFIMANAGER: {
            if ("layout/activity_wifi_manager_0".equals(tag)) {
              return new ActivityWifiManagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wifi_manager is invalid. Received: " + tag);
          }
          case  LAYOUT_CLEANEXPANDITEMLAYOUT: {
            if ("layout/clean_expand_item_layout_0".equals(tag)) {
              // clean_expand_item_layout yields GridBinding, while the similarly named
              // item_clean_expand_item_view (82) yields ItemCleanExpandItemViewBinding in the
              // second switch. The two must not be confused when editing either case.
              return new GridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for clean_expand_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CLEANITEMLAYOUT: {
            if ("layout/clean_item_layout_0".equals(tag)) {
              return new CleanItemLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for clean_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONFIRMSTOP: {
            if ("layout/dialog_confirm_stop_0".equals(tag)) {
              return new DialogConfirmStopBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_stop is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDEFENCESTOP: {
            if ("layout/dialog_defence_stop_0".equals(tag)) {
              return new DialogDefenceStopBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_defence_stop is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDELETECONFIRMLAYOUT: {
            if ("layout/dialog_delete_confirm_layout_0".equals(tag)) {
              return new DialogDeleteConfirmLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_confirm_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFLOWUSAGE: {
            if ("layout/dialog_flow_usage_0".equals(tag)) {
              // dialog_flow_usage yields StopActionBinding. The error message below still names
              // dialog_flow_usage, because messages and tags follow layout names, not class names.
              return new StopActionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_flow_usage is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGIMPROVESAFE: {
            if ("layout/dialog_improve_safe_0".equals(tag)) {
              return new DialogImproveSafeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_improve_safe is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGIMPROVESPEED: {
            if ("layout/dialog_improve_speed_0".equals(tag)) {
              return new DialogImproveSpeedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_improve_speed is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOPENGPS: {
            if ("layout/dialog_open_gps_0".equals(tag)) {
              return new DialogOpenGpsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_open_gps is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOPENPERM: {
            if ("layout/dialog_open_perm_0".equals(tag)) {
              return new DialogOpenPermBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_open_perm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPERMREPAIR: {
            if ("layout/dialog_perm_repair_0".equals(tag)) {
              return new DialogPermRepairBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_perm_repair is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPERMISSIONALL: {
            if ("layout/dialog_permission_all_0".equals(tag)) {
              return new DialogPermissionAllBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_permission_all is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPOLICYGUIDE: {
            if ("layout/dialog_policy_guide_0".equals(tag)) {
              return new DialogPolicyGuideBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_policy_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPOLICYGUIDEAGREE: {
            if ("layout/dialog_policy_guide_agree_0".equals(tag)) {
              return new DialogPolicyGuideAgreeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_policy_guide_agree is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPROGRESS: {
            if ("layout/dialog_progress_0".equals(tag)) {
              return new DialogProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREQUESTOPENWIFI: {
            if ("layout/dialog_request_openwifi_0".equals(tag)) {
              return new DialogRequestOpenwifiBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_request_openwifi is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSTORAGEPERMISSION: {
            if ("layout/dialog_storage_permission_0".equals(tag)) {
              return new DialogStoragePermissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_storage_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUSEPERMISSION: {
            if ("layout/dialog_use_permission_0".equals(tag)) {
              return new DialogUsePermissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWIFICONNECT: {
            if ("layout/dialog_wifi_connect_0".equals(tag)) {
              return new DialogWifiConnectBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_wifi_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWIFISTATE: {
            if ("layout/dialog_wifi_state_0".equals(tag)) {
              return new DialogWifiStateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_wifi_state is invalid. Received: " + tag);
          }
          // The last case of the first switch. Local ids of 51 or more never reach it, because the
          // batch test above routes them elsewhere before this switch is entered.
          case  LAYOUT_FMNEWS: {
            if ("layout/fm_news_0".equals(tag)) {
              return new FmNewsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fm_news is invalid. Received: " + tag);
          }
        }
        // Reached only by a batch-0 id with no case, which the table does not currently contain,
        // so a registered layout in ids 1 to 50 gets a binding or an exception, never null.
        return null;
      }
      // Runs only when batch is not 0, because the first branch always returns or throws. The ids
      // handled here are 51 to 100, and each has its own case below.
      if(batch == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTADSETUP: {
            if ("layout/fragment_ad_setup_0".equals(tag)) {
              // fragment_ad_setup yields AdSwitchBinding, whose name does not follow the layout
              // name.
              return new AdSwitchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ad_setup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTANTIVIRUSLAYOUT: {
            if ("layout/fragment_anti_virus_layout_0".equals(tag)) {
              // fragment_anti_virus_layout yields AntiVirusScanBinding. The activity with a
              // similar name, activity_anti_virus (3), is bound by ActivityAntiVirusBinding from
              // the other import package.
              return new AntiVirusScanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_anti_virus_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLEANDISPLAY: {
            if ("layout/fragment_clean_display_0".equals(tag)) {
              return new FragmentCleanDisplayBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_clean_display is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCPHARDWAREACCELERATION: {
            if ("layout/fragment_cp_hardware_acceleration_0".equals(tag)) {
              return new FragmentCpHardwareAccelerationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cp_hardware_acceleration is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISCOVER: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new FragmentDiscoverBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFLOWUSAGE: {
            if ("layout/fragment_flow_usage_0".equals(tag)) {
              // The trailing 2 is part of the class name FragmentFlowUsageBinding2. Neither the
              // tag nor the layout name carries it. The same pattern holds for the bindings built
              // for ids 57, 65, 81 and 97.
              return new FragmentFlowUsageBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flow_usage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHIGHLYACCRESULT: {
            if ("layout/fragment_highly_acc_result_0".equals(tag)) {
              // fragment_highly_acc_result yields FragmentHighlyAccResultBinding2. As for id 56,
              // the suffix exists only in the class name.
              return new FragmentHighlyAccResultBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highly_acc_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINE: {
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWCLEAN: {
            if ("layout/fragment_new_clean_0".equals(tag)) {
              return new FragmentNewCleanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_clean is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWCLEANUP: {
            if ("layout/fragment_new_clean_up_0".equals(tag)) {
              return new FragmentNewCleanUpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_clean_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONEKEYRESULT: {
            if ("layout/fragment_one_key_result_0".equals(tag)) {
              return new FragmentOneKeyResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_one_key_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCREENLOCKERLITTLE: {
            if ("layout/fragment_screen_locker_little_0".equals(tag)) {
              return new FragmentScreenLockerLittleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_screen_locker_little is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCREENLOCKERNEW: {
            if ("layout/fragment_screen_locker_new_0".equals(tag)) {
              return new FragmentScreenLockerNewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_screen_locker_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCREENLOCKERSECOND: {
            if ("layout/fragment_screen_locker_second_0".equals(tag)) {
              return new FragmentScreenLockerSecondBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_screen_locker_second is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPEEDINFO: {
            if ("layout/fragment_speed_info_0".equals(tag)) {
              // fragment_speed_info yields FragmentSpeedInfoBinding2. Its tag literal ends in "_0"
              // like every other, with no trace of the class suffix.
              return new FragmentSpeedInfoBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_speed_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPLASH: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new FragmentSplashBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTABCLEAN: {
            if ("layout/fragment_tab_clean_0".equals(tag)) {
              return new FragmentTabCleanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_clean is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPSPEED: {
            if ("layout/fragment_up_speed_0".equals(tag)) {
              return new FragmentUpSpeedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_up_speed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOCLEANINNER: {
            if ("layout/fragment_video_clean_inner_0".equals(tag)) {
              return new FragmentVideoCleanInnerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_clean_inner is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOCLEANLAYOUT: {
            if ("layout/fragment_video_clean_layout_0".equals(tag)) {
              return new FragmentVideoCleanLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEODETAIL: {
            if ("layout/fragment_video_detail_0".equals(tag)) {
              return new FragmentVideoDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIRUSCLEANLAYOUT: {
            if ("layout/fragment_virus_clean_layout_0".equals(tag)) {
              return new FragmentVirusCleanLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_virus_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIRUSRESULTLAYOUT: {
            if ("layout/fragment_virus_result_layout_0".equals(tag)) {
              return new FragmentVirusResultLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_virus_result_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIFICHANNELRESULT: {
            if ("layout/fragment_wifi_channel_result_0".equals(tag)) {
              return new FragmentWifiChannelResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wifi_channel_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIFICONNECT: {
            if ("layout/fragment_wifi_connect_0".equals(tag)) {
              // fragment_wifi_connect yields HomeBindingImpl. Of the two wifi_connect layouts,
              // only this fragment one is handled in the second switch. The dialog one is in the
              // first.
              return new HomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wifi_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWIFISPEED: {
            if ("layout/fragment_wifi_speed_0".equals(tag)) {
              return new FragmentWifiSpeedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wifi_speed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWXCLEANLAYOUT: {
            if ("layout/fragment_wx_clean_layout_0".equals(tag)) {
              return new FragmentWxCleanLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wx_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADHOLDER: {
            if ("layout/item_ad_holder_0".equals(tag)) {
              return new ItemAdHolderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_ad_holder is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMADLAYOUT: {
            if ("layout/item_ad_layout_0".equals(tag)) {
              return new ItemAdLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_ad_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMANTIVIRUSRESULT: {
            if ("layout/item_anti_virus_result_0".equals(tag)) {
              return new ItemAntiVirusResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_anti_virus_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBOTTOMTIP: {
            if ("layout/item_bottom_tip_0".equals(tag)) {
              // item_bottom_tip yields ItemBottomTipBinding2, another class whose suffix is absent
              // from the layout name and tag.
              return new ItemBottomTipBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_bottom_tip is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLEANEXPANDITEMVIEW: {
            if ("layout/item_clean_expand_item_view_0".equals(tag)) {
              return new ItemCleanExpandItemViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_clean_expand_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCLEANLABEL: {
            if ("layout/item_clean_label_0".equals(tag)) {
              return new ItemCleanLabelBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_clean_label is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOMPLETELAYOUT: {
            if ("layout/item_complete_layout_0".equals(tag)) {
              return new ItemCompleteLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_complete_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDEEPCLEAN: {
            if ("layout/item_deep_clean_0".equals(tag)) {
              return new ItemDeepCleanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_deep_clean is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDUPLIATEFILELAYOUT: {
            if ("layout/item_dupliate_file_layout_0".equals(tag)) {
              // The spelling "dupliate" appears in the constant, the tag literal, the error
              // message and the class name here. All four must stay identical to the resource name
              // for this case to accept its view.
              return new ItemDupliateFileLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_dupliate_file_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDUPLICATECONTENT: {
            if ("layout/item_duplicate_content_0".equals(tag)) {
              return new ItemDuplicateContentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_duplicate_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDUPLICATETOPLAYOUT: {
            if ("layout/item_duplicate_top_layout_0".equals(tag)) {
              return new ItemDuplicateTopLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_duplicate_top_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
            if ("layout/item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
              return new ItemFloatingNewsExpansionMultiPicLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
            if ("layout/item_floating_news_expansion_normal_layout_0".equals(tag)) {
              return new ItemFloatingNewsExpansionNormalLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFMCLEANLAYOUT: {
            if ("layout/item_fm_clean_layout_0".equals(tag)) {
              // item_fm_clean_layout yields CardItemBinding, whose name is unrelated to the layout
              // name.
              return new CardItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fm_clean_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFMFILEPREVIEW: {
            if ("layout/item_fm_file_preview_0".equals(tag)) {
              return new ItemFmFilePreviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fm_file_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFMIMAGEVIDEO: {
            if ("layout/item_fm_image_video_0".equals(tag)) {
              return new ItemFmImageVideoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fm_image_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFMOTHERFILE: {
            if ("layout/item_fm_other_file_0".equals(tag)) {
              return new ItemFmOtherFileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fm_other_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHIGHLYACCELERATE: {
            if ("layout/item_highly_accelerate_0".equals(tag)) {
              return new ItemHighlyAccelerateBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_highly_accelerate is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMELABEL: {
            if ("layout/item_home_label_0".equals(tag)) {
              return new ItemHomeLabelBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_home_label is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSCANRESULT: {
            if ("layout/item_scan_result_0".equals(tag)) {
              // item_scan_result yields ItemScanResultBinding2. activity_scan_result (22) yields
              // ActivityScanResultBinding without a suffix.
              return new ItemScanResultBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_scan_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWIFI: {
            if ("layout/item_wifi_0".equals(tag)) {
              // equals compares whole strings, so "layout/item_wifi_0" does not match a view
              // tagged "layout/item_wifi_homepage_0", even though one name starts with the other.
              // That view is dispatched by its own id, 99.
              return new ItemWifiBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWIFIHOMEPAGE: {
            if ("layout/item_wifi_homepage_0".equals(tag)) {
              // item_wifi_homepage yields WifiItemBindingImpl, whose name reverses the word order
              // of the layout name.
              return new WifiItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wifi_homepage is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWIFITOPLAYOUT: {
            if ("layout/item_wifi_top_layout_0".equals(tag)) {
              return new ItemWifiTopLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wifi_top_layout is invalid. Received: " + tag);
          }
        }
        // As in the first branch, this is reached only by a batch-1 id without a case, and ids 51
        // to 100 each have one, so registered layouts here never get null.
        return null;
      }
      if(batch == 2) {
        // The tag passed on is already known to be non-null, because the null test above runs
        // before any batch is chosen.
        return inflateByTag(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Returned for an unregistered layoutId, and also for a registered id whose batch is 3 or
    // more, since no branch above covers such a batch.
    return null;
  }

  /**
   * Applies the same tag test to local ids 101 to 112. It neither converts an R.layout id nor
   * checks the tag for null, so a direct call with a null tag reaches the throw and reports
   * "Received: null". Any other local id, including 1 to 100, skips every case and returns null,
   * so passing a batch-0 id here gives null rather than a binding.
   */
  public final ViewDataBinding inflateByTag(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_NEWGUIDEDIALOGLAYOUT: {
        if ("layout/new_guide_dialog_layout_0".equals(tag)) {
          return new NewGuideDialogLayoutBinding(bindingComponent, view);
        }
        // This throw is the only outcome for a wrong tag in this method. Like the other cases, it
        // does not return null, so a caller cannot mistake a mismatched tag for an unregistered
        // layout.
        throw new IllegalArgumentException("The tag for new_guide_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGUIDELAYOUT: {
        if ("layout/new_guide_layout_0".equals(tag)) {
          return new NewGuideLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTSIDEDIALOGLAYOUT: {
        if ("layout/outside_dialog_layout_0".equals(tag)) {
          return new OutsideDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for outside_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBLACKLAYOUT: {
        if ("layout/title_black_layout_0".equals(tag)) {
          return new TitleBlackLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_black_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEWHITELAYOUT: {
        if ("layout/title_white_layout_0".equals(tag)) {
          // title_white_layout yields TitleBarBindingImpl, while title_black_layout above yields
          // TitleBlackLayoutBinding. The two title layouts are bound by differently named classes.
          return new TitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCLEANITEMLAYOUT: {
        if ("layout/video_clean_item_layout_0".equals(tag)) {
          // video_clean_item_layout yields IconChooseBinding, whose name does not follow the
          // layout name.
          return new IconChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_clean_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODETAILITEMLAYOUT: {
        if ("layout/video_detail_item_layout_0".equals(tag)) {
          // video_detail_item_layout yields FileListBindingImpl, whose name does not follow the
          // layout name.
          return new FileListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGNEWSCOLLAPSELAYOUT: {
        if ("layout/view_floating_news_collapse_layout_0".equals(tag)) {
          return new ViewFloatingNewsCollapseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_news_collapse_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGNEWSEXPANSIONLAYOUT: {
        if ("layout/view_floating_news_expansion_layout_0".equals(tag)) {
          return new ViewFloatingNewsExpansionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_news_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
        if ("layout/view_floating_weather_expansion_layout_0".equals(tag)) {
          return new ViewFloatingWeatherExpansionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT: {
        if ("layout/view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new ViewFloatingWeatherPackUpLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WXCLEANITEMLAYOUT: {
        if ("layout/wx_clean_item_layout_0".equals(tag)) {
          // wx_clean_item_layout, the highest id, yields FileItemBindingImpl. The tag literal
          // follows the layout name, not the class.
          return new FileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wx_clean_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any local id outside 101 to 112, which getDataBinder never passes here but a
    // direct caller could.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null before any lookup. For a
   * registered layoutId, it throws if the first view has no tag. In every other case it returns
   * null, for known and unknown ids alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // These checks come first, so views[0] below is never read from a null or empty array. A
    // non-empty array whose first element is null is not screened here.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so the same 112 layout ids count as registered,
    // and any other id returns null without reading a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Views at index 1 and above are never inspected in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its R.layout id, which is the same kind of value getDataBinder takes as layoutId. It
   * returns 0 for a null tag and for any tag not registered in sKeys. The "_0" suffix is part of
   * the key, so a tag without it gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 without touching InnerLayoutIdLookup
    // and without running its initialiser.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here runs InnerLayoutIdLookup's static block. The lookup is an
    // exact string match, so case or spacing differences give a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key gives 0 instead of a
    // NullPointerException. No stored value is 0, because every value is an R.layout resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The only bound variable in this module is chosen (id 2, VideoSelectBindingImpl); 0 is _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A nested conditional: 0 gives "_all", 2 gives "chosen", and every other value, including 1
    // and negative numbers, gives null. An id this module does not name comes back as null rather
    // than as an exception.
    return localId == 0 ? "_all" : localId == 2 ? "chosen" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below, so the list does not grow. A new list and
    // four new mapper objects are created on each call, and nothing here keeps them between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper is added first. The other three come from packages outside
    // this one, and their layouts are not in either table of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    result.add(new com.jalritec.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate nested class, so its static block runs on the first access to sKeys rather than
   * when DataBinderMapperImpl is loaded. A caller that never uses getLayoutId never builds this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 112 up to 128 buckets, with a resize threshold of 96 at the
     * default 0.75 load factor. The 97th put in the block below therefore doubles the table to 256
     * once, and the map ends with 112 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Each key must match, character for character, the literal compared against the tag in the
      // dispatch cases, including the "layout/" prefix and the "_0" suffix. A key that differs
      // makes getLayoutId return 0 even though getDataBinder would bind the view.
      sKeys.put("layout/activity_accelerate_layout_0", R.layout.activity_accelerate_layout);
      // A repeated key would overwrite silently, with the later put winning, and the map would
      // then hold fewer than 112 entries while the lookup table still holds 112.
      sKeys.put("layout/activity_ad_test_0", R.layout.activity_ad_test);
      sKeys.put("layout/activity_anti_virus_0", R.layout.activity_anti_virus);
      sKeys.put("layout/activity_app_exit_ad_0", R.layout.activity_app_exit_ad);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_defense_main_0", R.layout.activity_defense_main);
      sKeys.put("layout/activity_duplicate_file_0", R.layout.activity_duplicate_file);
      sKeys.put("layout/activity_duplicate_preview_file_0", R.layout.activity_duplicate_preview_file);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_flow_monitor_0", R.layout.activity_flow_monitor);
      sKeys.put("layout/activity_fm_image_video_0", R.layout.activity_fm_image_video);
      sKeys.put("layout/activity_fm_preview_0", R.layout.activity_fm_preview);
      sKeys.put("layout/activity_func_page_0", R.layout.activity_func_page);
      sKeys.put("layout/activity_garbage_clean_0", R.layout.activity_garbage_clean);
      sKeys.put("layout/activity_high_accelerate_0", R.layout.activity_high_accelerate);
      // The values here are R.layout ids, the same kind getDataBinder takes as layoutId.
      // getLayoutId never passes through the local ids 1 to 112, so renumbering those constants
      // has no effect on this map.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_net_speed_0", R.layout.activity_net_speed);
      sKeys.put("layout/activity_news_layout_0", R.layout.activity_news_layout);
      sKeys.put("layout/activity_phone_lighten_layout_0", R.layout.activity_phone_lighten_layout);
      sKeys.put("layout/activity_power_save_0", R.layout.activity_power_save);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tip_0", R.layout.activity_tip);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_wifi_channel_optimizate_0", R.layout.activity_wifi_channel_optimizate);
      sKeys.put("layout/activity_wifi_info_0", R.layout.activity_wifi_info);
      sKeys.put("layout/activity_wifi_manager_0", R.layout.activity_wifi_manager);
      sKeys.put("layout/clean_expand_item_layout_0", R.layout.clean_expand_item_layout);
      sKeys.put("layout/clean_item_layout_0", R.layout.clean_item_layout);
      sKeys.put("layout/dialog_confirm_stop_0", R.layout.dialog_confirm_stop);
      sKeys.put("layout/dialog_defence_stop_0", R.layout.dialog_defence_stop);
      sKeys.put("layout/dialog_delete_confirm_layout_0", R.layout.dialog_delete_confirm_layout);
      sKeys.put("layout/dialog_flow_usage_0", R.layout.dialog_flow_usage);
      sKeys.put("layout/dialog_improve_safe_0", R.layout.dialog_improve_safe);
      sKeys.put("layout/dialog_improve_speed_0", R.layout.dialog_improve_speed);
      sKeys.put("layout/dialog_open_gps_0", R.layout.dialog_open_gps);
      sKeys.put("layout/dialog_open_perm_0", R.layout.dialog_open_perm);
      sKeys.put("layout/dialog_perm_repair_0", R.layout.dialog_perm_repair);
      sKeys.put("layout/dialog_permission_all_0", R.layout.dialog_permission_all);
      sKeys.put("layout/dialog_policy_guide_0", R.layout.dialog_policy_guide);
      sKeys.put("layout/dialog_policy_guide_agree_0", R.layout.dialog_policy_guide_agree);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_request_openwifi_0", R.layout.dialog_request_openwifi);
      sKeys.put("layout/dialog_storage_permission_0", R.layout.dialog_storage_permission);
      sKeys.put("layout/dialog_use_permission_0", R.layout.dialog_use_permission);
      sKeys.put("layout/dialog_wifi_connect_0", R.layout.dialog_wifi_connect);
      sKeys.put("layout/dialog_wifi_state_0", R.layout.dialog_wifi_state);
      // fm_news is the shortest layout name in the set. Its key still carries both the "layout/"
      // prefix and the "_0" suffix, like every other key.
      sKeys.put("layout/fm_news_0", R.layout.fm_news);
      sKeys.put("layout/fragment_ad_setup_0", R.layout.fragment_ad_setup);
      sKeys.put("layout/fragment_anti_virus_layout_0", R.layout.fragment_anti_virus_layout);
      sKeys.put("layout/fragment_clean_display_0", R.layout.fragment_clean_display);
      sKeys.put("layout/fragment_cp_hardware_acceleration_0", R.layout.fragment_cp_hardware_acceleration);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_flow_usage_0", R.layout.fragment_flow_usage);
      sKeys.put("layout/fragment_highly_acc_result_0", R.layout.fragment_highly_acc_result);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_clean_0", R.layout.fragment_new_clean);
      sKeys.put("layout/fragment_new_clean_up_0", R.layout.fragment_new_clean_up);
      sKeys.put("layout/fragment_one_key_result_0", R.layout.fragment_one_key_result);
      sKeys.put("layout/fragment_screen_locker_little_0", R.layout.fragment_screen_locker_little);
      sKeys.put("layout/fragment_screen_locker_new_0", R.layout.fragment_screen_locker_new);
      sKeys.put("layout/fragment_screen_locker_second_0", R.layout.fragment_screen_locker_second);
      sKeys.put("layout/fragment_speed_info_0", R.layout.fragment_speed_info);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_tab_clean_0", R.layout.fragment_tab_clean);
      sKeys.put("layout/fragment_up_speed_0", R.layout.fragment_up_speed);
      sKeys.put("layout/fragment_video_clean_inner_0", R.layout.fragment_video_clean_inner);
      sKeys.put("layout/fragment_video_clean_layout_0", R.layout.fragment_video_clean_layout);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_virus_clean_layout_0", R.layout.fragment_virus_clean_layout);
      sKeys.put("layout/fragment_virus_result_layout_0", R.layout.fragment_virus_result_layout);
      sKeys.put("layout/fragment_wifi_channel_result_0", R.layout.fragment_wifi_channel_result);
      // This key maps to the fragment_wifi_connect resource, whose binding is HomeBindingImpl. The
      // map returns only the resource id, never a binding class.
      sKeys.put("layout/fragment_wifi_connect_0", R.layout.fragment_wifi_connect);
      sKeys.put("layout/fragment_wifi_speed_0", R.layout.fragment_wifi_speed);
      sKeys.put("layout/fragment_wx_clean_layout_0", R.layout.fragment_wx_clean_layout);
      sKeys.put("layout/item_ad_holder_0", R.layout.item_ad_holder);
      sKeys.put("layout/item_ad_layout_0", R.layout.item_ad_layout);
      sKeys.put("layout/item_anti_virus_result_0", R.layout.item_anti_virus_result);
      sKeys.put("layout/item_bottom_tip_0", R.layout.item_bottom_tip);
      sKeys.put("layout/item_clean_expand_item_view_0", R.layout.item_clean_expand_item_view);
      sKeys.put("layout/item_clean_label_0", R.layout.item_clean_label);
      sKeys.put("layout/item_complete_layout_0", R.layout.item_complete_layout);
      sKeys.put("layout/item_deep_clean_0", R.layout.item_deep_clean);
      // The key keeps the "dupliate" spelling used by the resource and by the case in getDataBinder. Changing
      // only this string makes getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/item_dupliate_file_layout_0", R.layout.item_dupliate_file_layout);
      sKeys.put("layout/item_duplicate_content_0", R.layout.item_duplicate_content);
      sKeys.put("layout/item_duplicate_top_layout_0", R.layout.item_duplicate_top_layout);
      sKeys.put("layout/item_floating_news_expansion_multi_pic_layout_0", R.layout.item_floating_news_expansion_multi_pic_layout);
      sKeys.put("layout/item_floating_news_expansion_normal_layout_0", R.layout.item_floating_news_expansion_normal_layout);
      sKeys.put("layout/item_fm_clean_layout_0", R.layout.item_fm_clean_layout);
      sKeys.put("layout/item_fm_file_preview_0", R.layout.item_fm_file_preview);
      sKeys.put("layout/item_fm_image_video_0", R.layout.item_fm_image_video);
      sKeys.put("layout/item_fm_other_file_0", R.layout.item_fm_other_file);
      sKeys.put("layout/item_highly_accelerate_0", R.layout.item_highly_accelerate);
      sKeys.put("layout/item_home_label_0", R.layout.item_home_label);
      sKeys.put("layout/item_scan_result_0", R.layout.item_scan_result);
      sKeys.put("layout/item_wifi_0", R.layout.item_wifi);
      // item_wifi and item_wifi_homepage are separate keys. HashMap compares whole strings, so
      // neither entry hides the other.
      sKeys.put("layout/item_wifi_homepage_0", R.layout.item_wifi_homepage);
      sKeys.put("layout/item_wifi_top_layout_0", R.layout.item_wifi_top_layout);
      sKeys.put("layout/new_guide_dialog_layout_0", R.layout.new_guide_dialog_layout);
      sKeys.put("layout/new_guide_layout_0", R.layout.new_guide_layout);
      sKeys.put("layout/outside_dialog_layout_0", R.layout.outside_dialog_layout);
      sKeys.put("layout/title_black_layout_0", R.layout.title_black_layout);
      // title_white_layout maps to its own resource id. The difference between its binding class
      // name and the layout name matters only in inflateByTag, not here.
      sKeys.put("layout/title_white_layout_0", R.layout.title_white_layout);
      sKeys.put("layout/video_clean_item_layout_0", R.layout.video_clean_item_layout);
      sKeys.put("layout/video_detail_item_layout_0", R.layout.video_detail_item_layout);
      sKeys.put("layout/view_floating_news_collapse_layout_0", R.layout.view_floating_news_collapse_layout);
      sKeys.put("layout/view_floating_news_expansion_layout_0", R.layout.view_floating_news_expansion_layout);
      sKeys.put("layout/view_floating_weather_expansion_layout_0", R.layout.view_floating_weather_expansion_layout);
      sKeys.put("layout/view_floating_weather_pack_up_layout_0", R.layout.view_floating_weather_pack_up_layout);
      // After this put the map holds 112 entries, matching INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present only in the lookup table can be bound but gives 0 from getLayoutId. A layout
      // present only here gives a resource id that getDataBinder then answers with null.
      sKeys.put("layout/wx_clean_item_layout_0", R.layout.wx_clean_item_layout);
    }
  }
}
