/*
 * Holds the key names under which values are written to and read from SharedPreferences. Data is
 * stored under the value, not the constant name. Changing a value therefore leaves earlier data
 * under the old key, unreadable through this constant. The fields are not final, so reassigning
 * one redirects every later read and write. Keys are case-sensitive: for example, "Account" here
 * and "account" in ParamsKey are different keys.
 */
package com.zaltano.acc369common.global;

public class SharedPrefsKey {
	
	//SP写入数据
	public static String KEY_IS_FIRST_IN = "isFirstIn"; //是否第一次打开app
	/**
	 * No description is attached; the stored key is this exact string.
	 */
	public static String X5INIT_COUNT = "X5InitCount";
	public static String KEY_VERSION_NAME = "versionName"; //版本信息
	public static String KEY_QQ_NICKNAME = "qqNickName";//qq登陆昵称
	public static String KEY_WEIXIN_NICKNAME = "weixinNickName";//微信登录昵称
	public static String KEY_SORT_STYLE = "sortStyle"; //试卷排序方式
	//PEN 设置记录
	public static String KEY_PEN_COLOR = "penColor";//笔颜色
	public static String KEY_PEN_WIDTH = "penWidth";
	public static String KEY_PEN_SPEED = "penSpeed";

	public static String KEY_PEN_CORRECTED_GUIDE = "penCorrectedGuide";//笔校正指引
	
	//SP首页数据存储
	public static String KEY_USER_DATA_STRING = "USER_DATA";//用户账号信息
	public static String KEY_USER_DATA_SEMESTER = "USER_DATA_SEMESTER";//用户学期信息
	public static String KEY_USER_DATA_IMAGE_LIST = "USER_DATA_IMAGE_LIST";//刷首页时要显示的图片链接
	public static String KEY_USER_CLASS_LIST = "CLASS_LIST";//班级列表信息
	public static String KEY_USER_DATA_USERNAME = "USER_USERNAME";//用户用户名
	public static String KEY_USER_SCHOOLID = "USER_USER_SCHOOLID";//用户学校ID

	public static String KEY_SWICH_PUSH = "key_swich_push";//开关消息通知

	//读取数据
	public static String KEY_USER_TYPE = "User_Type";//用户类型
	public static String KEY_USER_ANDROID_DATA = "ANDROID_DATA";
	public static String KEY_SESSION_ID = "SessionId";
	public static String KEY_USER_ID = "userId";
	public static String KEY_CERT_ID = "certId";
	public static String KEY_TEACHING_CLASS_BEAN = "teachingClassBean";//班级对象
	public static String KEY_ROLE = "role";//角色
	public static String KEY_NICKNAME = "nickname";//昵称
	public static String KEY_SEX = "sex";//性别
	/**
	 * The stored key is "access_token", which does not follow the constant's name.
	 */
	public static String KEY_ORC_ACCESS_TOKEM = "access_token"; //接入凭证
	
	public static String KEY_SCHOOL_NAME = "schoolName";
	public static String KEY_SCHOOL_LOGO = "schoolLogo";
	public static String KEY_CURRENT_CLASS = "currentClass";
	
	public static String KEY_ACCOUNT = "Account";
	public static String KEY_SUBJECT_ID = "subjectId";
	public static String KEY_BIRTHDAY = "birthday";//生日日期
	public static String KEY_MOBILE = "mobile";
	public static String KEY_EMAIL = "email";
	public static String KEY_AVATAR = "avatar";//头像
	public static String KEY_AVATAR_SMALL = "avatar_small";//头像--缩略图
	public static String KEY_AVATAR_BIG = "avatar_big";//头像--大图
	public static String KEY_AVATAR_SOURCE = "avatar_source";//头像原图
	public static String KEY_AVATAR_MIDDLE = "avatar_middle";//头像中图
	public static String KEY_TAGS = "tags";//个人标签

	/**
	 * Unlike the other values, this one ends in an underscore. If it serves as a prefix, each
	 * appended suffix yields a separate key.
	 */
	public static String KEY_CHECKBOX = "key_checkbox_";

	public static String KEY_CHOOSE_CERT_ID = "chooseCertId";
	public static String KEY_QUESTION_VIDEO = "question_weike_video";//大题教学视频


	public static String KEY_STUDY_NO = "study_no";

	public static String KEY_DOWNLOAD_ID = "downloadId";

	public static String KEY_DEVICE_TOKEN = "deviceToken";

	/**
	 * Stores the list of pen devices.
	 */
	public static String KEY_DEVICE_LIST = "penDeviceList";

	public static String KEY_CURRENT_DEVICE = "currentBindDevice";

	public static String KEY_IS_REQUEST_PHONE = "isRequestPhone";

	public static String KEY_IS_REQUEST_PEN = "isRequestPen";

	public static String KEY_CORRECTED_DOT = "correct_dot";

	public static String KEY_OFFLINE_DOT = "offline_dot";

	public static String KEY_CURRENT_DEVICE_NAME = "currentDeviceName";

	public static String KEY_LAST_OPEN_CHAPTER = "last_open_chapter";

	/**
	 * These three values must stay spelled exactly as written, or data already saved under them
	 * can no longer be found.
	 */
	public static String KEY_IP_NET_SETTNG = "KEY_IP_NET_SETTNG";

	public static String KEY_IP_NET_SETTING_TOGGLE = "KEY_IP_NET_SETTING_TOGGLE";

	public static String KEY_IP_NET_SETTNG_EXTER = "KEY_IP_NET_SETTNG_EXTER";

	public static String KEY_CORRECT_REQUESTTIME = "correctTime";
	/**
	 * Stored under "getOpenAppCount", not under a name matching the constant.
	 */
	public static String KEY_OPEN_APP_COUNT ="getOpenAppCount";

	public static String KEY_STUDY_CARD_STATE ="studyCardState";//学习卡状态
	public static String KEY_STUDY_CARD_TYPE ="studyCardType"; //学习卡类型
	public static String KEY_STUDY_CARD_END_TIME ="studyCardEndTime";//学习卡到期时间


	public static String KEY_CAN_SPEAK ="speakSwitch";   //是否允许喇叭
	public static String KEY_RIGHT_TO_REMOVE ="rightToRemove";   //权限

	/**
	 * Records whether the privacy agreement has been accepted.
	 */
	public static String KEY_IS_AGRREE_PRIVACY ="agrreePrivacy";   //是否同意隐私协议

	public static String KEY_SCREEN_ON_LINE = "screen_on_line";//在线

	public static String KEY_CHAPTER_SELECTED_STRING = "CHAPTER_SELECTED";

	public static String KEY_GUIDE_STUDY_CARD ="guideStudyCard";    //引导升级学习卡提示
	public static String KEY_GUIDE_STUDY_CARD_UPGRADE ="guideStudyCardUpgrade";    //引导高级作业提示
	/**
	 * These SP_ keys follow a different naming pattern from the KEY_ constants but live in the
	 * same key space, so their values must not collide with any other key.
	 */
	public static String SP_CAMERA = "sp_camera";//相机
	public static String SP_RECORD_AUDIO = "sp_record_audio";//录音
	public static String SP_WRITE_EXTERNAL_STORAGE = "sp_write_external_storage";//存储
	public static String SP_READ_PHONE_STATE = "sp_read_phone_state";//电话

	//调试
	public static String DEBUG_FIRST_ADDRESS = "DEBUG_FIRST_ADDRESS";

	/**
	 * Stores a temporary file name.
	 */
	public static String KEY_TEMP_FILE_NAME = "tempFileName";// 临时文件名

}
