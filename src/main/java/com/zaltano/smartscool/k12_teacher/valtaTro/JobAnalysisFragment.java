/*
 * Shows a per-question homework analysis for the chapter open in the hosting
 * ChapterDetailTeachActivity, and opens a question's papers when one is tapped. loadData builds a
 * request from the current term and year bean and the activity's chapter and book, then passes it
 * to the presenter with this fragment. showAnalysis takes a BookQuestionAnilysis result, turns
 * each question's per-class figures into two rows of cells, and builds the same data into all
 * three form views. Pull-to-refresh calls loadData again. initView must run first, because
 * showAnalysis and finishRefresh use the views it assigns.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.YsMvpBindingFragment;
import com.response.ClassListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

import app.databinding.FragmentJobAnalysisBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JobAnalysisFragment extends YsMvpBindingFragment<ValtaTroPresenter, FragmentJobAnalysisBinding> implements OnRefreshListener {

    private FormListView formListView;
    private FormListView knowledgeFormListView;
    private FormListView questionTypeFormListView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Kept after showAnalysis so the click listener can look up a question by the tapped row's
     * position.
     */
    private List<BookQuestionAnilysis.QuestionRateListBean> questionRateList;//作业分析数据源
    private List<BookQuestionAnilysis.ClassListBean> classList;//班级数据源

    /**
     * Keeps only the application's classes whose subjectId matches the activity's currentListBean.
     * When currentListBean is null or the application list is empty, the result is an empty list,
     * never null.
     */
    public List<ClassListResponse.DataBean.ClassListBean> getSelectedClassList(){
        List<ClassListResponse.DataBean.ClassListBean> classListResult = ((TeacherApplication)mActivity.getApplication()).getClassList();
        List<ClassListResponse.DataBean.ClassListBean> selectClassList = new ArrayList<>();
        if(!CollectionUtil.isEmpty(classListResult)){
            for(int i = 0;i<classListResult.size();i++){
                ClassListResponse.DataBean.ClassListBean classBean = classListResult.get(i);
                ClassListResponse.DataBean.ClassListBean currentBean = getChapterActivity().currentListBean;
                if(currentBean != null && currentBean.getSubjectId().equals(classBean.getSubjectId())){
                    selectClassList.add(classBean);
                }
            }
        }
        return selectClassList;

    }

    public ChapterDetailTeachActivity getChapterActivity(){
        return (ChapterDetailTeachActivity) mActivity;
    }


    /**
     * With 2 classes and 3 questions this builds 3 FormDataBeans, each with 5 header cells, and
     * then adds a copy of the first at index 0, giving 4.
     */
    public void showAnalysis(BookQuestionAnilysis analysis){
        this.questionRateList = analysis.questionRateList;
        this.classList = analysis.classList;
        List<ClassListResponse.DataBean.ClassListBean> classBeans = new ArrayList<>();
        // Only formListView shows the empty state here; the knowledge and question-type views keep
        // whatever they showed before.
        if(CollectionUtil.isEmpty(classList) || CollectionUtil.isEmpty(questionRateList)){
            formListView.showNoData();
            return;
        }
        // These header beans carry only a class name, and the one list is shared by every
        // question's FormDataBean.
        for(int i = 0;i<classList.size();i++){
            ClassListResponse.DataBean.ClassListBean classBean = new ClassListResponse.DataBean.ClassListBean();
            classBean.setClassName(classList.get(i).className);
            classBeans.add(classBean);
        }
        //xBean表示同样题号下不同班级的列表 总共两行 正确率 和 平均用时 有同样的班级key

        List<FormDataBean> dataList = new ArrayList<>();
        for(int i = 0;i<questionRateList.size();i++){
            BookQuestionAnilysis.QuestionRateListBean rateBean = questionRateList.get(i);
            rateBean.xBeans = new ArrayList<>();
            List<TestFormBean.XBean> percentXBeans = new ArrayList<>();
            List<TestFormBean.XBean> useTimeXBeans = new ArrayList<>();
            // Pairs each class number with that class's value, so for classes c1 and c2 xBeans
            // becomes [[c1 percent, c2 percent], [c1 time, c2 time]]; index 0 feeds the accuracy
            // cell and index 1 the average-time cell.
            for(int j = 0;j<rateBean.classRateList.size();j++){
                BookQuestionAnilysis.QuestionRateListBean.ClassRateListBean classRateBean = rateBean.classRateList.get(j);
                percentXBeans.add(new TestFormBean.XBean(classRateBean.classNo,classRateBean.getAccuratePercent()));
                useTimeXBeans.add(new TestFormBean.XBean(classRateBean.classNo,classRateBean.getUseTime()));
            }
            rateBean.xBeans.add(percentXBeans);
            rateBean.xBeans.add(useTimeXBeans);
            List<FormTopBean> topBeans = new ArrayList<>();
            // Shows the question number and whether it is subjective; for example, number 3 with
            // baseType "s" gives "3 | 主", and any other baseType gives "3 | 客".
            topBeans.add(new FormTopBean("题号",String.format("%s | %s",""+rateBean.questionNumber,"s".equals(rateBean.baseType) ? "主" : "客")));
            topBeans.add(new FormTopBean("题型",rateBean.getQuestionType()));
            topBeans.add(new FormTopBean("难度","--"));
            topBeans.add(new FormTopBean("正确率",rateBean.xBeans.get(0)));
            topBeans.add(new FormTopBean("平均用时",rateBean.xBeans.get(1)));
            dataList.add(new FormDataBean(topBeans,classBeans));
        }
        //添加一个辅助头部里数据跟第一个一样
        dataList.add(0, dataList.get(0));
        // All three views get fresh adapters over the same dataList and click listener, so they
        // show identical rows.
        formListView.buildFormView(new BookQAnilysisLeftAdapter(mActivity,dataList,clickListener),new BookQAnilysisRightAdapter(mActivity,dataList,null));
        questionTypeFormListView.buildFormView(new BookQAnilysisLeftAdapter(mActivity,dataList,clickListener),new BookQAnilysisRightAdapter(mActivity,dataList,null));
        knowledgeFormListView.buildFormView(new BookQAnilysisLeftAdapter(mActivity,dataList,clickListener),new BookQAnilysisRightAdapter(mActivity,dataList,null));
    }

    /**
     * Reacts only to tv_left_bottom. The view tag must hold an Integer row position, because the
     * cast unboxes it.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_left_bottom:
                    // A repeat click reported by ButtonUtil returns before any Intent is built.
                    if(ButtonUtil.isRepeatClick()){
                        return;
                    }
                    int position = (int) v.getTag();
                    BookQuestionAnilysis.QuestionRateListBean rateBean = questionRateList.get(position);
                    Intent intent = new Intent(mActivity, CheckBookPaperActivity.class);
                    // The filtered class list is sent as Serializable, so the receiving activity
                    // gets the classes for the current subject.
                    intent.putExtra("selectClassList", (Serializable) getSelectedClassList());
                    intent.putExtra("tmatrixTestBookId", getChapterActivity().chapter.tmatrixTestBookId);
                    intent.putExtra("tmatrixTestBookChapterId", getChapterActivity().chapter.tmatrixTestBookChapterId);
                    intent.putExtra("tmatrixTestBookQuestionId", rateBean.tmatrixTestBookQuestionId);
                    intent.putExtra("bookChapter", getChapterActivity().chapter);
                    intent.putExtra("position",position);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_analysis;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView(View rootView) {
        formListView = (FormListView) rootView.findViewById(R.id.form_listview);
        knowledgeFormListView = (FormListView) rootView.findViewById(R.id.form_knowledge);
        questionTypeFormListView = (FormListView) rootView.findViewById(R.id.form_question_type);
        // The refresh layout comes from the binding, while the form views are looked up by id.
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is offered, because the analysis arrives in a single request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));
    }

    @Override
    public void loadData() {
        UserDataBean.ListBean listBean = getCurrentListBean();
        // Without a current term and year bean no request can be built, so any running refresh is
        // ended here to stop the header from spinning. The null check covers calls made before
        // initView.
        if(listBean == null){
            if(refreshLayout != null){
                refreshLayout.finishRefresh();
            }
            return;
        }
        ValtaTroPresenter.SelectTaskBookQuestionRate selectTaskBookQuestionRate = new ValtaTroPresenter.SelectTaskBookQuestionRate();
        selectTaskBookQuestionRate.termId = listBean.getTermId();
        selectTaskBookQuestionRate.yearId = listBean.getYearId();
        selectTaskBookQuestionRate.tmatrixTestBookChapterId = getChapterActivity().chapter.tmatrixTestBookChapterId;
        selectTaskBookQuestionRate.tmatrixTestBookId = getChapterActivity().book.tmatrixTestBookId;
        // The presenter gets this fragment along with the request.
        mPresent.selectTaskBookQuestionRate(this,selectTaskBookQuestionRate);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    public void loadDataIfAttached(){
        // The cast returns null only when mActivity is null, so this skips loading until the
        // fragment has an activity.
        if(getChapterActivity() != null){
            loadData();
        }
    }

    /**
     * Must be called after initView; there is no null check here, unlike in loadData.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }
}
