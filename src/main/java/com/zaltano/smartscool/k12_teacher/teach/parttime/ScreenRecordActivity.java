/*
 * Records the screen as a video lesson for one question, reviews it in a player screen, and keeps
 * or deletes the file. A tap on the state button goes through toggleRecording, which checks the
 * permissions this API level needs and then asks for screen-capture consent. The consent result in
 * onActivityResult starts a three-second countdown, and its onFinish configures the recorder,
 * picks the output target and starts capture. The HBRecorder callbacks drive the elapsed-time
 * display and the videoRecorded flag. onBackPressed and onDestroy then either delete the file or
 * cache its name and cover, keyed by question id, in shared preferences, which initView reads back
 * on the next visit.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hbisoft.hbrecorder.HBRecorder;
import com.hbisoft.hbrecorder.HBRecorderCodecInfo;
import com.tencent.ugcupload.demo.FileUtils;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.SdcardVideoBean;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.hbisoft.hbrecorder.HBRecorderListener;

/**
 * describe:答题录题—屏幕录像
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ScreenRecordActivity extends PaperPenRecordActivity implements HBRecorderListener {

	/**
	 * Request codes for requestPermissions and startActivityForResult; of these, only
	 * REQUEST_SCREEN_CAPTURE is checked in onActivityResult here.
	 */
	private static final int REQUEST_POST_NOTIFICATIONS = 33;
	private static final int REQUEST_RECORD_AUDIO = 22;
	private static final int REQUEST_WRITE_STORAGE = 23;
	private static final int REQUEST_SCREEN_CAPTURE = 777;
	/**
	 * Set by toggleRecording once every permission needed on the running API level is already
	 * granted; this code never resets it to false.
	 */
	private boolean permissionsGranted = false;
	/**
	 * Both audio flags are read only in configureRecorder, so a change applies to the next
	 * recording, not the current one.
	 */
	private boolean systemAudioEnabled = true;
	private boolean microphoneEnabled = true;
	private HBRecorder recorder;
	/**
	 * Screen-capture consent data saved in onActivityResult and handed to startScreenRecording
	 * when the countdown finishes.
	 */
	private Intent resultIntent;
	private LinearLayout bottomLayout;
	private LinearLayout voiceLayout;
	private LinearLayout stateLayout;
	private LinearLayout recordVideoLayout;
	private ImageView voiceIcon;
	private ImageView stateIcon;
	private ImageView videoIcon;
	private TextView stateText;
	/**
	 * True after HBRecorderOnStart in this session; the player path then rebuilds the cover image,
	 * while a video restored from cache keeps the cover stored with it.
	 */
	private boolean recordingStarted;
	/**
	 * True when a finished video file exists, either restored in initView or set by
	 * HBRecorderOnComplete; it enables the view button and the overwrite and cache prompts.
	 */
	private boolean videoRecorded;
	private Bitmap previewBitmap;
	/**
	 * Same folder that setupOutputTarget writes into; the full video path is always saveDirectory
	 * + recordFileName + ".mp4".
	 */
	private String saveDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YKTRecorder/";
	private LinearLayout chronometerLayout;
	private TextView chronometerText;
	private LinearLayout bottomRecordLayout;
	/**
	 * Timestamp file name without extension, set anew in setupOutputTarget or restored from the
	 * cached entry for this question.
	 */
	private String recordFileName;
	private String coverImageBase64;
	/**
	 * Cleared when the user leaves during recording, so the completion callback does not open the
	 * player.
	 */
	private boolean autoStartVideo = true;
	public ContentResolver contentResolver;
	public ContentValues contentValues;
	public Uri videoUri;
	/**
	 * Decides in onDestroy whether the finished video is cached (true) or deleted (false); only
	 * confirmExitWithCache sets it.
	 */
	private boolean cacheOnExit = false;

	/**
	 * Handles the microphone toggle, start/stop (state button or timer bar) and view-video
	 * buttons.
	 */
	public NoDoubleClickListener clickListener = new NoDoubleClickListener(100) {
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
				case R.id.ll_record_voice:
					// The microphone flag is locked while busy because configureRecorder reads it
					// only when a recording starts.
					if (recorder.isBusyRecording()) {
						Toast("录制中途不可进行声音设置");
						return;
					}
					microphoneEnabled = !microphoneEnabled;
					voiceIcon.setBackgroundResource(microphoneEnabled ? R.drawable.icon_record_voice : R.drawable.icon_record_voice_no);
					break;
				case R.id.ll_record_state:
				case R.id.ll_chronometer:
					if (videoRecorded) {// 已有录制完成的视频，再次录制前提示会覆盖原视频
						CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "已有录制完成的视频，开始后将覆盖已有的视频，是否继续", new CommomDialog.OnCloseListener() {
							@Override
							public void onClick(Dialog dialog, boolean confirm) {
								if (confirm) {
									// Deleting before toggling uses the old videoUri and
									// recordFileName, which setupOutputTarget replaces when the
									// new recording starts.
									deleteRecordedVideo();
									toggleRecording();
								}
								dialog.dismiss();
							}
						}).setPositiveButton("继续").setNegativeButton("取消").setTitle("提示");
						dialog.show();
					} else {
						toggleRecording();
					}
					break;
				case R.id.ll_record_video:
					if (recorder.isBusyRecording()) {
						Toast("请录制结束后再查看");
						return;
					}
					if (!videoRecorded) {
						Toast("暂无录制完成的视频");
						return;
					}

					// The player screen needs storage access, so it opens only after
					// WRITE_EXTERNAL_STORAGE is granted.
					checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
						@Override
						public void onPMGranted() {
							// For a video made in this session, the cover is rebuilt as a JPEG at
							// quality 100 and Base64-encoded; if no bitmap is available, the
							// previous coverImageBase64 is sent.
							if (recordingStarted) {
								List<Bitmap> list = collectDrawnBitmaps();
								if (!CollectionUtil.isEmpty(list)) {
									previewBitmap = mergeBitmaps(list);
								}
								try {
									if (previewBitmap != null) {
										ByteArrayOutputStream out = new ByteArrayOutputStream();
										previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
										byte[] buffer = out.toByteArray();
										coverImageBase64 = Base64.encodeToString(buffer, Base64.DEFAULT);
										out.flush();
										out.close();
									}

								} catch (IOException e) {
									e.printStackTrace();
								}
							}

							String fileName = saveDirectory + recordFileName + ".mp4";
							// The player class depends on whether this activity is a
							// CorrectRecordAvtivity.
							Intent intent = new Intent(mActivity, mActivity instanceof CorrectRecordAvtivity ? CorrectVideoPlayerActivity.class : RecordPlayerActivity.class);
							intent.putExtra("url", fileName);
							intent.putExtra("title", "微课录制");
							intent.putExtra("question", question);
							intent.putExtra("bitmap", coverImageBase64);
							intent.putExtra("directoryPaperBean",directoryPaper);
							// Request code 168 comes back in onActivityResult, where a true
							// "saved" extra closes this screen.
							startActivityForResult(intent, 168);
						}
					});
					break;
			}
		}
	};

	@Override
	public void initView() {
		super.initView();
		bottomLayout = findViewById(R.id.ll_bottom);
		chronometerText = findViewById(R.id.chronometer);
		chronometerLayout = findViewById(R.id.ll_chronometer);
		chronometerLayout.setOnClickListener(clickListener);
		voiceLayout = findViewById(R.id.ll_record_voice);
		stateLayout = findViewById(R.id.ll_record_state);
		recordVideoLayout = findViewById(R.id.ll_record_video);
		voiceIcon = findViewById(R.id.iv_record_voice);
		stateIcon = findViewById(R.id.iv_record_state);
		videoIcon = findViewById(R.id.iv_record_video);
		stateText = findViewById(R.id.mTv_record_state);
		bottomRecordLayout = findViewById(R.id.ll_record_bottom);
		voiceLayout.setOnClickListener(clickListener);
		stateLayout.setOnClickListener(clickListener);
		recordVideoLayout.setOnClickListener(clickListener);
		// Swaps the inherited save button for the recording control bar.
		btnSaveResult.setVisibility(View.GONE);
		bottomRecordLayout.setVisibility(View.VISIBLE);
		// The recorder must exist before any click, because the click handlers, onBackPressed and
		// onDestroy call it without a null check.
		initRecorder();
		// Shared preferences hold a JSON map from question id to the cached file name and cover;
		// if this question has an entry, it is restored here.
		String str = SharedPrefsUserInfo.getInstance().getQuestionWeikeVideo();
		Type type = new TypeToken<HashMap<String, SdcardVideoBean>>() {
		}.getType();
		HashMap<String, SdcardVideoBean> map = new Gson().fromJson(str, type);
		if (!CollectionUtil.isEmpty(map)) {
			SdcardVideoBean sdcardVideoBean = map.get(question.questionId);
			if (sdcardVideoBean != null) {
				recordFileName = sdcardVideoBean.saveFileName;
				coverImageBase64 = sdcardVideoBean.imageBase64;
			}
		}

		// The view button is enabled only if the cached file still exists on disk, so a file
		// deleted outside the app is treated as no recording.
		if (recordFileName != null) {
			File file = new File(saveDirectory + recordFileName + ".mp4");
			if (file.exists()) {
				videoRecorded = true;
				videoIcon.setBackgroundResource(R.drawable.icon_record_video);
			}
		}

	}

	@Override
	public void showExitConfirmDialog() {
		CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "当前正在录制视频，退出后将无法保存，是否退出", new CommomDialog.OnCloseListener() {
			@Override
			public void onClick(Dialog dialog, boolean confirm) {
				if (confirm) {
					// With autoStartVideo false, stopping the recording in onDestroy does not open
					// the player from HBRecorderOnComplete.
					autoStartVideo = false;
					ScreenRecordActivity.super.onBackPressed();
				}
				dialog.dismiss();
			}
		}).setPositiveButton("退出").setNegativeButton("取消").setTitle("提示");
		dialog.show();
	}

	/**
	 * 检查指定权限是否未被授予，并在需要时请求权限。
	 * @param permission 需要检查或请求的权限。
	 * @param resultCode 请求权限的请求码。
	 * @return 如果权限已授予则返回true，否则请求权限并返回false。
	 */
	private boolean requestPermissionIfNeeded(String permission, int resultCode) {
		// Returns true only if the permission is already held; otherwise it fires the system
		// request and returns false, so the user has to tap again after granting.
		int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
		if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
			// 请求指定的权限，如果未授予则触发权限请求。
			ActivityCompat.requestPermissions(this, new String[]{permission}, resultCode);
			return false;
		}
		return true;
	}

	/**
	 * 创建一个名为YKTRecorder的目录在公共电影目录下，如果该目录不存在的话。
	 */
	private void createMoviesDirectory() {
		// 获取存储卡上的电影目录，并创建一个名为"YKTRecorder"的新目录。
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "YKTRecorder");
		// 如果目录不存在，则尝试创建该目录。
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * Removes this question's entry from the cached map and writes the map back; when nothing was
	 * stored, Gson serialises the null map as "null", which later reads back as null.
	 */
	private void removeQuestionVideoCache() {
		String str = SharedPrefsUserInfo.getInstance().getQuestionWeikeVideo();
		Type type = new TypeToken<HashMap<String, SdcardVideoBean>>() {}.getType();
		// 根据QuestionWeikeVideo的值决定是否使用Gson库（一个Java库）来将JSON字符串转换为HashMap对象。
		HashMap<String, SdcardVideoBean> map = str != null ? new Gson().fromJson(str, type) : null;
		if (!CollectionUtil.isEmpty(map)) {
			map.remove(question.questionId);
		}
		// 将HashMap对象转换为JSON字符串。
		String hashMapStr = new Gson().toJson(map);
		SharedPrefsUserInfo.getInstance().saveQuestionVideo(hashMapStr);	}
	/**
	 * 删除已录制的视频文件。
	 */
	private void deleteRecordedVideo() {
		// On Android 10+, a video recorded in this session is deleted through its MediaStore uri;
		// otherwise a cached file is found by path, deleted and removed from the cache as well.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// 对于Android 10+，通过ContentResolver的URI删除视频。
			if (contentResolver != null && videoUri != null) {
				contentResolver.delete(videoUri, null, null);
			} else if (videoRecorded && recordFileName != null) {
				Uri uri = FileUtils.pathToUri(mActivity, saveDirectory + recordFileName + ".mp4");
				getContentResolver().delete(uri, null, null);
				removeQuestionVideoCache();
			}
		} else {
			// 对于Android 10以下，直接通过文件路径删除视频。
			String fileName = saveDirectory + recordFileName + ".mp4";
			File file = new File(fileName);
			if (file.exists()) {
				file.delete();
			}
		}
	}


	/**
	 * 根据当前时间构建一个用于录制的时间戳文件名。
	 * 文件名格式为"yyyy-MM-dd-HH-mm-ss"，例如"2023-04-01-12-00-00"。
	 */
	private String buildTimestampFileName() {
		// Second-level resolution, so two recordings started within the same second would get the
		// same name.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
		String format = sdf.format(new Date(System.currentTimeMillis()));
		return format.replace(" ", "");
	}


	/**
	 * 初始化屏幕录像和检查编码支持情况。
	 * 根据安卓版本判断，如果版本为L（21）以上，则创建屏幕录像实例，
	 * 并使用HBRecorderCodecInfo类检查可用的编码和解码器。
	 */
	private void initRecorder() {
		// The class requires API 24 (N), so in practice this check always passes and the recorder
		// is always created.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 初始化屏幕录像实例
			recorder = new HBRecorder(this, this);
		}
		// 初始化编码信息检查器
		HBRecorderCodecInfo hbRecorderCodecInfo = new HBRecorderCodecInfo();
		// These codec queries only write to the log; none of their results are passed to the
		// recorder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int width = recorder.getScreenWidth();
			int height = recorder.getScreenHeight();
			// 检查视频编码是否支持
			if (hbRecorderCodecInfo.isMimeTypeSupported(MediaFormat.MIMETYPE_VIDEO_AVC)) {
				String defaultVideoEncoder = hbRecorderCodecInfo.getDefaultVideoEncoderName(MediaFormat.MIMETYPE_VIDEO_AVC);
				boolean isSizeAndFramerateSupported = hbRecorderCodecInfo.isSizeAndFramerateSupported(width, height, 30, MediaFormat.MIMETYPE_VIDEO_AVC, 1);

				Log.e("EXAMPLE", "THIS IS AN EXAMPLE OF HOW TO USE THE (HBRecorderCodecInfo) TO GET CODEC INFO:");
				Log.e("HBRecorderCodecInfo", "defaultVideoEncoder for (" + MediaFormat.MIMETYPE_VIDEO_AVC + ") -> " + defaultVideoEncoder);
				Log.e("HBRecorderCodecInfo", "MaxSupportedFrameRate -> " + hbRecorderCodecInfo.getMaxSupportedFrameRate(width, height, MediaFormat.MIMETYPE_VIDEO_AVC));
				Log.e("HBRecorderCodecInfo", "MaxSupportedBitrate -> " + hbRecorderCodecInfo.getMaxSupportedBitrate(MediaFormat.MIMETYPE_VIDEO_AVC));
				Log.e("HBRecorderCodecInfo", "isSizeAndFramerateSupported @ Width = " + width + " Height = " + height + " FPS = 30 -> "+ isSizeAndFramerateSupported);
				Log.e("HBRecorderCodecInfo", "isSizeSupported @ Width = " + width + " Height = " + height + " -> " + hbRecorderCodecInfo.isSizeSupported(width, height, MediaFormat.MIMETYPE_VIDEO_AVC));
				Log.e("HBRecorderCodecInfo", "Default Video Format = " + hbRecorderCodecInfo.getDefaultVideoFormat());

				// 输出支持的视频和音频编码器以及它们的MIME类型
				for (Map.Entry mp : hbRecorderCodecInfo.getSupportedVideoMimeTypes().entrySet()) {
					Log.e("HBRecorderCodecInfo", "Supported VIDEO encoders and mime types : " + mp.getKey() + " -> " + mp.getValue());
				}

				for (Map.Entry mp : hbRecorderCodecInfo.getSupportedAudioMimeTypes().entrySet()) {
					Log.e("HBRecorderCodecInfo", "Supported AUDIO encoders and mime types : " + mp.getKey() + " -> " + mp.getValue());
				}

				// 输出可用的视频格式
				ArrayList<String> videoFormats = hbRecorderCodecInfo.getSupportedVideoFormats();
				for (int i = 0; i < videoFormats.size(); i++) {
					Log.e("HBRecorderCodecInfo", "Available Video Formats : " + videoFormats.get(i));
				}
			} else {
				Log.e("HBRecorderCodecInfo", "MimeType not supported");
			}
		}
	}

	/**
	 * 配置屏幕录制的参数。
	 * 这个方法设置录制时的音频质量、采样率和是否启用声音录制等配置。
	 */
	private void configureRecorder() {
		// 128 kbps at 44.1 kHz; this runs at each countdown finish, so the current audio toggles
		// are applied.
		recorder.setAudioBitrate(128000); // 设置音频比特率
		recorder.setAudioSamplingRate(44100);   // 设置音频采样率
		recorder.recordHDVideo(systemAudioEnabled);   // 系统音频开关
		recorder.isAudioEnabled(microphoneEnabled);   // 声音录制开关
		recorder.setNotificationSmallIcon(R.drawable.icon); // 设置录制时使用的图标
		recorder.setNotificationTitle(getString(R.string.stop_recording_notification_title)); // 设置停止录制通知的标题
		recorder.setNotificationDescription(getString(R.string.stop_recording_notification_message)); // 设置停止录制通知的消息
	}

	/**
	 * Adds or replaces this question's entry (file name without path plus cover Base64), keeping
	 * the entries of other questions in the map.
	 */
	private void saveQuestionVideoCache() {
		String str = SharedPrefsUserInfo.getInstance().getQuestionWeikeVideo();
		Type type = new TypeToken<HashMap<String, SdcardVideoBean>>() {}.getType();
		// 根据QuestionWeikeVideo的值决定是否使用Gson库（一个Java库）来将JSON字符串转换为HashMap对象。
		HashMap<String, SdcardVideoBean> map = str != null ? new Gson().fromJson(str, type) : null;
		if (CollectionUtil.isEmpty(map)) {
			map = new HashMap<>();
		}
		map.put(question.questionId, new SdcardVideoBean(recordFileName, coverImageBase64));
		// 将HashMap对象转换为JSON字符串。
		String hashMapStr = new Gson().toJson(map);
		SharedPrefsUserInfo.getInstance().saveQuestionVideo(hashMapStr);
	}
	/**
	 * 初始化输出目标。
	 * 如果安卓版本为Q（29）及以上，则初始化ContentResolver和ContentValues，用于查询和插入媒体库中的视频文件。
	 * 对于低于Q版本的安卓，创建电影目录并指定文件保存路径。
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private void setupOutputTarget() {
		// Called once per recording, so every start gets a fresh name and output target.
		recordFileName = buildTimestampFileName();
		// Android 10+ writes through a MediaStore row in Movies/YKTRecorder, whose uri is later
		// used for deletion; older versions write to the directory path directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			contentResolver = getContentResolver();
			contentValues = new ContentValues();
			contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/YKTRecorder");
			contentValues.put(MediaStore.Video.Media.TITLE, recordFileName);
			contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, recordFileName);
			contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
			videoUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
			recorder.setFileName(recordFileName);
			recorder.setOutputUri(videoUri);
		} else {
			createMoviesDirectory();
			recorder.setFileName(recordFileName);
			recorder.setOutputPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YKTRecorder");
		}
	}
	/**
	 * 显示提示消息。
	 * @param str 提示的文本内容。
	 * 使用Toast来显示一个长消息。
	 */
	private void showToast(String str) {
		Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
	}

	/***
	 * 启动倒计时定时器，每1秒递减，直到倒计时结束。
	 */
	public CountDownTimer countdownTimer = new CountDownTimer(3000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			String text = "" + (millisUntilFinished / 1000 + 1);
			if ("4".equals(text)) text = "3";
			tvSubTitle.setText(text);
			// Builds the hint with the seconds count in red through Html.fromHtml.
			String hintStr = String.format("<font color='#FF4D4D'>%s</font>后开始录制", text+"秒");
			tvBottomHint.setText(Html.fromHtml(hintStr));
			llBottomBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onFinish() {
			// 取消已启动的定时器
			cancel();
			// 设置底部提示栏可见性
			llBottomBar.setVisibility(View.GONE);
			// 配置录制器参数
			configureRecorder();
			// 设置输出目标
			setupOutputTarget();
			// 开始录制前的准备工作
			bottomLayout.setVisibility(View.GONE);
			recorder.startScreenRecording(resultIntent, Activity.RESULT_OK);
			stateText.setText("结束录制");
			// 更新UI以反映录制状态
			stateIcon.setBackgroundResource(R.drawable.icon_record_stop);
		}
	};

	/**
	 * 一次性计时器，用于记录已录制时间。
	 * 从无穷大开始倒计时，每秒更新一次已录制时间的显示。
	 */
	private CountDownTimer elapsedTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
		public void onTick(long t) {
			long duration = (Long.MAX_VALUE - t) / 1000;
			// 更新已录制时间的显示格式
			chronometerText.setText(formatElapsed(duration));
		}

		public void onFinish() {
			// 倒计时结束时无操作
		}
	};

	/**
	 * 将秒数转换为格式化的时间字符串。
	 * @param seconds 要格式化的秒数。
	 * @return 格式化的时间字符串，如"01:23"或"01:23:45"。
	 */
	public static String formatElapsed(long seconds) {
		String hoursStr, minutesStr, secondsStr;

		// 计算小时
		long hours = seconds / 3600;
		hoursStr = (hours > 9) ? hours + "" : "0" + hours;

		// 计算分钟
		long minutes = (seconds % 3600) / 60;
		minutesStr = (minutes > 9) ? minutes + "" : "0" + minutes;

		// 计算秒
		seconds = seconds % 60;
		secondsStr = (seconds > 9) ? seconds + "" : "0" + seconds;

		// 格式化并返回时间字符串
		return "00".equals(hoursStr) ? minutesStr + ":" + secondsStr : (hoursStr + ":" + minutesStr + ":" + secondsStr);
	}

	/**
	 * 活动结果回调方法。
	 * 在当前活动启动的另一个活动返回结果时调用。
	 *
	 * @param requestCode 请求码，用于识别请求的活动。
	 * @param resultCode 操作结果码，表示请求活动是否成功。
	 * @param data 请求活动返回的数据。
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// If the user refuses screen capture, resultCode is not RESULT_OK, so no countdown starts
		// and nothing changes.
		super.onActivityResult(requestCode, resultCode, data);
		// 检查Android版本和请求码，以确定是否处理预览结果。
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode == REQUEST_SCREEN_CAPTURE) {
			// 如果请求成功（操作结果码为RESULT_OK），则设置结果数据并开始倒计时。
			if (resultCode == Activity.RESULT_OK) {
				resultIntent = data;
				countdownTimer.start(); // 开始倒计时。
			}
		}
		if (requestCode == 168 && resultCode == RESULT_OK) {
			// 从返回的数据中获取是否保存的标志。
			boolean saved = data.getBooleanExtra("saved", false);
			if (saved) {
				finish();//录制并保存成功，关闭录制页面
			}
		}
	}

	/**
	 * 重写返回键的事件处理。
	 * 当用户按下返回键时，根据不同的录制状态进行相应的操作。
	 */
	@Override
	public void onBackPressed() {
		// Checked in order: mid-recording asks to discard, a finished video asks whether to cache
		// it, and otherwise the activity simply exits.
		if (recorder.isBusyRecording()) {
			showExitConfirmDialog();//视频录制中弹框提示是否退出将无法保存
		} else if (videoRecorded) {
			confirmExitWithCache();// 录制完成，询问是否缓存后退出
		} else {// 未开始录制
			super.onBackPressed();
		}
	}

	/**
	 * 确认退出前缓存操作。
	 * 弹出对话框询问用户是否需要缓存当前视频录制状态。
	 */
	private void confirmExitWithCache() {
		CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "当前视频尚未提交，是否需要缓存", new CommomDialog.OnCloseListener() {
			@Override
			public void onClick(Dialog dialog, boolean confirm) {
				// A true confirm leaves cacheOnExit false, so onDestroy deletes the video; a false
				// confirm caches it.
				cacheOnExit = !confirm;
				// 退出页面
				ScreenRecordActivity.super.onBackPressed();
				dialog.dismiss();
			}
		}).setPositiveButton("仅退出").setNegativeButton("缓存并退出").setTitle("提示");
		dialog.show();
	}

	/**
	 * 重写onDestroy方法以处理屏幕录制器和文件操作。
	 */
	@Override
	public void onDestroy() {
		// Any running recording is stopped, and the cacheOnExit flag chosen at exit then decides
		// whether the file is deleted or its entry saved.
		super.onDestroy();
		countdownTimer.cancel();
		if (recorder.isBusyRecording()) {
			recorder.stopScreenRecording();
		}
		if (!cacheOnExit) {
			// 删除录制完成的视频文件
			deleteRecordedVideo();
		} else { // 缓存视频
			saveQuestionVideoCache();
		}
	}


	/**
	 * 切换录制状态的方法。
	 * 根据Android版本不同，检查并请求相应的权限，然后启动或停止录制。
	 */
	public void toggleRecording() {
		// Permissions needed: API 33+ asks for notifications then audio, 29–32 for audio only, and
		// below 29 for audio and storage. Chained requests ask for the second permission only
		// after the first is already held.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 检查并请求录制所需的权限
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (requestPermissionIfNeeded(Manifest.permission.POST_NOTIFICATIONS, REQUEST_POST_NOTIFICATIONS) &&
						requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO)) {
					permissionsGranted = true;
				}
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					if (requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO)) {
						permissionsGranted = true;
					}
				} else {
					if (requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO) &&
							requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_STORAGE)) {
						permissionsGranted = true;
					}
				}
			}


		} else {
			showToast("当前手机版本太低，暂不支持屏幕录制");
			return;
		}
		// 如果权限已被授予，则检查录制状态并执行相应动作
		if (permissionsGranted) {
			// Stopping only resets the button here; the rest of the UI is updated in
			// HBRecorderOnComplete. Starting asks for capture consent first, and recording begins
			// after the countdown.
			if (recorder.isBusyRecording()) {
				// 如果正在录制，则停止录制
				recorder.stopScreenRecording();
				stateText.setText("开始录制");
				stateIcon.setBackgroundResource(R.drawable.icon_record_start);
			} else {
				// 如果未录制，则启动录制
				MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
				Intent permissionIntent = null;
				if (manager != null) {
					permissionIntent = manager.createScreenCaptureIntent();
				}
				startActivityForResult(permissionIntent, REQUEST_SCREEN_CAPTURE);
			}
		}
	}

	/**
	 * 暂停录制。
	 * 如果屏幕录制器存在且正在录制，则暂停录制。
	 */
	public void pauseRecording() {
		// Works only on an existing recorder that is busy; otherwise it does nothing.
		if (recorder != null && recorder.isBusyRecording()) {
			recorder.pauseScreenRecording();
		}
	}

	/**
	 * 恢复录制。
	 * 如果屏幕录制器存在且正在录制，则恢复录制。
	 */
	public void resumeRecording() {
		if (recorder != null && recorder.isBusyRecording()) {
			recorder.resumeScreenRecording();
		}
	}

	// 录制开始：开始计时并显示计时栏
	@Override
	public void HBRecorderOnStart() {
		// videoRecorded is cleared because the new recording replaces the old one; the view button
		// stays disabled until completion.
		videoRecorded = false;
		recordingStarted = true;
		elapsedTimer.start();
		chronometerText.setText("00:00:00");
		chronometerLayout.setVisibility(View.VISIBLE);
		videoIcon.setBackgroundResource(R.drawable.icon_record_video_no);
	}

	// 录制完成：停止计时，需要时自动打开视频查看
	@Override
	public void HBRecorderOnComplete() {
		// If autoStartVideo is still true, a simulated tap opens the player through the same path
		// as a user tap, including the permission check and the cover rebuild.
		videoRecorded = true;
		elapsedTimer.cancel();
		videoIcon.setBackgroundResource(R.drawable.icon_record_video);
		chronometerLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.VISIBLE);
		if (autoStartVideo) {
			recordVideoLayout.performClick();
		}
	}

	@Override
	public void HBRecorderOnError(int errorCode, String reason) {
		Toast("录制错误：" + reason);
	}

	/**
	 * Pausing and resuming leave the UI and elapsedTimer untouched.
	 */
	@Override
	public void HBRecorderOnPause() {

	}

	@Override
	public void HBRecorderOnResume() {

	}
}
