/*
 * Offers two entries for building a paper from learning data, and each tap starts another screen.
 * secondText opens WrongTrainBuildPaperActivity and firstText opens WeakTrainBuildPaperActivity.
 * The screen reads no parameters and loads no data, so initParams and loadData are left empty.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityLearningSituationAddJobWayBinding;

public class LearningSituationAddJobWayActivity extends YsDataBindingActivity<ActivityLearningSituationAddJobWayBinding>{

    @Override
    public int getContentViewId() {
        return R.layout.activity_learning_situation_add_job_way;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity,"返回");
        TopbarMenu.setTitle(mActivity,"学情组卷");

        // The local names follow the targets, not the layout: secondText leads to wrong-item
        // training and firstText to weak-point training.
        TextView wrongTrainTab = getContentViewBinding().secondText;
        TextView weakTrainTab = getContentViewBinding().firstText;
        wrongTrainTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both screens are started with no extras, so nothing from this screen is passed
                // to them.
                Intent intent = new Intent(mActivity, WrongTrainBuildPaperActivity.class);
                startActivity(intent);
            }
        });
        weakTrainTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WeakTrainBuildPaperActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {

    }
}
