/*
 * Turns a list of file records into preview pages for a FragmentStatePagerAdapter. The constructor
 * builds every page up front by switching on each record's suffixName. Document types get a
 * DocumentFragment made from the local save path, video and audio get an AudioVideoPlayerFragment
 * made from fileUrl, and images get an ImagePreviewFragment. An unrecognised suffix adds no page,
 * so page positions can fall behind list indexes.
 */
package file.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.main.Resources.file.AudioVideoPlayerFragment;
import com.zaltano.smartscool.k12_teacher.main.Resources.file.ImagePreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class FilePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Stays null when CollectionUtil reports the input as empty; getCount checks for this and
     * returns 0.
     */
    private ArrayList<Fragment> fragments;

    public FilePagerAdapter(FragmentManager fm, List<SmartResourceBean.FileData> fileData) {
        super(fm);
        if (!CollectionUtil.isEmpty(fileData)) {
            fragments = new ArrayList<>();
            for (int i = 0; i < fileData.size(); i++) {
                SmartResourceBean.FileData fd = fileData.get(i);
                // A switch on a String throws NullPointerException if suffixName is null. Matching
                // is case-sensitive, so a suffix such as "PDF" or "JPG" falls through and gets no
                // page.
                switch (fd.suffixName) {
                    case "doc"://doc ppt xls excel pdf,docx xlsx pptx,mpp txt  vsd
                    case "docx":
                    case "ppt":
                    case "pptx":
                    case "xlsx":
                    case "excel":
                    case "xls":
                    case "pdf":
                    case "mpp":
                    case "txt":
                    case "vsd":
                        // Documents open from getSavePath(), not fileUrl, because DocumentFragment
                        // hands a file path to its view.
                        fragments.add(DocumentFragment.newInstance(fd.getSavePath()));
                        break;
                    case "avi":
                    case "flv":
                    case "mp4":
                    case "wmv":
                        // fragments.size() is the position this page takes. It can differ from i
                        // once an earlier entry has been skipped.
                        fragments.add(AudioVideoPlayerFragment.newInstance(fd.fileUrl, fragments.size(), false));
                        break;
                    case "mp3":
                    case "wma":
                        // Same as the video branch, except that these audio suffixes pass true as
                        // the last argument.
                        fragments.add(AudioVideoPlayerFragment.newInstance(fd.fileUrl, fragments.size(), true));
                        break;
                    case "jpg":
                    case "png":
                    case "jpeg":
                        fragments.add(ImagePreviewFragment.newInstance(fd.fileUrl));
                        break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment built in the constructor instead of making a new one; valid
        // positions run from 0 to getCount() - 1.
        return fragments.get(position);
    }

}
