package com.zaltano.acc369common.ui.paper.question;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.response.UploadFileResponse;
import com.response.VideoIdResponse;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.UploadFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Subjective (free answer) question: the student answers with pictures, handwriting or a video,
 * the teacher corrects with pictures. Pictures are uploaded one thread per picture (the
 * *UploadThread classes of this package); each result comes back through the handler of its
 * index and is written into the question: answer pictures into fileListTemp/answerFileUrlList,
 * correction pictures into correctFileList (file id to url).
 */
public class SubjectiveQuestion extends AbstractPaperQuestion {

    // Longest side of a picked picture before upload.
    private static final int MAX_PICTURE_SIDE = 1600;

    public final BasePaperQuestionFragment mFragment;
    // Pictures being uploaded, by index.
    public Bitmap[] bitmapList;
    // true: picked pictures are corrections (teacher); false: they are the answer.
    public boolean isCorrectImage;
    // View used to post work back to the UI thread after a video is compressed.
    public ProgressBar progressBar;
    private ProgressDialog mProgressDialog;
    private int mPendingUploads;

    public SubjectiveQuestion(Activity activity, BasePaperQuestionFragment fragment, Question question,
                              PaperStateBean paperStateBean, View.OnClickListener clickListener) {
        super(activity, question, paperStateBean);
        mFragment = fragment;
        progressBar = new ProgressBar(activity);
    }

    public static Locale getSystemLocale(Configuration config) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @Override
    public void setViewInfo() {
        super.setViewInfo();
        if (mLlSubjective != null) {
            mLlSubjective.setVisibility(View.VISIBLE);
        }
        if (correctviews != null) {
            correctviews.setOnViewClick(new CorrectViewsClickListener(this));
            correctviews.mFragment = mFragment;
        }
    }

    @Override
    public void callAnnotationsSubmit(Handler handler, int fromType) {
    }

    /**
     * Replaces the pictures waiting for upload; (null, null) drops them.
     */
    public void setBitmapList(Bitmap[] bitmaps, List<Uri> uris) {
        bitmapList = bitmaps;
        mQuestion.uriList = uris;
    }

    public void uploadAnswerImageList(List<Uri> uris) {
        if (loadBitmaps(uris)) {
            for (int i = 0; i < bitmapList.length; i++) {
                new AnswerImageUploadThread(this, i).start();
            }
        }
    }

    public void uploadCorrectImageList(List<Uri> uris) {
        if (loadBitmaps(uris)) {
            for (int i = 0; i < bitmapList.length; i++) {
                new CorrectImageUploadThread(this, i).start();
            }
        }
    }

    /**
     * Uploads a page of pen handwriting as part of the answer.
     */
    public void startHandWritingThread(Bitmap bitmap, int page, int handlePageId, boolean needSubmit) {
        beginUploads(1);
        new HandWritingImageUploadThread(this, bitmap, page, needSubmit, handlePageId).start();
    }

    /**
     * Uploads a page of the teacher's pen corrections.
     */
    public void startHWCorrectImgThread(Bitmap bitmap, int page, int handlePageId, boolean needSubmit) {
        beginUploads(1);
        new CorrectHwImageUploadThread(this, bitmap, needSubmit, page, handlePageId).start();
    }

