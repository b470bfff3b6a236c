/*
 * Shows per-question results of a book chapter for the current term in three form views. loadData
 * sends the request through the presenter, and setAnalysisData turns a BookQuestionAnilysis into
 * rows. Each row holds a question's number and kind, its type, a placeholder difficulty, and
 * per-class correct-rate and average-time series keyed by class number. The question and class
 * lists kept from the last non-empty reply are what questionClickListener reads when a question
 * cell is tapped to open the paper view. Pull-to-refresh reruns loadData, and finishRefresh stops
 * the spinner.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.YsMvpBindingFragment;
import com.response.ClassListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.widget.BookQAnilysisLeftAdapter;
import com.widget.BookQAnilysisRightAdapter;
import com.widget.FormListView;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.data.TestFormBean;
import com.zaltano.acc369common.data.network.BookQuestionAnilysis;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import app.databinding.JobAllAnalysisFragmentBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionAnalysisFragment extends YsMvpBindingFragment<ValtaTroPresenter, JobAllAnalysisFragmentBinding> implements OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private FormListView formListView1;
    private FormListView formListView2;
    private FormListView formListView3;
    /**
     * Set by setAnalysisData only from a reply that has both classes and questions, and null until
     * then; questionClickListener indexes it by the tapped cell's tag.
     */
    private List<BookQuestionAnilysis.QuestionRateListBean> questionRateList;
    private List<BookQuestionAnilysis.ClassListBean> classList;

    /**
     * Keeps the application's classes whose subject id equals that of the host activity's
     * currentListBean, in the order of the application list. Returns a new list, which is empty
     * when the application list is empty or the activity has no currentListBean.
     */
    public List<ClassListResponse.DataBean.ClassListBean> getSelectedClassList() {
        List<ClassListResponse.DataBean.ClassListBean> selectedMembers = ((TeacherApplication) mActivity.getApplication()).getClassList();
        List<ClassListResponse.DataBean.ClassListBean> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(selectedMembers)) {
            for (int i = 0; i < selectedMembers.size(); i++) {
                ClassListResponse.DataBean.ClassListBean member = selectedMembers.get(i);
                ClassListResponse.DataBean.ClassListBean memberDetail = getChapterActivity().currentListBean;
                if (memberDetail != null && memberDetail.getSubjectId().equals(member.getSubjectId())) {
                    list.add(member);
                }
            }
        }

        return list;
    }

    /**
     * Callers rely on the host being ChapterAllDetailTeachActivity; any other host makes this cast
     * throw ClassCastException.
     */
    public ChapterAllDetailTeachActivity getChapterActivity() {
    return (ChapterAllDetailTeachActivity) mActivity;
}

    /**
     * Fields are assigned only after the empty checks, so the click listener keeps indexing the
     * question list that the forms show.
     */
    public void setAnalysisData(BookQuestionAnilysis bean) {
        // With no classes there are no column headers to build, and with no questions there are no
        // rows, so the forms keep their previous content.
        if (CollectionUtil.isEmpty(bean.classList) || CollectionUtil.isEmpty(bean.questionRateList)) return;
        this.questionRateList = bean.questionRateList;
        this.classList = bean.classList;

        // Column headers shared by every row: one bean per class with only the class name set, in
        // reply order.
        List<ClassListResponse.DataBean.ClassListBean> _classList = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            ClassListResponse.DataBean.ClassListBean obj = new ClassListResponse.DataBean.ClassListBean();
            obj.setClassName(classList.get(i).className);
            _classList.add(obj);
        }


        List<FormDataBean> list = new ArrayList<>();
        for (int i = 0; i<questionRateList.size(); i++) {
            BookQuestionAnilysis.QuestionRateListBean question = questionRateList.get(i);
            // xBeans is rebuilt on each call, so an earlier call on the same bean leaves nothing
            // behind. Index 0 holds the correct-rate series and index 1 the time series, and the
            // two cells below read them by that position.
            question.xBeans = new ArrayList<>();
            List<TestFormBean.XBean> correctRateList = new ArrayList<>();
            List<TestFormBean.XBean> useTimeList = new ArrayList<>();
            for (int j = 0; j<question.classRateList.size(); j++) {
                BookQuestionAnilysis.QuestionRateListBean.ClassRateListBean clsRate = question.classRateList.get(j);
                // Each point pairs a class number with that class's value, so a class missing from
                // classRateList simply has no point for this question.
                correctRateList.add(new TestFormBean.XBean(clsRate.classNo, clsRate.getAccuratePercent()));
                useTimeList.add(new TestFormBean.XBean(clsRate.classNo, clsRate.getUseTime()));
            }
            question.xBeans.add(correctRateList);
            question.xBeans.add(useTimeList);
            List<FormTopBean> data = new ArrayList<>();
            // The number cell joins the question number with 主 when baseType is "s" and 客
            // otherwise; for example, number 3 with baseType "s" gives "3 | 主". Difficulty is
            // always shown as "--".
            data.add(new FormTopBean("题号", String.format("%s | %s",question.questionNumber + "", "s".equals(question.baseType) ? "主" : "客")));
            data.add(new FormTopBean("题型", question.getQuestionType()));
            data.add(new FormTopBean("难度", "--"));
            data.add(new FormTopBean("正确率",question.xBeans.get(0)));
            data.add(new FormTopBean("平均用时",question.xBeans.get(1)));
            list.add(new FormDataBean(data, _classList));
        }
        // The first row is inserted again at index 0, so n questions give n+1 rows. list.get(0)
        // cannot fail here because the early return above ensures at least one question.
        list.add(0, list.get(0));


        // Each of the three form views gets its own adapter pair over the same row list. Left
        // adapters route taps to questionClickListener, and right adapters get no listener.
        BookQAnilysisLeftAdapter BookQAnilysisLeftAdapter = new BookQAnilysisLeftAdapter(mActivity, list, questionClickListener);
        BookQAnilysisRightAdapter BookQAnilysisRightAdapter = new BookQAnilysisRightAdapter(mActivity, list, null);

        formListView1.buildFormView(BookQAnilysisLeftAdapter, BookQAnilysisRightAdapter);

        BookQAnilysisLeftAdapter BookQAnilysisLeftAdapter2 = new BookQAnilysisLeftAdapter(mActivity, list, questionClickListener);
        BookQAnilysisRightAdapter BookQAnilysisRightAdapter2 = new BookQAnilysisRightAdapter(mActivity, list, null);

        formListView2.buildFormView(BookQAnilysisLeftAdapter2, BookQAnilysisRightAdapter2);

        BookQAnilysisLeftAdapter BookQAnilysisLeftAdapter3 = new BookQAnilysisLeftAdapter(mActivity, list, questionClickListener);
        BookQAnilysisRightAdapter BookQAnilysisRightAdapter3 = new BookQAnilysisRightAdapter(mActivity, list, null);

        formListView3.buildFormView(BookQAnilysisLeftAdapter3, BookQAnilysisRightAdapter3);
    }

    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_all_analysis;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void initView(View rootView) {
        formListView1 = (FormListView) rootView.findViewById(R.id.form1);
        formListView2 = (FormListView) rootView.findViewById(R.id.form2);
        formListView3 = (FormListView) rootView.findViewById(R.id.form3);

        // Pull-down refresh only: load-more is off, and each pull goes through onRefresh to
        // loadData.
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));
    }

    @Override
    public void loadData() {
        // Term and year come from the current semester bean. With none, no request is sent and the
        // spinner is stopped at once so it does not keep spinning.
        UserDataBean.ListBean listBean = getCurrentListBean();
        if (listBean != null) {
            ValtaTroPresenter.SelectTaskBookQuestionRate param = new ValtaTroPresenter.SelectTaskBookQuestionRate();
            param.termId = listBean.getTermId();
            param.yearId = listBean.getYearId();

            param.tmatrixTestBookChapterId = "tb004u1c3c1";



            // The book id comes from the host activity's book; the chapter id is the fixed string
            // above.
            param.tmatrixTestBookId = getChapterActivity().book.tmatrixTestBookId;
            mPresent.selectTaskBookQuestionRate(this, param);
        } else {
            finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Handles taps on the question cell only; taps on other view ids fall through the switch and
     * do nothing.
     */
    public View.OnClickListener questionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id){
                case R.id.tv_left_bottom:
                    // Rapid repeat taps are dropped so the paper activity is not started twice.
                    if(ButtonUtil.isRepeatClick()){
                        return;
                    }
                    // The adapter stores the row position in the view tag, and that position
                    // indexes questionRateList directly, which is set only after setAnalysisData
                    // has received data.
                    int position = (int) v.getTag();
                    BookQuestionAnilysis.QuestionRateListBean question = (BookQuestionAnilysis.QuestionRateListBean)questionRateList.get(position);
                    // CheckBookPaperActivity receives the subject-filtered classes, the chapter
                    // and question ids, the chapter, the reply's class list and the tapped
                    // position. The lists are cast to Serializable to fit putExtra.
                    Intent intent = new Intent(mActivity,  CheckBookPaperActivity.class);

                    List<ClassListResponse.DataBean.ClassListBean> selectedClassList = getSelectedClassList();
                    intent.putExtra("selectClassList", (Serializable) selectedClassList);

                    intent.putExtra("tmatrixTestBookId", getChapterActivity().chapter.tmatrixTestBookId);
                    intent.putExtra("tmatrixTestBookChapterId", getChapterActivity().chapter.tmatrixTestBookChapterId);
                    intent.putExtra("tmatrixTestBookQuestionId", question.tmatrixTestBookQuestionId);

                    intent.putExtra("bookChapter", getChapterActivity().chapter);
                    intent.putExtra("classList", (Serializable) classList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    break;
            }
        }
    };
}
