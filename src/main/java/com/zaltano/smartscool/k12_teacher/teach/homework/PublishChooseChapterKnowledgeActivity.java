/*
 * Lets the teacher pick questions either by chapter or by knowledge point, switching between two
 * fragments inside one container from a radio group. Each fragment is added with its class name as
 * its tag, so after recreation initParams finds the same instances again instead of adding new
 * copies. currentFragment tracks the visible one, and every switch hides it before showing or
 * adding the target. Coming from the AI flow hides the radio group and hint, so only the chapter
 * fragment shown at start can be reached.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ChapterKnowledgeBinding;

public class PublishChooseChapterKnowledgeActivity extends YsDataBindingActivity<ChapterKnowledgeBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Starts as a bare Fragment that is never added; initParams replaces it with a restored
	 * knowledge fragment when one exists.
	 */
	private Fragment currentFragment = new Fragment();
	private FragmentTransaction transaction;
	/**
	 * Created with "c" as its argument, and replaced by the restored instance when one exists.
	 */
	private PublishChapterChooseFragment chapterFragment = PublishChapterChooseFragment.newInstance("c");
	private ChapterListFragment knowledgeFragment = new ChapterListFragment();
	public boolean isReplace;
	public boolean isFromAi;

	@Override
	public void initParams(Bundle savedInstanceState) {
		isReplace = getIntent().getBooleanExtra("isReplace",false);
		isFromAi = getIntent().getBooleanExtra("isFromAi", false);
		// A saved state means the fragment manager already holds the earlier fragments; reusing
		// them by tag keeps switchFragment from adding a second copy of either.
		if (savedInstanceState != null) {
			Fragment restoredChapter = getSupportFragmentManager().findFragmentByTag(PublishChapterChooseFragment.class.getName());
			if (restoredChapter != null) {
				chapterFragment = (PublishChapterChooseFragment) restoredChapter;
			}
			Fragment restoredKnowledge = getSupportFragmentManager().findFragmentByTag(ChapterListFragment.class.getName());
			if (restoredKnowledge != null) {
				knowledgeFragment = (ChapterListFragment) restoredKnowledge;
				currentFragment = knowledgeFragment;
			}
		}
	}


	@Override
	public void initView() {
		// The chapter view is always shown first; on a restored page where the knowledge fragment
		// was current, this hides it and shows the chapter one.
		switchFragment(chapterFragment).commit();
		getContentViewBinding().radioGroup.setOnCheckedChangeListener(this);
		getContentViewBinding().container.setOnClickListener(this);
		if (isFromAi) {
			getContentViewBinding().hintText.setVisibility(View.GONE);
			getContentViewBinding().radioGroup.setVisibility(View.GONE);
			getContentViewBinding().titleText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void loadData() {

	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_chapter_knowledge_layout;
	}

	@Override
	public int getTopbarViewId() {
		return 0;
	}

	/**
	 * Builds the transaction but does not commit it; each caller commits. A fragment not yet added
	 * is added under its class-name tag, which is the tag initParams looks up; an already added
	 * one is shown while the current one is hidden.
	 */
	private FragmentTransaction switchFragment(Fragment targetFragment) {
		transaction = getSupportFragmentManager().beginTransaction();
		if (!targetFragment.isAdded()) {
			if (currentFragment != null) {
				transaction.hide(currentFragment);
			} transaction.add(R.id.realtabcontent, targetFragment, targetFragment.getClass().getName());
		} else {
			transaction.hide(
					   currentFragment)
					.show(targetFragment);
		}
		currentFragment = targetFragment;
		return transaction;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		switch (checkedId) {
			case R.id.chapter:
				switchFragment(chapterFragment).commit();
				break;
			case R.id.knowlegde:
				switchFragment(knowledgeFragment).commit();
				break;
		}
	}

	@Override
	public void onClick(View view) {
		// A click on the container closes the page like the back key.
		onBackPressed();
	}
}
