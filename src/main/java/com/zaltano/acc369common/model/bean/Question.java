/*
 * Holds one question's content, scoring, answer and correction data as public fields, with
 * accessors that turn missing values into display values such as an empty string, "0" or a
 * fallback field. The nested AnswerBean carries a submitted answer, and answerBeanToSmartAnswer
 * copies one into a SmartAnswer. Questions sort by numeric typeId through compareTo. The class is
 * Serializable, but the Uri, SparseArray and Uri-list fields are transient and are left out of
 * serialized copies.
 */
package com.zaltano.acc369common.model.bean;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 题目
 */
public class Question implements Serializable, Comparable<Question> {
    /**
     * getQuestionNoStr shows this number when questionNoStr is null.
     */
    public int position;
    public int questionNo;
    public String questionNoStr;
    public int questionSno;
    public int groupIndex;//分组
    public int questionIndex;//分组内的位置
    public List<Question> childQuestions;
    public int childIndex = -1;
    public String questionId;
    public String typeId;
    public String subjectId;
    public String subjectName;
    public String questionType;
    public String questionTypeName;
    public String content;
    public String analysis;//解析
    public String textAnalysis;//文字解析
    public Map<String, String> vedioAnalysis;//视频解析
    public Map<String, String> contentMedia;
    public String contentType;
    public List<OptionSet> optionSet;
    public String[] optionSet2;
    public List<OptionSet> optionSetNew;
    public String difficultyType;
    public double questionScore;//分值
    public double answerScore;//每题分值
    public String emendAnswerSet;
    public String originalCorrectFileIds;//用于批改记录
    public String originalAnnotationsScore;//用于批改记录
    public String originalAnnotationsDesc;//用于批改记录
    public String subject_id;
    public String subobjective;
    public String correctState;
    public String rightAnswer = "";
    public String emendState;
    public String emendFileIds;
    /**
     * Starts at "0". getAnswerScoreString still returns "0" if a caller later sets this field to
     * null.
     */
    public String answerScoreString = "0";
    public String annotation;
    public String curAnnotationsDesc;
    public String curAnnotationsScore = "0";
    public String correctFileIds;//批改图片
    public boolean isShowBarView = false;
    public List<FileUrlBean> correctPictureUrlList;
    public int collectFlag;
    /**
     * 批改后重新生成的临时的fileId数组,info中存储的是远程的路径
     */
    public Map<String, String> correctFileList;
    public Map<String, String> fileListTemp;
    /**
     * sdcard文件地址
     */
    public transient Uri uri;
    /**
     * 试题答题器打点数据
     */
    public HashMap<Long, List<YSPointData>> pointDataLists;

    /**
     * 笔迹存储集合
     */
    public transient SparseArray<List<String>> uriFile;
    /**
     * Transient like uri and uriFile, so Java serialization drops it and a deserialized copy has
     * null here.
     */
    public transient List<Uri> uriList;
    public HashMap<String, String> emendFileList;//老师评语image   图片路径
    public String state;
    public String answerSet;
    public String autoCorrectType;
    public String answerState;
    public String answerId;
    public String parentId;
    public String parentType;
    public String source;
    public int sourceType;
    public String examChapter;
    public String useFor;
    public String answerImageUrl;//答案原始图片
    public List<String> answerFileUrlList;//答案图片链接
    public String noteContent;
    /**
     * answerBeanToSmartAnswer takes its AnswerBean as a parameter and does not read this field.
     */
    public AnswerBean answerBean;
    public SmartAnswer smartAnswer;
    public int bookPageNo;
    public List<PaperCommentBean.EvaluationListBean> evaluationListBeanList;
    public List<PaperCommentBean.OtherAnswerBean> otherAnswerBeanList;
    public String jobId;
    public List<String> picAnalysis;
    public int knowId;
    public List<String> knowledgeIds;
    public FileUrlBean recordFile;
    public FileUrlBean videoFile;
    public FileUrlBean answerRecordFile;
    public FileUrlBean answerVideoFile;
    public List<FileUrlBean> answerPhotoList;
    public String score;
    /**
     * 本地视频地址
     */
    public String localVideoPath;
    public String cLocalVideoPath;
    public String isAnswerRight = "";
    public String rightPercent = null;
    public int selectedOptionSet = -1;
    public List<QuestionKnowledge> knowledgeList;
    public String questionname;
    public boolean isShowStudentAnswer = true;//是否显示学生答案
    public boolean isShowTeacherAnswer = false;//是否显示老师答案
    public boolean isHideRightAnswer = false;//是否隐藏正确答案
    public boolean isShowQuestionStemAnnotation = true;//是否显示题目和老师批注
    public List<QuestionKnowledge> knowledgeBeans;
    /**
     * 提高题统计数据
     */
    public double avgRightRate;//平均正确率
    public String avgRightRateStr;//平均正确率
    public String avgScore;
    public int answerCount;
    public int unFinishNum;
    public int paperCount;
    public int wrongNum;//错误数
    public double rightRate;
    public int totalNum;
    public double objectScore;
    public double aRate;//差一档区间正确率
    public double fRate;//及格档区间正确率
    public String scoreRateStr;//当前分数的区间正确率
    public boolean isVerticalMode;
    public boolean isEdited;//是否作答
    public boolean isNoScoreMode;//作答记录页面分数不显示
    public boolean isTeacherTask;//错题本和精准讲练使用
    public boolean isFromErrorBook;

