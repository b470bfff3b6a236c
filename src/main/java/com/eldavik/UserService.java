/*
 * Declares Retrofit endpoints for login, password change, version check, and mobile binding or SMS
 * codes. BindMyMobile serves as the body for three of them. Each method returns an Observable that
 * posts on subscription.
 */
package com.eldavik;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {
	@POST("user/userloginApi")
	Observable<UserDataBean> requestLogin(@Body LoginRequestBean body);

	/**
	 * Returns the raw ResponseBody, which the subscriber must read and close itself.
	 */
	@POST("user/modifypwdApi")
	Observable<ResponseBody> modifyPassword(@Body ModifyRequestBean body);

	@POST("iteration/queryVersionIterationApi")
	Observable<VersionUpdateBean> checkVersion(@Body CheckVersionRequestBean body);

	/**
	 *绑定手机号
	 */
	@POST("user/bindMyMobile")
	Observable<BaseResponse> bindMyMobile(@Body UserService.BindMyMobile request);

	/*
	获取短信验证码
	 */
	@POST("user/sendSMS")
	Observable<BaseResponse> sendSMS(@Body UserService.BindMyMobile request);

	class ModifyRequestBean{
		public String username;
		public String oldPassword;
		public String newPassword;
		public String lawPassword;
		/**
		 * Stores all four strings unchanged. lawPassword is a separate key from newPassword.
		 */
		public ModifyRequestBean(String username, String oldPassword, String newPassword, String lawPassword) {
			this.username = username;
			this.oldPassword = oldPassword;
			this.newPassword = newPassword;
			this.lawPassword = lawPassword;
		}
	}
	class LoginRequestBean{
		public String username;
		public String password;
		public LoginRequestBean(String username, String password) {
			this.username = username;
			this.password = password;
		}
	}

	class CheckVersionRequestBean {
		public String type;
		public String version;
		public CheckVersionRequestBean(String type, String version) {
			this.type = type;
			this.version = version;
		}
	}

	class BindMyMobile{
		public String mobile;
		public String newpwd;
		public String code;
		public String key;
		/**
		 * The initializer runs before either constructor body, so every instance starts with type
		 * "b" unless the caller reassigns it. newpwd and code are set by neither constructor and
		 * stay null until assigned.
		 */
		public String type="b";

		public BindMyMobile(String mobile) {
			this.mobile = mobile;
		}

		/**
		 * Sets mobile and key. The one-argument form above leaves key null.
		 */
		public BindMyMobile(String mobile, String key) {
			this.mobile = mobile;
			this.key = key;
		}
	}


	/*
	按类型使用手机号
	 */
	@POST("user/useMobilebyType")
	Observable<BaseResponse> useMobilebyType(@Body UserService.BindMyMobile request);
}
