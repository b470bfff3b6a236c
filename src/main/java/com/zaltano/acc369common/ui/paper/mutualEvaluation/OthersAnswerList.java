/*
 * Shows other students' answers to one question of a job as a grid, with one cell per answer.
 * initView reads the job and question ids from the launching intent and the user id from the
 * application. Fetches go through the presenter from loadData, from the top bar button and from
 * later resumes. The presenter hands the response to onSuccessGetStudentAnswerAndCommentList,
 * which builds the grid. Tapping a cell opens CommentOthersAnswerActivity for that answer.
 */
package com.zaltano.acc369common.ui.paper.mutualEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.eldavik.MutualEvaluationService;
import com.renrofen.MutualEvaluationPresent;
import com.view.MutualEvaluationView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityOthersAnswerBinding;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;

public class OthersAnswerList extends YsMvpBindingActivity<MutualEvaluationPresent, ActivityOthersAnswerBinding> implements MutualEvaluationView {
    /**
     * Ids sent with every fetch; jobId and questionId are null when the launching intent lacks
     * those extras.
     */
    private String jobId, questionId, userId;
    private GridView gridView;
    private TextView noContentTip;
    /**
     * Stays false until the first onResume finishes, so that resume is told apart from later ones.
     */
    private boolean resumeBackpressd = false;

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_others_answer;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Registers this activity as the view the presenter reports to, before initView or
        // loadData start any fetch.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "返回");
        TopbarMenu.setTitle(mActivity, "其他人的答案");
        TopbarMenu.setRightImageText(mActivity, R.drawable.icon_refresh_white, "刷新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView img = v.findViewById(R.id.iv_right_img);
                // Turns the icon 540 degrees, one and a half turns, about its own centre over 1000
                // ms, as visual feedback while the list reloads.
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 540f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                img.startAnimation(rotateAnimation);
                // Calls the presenter directly with whatever ids are set at click time, without
                // the empty-id check done in getStudentAnswerAndCommentList.
                mPresent.getStudentAnswerAndCommentList(jobId, questionId, userId, getClassId());
            }
        });
        // These fields are assigned after the listener is built; that works because the listener
        // reads them only when clicked.
        jobId = getIntent().getStringExtra("jobId");
        questionId = getIntent().getStringExtra("questionId");
        userId = MyApplication.getInstance().getUserIdString();
        gridView = getContentViewBinding().gvOthersAnswer;
        noContentTip = getContentViewBinding().tvNoContentTip;
    }

    @Override
    public void loadData() {
        // First load; nothing is requested if any of the three ids is null or empty.
        getStudentAnswerAndCommentList();
    }

    @Override
    public void onError(boolean isError, String msg) {

    }

    @Override
    public void onNoData(String msg) {
    }

    @Override
    public MutualEvaluationPresent providePresent() {
        return new MutualEvaluationPresent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload only when coming back to this screen, not on the first resume
        if (resumeBackpressd) {
            getStudentAnswerAndCommentList();
        }
        // Set after the check, so the first resume does not repeat the loadData fetch, while each
        // later return, for example from CommentOthersAnswerActivity, fetches the list again.
        resumeBackpressd = true;
    }

    @Override
    public void onSuccess(MutualEvaluationService.SubmitEvaluationResponse response) {
    }

    @Override
    public void onSuccessGetStudentAnswerAndCommentList(MutualEvaluationService.StudentAnswerAndCommentResponse response) {
        // A null response changes nothing on screen; a response whose state is false only shows
        // its message.
        if (response != null) {
            if (response.state) {
                if (response.studAnswerCommentList != null && !response.studAnswerCommentList.isEmpty()) {
                    // A new adapter is built on every successful fetch and replaces whatever the
                    // grid showed before.
                    CommonAdapter adapter = new CommonAdapter<PaperCommentBean.OtherAnswerBean>(mActivity, response.studAnswerCommentList, R.layout.others_answe_item_layout) {
                        @Override
                        public void convertView(View v, int position, final PaperCommentBean.OtherAnswerBean item) {
                            TextView praiseCount = CommonViewHolder.get(v, R.id.prise_count);
                            // Prefixing "" turns the int into text, because setText(int) would
                            // treat the number as a string resource id.
                            praiseCount.setText("" + item.getLikeCount());
                            TextView evaluationCount = CommonViewHolder.get(v, R.id.evaluation_count);
                            evaluationCount.setText("" + item.getEvaluationCount());
                            TextView evaluationName = CommonViewHolder.get(v, R.id.evaluation_name);
                            evaluationName.setText(item.getUserName());
                            // Names of answers already evaluated are drawn in bar_green, the
                            // others in black2.
                            if (item.isEvaluated()) {
                                evaluationName.setTextColor(OthersAnswerList.this.mActivity.getResources().getColor(R.color.bar_green));
                            } else {
                                evaluationName.setTextColor(OthersAnswerList.this.mActivity.getResources().getColor(R.color.black2));
                            }
                            RequestOptions requestOptiopns = new RequestOptions()
                                    .placeholder(R.drawable.icon_default_answer)
                                    .error(R.drawable.icon_default_answer)
                                    .priority(Priority.HIGH);
                            ImageView evaluationImage = CommonViewHolder.get(v, R.id.evaluation_iamge);
                            TextView imageCount = CommonViewHolder.get(v, R.id.image_count);
                            // With at least one file, the first URL becomes the cell image and the
                            // list size the count, so three files show the first one and "3".
                            // Otherwise a fixed drawable is shown with "0".
                            if (item.getFileUrlList() != null && item.getFileUrlList().size() != 0) {
                                Glide.with(OthersAnswerList.this.mActivity).load(item.getFileUrlList().get(0)).apply(requestOptiopns).into(evaluationImage);
                                imageCount.setText("" + item.getFileUrlList().size());
                            } else {
                                Glide.with(OthersAnswerList.this.mActivity).load(Integer.valueOf(R.drawable.paper_comment_holdplace)).apply(requestOptiopns).into(evaluationImage);
                                imageCount.setText("0");
                            }
                            LinearLayout gridLayout = CommonViewHolder.get(v, R.id.grid_layout);
                            gridLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(OthersAnswerList.this.mActivity, CommentOthersAnswerActivity.class);
                                    // putExtra with an object only compiles for Serializable or
                                    // Parcelable types, so the bean travels to the next screen as
                                    // one of those.
                                    intent.putExtra("otherAnswerBean", item);
                                    intent.putExtra("commentCaseEnum", CommentCaseEnum.STUDENT_CHECK_INTERACTION_ANSWER);
                                    OthersAnswerList.this.startActivity(intent);
                                }
                            });
                        }
                    };
                    gridView.setAdapter(adapter);
                    noContentTip.setVisibility(View.GONE);
                } else {
                    // An empty list only shows the tip and a toast; the adapter already on the
                    // grid is left in place.
                    noContentTip.setVisibility(View.VISIBLE);
                    Toast("暂时无其他人作答");
                }
            } else {
                Toast(response.message);
            }
        }
    }

    @Override
    public void onSuccessPraiseEvaluation(MutualEvaluationService.PraiseEvaluationResponse response) {
    }

    private void getStudentAnswerAndCommentList() {
        // Skips the fetch when any id is missing or empty, for example when the intent lacked
        // jobId.
        if (jobId == null || jobId.isEmpty() || questionId == null || questionId.isEmpty() || userId == null || userId.isEmpty()) {
            return;
        }
        mPresent.getStudentAnswerAndCommentList(jobId, questionId, userId, getClassId());
    }
}
