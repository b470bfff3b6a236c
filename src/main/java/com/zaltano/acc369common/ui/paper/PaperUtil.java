/*
 * Static helpers that move exam answers between server records, the in-memory Question tree and
 * the strings the UI edits or submits. Questions with a non-empty childQuestions list are
 * composites, and most methods treat only their children as answerable. Loaders such as
 * inputAnswer, inputAnswerAndAnswerState, inputScroe, inputNum and inputWritingRecord merge server
 * data into those objects by matching questionId. Scoring and correctness helpers then read the
 * fields the loaders set. buildRightAnswer (through rebuildInfo) has to fill rightAnswer before
 * isAnswerCorrect can compare choice answers, and inputScroe has to set answerScoreString before
 * the score sums read it.
 */
package com.zaltano.acc369common.ui.paper;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.data.QuestionTypeCacheManager;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ReqAnswerInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.TemplateInfo;
import com.zaltano.acc369common.model.smartbean.HandwritingResponseBean;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.ui.bbbPen.model.BPointUtil;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Paper 工具类
 */
public class PaperUtil {
    /**
     * Ink-screen builds start at 20, others at 14, and both values are entries of sFontSizeArray.
     */
    public static final float sDefaultFontSize = ParamsKey.IS_INK_SCREEN ? 20 : 14;
    public static final float[] sFontSizeArray = {14, 20, 26};
    //html内容模板路径
    public static final String ASSET_FILE_NAME = "paper/content_template.html";
    /**
     * Placeholder tokens in the asset template; getHtmlContent replaces each occurrence with the
     * body text and the font size.
     */
    private static final String HOLDER_HTML_BODY = "--body--";
    private static final String HOLDER_FONT_SIZE = "--fontSize--";
    public static final String sSubPaperTitleString = "第%d题";
    //用来过滤html内部的"<>"标签
    public static final String REGEX_HTML_TAG = "<([^>]*)>";
    //匹配img标签或非img标签的内容
    public static final String REGEX_HTML_IMG = "<img .*?src=\"(\\S*?)\"[^>]*>|((?!(<img [^>]*>)).)+";
    // 填空html正则匹配
    public static final String REGEX_HTML_BLANK = "(<holder:blank>).*?(</holder:blank>)";

    /**
     * Keys of the per-row maps that convertAccRecord builds and accRecordToAnswerSet reads back;
     * JOB_RECORD_VALUE alone is also used by convertAccFill.
     */
    public static String JOB_RECORD_TYPE = "jobRecordT";
    public static String JOB_RECORD_SUBJECT = "jobRecordS";
    public static String JOB_RECORD_VALUE = "jobRecordV";
    private static final String TAG = "PaperUtil";


    /**
     * Inverse of convertAccRecord: each row map becomes "type,subject,value;". For example, rows
     * {借, x, 100} and {借, "", ""} give "借,x,100;借,,;".
     */
    public static String accRecordToAnswerSet(List<Map<String, String>> jobRecordList) {

        String answerSet = "";
        if (jobRecordList != null && jobRecordList.size() > 0) {
            //convert
            for (int i = 0; i < jobRecordList.size(); i++) {
                Map<String, String> map = jobRecordList.get(i);
                // Only maps with exactly three entries are written, so a row with a missing or
                // extra key is dropped silently.
                if (map.size() == 3) {
                    answerSet += map.get(PaperUtil.JOB_RECORD_TYPE) + "," + map.get(PaperUtil.JOB_RECORD_SUBJECT) + "," + map.get(PaperUtil.JOB_RECORD_VALUE) + ";";
                }
            }
            // trim removes only surrounding whitespace, so the trailing ';' stays;
            // convertAccRecord accepts it because split drops the empty last piece.
            answerSet = answerSet.trim();
            AspLog.e(TAG, " === after replace answerSet:" + answerSet);
            return answerSet;
        }
        return "";


    }

