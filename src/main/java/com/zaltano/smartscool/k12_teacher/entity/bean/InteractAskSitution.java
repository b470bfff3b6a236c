/*
 * Holds the statistics for one interaction: a message plus data with the job id, committed,
 * uncommitted and total counts, and one QuestionStatistic per question. Each QuestionStatistic
 * carries min, max and average use times, the question with its options, the answers grouped by
 * option, and the committed and uncommitted students. QuestionStatistic is both Parcelable and
 * Serializable. Its parcel form is three longs followed by four Serializable objects, and the
 * reading constructor takes them back in exactly that order. Apart from the AnsweredListBean
 * setters, values are readable only through getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InteractAskSitution implements Serializable {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The three counts are separate fields. Nothing here derives totalNum from the other two, so
     * they are read as given.
     */
    public static class DataBean implements Serializable {
        private String jobId;
        private int commitedNum;
        private int uncommitedNum;
        private int totalNum;
        private List<QuestionStatistic> questionStatistics;

        public String getJobId() {
            return jobId;
        }

        public int getCommitedNum() {
            return commitedNum;
        }

        public int getUncommitedNum() {
            return uncommitedNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public List<QuestionStatistic> getQuestionStatistics() {
            return questionStatistics;
        }
    }

    /**
     * Only this class is Parcelable; its nested beans are Serializable alone, so the parcel
     * carries them through writeSerializable and readSerializable.
     */
    public static class QuestionStatistic implements Parcelable, Serializable {
        private long avgUseTime;
        private long maxUseTime;
        private long minUseTime;
        private QuestionInfoBean questionInfo;
        private List<AnsweredListBean> answeredList;
        private List<CommitedStudentListBean> commitedStudentList;
        private List<UncommitedStudentListBean> uncommitedStudentList;

        public long getAvgUseTime() {
            return avgUseTime;
        }

        public long getMaxUseTime() {
            return maxUseTime;
        }

        public long getMinUseTime() {
            return minUseTime;
        }

        public QuestionInfoBean getQuestionInfo() {
            return questionInfo;
        }

        public List<AnsweredListBean> getAnsweredList() {
            return answeredList;
        }

        public List<CommitedStudentListBean> getCommitedStudentList() {
            return commitedStudentList;
        }

        public List<UncommitedStudentListBean> getUncommitedStudentList() {
            return uncommitedStudentList;
        }

        /**
         * Leaves every field at its default: zero times and null question and lists.
         */
        public QuestionStatistic() {
        }

        /**
         * The order here must match writeToParcel exactly. Reordering either method alone makes
         * the longs and objects land in the wrong fields.
         */
        @SuppressWarnings("unchecked")
        protected QuestionStatistic(Parcel in) {
            avgUseTime = in.readLong();
            maxUseTime = in.readLong();
            minUseTime = in.readLong();
            // Parcel writes a null Serializable as a marker and reads it back as null, so a null
            // question or list survives the round trip as null.
            questionInfo = (QuestionInfoBean) in.readSerializable();
            // What comes back is the ArrayList built in writeToParcel, whatever List type the
            // sender held.
            answeredList = (List<AnsweredListBean>) in.readSerializable();
            commitedStudentList = (List<CommitedStudentListBean>) in.readSerializable();
            uncommitedStudentList = (List<UncommitedStudentListBean>) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(avgUseTime);
            dest.writeLong(maxUseTime);
            dest.writeLong(minUseTime);
            // Serializing questionInfo also serializes its optionSet list, so that list's runtime
            // type must itself be Serializable for the write to succeed.
            dest.writeSerializable(questionInfo);
            // Copies into an ArrayList so the object written is Serializable whatever List type
            // the field holds. A null list stays null rather than becoming empty. Each element is
            // a Serializable bean, so it is serialized as well.
            dest.writeSerializable(answeredList == null ? null : new ArrayList<>(answeredList));
            dest.writeSerializable(commitedStudentList == null ? null : new ArrayList<>(commitedStudentList));
            dest.writeSerializable(uncommitedStudentList == null ? null : new ArrayList<>(uncommitedStudentList));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by reflection when unparceling. newArray returns an array of
         * the given size filled with nulls.
         */
        public static final Creator<QuestionStatistic> CREATOR = new Creator<QuestionStatistic>() {
            @Override
            public QuestionStatistic createFromParcel(Parcel in) {
                return new QuestionStatistic(in);
            }

            @Override
            public QuestionStatistic[] newArray(int size) {
                return new QuestionStatistic[size];
            }
        };

        public static class QuestionInfoBean implements Serializable {
            private String questionId;
            private String typeId;
            private String content;
            private List<OptionSetBean> optionSet;

            public String getQuestionId() {
                return questionId;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getContent() {
                return content;
            }

            public List<OptionSetBean> getOptionSet() {
                return optionSet;
            }

            public static class OptionSetBean implements Serializable {
                private String name;
                private boolean answer;

                public String getName() {
                    return name;
                }

                public boolean isAnswer() {
                    return answer;
                }
            }
        }

        /**
         * One entry per option name, with the students who chose it. The two setters let a caller
         * rebuild an entry's option name and student list.
         */
        public static class AnsweredListBean implements Serializable {
            private String optionName;
            private int studentCount;
            private List<StudentData> studentList;

            public String getOptionName() {
                return optionName;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            /**
             * studentCount has no setter, and setStudentList does not update it, so after such a
             * call it can differ from studentList.size().
             */
            public int getStudentCount() {
                return studentCount;
            }

            public List<StudentData> getStudentList() {
                return studentList;
            }

            public void setStudentList(List<StudentData> studentList) {
                this.studentList = studentList;
            }

            public static class StudentData implements Serializable {
                private String studentName;
                private long useTime;
                private boolean answered;

                public StudentData() {
                }

                /**
                 * Sets only the name and answered flag; useTime stays 0.
                 */
                public StudentData(String studentName, boolean answered) {
                    this.studentName = studentName;
                    this.answered = answered;
                }

                public String getStudentName() {
                    return studentName;
                }

                public long getUseTime() {
                    return useTime;
                }

                public boolean isAnswered() {
                    return answered;
                }
            }
        }

        /**
         * Beside the answer text and files, each student carries like and evaluation counts and
         * the list of peer evaluations.
         */
        public static class CommitedStudentListBean implements Serializable {
            private long userId;
            private String studentName;
            private long useTime;
            private String answerContent;
            private List<String> fileList;
            private int likeCount;
            private int evaluationCount;
            private List<EvalutionBean> mutualEvaluationList;

            public long getUserId() {
                return userId;
            }

            public String getStudentName() {
                return studentName;
            }

            public long getUseTime() {
                return useTime;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public List<String> getFileList() {
                return fileList;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public int getEvaluationCount() {
                return evaluationCount;
            }

            public List<EvalutionBean> getMutualEvaluationList() {
                return mutualEvaluationList;
            }

            public static class EvalutionBean implements Serializable {
                private String cardId;
                private String dataId;
                private String userName;
                private String userType;
                private String evaluationContent;
                private List<String> fileUrlList;
                private String likeState;

                public String getCardId() {
                    return cardId;
                }

                public String getDataId() {
                    return dataId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserType() {
                    return userType;
                }

                public String getEvaluationContent() {
                    return evaluationContent;
                }

                public List<String> getFileUrlList() {
                    return fileUrlList;
                }

                public String getLikeState() {
                    return likeState;
                }
            }
        }

        /**
         * Carries only the student's id and name, since nothing was submitted.
         */
        public static class UncommitedStudentListBean implements Serializable {
            private long userId;
            private String studentName;

            public long getUserId() {
                return userId;
            }

            public String getStudentName() {
                return studentName;
            }
        }
    }
}
