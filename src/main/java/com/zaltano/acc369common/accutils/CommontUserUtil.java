/*
 * Manages the signed-in user's locally stored state. After login or a profile refresh it writes
 * session and profile fields into the shared-preferences user store, and on logout it wipes stored
 * state. The UserInfo overloads unwrap their result as a UserInfoBean and delegate to the bean
 * overloads. saveLoginUserInfo stores the session key, account and id, then calls saveUserInfo for
 * the profile fields. logoutClearCache clears the preference stores, pauses downloads, empties the
 * in-memory data caches through clearCache and drops skin observers.
 */
package com.zaltano.acc369common.accutils;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.data.ClassDataManager;
import com.zaltano.acc369common.data.QuestionTypeCacheManager;
import com.zaltano.acc369common.data.SubjectDataManager;
import com.zaltano.acc369common.data.TeacherSubjectDataManager;
import com.zaltano.acc369common.data.sharedpreferences.SharePrefsPosition;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsLiveInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.model.UserInfo;
import com.zaltano.acc369common.model.bean.UserInfoBean;
import com.zaltano.acc369common.ui.skin.Skinable;

public class CommontUserUtil {
	/**
	 * 清理缓存
	 */
	public static void clearCache() {
		// Only the four in-memory data managers are emptied here; the shared-preference stores are
		// not touched, and logoutClearCache calls this as one of its steps.
		TeacherSubjectDataManager.getInstance().clearCache();
		SubjectDataManager.getInstance().clearCache();
		QuestionTypeCacheManager.getInstance().clearCache();
		ClassDataManager.getInstance().clearCache();
	}

	public static void logoutClearCache(Context context) {

		SharedPrefsUserInfo.getInstance().getUserId();
		SharedPrefsUserInfo.getInstance().clearUserInfo();
		SharedPrefsLiveInfo.getInstance().clearCache(context);
		SharePrefsPosition.resetState();
		SharedPrefsDownloadResource.resetShare();
		SharedPrefsDownloadFileMap.resetShare();
		FileDownloadManager.pauseForExit();
		clearCache();
		Skinable.clearObserver();
	}

	/**
	 * Returns false without writing anything when the context or bean is null, or when the session
	 * key ak or the textual user id is empty.
	 */
	public static boolean saveLoginUserInfo(Context context, UserInfoBean userInfo, String account) {
		if (context == null || userInfo == null) {
			return false;
		}
		String sessionId = userInfo.ak;
		String userId = "" + userInfo.userId;
		if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(userId)) {
			return false;
		}
		// These three writes happen before saveUserInfo, which writes the profile fields and saves
		// userId again when it is positive.
		SharedPrefsUserInfo.getInstance(context).saveSessionId(sessionId);
		SharedPrefsUserInfo.getInstance(context).saveAccount(account);
		SharedPrefsUserInfo.getInstance(context).saveUserId(userInfo.userId);
		saveUserInfo(context, userInfo);
		return true;
	}

	/**
	 * The response's result is cast to UserInfoBean; a result of any other type throws
	 * ClassCastException here, outside the try block of the bean overload.
	 */
	public static boolean saveUserInfo(Context context, UserInfo userInfo) {
		if (context == null || userInfo == null || userInfo.result == null) {
			return false;
		}
		return saveUserInfo(context, (UserInfoBean) userInfo.result);
	}

	/**
	 * A userId of 0 or below is not written, so any stored id stays in place. Any exception from a
	 * save is printed and swallowed, so true comes back even if only some fields were stored.
	 */
	public static boolean saveUserInfo(Context context, UserInfoBean userInfoBean) {
		if (context == null || userInfoBean == null) {
			return false;
		}
		try {
			if (userInfoBean.userId > 0) {
				SharedPrefsUserInfo.getInstance(context).saveUserId(userInfoBean.userId);
			}
			SharedPrefsUserInfo.getInstance().saveCertId(userInfoBean.certId);
			SharedPrefsUserInfo.getInstance().saveNickname(userInfoBean.nickname);
			SharedPrefsUserInfo.getInstance().saveUserAvatar(userInfoBean.avatar);
			SharedPrefsUserInfo.getInstance().saveUserType(userInfoBean.userType);
			SharedPrefsUserInfo.getInstance().saveSex(userInfoBean.sex);
			SharedPrefsUserInfo.getInstance().saveBirthday(userInfoBean.birthday);
			SharedPrefsUserInfo.getInstance().saveMobile(userInfoBean.mobile);
			SharedPrefsUserInfo.getInstance().saveEmail(userInfoBean.email);
			SharedPrefsUserInfo.getInstance().saveWeixinNickname(userInfoBean.weixinNickName);
			SharedPrefsUserInfo.getInstance().saveQQNickname(userInfoBean.qqNickname);
			SharedPrefsUserInfo.getInstance().saveStudyNo(userInfoBean.userSno);
			SharedPrefsUserInfo.getInstance().saveRole(userInfoBean.role);
			SharedPrefsUserInfo.getInstance().saveSchoolName(userInfoBean.schoolName);
			SharedPrefsUserInfo.getInstance().saveSchoolLogo(userInfoBean.schoolLogo);
			SharedPrefsUserInfo.getInstance().saveTags(userInfoBean.tags);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Unwraps the result the same way as saveUserInfo(Context, UserInfo). It gives false for a
	 * null context, a null response, a null result or a missing session key.
	 */
	public static boolean saveLoginUserInfo(Context context, UserInfo userInfo, String account) {
		if (context == null || userInfo == null || userInfo.result == null) {
			return false;
		}

		return saveLoginUserInfo(context, (UserInfoBean) userInfo.result, account);
	}

}
