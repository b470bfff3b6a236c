/*
 * Builds one pager page for each entry in the bean's question-tree list. Every page fragment is
 * created up front in the constructor and handed out by index. Because getItemPosition answers
 * POSITION_NONE, each data-set change makes the pager drop and re-fetch all of its pages rather
 * than keep the ones it has.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltano.acc369common.model.bean.BookPaperDetailBean;
import com.zaltano.smartscool.k12_teacher.valtaTro.BookPaperDetailFragment;

import java.util.ArrayList;

public class BookPagerAdapter extends FragmentStatePagerAdapter {
    private BookPaperDetailBean bookPaper;
    private ArrayList<Fragment> fragments;

    public BookPagerAdapter(FragmentManager fm,BookPaperDetailBean bookPaper) {
        super(fm);
        this.bookPaper=bookPaper;
        // Page i is the fragment built from tree entry i with index i. getCount reads the list
        // size live, so the list must not grow after construction, or getItem would look past the
        // prebuilt fragments.
        fragments = new ArrayList<>(bookPaper.tmatrixTestBookQuestionTree.size());
        for (int i = 0; i < bookPaper.tmatrixTestBookQuestionTree.size(); i++) {
            Fragment fragemnt = BookPaperDetailFragment.newInstance(bookPaper.tmatrixTestBookQuestionTree.get(i),i);
            fragments.add(fragemnt);
        }
    }

    @Override
    public int getCount()
    {
        return bookPaper.tmatrixTestBookQuestionTree.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container,position,object);
    }
}
