/*
 * Hosts two selection fragments, chapters and knowledge points, in one container and switches
 * between them with a radio group, keeping both alive by hiding rather than replacing them. Intent
 * extras fill public flags and the question for the fragments to read, and the "select" extra
 * picks which fragment shows first. When a child screen returns result code 887 with a question,
 * that question is passed straight back to this screen's caller.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ChapterKnowledgeBinding;

import com.zaltano.smartscool.k12_teacher.teach.homework.ChapterListFragment;

public class ChapterKnowledgeSelectActivity extends YsDataBindingActivity<ChapterKnowledgeBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
    private FragmentTransaction transaction;

    /**
     * Public so the hosted fragments can read the launch options; filled in initParams.
     */
    public boolean isReplace;
    public Question question;
    public boolean isFromVerticalPaper;
    public boolean isErrorWeak;
    public String tabKey;

    /**
     * Starts as a blank placeholder fragment; after the first switch it always points at one of
     * the two real fragments.
     */
    private Fragment currentFragment = new Fragment();
    private ChapterKnowledgeSelectFragment chapterFragment = new ChapterKnowledgeSelectFragment();
    private ChapterListFragment knowledgeFragment = new ChapterListFragment();
    private String selectType; //为 "knowledge" 时默认显示知识点界面，否则显示章节界面

    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_knowledge_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        isReplace = getIntent().getBooleanExtra("isReplace", false);
        question = (Question) getIntent().getSerializableExtra("question");
        isFromVerticalPaper = getIntent().getBooleanExtra("isFromVerticalPaper", false);
        isReplace = getIntent().getBooleanExtra("isReplace", false);
        isErrorWeak = getIntent().getBooleanExtra("isErrorWeak", false);
        selectType = getIntent().getStringExtra("select");
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initView() {
        // The radio button is checked before the listener is registered, so it does not cause a
        // second switch through onCheckedChanged.
        if (!TextUtils.isEmpty(selectType) && "knowledge".equals(selectType)) {
            getContentViewBinding().radioSecond.setChecked(true);
            switchFragment(knowledgeFragment).commit();
        } else {
            switchFragment(chapterFragment).commit();
        }
        getContentViewBinding().radioGroup.setOnCheckedChangeListener(this);
        getContentViewBinding().container.setOnClickListener(this);
    }

    /**
     * Adds a fragment the first time it is shown, tagged with its class name, and only hides or
     * shows it afterwards; the transaction is returned uncommitted, so every caller must commit
     * it.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.realtabcontent, fragment, fragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(fragment);
            // A ChapterListFragment that is shown again reloads its data every time.
            if (fragment instanceof ChapterListFragment) {
                ChapterListFragment fs = (ChapterListFragment) fragment;
                fs.loadData();
            }
        }
        currentFragment = fragment;
        return transaction;
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 887 marks a picked question; it is forwarded unchanged under the same key and this
            // screen finishes.
            if (resultCode == 887) {
                Question question = (Question) data.getSerializableExtra("question");
                Intent intent = new Intent();
                intent.putExtra("question", question);
                setResult(887, intent);
                finish();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.chapter:
                switchFragment(chapterFragment).commit();
                break;
            case R.id.knowlegde:
                switchFragment(knowledgeFragment).commit();
                break;
        }
    }


    /**
     * Reports the active tab: c for the chapter fragment, k for anything else, including the
     * initial placeholder.
     */
    public String getTabKey() {
        if (currentFragment instanceof ChapterKnowledgeSelectFragment) {
            return "c";
        } else {
            return "k";
        }
    }
}
