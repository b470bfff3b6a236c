/*
 * Routes a local or online file to a viewer by its type string: images, audio and video each get
 * their own screen or player, documents get a document viewer, and other types are handed to
 * AppUtil.getFileIntent. Local documents can be shown either from the source file or from a zip of
 * page images, which is extracted next to the zip and sorted by the numeric file name of each
 * image. previewLocalFileSelector asks the user which view to use when both a source path and a
 * zip path are present, then calls previewLocalFile. Online files must pass result.checkResult().
 * Each path ends in starting an activity, opening a player dialog or showing a toast.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.MyApplication;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.ResultFileInfoGet;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.palette.PaletteGalleryImageActivity;
import com.zaltano.acc369common.ui.palette.PaletteImageActivity;
import com.zaltano.acc369common.ui.palette.PaletteLocalOfficeActivity;
import com.zaltano.acc369common.ui.palette.PaletteOnlineOfficeActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.AspireUtils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.CompressUtil;
import com.zaltano.framework.util.FileUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PreviewFileUtil {

    private static final String TAG = "PreviewFileUtil";
    /**
     * previewLocalFile reads these constants only for the five document types; any value other
     * than SRC or ZIP_IMAGE, including unknown ones, is treated as AUTO.
     */
    public static final int PREVIEW_TYPE_AUTO = 0; //自动查看方式：优先使用压缩包缩略图，无则使用源文件预览
    public static final int PREVIEW_TYPE_SRC = 1; //源文件预览
    public static final int PREVIEW_TYPE_ZIP_IMAGE = 2; //缩略图预览

    /**
     * 解压缩略图压缩包，并以图片列表查看
     * @param usePalette 是否使用画板
     * @return 是否查看成功
     */
    private static boolean previewByGalleryImage(Activity activity, String zipFilePath, boolean usePalette) {
        // A missing zip returns false without a toast, so the AUTO branch can quietly fall back to
        // the source file.
        File file = new File(zipFilePath);
        if (!file.exists()) {
            AspLog.e(TAG, "file not exists:" + zipFilePath);
            return false;
        }


        String fileName = file.getName();
        if (fileName.lastIndexOf(".") > 0) {
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }
        // The zip is extracted into a sibling folder named after the file up to its last dot, so
        // "/x/doc.v2.zip" extracts into "/x/doc.v2/". Two zips in one folder whose names differ
        // only in the extension resolve to the same folder.
        String zipRealPath = file.getParent() + "/" + fileName + "/";

        File fileRealPath = new File(zipRealPath);
        // An existing folder counts as a finished extraction and is reused without unzipping
        // again. The folder is created before unzipping; if unzipping fails or throws, the folder
        // is removed so that a later call extracts again.
        if (!fileRealPath.exists()) {
            fileRealPath.mkdir();
            //解压文件
            boolean unzipped = false;
            try {
                unzipped = CompressUtil.unzip(zipFilePath, fileRealPath.toString());
            } finally {
                if (!unzipped) {
                    AspireUtils.delFolder(zipRealPath);
                }
            }
        }

        // The paths are ordered by PPTImageComparator, so "/d/2.png" comes before "/d/10.png",
        // although plain string order would put "10" first.
        List<String> paths = FileUtils.getFilePathList(fileRealPath.toString());
        Collections.sort(paths, new PPTImageComparator());

        // An extraction that yields no files also returns false, which sends the AUTO branch to
        // the source file.
        if (CollectionUtil.isEmpty(paths)) {
            return false;
        }

        Intent intent = null;
        if (usePalette) {
            intent = new Intent(activity, PaletteGalleryImageActivity.class);
        } else {
            intent = new Intent(activity, GalleryImageActivity.class);
        }
        // The cast requires FileUtils.getFilePathList to return an ArrayList; any other List type
        // would throw ClassCastException here. Both gallery screens read the same "imagePathList"
        // key.
        intent.putStringArrayListExtra("imagePathList", (ArrayList<String>) paths);
        activity.startActivity(intent);
        return true;
    }

    /**
     * 使用源文件预览文档
     * @param usePalette 是否使用画板
     */
    public static void previewDocumentBySrcFile(Activity activity, String fileName, String filePath, boolean usePalette) {
        //本地打开方式
        boolean isSupportExt = TbsReaderView.isSupportExt(MyApplication.getInstance(), LocalOfficeView.getFileType(filePath));
        // Support is decided from the type derived from the path before the file's existence is
        // checked. An unsupported extension therefore goes to AppUtil.getFileIntent without that
        // check, and only the in-app branch toasts when the file is missing.
        if (isSupportExt) {
            //使用腾讯blx打开
            File file = new File(filePath);
            if (!file.exists()) {
                AspLog.e(TAG, "file not exists:" + filePath);
                ToastUtil.Toast(activity, R.string.file_not_exist);
                return;
            }

            Intent intent = new Intent();
            if (usePalette) {
                intent.setClass(activity, PaletteLocalOfficeActivity.class);
            } else {
                intent.setClass(activity, PreviewLocalOfficeActivity.class);
            }
            // The absolute path is sent, and the caller's fileName becomes the screen title rather
            // than the name on disk.
            intent.putExtra("filePath", file.getAbsolutePath());
            intent.putExtra("title", fileName);
            activity.startActivity(intent);
        } else {
            //使用第三方应用打开
            Intent intent = AppUtil.getFileIntent(activity, filePath);
            // A null intent is reported with a toast instead of being started.
            if (intent == null) {
                ToastUtil.Toast(activity, "文件类型暂不支持本地查看");
            } else {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 预览本地文件
     * 图片：直接查看
     * 文档：优先自动查看图片缩略图，缩略图无或查看失败时，查看源文件
     * 视频、音频：不区分查看类型
     * @param usePalette 是否使用画板
     * @param previewType 指定查看类型：PREVIEW_TYPE_AUTO、PREVIEW_TYPE_SRC、PREVIEW_TYPE_ZIP_IMAGE
     */
    public static void previewLocalFile(Activity activity, StorageFileBean fileBean, boolean usePalette, int previewType) {
        String path = null;
        String zipFilePath = null;
        // A null fileBean or a failing getter is caught here and leaves path null, so the check
        // below ends the call with a "file not exist" toast instead of a crash.
        try {
            path = fileBean.getPath();
            zipFilePath = fileBean.getZipFilePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(path)) {
            ToastUtil.Toast(activity, R.string.file_not_exist);
            return;
        }
        // fileType must not be null, because a switch on a null String throws
        // NullPointerException.
        String fileType = fileBean.getfType();
        switch (fileType) {
            case "pic":
                //打开本地图片
                Intent intent = null;
                if (usePalette) {
                    intent = new Intent(activity, PaletteImageActivity.class);
                } else {
                    intent = new Intent(activity, PreviewImageActivity.class);
                }
                // The local path is sent under the same "imageUrl" key that previewOnlineFile uses
                // for a URL, with "isLocal" set to true.
                intent.putExtra("imageUrl", path);
                intent.putExtra("isLocal", true);
                activity.startActivity(intent);
                break;
            case "voice":
                //音频打开方式
                DialogFactory.openMp3VideoPlayer(activity, fileBean.getName(), path, "PreviewFileUtil");
                break;
            case "video":
                //视频打开方式
                DialogFactory.openUMVideoPlayer(activity, fileBean.getName(), path, null, "PreviewFileUtil");
                break;
            case "pdf":
            case "excel":
            case "word":
            case "ppt":
            case "txt":
                // Only these five document types read previewType; pictures, audio, video and the
                // default branch ignore it.
                switch (previewType) {
                    case PREVIEW_TYPE_SRC:
                        //直接采用，源文件打开方式
                        previewDocumentBySrcFile(activity, fileBean.getName(), path, usePalette);
                        break;
                    case PREVIEW_TYPE_ZIP_IMAGE:
                        //直接采用，缩略图打开方式
                        previewByGalleryImage(activity, zipFilePath, usePalette);
                        break;
                    default:
                        //优先使用缩略图打开方式，当没有缩略图时才采用源文件打开方式
                        if (!TextUtils.isEmpty(zipFilePath)) {
                            // For example, a zip that extracts to an empty folder returns false,
                            // and the source file is opened instead.
                            boolean flag = previewByGalleryImage(activity, zipFilePath, usePalette);
                            if (!flag) {
                                //没有查看成功，采用源文件打开方式
                                previewDocumentBySrcFile(activity, fileBean.getName(), path, usePalette);
                            }
                        } else {
                            //没有缩略图文件，采用源文件打开方式
                            previewDocumentBySrcFile(activity, fileBean.getName(), path, usePalette);
                        }
                        break;
                }
                break;
            default:
                // Any type not listed above, or a null one, never reaches this point; only
                // unlisted non-null types are passed to an external app intent.
                Intent intent1 = AppUtil.getFileIntent(activity, path);
                if (intent1 == null) {
                    ToastUtil.Toast(activity, "文件类型暂不支持本地查看");
                } else {
                    activity.startActivity(intent1);
                }
                break;
        }
    }

    /**
     * 预览本地文件，源文件和缩略图都存在时由用户选择查看方式
     * @param usePalette 是否使用画板
     */
    public static void previewLocalFileSelector(Activity activity, StorageFileBean fileBean, boolean usePalette) {
        // Unlike previewLocalFile, the getters here are not wrapped in try, so fileBean must not
        // be null.
        String path = fileBean.getPath();
        String zipFilePath = fileBean.getZipFilePath();

        // With either path empty there is no choice to offer. AUTO then toasts on an empty source
        // path or opens the source when the zip path is empty. Because the type is not checked,
        // the dialog also appears for pictures and media, where both choices open the same viewer.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(zipFilePath)) {
            //不存在源文件或缩略图，不需要选择查看方式
            previewLocalFile(activity, fileBean, usePalette, PREVIEW_TYPE_AUTO);
        } else {
            //存在缩略图，需要用户选择查看方式
            DialogFactory.openSimpleListDialog(activity,
                    "选择打开方式",
                    new String[]{
                            "源文件查看",
                            "图片查看"
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Index 1 is the second item, "图片查看", so it maps to ZIP_IMAGE; index
                            // 0, and any other index, maps to SRC.
                            int previewType = which == 1 ? PREVIEW_TYPE_ZIP_IMAGE : PREVIEW_TYPE_SRC;
                            previewLocalFile(activity, fileBean, usePalette, previewType);
                        }
                    },"PreviewFileUtil"
            );
        }
    }

    /**
     * This shorthand uses no palette and goes through the selector, so the user may be asked to
     * choose a view.
     */
    public static void previewLocalFile(Activity activity, StorageFileBean fileBean) {
        previewLocalFileSelector(activity, fileBean, false);
    }

    public static void previewOnlineFile(Activity activity, ResultFileInfoGet result) {
        // This overload passes an empty title and no palette.
        previewOnlineFile(activity, "" , result, false);
    }

    /**
     * 预览在线文件
     * @param activity
     * @param title 名称
     * @param result
     * @param usePalette 是否使用画板
     */
    public static void previewOnlineFile(Activity activity, String title, ResultFileInfoGet result,boolean usePalette) {
        // A null result or a failed checkResult() is reported as "file not exist" rather than as
        // an unsupported type.
        if (result != null && result.checkResult()) {
            String url = result.result.getUrl();
            AspLog.e("tag_acc", url);
            String fType = result.result.getfType();
            // fType must not be null, because switching on a null String throws
            // NullPointerException.
            switch (fType) {
                case "pic":
                    Intent intent = null;
                    if (usePalette) {
                        intent = new Intent(activity, PaletteImageActivity.class);
                    } else {
                        intent = new Intent(activity, PreviewImageActivity.class);
                    }
                    // For images, the same URL is sent as both the thumbnail and the full image.
                    intent.putExtra("thumbnailImageUrl", url);
                    intent.putExtra("imageUrl", url);
                    intent.putExtra("title", title);
                    activity.startActivity(intent);
                    break;
                case "voice":
                    DialogFactory.openMp3VideoPlayer(activity, title, url, "PreviewFileUtil");
                    break;
                case "video":
                    DialogFactory.openUMVideoPlayer(activity, title, url, null,"PreviewFileUtil");
                    break;
                case "excel":
                case "word":
                    // When a non-empty previewUrl is present, it is used instead of the raw file
                    // URL.
                    if (!TextUtils.isEmpty(result.result.previewUrl)) {
                        url = result.result.previewUrl;
                    }
                    Intent intent1 = null;
                    if (usePalette) {
                        intent1 = new Intent(activity, PaletteOnlineOfficeActivity.class);
                    } else {
                        intent1 = new Intent(activity, PreviewOnlineOfficeActivity.class);
                    }
                    intent1.putExtra("url", url);
                    intent1.putExtra("title", title);
                    activity.startActivity(intent1);
                    break;
                default:
                    // Online pdf, ppt and txt files fall through to this toast, since only excel
                    // and word reach the office viewer.
                    ToastUtil.Toast(activity, R.string.no_support_online_see);
                    break;
            }

        } else {
            ToastUtil.Toast(activity, R.string.file_not_exist);
        }
    }

    /**
     * Orders paths by the integer between the last "/" and the last "."; for "/d/3.jpg" against
     * "/d/12.jpg" the result is 3 - 12 = -9, so page 3 comes first. A path with no "/", or with no
     * dot after it, counts as 0.
     */
    public static class PPTImageComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            // An empty or null path compares equal to everything, so it keeps no fixed place in
            // the sorted order.
            if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
                return 0;
            }

            int aIndex = 0;
            int aInt = 0;
            int aInt1 = a.lastIndexOf("/");
            if (aInt1 > -1) {
                int aInt2 = a.lastIndexOf(".");
                if (aInt2 > -1 && aInt2 > aInt1) {
                    aInt = StringUtil.toInteger(a.substring(aInt1 + 1, aInt2));
                }
            }
            int aInt1_bak = b.lastIndexOf("/");
            if (aInt1_bak > -1) {
                int aInt2_bak = b.lastIndexOf(".");
                if (aInt2_bak > -1 && aInt2_bak > aInt1_bak) {
                    aIndex = StringUtil.toInteger(b.substring(aInt1_bak + 1, aInt2_bak));
                }
            }

            // The value is negative when a's number is smaller, which gives ascending page order.
            return aInt - aIndex;
        }
    }
}
