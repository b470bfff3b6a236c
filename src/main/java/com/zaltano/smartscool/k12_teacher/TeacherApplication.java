/*
 * Application subclass for the teacher flavor that also holds app-wide state. That state is a
 * static, insertion-ordered map of questions keyed by questionId, plus the selected chapter id and
 * chapter selection. loadQuestions rebuilds the map from a list, and replaceQuestion swaps one
 * entry while keeping its place in the order.
 */
package com.zaltano.smartscool.k12_teacher;

import com.MyApplication;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeacherApplication extends MyApplication {

  private String selectedChapterId;

  /**
   * LinkedHashMap keeps questions in the order they were put in; being static and public, it is
   * shared by every caller in the process.
   */
  public static Map<String, com.zaltano.acc369common.model.bean.Question> questionMap =
      new LinkedHashMap<>();

  public static Map<String, com.zaltano.acc369common.model.bean.Question> getQuestionMap() {

    return questionMap;
  }

  /**
   * Rebuilds the map in its old order, putting socketQuestion in place of the entry whose key
   * equals question.questionId. Keys A, B, C with B replaced by D give A, D, C. If no key matches,
   * the rebuilt map equals the old one. Either argument null returns false and leaves the map
   * alone.
   */
  public static boolean replaceQuestion(
      Question question, com.zaltano.acc369common.model.bean.Question socketQuestion) {
    if (question == null || socketQuestion == null) {
      return false;
    }
    // On an empty map socketQuestion becomes the only entry, without checking which question it
    // replaces.
    if (CollectionUtil.isEmpty(questionMap)) {
      questionMap.put(socketQuestion.questionId, socketQuestion);
      return true;
    }
    // The entries are copied first because questionMap is cleared and refilled; putting into the
    // same map while iterating it would throw ConcurrentModificationException.
    Map<String, Question> temp = new LinkedHashMap<>();
    temp.putAll(questionMap);
    questionMap.clear();
    Iterator<Map.Entry<String, Question>> iterator = temp.entrySet().iterator();
    Map.Entry<String, Question> entry;
    while (iterator.hasNext()) {
      entry = iterator.next();
      if (entry.getKey().equals(question.questionId)) {
        questionMap.put(socketQuestion.questionId, socketQuestion);
      } else {
        questionMap.put(entry.getKey(), entry.getValue());
      }
    }
    return true;
  }

  public static void loadQuestions(List<com.zaltano.acc369common.model.bean.Question> questions) {
    // Cleared first, so a null or empty list leaves an empty map. With duplicate ids the later
    // question wins but keeps the first one's position.
    questionMap.clear();
    if (!CollectionUtil.isEmpty(questions)) {
      for (int i = 0; i < questions.size(); i++) {
        Question question = questions.get(i);
        questionMap.put(question.questionId, question);
      }
    }
  }

  public String getSelectedChapterId() {
    return selectedChapterId;
  }

  @Override
  public void initAppSpecific() {
    // Sets the inherited productFlavor field to mark this build as the teacher app.
    productFlavor = "teacher";
  }

  public void setChapterSelect(ChapterSelectBean chapterSelect) {
    this.chapterSelect = chapterSelect;
  }

  public void setSelectedChapterId(String chapterId) {
    this.selectedChapterId = chapterId;
  }

  public ChapterSelectBean getChapterSelect() {
    return chapterSelect;
  }

  private ChapterSelectBean chapterSelect;
}
