/*
 * Shows one exercise-book question to a teacher: the question and its answer set are rendered as
 * HTML in two WebViews, the host activity's classes appear as horizontal tabs with each class's
 * right rate, and a bar chart shows how many students chose each option in the selected class.
 * newInstance packs the question tree and index into arguments. initParams reads them back,
 * initView binds views and picks a starting class, and loadData asks the presenter for that
 * class's graph data. updateGraph fills the chart and counts from a BookGraphBean. Tapping a tab
 * reselects the class and re-requests the graph, and tapping a bar opens a popup of that option's
 * students; both popups share the popupWindow field.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.teltevia.excerciseBook.ui.ShowWebViewPicActivity;
import com.response.ClassListResponse;
import com.zaltano.acc369common.databinding.BookClassAvgItemBinding;
import com.zaltano.acc369common.databinding.BookPaperDetailBinding;
import com.zaltano.acc369common.model.bean.BookClassAvgRateListBean;
import com.zaltano.acc369common.model.bean.BookGraphBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.widget.BookGraphView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The class also serves as the click listener for the class right-rate label and the
 * reviewed-count label; onClick tells them apart by view id.
 */
public class BookPaperDetailFragment extends YsMvpBindingFragment<ValtaTroPresenter, BookPaperDetailBinding> implements View.OnClickListener {
    private static final String TAG = "LazyloadBookPaperFragment";
    private WebView questionWebView;
    /**
     * Class whose graph is shown; it is set in initView and on each tab click, and ClassTabAdapter
     * highlights the tab whose grade class name matches it.
     */
    private ClassListResponse.DataBean.ClassListBean selectedClass;
    /**
     * Comes from the host activity's copyClassList; initView writes each class's rightRateStr into
     * these entries before the tabs are bound.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    public BookGraphView chartView;
    private TextView answerCountText;
    private TextView correctCountText;
    private RecyclerView classListView;
    private HorizontalScrollView classScrollView;
    private NestedScrollView mainScrollView;
    private PopupWindow popupWindow;
    private List<BookClassAvgRateListBean> classAvgRateList;
    private int index;
    private TmatrixTestBookQuestionTree questionTree;
    /**
     * Time of the last ACTION_DOWN on the question WebView, read on ACTION_UP to tell a quick tap
     * from a press held longer than 300 ms.
     */
    private long lastTouchTime = 0L;

    /**
     * The argument keys "index" and "treeQuestion" must match the ones initParams reads back.
     */
    public static Fragment newInstance(TmatrixTestBookQuestionTree question, int index) {
        Fragment f = new BookPaperDetailFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("index", index);
        bdl.putSerializable("treeQuestion", question);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // getArguments is only non-null when the fragment was built through newInstance or
        // otherwise given arguments.
        questionTree = (TmatrixTestBookQuestionTree) getArguments().getSerializable("treeQuestion");
        index = getArguments().getInt("index", 0);

    }