    public List<String> knowledges = new ArrayList<>();
    /**
     * 是否隐藏笔迹修改功能
     */
    public boolean hideEmend;
    public HashMap<String, Integer> handwritingPhotoId;
    /**
     * 是否已评阅
     */
    public boolean isFinish;
    /**
     * 资源Id
     */
    public String fileId;

    public List<QuestionVideoAnalysis> resources;

    /**
     * 阅读日期时间
     */
    public long time;
    public String startTime = null;
    public String endTime = null;
    public boolean hasRead;
    public boolean signDataStatus;
    public String cardId;//答题卡id

    public boolean isSelectedInErrorBook = true;//是否选中
    public boolean inBasket;

    public List<AnswerStaticDataBean> chooseList;//客观题答案
    /**
     * Fixed at four entries, all false when the object is created. Any index past 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean[] chooseState = new boolean[4];//客观题答案
    public boolean isValtaTro;//是否为练习本
    public TmatrixTestBookQuestionTree tmatrixTestBookQuestionTree;
    public String tmatrixTestBookQuestionId;
    public String tmatrixTestBookId;
    public String tmatrixTestBookChapterId;
    public boolean isStudentCheck;//是否被学生确认
    public boolean isTeacherCheck;//是否被老师确认
    public boolean isStudentDetial;
    public int sectionId;//章节id
    public int chapterId;//目录id
    public int bookId;
    public List<BookClassAvgRateListBean> classAvgRateList;
    public BookClassAvgRateListBean currentBookClassAvgRateBean;
    public boolean hasLoadChooseList;//是否已经加载过选项数据
    public boolean hasLoadComment;//是否已经加载过批注数据

    public String dataId, errorDataId, errorDataType;

    public int handlePageId = -1;//课本电子页id
    public PaperStateBean paperStateBean;

    public boolean canTeacherEntry = true;//老师是否允许输入分数，老师批改使用

    public boolean answerClearFlag;//答题器标记位

    public String knowledgeNames;
    public long answerDuration; // 作答时长

    public boolean isShowZujuanAnalysis;//是否显示组卷商解析

    public boolean isEmended;//是否经过批注 默认是老师未批注
    public boolean isWriteDate;//是否需要写日期
    public boolean isFavor;//是否点赞

    public Question() {
    }

    /**
     * Falls back to the numeric position, so position 3 with no questionNoStr shows "3". An empty
     * but non-null questionNoStr is returned as is and is not replaced.
     */
    public String getQuestionNoStr() {
        return questionNoStr == null ? "" + position : questionNoStr;
    }

    public boolean isShowComments = true;//默认显示老师批注

