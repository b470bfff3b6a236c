/*
 * Shows one student's submitted paper to a teacher for marking, on top of the pen-enabled paper
 * screen it extends. initParams reads the job, the student and the display flags from the intent,
 * creates the QuestionPresent that sends every request, and builds a quick-comment popup.
 * initNetData then asks for the question list, and onSuccess sorts, flags and scores it into an
 * ExamResultInfo that it posts to netHandler for display. During marking, clickNext closes the
 * screen once every subjective question has correctState "f", or else moves to the next unmarked
 * question or sub question; submitAnnotations turns the entered scores into answer states and
 * sends them. A seat number from the pen switches to another student in listBeans by resetting the
 * page state and reloading the list.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.dalrilor.bpen.model.PointData;
import com.eldavik.PaperService;
import com.manager.BPenManager;
import com.response.BaseQuestionApiResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.widget.MovableTextView;
import com.widget.MyEditText;
import com.widget.SimpleItemTouchCallBack;
import com.widget.TouchCallBack;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.ai.AiChatActivity;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.presenter.QuestionPresent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util.ToastHelper;

/**
 * 学生试卷详情
 */


public class StudentDetialPaperActivity extends BBPenPaperActivity implements QuestionPresent.QuestionView {


    /**
     * 当前学生id
     */
    public String studentUserId;

    /**
     * Used as the title in initView when it is not empty; otherwise the title falls back to
     * mPaperName.
     */
    public String studentName;

    //保存试卷需要的ID
    public String cardId;
    /**
     * Taken from the intent extra "isFinish" and copied into every question and sub question in
     * onSuccess.
     */
    private boolean isFinish;
    /**
     * Gives the starting correctState for each question in onSuccess: "f" when true and "n" when
     * false. An answer card in the response then overrides it.
     */
    private boolean isCorrected;


    /**
     * Created and attached in initParams and stopped in onDestroy. Every server request goes
     * through it, and its results come back through the QuestionView callbacks below.
     */
    public QuestionPresent questionPresent;

    /**
     * This label and the icon below are updated only by updatePenSetting. Both stay null until
     * initView runs, so updatePenSetting checks for null first.
     */
    private TextView penStateText;
    private ImageView penStateImage;
    /**
     * Set only from the intent. jumpNextSubjectQuestion jumps to it when it is not empty.
     */
    private String startQuestionId;//进入试卷，需要跳到的题目

    /**
     * Built once in initFastReplyPopup as a full-screen popup and shown by onCommentsClick. Its
     * content view is the rootView the adapter uses to switch the save and edit buttons.
     */
    public PopupWindow fastReplyWindow;
    /**
     * The adapter is built over fastReplyList itself, so removing, swapping or editing items
     * through it changes the list that the save button sends.
     */
    public FastReplyAdapter fastReplyAdapter;

    /**
     * 评论按钮
     */
    public LinearLayout commentLayout;

    /**
     * Tapping it asks for the student's answer pictures. setOriginalVisible shows or hides it.
     */
    public MovableTextView originalTextView;


    /**
     * The class roster from the intent extra "listBeans", searched by seat number when the pen
     * reports one. It is null when the extra is missing.
     */
    private List<ResultStaticBean.ListBean> listBeans;
    /**
     * Set from scoreType in onSuccess: 2 for "n", and 1 for "h" or an empty value. Any other value
     * keeps the previous mode (0 before the first load). Passed to the answer card dialog.
     */
    private int scoreMode;

    /**
     * From the intent. It is copied into the result, and the answer card is asked to show scores
     * only when it is false.
     */
    public boolean isHideAllScore;


