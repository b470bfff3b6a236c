/*
 * Turns a layout resource id and an inflated root view into a new binding object for that layout,
 * and turns a root tag back into a layout id. Two static tables drive this.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small positive code, and that code picks a
 * switch case. InnerLayoutIdLookup.sKeys maps each tag string to its R.layout id. The single-view
 * getDataBinder reads the root's tag, checks it against the one tag its case accepts and
 * constructs the binding, throwing when the tag is missing or different. Ids outside the tables
 * give null or 0, so the mappers returned by collectDependencies can answer instead.
 */
package com.zaltano.smartscool.k12_teacher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the app module: each data-binding layout of the app (its root tagged
 * "layout/<name>_0") gives a new instance of the binding class written for it. The app's binding
 * classes carry their own names (e.g. AboutAppBinding for activity_about), so the table below
 * joins each layout to its class. Layouts of the acc369common module are answered by that
 * module's mapper, which collectDependencies brings in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes, one per data-binding layout of the app. They are used only as switch labels in
   * getDataBinder and as the values stored in INTERNAL_LAYOUT_ID_LOOKUP. Each must be positive,
   * because that lookup reports a missing key as 0 and the caller treats anything not above 0 as
   * unknown. Each must also be distinct, since two equal constants would be duplicate case labels
   * and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADDDISCUSSLAYOUT = 2;
  private static final int LAYOUT_ACTIVITYADDJOBWAY = 3;
  private static final int LAYOUT_ACTIVITYADDREADBOOK = 4;
  private static final int LAYOUT_ACTIVITYADDREPAIR = 5;
  private static final int LAYOUT_ACTIVITYAILEVELSTATUS = 6;
  private static final int LAYOUT_ACTIVITYAITASKDETIALLAYOUT = 7;
  private static final int LAYOUT_ACTIVITYAITASKDISPATCHLAYOUT = 8;
  private static final int LAYOUT_ACTIVITYANSWERSITUATION = 9;
  private static final int LAYOUT_ACTIVITYASSIGNWORKLAYOUT = 10;
  private static final int LAYOUT_ACTIVITYBEIKEBAODETIALLAYOUT = 11;
  private static final int LAYOUT_ACTIVITYBEIKEBAOLAYOUT = 12;
  private static final int LAYOUT_ACTIVITYBOOKSELECTLAYOUT = 13;
  private static final int LAYOUT_ACTIVITYBOOKTESTDETIALLAYOUT = 14;
  private static final int LAYOUT_ACTIVITYBUILDPAPERWEAKTRAIN = 15;
  private static final int LAYOUT_ACTIVITYBUILDPAPERWRONGTRAIN = 16;
  private static final int LAYOUT_ACTIVITYCHAPTERDETAILTEACH = 17;
  private static final int LAYOUT_ACTIVITYCHAPTERKNOWLEDGELAYOUT = 18;
  private static final int LAYOUT_ACTIVITYCHAPTERSELECTED2LAYOUT = 19;
  private static final int LAYOUT_ACTIVITYCHECKBOOKPAPER = 20;
  private static final int LAYOUT_ACTIVITYCHECKBOOKPAPER2 = 21;
  private static final int LAYOUT_ACTIVITYCHECKERRORLIST = 22;
  private static final int LAYOUT_ACTIVITYCHECKSTUDENTLIST = 23;
  private static final int LAYOUT_ACTIVITYCHOOSECHAPTERLIST = 24;
  private static final int LAYOUT_ACTIVITYCHOOSEQUESTIONWAY = 25;
  private static final int LAYOUT_ACTIVITYCHOOSETEMPLATE = 26;
  private static final int LAYOUT_ACTIVITYCLASSRESOURCESDISPATCH = 27;
  private static final int LAYOUT_ACTIVITYCLASSRESOURCESDISPATCHTARGET = 28;
  private static final int LAYOUT_ACTIVITYCORRECTERRORLAYOUT = 29;
  private static final int LAYOUT_ACTIVITYCORRECTEXAM = 30;
  private static final int LAYOUT_ACTIVITYCORRECTEXAMPAPER = 31;
  private static final int LAYOUT_ACTIVITYDIRECTORYKNOWLEDGELAYOUT = 32;
  private static final int LAYOUT_ACTIVITYDISCUSSDETIALLAYOUT = 33;
  private static final int LAYOUT_ACTIVITYDISCUSSLAYOUT = 34;
  private static final int LAYOUT_ACTIVITYDOCUMENTINTERACTION = 35;
  private static final int LAYOUT_ACTIVITYERRORSETTINGLAYOUT = 36;
  private static final int LAYOUT_ACTIVITYERRORBOOKCHECKRECORD = 37;
  private static final int LAYOUT_ACTIVITYEXAMDETAIL = 38;
  private static final int LAYOUT_ACTIVITYEXAMDETIALLAYOUT = 39;
  private static final int LAYOUT_ACTIVITYEXAMLISTLAYOUT = 40;
  private static final int LAYOUT_ACTIVITYEXCERCISEBOOKDETAIL = 41;
  private static final int LAYOUT_ACTIVITYEXCERCISEERRORSBOOK = 42;
  private static final int LAYOUT_ACTIVITYFILEJOBANNOTATION = 43;
  private static final int LAYOUT_ACTIVITYFILEJOBDETAIL = 44;
  private static final int LAYOUT_ACTIVITYGRADEANALYSISDETIAL = 45;
  private static final int LAYOUT_ACTIVITYGRADEEXAMANALYSISDETIAL = 46;
  private static final int LAYOUT_ACTIVITYHOMEWORKLISTLAYOUT = 47;
  private static final int LAYOUT_ACTIVITYLEARNINGSITUATIONADDJOBWAY = 48;
  private static final int LAYOUT_ACTIVITYLEAVE = 49;
  private static final int LAYOUT_ACTIVITYLEAVEAPPROVAL = 50;
  private static final int LAYOUT_ACTIVITYLEAVEDETAIL = 51;
  private static final int LAYOUT_ACTIVITYLEAVELIST = 52;
  private static final int LAYOUT_ACTIVITYMAIN = 53;
  private static final int LAYOUT_ACTIVITYMAINPARTTIME = 54;
  private static final int LAYOUT_ACTIVITYMULFILELAYOUT = 55;
  private static final int LAYOUT_ACTIVITYMYPROFILE = 56;
  private static final int LAYOUT_ACTIVITYORCTESTLAYOUT = 57;
  private static final int LAYOUT_ACTIVITYPAPERBUILDTYPELAYOUT = 58;
  private static final int LAYOUT_ACTIVITYPAPERPREVIEWLAYOUT = 59;
  private static final int LAYOUT_ACTIVITYPAPERSELECTLAYOUT = 60;
  private static final int LAYOUT_ACTIVITYPICTUREINTERACTION = 61;
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 62;
  private static final int LAYOUT_ACTIVITYPTPAPERLISTLAYOUT = 63;
  private static final int LAYOUT_ACTIVITYPTPROFILE = 64;
  private static final int LAYOUT_ACTIVITYPUBLISHHOMEWORKDONE = 65;
  private static final int LAYOUT_ACTIVITYPUBLISHJOBCHOOSECHAPTERLIST = 66;
  private static final int LAYOUT_ACTIVITYPUBLISHJOBFREE = 67;
  private static final int LAYOUT_ACTIVITYPUBLISHJOBFREEDISPATCH = 68;
  private static final int LAYOUT_ACTIVITYPUBLISHJOBFREEDONE = 69;
  private static final int LAYOUT_ACTIVITYPUBLISHJOBFREEPREVIEW = 70;
  private static final int LAYOUT_ACTIVITYPUBLISHJOBFREEPUBLISH = 71;
  private static final int LAYOUT_ACTIVITYQUESTIONANALYSISEDITLAYOUT = 72;
  private static final int LAYOUT_ACTIVITYQUESTIONCHOICELAYOUT = 73;
  private static final int LAYOUT_ACTIVITYQUESTIONSELECTLAYOUT = 74;
  private static final int LAYOUT_ACTIVITYQUESTIONTYPETEMPLATE = 75;
  private static final int LAYOUT_ACTIVITYREADBOOKLIST = 76;
  private static final int LAYOUT_ACTIVITYREADBOOKSTUDENTS = 77;
  private static final int LAYOUT_ACTIVITYREADBOOKDISPATCH = 78;
  private static final int LAYOUT_ACTIVITYRECORDPLAYLAYOUT = 79;
  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 80;
  private static final int LAYOUT_ACTIVITYREPAIRHOST = 81;
  private static final int LAYOUT_ACTIVITYREPAIRLIST = 82;
  private static final int LAYOUT_ACTIVITYREPAIRLISTBYSTATIS = 83;
  private static final int LAYOUT_ACTIVITYREPORTLEAVEAPPROVAL = 84;
  private static final int LAYOUT_ACTIVITYRESOURCES = 85;
  private static final int LAYOUT_ACTIVITYRESULTSTATICLAYOUT = 86;
  private static final int LAYOUT_ACTIVITYRESULTSTATICLISTLAYOUT = 87;
  private static final int LAYOUT_ACTIVITYREVIEWEXAMPAPERLAYOUT = 88;
  private static final int LAYOUT_ACTIVITYREVIEWPAPERLAYOUT = 89;
  private static final int LAYOUT_ACTIVITYREVIEWPAPERLAYOUT2 = 90;
  private static final int LAYOUT_ACTIVITYSEARCHREPAIRLIST = 91;
  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 92;
  private static final int LAYOUT_ACTIVITYSETQUESTIONSCORELAYOUT = 93;
  private static final int LAYOUT_ACTIVITYSETQUESTIONSCORELAYOUTNEW = 94;
  private static final int LAYOUT_ACTIVITYSMARTBUILDPAPERDISPATCH = 95;
  private static final int LAYOUT_ACTIVITYSMARTPREVIEWLAYOUT = 96;
  private static final int LAYOUT_ACTIVITYSTUDENTMARKDETAIL = 97;
  private static final int LAYOUT_ACTIVITYSTUDYANALYSIS = 98;
  private static final int LAYOUT_ACTIVITYSUBMITERRORCHECK = 99;
  private static final int LAYOUT_ACTIVITYSYNCHRONIZESELECTEDLISTLAYOUT = 100;
  private static final int LAYOUT_ACTIVITYTEACHERPENUPLOAD = 101;
  private static final int LAYOUT_ACTIVITYTESTDETAIL = 102;
  private static final int LAYOUT_ACTIVITYTESTRANGE = 103;
  private static final int LAYOUT_ACTIVITYVIDEOHTTPS = 104;
  private static final int LAYOUT_ACTIVITYVIDEOINTERACTION = 105;
  private static final int LAYOUT_ACTIVITYWEIKERECORELAYOUT = 106;
  /**
   * Codes 107 to 161 belong to the adapter_ layouts. The value itself means nothing beyond
   * choosing a case in the switch and being stored by the static block.
   */
  private static final int LAYOUT_ADAPTERAIERRORBOOKITEM = 107;
  private static final int LAYOUT_ADAPTERANSWERCARDINITEM = 108;
  private static final int LAYOUT_ADAPTERANSWERCARDOUTITEM = 109;
  private static final int LAYOUT_ADAPTERBASEPAPERJOBLISTITEM = 110;
  private static final int LAYOUT_ADAPTERBASEPAPERJOBLISTITEM2 = 111;
  private static final int LAYOUT_ADAPTERBASESTRINGLISTITEM = 112;
  private static final int LAYOUT_ADAPTERBASESTRINGLISTITEMSTROKE = 113;
  private static final int LAYOUT_ADAPTERBEIKEBAOLISTITEM = 114;
  private static final int LAYOUT_ADAPTERBEIKEBAORESOURCEITEM = 115;
  private static final int LAYOUT_ADAPTERBOOKCHAPTERLISTITEM = 116;
  private static final int LAYOUT_ADAPTERBOOKLISTITEM = 117;
  private static final int LAYOUT_ADAPTERBUILDPAPERBTNITEM = 118;
  private static final int LAYOUT_ADAPTERCHAPTERSELECTED2LISTITEM = 119;
  private static final int LAYOUT_ADAPTERCHECKERRORLIST = 120;
  private static final int LAYOUT_ADAPTERCLASSRESOURCEDISPATCHC = 121;
  private static final int LAYOUT_ADAPTERCLASSRESOURCEDISPATCHP = 122;
  private static final int LAYOUT_ADAPTERDISCUSSLIST = 123;
  private static final int LAYOUT_ADAPTERDISPATCHCLASSSELECT = 124;
  private static final int LAYOUT_ADAPTERERRORRECORDLAYOUT = 125;
  private static final int LAYOUT_ADAPTERERRORSETTINGITEMLAYOUT = 126;
  private static final int LAYOUT_ADAPTEREXAMLISTITEM = 127;
  private static final int LAYOUT_ADAPTERGRADINGDETAILSINGLEITEM = 128;
  private static final int LAYOUT_ADAPTERGRADINGDETAILTITLEITEM = 129;
  private static final int LAYOUT_ADAPTERHOMEBOOKITEMLAYOUT = 130;
  private static final int LAYOUT_ADAPTERJOBOVERVIEWALLITEM = 131;
  private static final int LAYOUT_ADAPTERKNOWLEDGEANALYSEITEM = 132;
  private static final int LAYOUT_ADAPTERLESSONLIST = 133;
  private static final int LAYOUT_ADAPTERMINEFRAGMENTINNERITEM = 134;
  private static final int LAYOUT_ADAPTERNUMBERITEM = 135;
  private static final int LAYOUT_ADAPTERPACKAGERESOURCEITEM = 136;
  private static final int LAYOUT_ADAPTERPAPERSELECTBEANLAYOUT = 137;
  private static final int LAYOUT_ADAPTERPARTTIMEMAINLAYOUT = 138;
  private static final int LAYOUT_ADAPTERPICTUREITEM = 139;
  private static final int LAYOUT_ADAPTERPTPAPERLISTLAYOUT = 140;
  private static final int LAYOUT_ADAPTERPTQUESTIONNOLAYOUT = 141;
  private static final int LAYOUT_ADAPTERPTUPLOADITEM = 142;
  private static final int LAYOUT_ADAPTERQAQUESTIONLISTITEM = 143;
  private static final int LAYOUT_ADAPTERQUESTIONLISTITEM = 144;
  private static final int LAYOUT_ADAPTERREADBOOKLISTITEM = 145;
  private static final int LAYOUT_ADAPTERREPLYLIST = 146;
  private static final int LAYOUT_ADAPTERRESULTSTATICINNERLAYOUT = 147;
  private static final int LAYOUT_ADAPTERRESULTSTATICITEMLAYOUT = 148;
  private static final int LAYOUT_ADAPTERREVIEWPAPERLISTITEM = 149;
  private static final int LAYOUT_ADAPTERSETQUESTIONITEM = 150;
  private static final int LAYOUT_ADAPTERSMARTQUESTIONITEM = 151;
  private static final int LAYOUT_ADAPTERSTUDENTCHECKITEM = 152;
  private static final int LAYOUT_ADAPTERSTUDENTCHECKITEME = 153;
  private static final int LAYOUT_ADAPTERSTUDENTCHECKITEMN = 154;
  private static final int LAYOUT_ADAPTERSTUDENTLISTITEM = 155;
  private static final int LAYOUT_ADAPTERTASKLISTITEMNEW = 156;
  private static final int LAYOUT_ADAPTERTEACHFRAGMENTINNERITEM = 157;
  private static final int LAYOUT_ADAPTERTEACHFRAGMENTLAYOUT = 158;
  private static final int LAYOUT_ADAPTERTEMPLATEITEM = 159;
  private static final int LAYOUT_ADAPTERWORKBENCHITEMLAYOUT = 160;
  private static final int LAYOUT_ADAPTERWORKBENCHMODELITEM = 161;
  /**
   * Codes 162 to 176 cover the layouts whose names start with answer_, approver_, base_,
   * beikebaio_, bluetooth_, book_, challenge_, class_ and dialog_. Codes 207 onward pick up after
   * the fragment_ group.
   */
  private static final int LAYOUT_ANSWERDETIALRECYCLERITEM = 162;
  private static final int LAYOUT_ANSWERMULTIQUESTIONSITUATIONFRAGMENT = 163;
  private static final int LAYOUT_APPROVERLISTITEM = 164;
  private static final int LAYOUT_BASEREFRESHACTIVITYBOTBUTTON = 165;
  private static final int LAYOUT_BASETABCONTENT = 166;
  private static final int LAYOUT_BASETITLEBARVIEW = 167;
  private static final int LAYOUT_BEIKEBAIOPOPSELECTLAYOUTITEM = 168;
  private static final int LAYOUT_BLUETOOTHCONNECTLAYOUT = 169;
  private static final int LAYOUT_BOOKJOBDETAILITEMLAYOUT = 170;
  private static final int LAYOUT_CHALLENGELISTFRAGMENTLAYOUT = 171;
  private static final int LAYOUT_CLASSRESOURCES = 172;
  private static final int LAYOUT_CLASSRESOURCESLIST = 173;
  private static final int LAYOUT_DIALOGCORRECTQUESTONSELECTORLAYOUT = 174;
  private static final int LAYOUT_DIALOGRECORDSAVESELECTORLAYOUT = 175;
  private static final int LAYOUT_DIALOGREPAIREVALUATE = 176;
  /**
   * Codes 177 to 206 are the fragment_ layouts. Each one still needs all four pieces: constant,
   * put, case and sKeys entry.
   */
  private static final int LAYOUT_FRAGMENTAIERRORBOOKLAYOUT = 177;
  private static final int LAYOUT_FRAGMENTALLBOOKJOBDETAIL = 178;
  private static final int LAYOUT_FRAGMENTBOOKJOBDETAIL = 179;
  private static final int LAYOUT_FRAGMENTBOOKLISTLAYOUT = 180;
  private static final int LAYOUT_FRAGMENTCORRECTEXAMPAPER = 181;
  private static final int LAYOUT_FRAGMENTEXAMLISTLAYOUT = 182;
  private static final int LAYOUT_FRAGMENTEXAMSTUDENTMARKLAYOU = 183;
  private static final int LAYOUT_FRAGMENTHOMEBOOKLISTLAYOUT = 184;
  private static final int LAYOUT_FRAGMENTJOBALLANALYSIS = 185;
  private static final int LAYOUT_FRAGMENTJOBALLBYSTUDENT = 186;
  private static final int LAYOUT_FRAGMENTJOBALLOVERVIEW = 187;
  private static final int LAYOUT_FRAGMENTJOBANALYSIS = 188;
  private static final int LAYOUT_FRAGMENTJOBBYSTUDENT = 189;
  private static final int LAYOUT_FRAGMENTJOBOVERVIEW = 190;
  private static final int LAYOUT_FRAGMENTKNOWLEDGEANALYSELAYOUT = 191;
  private static final int LAYOUT_FRAGMENTLEAVERECORDLAYOUT = 192;
  private static final int LAYOUT_FRAGMENTLEAVESTATISTICSLAYOUT = 193;
  private static final int LAYOUT_FRAGMENTMINELAYOUT = 194;
  private static final int LAYOUT_FRAGMENTMINENEWLAYOUT = 195;
  private static final int LAYOUT_FRAGMENTMINEWORKERNEWLAYOUT = 196;
  private static final int LAYOUT_FRAGMENTPARTTIMEMAINLAYOUT = 197;
  private static final int LAYOUT_FRAGMENTPHOTOVIEWLAYOUT = 198;
  private static final int LAYOUT_FRAGMENTPTMINELAYOUT = 199;
  private static final int LAYOUT_FRAGMENTPUBLISHJOBCHOOSETEMPLATE = 200;
  private static final int LAYOUT_FRAGMENTPUBLISHLAYOUT = 201;
  private static final int LAYOUT_FRAGMENTSCHEDULELAYOUT = 202;
  private static final int LAYOUT_FRAGMENTSTUDYOVERVIEW = 203;
  private static final int LAYOUT_FRAGMENTTASKLISTLAYOUT = 204;
  private static final int LAYOUT_FRAGMENTTASKLISTNEWLAYOUT = 205;
  private static final int LAYOUT_FRAGMENTWORKBENCHLAYOUT = 206;
  private static final int LAYOUT_GRADINGDETAILFRAGMENT = 207;
  private static final int LAYOUT_GRADINGDETAILFRAGMENTLAYOUT = 208;
  private static final int LAYOUT_INTERACTASKACTIVITY = 209;
  private static final int LAYOUT_INTERACTFRAGMENTLAYOUT = 210;
  private static final int LAYOUT_INTERACTRECORDDETIALACTIVITY = 211;
  private static final int LAYOUT_INTERACTRECORDDETIALITEM = 212;
  private static final int LAYOUT_LEAVELISTITEM = 213;
  private static final int LAYOUT_LEAVESTATISTICSITEM = 214;
  private static final int LAYOUT_LEVELSTATUSVIEW = 215;
  private static final int LAYOUT_PAPERCORRECTBASE = 216;
  private static final int LAYOUT_POPWINDOWSITEMSELECTLAYOUT = 217;
  private static final int LAYOUT_PROFILESETTINGSBASE = 218;
  private static final int LAYOUT_READBOOKSTUDENTITEMLAYOUT = 219;
  private static final int LAYOUT_REPAIRLISTITEMLAYOUT = 220;
  private static final int LAYOUT_REPAIRMASTERSTATIITEM = 221;
  private static final int LAYOUT_REPAIRMASTERSTATISLAYOUT = 222;
  private static final int LAYOUT_REPAIRSTATISLAYOUT = 223;
  private static final int LAYOUT_ROSTERITEMLAYOUT = 224;
  private static final int LAYOUT_SCHEDULEBASE = 225;
  private static final int LAYOUT_SELECTBUTTONITEM = 226;
  private static final int LAYOUT_SERCHCORRECTITEM = 227;
  private static final int LAYOUT_SERCHEXAMCORRECTITEM = 228;
  private static final int LAYOUT_STUDENTMARKFRAGMENTLAYOUT = 229;
  private static final int LAYOUT_TEACHMESSAGEITEM = 230;
  private static final int LAYOUT_TITLEBARBASE = 231;
  /**
   * Code 233 directly follows 231. The switch and both tables need each code only to be positive
   * and unique, not consecutive, so this value works like any other.
   */
  private static final int LAYOUT_USERLEAVELISTITEM = 233;
  private static final int LAYOUT_VIEWSELECTQUESTIONITEM = 234;
  private static final int LAYOUT_VIEWSELECTQUESTIONITEM2 = 235;
  private static final int LAYOUT_VIEWSELECTQUESTIONITEM3 = 236;
  /**
   * The codes top out at 237, the same figure passed as initial capacity to both tables. Each
   * table holds 236 entries, one per constant declared above.
   */
  private static final int LAYOUT_VIEWTEMPLATEADD = 237;

  /**
   * Keyed by R.layout resource id, valued by the codes above. SparseIntArray keeps its keys sorted
   * and finds them by binary search. Its get(int) returns 0 for a key never put, which is why no
   * code may be 0. An initial capacity of 237 holds the 236 puts below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Every layout with a switch case needs its put here. A layout id left out gets 0
    // from the lookup, and getDataBinder then returns null for it even though a case for its code
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_add_discuss_layout, LAYOUT_ACTIVITYADDDISCUSSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_add_job_way, LAYOUT_ACTIVITYADDJOBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_add_readbook, LAYOUT_ACTIVITYADDREADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_add_repair, LAYOUT_ACTIVITYADDREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_ai_level_status, LAYOUT_ACTIVITYAILEVELSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_ai_task_detial_layout, LAYOUT_ACTIVITYAITASKDETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_ai_task_dispatch_layout, LAYOUT_ACTIVITYAITASKDISPATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_answer_situation, LAYOUT_ACTIVITYANSWERSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_assign_work_layout, LAYOUT_ACTIVITYASSIGNWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_beikebao_detial_layout, LAYOUT_ACTIVITYBEIKEBAODETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_beikebao_layout, LAYOUT_ACTIVITYBEIKEBAOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_book_select_layout, LAYOUT_ACTIVITYBOOKSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_book_test_detial_layout, LAYOUT_ACTIVITYBOOKTESTDETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_build_paper_weak_train, LAYOUT_ACTIVITYBUILDPAPERWEAKTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_build_paper_wrong_train, LAYOUT_ACTIVITYBUILDPAPERWRONGTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_chapter_detail_teach, LAYOUT_ACTIVITYCHAPTERDETAILTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_chapter_knowledge_layout, LAYOUT_ACTIVITYCHAPTERKNOWLEDGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_chapter_selected2_layout, LAYOUT_ACTIVITYCHAPTERSELECTED2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_check_book_paper, LAYOUT_ACTIVITYCHECKBOOKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_check_book_paper2, LAYOUT_ACTIVITYCHECKBOOKPAPER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_check_error_list, LAYOUT_ACTIVITYCHECKERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_check_student_list, LAYOUT_ACTIVITYCHECKSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_choose_chapter_list, LAYOUT_ACTIVITYCHOOSECHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_choose_question_way, LAYOUT_ACTIVITYCHOOSEQUESTIONWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_choose_template, LAYOUT_ACTIVITYCHOOSETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_class_resources_dispatch, LAYOUT_ACTIVITYCLASSRESOURCESDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_class_resources_dispatch_target, LAYOUT_ACTIVITYCLASSRESOURCESDISPATCHTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_correct_error_layout, LAYOUT_ACTIVITYCORRECTERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_correct_exam, LAYOUT_ACTIVITYCORRECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_correct_exam_paper, LAYOUT_ACTIVITYCORRECTEXAMPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_directory_knowledge_layout, LAYOUT_ACTIVITYDIRECTORYKNOWLEDGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_discuss_detial_layout, LAYOUT_ACTIVITYDISCUSSDETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_discuss_layout, LAYOUT_ACTIVITYDISCUSSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_document_interaction, LAYOUT_ACTIVITYDOCUMENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_error_setting_layout, LAYOUT_ACTIVITYERRORSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_errorbook_check_record, LAYOUT_ACTIVITYERRORBOOKCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_exam_detail, LAYOUT_ACTIVITYEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_exam_detial_layout, LAYOUT_ACTIVITYEXAMDETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_exam_list_layout, LAYOUT_ACTIVITYEXAMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_excercise_book_detail, LAYOUT_ACTIVITYEXCERCISEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_excercise_errors_book, LAYOUT_ACTIVITYEXCERCISEERRORSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_file_job_annotation, LAYOUT_ACTIVITYFILEJOBANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_file_job_detail, LAYOUT_ACTIVITYFILEJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_grade_analysis_detial, LAYOUT_ACTIVITYGRADEANALYSISDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_grade_exam_analysis_detial, LAYOUT_ACTIVITYGRADEEXAMANALYSISDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_homework_list_layout, LAYOUT_ACTIVITYHOMEWORKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_learning_situation_add_job_way, LAYOUT_ACTIVITYLEARNINGSITUATIONADDJOBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_leave, LAYOUT_ACTIVITYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_leave_approval, LAYOUT_ACTIVITYLEAVEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_leave_detail, LAYOUT_ACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_leave_list, LAYOUT_ACTIVITYLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_main_part_time, LAYOUT_ACTIVITYMAINPARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_mul_file_layout, LAYOUT_ACTIVITYMULFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_orc_test_layout, LAYOUT_ACTIVITYORCTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_paper_build_type_layout, LAYOUT_ACTIVITYPAPERBUILDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_paper_preview_layout, LAYOUT_ACTIVITYPAPERPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_paper_select_layout, LAYOUT_ACTIVITYPAPERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_picture_interaction, LAYOUT_ACTIVITYPICTUREINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_pt_paper_list_layout, LAYOUT_ACTIVITYPTPAPERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_pt_profile, LAYOUT_ACTIVITYPTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_homework_done, LAYOUT_ACTIVITYPUBLISHHOMEWORKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_choose_chapter_list, LAYOUT_ACTIVITYPUBLISHJOBCHOOSECHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free, LAYOUT_ACTIVITYPUBLISHJOBFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_dispatch, LAYOUT_ACTIVITYPUBLISHJOBFREEDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_done, LAYOUT_ACTIVITYPUBLISHJOBFREEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_preview, LAYOUT_ACTIVITYPUBLISHJOBFREEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_publish, LAYOUT_ACTIVITYPUBLISHJOBFREEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_question_analysis_edit_layout, LAYOUT_ACTIVITYQUESTIONANALYSISEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_question_choice_layout, LAYOUT_ACTIVITYQUESTIONCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_question_select_layout, LAYOUT_ACTIVITYQUESTIONSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_question_type_template, LAYOUT_ACTIVITYQUESTIONTYPETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_read_book_list, LAYOUT_ACTIVITYREADBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_read_book_students, LAYOUT_ACTIVITYREADBOOKSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_readbook_dispatch, LAYOUT_ACTIVITYREADBOOKDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_record_play_layout, LAYOUT_ACTIVITYRECORDPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_host, LAYOUT_ACTIVITYREPAIRHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_list, LAYOUT_ACTIVITYREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_list_by_statis, LAYOUT_ACTIVITYREPAIRLISTBYSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_report_leave_approval, LAYOUT_ACTIVITYREPORTLEAVEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_resources, LAYOUT_ACTIVITYRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_result_static_layout, LAYOUT_ACTIVITYRESULTSTATICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_result_static_list_layout, LAYOUT_ACTIVITYRESULTSTATICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_review_exam_paper_layout, LAYOUT_ACTIVITYREVIEWEXAMPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_review_paper_layout, LAYOUT_ACTIVITYREVIEWPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_review_paper_layout2, LAYOUT_ACTIVITYREVIEWPAPERLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_search_repair_list, LAYOUT_ACTIVITYSEARCHREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_service_agreement, LAYOUT_ACTIVITYSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_set_question_score_layout, LAYOUT_ACTIVITYSETQUESTIONSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_set_question_score_layout_new, LAYOUT_ACTIVITYSETQUESTIONSCORELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_smart_build_paper_dispatch, LAYOUT_ACTIVITYSMARTBUILDPAPERDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_smart_preview_layout, LAYOUT_ACTIVITYSMARTPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_student_mark_detail, LAYOUT_ACTIVITYSTUDENTMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_study_analysis, LAYOUT_ACTIVITYSTUDYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_submit_error_check, LAYOUT_ACTIVITYSUBMITERRORCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_synchronize_selected_list_layout, LAYOUT_ACTIVITYSYNCHRONIZESELECTEDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_teacher_penupload, LAYOUT_ACTIVITYTEACHERPENUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_test_detail, LAYOUT_ACTIVITYTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_test_range, LAYOUT_ACTIVITYTESTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_video_https, LAYOUT_ACTIVITYVIDEOHTTPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_video_interaction, LAYOUT_ACTIVITYVIDEOINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.activity_weike_recore_layout, LAYOUT_ACTIVITYWEIKERECORELAYOUT);
    // Adapter layouts start here with code 107. Keys are resource ids, so the order of these puts
    // does not matter: SparseIntArray places each key in sorted position as it arrives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_ai_errorbook_item, LAYOUT_ADAPTERAIERRORBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_answer_card_in_item, LAYOUT_ADAPTERANSWERCARDINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_answer_card_out_item, LAYOUT_ADAPTERANSWERCARDOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_paper_job_list_item, LAYOUT_ADAPTERBASEPAPERJOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_paper_job_list_item2, LAYOUT_ADAPTERBASEPAPERJOBLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_string_list_item, LAYOUT_ADAPTERBASESTRINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_string_list_item_stroke, LAYOUT_ADAPTERBASESTRINGLISTITEMSTROKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_beikebao_list_item, LAYOUT_ADAPTERBEIKEBAOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_beikebao_resource_item, LAYOUT_ADAPTERBEIKEBAORESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_book_chapter_list_item, LAYOUT_ADAPTERBOOKCHAPTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_book_list_item, LAYOUT_ADAPTERBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_build_paper_btn_item, LAYOUT_ADAPTERBUILDPAPERBTNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_chapter_selected2_list_item, LAYOUT_ADAPTERCHAPTERSELECTED2LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_check_error_list, LAYOUT_ADAPTERCHECKERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_class_resource_dispatch_c, LAYOUT_ADAPTERCLASSRESOURCEDISPATCHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_class_resource_dispatch_p, LAYOUT_ADAPTERCLASSRESOURCEDISPATCHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_discuss_list, LAYOUT_ADAPTERDISCUSSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_dispatch_class_select, LAYOUT_ADAPTERDISPATCHCLASSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_error_record_layout, LAYOUT_ADAPTERERRORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_error_setting_item_layout, LAYOUT_ADAPTERERRORSETTINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_exam_list_item, LAYOUT_ADAPTEREXAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_single_item, LAYOUT_ADAPTERGRADINGDETAILSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_title_item, LAYOUT_ADAPTERGRADINGDETAILTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_homebook_item_layout, LAYOUT_ADAPTERHOMEBOOKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_job_overview_all_item, LAYOUT_ADAPTERJOBOVERVIEWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_knowledge_analyse_item, LAYOUT_ADAPTERKNOWLEDGEANALYSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_lesson_list, LAYOUT_ADAPTERLESSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_mine_fragment_inner_item, LAYOUT_ADAPTERMINEFRAGMENTINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_number_item, LAYOUT_ADAPTERNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_package_resource_item, LAYOUT_ADAPTERPACKAGERESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_paper_select_bean_layout, LAYOUT_ADAPTERPAPERSELECTBEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_part_time_main_layout, LAYOUT_ADAPTERPARTTIMEMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_picture_item, LAYOUT_ADAPTERPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_pt_paper_list_layout, LAYOUT_ADAPTERPTPAPERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_pt_question_no_layout, LAYOUT_ADAPTERPTQUESTIONNOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_pt_upload_item, LAYOUT_ADAPTERPTUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_qa_question_list_item, LAYOUT_ADAPTERQAQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_question_list_item, LAYOUT_ADAPTERQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_readbook_list_item, LAYOUT_ADAPTERREADBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_reply_list, LAYOUT_ADAPTERREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_result_static_inner_layout, LAYOUT_ADAPTERRESULTSTATICINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_result_static_item_layout, LAYOUT_ADAPTERRESULTSTATICITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_review_paper_list_item, LAYOUT_ADAPTERREVIEWPAPERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_set_question_item, LAYOUT_ADAPTERSETQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_smart_question_item, LAYOUT_ADAPTERSMARTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item, LAYOUT_ADAPTERSTUDENTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_e, LAYOUT_ADAPTERSTUDENTCHECKITEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_n, LAYOUT_ADAPTERSTUDENTCHECKITEMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_list_item, LAYOUT_ADAPTERSTUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_task_list_item_new, LAYOUT_ADAPTERTASKLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_teach_fragment_inner_item, LAYOUT_ADAPTERTEACHFRAGMENTINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_teach_fragment_layout, LAYOUT_ADAPTERTEACHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_template_item, LAYOUT_ADAPTERTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_workbench_item_layout, LAYOUT_ADAPTERWORKBENCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.adapter_workbench_model_item, LAYOUT_ADAPTERWORKBENCHMODELITEM);
    // From here the keys are layouts outside the activity_ and adapter_ groups. They take codes
    // 162 to 176, then the fragment_ group takes 177 to 206, then 207 onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.answer_detial_recycler_item, LAYOUT_ANSWERDETIALRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.answer_multi_question_situation_fragment, LAYOUT_ANSWERMULTIQUESTIONSITUATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.approver_list_item, LAYOUT_APPROVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.base_refresh_activity_bot_button, LAYOUT_BASEREFRESHACTIVITYBOTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.base_tab_content, LAYOUT_BASETABCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.base_titlebar_view, LAYOUT_BASETITLEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.beikebaio_pop_select_layout_item, LAYOUT_BEIKEBAIOPOPSELECTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.bluetooth_connect_layout, LAYOUT_BLUETOOTHCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.book_job_detail_item_layout, LAYOUT_BOOKJOBDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.challenge_list_fragment_layout, LAYOUT_CHALLENGELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.class_resources, LAYOUT_CLASSRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.class_resources_list, LAYOUT_CLASSRESOURCESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.dialog_correct_queston_selector_layout, LAYOUT_DIALOGCORRECTQUESTONSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.dialog_record_save_selector_layout, LAYOUT_DIALOGRECORDSAVESELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.dialog_repair_evaluate, LAYOUT_DIALOGREPAIREVALUATE);
    // The fragment_ entries, codes 177 to 206, are the last contiguous group before the remaining
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_ai_errorbook_layout, LAYOUT_FRAGMENTAIERRORBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_all_book_job_detail, LAYOUT_FRAGMENTALLBOOKJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_book_job_detail, LAYOUT_FRAGMENTBOOKJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_book_list_layout, LAYOUT_FRAGMENTBOOKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_correct_exam_paper, LAYOUT_FRAGMENTCORRECTEXAMPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_exam_list_layout, LAYOUT_FRAGMENTEXAMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_exam_student_mark_layou, LAYOUT_FRAGMENTEXAMSTUDENTMARKLAYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_homebook_list_layout, LAYOUT_FRAGMENTHOMEBOOKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_all_analysis, LAYOUT_FRAGMENTJOBALLANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_all_bystudent, LAYOUT_FRAGMENTJOBALLBYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_all_overview, LAYOUT_FRAGMENTJOBALLOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_analysis, LAYOUT_FRAGMENTJOBANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_bystudent, LAYOUT_FRAGMENTJOBBYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_overview, LAYOUT_FRAGMENTJOBOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_knowledge_analyse_layout, LAYOUT_FRAGMENTKNOWLEDGEANALYSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_leaverecord_layout, LAYOUT_FRAGMENTLEAVERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_leavestatistics_layout, LAYOUT_FRAGMENTLEAVESTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_mine_new_layout, LAYOUT_FRAGMENTMINENEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_mine_worker_new_layout, LAYOUT_FRAGMENTMINEWORKERNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_part_time_main_layout, LAYOUT_FRAGMENTPARTTIMEMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_photoview_layout, LAYOUT_FRAGMENTPHOTOVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_pt_mine_layout, LAYOUT_FRAGMENTPTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_publish_job_choose_template, LAYOUT_FRAGMENTPUBLISHJOBCHOOSETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_publish_layout, LAYOUT_FRAGMENTPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_schedule_layout, LAYOUT_FRAGMENTSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_study_overview, LAYOUT_FRAGMENTSTUDYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_task_list_layout, LAYOUT_FRAGMENTTASKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_task_list_new_layout, LAYOUT_FRAGMENTTASKLISTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.fragment_workbench_layout, LAYOUT_FRAGMENTWORKBENCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.grading_detail_fragment, LAYOUT_GRADINGDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.gradingdetail_fragment_layout, LAYOUT_GRADINGDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.interact_ask_activity, LAYOUT_INTERACTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.interact_fragment_layout, LAYOUT_INTERACTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.interact_record_detial_activity, LAYOUT_INTERACTRECORDDETIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.interact_record_detial_item, LAYOUT_INTERACTRECORDDETIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.leave_list_item, LAYOUT_LEAVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.leave_statistics_item, LAYOUT_LEAVESTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.level_status_view, LAYOUT_LEVELSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.paper_correct_base, LAYOUT_PAPERCORRECTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.popwindows_item_select_layout, LAYOUT_POPWINDOWSITEMSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.profile_settings_base, LAYOUT_PROFILESETTINGSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.read_book_student_item_layout, LAYOUT_READBOOKSTUDENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.repair_list_item_layout, LAYOUT_REPAIRLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.repair_master_stati_item, LAYOUT_REPAIRMASTERSTATIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.repair_master_statis_layout, LAYOUT_REPAIRMASTERSTATISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.repair_statis_layout, LAYOUT_REPAIRSTATISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.roster_item_layout, LAYOUT_ROSTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.schedule_base, LAYOUT_SCHEDULEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.select_button_item, LAYOUT_SELECTBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.serch_correct_item, LAYOUT_SERCHCORRECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.serch_exam_correct_item, LAYOUT_SERCHEXAMCORRECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.student_mark_fragment_layout, LAYOUT_STUDENTMARKFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.teach_message_item, LAYOUT_TEACHMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.titlebar_base, LAYOUT_TITLEBARBASE);
    // The value for user_leave_list_item is 233. The table stores whatever the constant holds, so
    // the code is looked up by value, not by its position in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.user_leave_list_item, LAYOUT_USERLEAVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.view_select_question_item, LAYOUT_VIEWSELECTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.view_select_question_item2, LAYOUT_VIEWSELECTQUESTIONITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.view_select_question_item3, LAYOUT_VIEWSELECTQUESTIONITEM3);
    // Last put. Adding a layout means a new code constant, a put here, a case in getDataBinder and
    // a tag entry in InnerLayoutIdLookup. Leaving out the put or the case breaks getDataBinder,
    // and leaving out the sKeys entry breaks getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaltano.smartscool.k12_teacher.R.layout.view_template_add, LAYOUT_VIEWTEMPLATEADD);
  }

  /**
   * Builds the binding for a layout with one root view. layoutId is first turned into a code
   * through INTERNAL_LAYOUT_ID_LOOKUP. A code above 0 requires the root to carry a tag. The case
   * for that code then demands one exact tag string and constructs its binding class from the
   * given component and root view. Example: R.layout.activity_main gives code 53, and a root
   * tagged layout/activity_main_0 yields a new MainActivityBindingImpl. Ids absent from the table
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(int) yields 0 when layoutId was never entered in the static block,
    // whatever layout or module that id comes from.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes above 0 go on. For 0 the tag is never read, so a view of an unknown layout needs
    // no tag here, and the method falls through to return null.
    if (localizedLayoutId > 0) {
      // Read once and shared by every case below. For a known layout it is the only property of
      // the view that this method inspects before construction.
      final Object tag = view.getTag();
      // A root without a tag ends in a plain RuntimeException here. A wrong tag instead gets the
      // IllegalArgumentException of its case, so the two failures can be told apart by type and
      // message.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<name>_0 of its own layout. equals is called on the
      // string constant, so a tag that is not a String never matches and reaches that case's
      // IllegalArgumentException, whose message prints the tag through its toString. No case falls
      // through to the next: each either returns or throws.
      switch (localizedLayoutId) {
        // Code 1, the first value put in the static block. A new binding object is constructed on
        // every call that reaches a return; this mapper keeps no reference to it and caches
        // nothing.
        case LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new app.databinding.AboutAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Code 2, activity_add_discuss_layout. The component argument goes to the constructor
        // exactly as received, null or not, because this mapper never inspects it.
        case LAYOUT_ACTIVITYADDDISCUSSLAYOUT: {
          if ("layout/activity_add_discuss_layout_0".equals(tag)) {
            return new app.databinding.EssayContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_discuss_layout is invalid. Received: " + tag);
        }
        // Code 3 builds BuildPaperBinding for activity_add_job_way. The two activity_build_paper_
        // layouts, codes 15 and 16, build ScoreFilterBinding and TestSettingBinding instead.
        case LAYOUT_ACTIVITYADDJOBWAY: {
          if ("layout/activity_add_job_way_0".equals(tag)) {
            return new app.databinding.BuildPaperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_job_way is invalid. Received: " + tag);
        }
        // Code 4. The class built here carries the Impl suffix while codes 1 to 3 do not. Both
        // forms are returned as ViewDataBinding, so the return type gives callers no hint which
        // form they got.
        case LAYOUT_ACTIVITYADDREADBOOK: {
          if ("layout/activity_add_readbook_0".equals(tag)) {
            return new app.databinding.ActivityAddReadbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_readbook is invalid. Received: " + tag);
        }
        // Code 5 builds RepairFormBinding for activity_add_repair. The other activity_ repair
        // layouts, codes 80 to 83 and 91, each build a different class.
        case LAYOUT_ACTIVITYADDREPAIR: {
          if ("layout/activity_add_repair_0".equals(tag)) {
            return new app.databinding.RepairFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_repair is invalid. Received: " + tag);
        }
        // Code 6 builds LevelGridBinding for activity_ai_level_status. level_status_view, code
        // 215, builds LevelStatusViewBindingImpl, so the two layouts do not share a binding.
        case LAYOUT_ACTIVITYAILEVELSTATUS: {
          if ("layout/activity_ai_level_status_0".equals(tag)) {
            return new app.databinding.LevelGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_level_status is invalid. Received: " + tag);
        }
        // Code 7. The tag compared here is the literal layout/activity_ai_task_detial_layout_0,
        // and the sKeys entry for the same layout uses the identical literal, so getLayoutId and
        // this case agree.
        case LAYOUT_ACTIVITYAITASKDETIALLAYOUT: {
          if ("layout/activity_ai_task_detial_layout_0".equals(tag)) {
            return new app.databinding.TaskDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_task_detial_layout is invalid. Received: " + tag);
        }
        // Code 8, the dispatch layout beside code 7. It builds AiTaskDispatchLayoutBindingImpl,
        // not TaskDetailBinding, so a root of one layout cannot come back bound as the other.
        case LAYOUT_ACTIVITYAITASKDISPATCHLAYOUT: {
          if ("layout/activity_ai_task_dispatch_layout_0".equals(tag)) {
            return new app.databinding.AiTaskDispatchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_task_dispatch_layout is invalid. Received: " + tag);
        }
        // Code 9 builds RefreshListBindingImpl for activity_answer_situation.
        // answer_multi_question_situation_fragment, code 163, builds
        // MultiQuestionSituationBindingImpl instead.
        case LAYOUT_ACTIVITYANSWERSITUATION: {
          if ("layout/activity_answer_situation_0".equals(tag)) {
            return new app.databinding.RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_situation is invalid. Received: " + tag);
        }
        // Code 10. A tag such as layout/activity_assign_work_layout_1 fails equals and throws,
        // because each case accepts only the _0 suffix of its layout.
        case LAYOUT_ACTIVITYASSIGNWORKLAYOUT: {
          if ("layout/activity_assign_work_layout_0".equals(tag)) {
            return new app.databinding.ActivityAssignWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_work_layout is invalid. Received: " + tag);
        }
        // Code 11 builds ExpandableContentBinding for activity_beikebao_detial_layout.
        // activity_beikebao_layout, code 12, builds BeikebaoActivityBindingImpl.
        case LAYOUT_ACTIVITYBEIKEBAODETIALLAYOUT: {
          if ("layout/activity_beikebao_detial_layout_0".equals(tag)) {
            return new app.databinding.ExpandableContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beikebao_detial_layout is invalid. Received: " + tag);
        }
        // Code 12. Every one of the 236 cases either returns a binding or throws, so once the code
        // is above 0 no case can reach the final return null.
        case LAYOUT_ACTIVITYBEIKEBAOLAYOUT: {
          if ("layout/activity_beikebao_layout_0".equals(tag)) {
            return new app.databinding.BeikebaoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beikebao_layout is invalid. Received: " + tag);
        }
        // Code 13 builds ClassListBindingImpl. activity_exam_list_layout, code 40, builds
        // ClassListBinding; the two class names differ only by the Impl suffix, so check which one
        // a change is meant for.
        case LAYOUT_ACTIVITYBOOKSELECTLAYOUT: {
          if ("layout/activity_book_select_layout_0".equals(tag)) {
            return new app.databinding.ClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_select_layout is invalid. Received: " + tag);
        }
        // Code 14 builds QuestionStatisticsBinding for activity_book_test_detial_layout. No other
        // case constructs that class; code 87's QuestionStatsBindingImpl is a different one.
        case LAYOUT_ACTIVITYBOOKTESTDETIALLAYOUT: {
          if ("layout/activity_book_test_detial_layout_0".equals(tag)) {
            return new app.databinding.QuestionStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_test_detial_layout is invalid. Received: " + tag);
        }
        // Code 15 for activity_build_paper_weak_train and code 16 for the wrong_train layout build
        // two separate classes, ScoreFilterBinding and TestSettingBinding.
        case LAYOUT_ACTIVITYBUILDPAPERWEAKTRAIN: {
          if ("layout/activity_build_paper_weak_train_0".equals(tag)) {
            return new app.databinding.ScoreFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_paper_weak_train is invalid. Received: " + tag);
        }
        // Code 16. The message on a bad tag names activity_build_paper_wrong_train, which tells
        // this case apart from code 15 in a log.
        case LAYOUT_ACTIVITYBUILDPAPERWRONGTRAIN: {
          if ("layout/activity_build_paper_wrong_train_0".equals(tag)) {
            return new app.databinding.TestSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_paper_wrong_train is invalid. Received: " + tag);
        }
        // Code 17 builds ChapterTabBinding and code 18, next, builds ChapterTabBindingImpl.
        // Editing one of these two cases does not change the other layout's binding.
        case LAYOUT_ACTIVITYCHAPTERDETAILTEACH: {
          if ("layout/activity_chapter_detail_teach_0".equals(tag)) {
            return new app.databinding.ChapterTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_detail_teach is invalid. Received: " + tag);
        }
        // Code 18 builds the Impl form of the class named at code 17. Both are constructed with
        // the same (component, view) argument pair.
        case LAYOUT_ACTIVITYCHAPTERKNOWLEDGELAYOUT: {
          if ("layout/activity_chapter_knowledge_layout_0".equals(tag)) {
            return new app.databinding.ChapterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_knowledge_layout is invalid. Received: " + tag);
        }
        // Code 19, activity_chapter_selected2_layout. The similarly named
        // adapter_chapter_selected2_list_item has its own code, 119, and builds
        // ChapterSelectItemBindingImpl.
        case LAYOUT_ACTIVITYCHAPTERSELECTED2LAYOUT: {
          if ("layout/activity_chapter_selected2_layout_0".equals(tag)) {
            return new app.databinding.ActivityChapterSelected2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_selected2_layout is invalid. Received: " + tag);
        }
        // Code 20 builds ViewPagerContentBindingImpl for activity_check_book_paper. The layout
        // ending in 2, code 21, is a separate resource with its own tag and class.
        case LAYOUT_ACTIVITYCHECKBOOKPAPER: {
          if ("layout/activity_check_book_paper_0".equals(tag)) {
            return new app.databinding.ViewPagerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_book_paper is invalid. Received: " + tag);
        }
        // Code 21. The tag ends in paper2_0: the digit belongs to the layout name and the _0
        // suffix follows it, so layout/activity_check_book_paper_0 does not match here.
        case LAYOUT_ACTIVITYCHECKBOOKPAPER2: {
          if ("layout/activity_check_book_paper2_0".equals(tag)) {
            return new app.databinding.PaperDrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_book_paper2 is invalid. Received: " + tag);
        }
        // Code 22 builds SubjectClassFilterBindingImpl. fragment_exam_list_layout, code 182,
        // builds SubjectClassFilterBinding without the suffix.
        case LAYOUT_ACTIVITYCHECKERRORLIST: {
          if ("layout/activity_check_error_list_0".equals(tag)) {
            return new app.databinding.SubjectClassFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_error_list is invalid. Received: " + tag);
        }
        // Code 23 builds a class named after its own layout, as codes 4 and 19 do. This is the
        // check_student layout, not any of the adapter_student_ layouts at codes 152 to 155.
        case LAYOUT_ACTIVITYCHECKSTUDENTLIST: {
          if ("layout/activity_check_student_list_0".equals(tag)) {
            return new app.databinding.ActivityCheckStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_student_list is invalid. Received: " + tag);
        }
        // Code 24, activity_choose_chapter_list. It is separate from
        // activity_publish_job_choose_chapter_list, code 66, which builds
        // PublishJobChapterListBindingImpl.
        case LAYOUT_ACTIVITYCHOOSECHAPTERLIST: {
          if ("layout/activity_choose_chapter_list_0".equals(tag)) {
            return new app.databinding.ActivityChooseChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_chapter_list is invalid. Received: " + tag);
        }
        // Code 25 builds ClickLinearLayoutBinding. A tag that is a CharSequence but not a String,
        // such as a StringBuilder holding the same text, still fails equals and throws.
        case LAYOUT_ACTIVITYCHOOSEQUESTIONWAY: {
          if ("layout/activity_choose_question_way_0".equals(tag)) {
            return new app.databinding.ClickLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_question_way is invalid. Received: " + tag);
        }
        // Code 26 builds BuildPaperFragmentBinding for activity_choose_template.
        // fragment_publish_job_choose_template, code 200, builds ExamSubmitBinding.
        case LAYOUT_ACTIVITYCHOOSETEMPLATE: {
          if ("layout/activity_choose_template_0".equals(tag)) {
            return new app.databinding.BuildPaperFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_template is invalid. Received: " + tag);
        }
        // Code 27 builds TaskEditBinding. The _target layout, code 28, builds DispatchTaskBinding,
        // so a root from one is never bound as the other.
        case LAYOUT_ACTIVITYCLASSRESOURCESDISPATCH: {
          if ("layout/activity_class_resources_dispatch_0".equals(tag)) {
            return new app.databinding.TaskEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_resources_dispatch is invalid. Received: " + tag);
        }
        // Code 28. Its tag begins with code 27's tag minus the _0, but equals compares whole
        // strings, so neither tag is accepted for the other layout.
        case LAYOUT_ACTIVITYCLASSRESOURCESDISPATCHTARGET: {
          if ("layout/activity_class_resources_dispatch_target_0".equals(tag)) {
            return new app.databinding.DispatchTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_resources_dispatch_target is invalid. Received: " + tag);
        }
        // Code 29 builds CorrectErrorBindingImpl. Construction is not wrapped in any try, so an
        // exception thrown by a binding's constructor reaches the caller unchanged.
        case LAYOUT_ACTIVITYCORRECTERRORLAYOUT: {
          if ("layout/activity_correct_error_layout_0".equals(tag)) {
            return new app.databinding.CorrectErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_correct_error_layout is invalid. Received: " + tag);
        }
        // Code 30 builds PaperContentBinding for activity_correct_exam.
        // activity_correct_exam_paper, code 31, builds ScrollPagerBinding, and
        // fragment_correct_exam_paper, code 181, builds a third class.
        case LAYOUT_ACTIVITYCORRECTEXAM: {
          if ("layout/activity_correct_exam_0".equals(tag)) {
            return new app.databinding.PaperContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_correct_exam is invalid. Received: " + tag);
        }
        // Code 31. The three correct_exam layouts, codes 30, 31 and 181, each need their own put,
        // case and sKeys entry; none of them shares a tag.
        case LAYOUT_ACTIVITYCORRECTEXAMPAPER: {
          if ("layout/activity_correct_exam_paper_0".equals(tag)) {
            return new app.databinding.ScrollPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_correct_exam_paper is invalid. Received: " + tag);
        }
        // Code 32 builds AccountSearchBinding for activity_directory_knowledge_layout.
        // activity_chapter_knowledge_layout, code 18, builds ChapterTabBindingImpl.
        case LAYOUT_ACTIVITYDIRECTORYKNOWLEDGELAYOUT: {
          if ("layout/activity_directory_knowledge_layout_0".equals(tag)) {
            return new app.databinding.AccountSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_directory_knowledge_layout is invalid. Received: " + tag);
        }
        // Code 33 builds DiscussDetailBindingImpl for the detial layout. The plain
        // activity_discuss_layout, code 34, builds TabViewPagerBinding.
        case LAYOUT_ACTIVITYDISCUSSDETIALLAYOUT: {
          if ("layout/activity_discuss_detial_layout_0".equals(tag)) {
            return new app.databinding.DiscussDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_detial_layout is invalid. Received: " + tag);
        }
        // Code 34. TabViewPagerBinding is built here; TabPagerBinding, a different class, is built
        // for interact_ask_activity at code 209.
        case LAYOUT_ACTIVITYDISCUSSLAYOUT: {
          if ("layout/activity_discuss_layout_0".equals(tag)) {
            return new app.databinding.TabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discuss_layout is invalid. Received: " + tag);
        }
        // Code 35 builds LocalOfficeBindingImpl. The picture and video interaction layouts, codes
        // 61 and 105, each build their own class.
        case LAYOUT_ACTIVITYDOCUMENTINTERACTION: {
          if ("layout/activity_document_interaction_0".equals(tag)) {
            return new app.databinding.LocalOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_interaction is invalid. Received: " + tag);
        }
        // Code 36, activity_error_setting_layout. The similarly named
        // adapter_error_setting_item_layout, code 126, builds TypeTipItemBinding.
        case LAYOUT_ACTIVITYERRORSETTINGLAYOUT: {
          if ("layout/activity_error_setting_layout_0".equals(tag)) {
            return new app.databinding.ActivityErrorSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_setting_layout is invalid. Received: " + tag);
        }
        // Code 37. The layout name has errorbook with no underscore, unlike error_setting at code
        // 36, and the tag literal follows the layout name exactly.
        case LAYOUT_ACTIVITYERRORBOOKCHECKRECORD: {
          if ("layout/activity_errorbook_check_record_0".equals(tag)) {
            return new app.databinding.ActivityErrorbookCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_errorbook_check_record is invalid. Received: " + tag);
        }
        // Code 38 builds ActivityExamDetailBindingImpl for activity_exam_detail. Code 39,
        // activity_exam_detial_layout, is a separate layout with its own class,
        // ActivityHomeworkDetailBinding.
        case LAYOUT_ACTIVITYEXAMDETAIL: {
          if ("layout/activity_exam_detail_0".equals(tag)) {
            return new app.databinding.ActivityExamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_detail is invalid. Received: " + tag);
        }
        // Code 39. Tag matching is exact and case-sensitive, so the strings
        // activity_exam_detial_layout and activity_exam_detail never accept each other's root.
        case LAYOUT_ACTIVITYEXAMDETIALLAYOUT: {
          if ("layout/activity_exam_detial_layout_0".equals(tag)) {
            return new app.databinding.ActivityHomeworkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_detial_layout is invalid. Received: " + tag);
        }
        // Code 40 builds ClassListBinding for activity_exam_list_layout.
        // fragment_exam_list_layout, code 182, builds SubjectClassFilterBinding.
        case LAYOUT_ACTIVITYEXAMLISTLAYOUT: {
          if ("layout/activity_exam_list_layout_0".equals(tag)) {
            return new app.databinding.ClassListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_list_layout is invalid. Received: " + tag);
        }
        // Code 41 builds StatisticsBinding. StatisticsTabBinding at code 44 and
        // StatisticsItemBinding at code 140 are different classes.
        case LAYOUT_ACTIVITYEXCERCISEBOOKDETAIL: {
          if ("layout/activity_excercise_book_detail_0".equals(tag)) {
            return new app.databinding.StatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excercise_book_detail is invalid. Received: " + tag);
        }
        // Code 42 builds ErrorsBookBindingImpl. The layout name appears in the put, this tag, the
        // message and sKeys, so a rename must touch all four.
        case LAYOUT_ACTIVITYEXCERCISEERRORSBOOK: {
          if ("layout/activity_excercise_errors_book_0".equals(tag)) {
            return new app.databinding.ErrorsBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_excercise_errors_book is invalid. Received: " + tag);
        }
        // Code 43 builds HomeworkAnnotationBinding for activity_file_job_annotation. Code 44,
        // activity_file_job_detail, builds StatisticsTabBinding.
        case LAYOUT_ACTIVITYFILEJOBANNOTATION: {
          if ("layout/activity_file_job_annotation_0".equals(tag)) {
            return new app.databinding.HomeworkAnnotationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_job_annotation is invalid. Received: " + tag);
        }
        // Code 44. On a bad tag the message reads "The tag for activity_file_job_detail is
        // invalid" followed by the received tag, which picks out this failure in a log.
        case LAYOUT_ACTIVITYFILEJOBDETAIL: {
          if ("layout/activity_file_job_detail_0".equals(tag)) {
            return new app.databinding.StatisticsTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_job_detail is invalid. Received: " + tag);
        }
        // Code 45 builds ClassStatsBinding for activity_grade_analysis_detial. Code 46, with exam
        // in its name, builds GradeExamAnalysisDetailBindingImpl.
        case LAYOUT_ACTIVITYGRADEANALYSISDETIAL: {
          if ("layout/activity_grade_analysis_detial_0".equals(tag)) {
            return new app.databinding.ClassStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grade_analysis_detial is invalid. Received: " + tag);
        }
        // Code 46. The class name has Detail while the layout and tag have detial; only the tag
        // literal has to agree with the layout.
        case LAYOUT_ACTIVITYGRADEEXAMANALYSISDETIAL: {
          if ("layout/activity_grade_exam_analysis_detial_0".equals(tag)) {
            return new app.databinding.GradeExamAnalysisDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grade_exam_analysis_detial is invalid. Received: " + tag);
        }
        // Code 47 builds ActivityHomeworkListLayoutBindingImpl. HomeworkListBinding, a different
        // class, belongs to fragment_workbench_layout at code 206.
        case LAYOUT_ACTIVITYHOMEWORKLISTLAYOUT: {
          if ("layout/activity_homework_list_layout_0".equals(tag)) {
            return new app.databinding.ActivityHomeworkListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_list_layout is invalid. Received: " + tag);
        }
        // Code 48 builds TrainResultBindingImpl for activity_learning_situation_add_job_way.
        // activity_add_job_way, code 3, builds BuildPaperBinding.
        case LAYOUT_ACTIVITYLEARNINGSITUATIONADDJOBWAY: {
          if ("layout/activity_learning_situation_add_job_way_0".equals(tag)) {
            return new app.databinding.TrainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learning_situation_add_job_way is invalid. Received: " + tag);
        }
        // Code 49, first of the four activity_leave layouts at codes 49 to 52, each with its own
        // class. activity_report_leave_approval, code 84, is a fifth and builds
        // LeaveRequestBinding.
        case LAYOUT_ACTIVITYLEAVE: {
          if ("layout/activity_leave_0".equals(tag)) {
            return new app.databinding.ActivityLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
        }
        // Code 50 builds ActivityLeaveApprovalBindingImpl, not the LeaveRequestBinding of code 84,
        // even though both layout names end in leave_approval.
        case LAYOUT_ACTIVITYLEAVEAPPROVAL: {
          if ("layout/activity_leave_approval_0".equals(tag)) {
            return new app.databinding.ActivityLeaveApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_approval is invalid. Received: " + tag);
        }
        // Code 51 builds LeaveDetailBindingImpl. A null view passed with a known layout id fails
        // at the getTag call above with a NullPointerException, before any case runs.
        case LAYOUT_ACTIVITYLEAVEDETAIL: {
          if ("layout/activity_leave_detail_0".equals(tag)) {
            return new app.databinding.LeaveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
        }
        // Code 52 builds LeaveListBindingImpl. leave_list_item, code 213, and
        // user_leave_list_item, code 233, build LeaveApprovalItemBinding and
        // UserLeaveListItemBindingImpl.
        case LAYOUT_ACTIVITYLEAVELIST: {
          if ("layout/activity_leave_list_0".equals(tag)) {
            return new app.databinding.LeaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_list is invalid. Received: " + tag);
        }
        // Code 53, traced: R.layout.activity_main looks up to 53, the tag layout/activity_main_0
        // passes equals, and a new MainActivityBindingImpl is returned. Any other tag on that root
        // throws below.
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new app.databinding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Code 54 builds TabHostBinding for activity_main_part_time, a different class from the
        // one activity_main gets at code 53.
        case LAYOUT_ACTIVITYMAINPARTTIME: {
          if ("layout/activity_main_part_time_0".equals(tag)) {
            return new app.databinding.TabHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_part_time is invalid. Received: " + tag);
        }
        // Code 55 builds MulFileBindingImpl. Its tag, like every other here, starts with the
        // layout/ prefix that every sKeys key also starts with.
        case LAYOUT_ACTIVITYMULFILELAYOUT: {
          if ("layout/activity_mul_file_layout_0".equals(tag)) {
            return new app.databinding.MulFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mul_file_layout is invalid. Received: " + tag);
        }
        // Code 56 builds ActivityMyProfileBindingImpl. activity_pt_profile, code 64, builds
        // PtProfileBindingImpl, and profile_settings_base, code 218, builds
        // ProfileSettingsBinding.
        case LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new app.databinding.ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        // Code 57 builds PhotoResultBinding for activity_orc_test_layout. The name is used as it
        // stands in the put, this tag and sKeys.
        case LAYOUT_ACTIVITYORCTESTLAYOUT: {
          if ("layout/activity_orc_test_layout_0".equals(tag)) {
            return new app.databinding.PhotoResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orc_test_layout is invalid. Received: " + tag);
        }
        // Code 58 builds RecyclerViewBinding. RecyclerViewSecondBinding, built at code 133 for
        // adapter_lesson_list, is a separate class.
        case LAYOUT_ACTIVITYPAPERBUILDTYPELAYOUT: {
          if ("layout/activity_paper_build_type_layout_0".equals(tag)) {
            return new app.databinding.RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_build_type_layout is invalid. Received: " + tag);
        }
        // Code 59 builds PaperPreviewBindingImpl. activity_smart_preview_layout, code 96, builds
        // PreviewLayoutBindingImpl.
        case LAYOUT_ACTIVITYPAPERPREVIEWLAYOUT: {
          if ("layout/activity_paper_preview_layout_0".equals(tag)) {
            return new app.databinding.PaperPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_preview_layout is invalid. Received: " + tag);
        }
        // Code 60 builds ConsumeTabBinding. adapter_paper_select_bean_layout, code 137, gets a
        // class named after its own layout.
        case LAYOUT_ACTIVITYPAPERSELECTLAYOUT: {
          if ("layout/activity_paper_select_layout_0".equals(tag)) {
            return new app.databinding.ConsumeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_select_layout is invalid. Received: " + tag);
        }
        // Code 61 builds ActivityPictureInteractionBindingImpl. adapter_picture_item, code 139,
        // builds PictureItemBindingImpl.
        case LAYOUT_ACTIVITYPICTUREINTERACTION: {
          if ("layout/activity_picture_interaction_0".equals(tag)) {
            return new app.databinding.ActivityPictureInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_interaction is invalid. Received: " + tag);
        }
        // Code 62 builds ActivityPrivacyPolicyBindingImpl. activity_service_agreement, code 92,
        // builds ServiceAgreementBindingImpl.
        case LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new app.databinding.ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        // Code 63 builds ActivityPtPaperListLayoutBindingImpl. adapter_pt_paper_list_layout, code
        // 140, builds StatisticsItemBinding.
        case LAYOUT_ACTIVITYPTPAPERLISTLAYOUT: {
          if ("layout/activity_pt_paper_list_layout_0".equals(tag)) {
            return new app.databinding.ActivityPtPaperListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pt_paper_list_layout is invalid. Received: " + tag);
        }
        // Code 64 builds PtProfileBindingImpl. fragment_pt_mine_layout, code 199, builds
        // SettingsBinding.
        case LAYOUT_ACTIVITYPTPROFILE: {
          if ("layout/activity_pt_profile_0".equals(tag)) {
            return new app.databinding.PtProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pt_profile is invalid. Received: " + tag);
        }
        // Code 65 builds PublishHomeworkDoneBindingImpl. It is separate from
        // activity_publish_job_free_done, code 69, which builds JobScoreItemBinding.
        case LAYOUT_ACTIVITYPUBLISHHOMEWORKDONE: {
          if ("layout/activity_publish_homework_done_0".equals(tag)) {
            return new app.databinding.PublishHomeworkDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_homework_done is invalid. Received: " + tag);
        }
        // Code 66 builds PublishJobChapterListBindingImpl. It is a different layout from
        // activity_choose_chapter_list at code 24.
        case LAYOUT_ACTIVITYPUBLISHJOBCHOOSECHAPTERLIST: {
          if ("layout/activity_publish_job_choose_chapter_list_0".equals(tag)) {
            return new app.databinding.PublishJobChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job_choose_chapter_list is invalid. Received: " + tag);
        }
        // Code 67, first of the five publish_job_free layouts at codes 67 to 71. Each suffix,
        // _dispatch, _done, _preview and _publish, is its own resource with its own tag.
        case LAYOUT_ACTIVITYPUBLISHJOBFREE: {
          if ("layout/activity_publish_job_free_0".equals(tag)) {
            return new app.databinding.TaskPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job_free is invalid. Received: " + tag);
        }
        // Code 68. The _dispatch layout builds PublishJobBindingImpl, distinct from the
        // JobPublishBinding built for the _publish layout at code 71.
        case LAYOUT_ACTIVITYPUBLISHJOBFREEDISPATCH: {
          if ("layout/activity_publish_job_free_dispatch_0".equals(tag)) {
            return new app.databinding.PublishJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job_free_dispatch is invalid. Received: " + tag);
        }
        // Code 69 builds JobScoreItemBinding. Code 67's tag layout/activity_publish_job_free_0
        // does not match here, because equals compares whole strings, not prefixes.
        case LAYOUT_ACTIVITYPUBLISHJOBFREEDONE: {
          if ("layout/activity_publish_job_free_done_0".equals(tag)) {
            return new app.databinding.JobScoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job_free_done is invalid. Received: " + tag);
        }
        // Code 70 builds HomeworkDetailBinding, a different class from the
        // ActivityHomeworkDetailBinding of code 39.
        case LAYOUT_ACTIVITYPUBLISHJOBFREEPREVIEW: {
          if ("layout/activity_publish_job_free_preview_0".equals(tag)) {
            return new app.databinding.HomeworkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job_free_preview is invalid. Received: " + tag);
        }
        // Code 71 builds JobPublishBinding. See code 68 for the similarly named
        // PublishJobBindingImpl.
        case LAYOUT_ACTIVITYPUBLISHJOBFREEPUBLISH: {
          if ("layout/activity_publish_job_free_publish_0".equals(tag)) {
            return new app.databinding.JobPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job_free_publish is invalid. Received: " + tag);
        }
        // Code 72 builds QuestionAnalysisEditBindingImpl. view_select_question_item, code 234,
        // builds QuestionEditBindingImpl, a different class.
        case LAYOUT_ACTIVITYQUESTIONANALYSISEDITLAYOUT: {
          if ("layout/activity_question_analysis_edit_layout_0".equals(tag)) {
            return new app.databinding.QuestionAnalysisEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_analysis_edit_layout is invalid. Received: " + tag);
        }
        // Code 73 builds ChapterSectionFilterBinding and code 74 builds ChapterFilterBindingImpl;
        // the question choice and question select layouts get separate classes.
        case LAYOUT_ACTIVITYQUESTIONCHOICELAYOUT: {
          if ("layout/activity_question_choice_layout_0".equals(tag)) {
            return new app.databinding.ChapterSectionFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_choice_layout is invalid. Received: " + tag);
        }
        // Code 74. Its binding carries the Impl suffix while code 73's does not; both leave this
        // method as a plain ViewDataBinding.
        case LAYOUT_ACTIVITYQUESTIONSELECTLAYOUT: {
          if ("layout/activity_question_select_layout_0".equals(tag)) {
            return new app.databinding.ChapterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_select_layout is invalid. Received: " + tag);
        }
        // Code 75 builds ActivityQuestionTypeTemplateBindingImpl. The other template layouts,
        // codes 26, 159 and 200, each build other classes.
        case LAYOUT_ACTIVITYQUESTIONTYPETEMPLATE: {
          if ("layout/activity_question_type_template_0".equals(tag)) {
            return new app.databinding.ActivityQuestionTypeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_type_template is invalid. Received: " + tag);
        }
        // Code 76 builds ActivityReadBookListBindingImpl. adapter_readbook_list_item, code 145,
        // builds ReadBookListItemBindingImpl.
        case LAYOUT_ACTIVITYREADBOOKLIST: {
          if ("layout/activity_read_book_list_0".equals(tag)) {
            return new app.databinding.ActivityReadBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_book_list is invalid. Received: " + tag);
        }
        // Code 77 builds RecyclerRefreshBinding. read_book_student_item_layout, code 219, builds
        // StudentSeatItemBindingImpl.
        case LAYOUT_ACTIVITYREADBOOKSTUDENTS: {
          if ("layout/activity_read_book_students_0".equals(tag)) {
            return new app.databinding.RecyclerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_book_students is invalid. Received: " + tag);
        }
        // Code 78, activity_readbook_dispatch, with no underscore between read and book, builds
        // PublishTaskBinding. The tag follows that name exactly.
        case LAYOUT_ACTIVITYREADBOOKDISPATCH: {
          if ("layout/activity_readbook_dispatch_0".equals(tag)) {
            return new app.databinding.PublishTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_readbook_dispatch is invalid. Received: " + tag);
        }
        // Code 79 builds RecordPlayBindingImpl. dialog_record_save_selector_layout, code 175,
        // builds RecordSaveSelectorBindingImpl.
        case LAYOUT_ACTIVITYRECORDPLAYLAYOUT: {
          if ("layout/activity_record_play_layout_0".equals(tag)) {
            return new app.databinding.RecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_play_layout is invalid. Received: " + tag);
        }
        // Code 80 builds RepairDetailBinding. Both tag checks, null and then equals, run before
        // construction, so no binding object is made for a rejected root.
        case LAYOUT_ACTIVITYREPAIRDETAIL: {
          if ("layout/activity_repair_detail_0".equals(tag)) {
            return new app.databinding.RepairDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
        }
        // Code 81 builds RepairHostBindingImpl for activity_repair_host, one of the five activity_
        // repair layouts with separate classes.
        case LAYOUT_ACTIVITYREPAIRHOST: {
          if ("layout/activity_repair_host_0".equals(tag)) {
            return new app.databinding.RepairHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_host is invalid. Received: " + tag);
        }
        // Code 82 builds FilterListBinding. Code 83, activity_repair_list_by_statis, builds
        // SearchListBinding.
        case LAYOUT_ACTIVITYREPAIRLIST: {
          if ("layout/activity_repair_list_0".equals(tag)) {
            return new app.databinding.FilterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_list is invalid. Received: " + tag);
        }
        // Code 83. Its tag extends code 82's layout name before the _0 suffix; with whole-string
        // equals the two tags never collide.
        case LAYOUT_ACTIVITYREPAIRLISTBYSTATIS: {
          if ("layout/activity_repair_list_by_statis_0".equals(tag)) {
            return new app.databinding.SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_list_by_statis is invalid. Received: " + tag);
        }
        // Code 84 builds LeaveRequestBinding for activity_report_leave_approval; compare code 50.
        case LAYOUT_ACTIVITYREPORTLEAVEAPPROVAL: {
          if ("layout/activity_report_leave_approval_0".equals(tag)) {
            return new app.databinding.LeaveRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_leave_approval is invalid. Received: " + tag);
        }
        // Code 85 builds ResourcesBindingImpl. class_resources, code 172, builds
        // ClassSelectBinding.
        case LAYOUT_ACTIVITYRESOURCES: {
          if ("layout/activity_resources_0".equals(tag)) {
            return new app.databinding.ResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resources is invalid. Received: " + tag);
        }
        // Code 86 builds PenDrawingBinding. The _list_ layout at code 87 builds
        // QuestionStatsBindingImpl.
        case LAYOUT_ACTIVITYRESULTSTATICLAYOUT: {
          if ("layout/activity_result_static_layout_0".equals(tag)) {
            return new app.databinding.PenDrawingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_static_layout is invalid. Received: " + tag);
        }
        // Code 87. adapter_result_static_item_layout, code 148, builds ResultStaticBindingImpl,
        // and adapter_result_static_inner_layout, code 147, builds RankItemBinding.
        case LAYOUT_ACTIVITYRESULTSTATICLISTLAYOUT: {
          if ("layout/activity_result_static_list_layout_0".equals(tag)) {
            return new app.databinding.QuestionStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_static_list_layout is invalid. Received: " + tag);
        }
        // Code 88 builds ActivityReviewExamPaperLayoutBindingImpl. Neither review paper layout at
        // codes 89 and 90 shares its tag.
        case LAYOUT_ACTIVITYREVIEWEXAMPAPERLAYOUT: {
          if ("layout/activity_review_exam_paper_layout_0".equals(tag)) {
            return new app.databinding.ActivityReviewExamPaperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_exam_paper_layout is invalid. Received: " + tag);
        }
        // Code 89 builds ScoreStatisticsBinding. The layout ending in 2, code 90, builds
        // CorrectionBindingImpl.
        case LAYOUT_ACTIVITYREVIEWPAPERLAYOUT: {
          if ("layout/activity_review_paper_layout_0".equals(tag)) {
            return new app.databinding.ScoreStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_paper_layout is invalid. Received: " + tag);
        }
        // Code 90. As with code 21, the digit comes before _0 in the tag:
        // layout/activity_review_paper_layout2_0.
        case LAYOUT_ACTIVITYREVIEWPAPERLAYOUT2: {
          if ("layout/activity_review_paper_layout2_0".equals(tag)) {
            return new app.databinding.CorrectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_paper_layout2 is invalid. Received: " + tag);
        }
        // Code 91 builds SearchActivityBinding for activity_search_repair_list. Code 83's
        // SearchListBinding is a different class.
        case LAYOUT_ACTIVITYSEARCHREPAIRLIST: {
          if ("layout/activity_search_repair_list_0".equals(tag)) {
            return new app.databinding.SearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_repair_list is invalid. Received: " + tag);
        }
        // Code 92 builds ServiceAgreementBindingImpl. A wrong tag names activity_service_agreement
        // in the exception message.
        case LAYOUT_ACTIVITYSERVICEAGREEMENT: {
          if ("layout/activity_service_agreement_0".equals(tag)) {
            return new app.databinding.ServiceAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
        }
        // Code 93 builds ScoreListBinding. The _new layout, code 94, is a separate resource and
        // builds ActivitySetQuestionScoreLayoutNewBindingImpl.
        case LAYOUT_ACTIVITYSETQUESTIONSCORELAYOUT: {
          if ("layout/activity_set_question_score_layout_0".equals(tag)) {
            return new app.databinding.ScoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_question_score_layout is invalid. Received: " + tag);
        }
        // Code 94. Its tag ends in layout_new_0, so code 93's tag, ending in layout_0, fails here,
        // and this tag fails at code 93.
        case LAYOUT_ACTIVITYSETQUESTIONSCORELAYOUTNEW: {
          if ("layout/activity_set_question_score_layout_new_0".equals(tag)) {
            return new app.databinding.ActivitySetQuestionScoreLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_question_score_layout_new is invalid. Received: " + tag);
        }
        // Code 95 builds SmartBuildPaperDispatchBindingImpl. adapter_smart_question_item, code
        // 151, builds QuestionCountBinding.
        case LAYOUT_ACTIVITYSMARTBUILDPAPERDISPATCH: {
          if ("layout/activity_smart_build_paper_dispatch_0".equals(tag)) {
            return new app.databinding.SmartBuildPaperDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_build_paper_dispatch is invalid. Received: " + tag);
        }
        // Code 96 builds PreviewLayoutBindingImpl, not the PaperPreviewBindingImpl of code 59.
        case LAYOUT_ACTIVITYSMARTPREVIEWLAYOUT: {
          if ("layout/activity_smart_preview_layout_0".equals(tag)) {
            return new app.databinding.PreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_preview_layout is invalid. Received: " + tag);
        }
        // Code 97 builds MarkingPanelBinding. student_mark_fragment_layout, code 229, builds
        // ClassTableItemBinding, and fragment_exam_student_mark_layou, code 183, builds
        // FormClassBinding.
        case LAYOUT_ACTIVITYSTUDENTMARKDETAIL: {
          if ("layout/activity_student_mark_detail_0".equals(tag)) {
            return new app.databinding.MarkingPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_mark_detail is invalid. Received: " + tag);
        }
        // Code 98 builds StudyAnalysisBindingImpl. fragment_study_overview, code 203, builds
        // ClassReportBinding.
        case LAYOUT_ACTIVITYSTUDYANALYSIS: {
          if ("layout/activity_study_analysis_0".equals(tag)) {
            return new app.databinding.StudyAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_analysis is invalid. Received: " + tag);
        }
        // Code 99 builds PageSwitchBinding. A root of this layout with no tag never gets this far;
        // it fails the null check above with a RuntimeException.
        case LAYOUT_ACTIVITYSUBMITERRORCHECK: {
          if ("layout/activity_submit_error_check_0".equals(tag)) {
            return new app.databinding.PageSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_error_check is invalid. Received: " + tag);
        }
        // Code 100 builds TabRecyclerBindingImpl. Codes are plain ints, so values of 100 and above
        // need nothing special from SparseIntArray or the switch.
        case LAYOUT_ACTIVITYSYNCHRONIZESELECTEDLISTLAYOUT: {
          if ("layout/activity_synchronize_selected_list_layout_0".equals(tag)) {
            return new app.databinding.TabRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_synchronize_selected_list_layout is invalid. Received: " + tag);
        }
        // Code 101 builds a class named after its layout. bluetooth_connect_layout, code 169,
        // builds PenContentBinding.
        case LAYOUT_ACTIVITYTEACHERPENUPLOAD: {
          if ("layout/activity_teacher_penupload_0".equals(tag)) {
            return new app.databinding.ActivityTeacherPenuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_penupload is invalid. Received: " + tag);
        }
        // Code 102 builds PaperJobDetailBindingImpl. activity_test_range, code 103, builds
        // TestRangeBindingImpl.
        case LAYOUT_ACTIVITYTESTDETAIL: {
          if ("layout/activity_test_detail_0".equals(tag)) {
            return new app.databinding.PaperJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_detail is invalid. Received: " + tag);
        }
        // Code 103. As in every case, the tag is the only condition checked; the view's type and
        // children are not examined before construction.
        case LAYOUT_ACTIVITYTESTRANGE: {
          if ("layout/activity_test_range_0".equals(tag)) {
            return new app.databinding.TestRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_range is invalid. Received: " + tag);
        }
        // Code 104 builds WebViewBinding. Code 105, activity_video_interaction, builds
        // VideoInteractionBindingImpl.
        case LAYOUT_ACTIVITYVIDEOHTTPS: {
          if ("layout/activity_video_https_0".equals(tag)) {
            return new app.databinding.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_https is invalid. Received: " + tag);
        }
        // Code 105, the third interaction layout with codes 35 and 61. Each of the three builds
        // its own class.
        case LAYOUT_ACTIVITYVIDEOINTERACTION: {
          if ("layout/activity_video_interaction_0".equals(tag)) {
            return new app.databinding.VideoInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_interaction is invalid. Received: " + tag);
        }
        // Code 106, the last activity_ layout, builds RecordBinding. RecordItemBinding, built at
        // code 153, is a different class.
        case LAYOUT_ACTIVITYWEIKERECORELAYOUT: {
          if ("layout/activity_weike_recore_layout_0".equals(tag)) {
            return new app.databinding.RecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weike_recore_layout is invalid. Received: " + tag);
        }
        // Code 107, the first adapter_ layout, builds AiErrorbookItemBindingImpl.
        // fragment_ai_errorbook_layout, code 177, builds RateScoreListBinding.
        case LAYOUT_ADAPTERAIERRORBOOKITEM: {
          if ("layout/adapter_ai_errorbook_item_0".equals(tag)) {
            return new app.databinding.AiErrorbookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ai_errorbook_item is invalid. Received: " + tag);
        }
        // Code 108 builds QuestionNumberBinding for the in item and code 109 builds
        // QuestionTypeBinding for the out item. The two tags differ only in that word.
        case LAYOUT_ADAPTERANSWERCARDINITEM: {
          if ("layout/adapter_answer_card_in_item_0".equals(tag)) {
            return new app.databinding.QuestionNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_answer_card_in_item is invalid. Received: " + tag);
        }
        // Code 109. QuestionTypeBinding here is not QuestionTypeItemBinding, which code 141 builds
        // for adapter_pt_question_no_layout.
        case LAYOUT_ADAPTERANSWERCARDOUTITEM: {
          if ("layout/adapter_answer_card_out_item_0".equals(tag)) {
            return new app.databinding.QuestionTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_answer_card_out_item is invalid. Received: " + tag);
        }
        // Code 110 builds AdapterBasePaperJobListItemBindingImpl. The item2 layout at code 111
        // builds PaperJobListItemBindingImpl.
        case LAYOUT_ADAPTERBASEPAPERJOBLISTITEM: {
          if ("layout/adapter_base_paper_job_list_item_0".equals(tag)) {
            return new app.databinding.AdapterBasePaperJobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_base_paper_job_list_item is invalid. Received: " + tag);
        }
        // Code 111. The tag is layout/adapter_base_paper_job_list_item2_0, with the digit before
        // the _0 suffix, the same pattern as codes 21 and 90.
        case LAYOUT_ADAPTERBASEPAPERJOBLISTITEM2: {
          if ("layout/adapter_base_paper_job_list_item2_0".equals(tag)) {
            return new app.databinding.PaperJobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_base_paper_job_list_item2 is invalid. Received: " + tag);
        }
        // Code 112 builds TextContentBindingImpl. The _stroke layout, code 113, builds a class
        // named after itself.
        case LAYOUT_ADAPTERBASESTRINGLISTITEM: {
          if ("layout/adapter_base_string_list_item_0".equals(tag)) {
            return new app.databinding.TextContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_base_string_list_item is invalid. Received: " + tag);
        }
        // Code 113. Code 112's tag ends in _0 right after item, so although its name is a prefix
        // of this one, it fails equals here.
        case LAYOUT_ADAPTERBASESTRINGLISTITEMSTROKE: {
          if ("layout/adapter_base_string_list_item_stroke_0".equals(tag)) {
            return new app.databinding.AdapterBaseStringListItemStrokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_base_string_list_item_stroke is invalid. Received: " + tag);
        }
        // Code 114 builds ResourceItemBindingImpl. adapter_beikebao_resource_item, code 115,
        // builds BeikebaoResourceItemBindingImpl.
        case LAYOUT_ADAPTERBEIKEBAOLISTITEM: {
          if ("layout/adapter_beikebao_list_item_0".equals(tag)) {
            return new app.databinding.ResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_beikebao_list_item is invalid. Received: " + tag);
        }
        // Code 115. Of the two adapter_beikebao_ layouts, only this one builds a class whose name
        // contains Beikebao.
        case LAYOUT_ADAPTERBEIKEBAORESOURCEITEM: {
          if ("layout/adapter_beikebao_resource_item_0".equals(tag)) {
            return new app.databinding.BeikebaoResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_beikebao_resource_item is invalid. Received: " + tag);
        }
        // Code 116 builds ChapterItemBinding. adapter_book_list_item, code 117, builds
        // BookListItemBindingImpl.
        case LAYOUT_ADAPTERBOOKCHAPTERLISTITEM: {
          if ("layout/adapter_book_chapter_list_item_0".equals(tag)) {
            return new app.databinding.ChapterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book_chapter_list_item is invalid. Received: " + tag);
        }
        // Code 117 builds BookListItemBindingImpl. fragment_book_list_layout, code 180, builds
        // ClassIdSelectBinding, a different class.
        case LAYOUT_ADAPTERBOOKLISTITEM: {
          if ("layout/adapter_book_list_item_0".equals(tag)) {
            return new app.databinding.BookListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book_list_item is invalid. Received: " + tag);
        }
        // Code 118 builds IconTipBinding. TipItemBinding, at code 160, and TypeTipItemBinding, at
        // code 126, are separate classes.
        case LAYOUT_ADAPTERBUILDPAPERBTNITEM: {
          if ("layout/adapter_build_paper_btn_item_0".equals(tag)) {
            return new app.databinding.IconTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_build_paper_btn_item is invalid. Received: " + tag);
        }
        // Code 119 builds ChapterSelectItemBindingImpl. It is unrelated to the class that
        // activity_chapter_selected2_layout builds at code 19.
        case LAYOUT_ADAPTERCHAPTERSELECTED2LISTITEM: {
          if ("layout/adapter_chapter_selected2_list_item_0".equals(tag)) {
            return new app.databinding.ChapterSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chapter_selected2_list_item is invalid. Received: " + tag);
        }
        // Code 120 builds SubjectItemBinding. activity_check_error_list, code 22, builds
        // SubjectClassFilterBindingImpl.
        case LAYOUT_ADAPTERCHECKERRORLIST: {
          if ("layout/adapter_check_error_list_0".equals(tag)) {
            return new app.databinding.SubjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_check_error_list is invalid. Received: " + tag);
        }
        // Code 121 builds ItemHolderBinding for the _c layout and code 122 builds CheckItemBinding
        // for the _p layout. The single letter after dispatch is the whole difference between
        // their tags.
        case LAYOUT_ADAPTERCLASSRESOURCEDISPATCHC: {
          if ("layout/adapter_class_resource_dispatch_c_0".equals(tag)) {
            return new app.databinding.ItemHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_resource_dispatch_c is invalid. Received: " + tag);
        }
        // Code 122. The CheckItemBinding built here is not ItemCheckBinding, which code 152 builds
        // for adapter_student_check_item.
        case LAYOUT_ADAPTERCLASSRESOURCEDISPATCHP: {
          if ("layout/adapter_class_resource_dispatch_p_0".equals(tag)) {
            return new app.databinding.CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_resource_dispatch_p is invalid. Received: " + tag);
        }
        // Code 123 builds DiscussItemBinding. adapter_reply_list, code 146, builds
        // DiscussItemBindingImpl, so the two list layouts get different classes.
        case LAYOUT_ADAPTERDISCUSSLIST: {
          if ("layout/adapter_discuss_list_0".equals(tag)) {
            return new app.databinding.DiscussItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_discuss_list is invalid. Received: " + tag);
        }
        // Code 124 builds ClassSubjectItemBinding. Its name starts with dispatch, unlike
        // adapter_class_resource_dispatch_c and _p at codes 121 and 122.
        case LAYOUT_ADAPTERDISPATCHCLASSSELECT: {
          if ("layout/adapter_dispatch_class_select_0".equals(tag)) {
            return new app.databinding.ClassSubjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dispatch_class_select is invalid. Received: " + tag);
        }
        // Code 125 builds StatusItemBindingImpl. adapter_student_check_item_n, code 154, builds
        // StatusItemBinding without the suffix.
        case LAYOUT_ADAPTERERRORRECORDLAYOUT: {
          if ("layout/adapter_error_record_layout_0".equals(tag)) {
            return new app.databinding.StatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_error_record_layout is invalid. Received: " + tag);
        }
        // Code 126 builds TypeTipItemBinding. activity_error_setting_layout, code 36, builds a
        // class named after itself.
        case LAYOUT_ADAPTERERRORSETTINGITEMLAYOUT: {
          if ("layout/adapter_error_setting_item_layout_0".equals(tag)) {
            return new app.databinding.TypeTipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_error_setting_item_layout is invalid. Received: " + tag);
        }
        // Code 127 builds HomeworkItemBinding for adapter_exam_list_item. The class and layout
        // names share no word, so this case is the only place linking them.
        case LAYOUT_ADAPTEREXAMLISTITEM: {
          if ("layout/adapter_exam_list_item_0".equals(tag)) {
            return new app.databinding.HomeworkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exam_list_item is invalid. Received: " + tag);
        }
        // Code 128 builds GradingItemBinding for the single item, and code 129 builds
        // QuestionNoItemBinding for the title item of the gradingdetail pair.
        case LAYOUT_ADAPTERGRADINGDETAILSINGLEITEM: {
          if ("layout/adapter_gradingdetail_single_item_0".equals(tag)) {
            return new app.databinding.GradingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gradingdetail_single_item is invalid. Received: " + tag);
        }
        // Code 129. Its tag differs from code 128's only by title instead of single.
        case LAYOUT_ADAPTERGRADINGDETAILTITLEITEM: {
          if ("layout/adapter_gradingdetail_title_item_0".equals(tag)) {
            return new app.databinding.QuestionNoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gradingdetail_title_item is invalid. Received: " + tag);
        }
        // Code 130 builds SubjectProgressBinding. fragment_homebook_list_layout, code 184, builds
        // HomebookListBindingImpl.
        case LAYOUT_ADAPTERHOMEBOOKITEMLAYOUT: {
          if ("layout/adapter_homebook_item_layout_0".equals(tag)) {
            return new app.databinding.SubjectProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_homebook_item_layout is invalid. Received: " + tag);
        }
        // Code 131 builds ChapterProgressBinding. The fragment_job_ layouts are codes 185 to 190.
        case LAYOUT_ADAPTERJOBOVERVIEWALLITEM: {
          if ("layout/adapter_job_overview_all_item_0".equals(tag)) {
            return new app.databinding.ChapterProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_job_overview_all_item is invalid. Received: " + tag);
        }
        // Code 132 builds KnowledgeAnalyseItemBindingImpl. fragment_knowledge_analyse_layout, code
        // 191, builds TopListBinding.
        case LAYOUT_ADAPTERKNOWLEDGEANALYSEITEM: {
          if ("layout/adapter_knowledge_analyse_item_0".equals(tag)) {
            return new app.databinding.KnowledgeAnalyseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_knowledge_analyse_item is invalid. Received: " + tag);
        }
        // Code 133 builds RecyclerViewSecondBinding, a class separate from the RecyclerViewBinding
        // of code 58.
        case LAYOUT_ADAPTERLESSONLIST: {
          if ("layout/adapter_lesson_list_0".equals(tag)) {
            return new app.databinding.RecyclerViewSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_lesson_list is invalid. Received: " + tag);
        }
        // Code 134 builds MineFragmentInnerItemBindingImpl. The fragment_mine_ layouts are codes
        // 194 to 196.
        case LAYOUT_ADAPTERMINEFRAGMENTINNERITEM: {
          if ("layout/adapter_mine_fragment_inner_item_0".equals(tag)) {
            return new app.databinding.MineFragmentInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_fragment_inner_item is invalid. Received: " + tag);
        }
        // Code 135 builds ImageItemBinding, while NumberItemBinding is built for
        // adapter_question_list_item at code 144.
        case LAYOUT_ADAPTERNUMBERITEM: {
          if ("layout/adapter_number_item_0".equals(tag)) {
            return new app.databinding.ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_number_item is invalid. Received: " + tag);
        }
        // Code 136 builds AdapterPackageResourceItemBindingImpl, a class named after its layout.
        case LAYOUT_ADAPTERPACKAGERESOURCEITEM: {
          if ("layout/adapter_package_resource_item_0".equals(tag)) {
            return new app.databinding.AdapterPackageResourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_package_resource_item is invalid. Received: " + tag);
        }
        // Code 137 builds AdapterPaperSelectBeanLayoutBindingImpl. activity_paper_select_layout,
        // code 60, builds ConsumeTabBinding.
        case LAYOUT_ADAPTERPAPERSELECTBEANLAYOUT: {
          if ("layout/adapter_paper_select_bean_layout_0".equals(tag)) {
            return new app.databinding.AdapterPaperSelectBeanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_paper_select_bean_layout is invalid. Received: " + tag);
        }
        // Code 138 builds SubjectStatsBinding. fragment_part_time_main_layout, code 197, builds
        // PartTimeMainBindingImpl.
        case LAYOUT_ADAPTERPARTTIMEMAINLAYOUT: {
          if ("layout/adapter_part_time_main_layout_0".equals(tag)) {
            return new app.databinding.SubjectStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_part_time_main_layout is invalid. Received: " + tag);
        }
        // Code 139 builds PictureItemBindingImpl. A root whose tag is an Integer or any other
        // non-String object fails equals and reaches the throw, whose message prints that object.
        case LAYOUT_ADAPTERPICTUREITEM: {
          if ("layout/adapter_picture_item_0".equals(tag)) {
            return new app.databinding.PictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_picture_item is invalid. Received: " + tag);
        }
        // Code 140 builds StatisticsItemBinding. See codes 41 and 44 for StatisticsBinding and
        // StatisticsTabBinding.
        case LAYOUT_ADAPTERPTPAPERLISTLAYOUT: {
          if ("layout/adapter_pt_paper_list_layout_0".equals(tag)) {
            return new app.databinding.StatisticsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pt_paper_list_layout is invalid. Received: " + tag);
        }
        // Code 141 builds QuestionTypeItemBinding. It is not the QuestionTypeBinding of code 109.
        case LAYOUT_ADAPTERPTQUESTIONNOLAYOUT: {
          if ("layout/adapter_pt_question_no_layout_0".equals(tag)) {
            return new app.databinding.QuestionTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pt_question_no_layout is invalid. Received: " + tag);
        }
        // Code 142 builds VideoItemBinding. The three adapter_pt_ layouts, codes 140 to 142, each
        // build a different class.
        case LAYOUT_ADAPTERPTUPLOADITEM: {
          if ("layout/adapter_pt_upload_item_0".equals(tag)) {
            return new app.databinding.VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pt_upload_item is invalid. Received: " + tag);
        }
        // Code 143 builds QaQuestionItemBinding. adapter_question_list_item, code 144, is a
        // separate layout.
        case LAYOUT_ADAPTERQAQUESTIONLISTITEM: {
          if ("layout/adapter_qa_question_list_item_0".equals(tag)) {
            return new app.databinding.QaQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_qa_question_list_item is invalid. Received: " + tag);
        }
        // Code 144. The qa layout's tag contains this layout's name after qa_, but whole-string
        // equals keeps codes 143 and 144 apart.
        case LAYOUT_ADAPTERQUESTIONLISTITEM: {
          if ("layout/adapter_question_list_item_0".equals(tag)) {
            return new app.databinding.NumberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_question_list_item is invalid. Received: " + tag);
        }
        // Code 145 builds ReadBookListItemBindingImpl. The activity_ read-book layouts, codes 76
        // to 78, build their own classes.
        case LAYOUT_ADAPTERREADBOOKLISTITEM: {
          if ("layout/adapter_readbook_list_item_0".equals(tag)) {
            return new app.databinding.ReadBookListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_readbook_list_item is invalid. Received: " + tag);
        }
        // Code 146 builds DiscussItemBindingImpl; compare code 123.
        case LAYOUT_ADAPTERREPLYLIST: {
          if ("layout/adapter_reply_list_0".equals(tag)) {
            return new app.databinding.DiscussItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reply_list is invalid. Received: " + tag);
        }
        // Code 147 builds RankItemBinding. The item layout, code 148, builds
        // ResultStaticBindingImpl.
        case LAYOUT_ADAPTERRESULTSTATICINNERLAYOUT: {
          if ("layout/adapter_result_static_inner_layout_0".equals(tag)) {
            return new app.databinding.RankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_result_static_inner_layout is invalid. Received: " + tag);
        }
        // Code 148. Codes 86, 87, 147 and 148 are the four result_static layouts, each with its
        // own class.
        case LAYOUT_ADAPTERRESULTSTATICITEMLAYOUT: {
          if ("layout/adapter_result_static_item_layout_0".equals(tag)) {
            return new app.databinding.ResultStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_result_static_item_layout is invalid. Received: " + tag);
        }
        // Code 149 builds QuestionItemBinding. It is unrelated to the review paper layouts at
        // codes 89 and 90.
        case LAYOUT_ADAPTERREVIEWPAPERLISTITEM: {
          if ("layout/adapter_review_paper_list_item_0".equals(tag)) {
            return new app.databinding.QuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_review_paper_list_item is invalid. Received: " + tag);
        }
        // Code 150 builds QuestionScoreItemBinding for adapter_set_question_item. The
        // set_question_score layouts are codes 93 and 94.
        case LAYOUT_ADAPTERSETQUESTIONITEM: {
          if ("layout/adapter_set_question_item_0".equals(tag)) {
            return new app.databinding.QuestionScoreItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_set_question_item is invalid. Received: " + tag);
        }
        // Code 151 builds QuestionCountBinding for adapter_smart_question_item.
        case LAYOUT_ADAPTERSMARTQUESTIONITEM: {
          if ("layout/adapter_smart_question_item_0".equals(tag)) {
            return new app.databinding.QuestionCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_smart_question_item is invalid. Received: " + tag);
        }
        // Code 152 starts the three adapter_student_check_item layouts: this one builds
        // ItemCheckBinding, _e at 153 builds RecordItemBinding, and _n at 154 builds
        // StatusItemBinding.
        case LAYOUT_ADAPTERSTUDENTCHECKITEM: {
          if ("layout/adapter_student_check_item_0".equals(tag)) {
            return new app.databinding.ItemCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_check_item is invalid. Received: " + tag);
        }
        // Code 153. The _e is part of the layout name, so the tag is
        // layout/adapter_student_check_item_e_0, not code 152's tag.
        case LAYOUT_ADAPTERSTUDENTCHECKITEME: {
          if ("layout/adapter_student_check_item_e_0".equals(tag)) {
            return new app.databinding.RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_check_item_e is invalid. Received: " + tag);
        }
        // Code 154 builds StatusItemBinding, not the StatusItemBindingImpl of code 125.
        case LAYOUT_ADAPTERSTUDENTCHECKITEMN: {
          if ("layout/adapter_student_check_item_n_0".equals(tag)) {
            return new app.databinding.StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_check_item_n is invalid. Received: " + tag);
        }
        // Code 155 builds NameItemBinding. activity_check_student_list, code 23, builds its own
        // class.
        case LAYOUT_ADAPTERSTUDENTLISTITEM: {
          if ("layout/adapter_student_list_item_0".equals(tag)) {
            return new app.databinding.NameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_list_item is invalid. Received: " + tag);
        }
        // Code 156 builds ExamSummaryBinding. The fragment_task_list layouts are codes 204 and
        // 205.
        case LAYOUT_ADAPTERTASKLISTITEMNEW: {
          if ("layout/adapter_task_list_item_new_0".equals(tag)) {
            return new app.databinding.ExamSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_task_list_item_new is invalid. Received: " + tag);
        }
        // Code 157 builds TeachFragmentInnerItemBindingImpl. Code 158,
        // adapter_teach_fragment_layout, builds ModuleMessageBindingImpl.
        case LAYOUT_ADAPTERTEACHFRAGMENTINNERITEM: {
          if ("layout/adapter_teach_fragment_inner_item_0".equals(tag)) {
            return new app.databinding.TeachFragmentInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_teach_fragment_inner_item is invalid. Received: " + tag);
        }
        // Code 158. adapter_teach_fragment_inner_item's tag and this one share the
        // adapter_teach_fragment_ start, and equals still tells them apart.
        case LAYOUT_ADAPTERTEACHFRAGMENTLAYOUT: {
          if ("layout/adapter_teach_fragment_layout_0".equals(tag)) {
            return new app.databinding.ModuleMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_teach_fragment_layout is invalid. Received: " + tag);
        }
        // Code 159. This is one of only two cases, with code 167, whose class is in
        // com.zaltano.smartscool.k12_teacher.databinding rather than app.databinding.
        case LAYOUT_ADAPTERTEMPLATEITEM: {
          if ("layout/adapter_template_item_0".equals(tag)) {
            return new com.zaltano.smartscool.k12_teacher.databinding.TemplateQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_template_item is invalid. Received: " + tag);
        }
        // Code 160 builds TipItemBinding. adapter_workbench_model_item, code 161, builds a class
        // named after itself.
        case LAYOUT_ADAPTERWORKBENCHITEMLAYOUT: {
          if ("layout/adapter_workbench_item_layout_0".equals(tag)) {
            return new app.databinding.TipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workbench_item_layout is invalid. Received: " + tag);
        }
        // Code 161, the last adapter_ layout. fragment_workbench_layout, code 206, builds
        // HomeworkListBinding.
        case LAYOUT_ADAPTERWORKBENCHMODELITEM: {
          if ("layout/adapter_workbench_model_item_0".equals(tag)) {
            return new app.databinding.AdapterWorkbenchModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workbench_model_item is invalid. Received: " + tag);
        }
        // Code 162 builds SubmitListBinding, the first code after the adapter_ group.
        case LAYOUT_ANSWERDETIALRECYCLERITEM: {
          if ("layout/answer_detial_recycler_item_0".equals(tag)) {
            return new app.databinding.SubmitListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_detial_recycler_item is invalid. Received: " + tag);
        }
        // Code 163 builds MultiQuestionSituationBindingImpl; compare code 9.
        case LAYOUT_ANSWERMULTIQUESTIONSITUATIONFRAGMENT: {
          if ("layout/answer_multi_question_situation_fragment_0".equals(tag)) {
            return new app.databinding.MultiQuestionSituationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_multi_question_situation_fragment is invalid. Received: " + tag);
        }
        // Code 164 builds ApproverListItemBindingImpl for approver_list_item.
        case LAYOUT_APPROVERLISTITEM: {
          if ("layout/approver_list_item_0".equals(tag)) {
            return new app.databinding.ApproverListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for approver_list_item is invalid. Received: " + tag);
        }
        // Code 165 builds RecyclerPageBinding. The base_ layouts are codes 165 to 167.
        case LAYOUT_BASEREFRESHACTIVITYBOTBUTTON: {
          if ("layout/base_refresh_activity_bot_button_0".equals(tag)) {
            return new app.databinding.RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_refresh_activity_bot_button is invalid. Received: " + tag);
        }
        // Code 166 builds TabContentBinding for base_tab_content.
        case LAYOUT_BASETABCONTENT: {
          if ("layout/base_tab_content_0".equals(tag)) {
            return new app.databinding.TabContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tab_content is invalid. Received: " + tag);
        }
        // Code 167, the second case whose class is in
        // com.zaltano.smartscool.k12_teacher.databinding. base_titlebar_view is not titlebar_base
        // at code 231, which builds TitlebarBindingImpl.
        case LAYOUT_BASETITLEBARVIEW: {
          if ("layout/base_titlebar_view_0".equals(tag)) {
            return new com.zaltano.smartscool.k12_teacher.databinding.UserHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_titlebar_view is invalid. Received: " + tag);
        }
        // Code 168 builds TextItemBinding. TextOnlyBinding at code 217 and TextContentBindingImpl
        // at code 112 are other classes.
        case LAYOUT_BEIKEBAIOPOPSELECTLAYOUTITEM: {
          if ("layout/beikebaio_pop_select_layout_item_0".equals(tag)) {
            return new app.databinding.TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for beikebaio_pop_select_layout_item is invalid. Received: " + tag);
        }
        // Code 169 builds PenContentBinding for bluetooth_connect_layout.
        case LAYOUT_BLUETOOTHCONNECTLAYOUT: {
          if ("layout/bluetooth_connect_layout_0".equals(tag)) {
            return new app.databinding.PenContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_connect_layout is invalid. Received: " + tag);
        }
        // Code 170 builds BookJobDetailItemBindingImpl. fragment_book_job_detail and
        // fragment_all_book_job_detail, codes 179 and 178, build AccuracyListBinding and
        // AccuracySelectBinding.
        case LAYOUT_BOOKJOBDETAILITEMLAYOUT: {
          if ("layout/book_job_detail_item_layout_0".equals(tag)) {
            return new app.databinding.BookJobDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_job_detail_item_layout is invalid. Received: " + tag);
        }
        // Code 171 builds SmartTableBindingImpl for challenge_list_fragment_layout.
        case LAYOUT_CHALLENGELISTFRAGMENTLAYOUT: {
          if ("layout/challenge_list_fragment_layout_0".equals(tag)) {
            return new app.databinding.SmartTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_list_fragment_layout is invalid. Received: " + tag);
        }
        // Code 172 builds ClassSelectBinding. class_resources_list, code 173, builds
        // ClassResourcesListBindingImpl.
        case LAYOUT_CLASSRESOURCES: {
          if ("layout/class_resources_0".equals(tag)) {
            return new app.databinding.ClassSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for class_resources is invalid. Received: " + tag);
        }
        // Code 173. The tag layout/class_resources_0 of code 172 is not a match here; only
        // layout/class_resources_list_0 is.
        case LAYOUT_CLASSRESOURCESLIST: {
          if ("layout/class_resources_list_0".equals(tag)) {
            return new app.databinding.ClassResourcesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_resources_list is invalid. Received: " + tag);
        }
        // Code 174 builds DialogButtonsBinding. The dialog_ layouts are codes 174 to 176.
        case LAYOUT_DIALOGCORRECTQUESTONSELECTORLAYOUT: {
          if ("layout/dialog_correct_queston_selector_layout_0".equals(tag)) {
            return new app.databinding.DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_correct_queston_selector_layout is invalid. Received: " + tag);
        }
        // Code 175 builds RecordSaveSelectorBindingImpl for dialog_record_save_selector_layout.
        case LAYOUT_DIALOGRECORDSAVESELECTORLAYOUT: {
          if ("layout/dialog_record_save_selector_layout_0".equals(tag)) {
            return new app.databinding.RecordSaveSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_save_selector_layout is invalid. Received: " + tag);
        }
        // Code 176 builds FlowerSubmitBinding for dialog_repair_evaluate.
        case LAYOUT_DIALOGREPAIREVALUATE: {
          if ("layout/dialog_repair_evaluate_0".equals(tag)) {
            return new app.databinding.FlowerSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repair_evaluate is invalid. Received: " + tag);
        }
        // Code 177, the first fragment_ layout, builds RateScoreListBinding. The fragment_ codes
        // run to 206.
        case LAYOUT_FRAGMENTAIERRORBOOKLAYOUT: {
          if ("layout/fragment_ai_errorbook_layout_0".equals(tag)) {
            return new app.databinding.RateScoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_errorbook_layout is invalid. Received: " + tag);
        }
        // Code 178 builds AccuracySelectBinding, and code 179, without all_, builds
        // AccuracyListBinding.
        case LAYOUT_FRAGMENTALLBOOKJOBDETAIL: {
          if ("layout/fragment_all_book_job_detail_0".equals(tag)) {
            return new app.databinding.AccuracySelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_book_job_detail is invalid. Received: " + tag);
        }
        // Code 179. Its tag is a suffix of code 178's layout name, not a prefix, and whole-string
        // equals separates them either way.
        case LAYOUT_FRAGMENTBOOKJOBDETAIL: {
          if ("layout/fragment_book_job_detail_0".equals(tag)) {
            return new app.databinding.AccuracyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_job_detail is invalid. Received: " + tag);
        }
        // Code 180 builds ClassIdSelectBinding for fragment_book_list_layout.
        case LAYOUT_FRAGMENTBOOKLISTLAYOUT: {
          if ("layout/fragment_book_list_layout_0".equals(tag)) {
            return new app.databinding.ClassIdSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_list_layout is invalid. Received: " + tag);
        }
        // Code 181 builds FragmentCorrectExamPaperBindingImpl, the third correct_exam layout
        // beside codes 30 and 31.
        case LAYOUT_FRAGMENTCORRECTEXAMPAPER: {
          if ("layout/fragment_correct_exam_paper_0".equals(tag)) {
            return new app.databinding.FragmentCorrectExamPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct_exam_paper is invalid. Received: " + tag);
        }
        // Code 182 builds SubjectClassFilterBinding; compare code 22's Impl class.
        case LAYOUT_FRAGMENTEXAMLISTLAYOUT: {
          if ("layout/fragment_exam_list_layout_0".equals(tag)) {
            return new app.databinding.SubjectClassFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_list_layout is invalid. Received: " + tag);
        }
        // Code 183 builds FormClassBinding. The tag uses the layout name
        // fragment_exam_student_mark_layou as it stands.
        case LAYOUT_FRAGMENTEXAMSTUDENTMARKLAYOU: {
          if ("layout/fragment_exam_student_mark_layou_0".equals(tag)) {
            return new app.databinding.FormClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_student_mark_layou is invalid. Received: " + tag);
        }
        // Code 184 builds HomebookListBindingImpl. adapter_homebook_item_layout, code 130, builds
        // SubjectProgressBinding.
        case LAYOUT_FRAGMENTHOMEBOOKLISTLAYOUT: {
          if ("layout/fragment_homebook_list_layout_0".equals(tag)) {
            return new app.databinding.HomebookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homebook_list_layout is invalid. Received: " + tag);
        }
        // Code 185 begins the six fragment_job layouts. The all_ three at 185 to 187 build
        // FormListBinding, ClassFormBinding and AccuracyStatisticsBinding.
        case LAYOUT_FRAGMENTJOBALLANALYSIS: {
          if ("layout/fragment_job_all_analysis_0".equals(tag)) {
            return new app.databinding.FormListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_all_analysis is invalid. Received: " + tag);
        }
        // Code 186 builds ClassFormBinding. fragment_job_bystudent, code 189, builds
        // CorrectionStatsBindingImpl.
        case LAYOUT_FRAGMENTJOBALLBYSTUDENT: {
          if ("layout/fragment_job_all_bystudent_0".equals(tag)) {
            return new app.databinding.ClassFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_all_bystudent is invalid. Received: " + tag);
        }
        // Code 187 builds AccuracyStatisticsBinding. fragment_job_overview, code 190, builds
        // ReportChartBinding.
        case LAYOUT_FRAGMENTJOBALLOVERVIEW: {
          if ("layout/fragment_job_all_overview_0".equals(tag)) {
            return new app.databinding.AccuracyStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_all_overview is invalid. Received: " + tag);
        }
        // Code 188 begins the three layouts without all_: FragmentJobAnalysisBindingImpl here,
        // then CorrectionStatsBindingImpl at 189 and ReportChartBinding at 190.
        case LAYOUT_FRAGMENTJOBANALYSIS: {
          if ("layout/fragment_job_analysis_0".equals(tag)) {
            return new app.databinding.FragmentJobAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_analysis is invalid. Received: " + tag);
        }
        // Code 189. The tag of code 186, layout/fragment_job_all_bystudent_0, is rejected here.
        case LAYOUT_FRAGMENTJOBBYSTUDENT: {
          if ("layout/fragment_job_bystudent_0".equals(tag)) {
            return new app.databinding.CorrectionStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_bystudent is invalid. Received: " + tag);
        }
        // Code 190 builds ReportChartBinding, the last of the fragment_job layouts.
        case LAYOUT_FRAGMENTJOBOVERVIEW: {
          if ("layout/fragment_job_overview_0".equals(tag)) {
            return new app.databinding.ReportChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_overview is invalid. Received: " + tag);
        }
        // Code 191 builds TopListBinding. adapter_knowledge_analyse_item, code 132, builds
        // KnowledgeAnalyseItemBindingImpl.
        case LAYOUT_FRAGMENTKNOWLEDGEANALYSELAYOUT: {
          if ("layout/fragment_knowledge_analyse_layout_0".equals(tag)) {
            return new app.databinding.TopListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_analyse_layout is invalid. Received: " + tag);
        }
        // Code 192 builds SearchHeaderBinding for fragment_leaverecord_layout, and
        // fragment_leavestatistics_layout, code 193, builds SearchLeaveBinding.
        case LAYOUT_FRAGMENTLEAVERECORDLAYOUT: {
          if ("layout/fragment_leaverecord_layout_0".equals(tag)) {
            return new app.databinding.SearchHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaverecord_layout is invalid. Received: " + tag);
        }
        // Code 193. leave_statistics_item, code 214, builds LeaveStatisticsItemBindingImpl.
        case LAYOUT_FRAGMENTLEAVESTATISTICSLAYOUT: {
          if ("layout/fragment_leavestatistics_layout_0".equals(tag)) {
            return new app.databinding.SearchLeaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leavestatistics_layout is invalid. Received: " + tag);
        }
        // Code 194 builds FragmentMineBindingImpl. The _new and _worker_new layouts at 195 and 196
        // build TeacherHomeBinding and ProfileBinding.
        case LAYOUT_FRAGMENTMINELAYOUT: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            return new app.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        // Code 195 builds TeacherHomeBinding. The tag of code 196 contains worker and is rejected
        // here.
        case LAYOUT_FRAGMENTMINENEWLAYOUT: {
          if ("layout/fragment_mine_new_layout_0".equals(tag)) {
            return new app.databinding.TeacherHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new_layout is invalid. Received: " + tag);
        }
        // Code 196 builds ProfileBinding, unrelated to the ProfileSettingsBinding of code 218.
        case LAYOUT_FRAGMENTMINEWORKERNEWLAYOUT: {
          if ("layout/fragment_mine_worker_new_layout_0".equals(tag)) {
            return new app.databinding.ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_worker_new_layout is invalid. Received: " + tag);
        }
        // Code 197 builds PartTimeMainBindingImpl. adapter_part_time_main_layout, code 138, builds
        // SubjectStatsBinding.
        case LAYOUT_FRAGMENTPARTTIMEMAINLAYOUT: {
          if ("layout/fragment_part_time_main_layout_0".equals(tag)) {
            return new app.databinding.PartTimeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_part_time_main_layout is invalid. Received: " + tag);
        }
        // Code 198 builds ScaleDrawViewBinding for fragment_photoview_layout.
        case LAYOUT_FRAGMENTPHOTOVIEWLAYOUT: {
          if ("layout/fragment_photoview_layout_0".equals(tag)) {
            return new app.databinding.ScaleDrawViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photoview_layout is invalid. Received: " + tag);
        }
        // Code 199 builds SettingsBinding. activity_pt_profile, code 64, builds
        // PtProfileBindingImpl.
        case LAYOUT_FRAGMENTPTMINELAYOUT: {
          if ("layout/fragment_pt_mine_layout_0".equals(tag)) {
            return new app.databinding.SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pt_mine_layout is invalid. Received: " + tag);
        }
        // Code 200 builds ExamSubmitBinding. activity_choose_template, code 26, builds
        // BuildPaperFragmentBinding.
        case LAYOUT_FRAGMENTPUBLISHJOBCHOOSETEMPLATE: {
          if ("layout/fragment_publish_job_choose_template_0".equals(tag)) {
            return new app.databinding.ExamSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_job_choose_template is invalid. Received: " + tag);
        }
        // Code 201 builds PaperListBinding for fragment_publish_layout.
        case LAYOUT_FRAGMENTPUBLISHLAYOUT: {
          if ("layout/fragment_publish_layout_0".equals(tag)) {
            return new app.databinding.PaperListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_layout is invalid. Received: " + tag);
        }
        // Code 202 builds RootOnlyBindingImpl. schedule_base, code 225, builds
        // ScheduleItemBinding.
        case LAYOUT_FRAGMENTSCHEDULELAYOUT: {
          if ("layout/fragment_schedule_layout_0".equals(tag)) {
            return new app.databinding.RootOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_layout is invalid. Received: " + tag);
        }
        // Code 203 builds ClassReportBinding; compare code 98.
        case LAYOUT_FRAGMENTSTUDYOVERVIEW: {
          if ("layout/fragment_study_overview_0".equals(tag)) {
            return new app.databinding.ClassReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_overview is invalid. Received: " + tag);
        }
        // Code 204 builds HomeworkFragmentBinding, while the _new layout at 205 builds
        // HomeMenuBinding.
        case LAYOUT_FRAGMENTTASKLISTLAYOUT: {
          if ("layout/fragment_task_list_layout_0".equals(tag)) {
            return new app.databinding.HomeworkFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list_layout is invalid. Received: " + tag);
        }
        // Code 205. Its tag ends in list_new_layout_0, so code 204's tag fails here.
        case LAYOUT_FRAGMENTTASKLISTNEWLAYOUT: {
          if ("layout/fragment_task_list_new_layout_0".equals(tag)) {
            return new app.databinding.HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list_new_layout is invalid. Received: " + tag);
        }
        // Code 206, the last fragment_ layout, builds HomeworkListBinding.
        case LAYOUT_FRAGMENTWORKBENCHLAYOUT: {
          if ("layout/fragment_workbench_layout_0".equals(tag)) {
            return new app.databinding.HomeworkListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench_layout is invalid. Received: " + tag);
        }
        // Code 207 builds MessageListBinding. gradingdetail_fragment_layout, code 208, has no
        // underscore after grading and builds a class named after itself.
        case LAYOUT_GRADINGDETAILFRAGMENT: {
          if ("layout/grading_detail_fragment_0".equals(tag)) {
            return new app.databinding.MessageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for grading_detail_fragment is invalid. Received: " + tag);
        }
        // Code 208. The two grading layouts at 207 and 208 have unrelated tags and classes.
        case LAYOUT_GRADINGDETAILFRAGMENTLAYOUT: {
          if ("layout/gradingdetail_fragment_layout_0".equals(tag)) {
            return new app.databinding.GradingdetailFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gradingdetail_fragment_layout is invalid. Received: " + tag);
        }
        // Code 209 builds TabPagerBinding. The interact_ layouts are codes 209 to 212.
        case LAYOUT_INTERACTASKACTIVITY: {
          if ("layout/interact_ask_activity_0".equals(tag)) {
            return new app.databinding.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for interact_ask_activity is invalid. Received: " + tag);
        }
        // Code 210 builds InteractFragmentBindingImpl for interact_fragment_layout.
        case LAYOUT_INTERACTFRAGMENTLAYOUT: {
          if ("layout/interact_fragment_layout_0".equals(tag)) {
            return new app.databinding.InteractFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interact_fragment_layout is invalid. Received: " + tag);
        }
        // Code 211 builds ClassScheduleItemBinding for interact_record_detial_activity, and the
        // _item layout, code 212, builds PraiseItemBinding.
        case LAYOUT_INTERACTRECORDDETIALACTIVITY: {
          if ("layout/interact_record_detial_activity_0".equals(tag)) {
            return new app.databinding.ClassScheduleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for interact_record_detial_activity is invalid. Received: " + tag);
        }
        // Code 212. Its tag differs from code 211's only in item versus activity before the _0
        // suffix.
        case LAYOUT_INTERACTRECORDDETIALITEM: {
          if ("layout/interact_record_detial_item_0".equals(tag)) {
            return new app.databinding.PraiseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for interact_record_detial_item is invalid. Received: " + tag);
        }
        // Code 213 builds LeaveApprovalItemBinding; compare codes 52 and 233.
        case LAYOUT_LEAVELISTITEM: {
          if ("layout/leave_list_item_0".equals(tag)) {
            return new app.databinding.LeaveApprovalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_list_item is invalid. Received: " + tag);
        }
        // Code 214 builds LeaveStatisticsItemBindingImpl for leave_statistics_item.
        case LAYOUT_LEAVESTATISTICSITEM: {
          if ("layout/leave_statistics_item_0".equals(tag)) {
            return new app.databinding.LeaveStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_statistics_item is invalid. Received: " + tag);
        }
        // Code 215 builds LevelStatusViewBindingImpl; compare code 6.
        case LAYOUT_LEVELSTATUSVIEW: {
          if ("layout/level_status_view_0".equals(tag)) {
            return new app.databinding.LevelStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_status_view is invalid. Received: " + tag);
        }
        // Code 216 builds PaperCorrectBinding for paper_correct_base.
        case LAYOUT_PAPERCORRECTBASE: {
          if ("layout/paper_correct_base_0".equals(tag)) {
            return new app.databinding.PaperCorrectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paper_correct_base is invalid. Received: " + tag);
        }
        // Code 217 builds TextOnlyBinding for popwindows_item_select_layout.
        case LAYOUT_POPWINDOWSITEMSELECTLAYOUT: {
          if ("layout/popwindows_item_select_layout_0".equals(tag)) {
            return new app.databinding.TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindows_item_select_layout is invalid. Received: " + tag);
        }
        // Code 218 builds ProfileSettingsBinding for profile_settings_base.
        case LAYOUT_PROFILESETTINGSBASE: {
          if ("layout/profile_settings_base_0".equals(tag)) {
            return new app.databinding.ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_base is invalid. Received: " + tag);
        }
        // Code 219 builds StudentSeatItemBindingImpl; compare code 77.
        case LAYOUT_READBOOKSTUDENTITEMLAYOUT: {
          if ("layout/read_book_student_item_layout_0".equals(tag)) {
            return new app.databinding.StudentSeatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_book_student_item_layout is invalid. Received: " + tag);
        }
        // Code 220 builds RepairItemBinding. Codes 220 to 223 are the repair_ layouts outside the
        // activity_ group.
        case LAYOUT_REPAIRLISTITEMLAYOUT: {
          if ("layout/repair_list_item_layout_0".equals(tag)) {
            return new app.databinding.RepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_list_item_layout is invalid. Received: " + tag);
        }
        // Code 221 builds ScoreSummaryItemBinding. repair_statis_layout, code 223, builds
        // ScoreSummaryBinding.
        case LAYOUT_REPAIRMASTERSTATIITEM: {
          if ("layout/repair_master_stati_item_0".equals(tag)) {
            return new app.databinding.ScoreSummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_master_stati_item is invalid. Received: " + tag);
        }
        // Code 222 builds TermTableBinding. Its name and code 221's part after stati, and each tag
        // is matched whole.
        case LAYOUT_REPAIRMASTERSTATISLAYOUT: {
          if ("layout/repair_master_statis_layout_0".equals(tag)) {
            return new app.databinding.TermTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_master_statis_layout is invalid. Received: " + tag);
        }
        // Code 223 builds ScoreSummaryBinding, without the Item of code 221's class.
        case LAYOUT_REPAIRSTATISLAYOUT: {
          if ("layout/repair_statis_layout_0".equals(tag)) {
            return new app.databinding.ScoreSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_statis_layout is invalid. Received: " + tag);
        }
        // Code 224 builds RosterItemBindingImpl for roster_item_layout.
        case LAYOUT_ROSTERITEMLAYOUT: {
          if ("layout/roster_item_layout_0".equals(tag)) {
            return new app.databinding.RosterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roster_item_layout is invalid. Received: " + tag);
        }
        // Code 225 builds ScheduleItemBinding for schedule_base.
        case LAYOUT_SCHEDULEBASE: {
          if ("layout/schedule_base_0".equals(tag)) {
            return new app.databinding.ScheduleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_base is invalid. Received: " + tag);
        }
        // Code 226 builds SingleTextBindingImpl for select_button_item.
        case LAYOUT_SELECTBUTTONITEM: {
          if ("layout/select_button_item_0".equals(tag)) {
            return new app.databinding.SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_button_item is invalid. Received: " + tag);
        }
        // Code 227 builds SearchCorrectItemBindingImpl, and serch_exam_correct_item, code 228,
        // builds SearchExamCorrectItemBindingImpl. The tags keep the layout names as they stand.
        case LAYOUT_SERCHCORRECTITEM: {
          if ("layout/serch_correct_item_0".equals(tag)) {
            return new app.databinding.SearchCorrectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serch_correct_item is invalid. Received: " + tag);
        }
        // Code 228. Code 227's tag lacks exam_ and is rejected here.
        case LAYOUT_SERCHEXAMCORRECTITEM: {
          if ("layout/serch_exam_correct_item_0".equals(tag)) {
            return new app.databinding.SearchExamCorrectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serch_exam_correct_item is invalid. Received: " + tag);
        }
        // Code 229 builds ClassTableItemBinding; compare code 97.
        case LAYOUT_STUDENTMARKFRAGMENTLAYOUT: {
          if ("layout/student_mark_fragment_layout_0".equals(tag)) {
            return new app.databinding.ClassTableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_mark_fragment_layout is invalid. Received: " + tag);
        }
        // Code 230 builds DateTimeItemBinding for teach_message_item.
        case LAYOUT_TEACHMESSAGEITEM: {
          if ("layout/teach_message_item_0".equals(tag)) {
            return new app.databinding.DateTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for teach_message_item is invalid. Received: " + tag);
        }
        // Code 231 builds TitlebarBindingImpl for titlebar_base; compare code 167.
        case LAYOUT_TITLEBARBASE: {
          if ("layout/titlebar_base_0".equals(tag)) {
            return new app.databinding.TitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_base is invalid. Received: " + tag);
        }
        // Code 233, the first value after 231, builds UserLeaveListItemBindingImpl.
        case LAYOUT_USERLEAVELISTITEM: {
          if ("layout/user_leave_list_item_0".equals(tag)) {
            return new app.databinding.UserLeaveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_leave_list_item is invalid. Received: " + tag);
        }
        // Code 234 begins the three view_select_question_item layouts: QuestionEditBindingImpl
        // here, QuestionBindingImpl at 235 and QuestionDetailBinding at 236.
        case LAYOUT_VIEWSELECTQUESTIONITEM: {
          if ("layout/view_select_question_item_0".equals(tag)) {
            return new app.databinding.QuestionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_question_item is invalid. Received: " + tag);
        }
        // Code 235. The digit 2 sits before the _0 suffix in the tag.
        case LAYOUT_VIEWSELECTQUESTIONITEM2: {
          if ("layout/view_select_question_item2_0".equals(tag)) {
            return new app.databinding.QuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_question_item2 is invalid. Received: " + tag);
        }
        // Code 236. Its tag ends in item3_0; the plain and item2 tags are rejected here.
        case LAYOUT_VIEWSELECTQUESTIONITEM3: {
          if ("layout/view_select_question_item3_0".equals(tag)) {
            return new app.databinding.QuestionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_question_item3 is invalid. Received: " + tag);
        }
        // Code 237, the last case, builds AddButtonItemBinding. The switch has no default, so a
        // positive code without a case would leave it and return null.
        case LAYOUT_VIEWTEMPLATEADD: {
          if ("layout/view_template_add_0".equals(tag)) {
            return new app.databinding.AddButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_template_add is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // returns or throws. Null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array. For a known layout it insists that the first root has a tag; no switch follows that
   * check, so it returns null there as well and never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below can neither index an empty array nor be read from a null
    // array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view overload: 0 means the id was never put in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is read and the other elements are never touched. A null
      // views[0] would throw at getTag.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned after a passing tag check and for unknown ids alike, so callers get null from this
    // overload on every path that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Example: layout/activity_main_0 gives
   * R.layout.activity_main, the id that getDataBinder turns into code 53. Any string not in sKeys,
   * including a tag with a suffix other than _0, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before sKeys is touched, so a null tag does not start InnerLayoutIdLookup's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and runs its static block. The 236 entries
    // are therefore built on the first non-null lookup, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a missing key from unboxing null into a NullPointerException. 0 is the
    // not-found value, the same one the SparseIntArray lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The app declares no variables of its own; the acc369common mapper names its BR ids. */
  @Override
  public String convertBrIdToString(int localId) {
    // Null for every localId, 0 included; nothing in this class maps BR ids.
    return null;
  }

  /**
   * Lists the mappers for layouts this class has no case for: the androidx baseAdapters mapper
   * first, then the acc369common mapper. Each call creates fresh instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below; a third dependency would only make the list
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltano.acc369common.DataBinderMapperImpl());
    // A new ArrayList on every call, so a caller that modifies it does not change what later calls
    // return.
    return result;
  }

  /**
   * Holder for the tag-to-id map. As a separate static nested class it is initialized only when
   * sKeys is first read, which happens in getLayoutId; getDataBinder never reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tags of the form layout/<name>_0 and values are R.layout ids. The map is
     * filled once in the static block below and only read afterwards. The JVM's
     * class-initialization lock makes the filled map visible to every thread that reads it after
     * initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);

    static {
      // Each key is the exact tag that the matching case in getDataBinder compares against. For
      // activity_about, the put in the outer class links R.layout.activity_about to code 1, and
      // this entry links layout/activity_about_0 back to R.layout.activity_about.
      sKeys.put("layout/activity_about_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_about);
      sKeys.put("layout/activity_add_discuss_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_add_discuss_layout);
      sKeys.put("layout/activity_add_job_way_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_add_job_way);
      sKeys.put("layout/activity_add_readbook_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_add_readbook);
      sKeys.put("layout/activity_add_repair_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_add_repair);
      sKeys.put("layout/activity_ai_level_status_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_ai_level_status);
      sKeys.put("layout/activity_ai_task_detial_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_ai_task_detial_layout);
      sKeys.put("layout/activity_ai_task_dispatch_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_ai_task_dispatch_layout);
      sKeys.put("layout/activity_answer_situation_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_answer_situation);
      sKeys.put("layout/activity_assign_work_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_assign_work_layout);
      sKeys.put("layout/activity_beikebao_detial_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_beikebao_detial_layout);
      sKeys.put("layout/activity_beikebao_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_beikebao_layout);
      sKeys.put("layout/activity_book_select_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_book_select_layout);
      sKeys.put("layout/activity_book_test_detial_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_book_test_detial_layout);
      sKeys.put("layout/activity_build_paper_weak_train_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_build_paper_weak_train);
      sKeys.put("layout/activity_build_paper_wrong_train_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_build_paper_wrong_train);
      sKeys.put("layout/activity_chapter_detail_teach_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_chapter_detail_teach);
      sKeys.put("layout/activity_chapter_knowledge_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_chapter_knowledge_layout);
      sKeys.put("layout/activity_chapter_selected2_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_chapter_selected2_layout);
      sKeys.put("layout/activity_check_book_paper_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_check_book_paper);
      sKeys.put("layout/activity_check_book_paper2_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_check_book_paper2);
      sKeys.put("layout/activity_check_error_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_check_error_list);
      sKeys.put("layout/activity_check_student_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_check_student_list);
      sKeys.put("layout/activity_choose_chapter_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_choose_chapter_list);
      sKeys.put("layout/activity_choose_question_way_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_choose_question_way);
      sKeys.put("layout/activity_choose_template_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_choose_template);
      sKeys.put("layout/activity_class_resources_dispatch_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_class_resources_dispatch);
      sKeys.put("layout/activity_class_resources_dispatch_target_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_class_resources_dispatch_target);
      sKeys.put("layout/activity_correct_error_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_correct_error_layout);
      sKeys.put("layout/activity_correct_exam_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_correct_exam);
      sKeys.put("layout/activity_correct_exam_paper_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_correct_exam_paper);
      sKeys.put("layout/activity_directory_knowledge_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_directory_knowledge_layout);
      sKeys.put("layout/activity_discuss_detial_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_discuss_detial_layout);
      sKeys.put("layout/activity_discuss_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_discuss_layout);
      sKeys.put("layout/activity_document_interaction_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_document_interaction);
      sKeys.put("layout/activity_error_setting_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_error_setting_layout);
      sKeys.put("layout/activity_errorbook_check_record_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_errorbook_check_record);
      sKeys.put("layout/activity_exam_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_exam_detail);
      sKeys.put("layout/activity_exam_detial_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_exam_detial_layout);
      sKeys.put("layout/activity_exam_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_exam_list_layout);
      sKeys.put("layout/activity_excercise_book_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_excercise_book_detail);
      sKeys.put("layout/activity_excercise_errors_book_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_excercise_errors_book);
      sKeys.put("layout/activity_file_job_annotation_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_file_job_annotation);
      sKeys.put("layout/activity_file_job_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_file_job_detail);
      sKeys.put("layout/activity_grade_analysis_detial_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_grade_analysis_detial);
      sKeys.put("layout/activity_grade_exam_analysis_detial_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_grade_exam_analysis_detial);
      sKeys.put("layout/activity_homework_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_homework_list_layout);
      sKeys.put("layout/activity_learning_situation_add_job_way_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_learning_situation_add_job_way);
      sKeys.put("layout/activity_leave_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_leave);
      sKeys.put("layout/activity_leave_approval_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_leave_approval);
      sKeys.put("layout/activity_leave_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_leave_detail);
      sKeys.put("layout/activity_leave_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_leave_list);
      sKeys.put("layout/activity_main_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_main);
      sKeys.put("layout/activity_main_part_time_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_main_part_time);
      sKeys.put("layout/activity_mul_file_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_mul_file_layout);
      sKeys.put("layout/activity_my_profile_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_my_profile);
      sKeys.put("layout/activity_orc_test_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_orc_test_layout);
      sKeys.put("layout/activity_paper_build_type_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_paper_build_type_layout);
      sKeys.put("layout/activity_paper_preview_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_paper_preview_layout);
      sKeys.put("layout/activity_paper_select_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_paper_select_layout);
      sKeys.put("layout/activity_picture_interaction_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_picture_interaction);
      sKeys.put("layout/activity_privacy_policy_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_pt_paper_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_pt_paper_list_layout);
      sKeys.put("layout/activity_pt_profile_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_pt_profile);
      sKeys.put("layout/activity_publish_homework_done_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_homework_done);
      sKeys.put("layout/activity_publish_job_choose_chapter_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_choose_chapter_list);
      sKeys.put("layout/activity_publish_job_free_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free);
      sKeys.put("layout/activity_publish_job_free_dispatch_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_dispatch);
      sKeys.put("layout/activity_publish_job_free_done_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_done);
      sKeys.put("layout/activity_publish_job_free_preview_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_preview);
      sKeys.put("layout/activity_publish_job_free_publish_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_publish_job_free_publish);
      sKeys.put("layout/activity_question_analysis_edit_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_question_analysis_edit_layout);
      sKeys.put("layout/activity_question_choice_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_question_choice_layout);
      sKeys.put("layout/activity_question_select_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_question_select_layout);
      sKeys.put("layout/activity_question_type_template_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_question_type_template);
      sKeys.put("layout/activity_read_book_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_read_book_list);
      sKeys.put("layout/activity_read_book_students_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_read_book_students);
      sKeys.put("layout/activity_readbook_dispatch_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_readbook_dispatch);
      sKeys.put("layout/activity_record_play_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_record_play_layout);
      sKeys.put("layout/activity_repair_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_detail);
      sKeys.put("layout/activity_repair_host_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_host);
      sKeys.put("layout/activity_repair_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_list);
      sKeys.put("layout/activity_repair_list_by_statis_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_repair_list_by_statis);
      sKeys.put("layout/activity_report_leave_approval_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_report_leave_approval);
      sKeys.put("layout/activity_resources_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_resources);
      sKeys.put("layout/activity_result_static_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_result_static_layout);
      sKeys.put("layout/activity_result_static_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_result_static_list_layout);
      sKeys.put("layout/activity_review_exam_paper_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_review_exam_paper_layout);
      sKeys.put("layout/activity_review_paper_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_review_paper_layout);
      sKeys.put("layout/activity_review_paper_layout2_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_review_paper_layout2);
      sKeys.put("layout/activity_search_repair_list_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_search_repair_list);
      sKeys.put("layout/activity_service_agreement_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_service_agreement);
      sKeys.put("layout/activity_set_question_score_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_set_question_score_layout);
      sKeys.put("layout/activity_set_question_score_layout_new_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_set_question_score_layout_new);
      sKeys.put("layout/activity_smart_build_paper_dispatch_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_smart_build_paper_dispatch);
      sKeys.put("layout/activity_smart_preview_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_smart_preview_layout);
      sKeys.put("layout/activity_student_mark_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_student_mark_detail);
      sKeys.put("layout/activity_study_analysis_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_study_analysis);
      sKeys.put("layout/activity_submit_error_check_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_submit_error_check);
      sKeys.put("layout/activity_synchronize_selected_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_synchronize_selected_list_layout);
      sKeys.put("layout/activity_teacher_penupload_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_teacher_penupload);
      sKeys.put("layout/activity_test_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_test_detail);
      sKeys.put("layout/activity_test_range_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_test_range);
      sKeys.put("layout/activity_video_https_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_video_https);
      sKeys.put("layout/activity_video_interaction_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_video_interaction);
      sKeys.put("layout/activity_weike_recore_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.activity_weike_recore_layout);
      // The adapter_ tags start here. Their order in this HashMap does not matter, since lookups
      // go by the string's hash.
      sKeys.put("layout/adapter_ai_errorbook_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_ai_errorbook_item);
      sKeys.put("layout/adapter_answer_card_in_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_answer_card_in_item);
      sKeys.put("layout/adapter_answer_card_out_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_answer_card_out_item);
      sKeys.put("layout/adapter_base_paper_job_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_paper_job_list_item);
      sKeys.put("layout/adapter_base_paper_job_list_item2_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_paper_job_list_item2);
      sKeys.put("layout/adapter_base_string_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_string_list_item);
      sKeys.put("layout/adapter_base_string_list_item_stroke_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_base_string_list_item_stroke);
      sKeys.put("layout/adapter_beikebao_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_beikebao_list_item);
      sKeys.put("layout/adapter_beikebao_resource_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_beikebao_resource_item);
      sKeys.put("layout/adapter_book_chapter_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_book_chapter_list_item);
      sKeys.put("layout/adapter_book_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_book_list_item);
      sKeys.put("layout/adapter_build_paper_btn_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_build_paper_btn_item);
      sKeys.put("layout/adapter_chapter_selected2_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_chapter_selected2_list_item);
      sKeys.put("layout/adapter_check_error_list_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_check_error_list);
      sKeys.put("layout/adapter_class_resource_dispatch_c_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_class_resource_dispatch_c);
      sKeys.put("layout/adapter_class_resource_dispatch_p_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_class_resource_dispatch_p);
      sKeys.put("layout/adapter_discuss_list_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_discuss_list);
      sKeys.put("layout/adapter_dispatch_class_select_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_dispatch_class_select);
      sKeys.put("layout/adapter_error_record_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_error_record_layout);
      sKeys.put("layout/adapter_error_setting_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_error_setting_item_layout);
      sKeys.put("layout/adapter_exam_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_exam_list_item);
      sKeys.put("layout/adapter_gradingdetail_single_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_single_item);
      sKeys.put("layout/adapter_gradingdetail_title_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_gradingdetail_title_item);
      sKeys.put("layout/adapter_homebook_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_homebook_item_layout);
      sKeys.put("layout/adapter_job_overview_all_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_job_overview_all_item);
      sKeys.put("layout/adapter_knowledge_analyse_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_knowledge_analyse_item);
      sKeys.put("layout/adapter_lesson_list_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_lesson_list);
      sKeys.put("layout/adapter_mine_fragment_inner_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_mine_fragment_inner_item);
      sKeys.put("layout/adapter_number_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_number_item);
      sKeys.put("layout/adapter_package_resource_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_package_resource_item);
      sKeys.put("layout/adapter_paper_select_bean_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_paper_select_bean_layout);
      sKeys.put("layout/adapter_part_time_main_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_part_time_main_layout);
      sKeys.put("layout/adapter_picture_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_picture_item);
      sKeys.put("layout/adapter_pt_paper_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_pt_paper_list_layout);
      sKeys.put("layout/adapter_pt_question_no_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_pt_question_no_layout);
      sKeys.put("layout/adapter_pt_upload_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_pt_upload_item);
      sKeys.put("layout/adapter_qa_question_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_qa_question_list_item);
      sKeys.put("layout/adapter_question_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_question_list_item);
      sKeys.put("layout/adapter_readbook_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_readbook_list_item);
      sKeys.put("layout/adapter_reply_list_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_reply_list);
      sKeys.put("layout/adapter_result_static_inner_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_result_static_inner_layout);
      sKeys.put("layout/adapter_result_static_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_result_static_item_layout);
      sKeys.put("layout/adapter_review_paper_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_review_paper_list_item);
      sKeys.put("layout/adapter_set_question_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_set_question_item);
      sKeys.put("layout/adapter_smart_question_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_smart_question_item);
      sKeys.put("layout/adapter_student_check_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item);
      sKeys.put("layout/adapter_student_check_item_e_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_e);
      sKeys.put("layout/adapter_student_check_item_n_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_check_item_n);
      sKeys.put("layout/adapter_student_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_student_list_item);
      sKeys.put("layout/adapter_task_list_item_new_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_task_list_item_new);
      sKeys.put("layout/adapter_teach_fragment_inner_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_teach_fragment_inner_item);
      sKeys.put("layout/adapter_teach_fragment_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_teach_fragment_layout);
      // The entry does not depend on which package the binding class comes from, so
      // adapter_template_item appears here like any other layout.
      sKeys.put("layout/adapter_template_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_template_item);
      sKeys.put("layout/adapter_workbench_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_workbench_item_layout);
      sKeys.put("layout/adapter_workbench_model_item_0", com.zaltano.smartscool.k12_teacher.R.layout.adapter_workbench_model_item);
      sKeys.put("layout/answer_detial_recycler_item_0", com.zaltano.smartscool.k12_teacher.R.layout.answer_detial_recycler_item);
      sKeys.put("layout/answer_multi_question_situation_fragment_0", com.zaltano.smartscool.k12_teacher.R.layout.answer_multi_question_situation_fragment);
      sKeys.put("layout/approver_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.approver_list_item);
      sKeys.put("layout/base_refresh_activity_bot_button_0", com.zaltano.smartscool.k12_teacher.R.layout.base_refresh_activity_bot_button);
      sKeys.put("layout/base_tab_content_0", com.zaltano.smartscool.k12_teacher.R.layout.base_tab_content);
      sKeys.put("layout/base_titlebar_view_0", com.zaltano.smartscool.k12_teacher.R.layout.base_titlebar_view);
      sKeys.put("layout/beikebaio_pop_select_layout_item_0", com.zaltano.smartscool.k12_teacher.R.layout.beikebaio_pop_select_layout_item);
      sKeys.put("layout/bluetooth_connect_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.bluetooth_connect_layout);
      sKeys.put("layout/book_job_detail_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.book_job_detail_item_layout);
      sKeys.put("layout/challenge_list_fragment_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.challenge_list_fragment_layout);
      sKeys.put("layout/class_resources_0", com.zaltano.smartscool.k12_teacher.R.layout.class_resources);
      sKeys.put("layout/class_resources_list_0", com.zaltano.smartscool.k12_teacher.R.layout.class_resources_list);
      sKeys.put("layout/dialog_correct_queston_selector_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.dialog_correct_queston_selector_layout);
      sKeys.put("layout/dialog_record_save_selector_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.dialog_record_save_selector_layout);
      sKeys.put("layout/dialog_repair_evaluate_0", com.zaltano.smartscool.k12_teacher.R.layout.dialog_repair_evaluate);
      // The fragment_ tags start here. As everywhere in this map, the value is the resource id,
      // not the switch code.
      sKeys.put("layout/fragment_ai_errorbook_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_ai_errorbook_layout);
      sKeys.put("layout/fragment_all_book_job_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_all_book_job_detail);
      sKeys.put("layout/fragment_book_job_detail_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_book_job_detail);
      sKeys.put("layout/fragment_book_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_book_list_layout);
      sKeys.put("layout/fragment_correct_exam_paper_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_correct_exam_paper);
      sKeys.put("layout/fragment_exam_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_exam_list_layout);
      sKeys.put("layout/fragment_exam_student_mark_layou_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_exam_student_mark_layou);
      sKeys.put("layout/fragment_homebook_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_homebook_list_layout);
      sKeys.put("layout/fragment_job_all_analysis_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_all_analysis);
      sKeys.put("layout/fragment_job_all_bystudent_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_all_bystudent);
      sKeys.put("layout/fragment_job_all_overview_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_all_overview);
      sKeys.put("layout/fragment_job_analysis_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_analysis);
      sKeys.put("layout/fragment_job_bystudent_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_bystudent);
      sKeys.put("layout/fragment_job_overview_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_job_overview);
      sKeys.put("layout/fragment_knowledge_analyse_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_knowledge_analyse_layout);
      sKeys.put("layout/fragment_leaverecord_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_leaverecord_layout);
      sKeys.put("layout/fragment_leavestatistics_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_leavestatistics_layout);
      sKeys.put("layout/fragment_mine_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_mine_new_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_mine_new_layout);
      sKeys.put("layout/fragment_mine_worker_new_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_mine_worker_new_layout);
      sKeys.put("layout/fragment_part_time_main_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_part_time_main_layout);
      sKeys.put("layout/fragment_photoview_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_photoview_layout);
      sKeys.put("layout/fragment_pt_mine_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_pt_mine_layout);
      sKeys.put("layout/fragment_publish_job_choose_template_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_publish_job_choose_template);
      sKeys.put("layout/fragment_publish_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_publish_layout);
      sKeys.put("layout/fragment_schedule_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_schedule_layout);
      sKeys.put("layout/fragment_study_overview_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_study_overview);
      sKeys.put("layout/fragment_task_list_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_task_list_layout);
      sKeys.put("layout/fragment_task_list_new_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_task_list_new_layout);
      sKeys.put("layout/fragment_workbench_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.fragment_workbench_layout);
      sKeys.put("layout/grading_detail_fragment_0", com.zaltano.smartscool.k12_teacher.R.layout.grading_detail_fragment);
      sKeys.put("layout/gradingdetail_fragment_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.gradingdetail_fragment_layout);
      sKeys.put("layout/interact_ask_activity_0", com.zaltano.smartscool.k12_teacher.R.layout.interact_ask_activity);
      sKeys.put("layout/interact_fragment_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.interact_fragment_layout);
      sKeys.put("layout/interact_record_detial_activity_0", com.zaltano.smartscool.k12_teacher.R.layout.interact_record_detial_activity);
      sKeys.put("layout/interact_record_detial_item_0", com.zaltano.smartscool.k12_teacher.R.layout.interact_record_detial_item);
      sKeys.put("layout/leave_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.leave_list_item);
      sKeys.put("layout/leave_statistics_item_0", com.zaltano.smartscool.k12_teacher.R.layout.leave_statistics_item);
      sKeys.put("layout/level_status_view_0", com.zaltano.smartscool.k12_teacher.R.layout.level_status_view);
      sKeys.put("layout/paper_correct_base_0", com.zaltano.smartscool.k12_teacher.R.layout.paper_correct_base);
      sKeys.put("layout/popwindows_item_select_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.popwindows_item_select_layout);
      sKeys.put("layout/profile_settings_base_0", com.zaltano.smartscool.k12_teacher.R.layout.profile_settings_base);
      sKeys.put("layout/read_book_student_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.read_book_student_item_layout);
      sKeys.put("layout/repair_list_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.repair_list_item_layout);
      sKeys.put("layout/repair_master_stati_item_0", com.zaltano.smartscool.k12_teacher.R.layout.repair_master_stati_item);
      sKeys.put("layout/repair_master_statis_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.repair_master_statis_layout);
      sKeys.put("layout/repair_statis_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.repair_statis_layout);
      sKeys.put("layout/roster_item_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.roster_item_layout);
      sKeys.put("layout/schedule_base_0", com.zaltano.smartscool.k12_teacher.R.layout.schedule_base);
      sKeys.put("layout/select_button_item_0", com.zaltano.smartscool.k12_teacher.R.layout.select_button_item);
      sKeys.put("layout/serch_correct_item_0", com.zaltano.smartscool.k12_teacher.R.layout.serch_correct_item);
      sKeys.put("layout/serch_exam_correct_item_0", com.zaltano.smartscool.k12_teacher.R.layout.serch_exam_correct_item);
      sKeys.put("layout/student_mark_fragment_layout_0", com.zaltano.smartscool.k12_teacher.R.layout.student_mark_fragment_layout);
      sKeys.put("layout/teach_message_item_0", com.zaltano.smartscool.k12_teacher.R.layout.teach_message_item);
      sKeys.put("layout/titlebar_base_0", com.zaltano.smartscool.k12_teacher.R.layout.titlebar_base);
      // user_leave_list_item has code 233 in the switch, but this map stores its R.layout id, so
      // switch codes never appear in sKeys.
      sKeys.put("layout/user_leave_list_item_0", com.zaltano.smartscool.k12_teacher.R.layout.user_leave_list_item);
      sKeys.put("layout/view_select_question_item_0", com.zaltano.smartscool.k12_teacher.R.layout.view_select_question_item);
      sKeys.put("layout/view_select_question_item2_0", com.zaltano.smartscool.k12_teacher.R.layout.view_select_question_item2);
      sKeys.put("layout/view_select_question_item3_0", com.zaltano.smartscool.k12_teacher.R.layout.view_select_question_item3);
      // Final entry. HashMap.put replaces an existing key's value, so a tag put twice would keep
      // only the later id; each tag must appear once.
      sKeys.put("layout/view_template_add_0", com.zaltano.smartscool.k12_teacher.R.layout.view_template_add);
    }
  }
}
