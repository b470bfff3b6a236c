package com.zaltano.acc369common.accutils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picture picking (gallery and camera), loading and saving.
 * <p>
 * Request codes: the camera answers with 1, the gallery with
 * 2 and a picked video with 6;
 * getUriListFromResult/getUriFromResult understand all three.
 */
public class ImageUtil {

    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_GALLERY = 2;
    private static final int REQUEST_CODE_VIDEOS = 6;
    /** Request code of the picture-correction screen (answer "save_file_path"). */
    public static final int STUDENT_PICURE_CORRECT_CODE = 3;
    /** Request code of the answer-help input screen (answer "changedQuestion"). */
    public static final int ANSWER_HELP_INPUT_CODE = 4;

    /** Most pictures one answer or message may carry. */
    public static final int PHOTO_NUM_LIMIT = 9;
    /** How many pictures the next gallery pick may still add. */
    public static int PHOTO_NUM_TO_ADD = PHOTO_NUM_LIMIT;

    /** Uri of the file the camera writes the last capture to. */
    private static Uri cameraUri;

    public interface LoadImageCallback {
        void onResponse(Bitmap bitmap);

        void onErrorResponse();
    }

    public interface OnSave {
        void saveSucceed(String path);
    }

    public static void setPhotoNumToAdd(int num) {
        PHOTO_NUM_TO_ADD = num;
    }

    // ---------------------------------------------------------------- picking

    /** Opens the gallery for up to PHOTO_NUM_TO_ADD pictures (answer with request code 2). */
    public static void pickMutiPicture(Activity activity) {
        activity.startActivityForResult(mutiPictureIntent(), REQUEST_CODE_GALLERY);
    }

    /** Same as pickMutiPicture, answered to the fragment. */
    public static void pickMutiPicture(Fragment fragment) {
        fragment.startActivityForResult(mutiPictureIntent(), REQUEST_CODE_GALLERY);
    }

    private static Intent mutiPictureIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (PHOTO_NUM_TO_ADD > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return Intent.createChooser(intent, "选择图片");
    }

    /** Opens the document picker for several pictures (answer with request code 2). */
    public static void pickMutiImageByPicker(Activity activity) {
        pickMulti(activity, "image/*", REQUEST_CODE_GALLERY);
    }

    /** Opens the document picker for several videos (answer with request code 6). */
    public static void pickMutiVideoByPicker(Activity activity) {
        pickMulti(activity, "video/*", REQUEST_CODE_VIDEOS);
    }

    private static void pickMulti(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the gallery for one picture (answer with request code 2). */
    public static void pickPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /** Opens the camera; the picture goes to a new file of the app (answer with request code 1). */
    public static void openCapture(Activity activity) {
        openCapture(activity, activity.getPackageName() + ".fileprovider");
    }

    /** Same as openCapture. */
    public static void openCameraCapture(Activity activity) {
        openCapture(activity);
    }

    /** Opens the camera, sharing the output file through the FileProvider of the authority. */
    public static void openCapture(Activity activity, String authority) {
        activity.startActivityForResult(captureIntent(activity, authority), REQUEST_CODE_CAMERA);
    }

    /** Same as openCapture, answered to the fragment. */
    public static void openCapture(Fragment fragment) {
        fragment.startActivityForResult(captureIntent(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider"), REQUEST_CODE_CAMERA);
    }

    private static Intent captureIntent(Context activity, String authority) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(activity, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        return intent;
    }

    /**
     * The pictures of a camera (1) or gallery (2) answer, at most PHOTO_NUM_TO_ADD from the
     * gallery; an empty list for any other or failed answer.
     */
    public static List<Uri> getUriListFromResult(int requestCode, int resultCode, Intent data, Activity activity) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK) {
            return uris;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraUri != null) {
                uris.add(cameraUri);
            }
        } else if ((requestCode == REQUEST_CODE_GALLERY || requestCode == REQUEST_CODE_VIDEOS) && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = Math.max(PHOTO_NUM_TO_ADD, 1);
            while (uris.size() > max) {
                uris.remove(uris.size() - 1);
            }
        }
        return uris;
    }

    /** The first picture of a camera or gallery answer, or null. */
    public static Uri getUriFromResult(int requestCode, int resultCode, Intent data, Activity activity) {
        List<Uri> uris = getUriListFromResult(requestCode, resultCode, data, activity);
        return uris.isEmpty() ? null : uris.get(0);
    }

    /**
     * The answer of a video pick with its file path in the extra "intent_path" (resolved from the
     * answer's Uri when missing).
     */
    public static Intent getVideoUriFromResult(int requestCode, int resultCode, Intent data, Context context) {
        Intent result = data == null ? new Intent() : new Intent(data);
        if (TextUtils.isEmpty(result.getStringExtra("intent_path")) && data != null && data.getData() != null) {
            result.putExtra("intent_path", getRealPathFromUri(context, data.getData()));
        }
        return result;
    }

    // ---------------------------------------------------------------- files and bitmaps

    /** The file path behind a file or media-store Uri; null when it has none. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /** Decodes the picture behind the Uri; null when it cannot be read. */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        if (uri == null || context == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Decodes the picture file at the path; null when it cannot be read. */
    public static Bitmap getBitmapFromUri(String filePath, Context context) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }

    /** Decodes the file scaled down to fit 480 x 800 px. */
    public static Bitmap getSmallBitmap(Context context, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return Math.max(inSampleSize, 1);
    }

    /**
     * Writes the bitmap under the name into the public Pictures folder (JPEG, or PNG for a .png
     * name) and returns the file path; "" when nothing was written.
     */
    public static String saveBitmap(String name, Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return "";
        }
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        if (!name.contains(".")) {
            name = name + ".jpg";
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            return "";
        }
        File file = new File(dir, name);
        Bitmap.CompressFormat format = name.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Lets the gallery see the new picture.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /** Downloads the picture and saves it like saveBitmap; the callback gets the path. */
    public static void savePictrueByUrl(final String url, final Context context, final OnSave onSave) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String name = url == null ? null : url.substring(url.lastIndexOf('/') + 1);
                if (name != null && name.contains("?")) {
                    name = name.substring(0, name.indexOf('?'));
                }
                String path = saveBitmap(name, resource, context);
                if (onSave != null) {
                    onSave.saveSucceed(path);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (onSave != null) {
                    onSave.saveSucceed("");
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    // ---------------------------------------------------------------- loading

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholderId, int errorId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).placeholder(placeholderId).error(errorId).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /** Loads the picture as a bitmap; the callback runs on the main thread. */
    public static void loadImage(String url, final LoadImageCallback callback) {
        Glide.with(MyApplication.getGlobalContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onResponse(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onErrorResponse();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