    @Override
    public void initView(View v) {
        chartView = getContentViewBinding().barView;
        answerCountText = getContentViewBinding().barTitle;
        correctCountText = getContentViewBinding().barTitle2;
        classScrollView = getContentViewBinding().horizontalScollview;
        mainScrollView = getContentViewBinding().scrollViewMain;
        TextView tvQuestionType = getContentViewBinding().tvQuestionType;

        questionWebView = getContentViewBinding().wvQuestionTitle;
        getContentViewBinding().tvClassRightRate.setOnClickListener(this);
        WebView wvCorrectAnswer = getContentViewBinding().wvCorrectAnswer;

        // Formatting with "%s" turns a null question type into the text "null" rather than
        // throwing.
        tvQuestionType.setText(String.format("%s", questionTree.getQuestionType()));
        // setupWebView runs before loading so the custom WebViewClient and the "control" JS
        // interface are in place when the page finishes.
        setupWebView(questionWebView, mActivity);
        // The asset base URL lets relative references in the generated HTML resolve against the
        // app's assets; the font size is PaperQuestion.mFontSize truncated to int.
        questionWebView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, questionTree.questionContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

        // TextUtils.isEmpty treats both null and "" as empty, so either case renders "无" (none)
        // instead of a blank page.
        wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, TextUtils.isEmpty(questionTree.answerSet) ? "无" : questionTree.answerSet, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

        classListView = getContentViewBinding().rvClasslist;
        // The host activity must be a CheckBookPaperActivity here, otherwise the cast throws
        // ClassCastException.
        classList = ((CheckBookPaperActivity) mActivity).copyClassList();
        classAvgRateList = questionTree.classAvgRateList;
        //将正确率计算结果保存到班级实体中
        if (!CollectionUtil.isEmpty(classList)) {
            // Each class is matched to rate entries by classId. If several entries share an id,
            // the last one wins, and classes with no entry keep their existing rightRateStr.
            for (int i = 0; i < classList.size(); i++) {
                ClassListResponse.DataBean.ClassListBean classBean = classList.get(i);
                if (!CollectionUtil.isEmpty(classAvgRateList)) {
                    for (int j = 0; j < classAvgRateList.size(); j++) {
                        BookClassAvgRateListBean bean = classAvgRateList.get(j);
                        if (classBean.getClassId().equals(bean.classId)) {
                            classBean.rightRateStr = bean.rightRateStr;
                        }
                    }
                }
            }
        }
        if (!CollectionUtil.isEmpty(classList)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            classListView.setLayoutManager(layoutManager);
            classListView.setAdapter(new ClassTabAdapter(mActivity, classList, R.layout.book_class_avg_item, classClickListener));
            if (mActivity instanceof CheckBookPaperActivity) {
                String classId = ((CheckBookPaperActivity) mActivity).getClassId();
                // When several classes share the activity's class id, the last match becomes
                // selected.
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).getClassId().equals(classId)) {
                        selectedClass = classList.get(i);
                    }
                }
            }
            //都没有选中班级筛选默认展示第一个班级
            if (selectedClass == null) {
                selectedClass = classList.get(0);
            }
            if (classList.size() == 1) { //如果只有一个班级平均正确率无意义直接隐藏
                getContentViewBinding().llAvgClass.setVisibility(View.GONE);
            }
        }

        //本题的整体班级正确率
        if (!TextUtils.isEmpty(questionTree.avgRightRateStr)) {
            getContentViewBinding().tvClassAvgRate.setText(questionTree.avgRightRateStr);
        } else {
            getContentViewBinding().tvClassAvgRate.setText("--");
        }
    }

    @Override
    public void loadData() {
        // selectedClass is null only when classList is empty, because initView otherwise falls
        // back to the first class; the initial request passes loading=false.
        if (selectedClass != null) {
            //请求本题在选定班级下的选项比例
            requestQuestionGraph(selectedClass.getClassId(), false);
        } else {
            setGraphVisibility(false);
        }
    }

    /**
     * Builds the graph request from the question tree's book, chapter and question ids plus the
     * chosen class id; the loading flag goes unchanged to the presenter.
     */
    private void requestQuestionGraph(String classId, boolean loading) {
        String bookId = questionTree.tmatrixTestBookId;
        String chapterId = questionTree.tmatrixTestBookChapterId;
        String questionId = questionTree.tmatrixTestBookQuestionId;
        ValtaTroPresenter.TestBookQuestionGraphRequest request = new ValtaTroPresenter.TestBookQuestionGraphRequest(classId, bookId, chapterId, questionId);
        mPresent.selectTestBookQuestionAnswerDetailByChapterId(request, this, loading);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // barTitle2 only has this listener while updateGraph shows its warning icon;
        // tvClassRightRate is wired permanently in initView.
        if (id == R.id.tv_class_right_rate) {
            showTipPopup(v, R.string.right_rata_tip2);
        } else if (id == R.id.barTitle2) {
            showTipPopup(v, R.string.correct_count_tip);
        }
    }

    /**
     * Keeps explicit references to the fragment and WebView so the delayed runnable can measure
     * the view and call back into scaleWebView.
     */
    class PaperWebViewClient extends WebViewClient {
        private final WebView webView;
        private final BookPaperDetailFragment fragment;

        public PaperWebViewClient(BookPaperDetailFragment fragment, WebView webView) {
            this.fragment = fragment;
            this.webView = webView;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The image click listener is injected after the page finishes, when the images are in
            // the DOM.
            JsInterationUtil.addImageClickListner(webView);
            // The 10 ms delay lets the WebView lay out the new content before it is measured.
            webView.postDelayed(new FitWidthRunnable(this), 10);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }


        class FitWidthRunnable implements Runnable {
            private final PaperWebViewClient client;

            public FitWidthRunnable(PaperWebViewClient client) {
                this.client = client;
            }

            @Override
            public void run() {
                // measure(0, 0) passes an UNSPECIFIED spec, so the measured width is the content's
                // natural width rather than one limited by the parent.
                client.webView.measure(0, 0);
                int width = client.webView.getMeasuredWidth();
                int screenWidth = AppUtil.getScreenWidth(client.fragment.mActivity);
                // Zooming starts only when the content is wider than the screen; narrower content
                // is left at its scale.
                if (screenWidth < width) {
                    client.fragment.scaleWebView(client.webView, width);
                }
            }
        }

    }

    /**
     * Zooms out one step, re-measures 10 ms later and recurses with the new width until the view
     * width is at least contentWidth - 1. The one-pixel tolerance absorbs rounding: a 1080 px view
     * with 1079 px content stops, because 1080 < 1078 is false. There is no step limit.
     */
    private void scaleWebView(WebView webView, int contentWidth) {
        if (webView.getWidth() < contentWidth - 1) {
            webView.zoomOut();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.measure(0, 0);
                    int width = webView.getMeasuredWidth();
                    scaleWebView(webView, width);
                }
            }, 10);
        }
    }

    /**
     * Same zoom loop as scaleWebView, but retry counts the steps and stops after five zoom-outs
     * (retry 0 to 4) even if the content is still wider.
     */
    private void retryScaleWebView(int retry, WebView webView, int contentWidth) {
        if (webView.getWidth() < contentWidth - 1 && retry < 5) {
            webView.zoomOut();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.measure(0, 0);
                    int width = webView.getMeasuredWidth();
                    retryScaleWebView(retry + 1, webView, width);
                }
            }, 10);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupWebView(WebView webView, Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(Color.TRANSPARENT);
        int fontSize = (int) PaperQuestion.mFontSize;

        // Setting both the fixed-width and the default font size keeps monospace and proportional
        // text at the same size.
        webView.getSettings().setDefaultFixedFontSize(fontSize);
        webView.getSettings().setDefaultFontSize(fontSize);
        // JavaScript is needed for the injected image click listener and for the page to call the
        // "control" interface.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release within 300 ms of the last press counts as a tap. Slower releases
                // return false at once, so long presses and drags never open the picture viewer.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastTouchTime > 300) {
                        return false;
                    }
                    // Only question HTML that contains the literal "background-image:url" opens
                    // the viewer, and the whole HTML string is passed as the "url" extra.
                    if (questionTree.questionContent.contains("background-image:url")) {

                        // isRepeatClick suppresses a second launch from rapid repeated taps.
                        if (ButtonUtil.isRepeatClick()) {
                            return false;
                        }
                        Intent intent = new Intent(mActivity, ShowWebViewPicActivity.class);
                        intent.putExtra("url", questionTree.questionContent);
                        startActivity(intent);
                    }

                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                }
                // Every path returns false, so the WebView still gets the event for scrolling,
                // zooming and its own clicks.
                return false;
            }
        });
        // Page scripts reach this object through the global name "control".
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");

        webView.setWebViewClient(new PaperWebViewClient(BookPaperDetailFragment.this, webView));
    }

    @Override
    public int getContentViewId() {
        return R.layout.book_paper_detail;
    }

    /**
     * With a non-empty choose list, shows the chart, axis labels, answered and reviewed counts,
     * and bar click handling. Otherwise it hides them all and, when toast is true, shows a "no
     * data" message.
     */
    public void updateGraph(BookGraphBean bookGraphBean, boolean toast) {
        if (!CollectionUtil.isEmpty(bookGraphBean.getChooseList())) {
            setGraphVisibility(true);
            for (BookGraphBean.ChooseListDTO dto : bookGraphBean.getChooseList()) {
                // Every option gets the question's answer set before the list is handed to the
                // chart.
                dto.answerSet = questionTree.answerSet;
            }
            chartView.setVisibility(View.VISIBLE);
            //根据所有选项的最大人数，将Y轴划分五个区域
            chartView.setArr(buildAxisLabels(bookGraphBean.getChooseList()));
            chartView.setmDatas(bookGraphBean.getChooseList());

            //显示作答人数第一行，批阅人数第二行
            answerCountText.setText("作答人数: " + bookGraphBean.getAnswerNum() + "/" + bookGraphBean.getTotalNum());
            correctCountText.setText("批阅人数: " + bookGraphBean.getCorrectNum() + "/" + bookGraphBean.getTotalNum());
            //作答人数<批阅人数时 在批阅人数后显示提示图标
            if (bookGraphBean.getAnswerNum() < bookGraphBean.getCorrectNum()) {
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.tanhao);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                correctCountText.setCompoundDrawables(null, null, drawable, null);
                // The reviewed-count label is clickable only while the warning icon shows; the
                // else branch clears both, so a later graph for another class resets it.
                correctCountText.setOnClickListener(this);
            } else {
                correctCountText.setCompoundDrawables(null, null, null, null);
                correctCountText.setOnClickListener(null);
            }


            // The listener is replaced on every update and captures this bookGraphBean, so a bar
            // index always maps into the most recent choose list.
            chartView.setBarViewClickListener(new BookGraphView.OnBarViewClickListener() {
                @Override
                public void onBarClick(int index) {
                    List<BookGraphBean.ChooseListDTO.StudentListDTO> studentList = bookGraphBean.getChooseList().get(index).getStudentList();
                    if (!CollectionUtil.isEmpty(studentList)) {
                        // Options with no students open nothing.
                        showStudentPopup(studentList);
                    }
                }
            });
        } else {
            setGraphVisibility(false);
            if (toast) {
                Toast("暂无统计数据");
            }
        }

    }


    /**
     * The two count labels and the chart are always shown or hidden together.
     */
    private void setGraphVisibility(boolean visible) {
        answerCountText.setVisibility(visible ? View.VISIBLE : View.GONE);
        correctCountText.setVisibility(visible ? View.VISIBLE : View.GONE);
        chartView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The tag read here is the adapter position stored by ClassTabAdapter.setItemData.
     */
    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ButtonUtil.isRepeatClick()) {
                int tag = (int) v.getTag();
                //先刷新整个列表将已经选中的班级颜色恢复出来
                classListView.getAdapter().notifyDataSetChanged();
                selectedClass = classList.get(tag);
                // loading=true shows the presenter's loading indicator on user-driven reloads,
                // unlike the initial silent load.
                requestQuestionGraph(selectedClass.getClassId(), true);
                //计算View的中心点与外层ScrollView中心点
                View view = classListView.getChildAt(tag);
                // Target x is the item's centre minus half of (ScreenUtil.getScreenWidth(mActivity) minus 60 dp),
                // which puts that centre in the middle of that span.
                classScrollView.smoothScrollTo(view.getLeft() + view.getWidth() / 2 - (jaydenxiao.com.expandabletextview.ScreenUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 60.0F)) / 2, 0);
            }

        }
    };

    public class ClassTabAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {
        /**
         * Reassigned on every bind, so it only refers to the most recently bound row.
         */
        private BookClassAvgItemBinding itemBinding;

        public ClassTabAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> beans, int defaultLayoutId, View.OnClickListener onClickListener) {
            super(context, beans, defaultLayoutId, onClickListener);

        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClassListResponse.DataBean.ClassListBean data) {
            itemBinding = (BookClassAvgItemBinding) holder.getBinding();
            itemBinding.tvClassName.setText(data.getGradeClassName());
            itemBinding.tvClassRightRate.setText(data.getRightRateStr());
            // The position tag is what classClickListener uses to index classList.
            itemBinding.item.setTag(position);
            itemBinding.item.setOnClickListener(mOnClickListener);
            // Highlighting compares grade class names, not ids, so two classes with the same name
            // would both appear selected.
            if (selectedClass != null && data.getGradeClassName().equals(selectedClass.getGradeClassName())) {
                itemBinding.item.setBackgroundResource(R.drawable.shape_rectangle_round_corner_4_zyb5_selected);
            } else {
                itemBinding.item.setBackgroundResource(R.drawable.shape_rectangle_round_corner_4_zyb5);
            }
        }
    }

    @Override
    public ValtaTroPresenter providePresent() {
        // The presenter is built on the host activity rather than on the fragment.
        return new ValtaTroPresenter(mActivity);
    }


    /**
     * 在锚点View下方显示提示文字的弹窗
     */
    public void showTipPopup(View anchor, int text) {

        View containView = LayoutInflater.from(mActivity).inflate(R.layout.popwidow_tip_layout, null);
        popupWindow = new PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(containView);
        //设置可焦点
        popupWindow.setFocusable(true);
        //设置可以与之交互
        popupWindow.setTouchable(true);
        //设置外部可以消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        ((TextView) containView.findViewById(R.id.tip)).setText(text);
        // showAsDropDown places the popup just below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor);

    }

    /**
     * Opens a full-screen popup at the bottom with a three-column grid of student names and a
     * count header; the close button dismisses whatever popupWindow refers to at that moment.
     */
    private void showStudentPopup(List<BookGraphBean.ChooseListDTO.StudentListDTO> studentList) {
        View containView = LayoutInflater.from(mActivity).inflate(R.layout.student_list_popwindow, null);
        popupWindow = new PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(containView);
        //设置可焦点
        popupWindow.setFocusable(true);
        //设置可以与之交互
        popupWindow.setTouchable(true);
        //设置外部可以消失
        popupWindow.setOutsideTouchable(true);
        TextView countText = containView.findViewById(R.id.count);
        // The header shows the number of students as "(共N人)", which reads as "N in total".
        countText.setText("(共" + studentList.size() + "人)");
        ImageView closeBtn = containView.findViewById(R.id.close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        RecyclerView recyclerView = containView.findViewById(R.id.recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        recyclerView.setLayoutManager(layoutManager);
        StudentListAdapter adapter = new StudentListAdapter(mActivity, studentList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        recyclerView.setAdapter(adapter);
        popupWindow.showAtLocation(containView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 根据人数构建对应的Y轴数据
     */
    private Object[] buildAxisLabels(List<BookGraphBean.ChooseListDTO> chooseList) {
        int max = 0;
        for (int i = 0; i < chooseList.size(); i++) {
            BookGraphBean.ChooseListDTO dto = chooseList.get(i);
            if (dto.getCount() > max) {
                max = dto.getCount();
            }
        }

        // Rounds max up one at a time to the next multiple of 10, forcing 0 up to 10, so max / 5
        // is always a whole number of at least 2.
        while (max % 10 != 0 || max == 0) {
            max++;
        }
        int interval = max / 5;

        List<Integer> arr = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            arr.add(max - interval * i);
        }
        return arr.toArray();
    }

    /**
     * Binds each student's name into a grid cell and tags the name view with its student for the
     * click listener.
     */
    public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.StudentViewHolder> {

        private View.OnClickListener itemClickListener;

        // 数据集
        private List<BookGraphBean.ChooseListDTO.StudentListDTO> students;
        private LayoutInflater inflater;


        public StudentListAdapter(Context context, List<BookGraphBean.ChooseListDTO.StudentListDTO> students, View.OnClickListener listener) {
            this.students = students;
            this.itemClickListener = listener;

            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty rather than throwing.
            return students == null ? 0 : students.size();
        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, int position) {
            BookGraphBean.ChooseListDTO.StudentListDTO student = students.get(position);
            holder.nameText.setText(student.getStudentName());
            // The tag carries the whole student object, so a click listener can tell which student
            // was tapped.
            holder.nameText.setTag(student);
            holder.nameText.setOnClickListener(itemClickListener);
        }

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; parent is
            // passed only for its layout params.
            View view = inflater.inflate(R.layout.answer_student_list_item, parent, false);
            return new StudentViewHolder(view);
        }

        public class StudentViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;

            public StudentViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name);
            }
        }
    }


}
