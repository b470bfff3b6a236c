/*
 * Pages through book images, pairing each image address with the book-content record at the same
 * index to build one preview fragment per page.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaltano.acc369common.data.network.BookContent;

import java.util.List;

/**
 * 查看哪一页没有完成
 */
public class BookGalleryImageAdapter extends GalleryPagerAdapter {
    private List<BookContent> studentBookContents;

    public BookGalleryImageAdapter(FragmentManager fragmentManager, Context context, List<String> dataList, int imageType,List<BookContent> studentBookContents) {
        super(fragmentManager, context, dataList, imageType);
        this.studentBookContents = studentBookContents;
    }

    @Override
    public Fragment getItem(int posotion) {
        String item = mDataList.get(posotion);
        // Both lists are read at the same position, so studentBookContents must be at least as
        // long as mDataList, or this throws IndexOutOfBoundsException.
        return BookPreviewFragment.getInstance(mImageType,item,studentBookContents.get(posotion));
    }

}
