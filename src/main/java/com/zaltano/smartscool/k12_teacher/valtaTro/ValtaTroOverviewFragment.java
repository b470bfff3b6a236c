/*
 * Shows two panels, one for accuracy and one for finish time, and each panel can switch between a
 * line chart and a form table using its own radio group. initView binds every view field first and
 * hooks up the listeners. It then parses the embedded JSON into TwoLevelData rows and passes the
 * same list to setChartData and then to showForms. Those two methods use the chart and form
 * fields, so they must run after the bindings are assigned. onCheckedChanged only toggles
 * visibility inside the panel whose button changed. onClick opens BookWeakPointsListActivity from
 * the single list item, after a repeat-click guard.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentJobAllOverviewBinding;
import app.databinding.JobOverviewAllItemBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.google.gson.Gson;
import com.response.BarTestBean;
import com.widget.AiLineChartView;
import com.widget.FormListView;
import com.widget.NoRelateLeftAdapter;
import com.widget.NoRelateRightAdapter;
import com.widget.TwoLevelData;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both radio groups and for the list item clicks. Because of this, the
 * checked ids in both groups must all differ for the switch in onCheckedChanged to tell the panels
 * apart.
 */
public class ValtaTroOverviewFragment extends YsMvpBindingFragment<ValtaTroPresenter, FragmentJobAllOverviewBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Holds exactly one placeholder item, whose click opens the weak-points list.
     */
    private RecyclerView recyclerView;

    /**
     * Switches the accuracy panel between accuracyChart and accuracyForm.
     */
    private RadioGroup accuracyRadioGroup;
    /**
     * Switches the finish-time panel between finishTimeChart and finishTimeForm.
     */
    private RadioGroup finishTimeRadioGroup;

    /**
     * Receives the copied rows from setChartData, with the accuracy axis labels.
     */
    private AiLineChartView accuracyChart;
    /**
     * Receives the same copied rows as accuracyChart, but with a minutes unit label.
     */
    private AiLineChartView finishTimeChart;

    /**
     * Filled by showForms with the same row list as finishTimeForm, through its own pair of
     * adapters.
     */
    private FormListView accuracyForm;
    private FormListView finishTimeForm;

    /**
     * Turns each TwoLevelData into one FormDataBean row. The first cell pairs a fixed label with
     * indexName, and the following cells hold one entry per dataStatVoList item. The list must be
     * non-empty and each dataStatVoList non-null, because get(0) and size() are called without
     * checks.
     */
    private void showForms(List<TwoLevelData> twoDataList) {
        List<FormDataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < twoDataList.size(); i++) {
            List<FormTopBean> formTopBeans = new ArrayList<>();
            TwoLevelData data = twoDataList.get(i);
            List<TwoLevelData.DataStatVoListBean> dataStatVoList = data.dataStatVoList;
            // Adds one cell per data entry, keeping its source order. For the first embedded row,
            // this gives three cells with totalScore 64, 54 and 14, formatted by
            // StringUtil.formatZeroDecimalPoint.
            for (int j = 0; j < dataStatVoList.size(); j++) {
                TwoLevelData.DataStatVoListBean dataStatVoListBean = dataStatVoList.get(j);
                formTopBeans.add(new FormTopBean(dataStatVoListBean.dataName, StringUtil.formatZeroDecimalPoint(dataStatVoListBean.totalScore)));
            }
            // Inserted at index 0 after the loop, so the indexName cell always comes before the
            // data cells. The first embedded row therefore becomes the label with "0-20%",
            // followed by the three score cells.
            formTopBeans.add(0, new FormTopBean("正确率", data.indexName));

            dataBeanList.add(new FormDataBean(formTopBeans));
        }
        // Puts the first row's object in again at index 0, so the list holds n+1 entries and its
        // first two are the same instance. With the five embedded rows, six entries reach the
        // adapters.
        dataBeanList.add(0, dataBeanList.get(0));
        // Each form gets new left and right adapters, but both share the one dataBeanList. A
        // change to that list is seen by both forms.
        accuracyForm.buildFormView(new NoRelateLeftAdapter(mActivity, dataBeanList, null),
                new NoRelateRightAdapter(mActivity, dataBeanList, null));
        finishTimeForm.buildFormView(new NoRelateLeftAdapter(mActivity, dataBeanList, null),
                new NoRelateRightAdapter(mActivity, dataBeanList, null));
    }

    /**
     * Supplies the presenter the base MVP fragment works with, built on the hosting activity.
     */
    @Override
    public ValtaTroPresenter providePresent() {
        return new ValtaTroPresenter(mActivity);
    }

    /**
     * Builds a copy of the rows that carries only indexName and, for each data entry, totalScore
     * and dataName. Every other parsed field is left out, and the caller's list is never passed to
     * the charts. A null or empty input still reaches both charts as an empty list.
     */
    public void setChartData(List<TwoLevelData> exampleDataBeans) {
        List<TwoLevelData> testDataBeans = new ArrayList<>();
        if (!CollectionUtil.isEmpty(exampleDataBeans)) {
            for (int i = 0; i < exampleDataBeans.size(); i++) {
                TwoLevelData data = new TwoLevelData();
                data.indexName = exampleDataBeans.get(i).indexName;
                data.dataStatVoList = new ArrayList<>();
                // A row whose dataStatVoList is null or empty keeps the fresh empty list, so the
                // charts never receive a null inner list from this method.
                if (!CollectionUtil.isEmpty(exampleDataBeans.get(i).dataStatVoList)) {
                    for (int j = 0; j < exampleDataBeans.get(i).dataStatVoList.size(); j++) {
                        TwoLevelData.DataStatVoListBean dataStatVoListBean = new TwoLevelData.DataStatVoListBean();
                        dataStatVoListBean.totalScore = exampleDataBeans.get(i).dataStatVoList.get(j).totalScore;
                        dataStatVoListBean.dataName = exampleDataBeans.get(i).dataStatVoList.get(j).dataName;
                        data.dataStatVoList.add(dataStatVoListBean);
                    }
                }
                testDataBeans.add(data);
            }
        }
        // Both charts get the same testDataBeans list and the same first label. Only the last
        // argument differs: here the accuracy label, and on the next line a minutes label.
        accuracyChart.buildDate(testDataBeans, null, "人数", "正确率");
        finishTimeChart.buildDate(testDataBeans, null, "人数","分钟");
    }

    @Override
    public void initView(View contentView) {

        // All view references come from the generated binding and are cached in fields for the
        // other methods.
        recyclerView = getContentViewBinding().recyclerView;
        accuracyRadioGroup = getContentViewBinding().radioGroup;
        finishTimeRadioGroup = getContentViewBinding().secondRadioGroup;

        // Both groups report to this fragment. onCheckedChanged decides which panel to change from
        // checkedId alone and ignores the group argument.
        accuracyRadioGroup.setOnCheckedChangeListener(this);
        finishTimeRadioGroup.setOnCheckedChangeListener(this);
        accuracyChart = getContentViewBinding().lineChart;
        finishTimeChart = getContentViewBinding().secondLineChart;
        accuracyForm = getContentViewBinding().formList;
        finishTimeForm = getContentViewBinding().secondFormList;

        // Returning false stops this layout manager from scrolling vertically, so the list never
        // scrolls on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // One plain Object gives the adapter exactly one item to bind. Its value is never read in
        // setItemData.
        List datasource = new ArrayList<>();
        datasource.add(new Object());
        recyclerView.setAdapter(new BaseRecyclerAdapter(mActivity, datasource, R.layout.adapter_job_overview_all_item, this) {

            @Override
            public void setItemData(BaseViewHolder viewHolder, int position, Object o) {
                JobOverviewAllItemBinding binding = (JobOverviewAllItemBinding) viewHolder.getBinding();
                // Routes clicks on the item's root layout to the adapter's mOnClickListener.
                // onClick below only reacts to views whose id is ll_weak.
                binding.rootLayout.setOnClickListener(mOnClickListener);

            }
        });

        //图表测试数据
        Gson gson = new Gson();
        // Parses the embedded JSON with Gson. If parsing yields no data or rows, the next line or
        // showForms fails with a null or index exception.
        BarTestBean bean = gson.fromJson(mockJson, BarTestBean.class);
        List<TwoLevelData> twoDataList = bean.data.rows;
        // Runs before showForms. It copies twoDataList, so the charts and the forms work from
        // separate lists built from the same parsed rows.
        setChartData(twoDataList);

        showForms(twoDataList);
    }

    /**
     * Five rows with indexName from "0-20%" to "80-100%", each holding three dataStatVoList
     * entries. This class only reads indexName, and dataName and totalScore from each entry; the
     * other keys have no effect on what is shown.
     */
    private static String mockJson = "{\n" +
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
            "                        \"dataName\": \"初一1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 74.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 54\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初一2班\",\n" +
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
            "                        \"dataName\": \"初一1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 64.8,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 38\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初一2班\",\n" +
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
            "                        \"dataName\": \"初一1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 69.33,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 60\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初一2班\",\n" +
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
            "                        \"dataName\": \"初一1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 80.0,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 76\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初一2班\",\n" +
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
            "                        \"dataName\": \"初一1班\",\n" +
            "                        \"dataSort\": \"JX2022011101\",\n" +
            "                        \"dataTotalScorePercent\": 86.67,\n" +
            "                        \"dataType\": \"class\",\n" +
            "                        \"totalScore\": 46\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"dataId\": \"17e7533a6d884b81aa2ef6abbc2a9af1\",\n" +
            "                        \"dataName\": \"初一2班\",\n" +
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
     * The layout inflated for this fragment, whose generated binding is
     * FragmentJobAllOverviewBinding.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_job_all_overview;
    }

    @Override
    public int getTopbarViewId() {
        // No resource id is supplied for a top bar.
        return 0;
    }

    /**
     * 按钮切换监听事件
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case hides one view of a panel and shows its partner, and never touches the other
        // panel. Any id not listed leaves all four views unchanged, so their starting visibility
        // comes from the layout.
        switch (checkedId) {
            case R.id.rbtn_accuracy_form:
                accuracyChart.setVisibility(View.GONE);
                accuracyForm.setVisibility(View.VISIBLE);
                break;
            case R.id.rbtn_accuracy_histogram:
                accuracyChart.setVisibility(View.VISIBLE);
                accuracyForm.setVisibility(View.GONE);
                break;
            case R.id.rbtn_finish_time_form:
                finishTimeChart.setVisibility(View.GONE);
                finishTimeForm.setVisibility(View.VISIBLE);
                break;
            case R.id.rbtn_finish_time_histogram:
                finishTimeChart.setVisibility(View.VISIBLE);
                finishTimeForm.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Nothing is fetched here; the charts and forms are filled only from initView.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        // Drops a click that ButtonUtil.isRepeatClick reports as a repeat, so a quick double tap
        // does not start the activity twice.
        if (ButtonUtil.isRepeatClick()) {
            return;
        }
        // Only ll_weak is handled; a click on any other view is ignored after passing the repeat
        // check.
        switch (v.getId()){
            case R.id.ll_weak:
                // Opens the weak-points list with a plain intent that carries no extras.
                startActivity(new Intent(mActivity, BookWeakPointsListActivity.class));
                break;
        }
    }
}
