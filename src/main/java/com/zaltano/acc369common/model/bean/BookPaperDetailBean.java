/*
 * Serializable bean holding a paper's chapters, a question tree and a list of
 * TmatrixTestBookQuestionTree entries. Each chapter has a model name and ChildrenDTO entries
 * carrying question ids, page numbers, a position and an answer set. getQuestionNumber supplies a
 * placeholder when the number is missing.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;

import java.io.Serializable;
import java.util.List;

public class BookPaperDetailBean implements Serializable {

    public List<ChapterDTO> chapter;

    public List<Question> questionTree;


    public List<TmatrixTestBookQuestionTree> tmatrixTestBookQuestionTree;


    public static class ChapterDTO implements Serializable{

        public String modelName;

        public List<ChildrenDTO> children;

        /**
         * Several fields are typed Object, so their runtime types depend on how the data was
         * deserialized.
         */
        public static class ChildrenDTO implements Serializable{

            public String questionSetName;
            public Object questionId;
            public Object correctTmatrix;
            public Object markTmatrix;
            public String baseTypeId;
            public Object zoneTmatrix;
            public Object optionSetTmatrix;
            public String questionNumber;
            public int pageOrder;
            public String tmatrixTestBookQuestionId;
            public String tmatrixTestBookId;
            public int bookPageNo;
            public String tmatrixTestBookChapterId;
            public String moduleName;
            public String answerSet;
            public int position;

            /**
             * Returns "-" for a null or empty questionNumber, and otherwise returns the stored
             * text.
             */
            public String getQuestionNumber() {
                if (TextUtils.isEmpty(this.questionNumber)) {
                    return "-";
                }

                return questionNumber;
            }
        }
    }
}
