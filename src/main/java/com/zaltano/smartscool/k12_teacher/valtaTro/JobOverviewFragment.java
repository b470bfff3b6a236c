/*
 * Builds a homework overview screen entirely from two JSON strings embedded in the class: a
 * per-student table, two bar charts and two score-band tables. initView runs the whole flow in
 * order. It looks up the radio groups and table views, parses the student JSON with Gson into the
 * overview table, then takes the two charts from the view binding and parses the band JSON,
 * feeding the same rows to buildHistograms and buildRateAndTimeForms. Afterwards the two radio
 * groups swap each chart with its matching table through onCheckedChanged, and taps on bars or
 * overview cells only raise a toast.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.view.View;
import android.widget.RadioGroup;

import com.base.YsMvpBindingFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.BarTestBean;
import com.widget.AiVerticalBarView;
import com.widget.FormListView;
import com.widget.NoRelateLeftAdapter;
import com.widget.NoRelateRightAdapter;
import com.widget.OnFormClickListener;
import com.widget.OverviewFormLeftAdapter;
import com.widget.OverviewFormRightAdapter;
import com.widget.TwoLevelData;
import com.widget.VerticalBarView;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestBookAnswerRateBean;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import app.databinding.JobOverviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements the checked-change listener itself, so one callback serves both radio
 * groups and must tell them apart by button id.
 */
