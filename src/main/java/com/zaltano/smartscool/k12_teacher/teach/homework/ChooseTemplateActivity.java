/*
 * Lets a teacher pick a question-type template for a generated paper, with one swipeable page per
 * template. initView reads the knowledge ids and question counts from the intent and turns the
 * container's buttons into a single-choice group whose 1-based position is kept in selectedIndex.
 * loadData requests question types; onQuestionTypes stores them and then requests the subject's
 * templates. onTemplateGenerated builds one indicator dot and one TemplateChooseFragment per
 * template. Templates are only requested from onQuestionTypes, so the question types are stored
 * before any page is built.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ChooseTemplateBinding;

import com.base.YsMvpBindingActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.TemplateRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.presenter.GeneratePaperPresent;

import java.util.ArrayList;
import java.util.List;

import com.view.GeneratePaperView;

public class ChooseTemplateActivity extends YsMvpBindingActivity<GeneratePaperPresent, ChooseTemplateBinding> implements GeneratePaperView {

    public List<QuestionTypeBean> questionTypes;
    public List<QuestionTypeCount> questionCounts;
    public ArrayList<String> knowledgeIds = new ArrayList<>();
    public ViewPager viewPager;
    /**
     * 1-based position of the chosen container button, kept as a string; it starts at "1" without
     * changing the buttons' look, and getSelectedIndex exposes it.
     */
    private String selectedIndex = "1";

    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_template;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public GeneratePaperPresent providePresent() {
        return new GeneratePaperPresent(this);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "返回");//left menu
        TopbarMenu.setTitle(mActivity,"");// center menu
        // The field is replaced by the intent extra, which is null when the extra is absent; this
        // value and the question counts are passed to every template page.
        knowledgeIds = getIntent().getStringArrayListExtra("knowledgeIds");
        questionCounts = (List<QuestionTypeCount>) getIntent().getSerializableExtra("questionCounts");
        final LinearLayout buttonLayout = (LinearLayout) getContentViewBinding().container;
        // Every container child must be a Button for these casts. For example, clicking the child
        // at index 1 highlights it, greys all the others and sets selectedIndex to "2".
        for (int i = 0; i < buttonLayout.getChildCount(); i++) {
            final int index = i;
            Button cancel = (Button) buttonLayout.getChildAt(i);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < buttonLayout.getChildCount(); j++) {
                        Button item = (Button) buttonLayout.getChildAt(j);
                        if (j == index) {//当前点击
                            item.setBackgroundResource(R.drawable.dispatch_select_item);
                            item.setTextColor(getResources().getColor(R.color.white));
                            selectedIndex = String.valueOf(index + 1);
                        } else {
                            item.setBackgroundResource(R.drawable.dispatch_unselect_item);
                            item.setTextColor(getResources().getColor(R.color.text_color_grey));
                        }
                    }
                }
            });
        }
        viewPager = (ViewPager) getContentViewBinding().viewPager;

    }

    public String getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onSuccess(GeneratePaperResponse response) {

    }

    @Override
    public void onQuestionTypes(QuestionTypeResponse response) {
        // A failed, null or empty reply stops the chain here: no template request is sent and no
        // pages appear.
        if (response == null || !response.state || response.data == null || response.data.isEmpty()) {
            return;
        }

        // Kept in a field because every template page built later receives this list.
        questionTypes = new ArrayList<>();
        questionTypes.addAll(response.data);
        //获取题型模板
        TemplateRequestBean templateRequestBean = new TemplateRequestBean();
        templateRequestBean.setSubjectId(getSubjectId());
        mPresent.getQuestionTypeTemplateList(templateRequestBean);

    }

    @Override
    public void onFilterKnowledges(FilterQuestionKnowledgesResponse response) {

    }

    @Override
    public void onBasketPreview(PaperBasketPreviewResponse response) {

    }

    @Override
    public void onQuestionCounts(QuestionTypeCountResponse response) {

    }

    @Override
    public void onExamRangeQuestions(ExamRangePaperQuestionResponse response) {

    }

    @Override
    public void onTemplateGenerated(GenerateTemplateResponse response) {
        if (response == null || !response.state || response.data == null || response.data.isEmpty()) {
            return;
        }

        // Raw list; each element is treated as the list of question templates for one page.
        final List templates = new ArrayList<>();
        templates.addAll(response.data);

        final RadioGroup radioGroup = getContentViewBinding().radioGroup;
        // Adds one 10 dp disabled radio button per template; these act only as a page indicator
        // and cannot be tapped to change page.
        for (int i = 0; i < templates.size(); i++) {
            RadioButton radioButton = new RadioButton(mActivity);
            radioButton.setEnabled(false);
            radioButton.setBackground(getResources().getDrawable(R.drawable.selector_radio_button));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(AppUtil.dip2px(mActivity, 10),
                    AppUtil.dip2px(mActivity, 10));
            params.setMargins(5, 0, 5, 0);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton);
        }
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        //每个模板一页
        viewPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return templates.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page gets its own template list plus the shared question types, knowledge
                // ids and question counts.
                List questionTemps = (List) templates.get(position);
                return TemplateChooseFragment.newInstanceWithIds(questionTemps, questionTypes, knowledgeIds,questionCounts) ;
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Checks the dot for position, which is the page at the left edge while dragging, so
            // the indicator follows the swipe; the RadioGroup unchecks the previous dot.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onError(boolean showError, String error) {

    }

    @Override
    public void onNoData(String msg) {
        Toast(msg);
    }

    @Override
    public void loadData() {
        // Starts the chain: question types for the user's study section and subject come back in
        // onQuestionTypes, which then asks for templates.
        final QuestionTypeRequestBean questionTypeBot = new QuestionTypeRequestBean();
        questionTypeBot.setStudySection(getStudySection());
        questionTypeBot.setSubjectId(getSubjectId());
        //获取题型
        mPresent.getQuestionType(questionTypeBot);//响应：onQuestionTypesLoaded
    }
}
