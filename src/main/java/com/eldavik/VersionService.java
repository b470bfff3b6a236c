/*
 * Retrofit declaration of backend calls for version check, login user info, student and teacher
 * learning data, logout and sex change. Each call POSTs its argument as the request body and
 * answers with an RxJava Observable of the reply.
 */
package com.eldavik;

import com.response.CommonRespon;
import com.response.LearnSituationRespon;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Version check, login user info, learning counters, sex change and logout.
 */
public interface VersionService {
	/**
	 * The path has no leading slash, so Retrofit resolves it under the base URL's path rather than
	 * the host root.
	 */
	@POST("iteration/queryVersionIterationApi")
	Observable<VersionUpdateBean> checkVersion(@Body CheckVersionRequestBean body);

	/**
	 * Reuses CheckVersionRequestBean as its body, so this request also carries the type and
	 * version fields.
	 */
	@POST("user/getLoginUserInfo")
	Observable<LoginUserInfoResponse> getLoginUserInfo(@Body CheckVersionRequestBean body);

	/**
	 * 学生端学习数据
	 */
	@POST("user/getStudentLearnSituation")
	Observable<LearnSituationRespon> getStudentLearnSituation(@Body Object body);

	/**
	 * 老师端学习数据
	 */
	@POST("user/getTeacherLearnSituation")
	Observable<LearnSituationRespon> getTeacherLearnSituation(@Body Object body);

	@POST("user/logoutApi")
	Observable<CommonRespon> logoutApi(@Body Object body);

	/**
	 * 修改性别
	 */
	@POST("user/changeSex")
	Observable<BaseResponse> changSex(@Body ChangeSex body);

	/**
	 * Body of the version check and login user info calls; its two public fields make up the
	 * request body.
	 */
	class CheckVersionRequestBean {
		public String type;
		public String version;
		public CheckVersionRequestBean(String type, String version) {
			this.type = type;
			this.version = version;
		}
	}

	/**
	 * Body of changSex; sex stays null unless it is set before the call.
	 */
	class ChangeSex {
		public String sex;
	}
}