    /**
     * 区分不用布局用到的数据
     */
    public String getQuestionType() {
        // Returns subobjective, not the questionType field, which this getter never reads.
        return subobjective;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public PaperStateBean getPaperStateBean() {
        return paperStateBean;
    }

    public void setPaperStateBean(PaperStateBean paperStateBean) {
        this.paperStateBean = paperStateBean;
    }

    //************************************************************************************************
    //作答记录试题讲解展示统一使用以下方法
    /**
     * 作答成绩，为空时返回"0"
     */
    public String getAnswerScoreString() {
        return answerScoreString == null ? "0" : answerScoreString;
    }

    /**
     * 试题的难度
     */
    public String getDifficultyDes() {
        // Maps the one-letter code: "m" gives 中, "l" gives 易 and "h" gives 难. Null, empty or any
        // other code gives an empty string, and so does "M", because matching is case-sensitive.
        if (TextUtils.isEmpty(difficultyType)) {
            return "";
        }
        String levelName = "";
        switch (difficultyType) {
            case "m":
                levelName = "中";
                break;
            case "l":
                levelName = "易";
                break;
            case "h":
                levelName = "难";
                break;
        }
        return levelName;
    }

    /**
     * 老师、学生点开后显示的答案图片
     */
    public String getBigAnswerImageUrl() {
        // Returns answerImageUrl unchanged, which is also what getSmallAnswerImageUrl returns.
        return answerImageUrl;
    }

    /**
     * 答案缩略图
     */
    public String getSmallAnswerImageUrl() {
        return answerImageUrl;
    }

    //subjectId为空时使用subject_id
    public String getSubjectId() {
        // An empty subjectId also falls through to subject_id, and that field may itself be null.
        if (TextUtils.isEmpty(subjectId)) {
            return subject_id;
        }
        return subjectId;
    }

    //************************************************************************************************

    /**
     * 得到试题内容
     */
    public String getContent() {
        return content == null ? "" : content;
    }


    /**
     * 获取试题讲解的视频地址
     */
    public String getVideoAnalysisUrl() {
        // Only the "320.480.mp4" entry is read, so a map that lacks this key gives "". If the key
        // is present but mapped to null, the method returns null.
        if (CollectionUtil.isEmpty(vedioAnalysis)) {
            return "";
        } else {
            if (!vedioAnalysis.containsKey("320.480.mp4")) {
                return "";
            } else {
                return vedioAnalysis.get("320.480.mp4");
            }
        }
    }


    /**
     * 获取试题的讲解的语音链接
     */
    public String getVoiceUrl() {
        // An absent map and an empty or null "voice" entry both give "", so this method never
        // returns null.
        if (CollectionUtil.isEmpty(contentMedia) || TextUtils.isEmpty(contentMedia.get("voice"))) {
            return "";
        } else {
            return contentMedia.get("voice");
        }
    }


    /**
     * Uses only its argument, not this question's own answerBean. It copies seven fields and
     * leaves out answerId, studentUserId, the scores and the times. The two maps are shared
     * references, not copies. Null input returns null.
     */
    public SmartAnswer answerBeanToSmartAnswer(AnswerBean answerBean) {
        if (answerBean == null) {
            return null;
        }
        SmartAnswer smartAnswer = new SmartAnswer();
        smartAnswer.answerSet = answerBean.answerSet;
        smartAnswer.answerState = answerBean.answerState;
        smartAnswer.correctFileList = answerBean.correctFileList;
        smartAnswer.fileList = answerBean.fileList;
        smartAnswer.parentType = answerBean.parentType;
        smartAnswer.questionId = answerBean.questionId;
        smartAnswer.typeId = answerBean.typeId;
        return smartAnswer;
    }

    @Override
    public int compareTo(Question question) {
        // Parses both typeId strings as int, so "3" against "10" gives -7 and the first question
        // sorts first. A null or non-numeric typeId throws NumberFormatException.
        return Integer.valueOf(this.typeId) - Integer.valueOf(question.typeId);
    }

    public List<AnswerStaticDataBean> getChooseList() {
        return chooseList;
    }

    public void setChooseList(List<AnswerStaticDataBean> chooseList) {
        this.chooseList = chooseList;
    }

    /**
     * This class is not static, so each AnswerBean holds a reference to its enclosing Question and
     * needs one to be created. Serializing an AnswerBean serializes that Question too.
     */
    public class AnswerBean implements Serializable {
        public String answerId;
        public String questionId;
        public String typeId;
        public Map<String, String> fileList;
        public String answerSet;
        public String answerState;
        public String parentType;
        public Map<String, String> correctFileList;
        public String studentUserId;
        public String parentId;
        public long correctTime;
        public int questionNo;
        public double answerScore;
        public double questionScore;
        public double submitTime;
        public String cardId;
    }
}