    private boolean loadBitmaps(List<Uri> uris) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Uri uri : uris) {
            Bitmap bitmap = decode(uri);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        if (bitmaps.isEmpty()) {
            ToastUtil.Toast(mActivity, "图片读取失败");
            return false;
        }
        setBitmapList(bitmaps.toArray(new Bitmap[0]), uris);
        beginUploads(bitmapList.length);
        return true;
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_PICTURE_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void beginUploads(int count) {
        mPendingUploads += count;
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setMessage("图片上传中...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }

    private void uploadFinished() {
        mPendingUploads = Math.max(0, mPendingUploads - 1);
        if (mPendingUploads == 0) {
            closeProgressDialog();
        }
    }

    /**
     * Handler of an upload: what 0 carries the UploadImageHelper.Response, what 1 the error text.
     */
    private Handler resultHandler(final boolean correction) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                uploadFinished();
                if (msg.what == 0 && msg.obj instanceof UploadImageHelper.Response) {
                    UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                    if (response.file == null) {
                        return;
                    }
                    String fileId = response.file.getFileId();
                    String url = response.file.getLocalUrl();
                    if (correction) {
                        if (mQuestion.correctFileList == null) {
                            mQuestion.correctFileList = new LinkedHashMap<>();
                        }
                        mQuestion.correctFileList.put(fileId, url);
                        // shown on the correction panel and sent with the correction
                        if (mQuestion.correctPictureUrlList == null) {
                            mQuestion.correctPictureUrlList = new ArrayList<>();
                        }
                        mQuestion.correctPictureUrlList.add(new FileUrlBean(fileId, url));
                        countCorrectFileIds();
                        if (correctviews != null) {
                            correctviews.upDatePictureState();
                        }
                    } else {
                        if (mQuestion.fileListTemp == null) {
                            mQuestion.fileListTemp = new LinkedHashMap<>();
                        }
                        mQuestion.fileListTemp.put(fileId, url);
                        if (mQuestion.answerFileUrlList == null) {
                            mQuestion.answerFileUrlList = new ArrayList<>();
                        }
                        mQuestion.answerFileUrlList.add(url);
                    }
                } else if (msg.obj instanceof String) {
                    ToastUtil.Toast(mActivity, (String) msg.obj);
                }
            }
        };
    }

    public Handler handlerAnswerIMG(int index) {
        return resultHandler(false);
    }

    public Handler handlerHandWritingIMG(int index) {
        return resultHandler(false);
    }

    public Handler handlerCorrectIMG(int index) {
        return resultHandler(true);
    }

    public Handler handlerCorrectHwIMG(int index) {
        return resultHandler(true);
    }

    /**
     * Handler of a paged or plain picture upload, kept with the answer pictures.
     */
    public Handler uploadHandler(int index) {
        return resultHandler(isCorrectImage);
    }

    /**
     * The corrected pictures saved by the picture editor: file id to url, replacing the ones
     * they were made from.
     */
    public void upDateCorrectPicture(HashMap<String, String> pictures) {
        if (mQuestion.correctFileList == null) {
            mQuestion.correctFileList = new LinkedHashMap<>();
        }
        for (Map.Entry<String, String> entry : pictures.entrySet()) {
            mQuestion.correctFileList.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The correction video that the panel's 视频 recorded or picked (the fragment's result codes 6
     * and 8): uploaded as the correcting screens upload theirs, then shown on the panel and sent
     * with the correction's files.
     */
    public void setVideoPath(String path) {
        mQuestion.localVideoPath = path;
        UploadFileUtils.getInstance().upLoadVideo(mActivity, path, data -> {
            String fileId = data instanceof UploadFileResponse.FileBean ? ((UploadFileResponse.FileBean) data).getFileId() : ((VideoIdResponse) data).getFileId();
            mQuestion.videoFile = new FileUrlBean(fileId, path);
            correctFilesChanged();
        });
    }

    /** The correction's files changed (added or removed): their ids are counted again and the panel shows them. */
    void correctFilesChanged() {
        countCorrectFileIds();
        correctviews.upDateAllState(null);
    }

    /**
     * Compresses a picked video next to the original and then keeps it as the video answer.
     */
    public void compressVideo(String path) {
        File source = new File(path);
        String target = new File(mActivity.getExternalCacheDir(), "compressed_" + source.getName()).getAbsolutePath();
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage("视频处理中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        VideoCompressor.compress(path, target, new VideoCompressListener(this, target));
    }

    public void setProgressDialog(int progress) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
        }
    }

    public void closeProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
