/*
 * Turns a layout id plus an inflated root view into the matching binding object for this module's
 * layouts, and answers reverse lookups from tag strings to layout ids and from binding property
 * ids to names. getDataBinder maps the layout id to a dense index from 1 to 169 through
 * layoutIdToIndex. It picks one of four bindLayouts methods by blocks of 50, and that method
 * checks the view's tag string before constructing the binding class. All lookup tables are filled
 * once in static initializers and only read afterwards. The index numbers, the case labels and the
 * tag strings must stay in step across the tables. collectDependencies hands back three further
 * mappers.
 */
package com.lorvoza.flqk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.databinding.ActivityAboutUsBindingImpl;
import com.lorvoza.flqk.databinding.ActivityAccountRecordBindingImpl;
import com.lorvoza.flqk.databinding.ActivityAdditionDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityAnswerTaskDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityArticleBindingImpl;
import com.lorvoza.flqk.databinding.ActivityArticleRedEnvelopBindingImpl;
import com.lorvoza.flqk.databinding.ActivityBindPayBindingImpl;
import com.lorvoza.flqk.databinding.ActivityBubbleBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCashBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCashRecordBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCommenSignBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCommonWebviewBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCpaNextStayTaskDialogBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCpaTaskDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCpaTaskDialogBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCplExtraRewardBindingImpl;
import com.lorvoza.flqk.databinding.ActivityCplTaskDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityDetailAfterBindingImpl;
import com.lorvoza.flqk.databinding.ActivityDiscipleDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityGalleryBindingImpl;
import com.lorvoza.flqk.databinding.ActivityGameBountyBindingImpl;
import com.lorvoza.flqk.databinding.ActivityGoldCoinBindingImpl;
import com.lorvoza.flqk.databinding.ActivityHelpBindingImpl;
import com.lorvoza.flqk.databinding.ActivityIdAuthBindingImpl;
import com.lorvoza.flqk.databinding.ActivityIdAuthSuccessBindingImpl;
import com.lorvoza.flqk.databinding.ActivityImmersiveWebviewBindingImpl;
import com.lorvoza.flqk.databinding.ActivityInviteBindingImpl;
import com.lorvoza.flqk.databinding.ActivityLanternBindingImpl;
import com.lorvoza.flqk.databinding.ActivityLicensesPhotoBindingImpl;
import com.lorvoza.flqk.databinding.ActivityLogOffBindingImpl;
import com.lorvoza.flqk.databinding.ActivityLoginBindingImpl;
import com.lorvoza.flqk.databinding.ActivityModuleAnswerDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityMoreTypeDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityMyHongbaoBindingImpl;
import com.lorvoza.flqk.databinding.ActivityNewSuperWithdrawBindingImpl;
import com.lorvoza.flqk.databinding.ActivityNewSuperWithdrawH5DownloadBindingImpl;
import com.lorvoza.flqk.databinding.ActivityPaymentRecordBindingImpl;
import com.lorvoza.flqk.databinding.ActivityPureIdAuthBindingImpl;
import com.lorvoza.flqk.databinding.ActivityQualificationBindingImpl;
import com.lorvoza.flqk.databinding.ActivityReissueTicketBindingImpl;
import com.lorvoza.flqk.databinding.ActivitySettingBindingImpl;
import com.lorvoza.flqk.databinding.ActivitySplashBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTabSelectBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTabsBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskEarnListBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskFiveSignBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskGonglueBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskNotDoneBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskPlayedBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskSignBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaskTodayBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaxCalculatorBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTaxCashRulesBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTransWebBindingImpl;
import com.lorvoza.flqk.databinding.ActivityTuiaWebviewBindingImpl;
import com.lorvoza.flqk.databinding.ActivityUploadManyStepsDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityUploadOneStepDetailBindingImpl;
import com.lorvoza.flqk.databinding.ActivityWallBindingImpl;
import com.lorvoza.flqk.databinding.AnswerPhotoActivityBindingImpl;
import com.lorvoza.flqk.databinding.AnswerPopupwindowBindingImpl;
import com.lorvoza.flqk.databinding.AnswerWebActivityBindingImpl;
import com.lorvoza.flqk.databinding.DialogAppRewardBindingImpl;
import com.lorvoza.flqk.databinding.DialogCanNotWithdrawNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogDakaBindingImpl;
import com.lorvoza.flqk.databinding.DialogGetRewardBindingImpl;
import com.lorvoza.flqk.databinding.DialogHowFinishNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogInviteAddedBindingImpl;
import com.lorvoza.flqk.databinding.DialogInviteShareBindingImpl;
import com.lorvoza.flqk.databinding.DialogLeaveNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogLoginErrorMsgBindingImpl;
import com.lorvoza.flqk.databinding.DialogNewSuperWithdrawH5DownloadBindingImpl;
import com.lorvoza.flqk.databinding.DialogNewWelfareBindingImpl;
import com.lorvoza.flqk.databinding.DialogOurAdBindingImpl;
import com.lorvoza.flqk.databinding.DialogOurAdFinishBindingImpl;
import com.lorvoza.flqk.databinding.DialogOurAdNotDoneNewSuperWithdrawActivityBindingImpl;
import com.lorvoza.flqk.databinding.DialogOurAdNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogOurAdTodayWithdrawFinishBindingImpl;
import com.lorvoza.flqk.databinding.DialogRewardNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogRuleNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogTaskApkInstallGuideBindingImpl;
import com.lorvoza.flqk.databinding.DialogTaskMyCplBindingImpl;
import com.lorvoza.flqk.databinding.DialogTimeNswBindingImpl;
import com.lorvoza.flqk.databinding.DialogTodayTaskFinishBindingImpl;
import com.lorvoza.flqk.databinding.DialogTomorrowNswBindingImpl;
import com.lorvoza.flqk.databinding.FragBubbleBindingImpl;
import com.lorvoza.flqk.databinding.FragCashRecordBindingImpl;
import com.lorvoza.flqk.databinding.FragKsContentBindingImpl;
import com.lorvoza.flqk.databinding.FragKsFindBindingImpl;
import com.lorvoza.flqk.databinding.FragKsHotBindingImpl;
import com.lorvoza.flqk.databinding.FragKsVideoBindingImpl;
import com.lorvoza.flqk.databinding.FragMyBindingImpl;
import com.lorvoza.flqk.databinding.FragTaskGameBindingImpl;
import com.lorvoza.flqk.databinding.FragWallBindingImpl;
import com.lorvoza.flqk.databinding.FragXianwanTaskChongzhiBindingImpl;
import com.lorvoza.flqk.databinding.FragXianwanTaskFuliBindingImpl;
import com.lorvoza.flqk.databinding.FragXianwanTaskRewardBindingImpl;
import com.lorvoza.flqk.databinding.FragmentCommenProblemBindingImpl;
import com.lorvoza.flqk.databinding.FragmentDailyTaskBindingImpl;
import com.lorvoza.flqk.databinding.FragmentGameDesBindingImpl;
import com.lorvoza.flqk.databinding.FragmentNewGuideBindingImpl;
import com.lorvoza.flqk.databinding.FragmentNewSuperWithdrawBindingImpl;
import com.lorvoza.flqk.databinding.FragmentNormalRecordBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTabSelectBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTabSelectGameBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTaskCplBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTaskEarnListBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTaskIngBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTaskUploadBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTodayTaskBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTotalDiscipleBindingImpl;
import com.lorvoza.flqk.databinding.FragmentTotalRewardBindingImpl;
import com.lorvoza.flqk.databinding.HeadGameBountyDetailBindingImpl;
import com.lorvoza.flqk.databinding.IncludeCardMoneyBindingImpl;
import com.lorvoza.flqk.databinding.ItemAdditionDetailBindingImpl;
import com.lorvoza.flqk.databinding.ItemAdditionDetailItemBindingImpl;
import com.lorvoza.flqk.databinding.ItemAnswerDataDetailBindingImpl;
import com.lorvoza.flqk.databinding.ItemCashBindingImpl;
import com.lorvoza.flqk.databinding.ItemCashRecordBindingImpl;
import com.lorvoza.flqk.databinding.ItemContinueListBindingImpl;
import com.lorvoza.flqk.databinding.ItemCpaNextStayBindingImpl;
import com.lorvoza.flqk.databinding.ItemCplZizhiBindingImpl;
import com.lorvoza.flqk.databinding.ItemDakaBindingImpl;
import com.lorvoza.flqk.databinding.ItemDayNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemGameBountyBangBindingImpl;
import com.lorvoza.flqk.databinding.ItemGameBountyBindingImpl;
import com.lorvoza.flqk.databinding.ItemGameBountyRuleBindingImpl;
import com.lorvoza.flqk.databinding.ItemGoldCoinBindingImpl;
import com.lorvoza.flqk.databinding.ItemHongbaoBindingImpl;
import com.lorvoza.flqk.databinding.ItemMyConfigBindingImpl;
import com.lorvoza.flqk.databinding.ItemMyGameBindingImpl;
import com.lorvoza.flqk.databinding.ItemPaymentRecordBindingImpl;
import com.lorvoza.flqk.databinding.ItemSdkConfigBindingImpl;
import com.lorvoza.flqk.databinding.ItemSuspensionBindingImpl;
import com.lorvoza.flqk.databinding.ItemTabConfigBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskCateBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskCateWithdrawHistoryBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskCplTagBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskDatiNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskDefaultYouxiNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskDialogAdapterBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskEarnListBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskGameConfigBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskHotBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskMyCplBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskMyCplNoMoreBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskMyPlayedBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskOnceYouxiNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskPlayedBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskPlayedMoreBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskRecommendBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskSdkConfigBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskShanhuNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskSousuoNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemTaskVideoNswBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleBottomBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleHeadBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleInviteNumHeadBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleNoDataBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleSearchBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalRewardBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalRewardHeadBindingImpl;
import com.lorvoza.flqk.databinding.ItemTotalRewardNoDataBindingImpl;
import com.lorvoza.flqk.databinding.LayoutSearchInviteBindingImpl;
import com.lorvoza.flqk.databinding.LayoutSuspensionOneBindingImpl;
import com.lorvoza.flqk.databinding.LayoutSuspensionTwoBindingImpl;
import com.lorvoza.flqk.databinding.FenroniaCenterActivityBindingImpl;
import com.lorvoza.flqk.databinding.WidgetVisitSuspensionBindingImpl;
import com.lorvoza.flqk.databinding.XianwanDetailActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so separate instances
 * behave the same. The overrides of DataBinderMapper are the entry points, and the four public
 * bindLayouts methods are the per-block workers that getDataBinder dispatches to after it has
 * checked that the tag is present.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each known layout id key to an index from 1 to 169. SparseIntArray.get returns 0 for a
   * key that was never put, which is why the indices start at 1: an index of 0 can then only mean
   * the layout id is not one this class knows. The initial capacity of 169 equals the number of
   * put calls below, so every entry fits without the backing arrays growing. The field is public
   * and mutable, so a put made anywhere else would change dispatch for the whole process.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(169);

  static {
    // The index stored for each key is the case label that builds its binding. The key put with 1
    // here is dispatched to case 1 of bindLayouts1To50, which expects the tag
    // "layout/activity_about_us_0". An entry whose index has no case label would make
    // getDataBinder fall through to null after the tag check.
    layoutIdToIndex.put(2131492892, 1);
    layoutIdToIndex.put(2131492893, 2);
    layoutIdToIndex.put(2131492894, 3);
    layoutIdToIndex.put(2131492895, 4);
    layoutIdToIndex.put(2131492896, 5);
    layoutIdToIndex.put(2131492897, 6);
    layoutIdToIndex.put(2131492898, 7);
    layoutIdToIndex.put(2131492899, 8);
    // The keys are not contiguous. The previous key ends in 899 and this one in 901, so the id
    // between them has no entry: get returns 0 for it and getDataBinder returns null without
    // looking at the view's tag. The indices stay contiguous (8 then 9) even where the keys skip.
    layoutIdToIndex.put(2131492901, 9);
    layoutIdToIndex.put(2131492902, 10);
    layoutIdToIndex.put(2131492904, 11);
    layoutIdToIndex.put(2131492905, 12);
    layoutIdToIndex.put(2131492906, 13);
    layoutIdToIndex.put(2131492907, 14);
    layoutIdToIndex.put(2131492908, 15);
    layoutIdToIndex.put(2131492909, 16);
    layoutIdToIndex.put(2131492910, 17);
    layoutIdToIndex.put(2131492911, 18);
    layoutIdToIndex.put(2131492912, 19);
    layoutIdToIndex.put(2131492914, 20);
    layoutIdToIndex.put(2131492915, 21);
    layoutIdToIndex.put(2131492916, 22);
    layoutIdToIndex.put(2131492917, 23);
    layoutIdToIndex.put(2131492918, 24);
    layoutIdToIndex.put(2131492919, 25);
    layoutIdToIndex.put(2131492921, 26);
    layoutIdToIndex.put(2131492922, 27);
    layoutIdToIndex.put(2131492923, 28);
    layoutIdToIndex.put(2131492924, 29);
    layoutIdToIndex.put(2131492925, 30);
    layoutIdToIndex.put(2131492926, 31);
    layoutIdToIndex.put(2131492928, 32);
    layoutIdToIndex.put(2131492929, 33);
    layoutIdToIndex.put(2131492930, 34);
    layoutIdToIndex.put(2131492931, 35);
    layoutIdToIndex.put(2131492932, 36);
    layoutIdToIndex.put(2131492933, 37);
    layoutIdToIndex.put(2131492935, 38);
    layoutIdToIndex.put(2131492936, 39);
    // Index 40 follows another skip in the keys. Only the index is used after the lookup, so gaps
    // between keys never reach the bind methods; what matters is that index 40 lines up with case
    // 40, which checks for the activity_reissue_ticket tag.
    layoutIdToIndex.put(2131492938, 40);
    layoutIdToIndex.put(2131492939, 41);
    layoutIdToIndex.put(2131492940, 42);
    layoutIdToIndex.put(2131492941, 43);
    layoutIdToIndex.put(2131492942, 44);
    layoutIdToIndex.put(2131492943, 45);
    layoutIdToIndex.put(2131492944, 46);
    layoutIdToIndex.put(2131492945, 47);
    layoutIdToIndex.put(2131492946, 48);
    layoutIdToIndex.put(2131492947, 49);
    layoutIdToIndex.put(2131492948, 50);
    // Index 50 is the last one that the block arithmetic in getDataBinder sends to
    // bindLayouts1To50: (50 - 1) / 50 = 0 in integer division.
    layoutIdToIndex.put(2131492949, 51);
    // Index 51 is the first that goes to bindLayouts51To100, because (51 - 1) / 50 = 1.
    // Renumbering any entry across a block boundary means moving its case into the other bind
    // method too.
    layoutIdToIndex.put(2131492950, 52);
    layoutIdToIndex.put(2131492951, 53);
    layoutIdToIndex.put(2131492952, 54);
    layoutIdToIndex.put(2131492953, 55);
    layoutIdToIndex.put(2131492954, 56);
    layoutIdToIndex.put(2131492955, 57);
    layoutIdToIndex.put(2131492956, 58);
    // Index 59 follows a jump of five in the key values. Its case in bindLayouts51To100 is the
    // first one that tests a tag not starting with "layout/activity_", namely
    // "layout/answer_photo_activity_0".
    layoutIdToIndex.put(2131492961, 59);
    layoutIdToIndex.put(2131492962, 60);
    layoutIdToIndex.put(2131492963, 61);
    // From index 62 onward the keys are spread much further apart than the indices. Dispatch
    // depends only on the index, so the spacing has no effect on which bind method runs.
    layoutIdToIndex.put(2131493003, 62);
    layoutIdToIndex.put(2131493014, 63);
    layoutIdToIndex.put(2131493027, 64);
    layoutIdToIndex.put(2131493034, 65);
    layoutIdToIndex.put(2131493041, 66);
    layoutIdToIndex.put(2131493045, 67);
    layoutIdToIndex.put(2131493047, 68);
    layoutIdToIndex.put(2131493052, 69);
    layoutIdToIndex.put(2131493054, 70);
    layoutIdToIndex.put(2131493059, 71);
    layoutIdToIndex.put(2131493062, 72);
    layoutIdToIndex.put(2131493068, 73);
    layoutIdToIndex.put(2131493069, 74);
    layoutIdToIndex.put(2131493070, 75);
    layoutIdToIndex.put(2131493071, 76);
    layoutIdToIndex.put(2131493072, 77);
    layoutIdToIndex.put(2131493080, 78);
    layoutIdToIndex.put(2131493081, 79);
    layoutIdToIndex.put(2131493087, 80);
    layoutIdToIndex.put(2131493095, 81);
    layoutIdToIndex.put(2131493105, 82);
    layoutIdToIndex.put(2131493107, 83);
    layoutIdToIndex.put(2131493108, 84);
    layoutIdToIndex.put(2131493128, 85);
    layoutIdToIndex.put(2131493129, 86);
    layoutIdToIndex.put(2131493130, 87);
    layoutIdToIndex.put(2131493131, 88);
    layoutIdToIndex.put(2131493132, 89);
    layoutIdToIndex.put(2131493133, 90);
    layoutIdToIndex.put(2131493134, 91);
    layoutIdToIndex.put(2131493135, 92);
    layoutIdToIndex.put(2131493136, 93);
    layoutIdToIndex.put(2131493137, 94);
    layoutIdToIndex.put(2131493138, 95);
    layoutIdToIndex.put(2131493139, 96);
    layoutIdToIndex.put(2131493140, 97);
    layoutIdToIndex.put(2131493141, 98);
    layoutIdToIndex.put(2131493142, 99);
    // Index 100 is the highest index in block 1: (100 - 1) / 50 = 1. The next entry, index 101, is
    // the first in block 2.
    layoutIdToIndex.put(2131493143, 100);
    // Index 101 goes to bindLayouts101To150, because (101 - 1) / 50 = 2.
    layoutIdToIndex.put(2131493144, 101);
    layoutIdToIndex.put(2131493145, 102);
    layoutIdToIndex.put(2131493146, 103);
    layoutIdToIndex.put(2131493147, 104);
    layoutIdToIndex.put(2131493148, 105);
    layoutIdToIndex.put(2131493149, 106);
    layoutIdToIndex.put(2131493150, 107);
    layoutIdToIndex.put(2131493151, 108);
    layoutIdToIndex.put(2131493152, 109);
    layoutIdToIndex.put(2131493153, 110);
    layoutIdToIndex.put(2131493154, 111);
    // Index 112 maps to the case that expects "layout/head_game_bounty_detail_0", the only tag
    // starting with "layout/head_" in this class. The key jumps by eleven from the previous entry.
    layoutIdToIndex.put(2131493165, 112);
    layoutIdToIndex.put(2131493170, 113);
    // Index 114 starts the run of indices whose cases all test tags beginning with "layout/item_".
    // The run ends at 163.
    layoutIdToIndex.put(2131493188, 114);
    layoutIdToIndex.put(2131493189, 115);
    layoutIdToIndex.put(2131493190, 116);
    layoutIdToIndex.put(2131493192, 117);
    layoutIdToIndex.put(2131493194, 118);
    layoutIdToIndex.put(2131493196, 119);
    layoutIdToIndex.put(2131493197, 120);
    layoutIdToIndex.put(2131493199, 121);
    layoutIdToIndex.put(2131493201, 122);
    layoutIdToIndex.put(2131493202, 123);
    layoutIdToIndex.put(2131493204, 124);
    layoutIdToIndex.put(2131493205, 125);
    layoutIdToIndex.put(2131493207, 126);
    layoutIdToIndex.put(2131493209, 127);
    layoutIdToIndex.put(2131493212, 128);
    layoutIdToIndex.put(2131493215, 129);
    layoutIdToIndex.put(2131493216, 130);
    layoutIdToIndex.put(2131493219, 131);
    layoutIdToIndex.put(2131493225, 132);
    layoutIdToIndex.put(2131493230, 133);
    layoutIdToIndex.put(2131493231, 134);
    layoutIdToIndex.put(2131493236, 135);
    layoutIdToIndex.put(2131493237, 136);
    layoutIdToIndex.put(2131493242, 137);
    layoutIdToIndex.put(2131493243, 138);
    layoutIdToIndex.put(2131493244, 139);
    layoutIdToIndex.put(2131493245, 140);
    layoutIdToIndex.put(2131493249, 141);
    layoutIdToIndex.put(2131493251, 142);
    layoutIdToIndex.put(2131493253, 143);
    layoutIdToIndex.put(2131493256, 144);
    layoutIdToIndex.put(2131493257, 145);
    layoutIdToIndex.put(2131493258, 146);
    layoutIdToIndex.put(2131493260, 147);
    layoutIdToIndex.put(2131493261, 148);
    layoutIdToIndex.put(2131493262, 149);
    // Index 150 is the last one that bindLayouts101To150 handles, since (150 - 1) / 50 = 2.
    layoutIdToIndex.put(2131493263, 150);
    // Index 151 is the first in block 3, because (151 - 1) / 50 = 3. Indices 151 through 169 all
    // reach bindLayouts151To169.
    layoutIdToIndex.put(2131493267, 151);
    layoutIdToIndex.put(2131493269, 152);
    layoutIdToIndex.put(2131493270, 153);
    layoutIdToIndex.put(2131493283, 154);
    layoutIdToIndex.put(2131493290, 155);
    layoutIdToIndex.put(2131493291, 156);
    layoutIdToIndex.put(2131493292, 157);
    layoutIdToIndex.put(2131493293, 158);
    layoutIdToIndex.put(2131493294, 159);
    layoutIdToIndex.put(2131493295, 160);
    layoutIdToIndex.put(2131493296, 161);
    layoutIdToIndex.put(2131493297, 162);
    layoutIdToIndex.put(2131493298, 163);
    // Index 164 follows the largest jump in key value so far. Its case tests
    // "layout/layout_search_invite_0".
    layoutIdToIndex.put(2131493645, 164);
    layoutIdToIndex.put(2131493651, 165);
    layoutIdToIndex.put(2131493652, 166);
    // Index 167 maps to the case that builds FenroniaCenterActivityBindingImpl. Its key, like the
    // two after it, is well above the rest.
    layoutIdToIndex.put(2131493815, 167);
    layoutIdToIndex.put(2131493866, 168);
    // Index 169 is the highest index. It is also why the last bind method ends at 169: adding a
    // layout means a put with index 170 here, a case 170 in the last bind method, a tag entry in
    // LayoutIdLookup and, because (170 - 1) / 50 is still 3, no new block.
    layoutIdToIndex.put(2131493867, 169);
  }

  /**
   * Builds the binding for a single root view in three steps: translate the layout id to an index,
   * require a non-null tag, then dispatch by block. A layout id with no entry returns null before
   * the tag is read. A known id with a null tag throws RuntimeException, and a known id with the
   * wrong tag throws IllegalArgumentException from the bind method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // The lookup yields 0 for any layout id that was never put, including 0 itself and negative
    // ids. The positive check below relies on that default.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The tag is only inspected for known layouts. A view without a tag passed with an unknown
    // layout id therefore gets null back rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check here and the string comparison in
      // the bind method see the same object.
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException and its own message. A present but
      // unexpected tag is reported with IllegalArgumentException naming the layout, so the
      // exception type tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are handled in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Worked through the arithmetic: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index
      // 51 gives 50 / 50 = 1, index 150 gives 149 / 50 = 2 and index 169 gives 168 / 50 = 3.
      // Because the index is at least 1 here, the block is never negative.
      if (block == 0) {
        return bindLayouts1To50(mComponent, view, localizedLayoutId, tag);
      }
      // Reached for indices 51 to 100. bindLayouts51To100 has a case for each of those fifty
      // values, so the switch there never falls through on this path.
      if (block == 1) {
        return bindLayouts51To100(mComponent, view, localizedLayoutId, tag);
      }
      // Reached for indices 101 to 150. Each value in that range has a matching case in
      // bindLayouts101To150.
      if (block == 2) {
        return bindLayouts101To150(mComponent, view, localizedLayoutId, tag);
      }
      // Reached for indices 151 to 169. With the table as filled above, the highest index is 169,
      // so no block above 3 can occur.
      if (block == 3) {
        return bindLayouts151To169(mComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the index is 0, which means the layout id is unknown. It would also be reached
    // for a block above 3, which only a table entry with an index over 200 could produce.
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with a literal of the form "layout/<layout
   * name>_0" and constructs the matching binding from the component and the view. The literal is
   * the receiver of equals, so a tag that is not an equal String, or even a null tag when this
   * public method is called directly, yields false and the IllegalArgumentException rather than a
   * NullPointerException. An index outside 1 to 50 matches no case and returns null.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Traced path for this case: a layout id whose entry holds 1 gives block (1 - 1) / 50 = 0,
        // arrives here, and succeeds only when the view's tag is exactly
        // "layout/activity_about_us_0".
        case  1: {
          // The match is exact, prefix and suffix included. A tag "layout/activity_about_us"
          // without the trailing "_0", or one with different letter case, fails equals and throws
          // below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(mComponent, view);
          }
          // The message concatenates the received tag, so whatever toString gives for the tag
          // object appears in the exception. That shows which layout's tag arrived instead.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_record_0".equals(tag)) {
            return new ActivityAccountRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_record is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_addition_detail_0".equals(tag)) {
            return new ActivityAdditionDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_addition_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_answer_task_detail_0".equals(tag)) {
            return new ActivityAnswerTaskDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_task_detail is invalid. Received: " + tag);
        }
        // Here and in case 6 the tag strings share the prefix "layout/activity_article". Because
        // equals compares the whole string, the tag for activity_article_red_envelop never
        // satisfies this case, and the reverse holds too.
        case  5: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_article_red_envelop_0".equals(tag)) {
            return new ActivityArticleRedEnvelopBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_red_envelop is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_bind_pay_0".equals(tag)) {
            return new ActivityBindPayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pay is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_bubble_0".equals(tag)) {
            return new ActivityBubbleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bubble is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_cash_0".equals(tag)) {
            return new ActivityCashBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_cash_record_0".equals(tag)) {
            return new ActivityCashRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_commen_sign_0".equals(tag)) {
            return new ActivityCommenSignBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commen_sign is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        // This tag and the one in case 15 differ only in the "_next_stay" part. Exact comparison
        // keeps the two cases from accepting each other's views.
        case  13: {
          if ("layout/activity_cpa_next_stay_task_dialog_0".equals(tag)) {
            return new ActivityCpaNextStayTaskDialogBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpa_next_stay_task_dialog is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_cpa_task_detail_0".equals(tag)) {
            return new ActivityCpaTaskDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpa_task_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_cpa_task_dialog_0".equals(tag)) {
            return new ActivityCpaTaskDialogBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpa_task_dialog is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_cpl_extra_reward_0".equals(tag)) {
            return new ActivityCplExtraRewardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpl_extra_reward is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_cpl_task_detail_0".equals(tag)) {
            return new ActivityCplTaskDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpl_task_detail is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_detail_after_0".equals(tag)) {
            return new ActivityDetailAfterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_after is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_disciple_detail_0".equals(tag)) {
            return new ActivityDiscipleDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_disciple_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        // Worked example: a view whose tag is "layout/activity_game_bounty_0", passed with the
        // layout id mapped to 21, goes through block (21 - 1) / 50 = 0 and gets an
        // ActivityGameBountyBindingImpl. The same view passed with the id mapped to 22 throws,
        // because case 22 expects the activity_gold_coin tag.
        case  21: {
          if ("layout/activity_game_bounty_0".equals(tag)) {
            return new ActivityGameBountyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_bounty is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_gold_coin_0".equals(tag)) {
            return new ActivityGoldCoinBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_coin is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_id_auth_0".equals(tag)) {
            return new ActivityIdAuthBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_auth is invalid. Received: " + tag);
        }
        // The tag here extends the one in case 24 with "_success". Each case still accepts only
        // its own full string.
        case  25: {
          if ("layout/activity_id_auth_success_0".equals(tag)) {
            return new ActivityIdAuthSuccessBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_auth_success is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_immersive_webview_0".equals(tag)) {
            return new ActivityImmersiveWebviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_immersive_webview is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_lantern_0".equals(tag)) {
            return new ActivityLanternBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lantern is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_licenses_photo_0".equals(tag)) {
            return new ActivityLicensesPhotoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_licenses_photo is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_module_answer_detail_0".equals(tag)) {
            return new ActivityModuleAnswerDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_answer_detail is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_more_type_detail_0".equals(tag)) {
            return new ActivityMoreTypeDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_type_detail is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_my_hongbao_0".equals(tag)) {
            return new ActivityMyHongbaoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hongbao is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_new_super_withdraw_0".equals(tag)) {
            return new ActivityNewSuperWithdrawBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_super_withdraw is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_new_super_withdraw_h5_download_0".equals(tag)) {
            return new ActivityNewSuperWithdrawH5DownloadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_super_withdraw_h5_download is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_payment_record_0".equals(tag)) {
            return new ActivityPaymentRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_pure_id_auth_0".equals(tag)) {
            return new ActivityPureIdAuthBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pure_id_auth is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_qualification_0".equals(tag)) {
            return new ActivityQualificationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_reissue_ticket_0".equals(tag)) {
            return new ActivityReissueTicketBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reissue_ticket is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Cases 43 and 44 test tags that share the prefix "layout/activity_tab". The exact match
        // separates activity_tab_select from activity_tabs.
        case  43: {
          if ("layout/activity_tab_select_0".equals(tag)) {
            return new ActivityTabSelectBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_select is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_tabs_0".equals(tag)) {
            return new ActivityTabsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabs is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_task_earn_list_0".equals(tag)) {
            return new ActivityTaskEarnListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_earn_list is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_task_five_sign_0".equals(tag)) {
            return new ActivityTaskFiveSignBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_five_sign is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_task_gonglue_0".equals(tag)) {
            return new ActivityTaskGonglueBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_gonglue is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_task_not_done_0".equals(tag)) {
            return new ActivityTaskNotDoneBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_not_done is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_task_played_0".equals(tag)) {
            return new ActivityTaskPlayedBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_played is invalid. Received: " + tag);
        }
        // Case 50 is the last label in this switch. Index 51 belongs to bindLayouts51To100, so
        // calling this method directly with 51 returns null rather than a binding.
        case  50: {
          if ("layout/activity_task_sign_0".equals(tag)) {
            return new ActivityTaskSignBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_sign is invalid. Received: " + tag);
        }
      }
      // Reached only when the index is outside 1 to 50. getDataBinder never does that, but a
      // direct call to this public method can.
      return null;
  }

  /**
   * Handles indices 51 to 100 in the same way as the first block: exact tag comparison, then
   * construction of the binding, or an IllegalArgumentException naming the layout. Any other index
   * returns null.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 51 reaches this method because (51 - 1) / 50 = 1. It expects the tag for
        // activity_task_today.
        case  51: {
          if ("layout/activity_task_today_0".equals(tag)) {
            return new ActivityTaskTodayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_today is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_tax_calculator_0".equals(tag)) {
            return new ActivityTaxCalculatorBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_calculator is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_tax_cash_rules_0".equals(tag)) {
            return new ActivityTaxCashRulesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_cash_rules is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_trans_web_0".equals(tag)) {
            return new ActivityTransWebBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_web is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_tuia_webview_0".equals(tag)) {
            return new ActivityTuiaWebviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuia_webview is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_upload_many_steps_detail_0".equals(tag)) {
            return new ActivityUploadManyStepsDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_many_steps_detail is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_upload_one_step_detail_0".equals(tag)) {
            return new ActivityUploadOneStepDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_one_step_detail is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_wall_0".equals(tag)) {
            return new ActivityWallBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall is invalid. Received: " + tag);
        }
        // Traced path: the layout id mapped to 59 gives block (59 - 1) / 50 = 1, so it lands here
        // and needs the tag "layout/answer_photo_activity_0". Here the word "activity" sits at the
        // end of the layout name, not at the start.
        case  59: {
          if ("layout/answer_photo_activity_0".equals(tag)) {
            return new AnswerPhotoActivityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for answer_photo_activity is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/answer_popupwindow_0".equals(tag)) {
            return new AnswerPopupwindowBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for answer_popupwindow is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/answer_web_activity_0".equals(tag)) {
            return new AnswerWebActivityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for answer_web_activity is invalid. Received: " + tag);
        }
        // From this case through case 84, the expected tags begin with "layout/dialog_". Case 62
        // is the first of them.
        case  62: {
          if ("layout/dialog_app_reward_0".equals(tag)) {
            return new DialogAppRewardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_reward is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/dialog_can_not_withdraw_nsw_0".equals(tag)) {
            return new DialogCanNotWithdrawNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_can_not_withdraw_nsw is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_daka_0".equals(tag)) {
            return new DialogDakaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daka is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_get_reward_0".equals(tag)) {
            return new DialogGetRewardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_reward is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/dialog_how_finish_nsw_0".equals(tag)) {
            return new DialogHowFinishNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_how_finish_nsw is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/dialog_invite_added_0".equals(tag)) {
            return new DialogInviteAddedBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_added is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/dialog_invite_share_0".equals(tag)) {
            return new DialogInviteShareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/dialog_leave_nsw_0".equals(tag)) {
            return new DialogLeaveNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_nsw is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/dialog_login_error_msg_0".equals(tag)) {
            return new DialogLoginErrorMsgBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_error_msg is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/dialog_new_super_withdraw_h5_download_0".equals(tag)) {
            return new DialogNewSuperWithdrawH5DownloadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_super_withdraw_h5_download is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/dialog_new_welfare_0".equals(tag)) {
            return new DialogNewWelfareBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_welfare is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/dialog_our_ad_0".equals(tag)) {
            return new DialogOurAdBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/dialog_our_ad_finish_0".equals(tag)) {
            return new DialogOurAdFinishBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_finish is invalid. Received: " + tag);
        }
        // This is the longest tag string in this method. A single wrong character in either this
        // literal or the matching LayoutIdLookup entry breaks the round trip from tag to layout id
        // to binding.
        case  75: {
          if ("layout/dialog_our_ad_not_done_new_super_withdraw_activity_0".equals(tag)) {
            return new DialogOurAdNotDoneNewSuperWithdrawActivityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_not_done_new_super_withdraw_activity is invalid. Received: " + tag);
        }
        // Cases 73 to 77 expect tags that all start with "layout/dialog_our_ad". Each accepts only
        // its full string, so the shortest one, in case 73, does not capture the others.
        case  76: {
          if ("layout/dialog_our_ad_nsw_0".equals(tag)) {
            return new DialogOurAdNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_nsw is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/dialog_our_ad_today_withdraw_finish_0".equals(tag)) {
            return new DialogOurAdTodayWithdrawFinishBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_our_ad_today_withdraw_finish is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/dialog_reward_nsw_0".equals(tag)) {
            return new DialogRewardNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_nsw is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/dialog_rule_nsw_0".equals(tag)) {
            return new DialogRuleNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rule_nsw is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/dialog_task_apk_install_guide_0".equals(tag)) {
            return new DialogTaskApkInstallGuideBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_apk_install_guide is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/dialog_task_my_cpl_0".equals(tag)) {
            return new DialogTaskMyCplBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_my_cpl is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_time_nsw_0".equals(tag)) {
            return new DialogTimeNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_nsw is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_today_task_finish_0".equals(tag)) {
            return new DialogTodayTaskFinishBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_today_task_finish is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_tomorrow_nsw_0".equals(tag)) {
            return new DialogTomorrowNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tomorrow_nsw is invalid. Received: " + tag);
        }
        // Index 85 starts the layouts whose tags begin with "layout/frag_". Fragment layouts with
        // the longer "layout/fragment_" prefix begin at index 97.
        case  85: {
          if ("layout/frag_bubble_0".equals(tag)) {
            return new FragBubbleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_bubble is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/frag_cash_record_0".equals(tag)) {
            return new FragCashRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_cash_record is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/frag_ks_content_0".equals(tag)) {
            return new FragKsContentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_content is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/frag_ks_find_0".equals(tag)) {
            return new FragKsFindBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_find is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/frag_ks_hot_0".equals(tag)) {
            return new FragKsHotBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_hot is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/frag_ks_video_0".equals(tag)) {
            return new FragKsVideoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_ks_video is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/frag_my_0".equals(tag)) {
            return new FragMyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/frag_task_game_0".equals(tag)) {
            return new FragTaskGameBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_task_game is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/frag_wall_0".equals(tag)) {
            return new FragWallBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_wall is invalid. Received: " + tag);
        }
        // Cases 94 to 96 expect tags that share the "frag_xianwan_task_" part. Only the final word
        // differs.
        case  94: {
          if ("layout/frag_xianwan_task_chongzhi_0".equals(tag)) {
            return new FragXianwanTaskChongzhiBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_xianwan_task_chongzhi is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/frag_xianwan_task_fuli_0".equals(tag)) {
            return new FragXianwanTaskFuliBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_xianwan_task_fuli is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/frag_xianwan_task_reward_0".equals(tag)) {
            return new FragXianwanTaskRewardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_xianwan_task_reward is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_commen_problem_0".equals(tag)) {
            return new FragmentCommenProblemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commen_problem is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_daily_task_0".equals(tag)) {
            return new FragmentDailyTaskBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_task is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_game_des_0".equals(tag)) {
            return new FragmentGameDesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_des is invalid. Received: " + tag);
        }
        // Index 100 is the highest this method handles, because (100 - 1) / 50 = 1. Index 101
        // moves to the next block.
        case  100: {
          if ("layout/fragment_new_guide_0".equals(tag)) {
            return new FragmentNewGuideBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_guide is invalid. Received: " + tag);
        }
      }
      // Reached only for an index outside 51 to 100, which getDataBinder never passes here.
      return null;
  }

  /**
   * Handles indices 101 to 150 with the same exact tag test and construction. An index outside
   * that range returns null.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 101 reaches this method because (101 - 1) / 50 = 2. It expects the tag for
        // fragment_new_super_withdraw.
        case  101: {
          if ("layout/fragment_new_super_withdraw_0".equals(tag)) {
            return new FragmentNewSuperWithdrawBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_super_withdraw is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_normal_record_0".equals(tag)) {
            return new FragmentNormalRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_record is invalid. Received: " + tag);
        }
        // Cases 103 and 104 expect tags that differ only by the "_game" suffix. The exact
        // comparison keeps a view from one layout from being bound as the other.
        case  103: {
          if ("layout/fragment_tab_select_0".equals(tag)) {
            return new FragmentTabSelectBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_select is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_tab_select_game_0".equals(tag)) {
            return new FragmentTabSelectGameBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_select_game is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/fragment_task_cpl_0".equals(tag)) {
            return new FragmentTaskCplBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_cpl is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_task_earn_list_0".equals(tag)) {
            return new FragmentTaskEarnListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_earn_list is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_task_ing_0".equals(tag)) {
            return new FragmentTaskIngBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_ing is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_task_upload_0".equals(tag)) {
            return new FragmentTaskUploadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_upload is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_today_task_0".equals(tag)) {
            return new FragmentTodayTaskBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_task is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_total_disciple_0".equals(tag)) {
            return new FragmentTotalDiscipleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_disciple is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_total_reward_0".equals(tag)) {
            return new FragmentTotalRewardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_reward is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/head_game_bounty_detail_0".equals(tag)) {
            return new HeadGameBountyDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_game_bounty_detail is invalid. Received: " + tag);
        }
        // The only tag in this class with the "layout/include_" prefix. Like every other case, it
        // needs the "_0" suffix.
        case  113: {
          if ("layout/include_card_money_0".equals(tag)) {
            return new IncludeCardMoneyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_card_money is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/item_addition_detail_0".equals(tag)) {
            return new ItemAdditionDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_addition_detail is invalid. Received: " + tag);
        }
        // This tag repeats the one in case 114 with "_item" added. Each of the two cases accepts
        // only its own string.
        case  115: {
          if ("layout/item_addition_detail_item_0".equals(tag)) {
            return new ItemAdditionDetailItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_addition_detail_item is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/item_answer_data_detail_0".equals(tag)) {
            return new ItemAnswerDataDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_data_detail is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/item_cash_0".equals(tag)) {
            return new ItemCashBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new ItemCashRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/item_continue_list_0".equals(tag)) {
            return new ItemContinueListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_list is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/item_cpa_next_stay_0".equals(tag)) {
            return new ItemCpaNextStayBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cpa_next_stay is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/item_cpl_zizhi_0".equals(tag)) {
            return new ItemCplZizhiBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_zizhi is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_daka_0".equals(tag)) {
            return new ItemDakaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_daka is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/item_day_nsw_0".equals(tag)) {
            return new ItemDayNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_day_nsw is invalid. Received: " + tag);
        }
        // Cases 124 to 126 test three tags that share "layout/item_game_bounty". Case 124 holds
        // the shortest, and that shorter form does not match the other two.
        case  124: {
          if ("layout/item_game_bounty_0".equals(tag)) {
            return new ItemGameBountyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_bounty is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/item_game_bounty_bang_0".equals(tag)) {
            return new ItemGameBountyBangBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_bounty_bang is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/item_game_bounty_rule_0".equals(tag)) {
            return new ItemGameBountyRuleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_bounty_rule is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/item_gold_coin_0".equals(tag)) {
            return new ItemGoldCoinBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_coin is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/item_hongbao_0".equals(tag)) {
            return new ItemHongbaoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hongbao is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/item_my_config_0".equals(tag)) {
            return new ItemMyConfigBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_config is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/item_my_game_0".equals(tag)) {
            return new ItemMyGameBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_game is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_payment_record_0".equals(tag)) {
            return new ItemPaymentRecordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/item_sdk_config_0".equals(tag)) {
            return new ItemSdkConfigBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sdk_config is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_suspension_0".equals(tag)) {
            return new ItemSuspensionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_suspension is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_tab_config_0".equals(tag)) {
            return new ItemTabConfigBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_config is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_task_cate_0".equals(tag)) {
            return new ItemTaskCateBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cate is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_task_cate_withdraw_history_0".equals(tag)) {
            return new ItemTaskCateWithdrawHistoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cate_withdraw_history is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_task_cpl_tag_0".equals(tag)) {
            return new ItemTaskCplTagBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_cpl_tag is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_task_dati_nsw_0".equals(tag)) {
            return new ItemTaskDatiNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_dati_nsw is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_task_default_youxi_nsw_0".equals(tag)) {
            return new ItemTaskDefaultYouxiNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_default_youxi_nsw is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_task_dialog_adapter_0".equals(tag)) {
            return new ItemTaskDialogAdapterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_dialog_adapter is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/item_task_earn_list_0".equals(tag)) {
            return new ItemTaskEarnListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_earn_list is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_task_game_config_0".equals(tag)) {
            return new ItemTaskGameConfigBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_game_config is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_task_hot_0".equals(tag)) {
            return new ItemTaskHotBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_hot is invalid. Received: " + tag);
        }
        // Cases 144 and 145 differ only by "_no_more". A view inflated from either layout must
        // carry its own tag to get the right binding class.
        case  144: {
          if ("layout/item_task_my_cpl_0".equals(tag)) {
            return new ItemTaskMyCplBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_my_cpl is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/item_task_my_cpl_no_more_0".equals(tag)) {
            return new ItemTaskMyCplNoMoreBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_my_cpl_no_more is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_task_my_played_0".equals(tag)) {
            return new ItemTaskMyPlayedBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_my_played is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/item_task_once_youxi_nsw_0".equals(tag)) {
            return new ItemTaskOnceYouxiNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_once_youxi_nsw is invalid. Received: " + tag);
        }
        // Case 148 and case 149 share "layout/item_task_played". Case 146 uses
        // "item_task_my_played", which is yet another string.
        case  148: {
          if ("layout/item_task_played_0".equals(tag)) {
            return new ItemTaskPlayedBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_played is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_task_played_more_0".equals(tag)) {
            return new ItemTaskPlayedMoreBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_played_more is invalid. Received: " + tag);
        }
        // Index 150 is the last one this method handles: (150 - 1) / 50 = 2.
        case  150: {
          if ("layout/item_task_recommend_0".equals(tag)) {
            return new ItemTaskRecommendBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_recommend is invalid. Received: " + tag);
        }
      }
      // Reached only for an index outside 101 to 150.
      return null;
  }

  /**
   * Handles the last, shorter block of indices 151 to 169, which is nineteen cases instead of
   * fifty. It uses the same tag check and exception. Any other index returns null.
   */
  public final ViewDataBinding bindLayouts151To169(DataBindingComponent mComponent, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 151 arrives here because (151 - 1) / 50 = 3. It expects the tag for
        // item_task_sdk_config.
        case  151: {
          if ("layout/item_task_sdk_config_0".equals(tag)) {
            return new ItemTaskSdkConfigBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_sdk_config is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_task_shanhu_nsw_0".equals(tag)) {
            return new ItemTaskShanhuNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_shanhu_nsw is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_task_sousuo_nsw_0".equals(tag)) {
            return new ItemTaskSousuoNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_sousuo_nsw is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_task_video_nsw_0".equals(tag)) {
            return new ItemTaskVideoNswBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_video_nsw is invalid. Received: " + tag);
        }
        // Cases 155 to 160 all test tags starting with "layout/item_total_disciple". Only the full
        // string decides which binding is built.
        case  155: {
          if ("layout/item_total_disciple_0".equals(tag)) {
            return new ItemTotalDiscipleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_disciple is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_total_disciple_bottom_0".equals(tag)) {
            return new ItemTotalDiscipleBottomBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_disciple_bottom is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_total_disciple_head_0".equals(tag)) {
            return new ItemTotalDiscipleHeadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_disciple_head is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_total_disciple_invite_num_head_0".equals(tag)) {
            return new ItemTotalDiscipleInviteNumHeadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_disciple_invite_num_head is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_total_disciple_no_data_0".equals(tag)) {
            return new ItemTotalDiscipleNoDataBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_disciple_no_data is invalid. Received: " + tag);
        }
        // Cases 161 to 163 do the same for the "layout/item_total_reward" family of tags.
        case  160: {
          if ("layout/item_total_disciple_search_0".equals(tag)) {
            return new ItemTotalDiscipleSearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_disciple_search is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_total_reward_0".equals(tag)) {
            return new ItemTotalRewardBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_reward is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_total_reward_head_0".equals(tag)) {
            return new ItemTotalRewardHeadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_reward_head is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_total_reward_no_data_0".equals(tag)) {
            return new ItemTotalRewardNoDataBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_total_reward_no_data is invalid. Received: " + tag);
        }
        // Cases 164 to 166 expect tags with the "layout/layout_" prefix. The word "layout" appears
        // twice because it is part of the layout name itself.
        case  164: {
          if ("layout/layout_search_invite_0".equals(tag)) {
            return new LayoutSearchInviteBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_invite is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/layout_suspension_one_0".equals(tag)) {
            return new LayoutSuspensionOneBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspension_one is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/layout_suspension_two_0".equals(tag)) {
            return new LayoutSuspensionTwoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspension_two is invalid. Received: " + tag);
        }
        // Traced path: the layout id mapped to 167 gives block (167 - 1) / 50 = 3 and reaches this
        // case. The case builds the binding only for the tag "layout/fenronia_center_activity_0".
        case  167: {
          if ("layout/fenronia_center_activity_0".equals(tag)) {
            return new FenroniaCenterActivityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fenronia_center_activity is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/widget_visit_suspension_0".equals(tag)) {
            return new WidgetVisitSuspensionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_visit_suspension is invalid. Received: " + tag);
        }
        // Case 169 is the highest label in the class. It matches the highest index put into
        // layoutIdToIndex.
        case  169: {
          if ("layout/xianwan_detail_activity_0".equals(tag)) {
            return new XianwanDetailActivityBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for xianwan_detail_activity is invalid. Received: " + tag);
        }
      }
      // Reached only for an index outside 151 to 169.
      return null;
  }

  /**
   * Handles the multi-view form. A null or empty array returns null before any lookup. For a known
   * layout id, only the first view's tag is read, and a null tag there throws RuntimeException. No
   * case constructs a binding in this method, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-unknown rule as in the single-view method applies: an id with no entry skips
    // the tag check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 of the array is consulted. Tags on the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layout ids and, after a successful tag check, for known ones.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id through LayoutIdLookup. It returns 0 for a
   * null tag and for any string not in the table. For example, "layout/activity_login_0" gives
   * R.layout.activity_login, while "activity_login" without the prefix and suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but answering 0 here avoids the map lookup and keeps the null
    // case explicit.
    if (tag == null) {
      return 0;
    }
    // Accessing layoutIdsByTag is the first use of LayoutIdLookup's static field, which makes the
    // JVM run that class's static initializer, so the map is filled before the get runs.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads a binding property name from BrIdLookup. SparseArray.get returns null for an id with no
   * entry, so 37 or -1 yields null, while 0 yields "_all" and 36 yields "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback value is supplied. Callers get null directly for unknown ids.
    String localVal = BrIdLookup.brIdToName.get(localId);
    return localVal;
  }

  /**
   * Builds a new list of three mapper instances on every call, so callers share no list or mapper
   * objects between calls. The order is the androidx base adapters mapper first, then the two
   * module mappers in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    // The list is a plain ArrayList, so a caller can add to or remove from it without affecting
    // later calls.
    return result;
  }

  /**
   * A nested static holder for the tag-to-layout-id map. Under the Java rules for class
   * initialization, its static block runs on the first access to layoutIdsByTag, not when the
   * outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Created with capacity 169. HashMap rounds that up to a table of 256 buckets, whose resize
     * threshold at the default load factor 0.75 is 192. The 169 entries below therefore fit
     * without a resize.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(169);

    static {
      // Entries appear in the same order as the indices 1 to 169, although HashMap order plays no
      // part in lookups. Each key must be the exact literal tested in the matching bind case: this
      // one pairs with case 1. A mismatch means getLayoutId and getDataBinder disagree about the
      // same layout.
      layoutIdsByTag.put("layout/activity_about_us_0", com.lorvoza.flqk.R.layout.activity_about_us);
      layoutIdsByTag.put("layout/activity_account_record_0", com.lorvoza.flqk.R.layout.activity_account_record);
      layoutIdsByTag.put("layout/activity_addition_detail_0", com.lorvoza.flqk.R.layout.activity_addition_detail);
      layoutIdsByTag.put("layout/activity_answer_task_detail_0", com.lorvoza.flqk.R.layout.activity_answer_task_detail);
      layoutIdsByTag.put("layout/activity_article_0", com.lorvoza.flqk.R.layout.activity_article);
      layoutIdsByTag.put("layout/activity_article_red_envelop_0", com.lorvoza.flqk.R.layout.activity_article_red_envelop);
      layoutIdsByTag.put("layout/activity_bind_pay_0", com.lorvoza.flqk.R.layout.activity_bind_pay);
      layoutIdsByTag.put("layout/activity_bubble_0", com.lorvoza.flqk.R.layout.activity_bubble);
      layoutIdsByTag.put("layout/activity_cash_0", com.lorvoza.flqk.R.layout.activity_cash);
      layoutIdsByTag.put("layout/activity_cash_record_0", com.lorvoza.flqk.R.layout.activity_cash_record);
      layoutIdsByTag.put("layout/activity_commen_sign_0", com.lorvoza.flqk.R.layout.activity_commen_sign);
      layoutIdsByTag.put("layout/activity_common_webview_0", com.lorvoza.flqk.R.layout.activity_common_webview);
      layoutIdsByTag.put("layout/activity_cpa_next_stay_task_dialog_0", com.lorvoza.flqk.R.layout.activity_cpa_next_stay_task_dialog);
      layoutIdsByTag.put("layout/activity_cpa_task_detail_0", com.lorvoza.flqk.R.layout.activity_cpa_task_detail);
      layoutIdsByTag.put("layout/activity_cpa_task_dialog_0", com.lorvoza.flqk.R.layout.activity_cpa_task_dialog);
      layoutIdsByTag.put("layout/activity_cpl_extra_reward_0", com.lorvoza.flqk.R.layout.activity_cpl_extra_reward);
      layoutIdsByTag.put("layout/activity_cpl_task_detail_0", com.lorvoza.flqk.R.layout.activity_cpl_task_detail);
      layoutIdsByTag.put("layout/activity_detail_after_0", com.lorvoza.flqk.R.layout.activity_detail_after);
      layoutIdsByTag.put("layout/activity_disciple_detail_0", com.lorvoza.flqk.R.layout.activity_disciple_detail);
      layoutIdsByTag.put("layout/activity_gallery_0", com.lorvoza.flqk.R.layout.activity_gallery);
      layoutIdsByTag.put("layout/activity_game_bounty_0", com.lorvoza.flqk.R.layout.activity_game_bounty);
      layoutIdsByTag.put("layout/activity_gold_coin_0", com.lorvoza.flqk.R.layout.activity_gold_coin);
      layoutIdsByTag.put("layout/activity_help_0", com.lorvoza.flqk.R.layout.activity_help);
      layoutIdsByTag.put("layout/activity_id_auth_0", com.lorvoza.flqk.R.layout.activity_id_auth);
      layoutIdsByTag.put("layout/activity_id_auth_success_0", com.lorvoza.flqk.R.layout.activity_id_auth_success);
      layoutIdsByTag.put("layout/activity_immersive_webview_0", com.lorvoza.flqk.R.layout.activity_immersive_webview);
      layoutIdsByTag.put("layout/activity_invite_0", com.lorvoza.flqk.R.layout.activity_invite);
      layoutIdsByTag.put("layout/activity_lantern_0", com.lorvoza.flqk.R.layout.activity_lantern);
      layoutIdsByTag.put("layout/activity_licenses_photo_0", com.lorvoza.flqk.R.layout.activity_licenses_photo);
      layoutIdsByTag.put("layout/activity_log_off_0", com.lorvoza.flqk.R.layout.activity_log_off);
      layoutIdsByTag.put("layout/activity_login_0", com.lorvoza.flqk.R.layout.activity_login);
      layoutIdsByTag.put("layout/activity_module_answer_detail_0", com.lorvoza.flqk.R.layout.activity_module_answer_detail);
      layoutIdsByTag.put("layout/activity_more_type_detail_0", com.lorvoza.flqk.R.layout.activity_more_type_detail);
      layoutIdsByTag.put("layout/activity_my_hongbao_0", com.lorvoza.flqk.R.layout.activity_my_hongbao);
      layoutIdsByTag.put("layout/activity_new_super_withdraw_0", com.lorvoza.flqk.R.layout.activity_new_super_withdraw);
      layoutIdsByTag.put("layout/activity_new_super_withdraw_h5_download_0", com.lorvoza.flqk.R.layout.activity_new_super_withdraw_h5_download);
      layoutIdsByTag.put("layout/activity_payment_record_0", com.lorvoza.flqk.R.layout.activity_payment_record);
      layoutIdsByTag.put("layout/activity_pure_id_auth_0", com.lorvoza.flqk.R.layout.activity_pure_id_auth);
      layoutIdsByTag.put("layout/activity_qualification_0", com.lorvoza.flqk.R.layout.activity_qualification);
      layoutIdsByTag.put("layout/activity_reissue_ticket_0", com.lorvoza.flqk.R.layout.activity_reissue_ticket);
      layoutIdsByTag.put("layout/activity_setting_0", com.lorvoza.flqk.R.layout.activity_setting);
      layoutIdsByTag.put("layout/activity_splash_0", com.lorvoza.flqk.R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_tab_select_0", com.lorvoza.flqk.R.layout.activity_tab_select);
      layoutIdsByTag.put("layout/activity_tabs_0", com.lorvoza.flqk.R.layout.activity_tabs);
      layoutIdsByTag.put("layout/activity_task_earn_list_0", com.lorvoza.flqk.R.layout.activity_task_earn_list);
      layoutIdsByTag.put("layout/activity_task_five_sign_0", com.lorvoza.flqk.R.layout.activity_task_five_sign);
      layoutIdsByTag.put("layout/activity_task_gonglue_0", com.lorvoza.flqk.R.layout.activity_task_gonglue);
      layoutIdsByTag.put("layout/activity_task_not_done_0", com.lorvoza.flqk.R.layout.activity_task_not_done);
      layoutIdsByTag.put("layout/activity_task_played_0", com.lorvoza.flqk.R.layout.activity_task_played);
      // Entry for index 50, the last layout of the first bind block. Its value is the layout
      // constant, not the index, so this map never passes through layoutIdToIndex.
      layoutIdsByTag.put("layout/activity_task_sign_0", com.lorvoza.flqk.R.layout.activity_task_sign);
      layoutIdsByTag.put("layout/activity_task_today_0", com.lorvoza.flqk.R.layout.activity_task_today);
      layoutIdsByTag.put("layout/activity_tax_calculator_0", com.lorvoza.flqk.R.layout.activity_tax_calculator);
      layoutIdsByTag.put("layout/activity_tax_cash_rules_0", com.lorvoza.flqk.R.layout.activity_tax_cash_rules);
      layoutIdsByTag.put("layout/activity_trans_web_0", com.lorvoza.flqk.R.layout.activity_trans_web);
      layoutIdsByTag.put("layout/activity_tuia_webview_0", com.lorvoza.flqk.R.layout.activity_tuia_webview);
      layoutIdsByTag.put("layout/activity_upload_many_steps_detail_0", com.lorvoza.flqk.R.layout.activity_upload_many_steps_detail);
      layoutIdsByTag.put("layout/activity_upload_one_step_detail_0", com.lorvoza.flqk.R.layout.activity_upload_one_step_detail);
      layoutIdsByTag.put("layout/activity_wall_0", com.lorvoza.flqk.R.layout.activity_wall);
      layoutIdsByTag.put("layout/answer_photo_activity_0", com.lorvoza.flqk.R.layout.answer_photo_activity);
      layoutIdsByTag.put("layout/answer_popupwindow_0", com.lorvoza.flqk.R.layout.answer_popupwindow);
      layoutIdsByTag.put("layout/answer_web_activity_0", com.lorvoza.flqk.R.layout.answer_web_activity);
      layoutIdsByTag.put("layout/dialog_app_reward_0", com.lorvoza.flqk.R.layout.dialog_app_reward);
      layoutIdsByTag.put("layout/dialog_can_not_withdraw_nsw_0", com.lorvoza.flqk.R.layout.dialog_can_not_withdraw_nsw);
      layoutIdsByTag.put("layout/dialog_daka_0", com.lorvoza.flqk.R.layout.dialog_daka);
      layoutIdsByTag.put("layout/dialog_get_reward_0", com.lorvoza.flqk.R.layout.dialog_get_reward);
      layoutIdsByTag.put("layout/dialog_how_finish_nsw_0", com.lorvoza.flqk.R.layout.dialog_how_finish_nsw);
      layoutIdsByTag.put("layout/dialog_invite_added_0", com.lorvoza.flqk.R.layout.dialog_invite_added);
      layoutIdsByTag.put("layout/dialog_invite_share_0", com.lorvoza.flqk.R.layout.dialog_invite_share);
      layoutIdsByTag.put("layout/dialog_leave_nsw_0", com.lorvoza.flqk.R.layout.dialog_leave_nsw);
      layoutIdsByTag.put("layout/dialog_login_error_msg_0", com.lorvoza.flqk.R.layout.dialog_login_error_msg);
      layoutIdsByTag.put("layout/dialog_new_super_withdraw_h5_download_0", com.lorvoza.flqk.R.layout.dialog_new_super_withdraw_h5_download);
      layoutIdsByTag.put("layout/dialog_new_welfare_0", com.lorvoza.flqk.R.layout.dialog_new_welfare);
      layoutIdsByTag.put("layout/dialog_our_ad_0", com.lorvoza.flqk.R.layout.dialog_our_ad);
      layoutIdsByTag.put("layout/dialog_our_ad_finish_0", com.lorvoza.flqk.R.layout.dialog_our_ad_finish);
      // Longest key in the map. It must match the literal in case 75 character for character.
      layoutIdsByTag.put("layout/dialog_our_ad_not_done_new_super_withdraw_activity_0", com.lorvoza.flqk.R.layout.dialog_our_ad_not_done_new_super_withdraw_activity);
      layoutIdsByTag.put("layout/dialog_our_ad_nsw_0", com.lorvoza.flqk.R.layout.dialog_our_ad_nsw);
      layoutIdsByTag.put("layout/dialog_our_ad_today_withdraw_finish_0", com.lorvoza.flqk.R.layout.dialog_our_ad_today_withdraw_finish);
      layoutIdsByTag.put("layout/dialog_reward_nsw_0", com.lorvoza.flqk.R.layout.dialog_reward_nsw);
      layoutIdsByTag.put("layout/dialog_rule_nsw_0", com.lorvoza.flqk.R.layout.dialog_rule_nsw);
      layoutIdsByTag.put("layout/dialog_task_apk_install_guide_0", com.lorvoza.flqk.R.layout.dialog_task_apk_install_guide);
      layoutIdsByTag.put("layout/dialog_task_my_cpl_0", com.lorvoza.flqk.R.layout.dialog_task_my_cpl);
      layoutIdsByTag.put("layout/dialog_time_nsw_0", com.lorvoza.flqk.R.layout.dialog_time_nsw);
      layoutIdsByTag.put("layout/dialog_today_task_finish_0", com.lorvoza.flqk.R.layout.dialog_today_task_finish);
      layoutIdsByTag.put("layout/dialog_tomorrow_nsw_0", com.lorvoza.flqk.R.layout.dialog_tomorrow_nsw);
      layoutIdsByTag.put("layout/frag_bubble_0", com.lorvoza.flqk.R.layout.frag_bubble);
      layoutIdsByTag.put("layout/frag_cash_record_0", com.lorvoza.flqk.R.layout.frag_cash_record);
      layoutIdsByTag.put("layout/frag_ks_content_0", com.lorvoza.flqk.R.layout.frag_ks_content);
      layoutIdsByTag.put("layout/frag_ks_find_0", com.lorvoza.flqk.R.layout.frag_ks_find);
      layoutIdsByTag.put("layout/frag_ks_hot_0", com.lorvoza.flqk.R.layout.frag_ks_hot);
      layoutIdsByTag.put("layout/frag_ks_video_0", com.lorvoza.flqk.R.layout.frag_ks_video);
      layoutIdsByTag.put("layout/frag_my_0", com.lorvoza.flqk.R.layout.frag_my);
      layoutIdsByTag.put("layout/frag_task_game_0", com.lorvoza.flqk.R.layout.frag_task_game);
      layoutIdsByTag.put("layout/frag_wall_0", com.lorvoza.flqk.R.layout.frag_wall);
      layoutIdsByTag.put("layout/frag_xianwan_task_chongzhi_0", com.lorvoza.flqk.R.layout.frag_xianwan_task_chongzhi);
      layoutIdsByTag.put("layout/frag_xianwan_task_fuli_0", com.lorvoza.flqk.R.layout.frag_xianwan_task_fuli);
      layoutIdsByTag.put("layout/frag_xianwan_task_reward_0", com.lorvoza.flqk.R.layout.frag_xianwan_task_reward);
      layoutIdsByTag.put("layout/fragment_commen_problem_0", com.lorvoza.flqk.R.layout.fragment_commen_problem);
      layoutIdsByTag.put("layout/fragment_daily_task_0", com.lorvoza.flqk.R.layout.fragment_daily_task);
      layoutIdsByTag.put("layout/fragment_game_des_0", com.lorvoza.flqk.R.layout.fragment_game_des);
      // Entry for index 100. The next key starts the layouts handled by bindLayouts101To150.
      layoutIdsByTag.put("layout/fragment_new_guide_0", com.lorvoza.flqk.R.layout.fragment_new_guide);
      layoutIdsByTag.put("layout/fragment_new_super_withdraw_0", com.lorvoza.flqk.R.layout.fragment_new_super_withdraw);
      layoutIdsByTag.put("layout/fragment_normal_record_0", com.lorvoza.flqk.R.layout.fragment_normal_record);
      layoutIdsByTag.put("layout/fragment_tab_select_0", com.lorvoza.flqk.R.layout.fragment_tab_select);
      layoutIdsByTag.put("layout/fragment_tab_select_game_0", com.lorvoza.flqk.R.layout.fragment_tab_select_game);
      layoutIdsByTag.put("layout/fragment_task_cpl_0", com.lorvoza.flqk.R.layout.fragment_task_cpl);
      layoutIdsByTag.put("layout/fragment_task_earn_list_0", com.lorvoza.flqk.R.layout.fragment_task_earn_list);
      layoutIdsByTag.put("layout/fragment_task_ing_0", com.lorvoza.flqk.R.layout.fragment_task_ing);
      layoutIdsByTag.put("layout/fragment_task_upload_0", com.lorvoza.flqk.R.layout.fragment_task_upload);
      layoutIdsByTag.put("layout/fragment_today_task_0", com.lorvoza.flqk.R.layout.fragment_today_task);
      layoutIdsByTag.put("layout/fragment_total_disciple_0", com.lorvoza.flqk.R.layout.fragment_total_disciple);
      layoutIdsByTag.put("layout/fragment_total_reward_0", com.lorvoza.flqk.R.layout.fragment_total_reward);
      layoutIdsByTag.put("layout/head_game_bounty_detail_0", com.lorvoza.flqk.R.layout.head_game_bounty_detail);
      layoutIdsByTag.put("layout/include_card_money_0", com.lorvoza.flqk.R.layout.include_card_money);
      layoutIdsByTag.put("layout/item_addition_detail_0", com.lorvoza.flqk.R.layout.item_addition_detail);
      layoutIdsByTag.put("layout/item_addition_detail_item_0", com.lorvoza.flqk.R.layout.item_addition_detail_item);
      layoutIdsByTag.put("layout/item_answer_data_detail_0", com.lorvoza.flqk.R.layout.item_answer_data_detail);
      layoutIdsByTag.put("layout/item_cash_0", com.lorvoza.flqk.R.layout.item_cash);
      layoutIdsByTag.put("layout/item_cash_record_0", com.lorvoza.flqk.R.layout.item_cash_record);
      layoutIdsByTag.put("layout/item_continue_list_0", com.lorvoza.flqk.R.layout.item_continue_list);
      layoutIdsByTag.put("layout/item_cpa_next_stay_0", com.lorvoza.flqk.R.layout.item_cpa_next_stay);
      layoutIdsByTag.put("layout/item_cpl_zizhi_0", com.lorvoza.flqk.R.layout.item_cpl_zizhi);
      layoutIdsByTag.put("layout/item_daka_0", com.lorvoza.flqk.R.layout.item_daka);
      layoutIdsByTag.put("layout/item_day_nsw_0", com.lorvoza.flqk.R.layout.item_day_nsw);
      layoutIdsByTag.put("layout/item_game_bounty_0", com.lorvoza.flqk.R.layout.item_game_bounty);
      layoutIdsByTag.put("layout/item_game_bounty_bang_0", com.lorvoza.flqk.R.layout.item_game_bounty_bang);
      layoutIdsByTag.put("layout/item_game_bounty_rule_0", com.lorvoza.flqk.R.layout.item_game_bounty_rule);
      layoutIdsByTag.put("layout/item_gold_coin_0", com.lorvoza.flqk.R.layout.item_gold_coin);
      layoutIdsByTag.put("layout/item_hongbao_0", com.lorvoza.flqk.R.layout.item_hongbao);
      layoutIdsByTag.put("layout/item_my_config_0", com.lorvoza.flqk.R.layout.item_my_config);
      layoutIdsByTag.put("layout/item_my_game_0", com.lorvoza.flqk.R.layout.item_my_game);
      layoutIdsByTag.put("layout/item_payment_record_0", com.lorvoza.flqk.R.layout.item_payment_record);
      layoutIdsByTag.put("layout/item_sdk_config_0", com.lorvoza.flqk.R.layout.item_sdk_config);
      layoutIdsByTag.put("layout/item_suspension_0", com.lorvoza.flqk.R.layout.item_suspension);
      layoutIdsByTag.put("layout/item_tab_config_0", com.lorvoza.flqk.R.layout.item_tab_config);
      layoutIdsByTag.put("layout/item_task_cate_0", com.lorvoza.flqk.R.layout.item_task_cate);
      layoutIdsByTag.put("layout/item_task_cate_withdraw_history_0", com.lorvoza.flqk.R.layout.item_task_cate_withdraw_history);
      layoutIdsByTag.put("layout/item_task_cpl_tag_0", com.lorvoza.flqk.R.layout.item_task_cpl_tag);
      layoutIdsByTag.put("layout/item_task_dati_nsw_0", com.lorvoza.flqk.R.layout.item_task_dati_nsw);
      layoutIdsByTag.put("layout/item_task_default_youxi_nsw_0", com.lorvoza.flqk.R.layout.item_task_default_youxi_nsw);
      layoutIdsByTag.put("layout/item_task_dialog_adapter_0", com.lorvoza.flqk.R.layout.item_task_dialog_adapter);
      layoutIdsByTag.put("layout/item_task_earn_list_0", com.lorvoza.flqk.R.layout.item_task_earn_list);
      layoutIdsByTag.put("layout/item_task_game_config_0", com.lorvoza.flqk.R.layout.item_task_game_config);
      layoutIdsByTag.put("layout/item_task_hot_0", com.lorvoza.flqk.R.layout.item_task_hot);
      layoutIdsByTag.put("layout/item_task_my_cpl_0", com.lorvoza.flqk.R.layout.item_task_my_cpl);
      layoutIdsByTag.put("layout/item_task_my_cpl_no_more_0", com.lorvoza.flqk.R.layout.item_task_my_cpl_no_more);
      layoutIdsByTag.put("layout/item_task_my_played_0", com.lorvoza.flqk.R.layout.item_task_my_played);
      layoutIdsByTag.put("layout/item_task_once_youxi_nsw_0", com.lorvoza.flqk.R.layout.item_task_once_youxi_nsw);
      layoutIdsByTag.put("layout/item_task_played_0", com.lorvoza.flqk.R.layout.item_task_played);
      layoutIdsByTag.put("layout/item_task_played_more_0", com.lorvoza.flqk.R.layout.item_task_played_more);
      // Entry for index 150, the last one handled by bindLayouts101To150.
      layoutIdsByTag.put("layout/item_task_recommend_0", com.lorvoza.flqk.R.layout.item_task_recommend);
      layoutIdsByTag.put("layout/item_task_sdk_config_0", com.lorvoza.flqk.R.layout.item_task_sdk_config);
      layoutIdsByTag.put("layout/item_task_shanhu_nsw_0", com.lorvoza.flqk.R.layout.item_task_shanhu_nsw);
      layoutIdsByTag.put("layout/item_task_sousuo_nsw_0", com.lorvoza.flqk.R.layout.item_task_sousuo_nsw);
      layoutIdsByTag.put("layout/item_task_video_nsw_0", com.lorvoza.flqk.R.layout.item_task_video_nsw);
      layoutIdsByTag.put("layout/item_total_disciple_0", com.lorvoza.flqk.R.layout.item_total_disciple);
      layoutIdsByTag.put("layout/item_total_disciple_bottom_0", com.lorvoza.flqk.R.layout.item_total_disciple_bottom);
      layoutIdsByTag.put("layout/item_total_disciple_head_0", com.lorvoza.flqk.R.layout.item_total_disciple_head);
      layoutIdsByTag.put("layout/item_total_disciple_invite_num_head_0", com.lorvoza.flqk.R.layout.item_total_disciple_invite_num_head);
      layoutIdsByTag.put("layout/item_total_disciple_no_data_0", com.lorvoza.flqk.R.layout.item_total_disciple_no_data);
      layoutIdsByTag.put("layout/item_total_disciple_search_0", com.lorvoza.flqk.R.layout.item_total_disciple_search);
      layoutIdsByTag.put("layout/item_total_reward_0", com.lorvoza.flqk.R.layout.item_total_reward);
      layoutIdsByTag.put("layout/item_total_reward_head_0", com.lorvoza.flqk.R.layout.item_total_reward_head);
      layoutIdsByTag.put("layout/item_total_reward_no_data_0", com.lorvoza.flqk.R.layout.item_total_reward_no_data);
      layoutIdsByTag.put("layout/layout_search_invite_0", com.lorvoza.flqk.R.layout.layout_search_invite);
      layoutIdsByTag.put("layout/layout_suspension_one_0", com.lorvoza.flqk.R.layout.layout_suspension_one);
      layoutIdsByTag.put("layout/layout_suspension_two_0", com.lorvoza.flqk.R.layout.layout_suspension_two);
      // Paired with case 167. Putting a second value under the same key would replace this one
      // silently, because HashMap.put overwrites.
      layoutIdsByTag.put("layout/fenronia_center_activity_0", com.lorvoza.flqk.R.layout.fenronia_center_activity);
      layoutIdsByTag.put("layout/widget_visit_suspension_0", com.lorvoza.flqk.R.layout.widget_visit_suspension);
      // Last entry, paired with case 169. A new layout needs its own line here as well as a
      // layoutIdToIndex entry and a bind case.
      layoutIdsByTag.put("layout/xianwan_detail_activity_0", com.lorvoza.flqk.R.layout.xianwan_detail_activity);
    }
  }

  /**
   * Maps binding property ids to their names. The ids run without gaps from 0 to 36, and that
   * range is exactly what convertBrIdToString can answer with a non-null name.
   */
  public static class BrIdLookup {
    /**
     * Capacity 37 equals the number of put calls, ids 0 through 36.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(37);

    static {
      // Id 0 is paired with the name "_all". Every other id from 1 to 36 maps to a single property
      // name.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "cashEntity");
      brIdToName.put(2, "close");
      brIdToName.put(3, "content");
      brIdToName.put(4, "eightUrl");
      brIdToName.put(5, "endTimes");
      brIdToName.put(6, "entity");
      brIdToName.put(7, "expireAddHour");
      brIdToName.put(8, "gameBountyUrl");
      brIdToName.put(9, "iKnow");
      brIdToName.put(10, "isShowRoll");
      brIdToName.put(11, "maxTimes");
      // Ids 12 and 13 carry the names "model" and "modle". These are two separate entries, and a
      // lookup of one never returns the other.
      brIdToName.put(12, "model");
      brIdToName.put(13, "modle");
      brIdToName.put(14, "nickname");
      brIdToName.put(15, "noRemind");
      brIdToName.put(16, "picUrl");
      brIdToName.put(17, "position");
      brIdToName.put(18, "price");
      brIdToName.put(19, "question");
      brIdToName.put(20, "refresh");
      brIdToName.put(21, "reward");
      // Ids 22 to 25 hold the four "step" names, ordered alphabetically like the rest of the
      // table: stepHour, stepMillis, stepMinute, stepSecond.
      brIdToName.put(22, "stepHour");
      brIdToName.put(23, "stepMillis");
      brIdToName.put(24, "stepMinute");
      brIdToName.put(25, "stepSecond");
      brIdToName.put(26, "submit");
      brIdToName.put(27, "taskDialogStep");
      brIdToName.put(28, "title");
      brIdToName.put(29, "toAllInviteNum");
      brIdToName.put(30, "toAllReward");
      brIdToName.put(31, "toCopy");
      brIdToName.put(32, "toInvite");
      brIdToName.put(33, "toLoadData");
      brIdToName.put(34, "toLogin");
      brIdToName.put(35, "type");
      // Id 36 is the highest. convertBrIdToString returns null for 37 and above.
      brIdToName.put(36, "viewModel");
    }
  }
}