    //快捷评语条目的删除和选择
    public View.OnClickListener fastReplyItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.delete) {

                // Position written by onBindViewHolder. The removal is local until the save button
                // sends the list.
                int tag = (int) v.getTag();

                fastReplyList.remove(tag);

                fastReplyAdapter.notifyDataSetChanged();

            } else if (v.getId() == R.id.item) {

                // Picking a comment sends it right away for this job and student, then closes the
                // popup without entering edit mode.
                String content = (String) v.getTag();
                //调用保存和批阅接口
                questionPresent.saveStudentJobCorrectContent(new QuestionPresent.ClassTestService.SaveStudentJobCorrectContent(mJobId, studentUserId, content));
                //关闭弹框
                fastReplyWindow.dismiss();
            }

        }
    };

    /**
     * A single list is shared by the popup, the adapter and the listeners. It is refilled from the
     * application's cached list each time the popup opens, so unsaved edits are lost on reopening.
     */
    private List<String> fastReplyList = new ArrayList<>();
    //按座位号切换学生
    private Handler seatNoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what field carries the seat number. The handling below matches
            // onSeatNoResponse.
            int what = msg.what;

            ResultStaticBean.ListBean listBeanBySeatNo = findListBeanBySeatNo(what);
            // A state of "f" lets the switch go ahead. Any other state shows a toast saying that
            // this student has not submitted.
            if ("f".equals(listBeanBySeatNo.getState())) {
                studentUserId = listBeanBySeatNo.getStudentId() + "";
                mPaperName = listBeanBySeatNo.getStudentName() + "的试卷";
                mTvPaperName.setText(mPaperName);
                // Resets the page index and clears isPopAnswerCard, as initParams does, before
                // loading the new student's questions with the same job id.
                currentPage = 0;
                isPopAnswerCard = false;
                questionPresent.getQuestionList(mJobId, null, studentUserId);
            } else {
                ToastHelper.show(mContext, String.format("%s未提交作业", listBeanBySeatNo.getStudentName() + ""));

            }
        }
    };

    /**
     * Linear scan that returns the first roster entry with a matching seatNo. It returns null when
     * the roster is null or empty, or when no entry matches.
     */
    private ResultStaticBean.ListBean findListBeanBySeatNo(int seatNo) {
        if (CollectionUtil.isEmpty(listBeans)) {
            return null;
        }
        for (ResultStaticBean.ListBean bean : listBeans) {
            if (bean.seatNo == seatNo) {
                return bean;
            }
        }
        return null;
    }


    /**
     * Builds the request from the current job and student, so after a seat-number switch it
     * targets the new student.
     */
    public void selectStudentAnswerPicture() {
        QuestionPresent.ClassTestService.StudentScoreGeneral studentScoreGeneral = new QuestionPresent.ClassTestService.StudentScoreGeneral();
        studentScoreGeneral.jobId = mJobId;
        studentScoreGeneral.studentUserId = studentUserId;
        questionPresent.selectStudentAnswerPicture(this, studentScoreGeneral);
    }

    /**
     * Shown when the popup is closed while the save button is visible. Confirming goes through the
     * save button's own handler; cancelling only restores the read-only buttons and leaves the
     * edits in fastReplyList until the next open reloads it.
     */
    public void showSaveConfirmDialog(View rootView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(StudentDetialPaperActivity.this);
        builder.setMessage("是否保存当前修改");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // performClick runs the same handler as a tap, so the removal of empty entries and
                // duplicates also applies on this path.
                rootView.findViewById(R.id.save).performClick();
                dialog.dismiss();
                fastReplyWindow.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Puts back the read-only button set (edit visible, save and insert hidden), the
                // same set onSaveFastReplySuccess shows.
                rootView.findViewById(R.id.save).setVisibility(View.GONE);
                rootView.findViewById(R.id.insect).setVisibility(View.GONE);
                rootView.findViewById(R.id.edit).setVisibility(View.VISIBLE);
                fastReplyAdapter.setEditMode(false);
                fastReplyAdapter.notifyDataSetChanged();
                fastReplyWindow.dismiss();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Lists the quick comments as rows that can be edited. As a TouchCallBack it receives drag
     * moves from the ItemTouchHelper attached in initFastReplyPopup, and it sends both delete and
     * row clicks to one shared listener.
     */
    public class FastReplyAdapter extends RecyclerView.Adapter<FastReplyAdapter.FastReplyViewHolder> implements TouchCallBack {

        private List<String> datas;

        private Context context;

        /**
         * The popup content view. onItemMove uses it to show the save button after a drag.
         */
        private View rootView;
        /**
         * Controls whether each row's text field is enabled and whether its delete icon is shown.
         * setEditMode alone does not redraw, so callers call notifyDataSetChanged after it.
         */
        private boolean editMode;

        private View.OnClickListener itemClickListener;

        public FastReplyAdapter(Context context, List<String> datas, View.OnClickListener itemClickListener, View rootView) {
            this.context = context;
            this.datas = datas;
            this.itemClickListener = itemClickListener;
            this.rootView = rootView;
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public void onItemDelete(final int position) {
            // Removes the entry and notifies only that row, so the other rows animate instead of
            // being redrawn.
            datas.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            /**
             * 用户操作时，Adapter数据集合同步修改
             */
            Collections.swap(datas, fromPosition, toPosition);
            /**
             * 通知数据源中的数据发生了移动
             */
            notifyItemMoved(fromPosition, toPosition);
            // A drag changes the order even outside edit mode, so save is shown and edit hidden to
            // let the new order be stored. In edit mode those buttons are already switched.
            if (!editMode){
                rootView.findViewById(R.id.save).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.edit).setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public FastReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_fast_reply_item, parent, false);

            return new FastReplyViewHolder(inflate);
        }


        @Override
        public void onBindViewHolder(@NonNull final FastReplyViewHolder holder, final int position) {
            // The text comes from datas and the row tag from fastReplyList. In this activity both
            // refer to the same list, because the constructor and setDatas are only given
            // fastReplyList.
            holder.editText.setText(datas.get(position));
            holder.deleteButton.setOnClickListener(itemClickListener);
            holder.itemLayout.setTag(fastReplyList.get(position));
            if (editMode) {
                holder.editText.setEnabled(true);
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.editText.setEnabled(false);
                holder.deleteButton.setVisibility(View.GONE);
            }
            // The delete tag is the position at bind time, which the shared click listener reads
            // to remove the entry.
            holder.deleteButton.setTag(position);
            holder.itemLayout.setOnClickListener(itemClickListener);
            // Writes each edit back into datas at the bound position, so the save button sends the
            // edited text.
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    datas.set(position, s.toString());
                }
            };
            // The watcher is attached only while the field has focus. setText during binding
            // therefore cannot fire it and write the bound text back into the list.
            holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    /**
                     * 通过hasFocus属性判断是否获取了焦点，如果获取则添加addTextChangedListener,
                     * 没有获取则移除掉
                     */
                    if (hasFocus) {
                        holder.editText.addTextChangedListener(textWatcher);
                    } else {
                        holder.editText.removeTextChangedListener(textWatcher);
                    }
                }
            });

        }


        /**
         * Replaces the backing list and redraws every row.
         */
        public void setDatas(List<String> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public class FastReplyViewHolder extends RecyclerView.ViewHolder {

            public MyEditText editText;

            public ImageView deleteButton;

            public LinearLayout itemLayout;

            /**
             * Looks up the text field, the delete icon and the row container inside
             * adapter_fast_reply_item.
             */
            public FastReplyViewHolder(@NonNull View itemView) {
                super(itemView);
                editText = (MyEditText) itemView.findViewById(R.id.edit);
                deleteButton = (ImageView) itemView.findViewById(R.id.delete);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
            }
        }

        public void setEditMode(boolean ediMode) {
            this.editMode = ediMode;
        }
    }

    @Override
    public int getContentViewId() {
        // Layout inflated by the base paper activity for this screen.
        return R.layout.activity_paper_resource;
    }

    @Override
    public void initParams() {
        // The base setup runs first, and the fields below then override its defaults for the
        // student-detail view.
        super.initParams();
        isPopAnswerCard = false;
        // The intent must supply jobId and studentUserId. Every request in this class is keyed by
        // them.
        mJobId = getIntent().getStringExtra("jobId");
        studentUserId = getIntent().getStringExtra("studentUserId");
        studentName = getIntent().getStringExtra("studentName");
        startQuestionId = getIntent().getStringExtra("startQuestionId");
        isHideAllScore = getIntent().getBooleanExtra("isHideAllScore", false);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        isCorrected = getIntent().getBooleanExtra("isCorrected", false);

        // An unchecked cast of the serialized roster. If the extra is missing, seat-number
        // switching reports that no student was found.
        listBeans = (List<ResultStaticBean.ListBean>) getIntent().getSerializableExtra("listBeans");
        type =  getIntent().getStringExtra("type");
        // Analysis is always shown on this screen, whatever the base default is.
        mIsShowAnalysis = true;
        // Creates the presenter, starts it and attaches this view, so its responses reach the
        // callbacks in this class.
        questionPresent = new QuestionPresent(this);
        questionPresent.onCreate();
        questionPresent.attachView(this);
        // Builds the popup now, so the comment button in initView has a window and an adapter to
        // use.
        initFastReplyPopup();

    }


    @Override
    public void initView() {
        setHandwritingSupport(true);
        super.initView();

        originalTextView = (MovableTextView) findViewById(R.id.tv_original);
        // NoDoubleClickListener ignores rapid repeat taps, so only one request for the answer
        // pictures is sent.
        originalTextView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectStudentAnswerPicture();
            }
        });

        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        // The comment entry is always shown on this screen. Tapping it opens the quick-comment
        // popup.
        commentLayout.setVisibility(View.VISIBLE);
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentsClick();
            }
        });
        //扫描和连接状态
        penStateImage = (ImageView) findViewById(R.id.iv_pen_state_correct);
        penStateText = (TextView) findViewById(R.id.tv_pen_state_correct);
        //标题
        TextView paperNameView = (TextView) findViewById(R.id.tv_paper_name);
        paperNameView.setText(TextUtils.isEmpty(studentName) ? mPaperName : studentName);
        // Removes any drawables the layout sets around the title.
        paperNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        //返回
        LinearLayout mLlBackLayout = (LinearLayout) findViewById(R.id.ll_back_layout);
        //答题卡
        LinearLayout mLlAnswerCard = (LinearLayout) findViewById(R.id.ll_answer_card);
        mLlAnswerCard.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // Does nothing until the question list has loaded, because the dialog needs
                // mQuestionList.
                if (!CollectionUtil.isEmpty(mQuestionList)) {
                    //有题目弹出答题卡
                    openAnswerCardDialog();
                }
            }
        });
        mLlBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Shows the connected state at startup when the pen is already connected. Otherwise the
        // labels keep their layout defaults until updatePenSetting is called.
        if (BPenManager.getInstance().isConnected()) {
            updatePenSetting(true);
        }

        Button btnAI = (Button) findViewById(R.id.btn_ai_solving);
        btnAI.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                try {
                    // Renders the current page's question to a bitmap and writes it as JPEG
                    // (quality 60) to images/temp_image.jpg in the cache directory, replacing the
                    // previous file each time. The file's path and the current question are then
                    // passed to the AI chat screen. On IOException the error is only logged and no
                    // screen opens.
                    Bitmap bitmap = ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem())).getQuestionBitmap();
                    File cacheDir = getCacheDir();
                    File imagesDir = new File(cacheDir, "images");
                    // mkdirs also succeeds silently when the folder already exists, so repeated
                    // taps reuse it.
                    imagesDir.mkdirs();
                    File file = new File(imagesDir, "temp_image.jpg");
                    FileOutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                    stream.close();

                    Intent intent = new Intent(mContext, AiChatActivity.class);
                    intent.putExtra("image_uri", file.getAbsolutePath());
                    intent.putExtra("question", getCurrentQuestion());
                    startActivity(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void jumpNextSubjectQuestion() {
        // Used after loading to open at a chosen question. Without a start id the paper stays
        // where the base class puts it.
        if (!TextUtils.isEmpty(startQuestionId)) {
            jumpToTargetQuestionVoid(startQuestionId);
        }
    }

    @Override
    public void jumpNextSubjectQuestionToCorrect(int index) {
        //判断主体是否需要下一题
        Question question = mQuestionList.get(index);
        // Two-phase search for the next subjective question whose correctState is not "f".
        // Objective questions are skipped. Phase one looks inside the current composite question,
        // after its current sub question; phase two looks at the later main questions. Example:
        // index 0 is composite with 4 children and the child pager is on 1. If child 2 is
        // subjective and unmarked, the child pager moves to 2 and phase two is skipped.
        boolean shouldNext = false;
        int nextIndex = index + 1;
        //判断综合题
        if (PaperUtil.isZongheti(question)) {
            // The child pager is read from the fragment at currentPage, not from the fragment at
            // index.
            PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
            if (fragment.mChildViewPager != null) {
                //子Fragment中，跳过已批改的小题
                int nextChildIndex = fragment.mChildViewPager.getCurrentItem() + 1;
                //这里要注意是否是最后一题
                if (nextChildIndex != question.childQuestions.size()) {
                    // Only children after the current one are checked. Earlier unmarked children
                    // are reached only when clickNext restarts the search from question 0.
                    for (int i = nextChildIndex; i < question.childQuestions.size(); i++) {
                        if (PaperUtil.isSubjectiveQuestion(question.childQuestions.get(i))) {
                            if (!"f".equals(question.childQuestions.get(i).correctState)) {
                                shouldNext = true;
                                //当前小题跳转到未批改
                                fragment.mChildViewPager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                }
            }

        }
        //这里要注意是否是最后一题
        if (shouldNext == false && nextIndex != mQuestionList.size()) {
            // Phase two stops at the first target. For a composite question that is its first
            // unmarked subjective child, and for a plain question it is the question itself.
            for (int i = nextIndex; i < mQuestionList.size(); i++) {
                Question question1 = mQuestionList.get(i);
                if (PaperUtil.isZongheti(question1)) {
                    //查询综合题有没有未批阅的小题
                    for (int j = 0; j < question1.childQuestions.size(); j++) {
                        if (PaperUtil.isSubjectiveQuestion(question1.childQuestions.get(j))) {
                            if (question1.childQuestions != null) {
                                if (!"f".equals(question1.childQuestions.get(j).correctState)) {
                                    //切换到未批改的题目
                                    //切换主试卷题目
                                    mViewPager.setCurrentItem(i);
                                    PaperFragment item = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
                                    //切换到未批改的小题
                                    item.mChildViewPager.setCurrentItem(j);
                                    return;
                                }
                            }
                        }

                    }
                } else if (PaperUtil.isSubjectiveQuestion(question1)) {
                    if (!"f".equals(question1.correctState)) {
                        //切换固定主观题未批改题目
                        //切换主试卷题目
                        mViewPager.setCurrentItem(i);
                        return;

                    }
                } else {//跳过
                    continue;
                }
            }
        }

    }


    /**
     * 是否全部批阅完成
     *
     * @return
     */
    private boolean isAllCorrected() {
        // True only when every subjective question, including sub questions of composite ones, has
        // correctState "f". Objective questions do not count, and an empty list gives true.
        // Example: a marked plain question together with a composite whose subjective child is "n"
        // gives false.
        boolean result = true;
        for (Question question : mQuestionList) {
            if (PaperUtil.isZongheti(question)) {
                for (Question childQuestion : question.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {// 主观题
                        if (!"f".equals(childQuestion.correctState)) {
                            result = false;
                        }
                    }
                }
            } else {
                if (PaperUtil.isSubjectiveQuestion(question)) {// 主观题
                    if (!"f".equals(question.correctState)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * When everything is corrected, the screen closes. Otherwise the search runs from the current
     * question. Only when that search moves to no other question or sub question does it run
     * again from question 0.
     */
    @Override
    public void clickNext() {
        //学生详情,批阅完成直接跳转回上一页
        if (isAllCorrected()) {
            // Sets the application visibility flag before finishing, so the screen underneath sees
            // the change when it returns.
            MyApplication.setActivityVisible(mContext, true);
            finish();
        } else {
            // Saves the main page and the child page (-1 when there is no child pager) so that,
            // after the search, the code can tell whether the search moved anywhere.
            int before = mViewPager.getCurrentItem();
            PaperFragment pageBefore = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(before);
            int childBefore = pageBefore.mChildViewPager != null ? pageBefore.mChildViewPager.getCurrentItem() : -1;
            jumpNextSubjectQuestionToCorrect(before);
            //最后一题,从头开始
            if (isAllCorrected() == false && mViewPager.getCurrentItem() == before
                    && (pageBefore.mChildViewPager == null || pageBefore.mChildViewPager.getCurrentItem() == childBefore)) {
                jumpNextSubjectQuestionToCorrect(0);
            }
        }
    }

    @Override
    public void initNetData(int result) {
        // The loading dialog opened here is closed by onSuccess, onNoData or onError.
        loadingHandler.sendEmptyMessage(R.id.doGetting);
        // Two requests go out together: the question list for this student, and a check for the
        // student's original answer pictures.
        questionPresent.getQuestionList(mJobId, null, studentUserId);

        //调用接口，判断是否存在原卷
        QuestionPresent.ClassTestService.StudentScoreGeneral studentScoreGeneral = new QuestionPresent.ClassTestService.StudentScoreGeneral();
        studentScoreGeneral.jobId = mJobId;
        studentScoreGeneral.studentUserId = studentUserId;
        questionPresent.checkStudentAnswerPicture(this, studentScoreGeneral);
    }

    @Override
    public void onDrawViewHint() {
        // Saves the handwriting image of the current question when isWriteDate is set, then clears
        // the flag so the next hint does not save it again. Composite questions pass the child
        // page index and plain questions pass -1. The first argument is true only when
        // handlePageId is not -1.
        Question question = getCurrentQuestion();
        boolean zongHeti = PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()));
        if (zongHeti) {
            //现在是综合题
            PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            if (question != null && question.isWriteDate) {
                saveCurrJPG(question.handlePageId == -1 ? false : true, mViewPager.getCurrentItem(), fragment.mChildViewPager.getCurrentItem(), question.handlePageId);//通知保存
                question.isWriteDate = false;
            }
        } else {
            //普通题目
            if (question != null && question.isWriteDate) {
                saveCurrJPG(question.handlePageId == -1 ? false : true, mViewPager.getCurrentItem(), -1, question.handlePageId);//通知保存
                question.isWriteDate = false;
            }
        }
    }

    @Override
    public void onNoData(String errorMessage) {
        LoadingDialogUtil.closeLoadingDialog();
        // On failure the loading dialog is closed and a fixed message is shown instead of
        // errorMessage.
        ToastUtil.Toast(mContext, "获取题目失败");
    }

    @Override
    public void onSuccess(ClassTestQuestionListResponse s) {
        // Turns the server response into one ExamResultInfo: it sorts, rebuilds and flags the
        // questions, fills in answers and knowledge points, chooses scores, and posts the result
        // to netHandler. A server message, if there is one, is shown first as a toast.
        if (!TextUtils.isEmpty(s.message)) {
            Toast.makeText(this, s.message, Toast.LENGTH_SHORT).show();
        }
        if ("n".equals(s.scoreType)) {
            scoreMode = 2;
        } else if ("h".equals(s.scoreType)) {
            scoreMode = 1;
        } else if (TextUtils.isEmpty(s.scoreType)) {
            scoreMode = 1;
        }
        // The message carries the result in obj and the code 10006 in arg1 for netHandler.
        Message msg = new Message();
        msg.arg1 = 10006;
        ExamResultInfo examResultInfo = new ExamResultInfo();
        ExamResultInfo.Result result = new ExamResultInfo.Result();
        examResultInfo.result = result;
        result.paperName = mPaperName;
        result.isHideAllScore = isHideAllScore;
        // 排序
        if (s.list == null) {
            s.list = new ArrayList<Question>();
        } else {
            List<Question> questions = PaperUtil.sortQuetion(s.paperQuestionBean, s.list);
            s.list.clear();
            s.list.addAll(questions);
        }
        if (s.list != null) {
            for (Question ques : s.list) {
                PaperUtil.rebuildInfo(ques);
            }
        }
        // Scores and positions are filled in only when the paper structure came back with the
        // response.
        if (s.paperQuestionBean != null) {
            PaperUtil.inputScroe(s.list, s.paperQuestionBean);
            PaperUtil.inputPosition(s.list);
        }
        if (s.paperQuestionBean != null) {
            result.paperQuestionBean = s.paperQuestionBean;
            // 首先生成PaperQuestionBean
            if (s.answerCardBean != null) {
                cardId = s.answerCardBean.cardId;
            }
            //重新生成Pagebean
            if (needBuildPaperQuestionBean(result.paperQuestionBean)) {
                buildPaperQuestion(result, s.list);
            } else {
                result.paperQuestionBean = s.paperQuestionBean;
            }

        } else {
            // 首先生成PaperQuestionBean
            buildPaperQuestion(result, s.list);
        }
        if (s.list != null) {
            // Every question is set up for teacher marking with the student's answers shown.
            // correctState starts from isCorrected and is then replaced by the answer card's state
            // when a card exists. Example: isCorrected is true but the card says "n", so the
            // question ends up "n".
            for (Question question : s.list) {
                question.isShowStudentAnswer = true;
                question.isTeacherCheck = true;
                question.isStudentDetial = false;//非学生详情
                question.isNoScoreMode = "n".equals(s.scoreType);
                question.canTeacherEntry = false;
                question.isFinish = isFinish;
                question.jobId = mJobId;
                question.cardId = cardId;
                question.correctState = isCorrected ? "f" : "n";
                if (s.answerCardBean != null) {
                    question.correctState = s.answerCardBean.correctState;
                }
                // Sub questions of composite questions get the same flags, so the search and
                // submit loops that read children see consistent state.
                if (PaperUtil.isZongheti(question)) {
                    for (Question qInner : question.childQuestions) {
                        qInner.isTeacherCheck = true;
                        qInner.canTeacherEntry = false;
                        qInner.isStudentDetial = false;
                        qInner.isNoScoreMode = "n".equals(s.scoreType);
                        qInner.isShowStudentAnswer = true;
                        qInner.isFinish = isFinish;
                        qInner.jobId = mJobId;
                        qInner.correctState = isCorrected ? "f" : "n";
                        qInner.cardId = cardId;
                        if (s.answerCardBean != null) {
                            qInner.correctState = s.answerCardBean.correctState;
                        }
                    }
                }
            }
        }

        // Answers and answer states are filled in after the flags above are set.
        PaperUtil.inputAnswerAndAnswerState(s.list, s.answerList, s.paperQuestionBean);// 添加答案和题目的批阅状态

        PaperUtil.inputKnowlodge(s.list, s.knowledges);// 知识点
        result.needAnnotation = 1;
        result.totalRightRate = s.totalRightRate;
        result.subjectiveRightRate = s.subjectiveRightRate;
        result.objectiveRightRate = s.objectiveRightRate;
        result.useTime = s.useTime;
        result.studentName = studentName;
        if (s.answerCardBean != null) {
            mAnswerCard = s.answerCardBean;
            result.startTime = s.answerCardBean.beginTime;
            result.submitTime = s.answerCardBean.submitTime;

            // A fully marked card ("f") supplies the final scores, with the subjective part
            // derived from them. Example: userScore 86 and objectiveScore 40 give a subjective
            // score of 46. Any other state, or no card at all, falls back to counting the scores
            // locally.
            if (!TextUtils.isEmpty((s.answerCardBean.correctState)) && s.answerCardBean.correctState.equals("f")) {
                // 已经批改完，使用答题卡上的分数
                result.subjectiveScore = s.answerCardBean.userScore - s.answerCardBean.objectiveScore;
                result.objectiveScore = s.answerCardBean.objectiveScore;
                result.totalScore = s.answerCardBean.totalScore;
                result.score = s.answerCardBean.userScore;
            } else {
                // 未批完自己统计
                nativeCountScore(examResultInfo, s.list);
            }
        } else {
            nativeCountScore(examResultInfo, s.list);
        }

        result.questions = s.list;
        msg.obj = examResultInfo;
        // The base class receives the result through netHandler. The loading dialog is closed
        // after posting.
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }


    /**
     * 打开答题卡
     *
     */
    @Override
    public void openAnswerCardDialog() {
        // Rebuilds the paper state each time and opens the answer card with no score entry. Scores
        // are shown unless isHideAllScore is set, and scoreMode controls how they are presented.
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(),
                getCorrectState(), mFontSize, getShowCata(), "", true);
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, mQuestionList,
                mResultInfo, mPaperStateBean, mViewPager, !isHideAllScore, scoreMode);
    }


    @Override
    public void openAnswerCardDialog(boolean isOpenFromSubmitPaper) {
        // Before the base answer card opens, pending handwriting on the current question is saved.
        // Unlike onDrawViewHint, this skips pages whose handlePageId is -1 and leaves isWriteDate
        // set.
        Question question = getCurrentQuestion();
        boolean zongheti = PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()));
        if (zongheti) {
            //现在是综合题
            PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            if (question != null && question.isWriteDate && question.handlePageId != -1) {
                saveCurrJPG(true, mViewPager.getCurrentItem(), fragment.mChildViewPager.getCurrentItem(), question.handlePageId);//通知保存
            }
        } else {
            //普通题目
            if (question != null && question.isWriteDate && question.handlePageId != -1) {
                saveCurrJPG(true, mViewPager.getCurrentItem(), -1, question.handlePageId);//通知保存
            }
        }
        super.openAnswerCardDialog(isOpenFromSubmitPaper);
    }


    /**
     * 提交批阅结果
     *
     * @param handler
     * @param clientId
     */
    @Override
    public void submitAnnotations(Handler handler, int clientId) {
        // Nothing is sent unless a logged-in user id is present.
        String userId = MyApplication.getInstance().getUserIdString();
        if (!TextUtils.isEmpty(userId)) {// 安全判断
            for (Question question : mQuestionList) {
                if (PaperUtil.isZongheti(question)) {
                    for (Question childQs : question.childQuestions) {
                        if (PaperUtil.isSubjectiveQuestion(childQs)) {
                            // Each subjective question's answer state comes from comparing its
                            // given score with its full score: equal gives "r", zero gives "e",
                            // and anything else gives "h". Example: out of 10, a score of 10 gives
                            // "r", 0 gives "e", and 6 gives "h". Both strings must parse as
                            // numbers, or parseDouble throws.
                            if (Double.parseDouble(childQs.curAnnotationsScore) == Double
                                    .parseDouble(childQs.answerScoreString)) {// 满分修改批阅状态为对
                                childQs.answerState = "r";
                            } else if (Double.parseDouble(childQs.curAnnotationsScore) == 0) {// 0分修改批阅状态为错误
                                childQs.answerState = "e";
                            } else {// 部分修改批阅状态为有瑕疵
                                childQs.answerState = "h";
                            }
                        }
                    }
                } else if (PaperUtil.isSubjectiveQuestion(question)) {
                    if (Double.parseDouble(question.curAnnotationsScore) == Double
                            .parseDouble(question.answerScoreString)) {
                        question.answerState = "r";
                    } else if (Double.parseDouble(question.curAnnotationsScore) == 0) {// 0分修改批阅状态为错误
                        question.answerState = "e";
                    } else {// 部分修改批阅状态为有瑕疵
                        question.answerState = "h";
                    }
                }
            }
            // The JSON is built after the states are updated, so it carries them along with the
            // card, job, student and marker ids.
            String answers = questionPresent.getAnnotationsJson(mQuestionList, cardId, mJobId, studentUserId, userId);
            questionPresent.submitAnnotations(handler, answers, cardId, mJobId, clientId);
        }

    }


    /**
     * 打开评论窗口
     */
    @Override
    public void onCommentsClick() {
        // Reloads the comments from the application cache on each open, dropping unsaved edits
        // from the last session, then shows the popup at the bottom of the screen.
        fastReplyList.clear();
        fastReplyList.addAll(MyApplication.getInstance().getStringList());
        fastReplyAdapter.setDatas(fastReplyList);
        fastReplyAdapter.notifyDataSetChanged();
        fastReplyWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        fastReplyWindow.showAtLocation(mLlAnswerCard, Gravity.BOTTOM, 0, 0);
    }

    //根据座位号切换学生
    @Override
    public void onSeatNoResponse(int s) {
        // An unknown seat number only shows a toast. A submitted student ("f") replaces the
        // current one, and the paper reloads from its first page.
        if (findListBeanBySeatNo(s) == null) {
            ToastHelper.show(mContext, String.format("找不到座位号为%s的学生", s + ""));
            return;
        }

        ResultStaticBean.ListBean listBeanBySeatNo = findListBeanBySeatNo(s);
        if ("f".equals(listBeanBySeatNo.getState())) {
            studentUserId = listBeanBySeatNo.getStudentId() + "";
            mPaperName = listBeanBySeatNo.getStudentName() + "的试卷";
            mTvPaperName.setText(mPaperName);
            currentPage = 0;
            isPopAnswerCard = false;
            questionPresent.getQuestionList(mJobId, null, studentUserId);
        } else {
            ToastHelper.show(mContext, String.format("%s未提交作业", listBeanBySeatNo.getStudentName() + ""));
        }

    }

    @Override
    public void onCommentAnswerSucceed(PaperCommentBean paperCommentBean, int currentPage, int childpaper) {
        // Stores the returned evaluations on the question, or on the sub question for composite
        // ones, and marks them loaded. It then moves the pagers to that question and passes it to
        // the analysis view, which is checked for null only in the composite case.
        Question questionAll = (Question) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(currentPage);
        if (!PaperUtil.isZongheti(questionAll)) {//普通题
            questionAll.evaluationListBeanList = paperCommentBean.getEvaluationList();
            questionAll.hasLoadComment = true;
            questionAll.isStudentDetial = true;

            mViewPager.setCurrentItem(currentPage);
            PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
            BasePaperAnalysis mPaperAnalysis = fragment.mPaperAnalysis;
            mPaperAnalysis.setStudentDetialComment(questionAll);
        } else {
            //综合
            Question child = questionAll.childQuestions.get(childpaper);
            child.evaluationListBeanList = paperCommentBean.getEvaluationList();
            child.hasLoadComment = true;
            child.isStudentDetial = true;

            mViewPager.setCurrentItem(currentPage);
            PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
            fragment.mChildViewPager.setCurrentItem(childpaper);

            // The child fragment is taken from the child pager's adapter at the item just
            // selected, so it matches childpaper.
            ChildPaperFragment childPaperFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildViewPager.getAdapter()).getItem(fragment.mChildViewPager.getCurrentItem());

            BasePaperAnalysis mPaperAnalysis = childPaperFragment.mPaperAnalysis;
            if (mPaperAnalysis != null) {
                mPaperAnalysis.setStudentDetialComment(child);
            }
        }
    }

    @Override
    public void onAnnotationsSucceed(QuestionAnnotationsResponse anno) {
        // Shows the server message only when there is one. A successful submit without a message
        // gives no feedback.
        if (anno != null && anno.message != null && !anno.message.isEmpty())
            ToastUtil.Toast(mContext, anno.message);
    }

    @Override
    public void onAnnotationsError(String errorMessage) {
        ToastHelper.show(this, "网络异常，请检查您的网络");
    }

    public void initFastReplyPopup() {
        // Builds a full-screen, focusable popup that is dismissed by outside taps. It wires the
        // save, edit, insert and close buttons, and attaches an adapter over fastReplyList with
        // drag-to-reorder.
        fastReplyList.clear();
        fastReplyList.addAll(MyApplication.getInstance().getStringList());
        final View inflate = LayoutInflater.from(this).inflate(R.layout.popwindow_fast_reply_layout, null);
        fastReplyWindow = null;
        fastReplyWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fastReplyWindow.setContentView(inflate);
        fastReplyWindow.setFocusable(true);
        fastReplyWindow.setTouchable(true);//控制是否可以进行界面触摸操作
        fastReplyWindow.setOutsideTouchable(true);//PopWindow以外的区域是否可以响应
        Button insect = (Button) inflate.findViewById(R.id.insect);
        TextView save = (TextView) inflate.findViewById(R.id.save);
        TextView edit = (TextView) inflate.findViewById(R.id.edit);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        ImageView close = (ImageView) inflate.findViewById(R.id.close);
        ScrollView scrollView = (ScrollView) inflate.findViewById(R.id.scroll_view);
        final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title.setText("评语");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去除空的item
                for (Iterator<String> iterator = fastReplyList.iterator(); iterator.hasNext(); ) {
                    String item = iterator.next();
                    if (TextUtils.isEmpty(item)) {
                        iterator.remove();
                    }
                }

                //去除相同的评语
                List<String> result = new ArrayList<>();
                for (String item : fastReplyList) {
                    if (!result.contains(item)) {
                        result.add(item);
                    }
                }
                fastReplyList.clear();
                fastReplyList.addAll(result);

                //调用保存接口
                questionPresent.saveFastReply(inflate, new PaperService.QuickCorrectContent(fastReplyList));

            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode shows save and insert, hides edit, and enables every row's text field
                // and delete icon.
                save.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                //可编辑的时候显示插入按钮
                insect.setVisibility(View.VISIBLE);
                fastReplyAdapter.setEditMode(true);
                fastReplyAdapter.notifyDataSetChanged();
            }
        });
        //插入评语
        insect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item count equals the list size, so the empty entry is appended at the end.
                fastReplyList.add(fastReplyAdapter.getItemCount(), "");

                fastReplyAdapter.setDatas(fastReplyList);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Stacks from the end and scrolls to the last row so the new entry is in view.
                linearLayoutManager.setStackFromEnd(true);

                linearLayoutManager.scrollToPositionWithOffset(fastReplyAdapter.getItemCount() - 1, Integer.MIN_VALUE);


                // The new row's view exists only after layout, so focus is requested in a one-time
                // layout listener. The listener removes itself after focusing the row's first
                // child, its text field.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        LinearLayout viewByPosition = (LinearLayout) recyclerView.getLayoutManager().findViewByPosition(fastReplyAdapter.getItemCount() - 1);
                        MyEditText childAt = (MyEditText) viewByPosition.getChildAt(0);
                        childAt.requestFocus();
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible save button means the changes are unsaved, so closing asks first.
                // Otherwise the popup closes and edit mode ends.
                if (save.getVisibility() == View.VISIBLE) {
                    showSaveConfirmDialog(inflate);
                } else {
                    if (fastReplyWindow != null) {
                        fastReplyWindow.dismiss();
                    }
                    fastReplyAdapter.setEditMode(false);
                    fastReplyAdapter.notifyDataSetChanged();
                }
            }
        });

        FastReplyAdapter adapter = new FastReplyAdapter(this, fastReplyList, fastReplyItemClickListener, inflate);

        // Stored in the field so the click listeners, the confirm dialog and the save callback
        // reach the same adapter.
        fastReplyAdapter = adapter;

        recyclerView.setAdapter(adapter);

        SimpleItemTouchCallBack callback = new SimpleItemTouchCallBack(adapter);
        // Swiping is turned off, so rows can only be dragged to reorder them. Deleting goes
        // through the delete icon.
        callback.setmSwipeEnable(false);

        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
    }

    public void onSaveFastReplySuccess(View view) {
        // Returns the popup to read-only mode after a successful save.
        view.findViewById(R.id.save).setVisibility(View.GONE);
        view.findViewById(R.id.insect).setVisibility(View.GONE);
        view.findViewById(R.id.edit).setVisibility(View.VISIBLE);
        fastReplyAdapter.setEditMode(false);
        fastReplyAdapter.notifyDataSetChanged();
        //同步本地缓存的评语
        List<String> list = MyApplication.getInstance().getStringList();
        if (list != null) {
            // The application's cached list is refilled in place, so the next onCommentsClick
            // loads the saved comments. A null cache is left alone.
            list.clear();
            list.addAll(fastReplyList);
        }
    }

    @Override
    public void onError(boolean isShowNoDataView, String errorMessage) {
        // Closes the loading dialog and shows a fixed network message. Neither argument is used.
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
    }

    @Override
    public void onScoreResponse(String s) {
        // Writes a score recognised from the pen into the current question view, or into the
        // current sub question view for composite questions. After 50 ms it reads the score back
        // and shows it only when it is not empty.
        ToastHelper.show(mContext, "评分结果：" + s);
        if (PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()))) {
            //现在是综合题
            final PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            final ChildPaperFragment childPaperFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter).getItem(fragment.mChildViewPager.getCurrentItem());

            if (childPaperFragment != null && childPaperFragment.mPaperQuestin != null) {
                //分数赋值
                ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).setQuestionScore(s);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String questionScore = ((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).getQuestionScore();
                        if (!TextUtils.isEmpty(questionScore)) {
                            ToastHelper.show(mContext, "识别打分: " + questionScore);
                        }
                    }
                }, 50);
            }

        } else {
            //普通题目
            final PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            if (paperFragment != null && paperFragment.mPaperQuestin != null) {
                //分数赋值
                ((AbstractPaperQuestion) paperFragment.mPaperQuestin).setQuestionScore(s);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String questionScore = ((AbstractPaperQuestion) paperFragment.mPaperQuestin).getQuestionScore();
                        if (!TextUtils.isEmpty(questionScore)) {
                            ToastHelper.show(mContext, "识别打分: " + questionScore);
                        }
                    }
                }, 50);
            }
        }
    }

    @Override
    public void onGetHandwritingRecord(BaseResponse baseResponse) {
        super.onGetHandwritingRecord(baseResponse);
    }

    @Override
    public void onSaveHandwritingRecord(BaseResponse baseResponse) {
        super.onSaveHandwritingRecord(baseResponse);
    }

    @Override
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse paperTMatrixDataResponse) {
        super.onGetPaperTmatrixData(paperTMatrixDataResponse);
    }

    @Override
    public void onGetAllHandwritingRecord(final HandwritingRecordResponse handwritingRecordResponse) {
        super.onGetAllHandwritingRecord(handwritingRecordResponse);
    }

    public void setOriginalVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden view takes no space.
        originalTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void openBookOriginalScan(List<BookOriginal> imgs) {
        // Copies each entry's file id, page number and url into a BookContent, keeping the order,
        // and opens the scan viewer under a fixed title.
        ArrayList<BookContent> bookImgList = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            BookContent temp = new BookContent();
            temp.fileId = imgs.get(i).picFileId;
            temp.bookPageNo = imgs.get(i).bookPageNo;
            temp.fileUrl = imgs.get(i).picFileUrl;
            bookImgList.add(temp);
        }
        Intent intent = new Intent(this, BookOriginalScanActivity.class);
        //查看原卷
        intent.putExtra("bookContents", bookImgList);
        intent.putExtra("title", "查看原卷");
        startActivity(intent);
    }

    @Override
    public void processDot(PointData data) {
    }

    @Override
    public void showNomatching() {

    }

    @Override
    public void submitPaper(boolean isForceSubmit) {

    }

    @Override
    public void connectedBpen() {

    }

    @Override
    public void onSubmitAnswerError(String error) {

    }

    @Override
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse response) {

    }


    @Override
    public void saveHandwritingRecord(String paperId, String recordKey, String questionId, String role, QuestionHandwritingBean handwritingBean) {
        // Ignores paperId, questionId and role, and saves the record under the job id and the
        // current student with the fixed role "c".
        questionPresent.saveHandwritingRecord(mJobId, recordKey, studentUserId, "c", handwritingBean);
    }

    @Override
    public void onResume() {
        // Both application flags are set before the base resume runs, and onDestroy clears them
        // after the base teardown.
        MyApplication.getInstance().syncing = true;
        MyApplication.getInstance().paused = true;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may be null if setup did not reach initParams.
        if (questionPresent != null) {
            questionPresent.onStop();
        }
        MyApplication.getInstance().syncing = false;
        MyApplication.getInstance().paused = false;
    }

    @Override
    public void updatePenSetting(final boolean isConnected) {
        // The base class handles the pen first. The icon and text are then updated on the UI
        // thread, since this may be called from another thread, and skipped while the views are
        // not yet bound.
        super.updatePenSetting(isConnected);
        if (penStateImage != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isConnected) {
                        penStateImage.setImageResource(R.drawable.iv_pen_black_connected);
                        penStateText.setText("已连接");
                    } else {
                        penStateImage.setImageResource(R.drawable.iv_pen_black);
                        penStateText.setText("未连接");
                    }
                }
            });

        }
    }

    @Override
    public void onPaperCommentImageClick(int position, List<String> commentImgList) {
        // The images are copied into an ArrayList for the intent, and the gallery opens at the
        // tapped image with imageType 1.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(commentImgList);
        Intent intent = new Intent(this, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", list);
        intent.putExtra("imageType", 1);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
