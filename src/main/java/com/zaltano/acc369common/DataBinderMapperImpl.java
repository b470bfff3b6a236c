/*
 * Maps this module's data-bound layouts to the binding classes that wrap their inflated root
 * views, and also maps view tags and variable ids to names. getDataBinder first turns the incoming
 * layout id into a dense local number from 1 to 207 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * divides that number into blocks of 50 to pick one of five private helper switches, and the
 * helper checks the root view's tag string before constructing the matching binding. getLayoutId
 * goes the other way, from a tag such as "layout/view_empty_0" to the layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString resolves a local variable id to its name through
 * InnerBrLookup. Every table is static and filled once in a static initializer, and the methods
 * here only read them.
 */
package com.zaltano.acc369common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.databinding.ActivityAiChatBindingImpl;
import com.zaltano.acc369common.databinding.ActivityAnswerHlepInputBindingImpl;
import com.zaltano.acc369common.databinding.ActivityBaseExcerciseBookBindingImpl;
import com.zaltano.acc369common.databinding.ActivityBindPenLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityBookChapterSelectBindingImpl;
import com.zaltano.acc369common.databinding.ActivityCommentOnOthersAnswerBindingImpl;
import com.zaltano.acc369common.databinding.ActivityComplaintLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityCorrectTestBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDocumentInteractionComBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadResourceBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectorBindingImpl;
import com.zaltano.acc369common.databinding.ActivityDownloadingBindingImpl;
import com.zaltano.acc369common.databinding.ActivityErrorQuestionListLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityGalleryImageBindingImpl;
import com.zaltano.acc369common.databinding.ActivityHouseparentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityIjkPlayerBindingImpl;
import com.zaltano.acc369common.databinding.ActivityLoginLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityMessageDetailBindingImpl;
import com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityNotificationDetailBindingImpl;
import com.zaltano.acc369common.databinding.ActivityOthersAnswerBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteGalleryImageBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteLocalOfficeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteOfficeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaletteWebviewBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPalleteBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperChapterBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperInteractiveBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperKnowledgeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperResourceBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperStudentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPaperTaskBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPdfScanLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPenSettingBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPreviewImageBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPreviewImageCustomBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPreviewLocalOfficeBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPtPaperPreviewLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityPushCloseSwichBindingImpl;
import com.zaltano.acc369common.databinding.ActivityResetPasswordLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityScanBindingImpl;
import com.zaltano.acc369common.databinding.ActivityScanDeviceBindingImpl;
import com.zaltano.acc369common.databinding.ActivityShowWebViewPicBindingImpl;
import com.zaltano.acc369common.databinding.ActivitySpreadcodeLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityStudentAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityStudentBookContentLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTabFragmentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTeacherAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTeacherCheckTaskCommentBindingImpl;
import com.zaltano.acc369common.databinding.ActivityTxtScanLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityVerticalErrorQuestionListLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityVerticalPaperBindingImpl;
import com.zaltano.acc369common.databinding.ActivityWebviewBindingImpl;
import com.zaltano.acc369common.databinding.ActivityWebviewShareLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityWelcomeLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ActivityXueqingBindingImpl;
import com.zaltano.acc369common.databinding.AdapterAccountListBindingImpl;
import com.zaltano.acc369common.databinding.AdapterAiViewIndicateLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterAnalysisListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterBaseStringListItem2BindingImpl;
import com.zaltano.acc369common.databinding.AdapterBookChapterSelectedListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterBookTestStudentItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterClassModuleHeaderItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterClassModuleItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterContentResourceItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterDirectoryKnowledgeItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterDownloadListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterDownloadingListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterErrorBookChapterItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterExcerciseBookQuestionItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFastReplyItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFileItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFillQuestionBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottom2BindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottomBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottomBlueBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTop2BindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTopBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormRightItemBottomBindingImpl;
import com.zaltano.acc369common.databinding.AdapterFormRightItemTopBindingImpl;
import com.zaltano.acc369common.databinding.AdapterHomeBookChapterItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterItemDeviceBindingImpl;
import com.zaltano.acc369common.databinding.AdapterMessageListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterNewsTypeNoneBindingImpl;
import com.zaltano.acc369common.databinding.AdapterPaperKnowledgeItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterQuestionKnowledgeItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterQuestionVideoAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AdapterResourceBindingImpl;
import com.zaltano.acc369common.databinding.AdapterSimpleFilterItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterSimpleListItemBindingImpl;
import com.zaltano.acc369common.databinding.AdapterTeachingClassModuleHeaderBindingImpl;
import com.zaltano.acc369common.databinding.AdapterVideoListChildBindingImpl;
import com.zaltano.acc369common.databinding.AdapterVideoListChildNoCbBindingImpl;
import com.zaltano.acc369common.databinding.AdapterVideoListParentBindingImpl;
import com.zaltano.acc369common.databinding.AnswerBarViewBindingImpl;
import com.zaltano.acc369common.databinding.AnswerCardDialogLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AnswerListViewBindingImpl;
import com.zaltano.acc369common.databinding.AvtivityBookOriginalLayoutBindingImpl;
import com.zaltano.acc369common.databinding.AvtivityMypenActivityBindingImpl;
import com.zaltano.acc369common.databinding.BaseRefreshActivity2BindingImpl;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBindingImpl;
import com.zaltano.acc369common.databinding.BaseTopbarViewBindingImpl;
import com.zaltano.acc369common.databinding.BaseViewBindingImpl;
import com.zaltano.acc369common.databinding.BindingEmptyViewBindingImpl;
import com.zaltano.acc369common.databinding.BindingEmptyViewJoinClassBindingImpl;
import com.zaltano.acc369common.databinding.BindingViewEmptyContentBindingImpl;
import com.zaltano.acc369common.databinding.BindingViewNetworkErrorBindingImpl;
import com.zaltano.acc369common.databinding.BookClassAvgItemBindingImpl;
import com.zaltano.acc369common.databinding.BookPaperDetailBindingImpl;
import com.zaltano.acc369common.databinding.BookWeakpointListItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ChangeQuestionOrderItemBindingImpl;
import com.zaltano.acc369common.databinding.ChooseTypeButtonItemBindingImpl;
import com.zaltano.acc369common.databinding.CommonActivityQaQuestionDetailInfoBindingImpl;
import com.zaltano.acc369common.databinding.CommonAdapterQaAnswerListItemBindingImpl;
import com.zaltano.acc369common.databinding.CommonDialogAnswerCardBindingImpl;
import com.zaltano.acc369common.databinding.CommonDialogIjkVideoBindingImpl;
import com.zaltano.acc369common.databinding.CommonDialogVideoBindingImpl;
import com.zaltano.acc369common.databinding.CommonRecyclerviewBindingImpl;
import com.zaltano.acc369common.databinding.CommonSlidingMenuBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewMultiPublishComponentBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewPublishComponentBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewQuestionContainerBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewQuestionTitleBindingImpl;
import com.zaltano.acc369common.databinding.CommonViewSimplePublishComponentBindingImpl;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBindingImpl;
import com.zaltano.acc369common.databinding.CorrectExamPaperOptionBindingImpl;
import com.zaltano.acc369common.databinding.CorrectPaperOptionBindingImpl;
import com.zaltano.acc369common.databinding.DialogAiResultBindingImpl;
import com.zaltano.acc369common.databinding.DialogChapterSelectedLayoutBindingImpl;
import com.zaltano.acc369common.databinding.DialogInputEditextBindingImpl;
import com.zaltano.acc369common.databinding.DialogInputNumberBindingImpl;
import com.zaltano.acc369common.databinding.DialogMoreButtonBindingImpl;
import com.zaltano.acc369common.databinding.DialogPublishBindingImpl;
import com.zaltano.acc369common.databinding.DialogTipBoxTwoButtonBindingImpl;
import com.zaltano.acc369common.databinding.DialogTwoButtonBindingImpl;
import com.zaltano.acc369common.databinding.DialogVideoPlayerBindingImpl;
import com.zaltano.acc369common.databinding.EmptyContentBindingImpl;
import com.zaltano.acc369common.databinding.FragmentCommonTeachingClassModuleBindingImpl;
import com.zaltano.acc369common.databinding.FragmentMessageLayoutBindingImpl;
import com.zaltano.acc369common.databinding.FragmentTeacherAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.InteractRecordRecyclerItemBindingImpl;
import com.zaltano.acc369common.databinding.InteractRecordTopLayoutBindingImpl;
import com.zaltano.acc369common.databinding.K12AnswerCardDialogLayoutBindingImpl;
import com.zaltano.acc369common.databinding.K12AnswerCardDialogNoScoreLayoutBindingImpl;
import com.zaltano.acc369common.databinding.K12ViewPaperResultBindingImpl;
import com.zaltano.acc369common.databinding.ListItemSimpleBindingImpl;
import com.zaltano.acc369common.databinding.LoadingDialogBindingImpl;
import com.zaltano.acc369common.databinding.MessageListItemBindingImpl;
import com.zaltano.acc369common.databinding.MoreButtonItemBindingImpl;
import com.zaltano.acc369common.databinding.PageGuideViewLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PaperJobBaseRefresActivityBindingImpl;
import com.zaltano.acc369common.databinding.PaperTopbarMenuForCorrectBindingImpl;
import com.zaltano.acc369common.databinding.PopupSimpleListBindingImpl;
import com.zaltano.acc369common.databinding.PopupStringListBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowChoiceBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowChoiceLeftBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowCorrectErrorStudentBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewMatchParentBindingImpl;
import com.zaltano.acc369common.databinding.PopupWindowSearchStudentBindingImpl;
import com.zaltano.acc369common.databinding.PopupwindowItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowItemSelectLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowYeartermLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowsButtonItemSelectLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PopwindowsItemAnalysisLayoutBindingImpl;
import com.zaltano.acc369common.databinding.PreviewImagePopViewpagerLayoutBindingImpl;
import com.zaltano.acc369common.databinding.QuestionAnswerListItemBindingImpl;
import com.zaltano.acc369common.databinding.RadapterTeacherResourceListItemBindingImpl;
import com.zaltano.acc369common.databinding.RefreshViewLayoutBindingImpl;
import com.zaltano.acc369common.databinding.SearchEdittextLayoutBindingImpl;
import com.zaltano.acc369common.databinding.SingleTypeMessageActivityBindingImpl;
import com.zaltano.acc369common.databinding.SingleTypeMessageItemBindingImpl;
import com.zaltano.acc369common.databinding.SingleTypeMessageItemNewBindingImpl;
import com.zaltano.acc369common.databinding.StaggeredItemLayoutBindingImpl;
import com.zaltano.acc369common.databinding.ToolbarBaseBindingImpl;
import com.zaltano.acc369common.databinding.ToolbarPopListItemBindingImpl;
import com.zaltano.acc369common.databinding.ToolbarTopBindingImpl;
import com.zaltano.acc369common.databinding.TopbarMenuBindingImpl;
import com.zaltano.acc369common.databinding.TopbarMessageFragmentBindingImpl;
import com.zaltano.acc369common.databinding.UvvPlayerDefinitionBindingImpl;
import com.zaltano.acc369common.databinding.ViewAnswerCardTitleBindingImpl;
import com.zaltano.acc369common.databinding.ViewEmptyBindingImpl;
import com.zaltano.acc369common.databinding.ViewGalleryImageBindingImpl;
import com.zaltano.acc369common.databinding.ViewImageBindingImpl;
import com.zaltano.acc369common.databinding.ViewImgGalleryBindingImpl;
import com.zaltano.acc369common.databinding.ViewItemMonthBindingImpl;
import com.zaltano.acc369common.databinding.ViewOpAdvertBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaintPalletBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaletteContainerBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaletteControlBarBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaletteWebviewBindingImpl;
import com.zaltano.acc369common.databinding.ViewPaperResultBindingImpl;
import com.zaltano.acc369common.databinding.ViewQuestionFilterBindingImpl;
import com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBindingImpl;
import com.zaltano.acc369common.databinding.ViewQuestionTypeBindingImpl;
import com.zaltano.acc369common.databinding.ViewSimpleQuestionBindingImpl;
import com.zaltano.acc369common.databinding.ViewTeachingClassModuleHeaderBindingImpl;
import com.zaltano.acc369common.databinding.ViewTeachingMessageLookmoreItemBindingImpl;
import com.zaltano.acc369common.databinding.ViewTeachingModuleMessageItemBindingImpl;
import com.zaltano.acc369common.databinding.ViewToolbarBindingImpl;
import com.zaltano.acc369common.databinding.ViewWeakResultBindingImpl;
import com.zaltano.acc369common.databinding.ViewWebviewBindingImpl;
import com.zaltano.acc369common.databinding.WebviewFileBindingImpl;
import com.zaltano.acc369common.databinding.YsWebviewBaseLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no per-instance state, because every field it declares is static, so all
 * instances behave the same and share one set of tables. It has five overridden methods, and the
 * five internalGetViewDataBinding helpers are private. A new layout must be added in four places
 * that have to agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * helper that owns its block of 50, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is the local number of one layout. Across the 207 constants the values
   * run from 1 to 207, with no value skipped or repeated. The value 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not above 0
   * as a layout this class does not map. The number also chooses the helper that builds the
   * binding: getDataBinder computes (number - 1) / 50, so this constant's value 1 lands in helper
   * 0.
   */
  private static final int LAYOUT_ACTIVITYAICHAT = 1;

  private static final int LAYOUT_ACTIVITYANSWERHLEPINPUT = 2;

  private static final int LAYOUT_ACTIVITYBASEEXCERCISEBOOK = 3;

  private static final int LAYOUT_ACTIVITYBINDPENLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBOOKCHAPTERSELECT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTONOTHERSANSWER = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAINTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCORRECTTEST = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTINTERACTIONCOM = 9;

  /**
   * This constant is declared before 10, 11 and 12, yet its value is 13. Constants are listed by
   * their own names without underscores, while the numbers follow the layout names in the static
   * block, where an underscore sorts before a lower-case letter. So activity_download_resource
   * (10), activity_download_select (11) and activity_download_selector (12) all come before
   * activity_downloading (13). Only the value matters to the dispatcher, so the order of
   * declaration changes nothing at run time.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADING = 13;

  /**
   * 10, 11 and 12 fill the gap left before 13. activity_download_select sorts before
   * activity_download_selector because it is a prefix of it. All four values stay within 1 to 50,
   * so all four download layouts are built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADRESOURCE = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOADSELECT = 11;

  private static final int LAYOUT_ACTIVITYDOWNLOADSELECTOR = 12;

  private static final int LAYOUT_ACTIVITYERRORQUESTIONLISTLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYGALLERYIMAGE = 15;

  private static final int LAYOUT_ACTIVITYHOUSEPARENT = 16;

  private static final int LAYOUT_ACTIVITYIJKPLAYER = 17;

  /**
   * The same ordering rule applies throughout the constant list. Each value is this layout's
   * position in the put list of the static block, so changing a value without also moving the put
   * and the case breaks the agreement that the dispatcher relies on.
   */
  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 21;

  private static final int LAYOUT_ACTIVITYOTHERSANSWER = 22;

  private static final int LAYOUT_ACTIVITYPALETTEGALLERYIMAGE = 23;

  private static final int LAYOUT_ACTIVITYPALETTELOCALOFFICE = 24;

  private static final int LAYOUT_ACTIVITYPALETTEOFFICE = 25;

  private static final int LAYOUT_ACTIVITYPALETTEWEBVIEW = 26;

  private static final int LAYOUT_ACTIVITYPALLETE = 27;

  private static final int LAYOUT_ACTIVITYPAPER = 28;

  private static final int LAYOUT_ACTIVITYPAPERCHAPTER = 29;

  private static final int LAYOUT_ACTIVITYPAPERINTERACTIVE = 30;

  private static final int LAYOUT_ACTIVITYPAPERKNOWLEDGE = 31;

  private static final int LAYOUT_ACTIVITYPAPERRESOURCE = 32;

  private static final int LAYOUT_ACTIVITYPAPERSTUDENT = 33;

  private static final int LAYOUT_ACTIVITYPAPERTASK = 34;

  private static final int LAYOUT_ACTIVITYPDFSCANLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYPENSETTING = 36;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 37;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGECUSTOM = 38;

  private static final int LAYOUT_ACTIVITYPREVIEWLOCALOFFICE = 39;

  private static final int LAYOUT_ACTIVITYPTPAPERPREVIEWLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYPUSHCLOSESWICH = 41;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYSCAN = 43;

  private static final int LAYOUT_ACTIVITYSCANDEVICE = 44;

  private static final int LAYOUT_ACTIVITYSHOWWEBVIEWPIC = 45;

  private static final int LAYOUT_ACTIVITYSPREADCODELAYOUT = 46;

  private static final int LAYOUT_ACTIVITYSTUDENTANALYSISLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYSTUDENTBOOKCONTENTLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYTABFRAGMENT = 49;

  /**
   * 50 is the highest number in block 0, because (50 - 1) / 50 = 0. The next constant, 51, starts
   * block 1. This edge is why the dispatcher subtracts one before dividing: without it, 50 / 50
   * would give 1 and the layout would be sent to a helper that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYTEACHERANALYSISLAYOUT = 50;

  private static final int LAYOUT_ACTIVITYTEACHERCHECKTASKCOMMENT = 51;

  private static final int LAYOUT_ACTIVITYTXTSCANLAYOUT = 52;

  private static final int LAYOUT_ACTIVITYVERTICALERRORQUESTIONLISTLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYVERTICALPAPER = 54;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 55;

  private static final int LAYOUT_ACTIVITYWEBVIEWSHARELAYOUT = 56;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 57;

  /**
   * 58 is the last activity_ layout. Block membership ignores name prefixes, so the activity_
   * layouts from 51 to 58 share internalGetViewDataBinding1 with the adapter_ layouts that follow.
   */
  private static final int LAYOUT_ACTIVITYXUEQING = 58;

  /**
   * 59 is the first adapter_ layout. (59 - 1) / 50 = 1, so its binding is built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERACCOUNTLIST = 59;

  private static final int LAYOUT_ADAPTERAIVIEWINDICATELAYOUT = 60;

  private static final int LAYOUT_ADAPTERANALYSISLISTITEM = 61;

  private static final int LAYOUT_ADAPTERBASESTRINGLISTITEM2 = 62;

  private static final int LAYOUT_ADAPTERBOOKCHAPTERSELECTEDLISTITEM = 63;

  private static final int LAYOUT_ADAPTERBOOKTESTSTUDENTITEMLAYOUT = 64;

  private static final int LAYOUT_ADAPTERCLASSLISTITEMLAYOUT = 65;

  private static final int LAYOUT_ADAPTERCLASSMODULEHEADERITEM = 66;

  private static final int LAYOUT_ADAPTERCLASSMODULEITEM = 67;

  private static final int LAYOUT_ADAPTERCONTENTRESOURCEITEM = 68;

  private static final int LAYOUT_ADAPTERDIRECTORYKNOWLEDGEITEM = 69;

  /**
   * This follows the same underscore rule as LAYOUT_ACTIVITYDOWNLOADING.
   * adapter_download_list_item gets 70 and adapter_downloading_list_item gets 71, even though this
   * constant's own name sorts first.
   */
  private static final int LAYOUT_ADAPTERDOWNLOADINGLISTITEM = 71;

  private static final int LAYOUT_ADAPTERDOWNLOADLISTITEM = 70;

  private static final int LAYOUT_ADAPTERERRORBOOKCHAPTERITEM = 72;

  private static final int LAYOUT_ADAPTEREXCERCISEBOOKQUESTIONITEM = 73;

  private static final int LAYOUT_ADAPTERFASTREPLYITEM = 74;

  private static final int LAYOUT_ADAPTERFILEITEM = 75;

  private static final int LAYOUT_ADAPTERFILLQUESTION = 76;

  /**
   * The three bottom variants get 77, 78 and 79 in layout-name order. The bare
   * adapter_form_left_item_bottom is a prefix of the other two, so it comes first. The digit '2'
   * sorts before an underscore, which puts bottom2 (78) ahead of bottom_blue (79).
   */
  private static final int LAYOUT_ADAPTERFORMLEFTITEMBOTTOM = 77;

  private static final int LAYOUT_ADAPTERFORMLEFTITEMBOTTOM2 = 78;

  private static final int LAYOUT_ADAPTERFORMLEFTITEMBOTTOMBLUE = 79;

  /**
   * top (80) comes before top2 (81) because the shorter name is a prefix of the longer. The
   * right-hand variants follow at 82 and 83.
   */
  private static final int LAYOUT_ADAPTERFORMLEFTITEMTOP = 80;

  private static final int LAYOUT_ADAPTERFORMLEFTITEMTOP2 = 81;

  private static final int LAYOUT_ADAPTERFORMRIGHTITEMBOTTOM = 82;

  private static final int LAYOUT_ADAPTERFORMRIGHTITEMTOP = 83;

  private static final int LAYOUT_ADAPTERHOMEBOOKCHAPTERITEM = 84;

  private static final int LAYOUT_ADAPTERITEMDEVICE = 85;

  private static final int LAYOUT_ADAPTERMESSAGELISTITEM = 86;

  private static final int LAYOUT_ADAPTERNEWSTYPENONE = 87;

  private static final int LAYOUT_ADAPTERPAPERKNOWLEDGEITEM = 88;

  private static final int LAYOUT_ADAPTERQUESTIONKNOWLEDGEITEM = 89;

  private static final int LAYOUT_ADAPTERQUESTIONVIDEOANALYSISLAYOUT = 90;

  private static final int LAYOUT_ADAPTERRESOURCE = 91;

  private static final int LAYOUT_ADAPTERSIMPLEFILTERITEM = 92;

  private static final int LAYOUT_ADAPTERSIMPLELISTITEM = 93;

  private static final int LAYOUT_ADAPTERTEACHINGCLASSMODULEHEADER = 94;

  private static final int LAYOUT_ADAPTERVIDEOLISTCHILD = 95;

  private static final int LAYOUT_ADAPTERVIDEOLISTCHILDNOCB = 96;

  private static final int LAYOUT_ADAPTERVIDEOLISTPARENT = 97;

  private static final int LAYOUT_ANSWERBARVIEW = 98;

  private static final int LAYOUT_ANSWERCARDDIALOGLAYOUT = 99;

  /**
   * 100 closes block 1, because (100 - 1) / 50 = 1. It is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ANSWERLISTVIEW = 100;

  /**
   * 101 opens block 2, because (101 - 1) / 50 = 2. Names are used exactly as they appear in the
   * layout names, spelling included, so the tag compared later must match this spelling too.
   */
  private static final int LAYOUT_AVTIVITYBOOKORIGINALLAYOUT = 101;

  private static final int LAYOUT_AVTIVITYMYPENACTIVITY = 102;

  /**
   * base_refresh_activity gets 103 and base_refresh_activity2 gets 104, the shorter name first.
   * Both fall in block 2.
   */
  private static final int LAYOUT_BASEREFRESHACTIVITY = 103;

  private static final int LAYOUT_BASEREFRESHACTIVITY2 = 104;

  private static final int LAYOUT_BASETOPBARVIEW = 105;

  private static final int LAYOUT_BASEVIEW = 106;

  private static final int LAYOUT_BINDINGEMPTYVIEW = 107;

  private static final int LAYOUT_BINDINGEMPTYVIEWJOINCLASS = 108;

  private static final int LAYOUT_BINDINGVIEWEMPTYCONTENT = 109;

  private static final int LAYOUT_BINDINGVIEWNETWORKERROR = 110;

  private static final int LAYOUT_BOOKCLASSAVGITEM = 111;

  private static final int LAYOUT_BOOKPAPERDETAIL = 112;

  private static final int LAYOUT_BOOKWEAKPOINTLISTITEMLAYOUT = 113;

  private static final int LAYOUT_CHANGEQUESTIONORDERITEM = 114;

  private static final int LAYOUT_CHOOSETYPEBUTTONITEM = 115;

  private static final int LAYOUT_COMMONACTIVITYQAQUESTIONDETAILINFO = 116;

  private static final int LAYOUT_COMMONADAPTERQAANSWERLISTITEM = 117;

  private static final int LAYOUT_COMMONDIALOGANSWERCARD = 118;

  private static final int LAYOUT_COMMONDIALOGIJKVIDEO = 119;

  private static final int LAYOUT_COMMONDIALOGVIDEO = 120;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 121;

  private static final int LAYOUT_COMMONSLIDINGMENU = 122;

  private static final int LAYOUT_COMMONVIEWMULTIPUBLISHCOMPONENT = 123;

  private static final int LAYOUT_COMMONVIEWPUBLISHCOMPONENT = 124;

  private static final int LAYOUT_COMMONVIEWQUESTIONCONTAINER = 125;

  private static final int LAYOUT_COMMONVIEWQUESTIONTITLE = 126;

  private static final int LAYOUT_COMMONVIEWSIMPLEPUBLISHCOMPONENT = 127;

  private static final int LAYOUT_COMMONXRECYCLERVIEW = 128;

  private static final int LAYOUT_CORRECTEXAMPAPEROPTION = 129;

  private static final int LAYOUT_CORRECTPAPEROPTION = 130;

  private static final int LAYOUT_DIALOGAIRESULT = 131;

  private static final int LAYOUT_DIALOGCHAPTERSELECTEDLAYOUT = 132;

  private static final int LAYOUT_DIALOGINPUTEDITEXT = 133;

  private static final int LAYOUT_DIALOGINPUTNUMBER = 134;

  private static final int LAYOUT_DIALOGMOREBUTTON = 135;

  private static final int LAYOUT_DIALOGPUBLISH = 136;

  private static final int LAYOUT_DIALOGTIPBOXTWOBUTTON = 137;

  private static final int LAYOUT_DIALOGTWOBUTTON = 138;

  private static final int LAYOUT_DIALOGVIDEOPLAYER = 139;

  /**
   * 140 is mid-block. Any value from 101 to 150 keeps this layout in internalGetViewDataBinding2,
   * so renumbering inside that range needs no change to the dispatcher.
   */
  private static final int LAYOUT_EMPTYCONTENT = 140;

  private static final int LAYOUT_FRAGMENTCOMMONTEACHINGCLASSMODULE = 141;

  private static final int LAYOUT_FRAGMENTMESSAGELAYOUT = 142;

  private static final int LAYOUT_FRAGMENTTEACHERANALYSISLAYOUT = 143;

  private static final int LAYOUT_INTERACTRECORDRECYCLERITEM = 144;

  private static final int LAYOUT_INTERACTRECORDTOPLAYOUT = 145;

  /**
   * The K12 layouts hold 146 to 148 and are ordered by name like all others. A leading letter
   * followed by digits does not change the comparison, which goes character by character.
   */
  private static final int LAYOUT_K12ANSWERCARDDIALOGLAYOUT = 146;

  private static final int LAYOUT_K12ANSWERCARDDIALOGNOSCORELAYOUT = 147;

  private static final int LAYOUT_K12VIEWPAPERRESULT = 148;

  private static final int LAYOUT_LISTITEMSIMPLE = 149;

  /**
   * 150 closes block 2, because (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LOADINGDIALOG = 150;

  /**
   * 151 opens block 3, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_MESSAGELISTITEM = 151;

  private static final int LAYOUT_MOREBUTTONITEM = 152;

  private static final int LAYOUT_PAGEGUIDEVIEWLAYOUT = 153;

  private static final int LAYOUT_PAPERJOBBASEREFRESACTIVITY = 154;

  private static final int LAYOUT_PAPERTOPBARMENUFORCORRECT = 155;

  private static final int LAYOUT_POPUPSIMPLELIST = 156;

  private static final int LAYOUT_POPUPSTRINGLIST = 157;

  private static final int LAYOUT_POPUPWINDOWCHOICE = 158;

  private static final int LAYOUT_POPUPWINDOWCHOICELEFT = 159;

  private static final int LAYOUT_POPUPWINDOWCORRECTERRORSTUDENT = 160;

  /**
   * popupwindow_item_layout gets 164, and the popup_window_ layouts declared after it get 161 to
   * 163. In the layout names "popup_" sorts before "popupw", even though the constant names
   * without underscores put POPUPWINDOWITEM ahead of POPUPWINDOWRECYCLER.
   */
  private static final int LAYOUT_POPUPWINDOWITEMLAYOUT = 164;

  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEW = 161;

  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT = 162;

  private static final int LAYOUT_POPUPWINDOWSEARCHSTUDENT = 163;

  private static final int LAYOUT_POPWINDOWITEMSELECTLAYOUT = 165;

  private static final int LAYOUT_POPWINDOWSBUTTONITEMSELECTLAYOUT = 167;

  private static final int LAYOUT_POPWINDOWSITEMANALYSISLAYOUT = 168;

  /**
   * 166 sits between 165 and 167 although it is declared after 168. In the layout names,
   * popwindow_yearterm sorts before popwindows_button because an underscore comes before 's'.
   * Without underscores, the constant names order the other way round.
   */
  private static final int LAYOUT_POPWINDOWYEARTERMLAYOUT = 166;

  private static final int LAYOUT_PREVIEWIMAGEPOPVIEWPAGERLAYOUT = 169;

  private static final int LAYOUT_QUESTIONANSWERLISTITEM = 170;

  private static final int LAYOUT_RADAPTERTEACHERRESOURCELISTITEM = 171;

  private static final int LAYOUT_REFRESHVIEWLAYOUT = 172;

  private static final int LAYOUT_SEARCHEDITTEXTLAYOUT = 173;

  private static final int LAYOUT_SINGLETYPEMESSAGEACTIVITY = 174;

  private static final int LAYOUT_SINGLETYPEMESSAGEITEM = 175;

  private static final int LAYOUT_SINGLETYPEMESSAGEITEMNEW = 176;

  private static final int LAYOUT_STAGGEREDITEMLAYOUT = 177;

  private static final int LAYOUT_TOOLBARBASE = 178;

  private static final int LAYOUT_TOOLBARPOPLISTITEM = 179;

  private static final int LAYOUT_TOOLBARTOP = 180;

  private static final int LAYOUT_TOPBARMENU = 181;

  private static final int LAYOUT_TOPBARMESSAGEFRAGMENT = 182;

  private static final int LAYOUT_UVVPLAYERDEFINITION = 183;

  private static final int LAYOUT_VIEWANSWERCARDTITLE = 184;

  private static final int LAYOUT_VIEWEMPTY = 185;

  private static final int LAYOUT_VIEWGALLERYIMAGE = 186;

  private static final int LAYOUT_VIEWIMAGE = 187;

  private static final int LAYOUT_VIEWIMGGALLERY = 188;

  private static final int LAYOUT_VIEWITEMMONTH = 189;

  private static final int LAYOUT_VIEWOPADVERT = 190;

  private static final int LAYOUT_VIEWPAINTPALLET = 191;

  private static final int LAYOUT_VIEWPALETTECONTAINER = 192;

  private static final int LAYOUT_VIEWPALETTECONTROLBAR = 193;

  private static final int LAYOUT_VIEWPALETTEWEBVIEW = 194;

  private static final int LAYOUT_VIEWPAPERRESULT = 195;

  private static final int LAYOUT_VIEWQUESTIONFILTER = 196;

  private static final int LAYOUT_VIEWQUESTIONFILTERCHOICE = 197;

  private static final int LAYOUT_VIEWQUESTIONTYPE = 198;

  private static final int LAYOUT_VIEWSIMPLEQUESTION = 199;

  /**
   * 200 closes block 3, because (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWTEACHINGCLASSMODULEHEADER = 200;

  /**
   * 201 opens block 4, because (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWTEACHINGMESSAGELOOKMOREITEM = 201;

  private static final int LAYOUT_VIEWTEACHINGMODULEMESSAGEITEM = 202;

  private static final int LAYOUT_VIEWTOOLBAR = 203;

  private static final int LAYOUT_VIEWWEAKRESULT = 204;

  private static final int LAYOUT_VIEWWEBVIEW = 205;

  private static final int LAYOUT_WEBVIEWFILE = 206;

  /**
   * 207 is the largest local number, and (207 - 1) / 50 = 4 is the highest index the dispatcher
   * handles. A number from 208 to 250 would still reach internalGetViewDataBinding4, but with no
   * case there it would get null. A number of 251 or more gives index 5, which matches no case, so
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_YSWEBVIEWBASELAYOUT = 207;

  /**
   * The keys are the R.layout values and the values are the local numbers. The 207 passed to the
   * constructor is an initial capacity that matches the 207 puts below. A lookup of a key that was
   * never put returns 0, and both getDataBinder overloads use that 0 to recognise a layout this
   * class does not map.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(207);

  static {
    // Each put pairs one layout with its local number, and the puts run in increasing number from
    // 1 here to 207 at the end of the block. SparseIntArray.put replaces the value when the key is
    // already present, so two puts with the same R.layout key would leave only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_answer_hlep_input, LAYOUT_ACTIVITYANSWERHLEPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_base_excercise_book, LAYOUT_ACTIVITYBASEEXCERCISEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_bind_pen_layout, LAYOUT_ACTIVITYBINDPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_book_chapter_select, LAYOUT_ACTIVITYBOOKCHAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_comment_on_others_answer, LAYOUT_ACTIVITYCOMMENTONOTHERSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_complaint_layout, LAYOUT_ACTIVITYCOMPLAINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_correct_test, LAYOUT_ACTIVITYCORRECTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_document_interaction_com, LAYOUT_ACTIVITYDOCUMENTINTERACTIONCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_download_resource, LAYOUT_ACTIVITYDOWNLOADRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_download_select, LAYOUT_ACTIVITYDOWNLOADSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_download_selector, LAYOUT_ACTIVITYDOWNLOADSELECTOR);
    // activity_downloading gets 13 here, right after the three activity_download_ layouts. The put
    // order follows the layout names and the numbers follow the put order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_downloading, LAYOUT_ACTIVITYDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_error_question_list_layout, LAYOUT_ACTIVITYERRORQUESTIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_gallery_image, LAYOUT_ACTIVITYGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_houseparent, LAYOUT_ACTIVITYHOUSEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_ijk_player, LAYOUT_ACTIVITYIJKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_modify_password_layout, LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_others_answer, LAYOUT_ACTIVITYOTHERSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_palette_gallery_image, LAYOUT_ACTIVITYPALETTEGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_palette_local_office, LAYOUT_ACTIVITYPALETTELOCALOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_palette_office, LAYOUT_ACTIVITYPALETTEOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_palette_webview, LAYOUT_ACTIVITYPALETTEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_pallete, LAYOUT_ACTIVITYPALLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper, LAYOUT_ACTIVITYPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper_chapter, LAYOUT_ACTIVITYPAPERCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper_interactive, LAYOUT_ACTIVITYPAPERINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper_knowledge, LAYOUT_ACTIVITYPAPERKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper_resource, LAYOUT_ACTIVITYPAPERRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper_student, LAYOUT_ACTIVITYPAPERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_paper_task, LAYOUT_ACTIVITYPAPERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_pdf_scan_layout, LAYOUT_ACTIVITYPDFSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_pen_setting, LAYOUT_ACTIVITYPENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_preview_image_custom, LAYOUT_ACTIVITYPREVIEWIMAGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_preview_local_office, LAYOUT_ACTIVITYPREVIEWLOCALOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_pt_paper_preview_layout, LAYOUT_ACTIVITYPTPAPERPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_push_close_swich, LAYOUT_ACTIVITYPUSHCLOSESWICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_reset_password_layout, LAYOUT_ACTIVITYRESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_scan_device, LAYOUT_ACTIVITYSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_show_web_view_pic, LAYOUT_ACTIVITYSHOWWEBVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_spreadcode_layout, LAYOUT_ACTIVITYSPREADCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_student_analysis_layout, LAYOUT_ACTIVITYSTUDENTANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_student_book_content_layout, LAYOUT_ACTIVITYSTUDENTBOOKCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_tab_fragment, LAYOUT_ACTIVITYTABFRAGMENT);
    // 50 is the last put for block 0. Everything from activity_ai_chat down to this line is built
    // by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_teacher_analysis_layout, LAYOUT_ACTIVITYTEACHERANALYSISLAYOUT);
    // 51 is the first put for block 1, because (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_teacher_check_task_comment, LAYOUT_ACTIVITYTEACHERCHECKTASKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_txt_scan_layout, LAYOUT_ACTIVITYTXTSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_vertical_error_question_list_layout, LAYOUT_ACTIVITYVERTICALERRORQUESTIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_vertical_paper, LAYOUT_ACTIVITYVERTICALPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_webview_share_layout, LAYOUT_ACTIVITYWEBVIEWSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.activity_xueqing, LAYOUT_ACTIVITYXUEQING);
    // 59 is the first adapter_ entry. It still belongs to block 1, because blocks are cut by
    // number alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_account_list, LAYOUT_ADAPTERACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_ai_view_indicate_layout, LAYOUT_ADAPTERAIVIEWINDICATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_analysis_list_item, LAYOUT_ADAPTERANALYSISLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_base_string_list_item2, LAYOUT_ADAPTERBASESTRINGLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_book_chapter_selected_list_item, LAYOUT_ADAPTERBOOKCHAPTERSELECTEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_book_test_student_item_layout, LAYOUT_ADAPTERBOOKTESTSTUDENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_class_list_item_layout, LAYOUT_ADAPTERCLASSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_class_module_header_item, LAYOUT_ADAPTERCLASSMODULEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_class_module_item, LAYOUT_ADAPTERCLASSMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_content_resource_item, LAYOUT_ADAPTERCONTENTRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_directory_knowledge_item, LAYOUT_ADAPTERDIRECTORYKNOWLEDGEITEM);
    // adapter_download_list_item (70) is put before adapter_downloading_list_item (71), matching
    // the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_download_list_item, LAYOUT_ADAPTERDOWNLOADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_downloading_list_item, LAYOUT_ADAPTERDOWNLOADINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_error_book_chapter_item, LAYOUT_ADAPTERERRORBOOKCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_excercise_book_question_item, LAYOUT_ADAPTEREXCERCISEBOOKQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_fast_reply_item, LAYOUT_ADAPTERFASTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_file_item, LAYOUT_ADAPTERFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_fill_question, LAYOUT_ADAPTERFILLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_left_item_bottom, LAYOUT_ADAPTERFORMLEFTITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_left_item_bottom2, LAYOUT_ADAPTERFORMLEFTITEMBOTTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_left_item_bottom_blue, LAYOUT_ADAPTERFORMLEFTITEMBOTTOMBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_left_item_top, LAYOUT_ADAPTERFORMLEFTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_left_item_top2, LAYOUT_ADAPTERFORMLEFTITEMTOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_right_item_bottom, LAYOUT_ADAPTERFORMRIGHTITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_form_right_item_top, LAYOUT_ADAPTERFORMRIGHTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_home_book_chapter_item, LAYOUT_ADAPTERHOMEBOOKCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_item_device, LAYOUT_ADAPTERITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_message_list_item, LAYOUT_ADAPTERMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_news_type_none, LAYOUT_ADAPTERNEWSTYPENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_paper_knowledge_item, LAYOUT_ADAPTERPAPERKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_question_knowledge_item, LAYOUT_ADAPTERQUESTIONKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_question_video_analysis_layout, LAYOUT_ADAPTERQUESTIONVIDEOANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_resource, LAYOUT_ADAPTERRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_simple_filter_item, LAYOUT_ADAPTERSIMPLEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_simple_list_item, LAYOUT_ADAPTERSIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_teaching_class_module_header, LAYOUT_ADAPTERTEACHINGCLASSMODULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_video_list_child, LAYOUT_ADAPTERVIDEOLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_video_list_child_no_cb, LAYOUT_ADAPTERVIDEOLISTCHILDNOCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.adapter_video_list_parent, LAYOUT_ADAPTERVIDEOLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.answer_bar_view, LAYOUT_ANSWERBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.answer_card_dialog_layout, LAYOUT_ANSWERCARDDIALOGLAYOUT);
    // 100 is the last entry handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.answer_list_view, LAYOUT_ANSWERLISTVIEW);
    // 101 is the first entry handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.avtivity_book_original_layout, LAYOUT_AVTIVITYBOOKORIGINALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.avtivity_mypen_activity, LAYOUT_AVTIVITYMYPENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.base_refresh_activity, LAYOUT_BASEREFRESHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.base_refresh_activity2, LAYOUT_BASEREFRESHACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.base_topbar_view, LAYOUT_BASETOPBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.base_view, LAYOUT_BASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.binding_empty_view, LAYOUT_BINDINGEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.binding_empty_view_join_class, LAYOUT_BINDINGEMPTYVIEWJOINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.binding_view_empty_content, LAYOUT_BINDINGVIEWEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.binding_view_network_error, LAYOUT_BINDINGVIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.book_class_avg_item, LAYOUT_BOOKCLASSAVGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.book_paper_detail, LAYOUT_BOOKPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.book_weakpoint_list_item_layout, LAYOUT_BOOKWEAKPOINTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.change_question_order_item, LAYOUT_CHANGEQUESTIONORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.choose_type_button_item, LAYOUT_CHOOSETYPEBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_activity_qa_question_detail_info, LAYOUT_COMMONACTIVITYQAQUESTIONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_adapter_qa_answer_list_item, LAYOUT_COMMONADAPTERQAANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_dialog_answer_card, LAYOUT_COMMONDIALOGANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_dialog_ijk_video, LAYOUT_COMMONDIALOGIJKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_dialog_video, LAYOUT_COMMONDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_sliding_menu, LAYOUT_COMMONSLIDINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_view_multi_publish_component, LAYOUT_COMMONVIEWMULTIPUBLISHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_view_publish_component, LAYOUT_COMMONVIEWPUBLISHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_view_question_container, LAYOUT_COMMONVIEWQUESTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_view_question_title, LAYOUT_COMMONVIEWQUESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_view_simple_publish_component, LAYOUT_COMMONVIEWSIMPLEPUBLISHCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.common_xrecyclerview, LAYOUT_COMMONXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.correct_exam_paper_option, LAYOUT_CORRECTEXAMPAPEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.correct_paper_option, LAYOUT_CORRECTPAPEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_ai_result, LAYOUT_DIALOGAIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_chapter_selected_layout, LAYOUT_DIALOGCHAPTERSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_input_editext, LAYOUT_DIALOGINPUTEDITEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_input_number, LAYOUT_DIALOGINPUTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_more_button, LAYOUT_DIALOGMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_publish, LAYOUT_DIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_tip_box_two_button, LAYOUT_DIALOGTIPBOXTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.dialog_video_player, LAYOUT_DIALOGVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.empty_content, LAYOUT_EMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.fragment_common_teaching_class_module, LAYOUT_FRAGMENTCOMMONTEACHINGCLASSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.fragment_message_layout, LAYOUT_FRAGMENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.fragment_teacher_analysis_layout, LAYOUT_FRAGMENTTEACHERANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.interact_record_recycler_item, LAYOUT_INTERACTRECORDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.interact_record_top_layout, LAYOUT_INTERACTRECORDTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.k12_answer_card_dialog_layout, LAYOUT_K12ANSWERCARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.k12_answer_card_dialog_no_score_layout, LAYOUT_K12ANSWERCARDDIALOGNOSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.k12_view_paper_result, LAYOUT_K12VIEWPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.list_item_simple, LAYOUT_LISTITEMSIMPLE);
    // 150 is the last entry of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    // 151 is the first entry of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.more_button_item, LAYOUT_MOREBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.page_guide_view_layout, LAYOUT_PAGEGUIDEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.paper_job_base_refres_activity, LAYOUT_PAPERJOBBASEREFRESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.paper_topbar_menu_for_correct, LAYOUT_PAPERTOPBARMENUFORCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_simple_list, LAYOUT_POPUPSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_string_list, LAYOUT_POPUPSTRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_window_choice, LAYOUT_POPUPWINDOWCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_window_choice_left, LAYOUT_POPUPWINDOWCHOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_window_correct_error_student, LAYOUT_POPUPWINDOWCORRECTERRORSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_window_recycler_view, LAYOUT_POPUPWINDOWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_window_recycler_view_match_parent, LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popup_window_search_student, LAYOUT_POPUPWINDOWSEARCHSTUDENT);
    // popupwindow_item_layout is put with 164, after the four popup_window_ layouts at 160 to 163.
    // The key's R.layout value is unrelated to the local number, so only this pairing connects
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popupwindow_item_layout, LAYOUT_POPUPWINDOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popwindow_item_select_layout, LAYOUT_POPWINDOWITEMSELECTLAYOUT);
    // popwindow_yearterm is put with 166, between popwindow_item_select_layout (165) and
    // popwindows_button_item_select_layout (167).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popwindow_yearterm_layout, LAYOUT_POPWINDOWYEARTERMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popwindows_button_item_select_layout, LAYOUT_POPWINDOWSBUTTONITEMSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.popwindows_item_analysis_layout, LAYOUT_POPWINDOWSITEMANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.preview_image_pop_viewpager_layout, LAYOUT_PREVIEWIMAGEPOPVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.question_answer_list_item, LAYOUT_QUESTIONANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.radapter_teacher_resource_list_item, LAYOUT_RADAPTERTEACHERRESOURCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.refresh_view_layout, LAYOUT_REFRESHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.search_edittext_layout, LAYOUT_SEARCHEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.single_type_message_activity, LAYOUT_SINGLETYPEMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.single_type_message_item, LAYOUT_SINGLETYPEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.single_type_message_item_new, LAYOUT_SINGLETYPEMESSAGEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.staggered_item_layout, LAYOUT_STAGGEREDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.toolbar_base, LAYOUT_TOOLBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.toolbar_pop_list_item, LAYOUT_TOOLBARPOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.toolbar_top, LAYOUT_TOOLBARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.topbar_menu, LAYOUT_TOPBARMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.topbar_message_fragment, LAYOUT_TOPBARMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.uvv_player_definition, LAYOUT_UVVPLAYERDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_answer_card_title, LAYOUT_VIEWANSWERCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_gallery_image, LAYOUT_VIEWGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_image, LAYOUT_VIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_img_gallery, LAYOUT_VIEWIMGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_item_month, LAYOUT_VIEWITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_op_advert, LAYOUT_VIEWOPADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_paint_pallet, LAYOUT_VIEWPAINTPALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_palette_container, LAYOUT_VIEWPALETTECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_palette_control_bar, LAYOUT_VIEWPALETTECONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_palette_webview, LAYOUT_VIEWPALETTEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_paper_result, LAYOUT_VIEWPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_question_filter, LAYOUT_VIEWQUESTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_question_filter_choice, LAYOUT_VIEWQUESTIONFILTERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_question_type, LAYOUT_VIEWQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_simple_question, LAYOUT_VIEWSIMPLEQUESTION);
    // 200 is the last entry of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_teaching_class_module_header, LAYOUT_VIEWTEACHINGCLASSMODULEHEADER);
    // 201 is the first entry of block 4, the final block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_teaching_message_lookmore_item, LAYOUT_VIEWTEACHINGMESSAGELOOKMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_teaching_module_message_item, LAYOUT_VIEWTEACHINGMODULEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_weak_result, LAYOUT_VIEWWEAKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.webview_file, LAYOUT_WEBVIEWFILE);
    // 207 is the last put, so the table holds exactly 207 keys after the static block runs. It
    // must stay in step with the last case of internalGetViewDataBinding4 and the last tag entry
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.acc369common.R.layout.ys_webview_base_layout, LAYOUT_YSWEBVIEWBASELAYOUT);
  }

  /**
   * Returns the dependency mappers of this module in a fixed order: the base adapters mapper
   * first, then the one from com.dravevel.mvvm. Every call builds new instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.mvvm.DataBinderMapperImpl());
    // The returned list is a plain mutable ArrayList. A caller that edits it changes only its own
    // copy, because the next call builds a new list.
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId returns null without the view
   * being read. A known one requires a tag on the view, is sent to the helper for its block, and
   * the helper compares the tag and constructs the binding. For example, local number 28 gives (28
   * - 1) / 50 = 0 and goes to internalGetViewDataBinding0, while 151 gives 3 and goes to
   * internalGetViewDataBinding3.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, for example a layout from another
    // module or a plain 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are handled here; everything else falls to the final return
    // null. The view is not dereferenced on that path, so a null view with an unmapped layout
    // still gives null, whereas a null view with a mapped layout throws NullPointerException on
    // the next line.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the equality check and the error message
      // both use the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be matched to any case, so the method
        // throws here instead of returning null. A null return would mean the same thing as
        // "layout not mapped here".
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 localized ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division sends 1 to 50 to index 0, 51 to 100 to index 1, 101 to 150 to index 2,
      // 151 to 200 to index 3 and 201 to 250 to index 4. For example, 100 gives 99 / 50 = 1 and
      // 101 gives 100 / 50 = 2, so each block ends on a multiple of 50.
      switch(methodIndex) {
        // Local numbers 1 to 50, from activity_ai_chat to activity_teacher_analysis_layout.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100, from activity_teacher_check_task_comment to answer_list_view.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local numbers 101 to 150, from avtivity_book_original_layout to loading_dialog.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local numbers 151 to 200, from message_list_item to view_teaching_class_module_header.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Local numbers 201 to 207. This helper has no case above 207, so a number from 208 to 250
        // would reach it and get its null return.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not mapped here or when the index is 5 or more, which no case
    // handles. A null from a helper is returned directly by the case above, not through this line.
    return null;
  }

  /**
   * Looks up a tag string and returns the R.layout value. Only exact keys of the form
   * "layout/<name>_0" match, so "layout/toolbar_top_0" gives the toolbar_top id, while
   * "layout/toolbar_top_1" or any other string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null straight away. No null key is ever put into InnerLayoutIdLookup.sKeys, so
    // a map lookup would also find nothing and give the same result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result is kept as an Integer until it has
    // been checked.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer to int would throw NullPointerException, so null is turned into 0
    // first. A found value is unboxed to the plain int id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local variable id into its name. For example, 0 gives "_all", 14 gives "content" and
   * 75 gives "tvDeleteColor". Any id outside 0 to 75 has no entry and gives null, because no
   * default is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key and the value is passed back unchanged, so
    // the caller receives null for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array before any lookup.
   * For a layout mapped here it requires a tag on the first view and throws if that tag is null.
   * There are no per-layout cases in this method, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs first so that views[0] below cannot fail on a null or zero-length array. A
    // null element at index 0 would still throw when getTag is called on it.
    if (views == null || views.length == 0) {
      return null;
    }
    // This is the same local-number lookup as in the single-view overload, and 0 again means the
    // layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether or not the layout is mapped.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag, "layout/" + layout name +
   * "_0", compared with String.equals, so a tag of another type or another value is rejected. A
   * match constructs that layout's binding class from the caller's component and view. A mismatch
   * throws IllegalArgumentException that names the layout and includes the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the static final LAYOUT_ constants, which is what makes them legal in a
    // switch. Changing a value is safe only while it stays within 1 to 50; otherwise getDataBinder
    // routes the number to another helper, where no case matches and the result is null.
    switch(localizedLayoutId) {
      // Local number 1, the lowest value, because (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYAICHAT: {
        // The string literal is the receiver of equals, so the comparison itself cannot throw on a
        // null tag. getDataBinder has already rejected a null tag before calling this helper.
        if ("layout/activity_ai_chat_0".equals(tag)) {
          // The binding is built from the view that was passed in. Nothing is inflated in this
          // method.
          return new ActivityAiChatBindingImpl(component, view);
        }
        // Throwing here separates "right layout, wrong tag" from "layout not mapped", which
        // returns null. The message is built by string concatenation, so a non-String tag shows up
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERHLEPINPUT: {
        if ("layout/activity_answer_hlep_input_0".equals(tag)) {
          return new ActivityAnswerHlepInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_hlep_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEEXCERCISEBOOK: {
        if ("layout/activity_base_excercise_book_0".equals(tag)) {
          return new ActivityBaseExcerciseBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_excercise_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPENLAYOUT: {
        if ("layout/activity_bind_pen_layout_0".equals(tag)) {
          return new ActivityBindPenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_pen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCHAPTERSELECT: {
        if ("layout/activity_book_chapter_select_0".equals(tag)) {
          return new ActivityBookChapterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_chapter_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTONOTHERSANSWER: {
        if ("layout/activity_comment_on_others_answer_0".equals(tag)) {
          return new ActivityCommentOnOthersAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_on_others_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTLAYOUT: {
        if ("layout/activity_complaint_layout_0".equals(tag)) {
          return new ActivityComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORRECTTEST: {
        if ("layout/activity_correct_test_0".equals(tag)) {
          return new ActivityCorrectTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_correct_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTINTERACTIONCOM: {
        if ("layout/activity_document_interaction_com_0".equals(tag)) {
          return new ActivityDocumentInteractionComBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_interaction_com is invalid. Received: " + tag);
      }
      // Number 10. Cases here run in numeric order, so activity_download_resource comes before
      // activity_downloading (13), even though LAYOUT_ACTIVITYDOWNLOADING is declared first.
      case  LAYOUT_ACTIVITYDOWNLOADRESOURCE: {
        if ("layout/activity_download_resource_0".equals(tag)) {
          return new ActivityDownloadResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADSELECT: {
        if ("layout/activity_download_select_0".equals(tag)) {
          return new ActivityDownloadSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADSELECTOR: {
        if ("layout/activity_download_selector_0".equals(tag)) {
          return new ActivityDownloadSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_selector is invalid. Received: " + tag);
      }
      // Number 13. The order of cases inside a switch does not affect which one matches; only the
      // value does.
      case  LAYOUT_ACTIVITYDOWNLOADING: {
        if ("layout/activity_downloading_0".equals(tag)) {
          return new ActivityDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERRORQUESTIONLISTLAYOUT: {
        if ("layout/activity_error_question_list_layout_0".equals(tag)) {
          return new ActivityErrorQuestionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_question_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYIMAGE: {
        if ("layout/activity_gallery_image_0".equals(tag)) {
          return new ActivityGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEPARENT: {
        if ("layout/activity_houseparent_0".equals(tag)) {
          return new ActivityHouseparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_houseparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIJKPLAYER: {
        if ("layout/activity_ijk_player_0".equals(tag)) {
          return new ActivityIjkPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ijk_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINLAYOUT: {
        if ("layout/activity_login_layout_0".equals(tag)) {
          return new ActivityLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORDLAYOUT: {
        if ("layout/activity_modify_password_layout_0".equals(tag)) {
          return new ActivityModifyPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERSANSWER: {
        if ("layout/activity_others_answer_0".equals(tag)) {
          return new ActivityOthersAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_others_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEGALLERYIMAGE: {
        if ("layout/activity_palette_gallery_image_0".equals(tag)) {
          return new ActivityPaletteGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTELOCALOFFICE: {
        if ("layout/activity_palette_local_office_0".equals(tag)) {
          return new ActivityPaletteLocalOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_local_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEOFFICE: {
        if ("layout/activity_palette_office_0".equals(tag)) {
          return new ActivityPaletteOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEWEBVIEW: {
        if ("layout/activity_palette_webview_0".equals(tag)) {
          return new ActivityPaletteWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALLETE: {
        if ("layout/activity_pallete_0".equals(tag)) {
          return new ActivityPalleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pallete is invalid. Received: " + tag);
      }
      // 28 gives (28 - 1) / 50 = 0. Every case in this helper passes the same check, which is what
      // lets getDataBinder route each of them here.
      case  LAYOUT_ACTIVITYPAPER: {
        if ("layout/activity_paper_0".equals(tag)) {
          return new ActivityPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERCHAPTER: {
        if ("layout/activity_paper_chapter_0".equals(tag)) {
          return new ActivityPaperChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERINTERACTIVE: {
        if ("layout/activity_paper_interactive_0".equals(tag)) {
          return new ActivityPaperInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERKNOWLEDGE: {
        if ("layout/activity_paper_knowledge_0".equals(tag)) {
          return new ActivityPaperKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERRESOURCE: {
        if ("layout/activity_paper_resource_0".equals(tag)) {
          return new ActivityPaperResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERSTUDENT: {
        if ("layout/activity_paper_student_0".equals(tag)) {
          return new ActivityPaperStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERTASK: {
        if ("layout/activity_paper_task_0".equals(tag)) {
          return new ActivityPaperTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFSCANLAYOUT: {
        if ("layout/activity_pdf_scan_layout_0".equals(tag)) {
          return new ActivityPdfScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENSETTING: {
        if ("layout/activity_pen_setting_0".equals(tag)) {
          return new ActivityPenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pen_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGECUSTOM: {
        if ("layout/activity_preview_image_custom_0".equals(tag)) {
          return new ActivityPreviewImageCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWLOCALOFFICE: {
        if ("layout/activity_preview_local_office_0".equals(tag)) {
          return new ActivityPreviewLocalOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_local_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPTPAPERPREVIEWLAYOUT: {
        if ("layout/activity_pt_paper_preview_layout_0".equals(tag)) {
          return new ActivityPtPaperPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pt_paper_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHCLOSESWICH: {
        if ("layout/activity_push_close_swich_0".equals(tag)) {
          return new ActivityPushCloseSwichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_close_swich is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORDLAYOUT: {
        if ("layout/activity_reset_password_layout_0".equals(tag)) {
          return new ActivityResetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANDEVICE: {
        if ("layout/activity_scan_device_0".equals(tag)) {
          return new ActivityScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWWEBVIEWPIC: {
        if ("layout/activity_show_web_view_pic_0".equals(tag)) {
          return new ActivityShowWebViewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_web_view_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPREADCODELAYOUT: {
        if ("layout/activity_spreadcode_layout_0".equals(tag)) {
          return new ActivitySpreadcodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spreadcode_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTANALYSISLAYOUT: {
        if ("layout/activity_student_analysis_layout_0".equals(tag)) {
          return new ActivityStudentAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBOOKCONTENTLAYOUT: {
        if ("layout/activity_student_book_content_layout_0".equals(tag)) {
          return new ActivityStudentBookContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_book_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABFRAGMENT: {
        if ("layout/activity_tab_fragment_0".equals(tag)) {
          return new ActivityTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_fragment is invalid. Received: " + tag);
      }
      // 50 is the last number of block 0. (50 - 1) / 50 = 0, while 51 would give 1 and go to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTEACHERANALYSISLAYOUT: {
        if ("layout/activity_teacher_analysis_layout_0".equals(tag)) {
          return new ActivityTeacherAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_analysis_layout is invalid. Received: " + tag);
      }
    }
    // This helper has one case for each of the 50 numbers in its block, so with the current
    // constants getDataBinder never reaches this line. It is the result for any number without a
    // case.
    return null;
  }

  /**
   * Same pattern for local numbers 51 to 100. Every case compares the one "_0" tag of its layout,
   * constructs the binding on a match and throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // All 50 cases here hold values from 51 to 100. A constant moved outside that range would
    // never reach this switch, because the dispatcher would compute a different index for it.
    switch(localizedLayoutId) {
      // 51 is the first number of block 1, because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTEACHERCHECKTASKCOMMENT: {
        if ("layout/activity_teacher_check_task_comment_0".equals(tag)) {
          return new ActivityTeacherCheckTaskCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_check_task_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXTSCANLAYOUT: {
        if ("layout/activity_txt_scan_layout_0".equals(tag)) {
          return new ActivityTxtScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_txt_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERTICALERRORQUESTIONLISTLAYOUT: {
        if ("layout/activity_vertical_error_question_list_layout_0".equals(tag)) {
          return new ActivityVerticalErrorQuestionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_error_question_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERTICALPAPER: {
        if ("layout/activity_vertical_paper_0".equals(tag)) {
          return new ActivityVerticalPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWSHARELAYOUT: {
        if ("layout/activity_webview_share_layout_0".equals(tag)) {
          return new ActivityWebviewShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXUEQING: {
        if ("layout/activity_xueqing_0".equals(tag)) {
          return new ActivityXueqingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xueqing is invalid. Received: " + tag);
      }
      // 59 is the first adapter_ layout. Block membership depends only on the number, so activity_
      // and adapter_ layouts share this helper.
      case  LAYOUT_ADAPTERACCOUNTLIST: {
        if ("layout/adapter_account_list_0".equals(tag)) {
          return new AdapterAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAIVIEWINDICATELAYOUT: {
        if ("layout/adapter_ai_view_indicate_layout_0".equals(tag)) {
          return new AdapterAiViewIndicateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_view_indicate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANALYSISLISTITEM: {
        if ("layout/adapter_analysis_list_item_0".equals(tag)) {
          return new AdapterAnalysisListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_analysis_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBASESTRINGLISTITEM2: {
        if ("layout/adapter_base_string_list_item2_0".equals(tag)) {
          return new AdapterBaseStringListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_base_string_list_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOOKCHAPTERSELECTEDLISTITEM: {
        if ("layout/adapter_book_chapter_selected_list_item_0".equals(tag)) {
          return new AdapterBookChapterSelectedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_book_chapter_selected_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOOKTESTSTUDENTITEMLAYOUT: {
        if ("layout/adapter_book_test_student_item_layout_0".equals(tag)) {
          return new AdapterBookTestStudentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_book_test_student_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSLISTITEMLAYOUT: {
        if ("layout/adapter_class_list_item_layout_0".equals(tag)) {
          return new AdapterClassListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSMODULEHEADERITEM: {
        if ("layout/adapter_class_module_header_item_0".equals(tag)) {
          return new AdapterClassModuleHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_module_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSMODULEITEM: {
        if ("layout/adapter_class_module_item_0".equals(tag)) {
          return new AdapterClassModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_module_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONTENTRESOURCEITEM: {
        if ("layout/adapter_content_resource_item_0".equals(tag)) {
          return new AdapterContentResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_content_resource_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIRECTORYKNOWLEDGEITEM: {
        if ("layout/adapter_directory_knowledge_item_0".equals(tag)) {
          return new AdapterDirectoryKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_directory_knowledge_item is invalid. Received: " + tag);
      }
      // Number 70, adapter_download_list_item. It is one below adapter_downloading_list_item
      // because the underscore after "download" sorts before 'i'.
      case  LAYOUT_ADAPTERDOWNLOADLISTITEM: {
        if ("layout/adapter_download_list_item_0".equals(tag)) {
          return new AdapterDownloadListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_download_list_item is invalid. Received: " + tag);
      }
      // Number 71. Its tag differs from case 70's only by the letters "ing", and equals compares
      // the full string, so the two tags never match each other's case.
      case  LAYOUT_ADAPTERDOWNLOADINGLISTITEM: {
        if ("layout/adapter_downloading_list_item_0".equals(tag)) {
          return new AdapterDownloadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_downloading_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERERRORBOOKCHAPTERITEM: {
        if ("layout/adapter_error_book_chapter_item_0".equals(tag)) {
          return new AdapterErrorBookChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_error_book_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXCERCISEBOOKQUESTIONITEM: {
        if ("layout/adapter_excercise_book_question_item_0".equals(tag)) {
          return new AdapterExcerciseBookQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_excercise_book_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFASTREPLYITEM: {
        if ("layout/adapter_fast_reply_item_0".equals(tag)) {
          return new AdapterFastReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fast_reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILEITEM: {
        if ("layout/adapter_file_item_0".equals(tag)) {
          return new AdapterFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILLQUESTION: {
        if ("layout/adapter_fill_question_0".equals(tag)) {
          return new AdapterFillQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fill_question is invalid. Received: " + tag);
      }
      // 77 to 79 are the three bottom variants. Each tag is distinct, so a view inflated from
      // adapter_form_left_item_bottom2 fails this case's check rather than being built with the
      // wrong binding class.
      case  LAYOUT_ADAPTERFORMLEFTITEMBOTTOM: {
        if ("layout/adapter_form_left_item_bottom_0".equals(tag)) {
          return new AdapterFormLeftItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMLEFTITEMBOTTOM2: {
        if ("layout/adapter_form_left_item_bottom2_0".equals(tag)) {
          return new AdapterFormLeftItemBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_bottom2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMLEFTITEMBOTTOMBLUE: {
        if ("layout/adapter_form_left_item_bottom_blue_0".equals(tag)) {
          return new AdapterFormLeftItemBottomBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_bottom_blue is invalid. Received: " + tag);
      }
      // 80 and 81 are the two top variants, checked the same way.
      case  LAYOUT_ADAPTERFORMLEFTITEMTOP: {
        if ("layout/adapter_form_left_item_top_0".equals(tag)) {
          return new AdapterFormLeftItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMLEFTITEMTOP2: {
        if ("layout/adapter_form_left_item_top2_0".equals(tag)) {
          return new AdapterFormLeftItemTop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_left_item_top2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMRIGHTITEMBOTTOM: {
        if ("layout/adapter_form_right_item_bottom_0".equals(tag)) {
          return new AdapterFormRightItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_right_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORMRIGHTITEMTOP: {
        if ("layout/adapter_form_right_item_top_0".equals(tag)) {
          return new AdapterFormRightItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_right_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEBOOKCHAPTERITEM: {
        if ("layout/adapter_home_book_chapter_item_0".equals(tag)) {
          return new AdapterHomeBookChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_book_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMDEVICE: {
        if ("layout/adapter_item_device_0".equals(tag)) {
          return new AdapterItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGELISTITEM: {
        if ("layout/adapter_message_list_item_0".equals(tag)) {
          return new AdapterMessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWSTYPENONE: {
        if ("layout/adapter_news_type_none_0".equals(tag)) {
          return new AdapterNewsTypeNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_news_type_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAPERKNOWLEDGEITEM: {
        if ("layout/adapter_paper_knowledge_item_0".equals(tag)) {
          return new AdapterPaperKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_paper_knowledge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERQUESTIONKNOWLEDGEITEM: {
        if ("layout/adapter_question_knowledge_item_0".equals(tag)) {
          return new AdapterQuestionKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_question_knowledge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERQUESTIONVIDEOANALYSISLAYOUT: {
        if ("layout/adapter_question_video_analysis_layout_0".equals(tag)) {
          return new AdapterQuestionVideoAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_question_video_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESOURCE: {
        if ("layout/adapter_resource_0".equals(tag)) {
          return new AdapterResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIMPLEFILTERITEM: {
        if ("layout/adapter_simple_filter_item_0".equals(tag)) {
          return new AdapterSimpleFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIMPLELISTITEM: {
        if ("layout/adapter_simple_list_item_0".equals(tag)) {
          return new AdapterSimpleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTEACHINGCLASSMODULEHEADER: {
        if ("layout/adapter_teaching_class_module_header_0".equals(tag)) {
          return new AdapterTeachingClassModuleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_teaching_class_module_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLISTCHILD: {
        if ("layout/adapter_video_list_child_0".equals(tag)) {
          return new AdapterVideoListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLISTCHILDNOCB: {
        if ("layout/adapter_video_list_child_no_cb_0".equals(tag)) {
          return new AdapterVideoListChildNoCbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_child_no_cb is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOLISTPARENT: {
        if ("layout/adapter_video_list_parent_0".equals(tag)) {
          return new AdapterVideoListParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_list_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERBARVIEW: {
        if ("layout/answer_bar_view_0".equals(tag)) {
          return new AnswerBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERCARDDIALOGLAYOUT: {
        if ("layout/answer_card_dialog_layout_0".equals(tag)) {
          return new AnswerCardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_card_dialog_layout is invalid. Received: " + tag);
      }
      // 100 is the last number of block 1, because (100 - 1) / 50 = 1.
      case  LAYOUT_ANSWERLISTVIEW: {
        if ("layout/answer_list_view_0".equals(tag)) {
          return new AnswerListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_list_view is invalid. Received: " + tag);
      }
    }
    // All 50 numbers of block 1 have a case, so getDataBinder does not reach this line with the
    // current constants.
    return null;
  }

  /**
   * Same pattern for local numbers 101 to 150, from avtivity_book_original_layout to
   * loading_dialog.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases here hold values from 101 to 150. The dispatcher reaches this switch only when (number
    // - 1) / 50 = 2.
    switch(localizedLayoutId) {
      // 101 is the first number of block 2, because (101 - 1) / 50 = 2.
      case  LAYOUT_AVTIVITYBOOKORIGINALLAYOUT: {
        if ("layout/avtivity_book_original_layout_0".equals(tag)) {
          return new AvtivityBookOriginalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avtivity_book_original_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AVTIVITYMYPENACTIVITY: {
        if ("layout/avtivity_mypen_activity_0".equals(tag)) {
          return new AvtivityMypenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avtivity_mypen_activity is invalid. Received: " + tag);
      }
      // 103 and 104 are base_refresh_activity and base_refresh_activity2. Their tags end in
      // "activity_0" and "activity2_0", so neither tag passes the other's check.
      case  LAYOUT_BASEREFRESHACTIVITY: {
        if ("layout/base_refresh_activity_0".equals(tag)) {
          return new BaseRefreshActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_refresh_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEREFRESHACTIVITY2: {
        if ("layout/base_refresh_activity2_0".equals(tag)) {
          return new BaseRefreshActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_refresh_activity2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETOPBARVIEW: {
        if ("layout/base_topbar_view_0".equals(tag)) {
          return new BaseTopbarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_topbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEVIEW: {
        if ("layout/base_view_0".equals(tag)) {
          return new BaseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGEMPTYVIEW: {
        if ("layout/binding_empty_view_0".equals(tag)) {
          return new BindingEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGEMPTYVIEWJOINCLASS: {
        if ("layout/binding_empty_view_join_class_0".equals(tag)) {
          return new BindingEmptyViewJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_empty_view_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGVIEWEMPTYCONTENT: {
        if ("layout/binding_view_empty_content_0".equals(tag)) {
          return new BindingViewEmptyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_view_empty_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGVIEWNETWORKERROR: {
        if ("layout/binding_view_network_error_0".equals(tag)) {
          return new BindingViewNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_view_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKCLASSAVGITEM: {
        if ("layout/book_class_avg_item_0".equals(tag)) {
          return new BookClassAvgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_class_avg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKPAPERDETAIL: {
        if ("layout/book_paper_detail_0".equals(tag)) {
          return new BookPaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_paper_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKWEAKPOINTLISTITEMLAYOUT: {
        if ("layout/book_weakpoint_list_item_layout_0".equals(tag)) {
          return new BookWeakpointListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_weakpoint_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEQUESTIONORDERITEM: {
        if ("layout/change_question_order_item_0".equals(tag)) {
          return new ChangeQuestionOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_question_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSETYPEBUTTONITEM: {
        if ("layout/choose_type_button_item_0".equals(tag)) {
          return new ChooseTypeButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_type_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYQAQUESTIONDETAILINFO: {
        if ("layout/common_activity_qa_question_detail_info_0".equals(tag)) {
          return new CommonActivityQaQuestionDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_qa_question_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONADAPTERQAANSWERLISTITEM: {
        if ("layout/common_adapter_qa_answer_list_item_0".equals(tag)) {
          return new CommonAdapterQaAnswerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_adapter_qa_answer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGANSWERCARD: {
        if ("layout/common_dialog_answer_card_0".equals(tag)) {
          return new CommonDialogAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGIJKVIDEO: {
        if ("layout/common_dialog_ijk_video_0".equals(tag)) {
          return new CommonDialogIjkVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_ijk_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGVIDEO: {
        if ("layout/common_dialog_video_0".equals(tag)) {
          return new CommonDialogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLERVIEW: {
        if ("layout/common_recyclerview_0".equals(tag)) {
          return new CommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSLIDINGMENU: {
        if ("layout/common_sliding_menu_0".equals(tag)) {
          return new CommonSlidingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_sliding_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWMULTIPUBLISHCOMPONENT: {
        if ("layout/common_view_multi_publish_component_0".equals(tag)) {
          return new CommonViewMultiPublishComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_multi_publish_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWPUBLISHCOMPONENT: {
        if ("layout/common_view_publish_component_0".equals(tag)) {
          return new CommonViewPublishComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_publish_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWQUESTIONCONTAINER: {
        if ("layout/common_view_question_container_0".equals(tag)) {
          return new CommonViewQuestionContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_question_container is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWQUESTIONTITLE: {
        if ("layout/common_view_question_title_0".equals(tag)) {
          return new CommonViewQuestionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_question_title is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWSIMPLEPUBLISHCOMPONENT: {
        if ("layout/common_view_simple_publish_component_0".equals(tag)) {
          return new CommonViewSimplePublishComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_simple_publish_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONXRECYCLERVIEW: {
        if ("layout/common_xrecyclerview_0".equals(tag)) {
          return new CommonXrecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_xrecyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_CORRECTEXAMPAPEROPTION: {
        if ("layout/correct_exam_paper_option_0".equals(tag)) {
          return new CorrectExamPaperOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for correct_exam_paper_option is invalid. Received: " + tag);
      }
      case  LAYOUT_CORRECTPAPEROPTION: {
        if ("layout/correct_paper_option_0".equals(tag)) {
          return new CorrectPaperOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for correct_paper_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIRESULT: {
        if ("layout/dialog_ai_result_0".equals(tag)) {
          return new DialogAiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHAPTERSELECTEDLAYOUT: {
        if ("layout/dialog_chapter_selected_layout_0".equals(tag)) {
          return new DialogChapterSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chapter_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTEDITEXT: {
        if ("layout/dialog_input_editext_0".equals(tag)) {
          return new DialogInputEditextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_editext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTNUMBER: {
        if ("layout/dialog_input_number_0".equals(tag)) {
          return new DialogInputNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREBUTTON: {
        if ("layout/dialog_more_button_0".equals(tag)) {
          return new DialogMoreButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISH: {
        if ("layout/dialog_publish_0".equals(tag)) {
          return new DialogPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPBOXTWOBUTTON: {
        if ("layout/dialog_tip_box_two_button_0".equals(tag)) {
          return new DialogTipBoxTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_box_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPLAYER: {
        if ("layout/dialog_video_player_0".equals(tag)) {
          return new DialogVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_player is invalid. Received: " + tag);
      }
      // 140 lies mid-block. Any renumbering that stays within 101 to 150 keeps this case
      // reachable.
      case  LAYOUT_EMPTYCONTENT: {
        if ("layout/empty_content_0".equals(tag)) {
          return new EmptyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONTEACHINGCLASSMODULE: {
        if ("layout/fragment_common_teaching_class_module_0".equals(tag)) {
          return new FragmentCommonTeachingClassModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_teaching_class_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELAYOUT: {
        if ("layout/fragment_message_layout_0".equals(tag)) {
          return new FragmentMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERANALYSISLAYOUT: {
        if ("layout/fragment_teacher_analysis_layout_0".equals(tag)) {
          return new FragmentTeacherAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRECORDRECYCLERITEM: {
        if ("layout/interact_record_recycler_item_0".equals(tag)) {
          return new InteractRecordRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interact_record_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERACTRECORDTOPLAYOUT: {
        if ("layout/interact_record_top_layout_0".equals(tag)) {
          return new InteractRecordTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interact_record_top_layout is invalid. Received: " + tag);
      }
      // 146 is the first of the three K12 layouts, which run to 148.
      case  LAYOUT_K12ANSWERCARDDIALOGLAYOUT: {
        if ("layout/k12_answer_card_dialog_layout_0".equals(tag)) {
          return new K12AnswerCardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k12_answer_card_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_K12ANSWERCARDDIALOGNOSCORELAYOUT: {
        if ("layout/k12_answer_card_dialog_no_score_layout_0".equals(tag)) {
          return new K12AnswerCardDialogNoScoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k12_answer_card_dialog_no_score_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_K12VIEWPAPERRESULT: {
        if ("layout/k12_view_paper_result_0".equals(tag)) {
          return new K12ViewPaperResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k12_view_paper_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIMPLE: {
        if ("layout/list_item_simple_0".equals(tag)) {
          return new ListItemSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_simple is invalid. Received: " + tag);
      }
      // 150 is the last number of block 2, because (150 - 1) / 50 = 2.
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
    }
    // All 50 numbers of block 2 have a case, so this line is only a fall-through result.
    return null;
  }

  /**
   * Same pattern for local numbers 151 to 200, from message_list_item to
   * view_teaching_class_module_header.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases here hold values from 151 to 200 and are reached only when (number - 1) / 50 = 3.
    switch(localizedLayoutId) {
      // 151 is the first number of block 3, because (151 - 1) / 50 = 3.
      case  LAYOUT_MESSAGELISTITEM: {
        if ("layout/message_list_item_0".equals(tag)) {
          return new MessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREBUTTONITEM: {
        if ("layout/more_button_item_0".equals(tag)) {
          return new MoreButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEGUIDEVIEWLAYOUT: {
        if ("layout/page_guide_view_layout_0".equals(tag)) {
          return new PageGuideViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_guide_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAPERJOBBASEREFRESACTIVITY: {
        if ("layout/paper_job_base_refres_activity_0".equals(tag)) {
          return new PaperJobBaseRefresActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_job_base_refres_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAPERTOPBARMENUFORCORRECT: {
        if ("layout/paper_topbar_menu_for_correct_0".equals(tag)) {
          return new PaperTopbarMenuForCorrectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paper_topbar_menu_for_correct is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSIMPLELIST: {
        if ("layout/popup_simple_list_0".equals(tag)) {
          return new PopupSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTRINGLIST: {
        if ("layout/popup_string_list_0".equals(tag)) {
          return new PopupStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_string_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCHOICE: {
        if ("layout/popup_window_choice_0".equals(tag)) {
          return new PopupWindowChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCHOICELEFT: {
        if ("layout/popup_window_choice_left_0".equals(tag)) {
          return new PopupWindowChoiceLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_choice_left is invalid. Received: " + tag);
      }
      // 160 is the first of the popup_window_ layouts that run up to 163.
      case  LAYOUT_POPUPWINDOWCORRECTERRORSTUDENT: {
        if ("layout/popup_window_correct_error_student_0".equals(tag)) {
          return new PopupWindowCorrectErrorStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_correct_error_student is invalid. Received: " + tag);
      }
      // 161 and 162 are popup_window_recycler_view and its match_parent variant. Their tags differ
      // only after "recycler_view", and the full-string compare keeps them apart.
      case  LAYOUT_POPUPWINDOWRECYCLERVIEW: {
        if ("layout/popup_window_recycler_view_0".equals(tag)) {
          return new PopupWindowRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT: {
        if ("layout/popup_window_recycler_view_match_parent_0".equals(tag)) {
          return new PopupWindowRecyclerViewMatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_recycler_view_match_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSEARCHSTUDENT: {
        if ("layout/popup_window_search_student_0".equals(tag)) {
          return new PopupWindowSearchStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_search_student is invalid. Received: " + tag);
      }
      // 164 follows the four popup_window_ cases, because "popup_" sorts before "popupw" in the
      // layout names.
      case  LAYOUT_POPUPWINDOWITEMLAYOUT: {
        if ("layout/popupwindow_item_layout_0".equals(tag)) {
          return new PopupwindowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWITEMSELECTLAYOUT: {
        if ("layout/popwindow_item_select_layout_0".equals(tag)) {
          return new PopwindowItemSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_item_select_layout is invalid. Received: " + tag);
      }
      // 166, popwindow_yearterm_layout, comes between 165 and 167, because an underscore sorts
      // before the 's' of popwindows_.
      case  LAYOUT_POPWINDOWYEARTERMLAYOUT: {
        if ("layout/popwindow_yearterm_layout_0".equals(tag)) {
          return new PopwindowYeartermLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_yearterm_layout is invalid. Received: " + tag);
      }
      // 167 and 168 are the popwindows_ layouts, which follow every popwindow_ layout.
      case  LAYOUT_POPWINDOWSBUTTONITEMSELECTLAYOUT: {
        if ("layout/popwindows_button_item_select_layout_0".equals(tag)) {
          return new PopwindowsButtonItemSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindows_button_item_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWSITEMANALYSISLAYOUT: {
        if ("layout/popwindows_item_analysis_layout_0".equals(tag)) {
          return new PopwindowsItemAnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindows_item_analysis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWIMAGEPOPVIEWPAGERLAYOUT: {
        if ("layout/preview_image_pop_viewpager_layout_0".equals(tag)) {
          return new PreviewImagePopViewpagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_image_pop_viewpager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONANSWERLISTITEM: {
        if ("layout/question_answer_list_item_0".equals(tag)) {
          return new QuestionAnswerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_answer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RADAPTERTEACHERRESOURCELISTITEM: {
        if ("layout/radapter_teacher_resource_list_item_0".equals(tag)) {
          return new RadapterTeacherResourceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radapter_teacher_resource_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFRESHVIEWLAYOUT: {
        if ("layout/refresh_view_layout_0".equals(tag)) {
          return new RefreshViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHEDITTEXTLAYOUT: {
        if ("layout/search_edittext_layout_0".equals(tag)) {
          return new SearchEdittextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_edittext_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETYPEMESSAGEACTIVITY: {
        if ("layout/single_type_message_activity_0".equals(tag)) {
          return new SingleTypeMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETYPEMESSAGEITEM: {
        if ("layout/single_type_message_item_0".equals(tag)) {
          return new SingleTypeMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLETYPEMESSAGEITEMNEW: {
        if ("layout/single_type_message_item_new_0".equals(tag)) {
          return new SingleTypeMessageItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_type_message_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_STAGGEREDITEMLAYOUT: {
        if ("layout/staggered_item_layout_0".equals(tag)) {
          return new StaggeredItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staggered_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbar_base_0".equals(tag)) {
          return new ToolbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_base is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPOPLISTITEM: {
        if ("layout/toolbar_pop_list_item_0".equals(tag)) {
          return new ToolbarPopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_pop_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTOP: {
        if ("layout/toolbar_top_0".equals(tag)) {
          return new ToolbarTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_top is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARMENU: {
        if ("layout/topbar_menu_0".equals(tag)) {
          return new TopbarMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topbar_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARMESSAGEFRAGMENT: {
        if ("layout/topbar_message_fragment_0".equals(tag)) {
          return new TopbarMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topbar_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UVVPLAYERDEFINITION: {
        if ("layout/uvv_player_definition_0".equals(tag)) {
          return new UvvPlayerDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uvv_player_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANSWERCARDTITLE: {
        if ("layout/view_answer_card_title_0".equals(tag)) {
          return new ViewAnswerCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_answer_card_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGALLERYIMAGE: {
        if ("layout/view_gallery_image_0".equals(tag)) {
          return new ViewGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGE: {
        if ("layout/view_image_0".equals(tag)) {
          return new ViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMGGALLERY: {
        if ("layout/view_img_gallery_0".equals(tag)) {
          return new ViewImgGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_img_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMONTH: {
        if ("layout/view_item_month_0".equals(tag)) {
          return new ViewItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_month is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPADVERT: {
        if ("layout/view_op_advert_0".equals(tag)) {
          return new ViewOpAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_op_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAINTPALLET: {
        if ("layout/view_paint_pallet_0".equals(tag)) {
          return new ViewPaintPalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paint_pallet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPALETTECONTAINER: {
        if ("layout/view_palette_container_0".equals(tag)) {
          return new ViewPaletteContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPALETTECONTROLBAR: {
        if ("layout/view_palette_control_bar_0".equals(tag)) {
          return new ViewPaletteControlBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_control_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPALETTEWEBVIEW: {
        if ("layout/view_palette_webview_0".equals(tag)) {
          return new ViewPaletteWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_palette_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAPERRESULT: {
        if ("layout/view_paper_result_0".equals(tag)) {
          return new ViewPaperResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paper_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONFILTER: {
        if ("layout/view_question_filter_0".equals(tag)) {
          return new ViewQuestionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONFILTERCHOICE: {
        if ("layout/view_question_filter_choice_0".equals(tag)) {
          return new ViewQuestionFilterChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_filter_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONTYPE: {
        if ("layout/view_question_type_0".equals(tag)) {
          return new ViewQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIMPLEQUESTION: {
        if ("layout/view_simple_question_0".equals(tag)) {
          return new ViewSimpleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_simple_question is invalid. Received: " + tag);
      }
      // 200 is the last number of block 3, because (200 - 1) / 50 = 3.
      case  LAYOUT_VIEWTEACHINGCLASSMODULEHEADER: {
        if ("layout/view_teaching_class_module_header_0".equals(tag)) {
          return new ViewTeachingClassModuleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_class_module_header is invalid. Received: " + tag);
      }
    }
    // All 50 numbers of block 3 have a case, so getDataBinder does not reach this line with the
    // current constants.
    return null;
  }

  /**
   * Handles local numbers 201 to 207, the only partly filled block. The same tag check and
   * construction apply.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only seven cases live here. Numbers from 208 to 250 are also sent to this helper by the
    // dispatcher, and they fall through to its null return.
    switch(localizedLayoutId) {
      // 201 is the first number of block 4, because (201 - 1) / 50 = 4.
      case  LAYOUT_VIEWTEACHINGMESSAGELOOKMOREITEM: {
        if ("layout/view_teaching_message_lookmore_item_0".equals(tag)) {
          return new ViewTeachingMessageLookmoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_message_lookmore_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEACHINGMODULEMESSAGEITEM: {
        if ("layout/view_teaching_module_message_item_0".equals(tag)) {
          return new ViewTeachingModuleMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_teaching_module_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEAKRESULT: {
        if ("layout/view_weak_result_0".equals(tag)) {
          return new ViewWeakResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weak_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBVIEW: {
        if ("layout/view_webview_0".equals(tag)) {
          return new ViewWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFILE: {
        if ("layout/webview_file_0".equals(tag)) {
          return new WebviewFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_file is invalid. Received: " + tag);
      }
      // 207 is the highest local number and the last case of any helper.
      case  LAYOUT_YSWEBVIEWBASELAYOUT: {
        if ("layout/ys_webview_base_layout_0".equals(tag)) {
          return new YsWebviewBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ys_webview_base_layout is invalid. Received: " + tag);
      }
    }
    // Reached for a number from 208 to 250, none of which is defined now, so with the current
    // constants this line is not reached.
    return null;
  }

  /**
   * Name table for local variable ids, read by convertBrIdToString. Ids run from 0 to 75 with no
   * gaps, 76 entries in all, and the names are in character order with "_all" first, because an
   * underscore sorts before a lower-case letter.
   */
  public static class InnerBrLookup {
    /**
     * The 76 passed to the constructor is the initial capacity for ids 0 to 75. SparseArray keeps
     * its keys sorted and finds them by binary search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns this string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityBean");
      sKeys.put(2, "atRate");
      sKeys.put(3, "atRateDesc");
      sKeys.put(4, "attState");
      sKeys.put(5, "attStateDesc");
      sKeys.put(6, "bannerInfos");
      sKeys.put(7, "bean");
      sKeys.put(8, "checked");
      sKeys.put(9, "choseDesc");
      sKeys.put(10, "click");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "collectState");
      sKeys.put(13, "complete");
      sKeys.put(14, "content");
      sKeys.put(15, "contentResource");
      sKeys.put(16, "controlState");
      sKeys.put(17, "count");
      sKeys.put(18, "countDesc");
      sKeys.put(19, "currentLength");
      sKeys.put(20, "currentSemester");
      sKeys.put(21, "currentSpeed");
      sKeys.put(22, "currentSpeedDesc");
      sKeys.put(23, "deleteDesc");
      sKeys.put(24, "desc");
      sKeys.put(25, "descColor");
      sKeys.put(26, "downloadDesc");
      sKeys.put(27, "downloadId");
      sKeys.put(28, "downloadState");
      sKeys.put(29, "emptyClickText");
      sKeys.put(30, "emptyTip");
      sKeys.put(31, "file");
      sKeys.put(32, "headImage");
      sKeys.put(33, "iconDrawable");
      sKeys.put(34, "identify");
      sKeys.put(35, "index");
      sKeys.put(36, "info");
      sKeys.put(37, "infoBean");
      sKeys.put(38, "isChosed");
      sKeys.put(39, "isSelf");
      sKeys.put(40, "length");
      sKeys.put(41, "listBean");
      sKeys.put(42, "loginInfo");
      sKeys.put(43, "loginUser");
      sKeys.put(44, "messageInfo");
      sKeys.put(45, "mobile");
      sKeys.put(46, "moduleBean");
      sKeys.put(47, "name");
      sKeys.put(48, "nickname");
      sKeys.put(49, "no");
      sKeys.put(50, "onClick");
      sKeys.put(51, "open");
      sKeys.put(52, "paintColor");
      sKeys.put(53, "paintSize");
      sKeys.put(54, "password");
      sKeys.put(55, "progress");
      sKeys.put(56, "qaAnswerInfo");
      sKeys.put(57, "qaQuestionInfo");
      sKeys.put(58, "question");
      sKeys.put(59, "questionNo");
      sKeys.put(60, "replySum");
      sKeys.put(61, "score");
      sKeys.put(62, "scoreDesc");
      sKeys.put(63, "sexDes");
      sKeys.put(64, "showDelete");
      sKeys.put(65, "state");
      sKeys.put(66, "stateColor");
      sKeys.put(67, "stateDesc");
      sKeys.put(68, "studentSum");
      sKeys.put(69, "subject");
      sKeys.put(70, "subjectDesc");
      sKeys.put(71, "teacherInfo");
      sKeys.put(72, "title");
      sKeys.put(73, "total");
      sKeys.put(74, "tvChoseColor");
      // 75 is the highest id, so convertBrIdToString(76) finds no key and returns null.
      sKeys.put(75, "tvDeleteColor");
    }

    /**
     * The private constructor stops instances from being created outside the class, which leaves
     * the class as a holder reached only as InnerBrLookup.sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same 207 tag strings that the helper
   * cases compare against, and its values are the R.layout values that INTERNAL_LAYOUT_ID_LOOKUP
   * uses as keys. Following a tag here and then through INTERNAL_LAYOUT_ID_LOOKUP therefore gives
   * that layout's local number. A layout missing from either table resolves in one direction only.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 207 is the initial capacity, matching the number of puts below. It is a sizing hint, not a
     * limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);

    static {
      // Each key is "layout/" + name + "_0", the exact string the matching helper case expects.
      // This entry and the activity_ai_chat case both use "layout/activity_ai_chat_0", and
      // getLayoutId turns that tag into the activity_ai_chat id.
      sKeys.put("layout/activity_ai_chat_0", com.zaltano.acc369common.R.layout.activity_ai_chat);
      sKeys.put("layout/activity_answer_hlep_input_0", com.zaltano.acc369common.R.layout.activity_answer_hlep_input);
      sKeys.put("layout/activity_base_excercise_book_0", com.zaltano.acc369common.R.layout.activity_base_excercise_book);
      sKeys.put("layout/activity_bind_pen_layout_0", com.zaltano.acc369common.R.layout.activity_bind_pen_layout);
      sKeys.put("layout/activity_book_chapter_select_0", com.zaltano.acc369common.R.layout.activity_book_chapter_select);
      sKeys.put("layout/activity_comment_on_others_answer_0", com.zaltano.acc369common.R.layout.activity_comment_on_others_answer);
      sKeys.put("layout/activity_complaint_layout_0", com.zaltano.acc369common.R.layout.activity_complaint_layout);
      sKeys.put("layout/activity_correct_test_0", com.zaltano.acc369common.R.layout.activity_correct_test);
      sKeys.put("layout/activity_document_interaction_com_0", com.zaltano.acc369common.R.layout.activity_document_interaction_com);
      sKeys.put("layout/activity_download_resource_0", com.zaltano.acc369common.R.layout.activity_download_resource);
      sKeys.put("layout/activity_download_select_0", com.zaltano.acc369common.R.layout.activity_download_select);
      sKeys.put("layout/activity_download_selector_0", com.zaltano.acc369common.R.layout.activity_download_selector);
      sKeys.put("layout/activity_downloading_0", com.zaltano.acc369common.R.layout.activity_downloading);
      sKeys.put("layout/activity_error_question_list_layout_0", com.zaltano.acc369common.R.layout.activity_error_question_list_layout);
      sKeys.put("layout/activity_gallery_image_0", com.zaltano.acc369common.R.layout.activity_gallery_image);
      sKeys.put("layout/activity_houseparent_0", com.zaltano.acc369common.R.layout.activity_houseparent);
      sKeys.put("layout/activity_ijk_player_0", com.zaltano.acc369common.R.layout.activity_ijk_player);
      sKeys.put("layout/activity_login_layout_0", com.zaltano.acc369common.R.layout.activity_login_layout);
      sKeys.put("layout/activity_message_detail_0", com.zaltano.acc369common.R.layout.activity_message_detail);
      sKeys.put("layout/activity_modify_password_layout_0", com.zaltano.acc369common.R.layout.activity_modify_password_layout);
      sKeys.put("layout/activity_notification_detail_0", com.zaltano.acc369common.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_others_answer_0", com.zaltano.acc369common.R.layout.activity_others_answer);
      sKeys.put("layout/activity_palette_gallery_image_0", com.zaltano.acc369common.R.layout.activity_palette_gallery_image);
      sKeys.put("layout/activity_palette_local_office_0", com.zaltano.acc369common.R.layout.activity_palette_local_office);
      sKeys.put("layout/activity_palette_office_0", com.zaltano.acc369common.R.layout.activity_palette_office);
      sKeys.put("layout/activity_palette_webview_0", com.zaltano.acc369common.R.layout.activity_palette_webview);
      sKeys.put("layout/activity_pallete_0", com.zaltano.acc369common.R.layout.activity_pallete);
      sKeys.put("layout/activity_paper_0", com.zaltano.acc369common.R.layout.activity_paper);
      sKeys.put("layout/activity_paper_chapter_0", com.zaltano.acc369common.R.layout.activity_paper_chapter);
      sKeys.put("layout/activity_paper_interactive_0", com.zaltano.acc369common.R.layout.activity_paper_interactive);
      sKeys.put("layout/activity_paper_knowledge_0", com.zaltano.acc369common.R.layout.activity_paper_knowledge);
      sKeys.put("layout/activity_paper_resource_0", com.zaltano.acc369common.R.layout.activity_paper_resource);
      sKeys.put("layout/activity_paper_student_0", com.zaltano.acc369common.R.layout.activity_paper_student);
      sKeys.put("layout/activity_paper_task_0", com.zaltano.acc369common.R.layout.activity_paper_task);
      sKeys.put("layout/activity_pdf_scan_layout_0", com.zaltano.acc369common.R.layout.activity_pdf_scan_layout);
      sKeys.put("layout/activity_pen_setting_0", com.zaltano.acc369common.R.layout.activity_pen_setting);
      sKeys.put("layout/activity_preview_image_0", com.zaltano.acc369common.R.layout.activity_preview_image);
      sKeys.put("layout/activity_preview_image_custom_0", com.zaltano.acc369common.R.layout.activity_preview_image_custom);
      sKeys.put("layout/activity_preview_local_office_0", com.zaltano.acc369common.R.layout.activity_preview_local_office);
      sKeys.put("layout/activity_pt_paper_preview_layout_0", com.zaltano.acc369common.R.layout.activity_pt_paper_preview_layout);
      sKeys.put("layout/activity_push_close_swich_0", com.zaltano.acc369common.R.layout.activity_push_close_swich);
      sKeys.put("layout/activity_reset_password_layout_0", com.zaltano.acc369common.R.layout.activity_reset_password_layout);
      sKeys.put("layout/activity_scan_0", com.zaltano.acc369common.R.layout.activity_scan);
      sKeys.put("layout/activity_scan_device_0", com.zaltano.acc369common.R.layout.activity_scan_device);
      sKeys.put("layout/activity_show_web_view_pic_0", com.zaltano.acc369common.R.layout.activity_show_web_view_pic);
      sKeys.put("layout/activity_spreadcode_layout_0", com.zaltano.acc369common.R.layout.activity_spreadcode_layout);
      sKeys.put("layout/activity_student_analysis_layout_0", com.zaltano.acc369common.R.layout.activity_student_analysis_layout);
      sKeys.put("layout/activity_student_book_content_layout_0", com.zaltano.acc369common.R.layout.activity_student_book_content_layout);
      sKeys.put("layout/activity_tab_fragment_0", com.zaltano.acc369common.R.layout.activity_tab_fragment);
      sKeys.put("layout/activity_teacher_analysis_layout_0", com.zaltano.acc369common.R.layout.activity_teacher_analysis_layout);
      sKeys.put("layout/activity_teacher_check_task_comment_0", com.zaltano.acc369common.R.layout.activity_teacher_check_task_comment);
      sKeys.put("layout/activity_txt_scan_layout_0", com.zaltano.acc369common.R.layout.activity_txt_scan_layout);
      sKeys.put("layout/activity_vertical_error_question_list_layout_0", com.zaltano.acc369common.R.layout.activity_vertical_error_question_list_layout);
      sKeys.put("layout/activity_vertical_paper_0", com.zaltano.acc369common.R.layout.activity_vertical_paper);
      sKeys.put("layout/activity_webview_0", com.zaltano.acc369common.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_share_layout_0", com.zaltano.acc369common.R.layout.activity_webview_share_layout);
      sKeys.put("layout/activity_welcome_layout_0", com.zaltano.acc369common.R.layout.activity_welcome_layout);
      sKeys.put("layout/activity_xueqing_0", com.zaltano.acc369common.R.layout.activity_xueqing);
      sKeys.put("layout/adapter_account_list_0", com.zaltano.acc369common.R.layout.adapter_account_list);
      sKeys.put("layout/adapter_ai_view_indicate_layout_0", com.zaltano.acc369common.R.layout.adapter_ai_view_indicate_layout);
      sKeys.put("layout/adapter_analysis_list_item_0", com.zaltano.acc369common.R.layout.adapter_analysis_list_item);
      sKeys.put("layout/adapter_base_string_list_item2_0", com.zaltano.acc369common.R.layout.adapter_base_string_list_item2);
      sKeys.put("layout/adapter_book_chapter_selected_list_item_0", com.zaltano.acc369common.R.layout.adapter_book_chapter_selected_list_item);
      sKeys.put("layout/adapter_book_test_student_item_layout_0", com.zaltano.acc369common.R.layout.adapter_book_test_student_item_layout);
      sKeys.put("layout/adapter_class_list_item_layout_0", com.zaltano.acc369common.R.layout.adapter_class_list_item_layout);
      sKeys.put("layout/adapter_class_module_header_item_0", com.zaltano.acc369common.R.layout.adapter_class_module_header_item);
      sKeys.put("layout/adapter_class_module_item_0", com.zaltano.acc369common.R.layout.adapter_class_module_item);
      sKeys.put("layout/adapter_content_resource_item_0", com.zaltano.acc369common.R.layout.adapter_content_resource_item);
      sKeys.put("layout/adapter_directory_knowledge_item_0", com.zaltano.acc369common.R.layout.adapter_directory_knowledge_item);
      sKeys.put("layout/adapter_download_list_item_0", com.zaltano.acc369common.R.layout.adapter_download_list_item);
      sKeys.put("layout/adapter_downloading_list_item_0", com.zaltano.acc369common.R.layout.adapter_downloading_list_item);
      sKeys.put("layout/adapter_error_book_chapter_item_0", com.zaltano.acc369common.R.layout.adapter_error_book_chapter_item);
      sKeys.put("layout/adapter_excercise_book_question_item_0", com.zaltano.acc369common.R.layout.adapter_excercise_book_question_item);
      sKeys.put("layout/adapter_fast_reply_item_0", com.zaltano.acc369common.R.layout.adapter_fast_reply_item);
      sKeys.put("layout/adapter_file_item_0", com.zaltano.acc369common.R.layout.adapter_file_item);
      sKeys.put("layout/adapter_fill_question_0", com.zaltano.acc369common.R.layout.adapter_fill_question);
      sKeys.put("layout/adapter_form_left_item_bottom_0", com.zaltano.acc369common.R.layout.adapter_form_left_item_bottom);
      sKeys.put("layout/adapter_form_left_item_bottom2_0", com.zaltano.acc369common.R.layout.adapter_form_left_item_bottom2);
      sKeys.put("layout/adapter_form_left_item_bottom_blue_0", com.zaltano.acc369common.R.layout.adapter_form_left_item_bottom_blue);
      sKeys.put("layout/adapter_form_left_item_top_0", com.zaltano.acc369common.R.layout.adapter_form_left_item_top);
      sKeys.put("layout/adapter_form_left_item_top2_0", com.zaltano.acc369common.R.layout.adapter_form_left_item_top2);
      sKeys.put("layout/adapter_form_right_item_bottom_0", com.zaltano.acc369common.R.layout.adapter_form_right_item_bottom);
      sKeys.put("layout/adapter_form_right_item_top_0", com.zaltano.acc369common.R.layout.adapter_form_right_item_top);
      sKeys.put("layout/adapter_home_book_chapter_item_0", com.zaltano.acc369common.R.layout.adapter_home_book_chapter_item);
      sKeys.put("layout/adapter_item_device_0", com.zaltano.acc369common.R.layout.adapter_item_device);
      sKeys.put("layout/adapter_message_list_item_0", com.zaltano.acc369common.R.layout.adapter_message_list_item);
      sKeys.put("layout/adapter_news_type_none_0", com.zaltano.acc369common.R.layout.adapter_news_type_none);
      sKeys.put("layout/adapter_paper_knowledge_item_0", com.zaltano.acc369common.R.layout.adapter_paper_knowledge_item);
      sKeys.put("layout/adapter_question_knowledge_item_0", com.zaltano.acc369common.R.layout.adapter_question_knowledge_item);
      sKeys.put("layout/adapter_question_video_analysis_layout_0", com.zaltano.acc369common.R.layout.adapter_question_video_analysis_layout);
      sKeys.put("layout/adapter_resource_0", com.zaltano.acc369common.R.layout.adapter_resource);
      sKeys.put("layout/adapter_simple_filter_item_0", com.zaltano.acc369common.R.layout.adapter_simple_filter_item);
      sKeys.put("layout/adapter_simple_list_item_0", com.zaltano.acc369common.R.layout.adapter_simple_list_item);
      sKeys.put("layout/adapter_teaching_class_module_header_0", com.zaltano.acc369common.R.layout.adapter_teaching_class_module_header);
      sKeys.put("layout/adapter_video_list_child_0", com.zaltano.acc369common.R.layout.adapter_video_list_child);
      sKeys.put("layout/adapter_video_list_child_no_cb_0", com.zaltano.acc369common.R.layout.adapter_video_list_child_no_cb);
      sKeys.put("layout/adapter_video_list_parent_0", com.zaltano.acc369common.R.layout.adapter_video_list_parent);
      sKeys.put("layout/answer_bar_view_0", com.zaltano.acc369common.R.layout.answer_bar_view);
      sKeys.put("layout/answer_card_dialog_layout_0", com.zaltano.acc369common.R.layout.answer_card_dialog_layout);
      sKeys.put("layout/answer_list_view_0", com.zaltano.acc369common.R.layout.answer_list_view);
      sKeys.put("layout/avtivity_book_original_layout_0", com.zaltano.acc369common.R.layout.avtivity_book_original_layout);
      sKeys.put("layout/avtivity_mypen_activity_0", com.zaltano.acc369common.R.layout.avtivity_mypen_activity);
      sKeys.put("layout/base_refresh_activity_0", com.zaltano.acc369common.R.layout.base_refresh_activity);
      sKeys.put("layout/base_refresh_activity2_0", com.zaltano.acc369common.R.layout.base_refresh_activity2);
      sKeys.put("layout/base_topbar_view_0", com.zaltano.acc369common.R.layout.base_topbar_view);
      sKeys.put("layout/base_view_0", com.zaltano.acc369common.R.layout.base_view);
      sKeys.put("layout/binding_empty_view_0", com.zaltano.acc369common.R.layout.binding_empty_view);
      sKeys.put("layout/binding_empty_view_join_class_0", com.zaltano.acc369common.R.layout.binding_empty_view_join_class);
      sKeys.put("layout/binding_view_empty_content_0", com.zaltano.acc369common.R.layout.binding_view_empty_content);
      sKeys.put("layout/binding_view_network_error_0", com.zaltano.acc369common.R.layout.binding_view_network_error);
      sKeys.put("layout/book_class_avg_item_0", com.zaltano.acc369common.R.layout.book_class_avg_item);
      sKeys.put("layout/book_paper_detail_0", com.zaltano.acc369common.R.layout.book_paper_detail);
      sKeys.put("layout/book_weakpoint_list_item_layout_0", com.zaltano.acc369common.R.layout.book_weakpoint_list_item_layout);
      sKeys.put("layout/change_question_order_item_0", com.zaltano.acc369common.R.layout.change_question_order_item);
      sKeys.put("layout/choose_type_button_item_0", com.zaltano.acc369common.R.layout.choose_type_button_item);
      sKeys.put("layout/common_activity_qa_question_detail_info_0", com.zaltano.acc369common.R.layout.common_activity_qa_question_detail_info);
      sKeys.put("layout/common_adapter_qa_answer_list_item_0", com.zaltano.acc369common.R.layout.common_adapter_qa_answer_list_item);
      sKeys.put("layout/common_dialog_answer_card_0", com.zaltano.acc369common.R.layout.common_dialog_answer_card);
      sKeys.put("layout/common_dialog_ijk_video_0", com.zaltano.acc369common.R.layout.common_dialog_ijk_video);
      sKeys.put("layout/common_dialog_video_0", com.zaltano.acc369common.R.layout.common_dialog_video);
      sKeys.put("layout/common_recyclerview_0", com.zaltano.acc369common.R.layout.common_recyclerview);
      sKeys.put("layout/common_sliding_menu_0", com.zaltano.acc369common.R.layout.common_sliding_menu);
      sKeys.put("layout/common_view_multi_publish_component_0", com.zaltano.acc369common.R.layout.common_view_multi_publish_component);
      sKeys.put("layout/common_view_publish_component_0", com.zaltano.acc369common.R.layout.common_view_publish_component);
      sKeys.put("layout/common_view_question_container_0", com.zaltano.acc369common.R.layout.common_view_question_container);
      sKeys.put("layout/common_view_question_title_0", com.zaltano.acc369common.R.layout.common_view_question_title);
      sKeys.put("layout/common_view_simple_publish_component_0", com.zaltano.acc369common.R.layout.common_view_simple_publish_component);
      sKeys.put("layout/common_xrecyclerview_0", com.zaltano.acc369common.R.layout.common_xrecyclerview);
      sKeys.put("layout/correct_exam_paper_option_0", com.zaltano.acc369common.R.layout.correct_exam_paper_option);
      sKeys.put("layout/correct_paper_option_0", com.zaltano.acc369common.R.layout.correct_paper_option);
      sKeys.put("layout/dialog_ai_result_0", com.zaltano.acc369common.R.layout.dialog_ai_result);
      sKeys.put("layout/dialog_chapter_selected_layout_0", com.zaltano.acc369common.R.layout.dialog_chapter_selected_layout);
      sKeys.put("layout/dialog_input_editext_0", com.zaltano.acc369common.R.layout.dialog_input_editext);
      sKeys.put("layout/dialog_input_number_0", com.zaltano.acc369common.R.layout.dialog_input_number);
      sKeys.put("layout/dialog_more_button_0", com.zaltano.acc369common.R.layout.dialog_more_button);
      sKeys.put("layout/dialog_publish_0", com.zaltano.acc369common.R.layout.dialog_publish);
      sKeys.put("layout/dialog_tip_box_two_button_0", com.zaltano.acc369common.R.layout.dialog_tip_box_two_button);
      sKeys.put("layout/dialog_two_button_0", com.zaltano.acc369common.R.layout.dialog_two_button);
      sKeys.put("layout/dialog_video_player_0", com.zaltano.acc369common.R.layout.dialog_video_player);
      sKeys.put("layout/empty_content_0", com.zaltano.acc369common.R.layout.empty_content);
      sKeys.put("layout/fragment_common_teaching_class_module_0", com.zaltano.acc369common.R.layout.fragment_common_teaching_class_module);
      sKeys.put("layout/fragment_message_layout_0", com.zaltano.acc369common.R.layout.fragment_message_layout);
      sKeys.put("layout/fragment_teacher_analysis_layout_0", com.zaltano.acc369common.R.layout.fragment_teacher_analysis_layout);
      sKeys.put("layout/interact_record_recycler_item_0", com.zaltano.acc369common.R.layout.interact_record_recycler_item);
      sKeys.put("layout/interact_record_top_layout_0", com.zaltano.acc369common.R.layout.interact_record_top_layout);
      sKeys.put("layout/k12_answer_card_dialog_layout_0", com.zaltano.acc369common.R.layout.k12_answer_card_dialog_layout);
      sKeys.put("layout/k12_answer_card_dialog_no_score_layout_0", com.zaltano.acc369common.R.layout.k12_answer_card_dialog_no_score_layout);
      sKeys.put("layout/k12_view_paper_result_0", com.zaltano.acc369common.R.layout.k12_view_paper_result);
      sKeys.put("layout/list_item_simple_0", com.zaltano.acc369common.R.layout.list_item_simple);
      sKeys.put("layout/loading_dialog_0", com.zaltano.acc369common.R.layout.loading_dialog);
      sKeys.put("layout/message_list_item_0", com.zaltano.acc369common.R.layout.message_list_item);
      sKeys.put("layout/more_button_item_0", com.zaltano.acc369common.R.layout.more_button_item);
      sKeys.put("layout/page_guide_view_layout_0", com.zaltano.acc369common.R.layout.page_guide_view_layout);
      sKeys.put("layout/paper_job_base_refres_activity_0", com.zaltano.acc369common.R.layout.paper_job_base_refres_activity);
      sKeys.put("layout/paper_topbar_menu_for_correct_0", com.zaltano.acc369common.R.layout.paper_topbar_menu_for_correct);
      sKeys.put("layout/popup_simple_list_0", com.zaltano.acc369common.R.layout.popup_simple_list);
      sKeys.put("layout/popup_string_list_0", com.zaltano.acc369common.R.layout.popup_string_list);
      sKeys.put("layout/popup_window_choice_0", com.zaltano.acc369common.R.layout.popup_window_choice);
      sKeys.put("layout/popup_window_choice_left_0", com.zaltano.acc369common.R.layout.popup_window_choice_left);
      sKeys.put("layout/popup_window_correct_error_student_0", com.zaltano.acc369common.R.layout.popup_window_correct_error_student);
      sKeys.put("layout/popup_window_recycler_view_0", com.zaltano.acc369common.R.layout.popup_window_recycler_view);
      sKeys.put("layout/popup_window_recycler_view_match_parent_0", com.zaltano.acc369common.R.layout.popup_window_recycler_view_match_parent);
      sKeys.put("layout/popup_window_search_student_0", com.zaltano.acc369common.R.layout.popup_window_search_student);
      sKeys.put("layout/popupwindow_item_layout_0", com.zaltano.acc369common.R.layout.popupwindow_item_layout);
      sKeys.put("layout/popwindow_item_select_layout_0", com.zaltano.acc369common.R.layout.popwindow_item_select_layout);
      sKeys.put("layout/popwindow_yearterm_layout_0", com.zaltano.acc369common.R.layout.popwindow_yearterm_layout);
      sKeys.put("layout/popwindows_button_item_select_layout_0", com.zaltano.acc369common.R.layout.popwindows_button_item_select_layout);
      sKeys.put("layout/popwindows_item_analysis_layout_0", com.zaltano.acc369common.R.layout.popwindows_item_analysis_layout);
      sKeys.put("layout/preview_image_pop_viewpager_layout_0", com.zaltano.acc369common.R.layout.preview_image_pop_viewpager_layout);
      sKeys.put("layout/question_answer_list_item_0", com.zaltano.acc369common.R.layout.question_answer_list_item);
      sKeys.put("layout/radapter_teacher_resource_list_item_0", com.zaltano.acc369common.R.layout.radapter_teacher_resource_list_item);
      sKeys.put("layout/refresh_view_layout_0", com.zaltano.acc369common.R.layout.refresh_view_layout);
      sKeys.put("layout/search_edittext_layout_0", com.zaltano.acc369common.R.layout.search_edittext_layout);
      sKeys.put("layout/single_type_message_activity_0", com.zaltano.acc369common.R.layout.single_type_message_activity);
      sKeys.put("layout/single_type_message_item_0", com.zaltano.acc369common.R.layout.single_type_message_item);
      sKeys.put("layout/single_type_message_item_new_0", com.zaltano.acc369common.R.layout.single_type_message_item_new);
      sKeys.put("layout/staggered_item_layout_0", com.zaltano.acc369common.R.layout.staggered_item_layout);
      sKeys.put("layout/toolbar_base_0", com.zaltano.acc369common.R.layout.toolbar_base);
      sKeys.put("layout/toolbar_pop_list_item_0", com.zaltano.acc369common.R.layout.toolbar_pop_list_item);
      sKeys.put("layout/toolbar_top_0", com.zaltano.acc369common.R.layout.toolbar_top);
      sKeys.put("layout/topbar_menu_0", com.zaltano.acc369common.R.layout.topbar_menu);
      sKeys.put("layout/topbar_message_fragment_0", com.zaltano.acc369common.R.layout.topbar_message_fragment);
      sKeys.put("layout/uvv_player_definition_0", com.zaltano.acc369common.R.layout.uvv_player_definition);
      sKeys.put("layout/view_answer_card_title_0", com.zaltano.acc369common.R.layout.view_answer_card_title);
      sKeys.put("layout/view_empty_0", com.zaltano.acc369common.R.layout.view_empty);
      sKeys.put("layout/view_gallery_image_0", com.zaltano.acc369common.R.layout.view_gallery_image);
      sKeys.put("layout/view_image_0", com.zaltano.acc369common.R.layout.view_image);
      sKeys.put("layout/view_img_gallery_0", com.zaltano.acc369common.R.layout.view_img_gallery);
      sKeys.put("layout/view_item_month_0", com.zaltano.acc369common.R.layout.view_item_month);
      sKeys.put("layout/view_op_advert_0", com.zaltano.acc369common.R.layout.view_op_advert);
      sKeys.put("layout/view_paint_pallet_0", com.zaltano.acc369common.R.layout.view_paint_pallet);
      sKeys.put("layout/view_palette_container_0", com.zaltano.acc369common.R.layout.view_palette_container);
      sKeys.put("layout/view_palette_control_bar_0", com.zaltano.acc369common.R.layout.view_palette_control_bar);
      sKeys.put("layout/view_palette_webview_0", com.zaltano.acc369common.R.layout.view_palette_webview);
      sKeys.put("layout/view_paper_result_0", com.zaltano.acc369common.R.layout.view_paper_result);
      sKeys.put("layout/view_question_filter_0", com.zaltano.acc369common.R.layout.view_question_filter);
      sKeys.put("layout/view_question_filter_choice_0", com.zaltano.acc369common.R.layout.view_question_filter_choice);
      sKeys.put("layout/view_question_type_0", com.zaltano.acc369common.R.layout.view_question_type);
      sKeys.put("layout/view_simple_question_0", com.zaltano.acc369common.R.layout.view_simple_question);
      sKeys.put("layout/view_teaching_class_module_header_0", com.zaltano.acc369common.R.layout.view_teaching_class_module_header);
      sKeys.put("layout/view_teaching_message_lookmore_item_0", com.zaltano.acc369common.R.layout.view_teaching_message_lookmore_item);
      sKeys.put("layout/view_teaching_module_message_item_0", com.zaltano.acc369common.R.layout.view_teaching_module_message_item);
      sKeys.put("layout/view_toolbar_0", com.zaltano.acc369common.R.layout.view_toolbar);
      sKeys.put("layout/view_weak_result_0", com.zaltano.acc369common.R.layout.view_weak_result);
      sKeys.put("layout/view_webview_0", com.zaltano.acc369common.R.layout.view_webview);
      sKeys.put("layout/webview_file_0", com.zaltano.acc369common.R.layout.webview_file);
      // This is the last of the 207 entries. Its tag matches the case for local number 207 in
      // internalGetViewDataBinding4.
      sKeys.put("layout/ys_webview_base_layout_0", com.zaltano.acc369common.R.layout.ys_webview_base_layout);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only static access to sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
