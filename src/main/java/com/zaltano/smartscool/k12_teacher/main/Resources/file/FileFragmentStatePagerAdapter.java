/*
 * Builds one preview page for each attached file, picking the fragment by the file's suffix.
 * Documents go to DocumentFragment with the saved local path, video and audio go to
 * AudioVideoPlayerFragment with the remote URL, and images go to ImagePreviewFragment. Every page
 * is created up front in the constructor and kept in a list that getItem and getCount read by
 * position. A suffix that matches no case gets no page, so there can be fewer pages than files.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources.file;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltano.acc369common.model.bean.SmartResourceBean;
import file.preview.DocumentFragment;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class FileFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;

    public FileFragmentStatePagerAdapter(FragmentManager fm, List<SmartResourceBean.FileData> fileDataList) {
        super(fm);
        if(!CollectionUtil.isEmpty(fileDataList)){
            fragments = new ArrayList<Fragment>();
            for(int i=0;i<fileDataList.size();i++){
                SmartResourceBean.FileData fileData = fileDataList.get(i);
                // Matching is exact and case-sensitive on the stored suffix, so a value such as
                // "PDF" or "Mp4" matches no case and adds no page.
                switch (fileData.suffixName){
                    case "doc":
                    case "docx":
                    case "txt":
                    case "excel":
                    case "xls":
                    case "pdf":
                    case "ppt":
                    case "pptx":
                    case "vsd":
                    case "mpp":
                    case "xlsx":
                        fragments.add(DocumentFragment.newInstance(fileData.getSavePath()));
                        break;
                    case "avi":
                    case "wmv":
                    case "flv":
                    case "mp4":
                        // fragments.size() is the position this page takes. It can differ from i once
                        // an earlier file has been skipped.
                        fragments.add(AudioVideoPlayerFragment.newInstance(fileData.fileUrl,fragments.size(),false));
                        break;
                    case "mp3":
                    case "wma":
                        // The final true marks the audio suffixes; the video suffixes above pass
                        // false.
                        fragments.add(AudioVideoPlayerFragment.newInstance(fileData.fileUrl,fragments.size(),true));
                        break;
                    case "jpg":
                    case "png":
                    case "jpeg":
                        fragments.add(ImagePreviewFragment.newInstance(fileData.fileUrl));
                        break;
                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        // The list is only created when the constructor's input is not empty, so an empty input
        // gives a count of 0.
        return fragments == null ? 0: fragments.size();
    }

}
