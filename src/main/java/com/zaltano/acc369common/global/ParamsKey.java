/*
 * Holds runtime switches and the names of request parameters. None of the fields is final, so any
 * code may reassign a flag, and BuildConfigProxy picks up the new value on its next call.
 */
package com.zaltano.acc369common.global;

import android.os.Environment;

public class ParamsKey {

    /**
     * Selects the ink-screen resource variants in BuildConfigProxy for students and for every icon
     * getter.
     */
    public static boolean IS_INK_SCREEN = false;             //是否是墨水屏

    public static boolean IS_BB_PEN = true;
    /**
     * Computed once when the class initializes, with a trailing slash so callers can append a file
     * name directly. A later change to external storage is not reflected here.
     */
    public static String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/resource/";


    public static boolean IS_SET_DEFAULT_HOME = false;
    /**
     * In BuildConfigProxy this flag takes precedence over the teacher/student role.
     */
    public static boolean IS_WENZHONG_K12 = false;


    /*--------------------------接口参数-----------------------------*/
    //ROOT 地址
    public static String FIRST_ADDRESS = "http://203.0.113.10:8089/";
    public static String FIRST_ADDRESS_RESOURCE  = "http://192.168.9.147/";
    //版本信息
    public static String APP_TYPE = "appType";
    public static String CHANNEL = "channel";
    public static String CLIENT_ID = "clientId";
    public static String CLIENT_VERSION = "clientVersion";
    public static String ROLE = "role";
    public static String USERNAME = "username";

    /**
     * Parameter name for the session id; the server must receive exactly this name.
     */
    public static String SESSION_ID = "ak";// 会话id
    //登陆状态保存
    public static String ACCOUNT = "account";
    public static String MOBILE = "mobile";
    public static String LOGIN_ID = "loginId";
    //请求接口用公共字段
    public static String SUBJECT_ID = "subjectId";
    public static String JOB_ID = "jobId";
    public static String CARD_ID = "cardId";
    public static String SECTION_ID = "sectionId";
    public static String TYPE = "type";
    public static String PAGE_NUM = "pageNum";
    public static String PAGE_SIZE = "pageSize";

}