public class JobOverviewFragment extends YsMvpBindingFragment<ValtaTroPresenter, JobOverviewBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * overviewForm holds the per-student table, while accuracyForm and timeForm show the band
     * table in place of the matching chart.
     */
    private FormListView overviewForm, accuracyForm, timeForm;
    /**
     * These come from the view binding rather than findViewById and stay null until initView
     * assigns them, so buildHistograms fails if it runs before that point.
     */
    private AiVerticalBarView accuracyHistogram, timeHistogram;
    private RadioGroup accuracyGroup, finishTimeGroup;
    /**
     * Row labels for the overview table. Position i selects which student field fills row i in
     * buildOverviewForm, so reordering these names without changing those branches pairs a label
     * with a different field. The five names give five data rows.
     */
    private String[] indicatorNames = new String[]{"正确率", "批阅数", "完成人数", "薄弱知识点", "平均用时"};
    // built-in sample data shown in the forms and charts
    private static String studentRateJson = "[\n" +
            "    {\n" +
            "        \"accuratePercent\": \"0%\",\n" +
            "        \"correctState\": \"f\",\n" +
            "        \"emendCount\": 0,\n" +
            "        \"errorCount\": 10,\n" +
            "        \"questionCount\": 16,\n" +
            "        \"seatno\": 2,\n" +
            "        \"sex\": \"f\",\n" +
            "        \"studentid\": 343,\n" +
            "        \"studentname\": \"初中1班\",\n" +
            "        \"useTime\": 0.0,\n" +
            "        \"writeCount\": 10\n" +
            "    },\n" +
            "    {\n" +
            "        \"accuratePercent\": \"71.43%\",\n" +
            "        \"correctState\": \"f\",\n" +
            "        \"emendCount\": 0,\n" +
            "        \"errorCount\": 4,\n" +
            "        \"questionCount\": 16,\n" +
            "        \"seatno\": 3,\n" +
            "        \"sex\": \"f\",\n" +
            "        \"studentid\": 347,\n" +
            "        \"studentname\": \"初中2班\",\n" +
            "        \"useTime\": 0.0,\n" +
            "        \"writeCount\": 14\n" +
            "    },\n" +
            "    {\n" +
            "        \"accuratePercent\": \"0%\",\n" +
            "        \"correctState\": \"u\",\n" +
            "        \"errorCount\": 0,\n" +
            "        \"questionCount\": 16,\n" +
            "        \"seatno\": 4,\n" +
            "        \"sex\": \"m\",\n" +
            "        \"studentid\": 348,\n" +
            "        \"studentname\": \"初中3班\",\n" +
            "        \"useTime\": 0.0,\n" +
            "        \"writeCount\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"accuratePercent\": \"0%\",\n" +
            "        \"correctState\": \"u\",\n" +
            "        \"errorCount\": 0,\n" +
            "        \"questionCount\": 16,\n" +
            "        \"seatno\": 5,\n" +
            "        \"sex\": \"f\",\n" +
            "        \"studentid\": 349,\n" +
            "        \"studentname\": \"初中4班\",\n" +
            "        \"useTime\": 0.0,\n" +
            "        \"writeCount\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"accuratePercent\": \"100%\",\n" +
            "        \"correctState\": \"f\",\n" +
            "        \"emendCount\": 0,\n" +
            "        \"errorCount\": 0,\n" +
            "        \"questionCount\": 16,\n" +
            "        \"seatno\": 6,\n" +
            "        \"sex\": \"m\",\n" +
            "        \"studentid\": 350,\n" +
            "        \"studentname\": \"初中5班\",\n" +
            "        \"useTime\": 0.0,\n" +
            "        \"writeCount\": 2\n" +
            "    },\n" +
            "    {\n" +
            "        \"accuratePercent\": \"100%\",\n" +
            "        \"correctState\": \"f\",\n" +
            "        \"emendCount\": 0,\n" +
            "        \"errorCount\": 0,\n" +
            "        \"questionCount\": 16,\n" +
            "        \"seatno\": 7,\n" +
            "        \"sex\": \"m\",\n" +
            "        \"studentid\": 351,\n" +
            "        \"studentname\": \"初中6班\",\n" +
            "        \"useTime\": 0.0,\n" +
            "        \"writeCount\": 2\n" +
            "    }\n" +
            "]";
    /**
     * Band sample parsed in initView into BarTestBean. Its data.rows holds five accuracy bands,
     * from 0-20% to 80-100%, each with one grade-wide entry and two class entries. Only indexName
     * and each entry's dataName and totalScore reach the charts and tables.
     */
    private static String barTestJson = "{\n" +
            "    \"code\": \"200\",\n" +
            "    \"data\": {\n" +
            "        \"rows\": [\n" +
            "            {\n" +
            "                \"avgScore\": 20.0,\n" +
            "                \"avgScoreFormat\": \"20.00\",\n" +
            "                \"dataStatVoList\": [\n" +
            "                    {\n" +
            "                        \"dataId\": \"0\",\n" +
            "                        \"dataName\": \"全部年级\",\n" +
            "                        \"dataSort\": \"0\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"grade\",\n" +
            "                        \"totalScore\": 64\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 54\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中2班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 14\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"indexId\": \"e0943b13c8a246a1cd4d05287ea763ba\",\n" +
            "                \"indexName\": \"0-20%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"avgScore\": 50.0,\n" +
            "                \"avgScoreFormat\": \"50.00\",\n" +
            "                \"dataStatVoList\": [\n" +
            "                    {\n" +
            "                        \"dataId\": \"0\",\n" +
            "                        \"dataName\": \"全部年级\",\n" +
            "                        \"dataSort\": \"0\",\n" +
            "                        \"dataTotalScorePercent\": 64.8,\n" +
            "                        \"dataType\": \"grade\",\n" +
            "                        \"totalScore\": 32\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 64.8,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 38\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中2班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 64\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"indexId\": \"234965eeedf8b44dea0452970b120a4b\",\n" +
            "                \"indexName\": \"20-40%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"avgScore\": 30.0,\n" +
            "                \"avgScoreFormat\": \"30.00\",\n" +
            "                \"dataStatVoList\": [\n" +
            "                    {\n" +
            "                        \"dataId\": \"0\",\n" +
            "                        \"dataName\": \"全部年级\",\n" +
            "                        \"dataSort\": \"0\",\n" +
            "                        \"dataTotalScorePercent\": 69.33,\n" +
            "                        \"dataType\": \"grade\",\n" +
            "                        \"totalScore\": 20\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 69.33,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 60\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中2班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 54\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"indexId\": \"0f22fd29c1568828fcf9d215575c5186\",\n" +
            "                \"indexName\": \"40-60%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"avgScore\": 20.0,\n" +
            "                \"avgScoreFormat\": \"20.00\",\n" +
            "                \"dataStatVoList\": [\n" +
            "                    {\n" +
            "                        \"dataId\": \"0\",\n" +
            "                        \"dataName\": \"全部年级\",\n" +
            "                        \"dataSort\": \"0\",\n" +
            "                        \"dataTotalScorePercent\": 80.0,\n" +
            "                        \"dataType\": \"grade\",\n" +
            "                        \"totalScore\": 16\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 80.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 76\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中2班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 35\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"indexId\": \"4f104e5b7a70a96ce647d109a76f95a4\",\n" +
            "                \"indexName\": \"60-80%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"avgScore\": 30.0,\n" +
            "                \"avgScoreFormat\": \"30.00\",\n" +
            "                \"dataStatVoList\": [\n" +
            "                    {\n" +
            "                        \"dataId\": \"0\",\n" +
            "                        \"dataName\": \"全部年级\",\n" +
            "                        \"dataSort\": \"0\",\n" +
            "                        \"dataTotalScorePercent\": 86.67,\n" +
            "                        \"dataType\": \"grade\",\n" +
            "                        \"totalScore\": 26\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 86.67,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 46\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初中2班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 100\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"indexId\": \"96af2b974b3952d48e432d8cd001c3f4\",\n" +
            "                \"indexName\": \"80-100%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"total\": 5\n" +
            "    },\n" +
            "    \"msg\": \"查询成功\"\n" +
            "}";

    /**
     * The inflated layout must contain every radio group and table id that initView looks up, or
     * the casts and listener calls there fail.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_overview;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Builds the presenter around mActivity, the hosting activity held by the base fragment.
     */
    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    /**
     * Calls loadData only when getChapterActivity returns a non-null host. A host of another
     * activity type makes the cast throw instead of returning null.
     */
    public void reloadIfAttached() {
        if (getChapterActivity() != null) {
            loadData();
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * Casts the shared mActivity. A null mActivity yields null, while an activity of a different
     * type throws ClassCastException.
     */
    public ChapterDetailTeachActivity getChapterActivity() {
        return (ChapterDetailTeachActivity) mActivity;
    }

    /**
     * Both charts share this listener. A bar tap toasts the band name of the tapped TwoLevelData,
     * for example 40-60%, and ignores the position.
     */
    public VerticalBarView.OnVerticalBarClick barClickListener = new VerticalBarView.OnVerticalBarClick() {

        @Override
        public void VerticalBarClick(int position, TwoLevelData data) {
            Toast(data.indexName);
        }
    };

    /**
     * Copies each band into a fresh TwoLevelData that keeps only indexName and, per entry,
     * dataName and totalScore, so fields such as avgScore are dropped. A null or empty input still
     * builds both charts, from an empty list. Both charts receive the same list instance, so any
     * change one chart makes to it also shows in the other.
     */
    public void buildHistograms(List<TwoLevelData> dataList) {
        List<TwoLevelData> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                TwoLevelData twoLevelData = new TwoLevelData();
                twoLevelData.indexName = dataList.get(i).indexName;
                twoLevelData.dataStatVoList = new ArrayList<>();
                // A band whose entry list is null or empty still gets an empty dataStatVoList, so
                // the chart sees a band with no bars rather than a null.
                if (!CollectionUtil.isEmpty(dataList.get(i).dataStatVoList)) {
                    for (int j = 0; j < dataList.get(i).dataStatVoList.size(); j++) {
                        TwoLevelData.DataStatVoListBean bean = new TwoLevelData.DataStatVoListBean();
                        bean.totalScore = dataList.get(i).dataStatVoList.get(j).totalScore;
                        bean.dataName = dataList.get(i).dataStatVoList.get(j).dataName;
                        twoLevelData.dataStatVoList.add(bean);
                    }
                }
                list.add(twoLevelData);
            }
        }

        // The calls differ only in the last label string, so the time chart shows exactly the same
        // band data as the accuracy chart, under a minutes label.
        accuracyHistogram.buildDate(list, barClickListener, "人数", "正确率");
        timeHistogram.buildDate(list, barClickListener, "人数", "分钟");
    }

    @Override
    public void initView(View view) {
        // Both groups report to this fragment, and onCheckedChanged distinguishes them by the
        // checked button id, not by the group argument.
        accuracyGroup = (RadioGroup) view.findViewById(R.id.rg_accuracy);
        finishTimeGroup = (RadioGroup) view.findViewById(R.id.rg_finish_time);
        accuracyGroup.setOnCheckedChangeListener(this);
        finishTimeGroup.setOnCheckedChangeListener(this);

        overviewForm = (FormListView) view.findViewById(R.id.form_listview);
        accuracyForm = (FormListView) view.findViewById(R.id.form_rate);
        timeForm = (FormListView) view.findViewById(R.id.form_time);
        // One Gson instance parses both embedded strings. The TypeToken keeps the List element
        // type, which a plain List.class would lose to erasure.
        Gson gson = new Gson();
        List<TestBookAnswerRateBean> newOverviews = gson.fromJson(studentRateJson, new TypeToken<List<TestBookAnswerRateBean>>() {
        }.getType());
        // An empty or null parse result hides formOne instead of building the table.
        buildOverviewForm(newOverviews);

        // These assignments must come before buildHistograms below, which calls buildDate on both
        // fields.
        accuracyHistogram = getContentViewBinding().barChartLeft;
        timeHistogram = getContentViewBinding().barChartRight;
        // The parsed data.rows list is the band list, and the same instance feeds both the charts
        // and the band tables.
        BarTestBean testBean = gson.fromJson(barTestJson, BarTestBean.class);
        buildHistograms(testBean.data.rows);
        buildRateAndTimeForms(testBean.data.rows);
    }


    /**
     * Builds one row per indicator name. Each row starts with a header cell pairing 比较项 with the
     * indicator, followed by one cell per student in input order. With the six sample students
     * that gives five rows of seven cells. In row 0, the first sample student contributes a cell
     * pairing its studentname with 0%.
     */
    private void buildOverviewForm(List<TestBookAnswerRateBean> data) {
        if (CollectionUtil.isEmpty(data)) {
            getContentViewBinding().formOne.setVisibility(View.GONE);
            return;
        } else {
            getContentViewBinding().formOne.setVisibility(View.VISIBLE);
        }
        List<FormDataBean> formDataList = new ArrayList<>();
        // The outer loop runs over indicators and the inner loop over students, so each
        // FormDataBean holds one indicator across all students rather than one student's values.
        for (int i = 0; i < indicatorNames.length; i++) {
            List<FormTopBean> formDatas = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                TestBookAnswerRateBean dataBean = data.get(j);
                // The index i picks the field for the cell. Index 0 uses accuratePercent, 1
                // studentid, 2 writeCount as text, 3 seatno with the 个 suffix, and 4 emendCount.
                if (i == 0) {
                    FormTopBean completeNumberBean = new FormTopBean(dataBean.getStudentname(), dataBean.getAccuratePercent());
                    formDatas.add(completeNumberBean);
                }
                if (i == 1) {
                    FormTopBean completeNumberBean = new FormTopBean(dataBean.getStudentname(), dataBean.getStudentid());
                    formDatas.add(completeNumberBean);
                }
                if (i == 2) {
                    FormTopBean completeNumberBean = new FormTopBean(dataBean.getStudentname(), dataBean.getWriteCount() + "");
                    formDatas.add(completeNumberBean);
                }
                if (i == 3) {
                    FormTopBean completeNumberBean = new FormTopBean(dataBean.getStudentname(), dataBean.getSeatno() + "个");
                    formDatas.add(completeNumberBean);
                }
                if (i == 4) {
                    FormTopBean completeNumberBean = new FormTopBean(dataBean.getStudentname(), dataBean.getEmendCount());
                    formDatas.add(completeNumberBean);
                }
            }
            // The header cell is inserted at index 0 after the student loop, so it lands before
            // every student cell.
            FormTopBean completeNumberBean = new FormTopBean("比较项", indicatorNames[i]);
            formDatas.add(0, completeNumberBean);
            FormDataBean bean = new FormDataBean(formDatas);
            formDataList.add(bean);
        }
        // the first row is added twice
        formDataList.add(0, formDataList.get(0));
        // Both adapters get the same list. After the insertion above it has six entries, with
        // positions 0 and 1 holding one FormDataBean instance. Only the right adapter receives a
        // click listener.
        overviewForm.buildFormView(new OverviewFormLeftAdapter(mActivity, formDataList, null),
                new OverviewFormRightAdapter(mActivity, formDataList, formClickListener));
    }

    /**
     * Handles taps from the overview table's right side by toasting the row index followed by
     * fixed text. The column is ignored.
     */
    public OnFormClickListener formClickListener = new OnFormClickListener() {
        @Override
        public void onFormClick(View view, int row, int column) {
            Toast(row + " clolm");
        }
    };

    /**
     * Builds one row per band: a header cell pairing 正确率 with the band name, then one cell per
     * grade or class entry. The first sample band yields 0-20% followed by 全部年级, 初中1班 and 初中2班,
     * with totals 64, 54 and 14 before formatting. Neither the input list nor a band's entry list
     * is checked for null, so both must be non-null.
     */
    private void buildRateAndTimeForms(List<TwoLevelData> barTestData) {
        List<FormDataBean> formDataList = new ArrayList<>();
        for (int i = 0; i < barTestData.size(); i++) {
            List<FormTopBean> formDatas = new ArrayList<>();
            TwoLevelData data = barTestData.get(i);
            List<TwoLevelData.DataStatVoListBean> classData = data.dataStatVoList;
            for (int j = 0; j < classData.size(); j++) {
                TwoLevelData.DataStatVoListBean dataListBean = classData.get(j);
                // Cell text is totalScore as formatted by StringUtil.formatZeroDecimalPoint, keyed
                // by the entry's dataName.
                FormTopBean scoreBean = new FormTopBean(dataListBean.dataName, StringUtil.formatZeroDecimalPoint(dataListBean.totalScore));
                formDatas.add(scoreBean);
            }
            FormTopBean correctRateBean = new FormTopBean("正确率", data.indexName);
            formDatas.add(0, correctRateBean);

            formDataList.add(new FormDataBean(formDatas));
        }
        // the first row is added twice
        formDataList.add(0, formDataList.get(0));
        // Both tables share one row list, which again has six entries with the first band at
        // positions 0 and 1. Each table gets its own adapter pair, and no click listener is
        // attached.
        accuracyForm.buildFormView(new NoRelateLeftAdapter(mActivity, formDataList, null),
                new NoRelateRightAdapter(mActivity, formDataList, null));
        timeForm.buildFormView(new NoRelateLeftAdapter(mActivity, formDataList, null),
                new NoRelateRightAdapter(mActivity, formDataList, null));
    }

    /**
     * Each case shows one view of a pair and hides the other, so after any change exactly one of
     * the chart and the table is visible in that section. The accuracy and finish-time pairs
     * switch independently, and ids not listed fall to the default and change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_accuracy_histogram:
                accuracyForm.setVisibility(View.GONE);
                accuracyHistogram.setVisibility(View.VISIBLE);
                break;

            case R.id.rbtn_accuracy_form:
                accuracyForm.setVisibility(View.VISIBLE);
                accuracyHistogram.setVisibility(View.GONE);
                break;

            case R.id.rbtn_finish_time_histogram:
                timeForm.setVisibility(View.GONE);
                timeHistogram.setVisibility(View.VISIBLE);
                break;

            case R.id.rbtn_finish_time_form:
                timeForm.setVisibility(View.VISIBLE);
                timeHistogram.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