    /**
     * Builds one catalog entry per question type, listing the ids that belong to that type. A
     * composite adds its children's ids, not its own, under the parent's type. The result replaces
     * info.result.cataLogs.
     */
    public static void buildCata(ExamResultInfo info, String content1) {
        if (info == null || info.result == null || CollectionUtil.isEmpty(info.result.questions)) {
            return;
        }
        List<Question> list = info.result.questions;
        Map<String, ExamResultInfo.CatalogsBean> map = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            Question question = list.get(i);
            if (!map.containsKey(question.getQuestionType())) {
                ExamResultInfo.CatalogsBean catalogsBean = new ExamResultInfo.CatalogsBean();
                // The display name comes from the shared type cache, looked up by the raw type
                // code.
                catalogsBean.cata = QuestionTypeCacheManager.getInstance().getQuestionTypeName(question.getQuestionType());
                catalogsBean.ids = new ArrayList<>();
                if (isBigQuestion(question)) {
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question question1 = question.childQuestions.get(j);
                        catalogsBean.ids.add(question1.questionId);
                    }
                } else {
                    catalogsBean.ids.add(question.questionId);
                }
                map.put(question.getQuestionType(), catalogsBean);
            } else {
                if (isBigQuestion(question)) {
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question question1 = question.childQuestions.get(j);
                        map.get(question.getQuestionType()).ids.add(question1.questionId);
                    }
                } else {
                    map.get(question.getQuestionType()).ids.add(question.questionId);
                }
            }
        }
        if (!CollectionUtil.isEmpty(map)) {
            // HashMap iteration order is used, so the catalog order need not match the order of
            // the questions in the paper.
            List<ExamResultInfo.CatalogsBean> arrayList = new ArrayList<>(map.values());
            info.result.cataLogs = arrayList;
        }
    }


    /**
     * count is the number of ids, found or not. score sums ids matching a top-level question or a
     * composite's child. With duplicate questionIds the last one wins. Returns null
     * when either list is empty.
     */
    public static List<TemplateInfo> buildCataTemplateList(List<ExamResultInfo.CatalogsBean> cataLogs, List<Question> questions) {
        if (CollectionUtil.isEmpty(cataLogs) || CollectionUtil.isEmpty(questions)) {
            return null;
        }
        // Parents and children are both indexed, unlike getCataTotalScore, which indexes only the
        // children of composites.
        Map<String, Question> questionMap = new HashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            questionMap.put(question.questionId, question);
            if (isBigQuestion(question)) {
                for (Question childQuestion : question.childQuestions) {
                    questionMap.put(childQuestion.questionId, childQuestion);
                }
            }
        }

        List<TemplateInfo> templates = new ArrayList<>();
        for (ExamResultInfo.CatalogsBean item : cataLogs) {
            int count = 0;
            double score = 0;
            if (!CollectionUtil.isEmpty(item.ids)) {
                count = item.ids.size();
                for (String questionId : item.ids) {
                    // An id with no matching question still counts toward count but adds nothing
                    // to score.
                    if (questionMap.containsKey(questionId)) {
                        score += questionMap.get(questionId).questionScore;
                    }
                }
            }
            // The catalog name can hold markup, so tags are stripped and &nbsp becomes a space
            // before it is used as a title.
            String title = filterAndReplaceHtml(item.cata);
            templates.add(new TemplateInfo(title, count, score, true));
        }

        return templates;
    }


    /**
     * Numbers answerable questions from 1 in list order. Composites get no number; their children
     * do. For example, [leaf, composite of 2, leaf] gives 1, then 2 and 3, then 4. A null or empty
     * child list counts as a leaf.
     */
    public static void buildQuestion(List<Question> questions) {
        int beginNumber = 1;
        for (Question question : questions) {
            if (CollectionUtil.isEmpty(question.childQuestions)) {
                question.questionNo = beginNumber;
                beginNumber++;
            } else {
                for (Question childQuestion : question.childQuestions) {
                    childQuestion.questionNo = beginNumber;
                    beginNumber++;
                }
            }
        }

    }


    /**
     * Rebuilds correctFileIds from the keys of correctFileList, and starts from "" so the value
     * set earlier by the caller is discarded. For example, keys f1 and f2 give ",f1,f2" and then
     * "f1,f2". An empty or null map leaves "".
     */
    private static void buildQuestionCorrectFileIds(Question question) {
        question.correctFileIds = "";
        Map<String, String> fileList = question.correctFileList;
        if (fileList != null && !fileList.isEmpty()) {
            question.correctPictureUrlList = new ArrayList<>();
            Iterator<Map.Entry<String, String>> it = question.correctFileList.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                question.correctFileIds += ("," + entry.getKey());
            }
            // 去除correctFileId第一个,
            if (question.correctFileIds != null && question.correctFileIds.startsWith(",")) {
                // replaceFirst takes a regex, but "," has no special meaning in one, so only the
                // leading comma is removed.
                question.correctFileIds = question.correctFileIds.replaceFirst(",", "");
            }
        }
    }

    /**
     * Fills rightAnswer only when it is empty, deriving it from the options whose answer field is
     * the literal "true". When no option is "true" for "a" or "j", rightAnswer keeps its previous
     * empty or null value. Type codes not listed in the switch leave it untouched.
     */
    public static void buildRightAnswer(Question question) {
        if (!TextUtils.isEmpty(question.rightAnswer)) {
            return;
        }
        if (CollectionUtil.isEmpty(question.optionSet)) {
            question.rightAnswer = "";
            return;
        }
        if (question.getQuestionType() != null) {
            switch (question.getQuestionType()) {
                case "a": {
                    //找到正确选项对应的值
                    for (int i = 0; i < question.optionSet.size(); i++) {
                        OptionSet optionSet = question.optionSet.get(i);
                        // Only the exact lowercase string "true" marks a correct option; the first
                        // such option wins.
                        if ("true".equals(optionSet.answer)) {
                            question.rightAnswer = optionSet.name;
                            return;
                        }
                    }
                }
                break;
                // Names of every "true" option are joined in option order, for example "A,C".
                // Commas go only between names, which is the same shape convertChoiceAnswerSet
                // produces, so isAnswerCorrect can compare the two strings directly.
                case "d": {
                    question.rightAnswer = "";
                    for (int i = 0; i < question.optionSet.size(); i++) {
                        OptionSet optionSet = question.optionSet.get(i);
                        if ("true".equals(optionSet.answer)) {
                            if (question.rightAnswer.length() != 0) {
                                question.rightAnswer += ",";
                            }
                            question.rightAnswer += optionSet.name;
                        }
                    }
                }
                break;
                case "s": {
                    // Only the first option is read, and its answer text, not its name, becomes
                    // the reference answer.
                    String content = question.optionSet.get(0).answer;
                    question.rightAnswer = content != null ? content : "";
                    break;
                }
                case "j": {
                    //找到正确选项对应的内容
                    for (int i = 0; i < question.optionSet.size(); i++) {
                        OptionSet optionSet = question.optionSet.get(i);
                        if ("true".equals(optionSet.answer)) {
                            // For this type the option content is stored, and isJudgeQuestionRight
                            // compares answers against that value.
                            question.rightAnswer = optionSet.content;
                            return;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * 参数question是获取原始的数据集合
     */
    public static List<TemplateInfo> buildTemplateList(List<Question> questions) {
        if (CollectionUtil.isEmpty(questions)) {
            return null;
        }
        // One TemplateInfo per type code. For example, three questions of one type scored 2, 2 and
        // 3 give count 3 and score 2, because only the first question's score is kept. A composite
        // counts as one question of its own type.
        Map<String, TemplateInfo> templateMap = new HashMap<>();

        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (templateMap.containsKey(question.getQuestionType())) {
                TemplateInfo info = templateMap.get(question.getQuestionType());
                info.count++;   //试题数量加1
            } else { //此时map中不包含这个类型的数据，要重新创建此信息。
                templateMap.put(question.getQuestionType(), new TemplateInfo(question.getQuestionType()
                        , 1
                        , question.questionScore));
            }
        }

        List<TemplateInfo> templates = new ArrayList<>(templateMap.values());
        return templates;
    }


    /**
     * 是否可以记分/填是否正确
     *
     * @param question
     * @return
     */
    public static boolean canAnswer(Question question) {
        return question.isShowStudentAnswer;
    }

    /**
     * 清空question中的answerSet的值
     *
     * @param questionList
     */
    public static void cleanAnswerSet(List<Question> questionList) {
        // Clears the top-level answers and one level of children. An exception, such as a null
        // element, is printed and stops the clearing of the rest of the list.
        if (questionList == null) {
            return;
        }
        try {
            for (int i = 0; i < questionList.size(); i++) {
                questionList.get(i).answerSet = "";
                if (questionList.get(i).childQuestions != null) {
                    int subSize = questionList.get(i).childQuestions.size();
                    for (int j = 0; j < subSize; j++) {
                        questionList.get(i).childQuestions.get(j).answerSet = "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //answer fill 转换 "a,b,c" -> [map{value:a},map{value:b},map{value:c}]
    public static List<Map<String, String>> convertAccFill(String answerSet) {
        // Splits a comma-joined fill answer into one row per blank. "a,,b" gives three rows with
        // an empty middle value. "" or null gives one empty row. Trailing empty pieces are
        // dropped, so "a,b," gives two rows and "," gives none.
        List<Map<String, String>> jobRecordList = new ArrayList<>();

        if (answerSet != null) {
            String[] info = answerSet.split(",");
            for (int i = 0; i < info.length; i++) {
                Map<String, String> map = new HashMap<>();
                map.put(JOB_RECORD_VALUE, info[i]);
                jobRecordList.add(map);
            }
        } else {  //answerSet == null 的情况，给一个空值
            Map<String, String> map = new HashMap<>();
            map.put(JOB_RECORD_VALUE, "");
            jobRecordList.add(map);
        }
        return jobRecordList;
    }

    //转换 answer -> [map{type:, subject:, value:}, {...} , {...}]
    public static List<Map<String, String>> convertAccRecord(String answerSet) {
        // Splits on ';' into rows and on ',' into parts. The -1 limit keeps empty parts, so "借,,"
        // still has three fields.
        if (answerSet == null) {
            answerSet = "";
        }
        List<Map<String, String>> jobRecordList = new ArrayList<>();

        String[] jobRecordString = answerSet.split(";");

        for (int i = 0; i < jobRecordString.length; i++) {
            String[] info = jobRecordString[i].split(",", -1);
            // A row that does not split into exactly three parts, for example a value that
            // contains a comma, is dropped.
            if (info.length == 3) { //一定是3个成分
                Map<String, String> map = new HashMap<>();
                map.put(JOB_RECORD_TYPE, info[0]);
                map.put(JOB_RECORD_SUBJECT, info[1]);
                map.put(JOB_RECORD_VALUE, info[2]);
                jobRecordList.add(map);
            }
        }
        // Pads the list to at least two rows. An empty or null answerSet therefore yields two
        // blank rows typed "借".
        if (jobRecordList.size() < 2) {
            while (jobRecordList.size() < 2) {
                Map<String, String> map = new HashMap<>();
                //不足两条时补充默认为"借"的空记录
                map.put(JOB_RECORD_TYPE, "借");
                map.put(JOB_RECORD_SUBJECT, "");
                map.put(JOB_RECORD_VALUE, "");
                jobRecordList.add(map);
            }
        }
        return jobRecordList;

    }

    /**
     * Reads indices 0 to 3, so the array must have at least four entries. {true, false, true,
     * false} gives "A,C," and then "A,C".
     */
    public static String convertChoiceAnswerSet(boolean[] answerSelected) {
        String answerSet = "";
        if (answerSelected[0]) {
            answerSet += "A,";
        }
        if (answerSelected[1]) {
            answerSet += "B,";
        }
        if (answerSelected[2]) {
            answerSet += "C,";
        }
        if (answerSelected[3]) {
            answerSet += "D,";
        }
        // Any non-empty result ends in a comma and is at least two characters long, so only that
        // trailing comma is cut; an empty result stays "".
        answerSet = answerSet.length() > 1 ? answerSet.substring(0, answerSet.length() - 1) : answerSet;
        return answerSet;
    }

    /**
     * For the two listed type codes, the answers become a JSON array, for example ["x","y"]. Other
     * codes join the answers with commas to give x,y. A null or empty list yields "".
     */
    public static String convertFillAnswerSet(Gson gson, String questionType, List<String> inputAnswers) {
        String answerSet = "";
        switch (questionType) {
            case "11114":
            case "13333":

                if (!CollectionUtil.isEmpty(inputAnswers)) {
                    answerSet = gson.toJson(inputAnswers);
                }
                break;
            default:
                if (!CollectionUtil.isEmpty(inputAnswers)) {
                    for (int i = 0; i < inputAnswers.size(); i++) {
                        answerSet += inputAnswers.get(i);
                        if (i != inputAnswers.size() - 1) {
                            answerSet += ",";
                        }
                    }
                }
        }
        return answerSet;
    }

    /**
     * Tags are removed first by filterHtml, so a null or empty input gives "". Entities other than
     * &nbsp stay encoded.
     */
    public static String filterAndReplaceHtml(String htmlString) {
        // "&nbsp;" is tried first so its semicolon is consumed. A bare "&nbsp" is replaced too.
        return filterHtml(htmlString).replaceAll("&nbsp;|&nbsp", " ");
    }

    /**
     * Removes in place every question whose childQuestions is non-null, even an empty list, which
     * is looser than isBigQuestion(Question). The list must support ListIterator.remove.
     */
    public static void filterBigQuestion(List<Question> questions) {
        if (questions == null) {
            return;
        }
        ListIterator<Question> it = questions.listIterator();
        while (it.hasNext()) {
            if (it.next().childQuestions != null) {
                it.remove();
            }
        }
    }

    /**
     * Returns the text between tags with all tag matches deleted, so "<p>a<b>b</b></p>" becomes
     * "ab". Entities are left as they are. Null or empty input gives "".
     */
    public static String filterHtml(String htmlString) {
        if (TextUtils.isEmpty(htmlString)) {
            return "";
        }
        Pattern p = Pattern.compile(REGEX_HTML_TAG);
        Matcher matcher = p.matcher(htmlString);

        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            // An empty replacement string avoids the '$' and '\' group syntax that
            // appendReplacement would otherwise interpret.
            matcher.appendReplacement(buffer, "");
        }
        matcher.appendTail(buffer);
        String contentWithoutHTMLTag = buffer.toString();
        return contentWithoutHTMLTag;
    }

    /**
     * Removes only these four literal tag forms; a tag with attributes, such as <p class=x>,
     * stays. The literal text "null" is treated as empty because callers build the input with
     * String.valueOf, which turns a null comment into "null".
     */
    private static String filterHtmlTag(String htmlString) {
        if (TextUtils.isEmpty(htmlString) || htmlString.equals("null")) {
            return "";
        }
        String result = htmlString.replace("<p>", "").replace("</p>", "").replace("<br>", "").replace("</br>", "");
        return result;
    }

    /**
     * 转换answerSet， 主要是判断题 true false 转对错
     *
     * @return
     */
    public static String formatAnswerSet(Gson gson, Question question) {
        // Returns answerSet unchanged, except that "true" or "false" on a "j" question become 对 or
        // 错, the same mapping inputAnswer applies. A null or empty answerSet gives "".
        if (question == null) {
            return "";
        }
        String value = "";

        String answerSet = question.answerSet;
        if (!TextUtils.isEmpty(answerSet)) {
            value = answerSet;
            switch (question.getQuestionType()) {
                case "j": {
                    if (answerSet.equals("true")) {
                        value = "对";
                    } else if (answerSet.equals("false")) {
                        value = "错";
                    }
                    break;
                }

            }
        }
        return value;
    }

    /**
     * 生成一组正确答案
     *
     * @param list
     */
    public static void generateRightAnswerSet(List<Question> list) {
        // Copies rightAnswer into answerSet at every level, recursing into children. This makes
        // choice and judge questions compare equal in isAnswerCorrect once rightAnswer has been
        // built.
        if (list == null) {
            return;
        }
        for (Question question : list) {
            question.answerSet = question.rightAnswer;
            //如果没有作答时长，设置时间为1
            if (question.time == 0) {
                question.time = 1;
            }

            if (question.childQuestions != null) {
                generateRightAnswerSet(question.childQuestions);
            }
        }
    }

    /**
     * 计算总分
     *
     * @param list
     * @return
     */
    public static String getAllScore(List<Question> list) {
        // Sums answerScoreString over top-level entries only. A composite contributes its own
        // value, not its children's. A non-numeric value throws NumberFormatException. For
        // example, "2" and "3.5" give "5.5", and an empty list gives "0.0".
        float score = 0.0f;
        if (list == null || list.isEmpty()) {
            return score + "";
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Question question = list.get(i);
            if (!TextUtils.isEmpty(question.answerScoreString)) {
                score += Float.valueOf(question.answerScoreString);
            }
        }
        return score + "";
    }

    /*成员变量：1.题目Id；2.答案值；3.答问时长;4.图片答案地址*/
    public static List<ReqAnswerInfo> getAnwserInfoList(List<Question> list) {
        // Builds the submission list. A leaf is sent only with a positive time and either a text
        // answer or an image URL. A composite's children are sent whenever their text answer is
        // non-empty, whatever their time. The parent itself is never sent.
        List<ReqAnswerInfo> infoList = new ArrayList<>();
        if (list == null) {
            return infoList;
        }
        for (int i = 0; i < list.size(); i++) {
            Question question = list.get(i);
            AspLog.d(TAG, "index:" + i + ",answerImageUrl:" + question.answerImageUrl);
            List<Question> childQuestions = question.childQuestions;
            if (childQuestions == null || childQuestions.size() <= 0) {//非综合题
                ReqAnswerInfo reqAnswerInfo = new ReqAnswerInfo();
                reqAnswerInfo.questionId = question.questionId;
                reqAnswerInfo.answerSet = question.answerSet;
                reqAnswerInfo.answerImageUrl = question.answerImageUrl;
                String answerSet = reqAnswerInfo.answerSet;
                // A leaf with time 0 is skipped even if answered, and the duration is the time
                // truncated to an int.
                if (question.time > 0 && (!TextUtils.isEmpty(answerSet) || !TextUtils.isEmpty(reqAnswerInfo.answerImageUrl))) {
                    reqAnswerInfo.answerDuration = (int) question.time;

                    infoList.add(reqAnswerInfo);
                }
            } else {//综合题
                for (int childQuestionIndex = 0; childQuestionIndex < question.childQuestions.size(); childQuestionIndex++) {
                    if (TextUtils.isEmpty(question.childQuestions.get(childQuestionIndex).answerSet)) {
                        continue;
                    }
                    ReqAnswerInfo reqAnswerInfo = new ReqAnswerInfo();
                    reqAnswerInfo.answerSet = "";
                    reqAnswerInfo.questionId = question.childQuestions.get(childQuestionIndex).questionId;
                    // A child answer ending in a comma gets "0" appended, and the child question's
                    // own answerSet is changed too. For example, "1,2," becomes "1,2,0".
                    if (question.childQuestions.get(childQuestionIndex).answerSet.endsWith(",")) {
                        question.childQuestions.get(childQuestionIndex).answerSet = question.childQuestions.get(childQuestionIndex).answerSet + "0";
                    }

                    // A ';' is appended, doubled semicolons are collapsed, and the last character
                    // is cut. "x" stays "x", "x;" becomes "x", and "a;;b" becomes "a;b".
                    reqAnswerInfo.answerSet += (question.childQuestions.get(childQuestionIndex).answerSet + ";");
                    if (reqAnswerInfo.answerSet.length() > 0) {
                        reqAnswerInfo.answerSet = reqAnswerInfo.answerSet.replace(";;", ";");
                        reqAnswerInfo.answerSet = reqAnswerInfo.answerSet.substring(0, reqAnswerInfo.answerSet.length() - 1);
                    }
                    reqAnswerInfo.answerDuration = (int) question.childQuestions.get(childQuestionIndex).time;
                    reqAnswerInfo.answerImageUrl = question.childQuestions.get(childQuestionIndex).answerImageUrl;
                    infoList.add(reqAnswerInfo);
                }
            }
        }
        return infoList;
    }

    // 在html中填空题空格的数量

    public static int getBlankHolderNum(String htmlContent) {

        // Counts the non-overlapping blank placeholder pairs in the HTML. Two pairs, one of them
        // with empty inner text, count as 2; text with no placeholder counts as 0.
        int blankNum = 0;


        Pattern p = Pattern.compile(REGEX_HTML_BLANK);

        Matcher pMatcher = p.matcher(htmlContent);

        while (pMatcher.find()) {

            blankNum++;

        }


        return blankNum;
    }


    public static String getCataContent(ExamResultInfo result, Question item) {
        // Looks up the catalog name whose id list contains the question's id. The break leaves
        // only the inner loop, so when several catalogs list the same id, the last one wins.
        String cataName = "";
        if (result == null || result.result == null) {
            return cataName;
        }
        if (CollectionUtil.isEmpty(result.result.cataLogs)) {
            return "";
        }
        for (int i = 0; i < result.result.cataLogs.size(); i++) {
            ExamResultInfo.CatalogsBean cataLogsBean = result.result.cataLogs.get(i);
            if (CollectionUtil.isEmpty(cataLogsBean.ids)) {
                continue;
            }
            for (int j = 0; j < cataLogsBean.ids.size(); j++) {
                if (item.questionId.equals(cataLogsBean.ids.get(j))) {
                    cataName = cataLogsBean.cata;
                    break;
                }
            }
        }
        return cataName;
    }

    /**
     * Totals the scores of the catalog's ids, indexing only leaves (children replace their
     * composite). With bigQuestion false it returns the running total as soon as it becomes
     * positive. For ids scored 0, 3 and 3, false gives 3 and true gives 6. Missing or empty ids
     * add nothing.
     */
    public static double getCataTotalScore(ExamResultInfo.CatalogsBean catalogsBean, List<Question> questions, boolean bigQuestion) {
        if (catalogsBean == null || CollectionUtil.isEmpty(catalogsBean.ids) || CollectionUtil.isEmpty(questions)) {
            return 0;
        }
        double score = 0;
        Map<String, Question> questionMap = new HashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (question != null) {
                if (isBigQuestion(question)) {
                    List<Question> childQuestions = question.childQuestions;
                    for (int j = 0; j < childQuestions.size(); j++) {
                        Question childQuestion = childQuestions.get(j);
                        questionMap.put(childQuestion.questionId, childQuestion);
                    }
                } else {
                    questionMap.put(question.questionId, question);
                }
            }

        }

        for (int i = 0; i < catalogsBean.ids.size(); i++) {
            String id = catalogsBean.ids.get(i);
            if (!TextUtils.isEmpty(id)) {
                Question question = questionMap.get(id);
                if (question != null) {
                    score += question.questionScore;
                    if (!bigQuestion && score > 0) {//非累加时只取第一个有效分值
                        return score;
                    }
                }
            }
        }
        return score;
    }

    /**
     * Wraps the answer in a font tag whose size is the integer division fontSize / 6, so 14, 20
     * and 26 become 2, 3 and 4. Every video tag gets a poster image taken from the app's assets.
     */
    public static String getColorHtmlContent(String answer, String color, int fontSize) {
        if (TextUtils.isEmpty(answer)) {
            return "";
        }
        answer = answer.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        String temp = "<font size=\"" + fontSize / 6 + "\" color=\"" + color + "\">%s</font>";
        String htmlContent = String.format(temp, answer);
        return htmlContent;

    }

    /**
     * Maps the five codes "1" to "5" to their labels; null, empty or any other value falls back to
     * the label for "1".
     */
    public static String getDifficultTypeName(String difficulty) {
        if (TextUtils.isEmpty(difficulty)) {
            return "容易";
        }
        if ("1".equals(difficulty)) {
            return "容易";
        }
        if ("2".equals(difficulty)) {
            return "较易";
        }
        if ("3".equals(difficulty)) {
            return "一般";
        }
        if ("4".equals(difficulty)) {
            return "较难";
        }
        if ("5".equals(difficulty)) {
            return "困难";
        }
        return "容易";
    }


    /**
     * Reads the asset template on each call and puts the content, with line feeds turned into
     * <br>, into the body placeholder, then fills in the font size. If the asset read fails or
     * content is null, the stack trace is printed and "" is returned.
     */
    public static String getHtmlContent(Context context, String content, int fontSize) {
        String htmlContent = "";
        try {
            htmlContent = StringUtil.inputStreamToString(context.getAssets().open(ASSET_FILE_NAME), null)
                    .replace(HOLDER_HTML_BODY, content.replaceAll("\n", "<br>"));
            //替换字体信息
            htmlContent = htmlContent.replace(HOLDER_FONT_SIZE, fontSize + "");
            //去除转义符号
            htmlContent = htmlContent.replaceAll("\\\\", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return htmlContent;
    }

    /**
     * Like getRightScore, a correct objective leaf with a null or empty answerScoreString is
     * skipped.
     */
    public static String getObjectiveScore(List<Question> questions) {
        // Only objective questions answered correctly add points. isAnswerCorrect also treats an
        // answerState of "r" as correct, so that state can add points without a matching answer.
        float score = 0.0f;
        if (questions == null || questions.isEmpty()) {
            return score + "";
        }
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            // A composite adds only its children's scores, never its own.
            if (!isZongheti(question)) {
                if (!isSubjectiveQuestion(question) && isAnswerCorrect(question) && !TextUtils.isEmpty(question.answerScoreString)) {
                    score += Float.valueOf(question.answerScoreString);
                }
            } else {
                for (Question childQuestion : question.childQuestions) {
                    if (!isSubjectiveQuestion(childQuestion) && isAnswerCorrect(childQuestion) && !TextUtils.isEmpty(childQuestion.answerScoreString)) {
                        score += Float.valueOf(childQuestion.answerScoreString);
                    }
                }

            }
        }
        return score + "";
    }

    /**
     * Counts answerable questions the same way buildQuestion numbers them: a leaf adds 1 and a
     * composite adds its child count. A null list gives 0.
     */
    public static int getQuestionCount(List<Question> questions) {
        int count = 0;
        if (questions == null) {
            return count;
        }
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (!isZongheti(question)) {
                count++;
            } else {
                int size = question.childQuestions.size();
                for (int j = 0; j < size; j++) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 客观题答对时计题目分值，主观题计curAnnotationsScore
     */
    public static String getRightScore(List<Question> list) {
        // Subjective questions add curAnnotationsScore. The answer loaders set it to the full
        // score when the answer has not been graded (correctTime 0), so ungraded subjective
        // answers count as full marks here.
        float score = 0.0f;
        if (list == null || list.isEmpty()) {
            return score + "";
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Question question = list.get(i);
            if (!isZongheti(question)) {
                if (!isSubjectiveQuestion(question)) {
                    if (isAnswerCorrect(question)) {
                        if (!TextUtils.isEmpty(question.answerScoreString)) {
                            score += Float.valueOf(question.answerScoreString);
                        }
                    }
                } else {//主观题
                    if (!TextUtils.isEmpty(question.curAnnotationsScore)) {
                        score += Float.valueOf(question.curAnnotationsScore);
                    }
                }
            } else {
                for (Question childQuestion : question.childQuestions) {
                    if (!isSubjectiveQuestion(childQuestion)) {
                        if (isAnswerCorrect(childQuestion)) {
                            if (!TextUtils.isEmpty(childQuestion.answerScoreString)) {
                                score += Float.valueOf(childQuestion.answerScoreString);
                            }
                        }
                    } else {//主观题
                        if (!TextUtils.isEmpty(childQuestion.curAnnotationsScore)) {
                            score += Float.valueOf(childQuestion.curAnnotationsScore);
                        }
                    }
                }
            }

        }
        return score + "";
    }

    /**
     * Returns the same Question objects, not copies. Each top-level question that isAnswerCorrect
     * rejects is reset in place, the same way reDoPaper resets one, so the caller's list sees the
     * changes too.
     */
    public static ArrayList<Question> getWrongPaper(List<Question> questions) {
        ArrayList<Question> questionsClone = new ArrayList<Question>();
        if (questions == null || questions.isEmpty()) {
            return questionsClone;
        }
        for (Question question : questions) {
            if (!isAnswerCorrect(question)) {
                question.answerSet = "";
                question.answerImageUrl = "";
                question.answerClearFlag = true;
                question.isHideRightAnswer = true;
                questionsClone.add(question);
            }
        }
        return questionsClone;
    }

    /**
     * Copies each server answer record into the question or child with the same id, fills in
     * annotation scores and descriptions, and keeps an original copy of them. With a null record
     * list, every leaf and child just gets its full score as curAnnotationsScore.
     */
    public static void inputAnswer(List<Question> list, List<SmartAnswer> smartAnswerList) {
        HashMap<String, SmartAnswer> answerMap = null;
        if (smartAnswerList == null) {
            for (Question question : list) {
                if (question.childQuestions == null) {
                    question.curAnnotationsScore = question.answerScoreString;
                    continue;
                }
                for (Question childQuestion : question.childQuestions) {
                    childQuestion.curAnnotationsScore = childQuestion.answerScoreString;
                    continue;
                }
            }

            return;
        }

        answerMap = new HashMap<String, SmartAnswer>();
        for (SmartAnswer smartAnswer : smartAnswerList) {
            // Records with an empty id are skipped, and for duplicate ids the first record wins.
            if (TextUtils.isEmpty(smartAnswer.questionId) || answerMap.containsKey(smartAnswer.questionId)) {
                continue;
            }
            answerMap.put(smartAnswer.questionId, smartAnswer);
        }
        for (Question question : list) {
            // 如果大题的childQuestions == null 则表示为小题
            if (question.childQuestions == null) {
                if (answerMap.containsKey(question.questionId)) {
                    SmartAnswer smartAnswer = answerMap.get(question.questionId);
                    // 为含有图片的题目内容加上首行换行
                    if (question.content != null && question.content.contains("imageMogr2")) {
                        question.content = "\n" + question.content;
                    }
                    question.answerSet = smartAnswer.answerSet;
                    // 如果是判断题将true/false转成对/错
                    if ("j".equals(question.getQuestionType())) {
                        if ("true".equals(question.answerSet)) {
                            question.answerSet = "对";
                        } else if ("false".equals(question.answerSet)) {
                            question.answerSet = "错";
                        }
                    }
                    question.answerScore = smartAnswer.answerScore;
                    question.correctFileList = smartAnswer.correctFileList;

                    // 答案图片列表
                    if (!CollectionUtil.isEmpty(smartAnswer.fileList)) {
                        question.fileListTemp = smartAnswer.fileList;
                        question.answerFileUrlList = new ArrayList<String>();
                        Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, String> entry = it.next();
                            question.answerFileUrlList.add(entry.getValue());
                        }
                    }

                    // 订正信息
                    if ("f".equals(smartAnswer.emendState)) {
                        question.emendState = smartAnswer.emendState;
                        question.emendAnswerSet = smartAnswer.emendAnswerSet;
                        question.emendFileList = smartAnswer.emendFileList;
                    }

                    // 答案id
                    question.answerId = smartAnswer.answerId;

                    // For typeId "s", fileId becomes the file keys joined by commas, for example
                    // "k1,k2". The non-empty check guarantees at least one ",", so substring(1) is
                    // valid. A non-empty fileId counts as an answer in isEmptyAnswer and
                    // isAllQuestionNoAnswer.
                    if (smartAnswer.typeId != null && smartAnswer.typeId.equals("s")) {
                        if (smartAnswer.fileList != null && !smartAnswer.fileList.isEmpty()) {
                            StringBuilder fileIdBuilder = new StringBuilder();
                            Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                fileIdBuilder.append(",");
                                fileIdBuilder.append(entry.getKey());
                            }
                            question.fileId = fileIdBuilder.substring(1);
                        }
                    }

                    // 未批改时curAnnotationsScore取题目分值，否则取批改得分
                    question.smartAnswer = smartAnswer;
                    if (smartAnswer.correctTime == 0) {
                        question.curAnnotationsScore = question.answerScoreString;
                    } else {
                        question.curAnnotationsScore = String.valueOf(smartAnswer.answerScore);
                    }
                    // String.valueOf turns a null comment into "null", which filterHtmlTag below
                    // maps to "".
                    question.curAnnotationsDesc = String.valueOf(question.smartAnswer.correctContent);
                    // buildQuestionCorrectFileIds below recomputes correctFileIds from
                    // correctFileList's keys, or leaves "", so the server value assigned here
                    // survives only in originalCorrectFileIds.
                    question.correctFileIds = question.originalCorrectFileIds = question.smartAnswer.correctFileIds;
                    question.correctFileList = question.smartAnswer.correctFileList;
                    question.fileListTemp = question.smartAnswer.fileList;
                    //批注去掉标签
                    question.curAnnotationsDesc = filterHtmlTag(question.curAnnotationsDesc);

                    buildQuestionCorrectFileIds(question);

                    if (question.curAnnotationsDesc == null) {
                        question.curAnnotationsDesc = "";
                    }
                    // 备份标注信息
                    question.originalAnnotationsScore = question.curAnnotationsScore;
                    question.originalAnnotationsDesc = question.curAnnotationsDesc;
                } else {
                    continue;
                }

            } else {
                // 综合题
                SmartAnswer smartAnswer = answerMap.get(question.questionId);
                if (smartAnswer != null) {
                    question.answerId = smartAnswer.answerId;
                }

                for (Question childQuestion : question.childQuestions) {
                    if (answerMap.containsKey(childQuestion.questionId)) {

                        smartAnswer = answerMap.get(childQuestion.questionId);

                        // 为含有图片的题目内容加上首行换行
                        if (childQuestion.content != null && childQuestion.content.contains("imageMogr2")) {
                            childQuestion.content = "\n" + childQuestion.content;
                        }

                        childQuestion.answerSet = smartAnswer.answerSet;
                        // 如果是判断题将true/false转成对/错
                        if ("j".equals(childQuestion.getQuestionType())) {
                            if ("true".equals(childQuestion.answerSet)) {
                                childQuestion.answerSet = "对";
                            } else if ("false".equals(childQuestion.answerSet)) {
                                childQuestion.answerSet = "错";
                            }
                        }
                        childQuestion.answerScore = smartAnswer.answerScore;
                        childQuestion.answerId = smartAnswer.answerId;
                        childQuestion.correctFileList = smartAnswer.correctFileList;
                        // Unlike the leaf path, fileListTemp is set here even when the file map is
                        // empty.
                        childQuestion.fileListTemp = smartAnswer.fileList;
                        // 答案图片列表
                        if (!CollectionUtil.isEmpty(smartAnswer.fileList)) {
                            childQuestion.fileListTemp = smartAnswer.fileList;
                            childQuestion.answerFileUrlList = new ArrayList<String>();
                            Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                childQuestion.answerFileUrlList.add(entry.getValue());
                            }
                        }

                        // 订正信息
                        if ("f".equals(smartAnswer.emendState)) {
                            childQuestion.emendState = smartAnswer.emendState;
                            childQuestion.emendAnswerSet = smartAnswer.emendAnswerSet;
                            childQuestion.emendFileList = smartAnswer.emendFileList;
                        }

                        // 答案id
                        childQuestion.answerId = smartAnswer.answerId;

                        if ("s".equals(smartAnswer.typeId)) {
                            if (smartAnswer.fileList != null && !smartAnswer.fileList.isEmpty()) {
                                StringBuilder fileIdBuilder = new StringBuilder();
                                Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry<String, String> entry = it.next();
                                    fileIdBuilder.append(",");
                                    fileIdBuilder.append(entry.getKey());
                                }
                                childQuestion.fileId = fileIdBuilder.substring(1);
                            }
                        }

                        // 未批改时curAnnotationsScore取题目分值，否则取批改得分
                        childQuestion.smartAnswer = smartAnswer;
                        if (smartAnswer.correctTime == 0) {
                            childQuestion.curAnnotationsScore = childQuestion.answerScoreString;
                        } else {
                            childQuestion.curAnnotationsScore = String.valueOf(smartAnswer.answerScore);
                        }
                        childQuestion.curAnnotationsDesc = String.valueOf(childQuestion.smartAnswer.correctContent);
                        childQuestion.correctFileIds = childQuestion.originalCorrectFileIds = childQuestion.smartAnswer.correctFileIds;
                        childQuestion.correctFileList = childQuestion.smartAnswer.correctFileList;
                        childQuestion.fileListTemp = childQuestion.smartAnswer.fileList;
                        //批注去掉标签
                        childQuestion.curAnnotationsDesc = filterHtmlTag(childQuestion.curAnnotationsDesc);

                        buildQuestionCorrectFileIds(childQuestion);

                        if (childQuestion.curAnnotationsDesc == null) {
                            childQuestion.curAnnotationsDesc = "";
                        }
                        // 备份标注信息
                        childQuestion.originalAnnotationsScore = childQuestion.curAnnotationsScore;
                        childQuestion.originalAnnotationsDesc = childQuestion.curAnnotationsDesc;
                    } else {
                        continue;
                    }

                }
            }
        }
    }

    /**
     * 给题目答案 答案状态赋值
     *
     * @param list
     * @param smartAnswerList
     */
    public static void inputAnswerAndAnswerState(List<Question> list, List<SmartAnswer> smartAnswerList, PaperQuestionBean paperQuestionBean) {

        // Same merge as inputAnswer, but it also carries answerState and then writes the states
        // into the paper's question_set JSON. With a null record list, every leaf and child is
        // marked "r" (which isAnswerCorrect treats as correct), and only subjective ones get their
        // full score as curAnnotationsScore.
        HashMap<String, SmartAnswer> answerMap = null;
        if (smartAnswerList == null) {
            for (Question question : list) {
                if (question.childQuestions == null) {
                    if (isSubjectiveQuestion(question)) {
                        question.curAnnotationsScore = question.answerScoreString;
                    }
                    question.answerState = "r";
                    continue;
                }
                for (Question childQuestion : question.childQuestions) {
                    if (isSubjectiveQuestion(childQuestion)) {
                        childQuestion.curAnnotationsScore = childQuestion.answerScoreString;
                    }
                    childQuestion.answerState = "r";
                    continue;
                }
            }

            return;
        }

        answerMap = new HashMap<String, SmartAnswer>();
        for (SmartAnswer smartAnswer : smartAnswerList) {
            // For duplicate ids the first record supplies the answer content, while the state map
            // built further down keeps the last record's state.
            if (TextUtils.isEmpty(smartAnswer.questionId) || answerMap.containsKey(smartAnswer.questionId)) {
                continue;
            }
            answerMap.put(smartAnswer.questionId, smartAnswer);
        }
        for (Question question : list) {
            // 如果大题的childQuestions == null 则表示为小题
            if (question.childQuestions == null) {
                if (answerMap.containsKey(question.questionId)) {
                    SmartAnswer smartAnswer = answerMap.get(question.questionId);
                    // 为含有图片的题目内容加上首行换行
                    if (question.content != null && question.content.contains("imageMogr2")) {
                        question.content = "\n" + question.content;
                    }
                    question.answerSet = smartAnswer.answerSet;
                    // 如果是判断题将true/false转成对/错
                    if ("j".equals(question.getQuestionType())) {
                        if ("true".equals(question.answerSet)) {
                            question.answerSet = "对";
                        } else if ("false".equals(question.answerSet)) {
                            question.answerSet = "错";
                        }
                    }
                    question.answerScore = smartAnswer.answerScore;
                    question.answerState = smartAnswer.answerState;
                    question.correctFileList = smartAnswer.correctFileList;

                    // 答案图片列表
                    if (!CollectionUtil.isEmpty(smartAnswer.fileList)) {
                        question.fileListTemp = smartAnswer.fileList;
                        question.answerFileUrlList = new ArrayList<String>();
                        Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, String> entry = it.next();
                            question.answerFileUrlList.add(entry.getValue());
                        }
                    }

                    // 订正信息
                    if ("f".equals(smartAnswer.emendState)) {
                        question.emendState = smartAnswer.emendState;
                        question.emendAnswerSet = smartAnswer.emendAnswerSet;
                        question.emendFileList = smartAnswer.emendFileList;
                    }

                    // 答案id
                    question.answerId = smartAnswer.answerId;

                    if (smartAnswer.typeId != null && smartAnswer.typeId.equals("s")) {
                        if (smartAnswer.fileList != null && !smartAnswer.fileList.isEmpty()) {
                            StringBuilder fileIdBuilder = new StringBuilder();
                            Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                fileIdBuilder.append(",");
                                fileIdBuilder.append(entry.getKey());
                            }
                            question.fileId = fileIdBuilder.substring(1);
                        }
                    }

                    // 未批改时curAnnotationsScore取题目分值，否则取批改得分
                    question.smartAnswer = smartAnswer;
                    // An ungraded answer gets the full score and state "r" here, but the pass
                    // after this loop overwrites answerState with the record's own state.
                    if (smartAnswer.correctTime == 0) {
                        question.curAnnotationsScore = question.answerScoreString;
                        question.answerState = "r";
                    } else {
                        question.curAnnotationsScore = String.valueOf(smartAnswer.answerScore);
                    }
                    question.curAnnotationsDesc = String.valueOf(question.smartAnswer.correctContent);
                    question.correctFileIds = question.originalCorrectFileIds = question.smartAnswer.correctFileIds;
                    question.correctFileList = question.smartAnswer.correctFileList;
                    question.fileListTemp = question.smartAnswer.fileList;
                    //批注去掉标签
                    question.curAnnotationsDesc = filterHtmlTag(question.curAnnotationsDesc);

                    buildQuestionCorrectFileIds(question);

                    if (question.curAnnotationsDesc == null) {
                        question.curAnnotationsDesc = "";
                    }
                    // 备份标注信息
                    question.originalAnnotationsScore = question.curAnnotationsScore;
                    question.originalAnnotationsDesc = question.curAnnotationsDesc;
                } else {
                    continue;
                }

            } else {
                // 综合题
                SmartAnswer smartAnswer = answerMap.get(question.questionId);
                if (smartAnswer != null) {
                    question.answerId = smartAnswer.answerId;
                }

                for (Question childQuestion : question.childQuestions) {
                    if (answerMap.containsKey(childQuestion.questionId)) {

                        smartAnswer = answerMap.get(childQuestion.questionId);

                        // 为含有图片的题目内容加上首行换行
                        if (childQuestion.content != null && childQuestion.content.contains("imageMogr2")) {
                            childQuestion.content = "\n" + childQuestion.content;
                        }

                        childQuestion.answerSet = smartAnswer.answerSet;
                        // 如果是判断题将true/false转成对/错
                        if ("j".equals(childQuestion.getQuestionType())) {
                            if ("true".equals(childQuestion.answerSet)) {
                                childQuestion.answerSet = "对";
                            } else if ("false".equals(childQuestion.answerSet)) {
                                childQuestion.answerSet = "错";
                            }
                        }
                        childQuestion.answerScore = smartAnswer.answerScore;
                        childQuestion.answerId = smartAnswer.answerId;
                        childQuestion.answerState = smartAnswer.answerState;

                        childQuestion.correctFileList = smartAnswer.correctFileList;
                        childQuestion.fileListTemp = smartAnswer.fileList;
                        // 答案图片列表
                        if (!CollectionUtil.isEmpty(smartAnswer.fileList)) {
                            childQuestion.fileListTemp = smartAnswer.fileList;
                            childQuestion.answerFileUrlList = new ArrayList<String>();
                            Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                childQuestion.answerFileUrlList.add(entry.getValue());
                            }
                        }

                        // 订正信息
                        if ("f".equals(smartAnswer.emendState)) {
                            childQuestion.emendState = smartAnswer.emendState;
                            childQuestion.emendAnswerSet = smartAnswer.emendAnswerSet;
                            childQuestion.emendFileList = smartAnswer.emendFileList;
                        }

                        // 答案id
                        childQuestion.answerId = smartAnswer.answerId;

                        if ("s".equals(smartAnswer.typeId)) {
                            if (smartAnswer.fileList != null && !smartAnswer.fileList.isEmpty()) {
                                StringBuilder fileIdBuilder = new StringBuilder();
                                Iterator<Map.Entry<String, String>> it = smartAnswer.fileList.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry<String, String> entry = it.next();
                                    fileIdBuilder.append(",");
                                    fileIdBuilder.append(entry.getKey());
                                }
                                childQuestion.fileId = fileIdBuilder.substring(1);
                            }
                        }

                        // 未批改时curAnnotationsScore取题目分值，否则取批改得分
                        childQuestion.smartAnswer = smartAnswer;
                        if (smartAnswer.correctTime == 0) {
                            childQuestion.curAnnotationsScore = childQuestion.answerScoreString;
                            childQuestion.answerState = "r";
                        } else {
                            childQuestion.curAnnotationsScore = String.valueOf(smartAnswer.answerScore);
                        }
                        childQuestion.curAnnotationsDesc = String.valueOf(childQuestion.smartAnswer.correctContent);
                        childQuestion.correctFileIds = childQuestion.originalCorrectFileIds = childQuestion.smartAnswer.correctFileIds;
                        childQuestion.correctFileList = childQuestion.smartAnswer.correctFileList;
                        childQuestion.fileListTemp = childQuestion.smartAnswer.fileList;
                        //批注去掉标签
                        childQuestion.curAnnotationsDesc = filterHtmlTag(childQuestion.curAnnotationsDesc);

                        buildQuestionCorrectFileIds(childQuestion);

                        if (childQuestion.curAnnotationsDesc == null) {
                            childQuestion.curAnnotationsDesc = "";
                        }
                        // 备份标注信息
                        childQuestion.originalAnnotationsScore = childQuestion.curAnnotationsScore;
                        childQuestion.originalAnnotationsDesc = childQuestion.curAnnotationsDesc;
                    } else {
                        continue;
                    }

                }
            }
        }

        // Runs after the per-question copy and overwrites answerState on every top-level question
        // and child. A question whose id has no record gets null.
        if (!CollectionUtil.isEmpty(smartAnswerList)) {
            //traver smartanswer
            HashMap<String, String> answerStateMap = new HashMap<>();
            for (int i = 0; i < smartAnswerList.size(); i++) {
                // Later records overwrite earlier ones with the same id, including records whose
                // id is empty.
                answerStateMap.put(smartAnswerList.get(i).questionId, smartAnswerList.get(i).answerState);
            }

            for (int i = 0; i < list.size(); i++) {
                Question question = list.get(i);
                question.answerState = answerStateMap.get(list.get(i).questionId);
                if (isZongheti(question)) {
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question childQuestion = question.childQuestions.get(j);
                        childQuestion.answerState = answerStateMap.get(childQuestion.questionId);
                    }
                }
            }

            //更改option
            Gson gson = new Gson();
            // paperQuestionBean must be non-null whenever records are present. A null or empty
            // question_set parses to nothing and the JSON is left unchanged; otherwise the states
            // are written into each entry and its children, and the JSON is re-serialised.
            ArrayList<PaperQuestionBean.OptionSetScoreBean> optionSetScoreBeanList = gson.fromJson(paperQuestionBean.getQuestion_set(), new TypeToken<ArrayList<PaperQuestionBean.OptionSetScoreBean>>() {
            }.getType());

            if (!CollectionUtil.isEmpty(optionSetScoreBeanList)) {
                for (int i = 0; i < optionSetScoreBeanList.size(); i++) {
                    List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> operationSets = optionSetScoreBeanList.get(i).getOperationSet();
                    if (CollectionUtil.isEmpty(operationSets)) {
                        continue;
                    }
                    for (int j = 0; j < operationSets.size(); j++) {
                        PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean = operationSets.get(j);
                        if (CollectionUtil.isEmpty(operationSetBean.getChildQuestions())) {
                            operationSetBean.answerState = answerStateMap.get(operationSetBean.questionId);
                        } else {
                            operationSetBean.answerState = answerStateMap.get(operationSetBean.questionId);
                            for (int k = 0; k < operationSetBean.getChildQuestions().size(); k++) {
                                String value = answerStateMap.get(operationSetBean.getChildQuestions().get(k).questionId);
                                operationSetBean.getChildQuestions().get(k).answerState = value;
                            }
                        }
                    }
                }

                String set = new Gson().toJson(optionSetScoreBeanList);
                paperQuestionBean.setQuestion_set(set);
            }
        }
    }

    /**
     * 为题目赋值收藏分数
     *
     * @param list
     * @param smartAnswerList
     */
    public static void inputCollectScroe(List<Question> list, List<SmartAnswer> smartAnswerList) {
        // Sets answerScore from every record with the same id, so the last match wins. Only
        // top-level questions are examined; children are not.
        if (smartAnswerList == null || list == null) {
            return;
        }
        for (Question question : list) {
            for (SmartAnswer smartAnswer : smartAnswerList) {
                if (question.questionId.equals(smartAnswer.questionId)) {
                    question.answerScore = smartAnswer.answerScore;
                }
            }
        }

    }

    /**
     * Appends each knowledge name to every question or child whose id it lists. The knowledges
     * list must already exist and accept add. A name listed twice for the same question is added
     * twice.
     */
    public static void inputKnowlodge(List<Question> list, List<QuestionKnowledge> knowledgesList) {
        if (CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(knowledgesList)) {
            return;
        }
        for (QuestionKnowledge knowledge : knowledgesList) {
            for (int i = 0; i < list.size(); i++) {
                Question question = list.get(i);
                if (!isZongheti(question)) {
                    if (knowledge.questionids.contains(question.questionId)) {
                        question.knowledges.add(knowledge.name);
                    }
                } else {
                    //综合题数据处理
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question childQuestion = question.childQuestions.get(j);
                        if (knowledge.questionids.contains(childQuestion.questionId)) {
                            childQuestion.knowledges.add(knowledge.name);
                        }
                    }
                }
            }

        }

    }

    /**
     * Splits the comma-joined knowledgeNames into a fixed-size list, so a later add on it, as
     * inputKnowlodge does, throws UnsupportedOperationException.
     */
    public static void inputKnowlodgeByPartTime(List<Question> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Question question = list.get(i);
            if (!isZongheti(question)) {
                if (!TextUtils.isEmpty(question.knowledgeNames)) {
                    String[] sourceStrArray = question.knowledgeNames.split(",");
                    // A string made only of commas, such as ",,", splits to an empty array and
                    // leaves knowledges unchanged.
                    if (sourceStrArray.length != 0) {
                        question.knowledges = Arrays.asList(sourceStrArray);
                    }
                }
            } else {
                //综合题数据处理
                for (int j = 0; j < question.childQuestions.size(); j++) {
                    Question childQuestion = question.childQuestions.get(j);
                    if (!TextUtils.isEmpty(childQuestion.knowledgeNames)) {
                        String[] sourceStrArray = childQuestion.knowledgeNames.split(",");
                        if (sourceStrArray.length != 0) {
                            childQuestion.knowledges = Arrays.asList(sourceStrArray);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets questionNo from the paper's id-to-number map. A top-level question is updated only if
     * its id is present, but every child id must be present and hold integer text, or parseInt
     * throws NumberFormatException.
     */
    public static void inputNum(List<Question> list, PaperQuestionBean optionSet) {

        if (optionSet == null || list == null) {
            return;
        }
        HashMap<String, String> optionSetNoList = optionSet.getOptionSetNoBeanList();
        for (Question question : list) {
            if (optionSetNoList.containsKey(question.questionId)) {
                question.questionNo = Integer.parseInt(optionSetNoList.get(question.questionId));
            }
            if (isZongheti(question)) {
                for (int i = 0; i < question.childQuestions.size(); i++) {
                    Question childQuestion = question.childQuestions.get(i);
                    childQuestion.questionNo = Integer.parseInt(optionSetNoList.get(childQuestion.questionId));
                }
            }
        }
    }

    /**
     * Assigns 1-based positions across leaves in the same order buildQuestion numbers them; the
     * pre-increment makes the first position 1.
     */
    public static void inputPosition(List<Question> list) {
        if (list == null) {
            return;
        }
        int positionIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            Question question = list.get(i);
            List<Question> childQuestions = question.childQuestions;
            if (childQuestions == null || childQuestions.size() == 0) {
                question.position = ++positionIndex;
            } else {
                for (int j = 0; j < childQuestions.size(); j++) {
                    Question childQuestion = childQuestions.get(j);
                    childQuestion.position = ++positionIndex;
                }
            }
        }
    }

    /**
     * 为题目赋值分数 主要是为了防止原始数据中得分为0.0 作特殊对待
     *
     * @param optionSet
     */

    public static void inputScroe(List<Question> list, PaperQuestionBean optionSet) {
        // Sets answerScoreString from the paper's score map, passed through
        // StringUtil.formatZeroDecimalPoint. A top-level question is updated only when its id is
        // present, but children are assigned whatever the lookup returns, including null for an
        // absent id.
        if (optionSet == null || list == null) {
            return;
        }
        HashMap<String, String> optionSetScoreList = optionSet.getOptionSetScoreBeanList();
        for (Question question : list) {
            if (optionSetScoreList.containsKey(question.questionId)) {
                question.answerScoreString = StringUtil.formatZeroDecimalPoint(optionSetScoreList.get(question.questionId));
            }
            List<Question> childQuestions = question.childQuestions;
            if (childQuestions == null) {
                continue;
            }
            for (Question childQuestion : childQuestions) {
                childQuestion.answerScoreString = StringUtil.formatZeroDecimalPoint(optionSetScoreList.get(childQuestion.questionId));
            }
        }
    }


    /**
     * Each handwriting record is parsed from JSON and its dots are grouped by their p key into the
     * matching question's pointDataLists, each point converted by BPointUtil and tagged with the
     * question id. Points are appended to existing lists, so loading the same records twice
     * doubles them.
     */
    public static void inputWritingRecord(List<Question> list, List<HandwritingResponseBean> handwritingResponseBeanList) {
        if (CollectionUtil.isEmpty(handwritingResponseBeanList) || CollectionUtil.isEmpty(list)) {
            return;
        }
        for (HandwritingResponseBean bean : handwritingResponseBeanList) {
            for (int i = 0; i < list.size(); i++) {
                Question paperQuestionSubject = list.get(i);
                if (isZongheti(paperQuestionSubject)) {

                    List<Question> questionSubjects = paperQuestionSubject.childQuestions;
                    for (int j = 0; j < questionSubjects.size(); j++) {
                        Question question = questionSubjects.get(j);
                        if (!bean.questionId.equals(question.questionId)) {
                            continue;
                        }
                        QuestionHandwritingBean handwritingBean = new Gson().fromJson(bean.handwritingRecord, QuestionHandwritingBean.class);
                        if (CollectionUtil.isEmpty(handwritingBean.dots)) {
                            // An empty dot list ends only this composite's child loop; the scan
                            // continues with later top-level questions.
                            break;
                        }
                        for (YasPointData pointData : handwritingBean.dots) {
                            if (question.pointDataLists == null) {
                                question.pointDataLists = new HashMap<>();
                            }
                            if (!question.pointDataLists.containsKey(pointData.p)) {
                                question.pointDataLists.put(pointData.p, new ArrayList<>());
                            }
                            question.pointDataLists.get(pointData.p).add(new YSPointData(BPointUtil.yasToPointData(pointData), question.questionId));
                        }

                        // After a child matches, the loop over its siblings ends, but later
                        // top-level questions are still checked against the same record.
                        break;
                    }

                } else {
                    if (!bean.questionId.equals(paperQuestionSubject.questionId)) {
                        continue;
                    }
                    Question question = paperQuestionSubject;
                    QuestionHandwritingBean handwritingBean = new Gson().fromJson(bean.handwritingRecord, QuestionHandwritingBean.class);
                    if (CollectionUtil.isEmpty(handwritingBean.dots)) {
                        // For a leaf, both a match without dots and a match with dots end the
                        // search for this record.
                        break;
                    }
                    for (YasPointData pointData : handwritingBean.dots) {
                        if (question.pointDataLists == null) {
                            question.pointDataLists = new HashMap<>();
                        }
                        if (!question.pointDataLists.containsKey(pointData.p)) {
                            question.pointDataLists.put(pointData.p, new ArrayList<>());
                        }
                        question.pointDataLists.get(pointData.p).add(new YSPointData(BPointUtil.yasToPointData(pointData), question.questionId));
                    }

                    break;

                }
            }
        }
    }

    /**
     * Checks only top-level entries with isAnswerCorrect; a null or empty list counts as not all
     * correct.
     */
    public static boolean isAllCorrectAnswer(List<Question> questions) {
        if (questions == null || questions.size() <= 0)
            return false;
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (!isAnswerCorrect(question)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否全部题都没有答案,(包含综合题)
     *
     * @return true 为全部都没有答案
     */
    public static boolean isAllQuestionNoAnswer(List<Question> questionList) {
        // Either a text answer or a fileId counts as an answer, and composites are judged by their
        // children. A null or empty list returns true.
        if (questionList == null) {
            return true;
        }
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            if (!isZongheti(question)) {
                if (!TextUtils.isEmpty(question.answerSet) || !TextUtils.isEmpty(question.fileId)) {
                    return false;
                }
            } else {
                for (int j = 0; j < question.childQuestions.size(); j++) {
                    Question childQuestion = question.childQuestions.get(j);
                    if (!TextUtils.isEmpty(childQuestion.answerSet) || !TextUtils.isEmpty(childQuestion.fileId)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Unlike isAllQuestionNoAnswer, only answerSet is checked; a fileId alone does not count.
     */
    public static boolean isAnswer(Question question) {
        if (!TextUtils.isEmpty(question.answerSet)) {
            return true;
        }
        if (question.childQuestions != null) {
            for (int i = 0; i < question.childQuestions.size(); i++) {
                if (!TextUtils.isEmpty(question.childQuestions.get(i).answerSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否完成所有做题.包含综合题
     *
     * @param list 作答数据
     * @return true 为全部做题完毕
     */
    public static boolean isAnswerAllQuestion(List<Question> list) {
        // A null list gives false, but an empty list gives true because no question fails
        // isEmptyAnswer.
        if (list == null) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            Question question = list.get(i);
            if (isEmptyAnswer(question)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For "a" and "d", the comparison is exact string equality, so "A,C" matches "A,C" but "C,A"
     * does not. State "e" forces false and "r" forces true. Subjective questions are correct when
     * their score equals the full score, for example curAnnotationsScore "5.0" against
     * answerScoreString "5".
     */
    public static boolean isAnswerCorrect(Question question) {
        if (question == null) {
            return false;
        }
        if (question.getQuestionType().equals("a")) {
            if ("e".equals(question.answerState)) {
                return false;
            }
            return (!TextUtils.isEmpty(question.answerSet) && question.answerSet.equals(question.rightAnswer)) || "r".equals(question.answerState);
        } else if (question.getQuestionType().equals("d")) {
            if ("e".equals(question.answerState)) {
                return false;
            }
            return (!TextUtils.isEmpty(question.answerSet) && question.answerSet.equals(question.rightAnswer)) || "r".equals(question.answerState);
        } else if (question.getQuestionType().equals("j")) {
            if ("e".equals(question.answerState)) {
                return false;
            }
            return isJudgeQuestionRight(question) || "r".equals(question.answerState);
        } else if (isSubjectiveQuestion(question)) {
            if (question.answerScoreString == null) {
                return false;
            }
            // Teacher builds compare the annotation score text; other builds compare the numeric
            // answerScore copied from the server record.
            if (BuildConfigProxy.isTeacher()) {
                return Double.parseDouble(question.curAnnotationsScore) == (Double.parseDouble(question.answerScoreString));
            } else {
                if (question.answerScore == (Double.parseDouble(question.answerScoreString))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For type "d", true when every chosen option name appears somewhere in rightAnswer. An answer
     * of "A" against "A,C" gives true, and so does a full match. An empty answer or any other type
     * gives false.
     */
    public static boolean isAnswerhalfCorrect(Question question) {
        if (question == null) {
            return false;
        }
        if (question.getQuestionType().equals("d")) {
            if (!TextUtils.isEmpty(question.answerSet)) {
                String[] answers = question.answerSet.split(",");
                for (int i = 0; i < answers.length; i++) {
                    if (!question.rightAnswer.contains(answers[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
        return false;
    }

    /**
     * True only for the three listed type codes. It looks at the type code, not at children as
     * isBigQuestion(Question) does.
     */
    public static boolean isBigQuestion(String questionType) {
        switch (questionType) {
            case "cccc":
            case "ddddd": {
                return true;
            }
            case "eeeee": {
                return true;
            }
            default: {
                return false;
            }
        }

    }

    /**
     * Returns false as soon as one question has an answer, so true means none were answered. A
     * caught exception is printed and the result is true.
     */
    public static boolean isEmptyAnswer(List<Question> list) {
        if (list == null || list.size() <= 0)
            return true;
        try {
            for (int i = 0; i < list.size(); i++) {
                Question question = list.get(i);
                //判断是否所有题目都没有操作
                if (!isEmptyAnswer(question)) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }

    /**
     * Only type "s" qualifies: the answer is not fully correct and its score is non-zero. With a
     * full score of "5", scores 2 give true, while 5 and 0 give false.
     */
    public static boolean isHalfRightSubjective(Question question) {
        if (question == null) {
            return false;
        }
        if (question.getQuestionType().equals("s")) {
            if (BuildConfigProxy.isTeacher()) {
                return !isAnswerCorrect(question) && Double.parseDouble(question.curAnnotationsScore) != 0.0f;
            } else {
                return !isAnswerCorrect(question) && question.answerScore != 0.0f;
            }
        }
        return false;
    }

    public static boolean isJudgeQuestionRight(Question question) {
        {
            if (TextUtils.isEmpty(question.answerSet)) {
                return false;
            }
            // Both forms are accepted on either side, so "对" against a rightAnswer of "true" is
            // right. Any other answer text is wrong.
            if ("对".equals(question.answerSet) || "true".equals(question.answerSet)) {
                return "对".equals(question.rightAnswer) || "true".equals(question.rightAnswer);
            } else if ("错".equals(question.answerSet) || "false".equals(question.answerSet)) {
                return "错".equals(question.rightAnswer) || "false".equals(question.rightAnswer);
            }
            return false;
        }
    }

    /**
     * Of the choice codes only "d" is multi-select; null, "a" and every other code give false.
     */
    public static boolean isMultiChoiceQuestion(String questionType) {
        if (questionType == null) {
            return false;
        }
        if (questionType.equals("a")) {
            return false;
        } else if (questionType.equals("d")) {
            return true;
        }

        return false;
    }

    /**
     * 是否为操作题
     *
     * @param question
     * @return
     */
    public static boolean isOperationQuestion(Question question) {
        if (question.getQuestionType().equals("o000")) {
            return true;
        }
        return false;
    }

    public static boolean isSubjectiveQuestion(Question question) {
        // A null question or type counts as subjective. Only "a", "d" and "j" are objective, so
        // "s" and every other code, composites included, take the subjective paths in the scoring
        // helpers.
        if (question == null || question.getQuestionType() == null) {
            return true;
        }
        if (question.getQuestionType().equals("a")) {
            return false;
        } else if (question.getQuestionType().equals("d")) {
            return false;
        } else if (question.getQuestionType().equals("j")) {
            return false;
        } else if (question.getQuestionType().equals("s")) {
            return true;
        }

        return true;
    }

    /**
     * Same test as isBigQuestion(Question): non-null and at least one child.
     */
    public static boolean isZongheti(Question question) {
        if (question != null && question.childQuestions != null) {
            return question.childQuestions.size() != 0;
        }
        return false;
    }


    /**
     * Resets only top-level entries; children of composites keep their answers.
     */
    public static void reDoPaper(List<Question> questions) {
        if (questions == null || questions.isEmpty()) {
            return;
        }
        for (Question question : questions) {
            question.answerSet = "";
            question.answerImageUrl = "";
            question.answerClearFlag = true;
            question.isHideRightAnswer = true;
        }
    }

    /**
     * Builds rightAnswer for the question and one level of children.
     */
    public static void rebuildInfo(Question question) {
        buildRightAnswer(question);
        if (question.childQuestions == null) {
            return;
        }
        for (int i = 0; i < question.childQuestions.size(); i++) {
            buildRightAnswer(question.childQuestions.get(i));
        }

    }

    /**
     * A null list or any exception is printed, and the remaining questions are left unbuilt.
     */
    public static void rebuildInfos(List<Question> questions) {
        try {
            for (int i = 0; i < questions.size(); i++) {
                rebuildInfo(questions.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes &nbsp, tabs, carriage returns and <br> outright instead of turning them into spaces,
     * unlike filterAndReplaceHtml. Line feeds are kept.
     */
    public static String replaceBlank(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return "";

        }
        // "&nbsp;" comes first in the alternation, so its semicolon is removed with it rather than
        // left behind.
        String content = paramString.replaceAll("&nbsp;|&nbsp", "");
        content = content.replaceAll("\t", "");
        content = content.replaceAll("\r", "");
        return content.replace("<br>", "");
    }

    /**
     * 对question 1根据question按照question_set的顺序排列 .只匹配questionID ，即question的1级目录
     *
     * @param optionSet
     * @param questions
     * @return
     */
    public static List<Question> sortQuetion(PaperQuestionBean optionSet, List<Question> questions) {

        // Returns a new list ordered by the top-level entries of question_set. Questions not
        // listed are dropped, and an id listed twice adds the same question twice. A null or empty
        // set returns the input list itself, not a copy.
        List<Question> acceptQuestion = new ArrayList<>();
        Gson gson = new Gson();

        String questionSet = optionSet.getQuestion_set();
        List<PaperQuestionBean.OptionSetScoreBean> optionSetScoreBeanList = gson.fromJson(questionSet, new TypeToken<ArrayList<PaperQuestionBean.OptionSetScoreBean>>() {
        }.getType());
        if (optionSetScoreBeanList == null || optionSetScoreBeanList.size() == 0) {
            return questions;
        }
        for (int i = 0; i < optionSetScoreBeanList.size(); i++) {
            List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> operationSetBeans = optionSetScoreBeanList.get(i).getOperationSet();
            //按question_set顺序遍历
            for (PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean : operationSetBeans) {
                String questionId = operationSetBean.getQuestionId();
                for (int j = 0; j < questions.size(); j++) {
                    Question question = questions.get(j);
                    if (questionId.equals(question.questionId)) {
                        // Display numbers are copied only when the entry has a non-empty
                        // questionNoStr, and the children's numbers are copied only in that case
                        // too.
                        if (!TextUtils.isEmpty(operationSetBean.questionNoStr)) {
                            question.questionNoStr = operationSetBean.questionNoStr;

                            if (!CollectionUtil.isEmpty(operationSetBean.getChildQuestions()) && !CollectionUtil.isEmpty(question.childQuestions)) {

                                for (int k = 0; k < operationSetBean.getChildQuestions().size(); k++) {
                                    String getQuestionId = operationSetBean.getChildQuestions().get(k).getQuestionId();
                                    for (int m = 0; m < question.childQuestions.size(); m++) {
                                        String questionTest = question.childQuestions.get(m).questionId;
                                        if (getQuestionId.equals(questionTest)) {

                                            question.childQuestions.get(m).questionNoStr = operationSetBean.getChildQuestions().get(k).questionNoStr;

                                        }
                                    }
                                }

                            }
                        }
                        acceptQuestion.add(question);
                        break;
                    }
                }
            }
        }

        return acceptQuestion;
    }

    /**
     * 错题本题目排序适配 根据question_set
     * @param optionSet
     * @param questions
     * @return
     */
    public static List<Question> sortQuetionForErrorBook(PaperQuestionBean optionSet, List<Question> questions) {
        // Orders questions like sortQuetion and also reorders each composite's children to follow
        // the entry's child list. A null optionSet returns a copy of the input, while an empty set
        // returns the input list itself.
        List<Question> acceptQuestion = new ArrayList<>();

        if(optionSet == null){
            acceptQuestion.addAll(questions);
            return acceptQuestion;
        }
        Gson gson = new Gson();

        String questionSet = optionSet.getQuestion_set();
        List<PaperQuestionBean.OptionSetScoreBean> optionSetScoreBeanList = gson.fromJson(questionSet, new TypeToken<ArrayList<PaperQuestionBean.OptionSetScoreBean>>() {
        }.getType());
        if (optionSetScoreBeanList == null || optionSetScoreBeanList.size() == 0) {
            return questions;
        }
        for (int i = 0; i < optionSetScoreBeanList.size(); i++) {
            List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> operationSetBeans = optionSetScoreBeanList.get(i).getOperationSet();
            //按question_set顺序遍历
            for (PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean : operationSetBeans) {
                String questionId = operationSetBean.getQuestionId();
                for (int j = 0; j < questions.size(); j++) {
                    Question question = questions.get(j);
                    if (questionId.equals(question.questionId)) {
                        if(operationSetBean.getChildQuestions() != null && isZongheti(question)){
                            List<Question> childs = new ArrayList<>();
                            for(PaperQuestionBean.OptionSetScoreBean.OperationSetBean childSetBean : operationSetBean.getChildQuestions()){
                                   if(isZongheti(question)){
                                       for(int z = 0;z<question.childQuestions.size();z++){
                                           Question childQuestion = question.childQuestions.get(z);
                                           // Child entries with a null id are skipped. Children
                                           // not named by any entry are left out of the new child
                                           // list, so they are removed from the question.
                                           if(childSetBean.getQuestionId() == null) continue;
                                           if(childSetBean.getQuestionId().equals(childQuestion.questionId)){
                                               childs.add(childQuestion);
                                               break;
                                           }
                                       }
                                   }
                            }
                            // Only composite questions get their children reordered here; a
                            // question without children keeps its childQuestions as it was.
                            question.childQuestions = childs;
                        }
                        acceptQuestion.add(question);
                        break;
                    }
                }
            }
        }


        return acceptQuestion;
    }

    /**
     * Content that StringUtil reports as containing HTML is meant to be shown in a web view.
     */
    public static boolean useWebView(String content) {
        return StringUtil.isContainHtml(content);
    }

    public static boolean isBigQuestion(Question question) {
        return question != null && !CollectionUtil.isEmpty(question.childQuestions);
    }

    /**
     * A question with a non-null child list is empty if any child has neither an answer nor a
     * fileId; an empty child list counts as answered. Children are not checked for the placeholder
     * text that the leaf check below tests.
     */
    public static boolean isEmptyAnswer(Question question) {
        if (question == null)
            return true;
        if (question.childQuestions != null) {
            for (int i = 0; i < question.childQuestions.size(); i++) {
                if (TextUtils.isEmpty(question.childQuestions.get(i).answerSet) && TextUtils.isEmpty(question.childQuestions.get(i).fileId)) {
                    return true;
                }
            }
            return false;
        }
        if (TextUtils.isEmpty(question.answerSet) && TextUtils.isEmpty(question.fileId)) {
            return true;
        }
        //客观题答案为"未作答"时也视为未作答
        return !isSubjectiveQuestion(question) && "未作答".equals(question.answerSet);
    }

    /**
     * Same work as rebuildInfos but with no exception catch; a null or empty list simply returns.
     */
    public static void rebuildInfo(List<Question> questions) {
        if (CollectionUtil.isEmpty(questions)) {
            return;
        }
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            buildRightAnswer(question);
            if (question.childQuestions == null) {
                continue;
            }
            for (int childQuestionIndex = 0; childQuestionIndex < question.childQuestions.size(); childQuestionIndex++) {
                buildRightAnswer(question.childQuestions.get(childQuestionIndex));
            }
        }

    }

    /**
     * Unlike the list overload, the raw score text is stored without formatting, and children are
     * not touched.
     */
    public static void inputScroe(Question question, PaperQuestionBean optionSet) {
        if (optionSet == null || question == null) {
            return;
        }
        HashMap<String, String> optionSetScoreList = optionSet.getOptionSetScoreBeanList();

        if (optionSetScoreList.containsKey(question.questionId)) {
            question.answerScoreString = optionSetScoreList.get(question.questionId);
        }
    }

    /**
     * Joins the names of selected options that have a non-empty name, in list order; with A and C
     * selected it gives "A,C". Because the order follows the options, it lines up with the
     * rightAnswer that buildRightAnswer builds for type "d".
     */
    public static String convertChoiceAnswerSet(List<OptionSet> optionSets) {
        String answerSet = "";
        if (optionSets != null) {
            for (int i = 0; i < optionSets.size(); i++) {
                if (optionSets.get(i).isSelected && !TextUtils.isEmpty(optionSets.get(i).name)) {
                    answerSet += optionSets.get(i).name + ",";
                }
            }
        }
        answerSet = answerSet.length() > 1 ? answerSet.substring(0, answerSet.length() - 1) : answerSet;
        return answerSet;
    }

    /**
     * 判断试题类型 是否允许上传答案分析和提交
     *
     * @param paperType
     * @return false 不允许提交
     */
    public static boolean isNeedSubmitPaperType(int paperType) {
        // The listed paper-type codes give false and every other code gives true.
        switch (paperType) {
            case 7:
            case 13:
            case 19:
            case 5:
            case 4:
            case 3:
            case 2:
                return false;
        }
        return true;
    }

    /**
     * 判断试题类型 是否需要判定对错
     *
     * @param paperType
     * @return false 不需要判定对错
     */
    public static boolean isShowAnswerStatus(int paperType) {
        // The listed paper-type codes give false and every other code gives true; 19 is also in
        // isNeedSubmitPaperType's list.
        switch (paperType) {
            case 8:
            case 9:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
                return false;
        }
        return true;
    }

}
