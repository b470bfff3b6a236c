/*
 * Static helpers that sync resource beans with the download records kept in shared preferences,
 * pick icon drawables, build per-user storage folders and turn a Uri into a File. Download state
 * is an int where 3 means finished and 1 means downloading. The check methods copy url, folder,
 * file name, download id and completion flag from the stored record onto the caller's bean before
 * reading its state, so they change their argument. A video course ("vc") gets state 3 only when
 * getCompleteVideoCourseList finds every one of its stored videos finished, and that method also
 * writes the derived state back to storage. verifyStorageFile picks among these checks by content
 * type or bean class.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClassResourceUtil
{
	private static final String TAG = "ClassResourceUtil";

	/**
	 * 文档列表
	 * @return 状态:下载完成或下载中
	 */
	public static Map<String, StorageFileBean> getFilterDocumentMapping(int filterState) {

		// Entries come from the stored file map filtered by state. The loop then prunes finished
		// entries (state 3) whose file is gone from disk, both from the returned map and from
		// storage. Entries still downloading are kept even when no file exists yet.
		Map<String, StorageFileBean> mapping = SharedPrefsDownloadFileMap.getInstance().getAll(filterState);

		Iterator<Map.Entry<String, StorageFileBean>> it = mapping.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, StorageFileBean> entry = it.next();
			String url = entry.getKey();
			StorageFileBean fileBean = entry.getValue();

			File file = new File(fileBean.getPath());

			// if the file was deleted
			if (!file.exists() && fileBean.getDownloadState() == 3) {
				// Removal goes through the iterator because calling remove on the map during the
				// loop would break the iteration.
				it.remove();
				// update shared prefs
				SharedPrefsDownloadFileMap.getInstance().removeFileMapping(url);

				AspLog.v(TAG, "remove file:"+fileBean.getPath());
			}
		}
		return mapping;
	}

	/**
	 * 已下载文档文档列表
	 * @return 状态:下载完成
	 */
	public static Map<String, StorageFileBean> getDownloadedDocumentMapping() {
		return getFilterDocumentMapping(3);
	}

	public static Map<String, StorageFileBean> getDownloadingDocumentMapping(){
		return getFilterDocumentMapping(1);
	}
	/**
	 * 获取已下载和下载中文档列表
	 * @return 下载完成或下载中
	 */
	public static Map<String, StorageFileBean> getDownloadedAndIngDocumentMapping() {

		// Merges the finished (3) and downloading (1) sets into a fresh map. Both are keyed by
		// url, so if a url appeared in both sets, the downloading entry, added second, would win.
		Map<String, StorageFileBean> mapping = new HashMap<>();

		mapping.putAll(getFilterDocumentMapping(3));
		mapping.putAll(getFilterDocumentMapping(1));

		return mapping;
	}
	
	/**
	 * 文档:smarter 
	 * @return
	 */
	public static String getSmartStorageDocumentPath() {
		 //文档列表下载到本地路径  storage
		 String userId = MyApplication.getInstance().getSmartUserId();
		 // The folder is the app's external downloads dir plus "/Documents_" and the user id, so
		 // user 42 gives ".../Documents_42". mkdir creates only the last level, so if the parent
		 // is missing the method returns an empty string instead of a path.
		 File dir=new File(MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/Documents_"+userId);
			if(dir.exists())
				return dir.getAbsolutePath();
			if(dir.mkdir())
				return dir.getAbsolutePath();
		return "";
	}
	
	/**
	 * 文档
	 * @return
	 */
	public static String getStorageDocumentPath() {
		 //文档列表下载到本地路径  storage
			long userId = SharedPrefsUserInfo.getInstance().getUserId();
			// Same layout as the smart variant, but the id is the long user id from the saved user
			// info, so the two methods give the same folder only when the two ids match.
			File dir=new File(MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/Documents_"+userId);
			if(dir.exists())
				return dir.getAbsolutePath();
			if(dir.mkdir())
				return dir.getAbsolutePath();
		return "";
	}


	
	/**
	 * 视频
	 * @return
	 */
	public static String getStorageVideoPath() {
		 //视频下载到本地路径  storage
	        long userId = SharedPrefsUserInfo.getInstance().getUserId();
	        // Videos go under "/Videos_" plus the user id. An empty string comes back when the
	        // folder can neither be found nor created.
	        File dir=new File(MyApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/Videos_"+userId);
			if(dir.exists())
				return dir.getAbsolutePath();
			if(dir.mkdir())
				return dir.getAbsolutePath();
		return "";
	}

	/**
	 * 获取视频的图标
	 * @param contentType
	 * @return
	 */
	public static int getVideoDrawable(String contentType){
		// Only the two video content types get their own icon; any other value gets the unknown
		// icon.
		switch(contentType)
		{
			case "v"://视频
				return R.drawable.icon_file_type_video;
			case "vc"://视频课程
				return R.drawable.icon_video_course;
			default:
				return R.drawable.icon_file_type_unknown;
		}
	}
	/**
	 * 获取文档的图标
	 * @param fileName
	 * @return drawable id
	 */
	public static int getDrawable(String fileName, String contentType){
		// An empty content type is replaced by "p" before the compare, so only an explicit "f"
		// type or an empty fileName gives the exam paper icon. The value is lower-cased and
		// matched whole against extensions, so "PDF" gives the pdf icon and "a.doc" gives the
		// unknown icon.
		if("f".equals(TextUtils.isEmpty(contentType)?"p":contentType) || TextUtils.isEmpty(fileName))
		{
			return R.drawable.exam_paper;
		}

		switch(fileName.toLowerCase())
		{
			case "doc":
				return R.drawable.icon_file_type_word;
			case "docx":
				return R.drawable.icon_file_type_word;
			case "word":
				return R.drawable.icon_file_type_word;

			case "ppt":
				return R.drawable.icon_file_type_ppt;
			case "pptx":
				return R.drawable.icon_file_type_ppt;

			case "xls":
				return R.drawable.icon_file_type_excel;
			case "xlsx":
				return R.drawable.icon_file_type_excel;
			case "excel":
				return R.drawable.icon_file_type_excel;

			case "pdf":
				return R.drawable.icon_file_type_pdf;

			case "txt":
				return R.drawable.icon_file_type_text;

			case "jpg":
				return R.drawable.icon_file_type_pic;
			case "pic":
				return R.drawable.icon_file_type_pic;
			case "png":
				return R.drawable.icon_file_type_pic;

			case "avi":
			case "flv":
			case "mp3":
			case "mp4":
			case "wma":
			case "wmv":
			case "video":
				return R.drawable.icon_file_type_video;
			case "zip":
				return R.drawable.icon_file_type_zip;
			default:
				return R.drawable.icon_file_type_unknown;
		}
	}

	/**
	 * 获取文档的图标
	 * @param fileName
	 * @return drawable id
	 */
	public static int getDrawable(String fileName, String contentType,boolean isVideoCourse){
		// Same mapping as the two-argument overload, except that an unmatched value shows the
		// video icon when isVideoCourse is true.
		if("f".equals(TextUtils.isEmpty(contentType)?"p":contentType) || TextUtils.isEmpty(fileName))
		{
			return R.drawable.exam_paper;
		}

		switch(fileName.toLowerCase())
		{
			case "doc":
				return R.drawable.icon_file_type_word;
			case "docx":
				return R.drawable.icon_file_type_word;
			case "word":
				return R.drawable.icon_file_type_word;

			case "ppt":
				return R.drawable.icon_file_type_ppt;
			case "pptx":
				return R.drawable.icon_file_type_ppt;

			case "xls":
				return R.drawable.icon_file_type_excel;
			case "xlsx":
				return R.drawable.icon_file_type_excel;
			case "excel":
				return R.drawable.icon_file_type_excel;

			case "pdf":
				return R.drawable.icon_file_type_pdf;

			case "txt":
				return R.drawable.icon_file_type_text;

			case "jpg":
				return R.drawable.icon_file_type_pic;
			case "pic":
				return R.drawable.icon_file_type_pic;
			case "png":
				return R.drawable.icon_file_type_pic;

			case "avi":
			case "flv":
			case "mp3":
			case "mp4":
			case "wma":
			case "wmv":
			case "video":
				return R.drawable.icon_file_type_video;
			case "zip":
				return R.drawable.icon_file_type_zip;
			default:
				return isVideoCourse? R.drawable.icon_file_type_video :R.drawable.icon_file_type_unknown;
		}
	}
	/**
	 * 获取文档的图标
	 * @param fileName
	 * @return drawable id
	 */
	public static int getDrawable(String fileName){
		// Unlike the overloads above, this one does not lower-case its input and uses the
		// package-details icon set, which also knows "jpeg". Here "PDF" gives the other icon.
		switch(fileName)
		{
			case "doc":
				return R.drawable.package_details_word;
			case "docx":
				return R.drawable.package_details_word;
			case "word":
				return R.drawable.package_details_word;

			case "ppt":
				return R.drawable.package_details_ppt;
			case "pptx":
				return R.drawable.package_details_ppt;

			case "xls":
				return R.drawable.package_details_excel;
			case "xlsx":
				return R.drawable.package_details_excel;
			case "excel":
				return R.drawable.package_details_excel;

			case "pdf":
				return R.drawable.package_details_pdf;

			case "txt":
				return R.drawable.package_details_txt;

			case "jpg":
				return R.drawable.package_details_img;
			case "jpeg":
				return R.drawable.package_details_img;
			case "pic":
				return R.drawable.package_details_img;
			case "png":
				return R.drawable.package_details_img;

			case "avi":
			case "flv":
			case "mp3":
			case "mp4":
			case "wma":
			case "wmv":
			case "video":
				return R.drawable.package_details_video;
			case "zip":
				return R.drawable.package_details_zip;
			default:
				return R.drawable.package_details_other;
		}
	}
	/**
	 * 资源是否下载完成
	 * @param bean
	 * @return
	 */
	public static  boolean checkResourceComplete(ClassResourceBean bean){
		// Returns false for null, for an empty type and for any type other than "vc" and "v". For
		// those two types it refreshes the bean from storage as a side effect.
		if(bean==null)
		{
			return false;
		}
		if(TextUtils.isEmpty(bean.getContentType()))
		{
			return false;
		}
		switch(bean.getContentType())
		{
			// Passing null makes the course check load the video list from storage.
			case "vc":
				//视频课程
				return checkResourceCourseComplete(bean,null);
			case "v":
				//单个视频
				return checkResourceVideoComplete(bean);
			default:
				return false;
		}
	}
	/**
	 * 检查课程视频是否已经下载
	 * @param videos
	 * @return true 视频都已经下载
	 */
	public static boolean checkResourceCourseComplete(ClassResourceBean bean,List<ResultVideoInfoList.VideoCourse> videos){
		// The returned list is discarded. The call is made because it sets and saves the course's
		// download state, which is then read back here.
		getCompleteVideoCourseList(bean, videos);

		if(bean.getDownloadState() == 3)
			return true;
		else
			return false;
	}

	public static boolean checkResourceVideoComplete(ClassResourceBean bean){

		// Looks up the stored record by resource id. Without a record the download id is set to
		// -1, and the bean's own getDownloadState then decides the result.
		StorageFileBean storageFileBean = SharedPrefsDownloadResource.getInstance().getResource(bean.getId());
		if(storageFileBean!=null){
			bean.setUrl(storageFileBean.getUrl());
			bean.setDirPath(storageFileBean.getDirPath());
			bean.setFileName(storageFileBean.getFileName());
			bean.setDownloadId(storageFileBean.getDownloadId());
			bean.setComplete(storageFileBean.getComplete());
		}else{
			bean.setDownloadId(-1);
		}
		return bean.getDownloadState() == 3?true:false;
	}

	/**
	 * 视频是否下载完成
	 * @param videoBean
	 * @return
	 */
	public static boolean checkVideoComplete(VideoBean videoBean){
		if(videoBean == null)
			return  false;
		// Same refresh as checkResourceVideoComplete, but it reads the stored video record by
		// video id.
		StorageFileBean storageVideoBean = SharedPrefsDownloadResource.getInstance().getVideo(videoBean.getId());
		if(storageVideoBean!=null){
			videoBean.setUrl(storageVideoBean.getUrl());
			videoBean.setDirPath(storageVideoBean.getDirPath());
			videoBean.setFileName(storageVideoBean.getFileName());
			videoBean.setDownloadId(storageVideoBean.getDownloadId());
			videoBean.setComplete(storageVideoBean.getComplete());
		}else{
			videoBean.setDownloadId(-1);
		}

		return videoBean.getDownloadState() == 3?true:false;
	}

	/**
	 * 获取下载状态对应的图标
	 * @param state
	 * @return
	 */
	public static int getDownloadStateDrawable(int state){
		// States 0 and 2, and any unlisted value, show the plain download icon.
		switch (state){
			case 0:
			case 2:
				return R.drawable.icon_download;
			case 1:
				return R.drawable.icon_download_ing;
			case 3:
				return R.drawable.icon_download_complete;
		}
		return R.drawable.icon_download;
	}

	/**
	 * 删除本地的文件
	 * @param storageBean
	 */
	public static void deleteStorageFile(StorageFileBean storageBean){
		// Anything other than a video course is cancelled directly. A course has no single file,
		// so each of its videos is cancelled instead.
		if(!"vc".equals(storageBean.getContentType())) {
			FileDownloadManager.getInstance().cancel(storageBean);
		}else{
			//视频课程
			if(storageBean instanceof ClassResourceBean)
			{
				ClassResourceBean classResourceBean =(ClassResourceBean) storageBean;
				ParadigmModelInfo info = SharedPrefsDownloadResource.getInstance().getCourse(classResourceBean.getId());
				List<ResultVideoInfoList.VideoCourse> videos = info != null ? ((ResultVideoInfoList.Result) info.result).list : null;
				if(!CollectionUtil.isEmpty(videos)){
					for(ResultVideoInfoList.VideoCourse videoCourse:videos){
						if(!CollectionUtil.isEmpty(videoCourse.list)){
							for (VideoBean videoBean:videoCourse.list){
								// Refreshing first loads the stored download id and state, so only
								// videos whose state is not 0 get cancelled.
								checkVideoComplete(videoBean);
								if (videoBean.getDownloadState() != 0)
									FileDownloadManager.getInstance().cancel(videoBean);
							}
						}
					}
				}
				// The course's own record is removed after its videos are handled. A "vc" bean
				// that is not a ClassResourceBean is left untouched.
				SharedPrefsDownloadResource.getInstance().removeDownloadInfo(storageBean);
			}

		}
	}

	/**
	 * 获取已下载完成的视频列表
	 * @return
	 */
	public static List<ResultVideoInfoList.VideoCourse> getCompleteVideoCourseList(ClassResourceBean classResource,List<ResultVideoInfoList.VideoCourse> videos){

		// With no list passed in, the stored course is used. If the course has no videos, the
		// stored resource record is removed and null is returned; checkResourceCourseComplete
		// ignores that null.
		if(CollectionUtil.isEmpty(videos)){
			ParadigmModelInfo info=SharedPrefsDownloadResource.getInstance().getCourse(classResource.getId());
			if(info!=null && !CollectionUtil.isEmpty( ((ResultVideoInfoList.Result) info.result).list))
				videos = ((ResultVideoInfoList.Result) info.result).list;
			else
			{
				SharedPrefsDownloadResource.getInstance().removeResource(classResource.getId());
				return null;
			}
		}

		// complete stays true only if every video passes. downloadState records whether any
		// unfinished video is still downloading.
		boolean complete = true;
		int downloadState = 0;

		List<ResultVideoInfoList.VideoCourse> videoCourses = new ArrayList<>();
		for(ResultVideoInfoList.VideoCourse videoCourse:videos){
			// Each category is copied with only its finished videos, and empty categories are
			// dropped, so the result lists only videos stored locally.
			ResultVideoInfoList.VideoCourse vc = new ResultVideoInfoList.VideoCourse();
			vc.category = videoCourse.category;
			vc.list = new ArrayList<>();

			for(VideoBean videoBean:videoCourse.list){
				if(checkVideoComplete(videoBean)){
					vc.list.add(videoBean);
				}else{
					if(videoBean.getDownloadState() == 1){
						complete = false;
						downloadState = 1;
					}
					else
						complete = false;
				}
			}
			if(!CollectionUtil.isEmpty(vc.list))
				videoCourses.add(vc);
		}
		// With two videos, one finished and one at state 1, the course gets state 1. One finished
		// and one at 0 gives 0. Both finished gives 3. A course with no finished video never
		// reaches 3. The state is saved so later lookups see it.
		if(complete && !CollectionUtil.isEmpty(videoCourses))
			classResource.setDownloadState(3);
		else if (downloadState == 1)
			classResource.setDownloadState(downloadState);
		else
			classResource.setDownloadState(0);
		SharedPrefsDownloadResource.getInstance().saveDownloadInfo(classResource);
		return videoCourses;
	}

	/**
	 * 同步本地文件的下载信息，下载状态 0 不存在 1 正在下载文件  3 下载完成
	 */
	public static void verifyStorageFile(StorageFileBean storageBean) {
		// Plain files ("f") read their record from the file map by id and copy its state too.
		// Other types go through the resource or video checks.
		if ("f".equals(storageBean.getContentType())) {
			 StorageFileBean storageFileBean = SharedPrefsDownloadFileMap.getInstance().getFileMapping(storageBean.getId());
			if(storageFileBean!=null){
				storageBean.setDirPath(storageFileBean.getDirPath());
				storageBean.setDownloadId(storageFileBean.getDownloadId());
				storageBean.setDownloadState(storageFileBean.getDownloadState());
				storageBean.setUrl(storageFileBean.getUrl());
				storageBean.setPptImageUrl(storageFileBean.getPptImageUrl());
			}else{
				storageBean.setDownloadId(-1);
				storageBean.setDownloadState(0);
			}

		}else if(storageBean instanceof ClassResourceBean){
			ClassResourceBean classResourceBean = (ClassResourceBean)storageBean;
			checkResourceComplete(classResourceBean);

		}else if(storageBean instanceof VideoBean){
			VideoBean videoBean = (VideoBean)storageBean;
			checkVideoComplete(videoBean);

		}
	}

	public static File uriToFileApiQ(Uri uri, Context context) {
		File file = null;
		int sdkVersion = Build.VERSION.SDK_INT;
		if (uri == null) {
			return file;
		}
		// From Android 10 (Q) on, a content Uri is copied into a cache file instead of being
		// resolved to a path. Older versions get the real path through ImageUtil.
		if (sdkVersion >= Build.VERSION_CODES.Q) {
			// api >= 29
			if (uri.getScheme().equals("file")) {
				file = new File(uri.getPath());
				return file;
			}
			if (uri.getScheme().equals("content")) {
				ContentResolver contentResolver = context.getContentResolver();
				// The two longs are added before the string is joined. A random value of 1000 to
				// 2000, say 1523, plus millis of 900000 gives "901523", followed by the extension
				// mapped from the Uri's MIME type, e.g. "901523.pdf".
				String fileName = Math.round((Math.random() + 1) * 1000) + System.currentTimeMillis()+ "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
				try {
					File cache = new File(context.getCacheDir().getAbsolutePath(), fileName);
					// try-with-resources closes both streams even if the copy fails. On an
					// IOException the method returns null.
					try (InputStream is = contentResolver.openInputStream(uri);
						 FileOutputStream fos = new FileOutputStream(cache)) {
						if (sdkVersion >= Build.VERSION_CODES.Q) {
							FileUtils.copy(is, fos);
						}
						file = cache;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return file;
		} else {
			String url = ImageUtil.getRealPathFromUri(context, uri);
			file = new File(url);
			return file;
		}
	}
}
