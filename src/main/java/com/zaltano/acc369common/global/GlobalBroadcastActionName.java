/*
 * Holds the action strings that senders and receivers of broadcasts must agree on. A receiver
 * matches only when the action string is exactly equal. Changing a value therefore breaks pairing
 * with any sender, receiver or intent filter that uses the old literal. The fields are
 * compile-time constants and get inlined into the classes that use them, so after a value changes
 * those classes must be recompiled as well.
 */
package com.zaltano.acc369common.global;

public class GlobalBroadcastActionName {
    public static final String MESSAGE_ARRIVED = "com.zaltano.appcommon.message_arrived";//收到新消息
    public static final String MESSAGE_COUNT_CHANGED = "com.zaltano.appcommon.message_count_change";//消息数量改变

    /**
     * The value's prefix segment differs from FRAGMENT_NOTICE_ACTIVITY_REFRESH. Keep both exactly
     * as written, because matching compares the whole string.
     */
    public 	final static String ACTIVITY_NOTICE_FRAGMENT_REFRESH = "com.zaltano.appcommon.notice_fragment_refresh";//更新消息首页
    public 	final static String FRAGMENT_NOTICE_ACTIVITY_REFRESH = "com.zaltano.common.notice_activity_refresh";//更新消息列表

    /**
     * Broadcast when the same user logs in from multiple terminals.
     */
    public final static String USER_LOGIN_MULTI_TERMINAL = "com.zaltano.appcommon.login_multi_terminal";//多终端登录
    public final static String HOMEWORK_LIST_CHANGED = "com.zaltano.appcommon.homework_list_changed";//作业状态发生改变
    public final static String KNOWLEDGE_LIST_CHANGED = "com.zaltano.appcommon.knowledge_list_changed";//知识包 去刷列表

    public final static String CLASS_LIST_CHANGED = "com.zaltano.appcommon.class_list_changed";//班级信息 去刷列表
    public final static String CLASS_LIST_QUESTION_DELETE = "com.zaltano.appcommon.class_question_delete";//班级刷新题集合列表

    public final static String MESSAGE_READED = "com.zaltano.appcommon.message.readed";//已阅消息 去刷列表

    public final static String ERROR_LIST_CHANGED = "com.zaltano.appcommon.error_list_changed";//可以重新获取错题

    public static final String SWITCH_MODULE_FOR_MAIN_ACTIVITY  = "com.zaltano.appcommon.switch_module_for_main_activity";//切换module
    /**
     * A distinct action from SWITCH_CLASS_FOR_MAIN_ACTIVITY. A receiver registered for one does
     * not get the other.
     */
    public static final String SWITCH_CLASS                     = "com.zaltano.appcommon.switch_class";
    public static final String NO_CLASS                         = "com.zaltano.appcommon.no_class";// 没有班级
    public static final String SWITCH_CLASS_FOR_MAIN_ACTIVITY   = "com.zaltano.appcommon.switch_class_for_main_activity";//切换班级

    /**
     * Several values use a school or school369 segment instead of appcommon. They are still plain
     * strings, so only exact equality matters.
     */
    public final static String SUBJECTIVE_CHANGED = "com.zaltano.school.subject_changed";//主观题改变
    public static final String TEACHER_RESOURCE_GET = "com.zaltano.school.teacher_resource_get";//教师资源 下载列表数据获取

    public static final String TEACHER_MODIFY_CLASS_INFO = "com.zaltano.appcommon.ui.teacher.TEACHER_MODIFY_CLASS_INFO";//修改班级 数据刷新
    public static final String TEACHER_LOADED_SUBJECT_INFO = "com.zaltano.appcommon.ui.teacher.TEACHER_LOADED_SUBJECT_INFO";//老师资源预加载
    public static final String TEACHER_MODIFY_SUBJECT = "com.zaltano.appcommon.ui.teacher.TEACHER_MODIFY_SUBJECT";//老师修改学科
    public static final String DO_PAPER_RESULT = "com.zaltano.appcommon.ui.paper.DO_PAPER_RESULT";//做试卷提交后
    public static final String TEACHER_CLASS_STUDENT_DELETE = "com.zaltano.school.teacher.class_student_delete";//老师班级学生删除
    /**
     * Carries the WeChat callback result to whichever component registered for it.
     */
    public static final String WEIXIN_CALLBACK = "com.zaltano.appcommon.open.weixin.WEIXIN_CALLBACK";// 微信回调
    public static final String TEACHER_COLLECT = "com.zaltano.school369.teacher.collect";//老师收藏
    public static final String TEACHER_PUBLISH_PAPER = "com.zaltano.school369.teacher.publish_paper";//老师发布试卷
    /**
     * This action and EXAM_TEACHER_SUBJECT_INFO share a description, but their strings differ by
     * the teacher segment, so they are separate actions.
     */
    public static final String EXAM_SUBJECT_INFO = "com.zaltano.school.subjectInfo";//考试相关信息
    public static final String EXAM_TEACHER_SUBJECT_INFO = "com.zaltano.school.teacher.subjectInfo";//考试相关信息

    /**
     * No description is attached; the name is the only guide.
     */
    public static final String SUBJECTIVE_QUESTION_LOAD_FILE = "com.zaltano.school.subject_question.load_file";

    public static final String STUDENT_BIND_ACCOUNT = "com.zaltano.school369.bind_account";//学生绑定账号
    public static final String JOB_CHANGED = "com.zaltano.school.job_changed";

    public static final String TEACHER_SUBMIT_ANNOTATION = "com.zaltano.school369.teacher.submit_annotation";//老师提交批注
    public static final String TEACHER_ANNOTATION_COMPLETE = "com.zaltano.school369.teacher.annotation.complete";//老师批注完成

    /**
     * Signals that the download state changed.
     */
    public static final String STORAGE_DOWNLOAD_STATE_CHANGED = "com.zaltano.appcommon.storage_download_state_changed";//下载状态发生改变

    /**
     * Announces an invalid session so listeners can react, for example by ending the login.
     */
    public static final String USER_SESSION_INVALID = "com.zaltano.appcommon.session";//session失效

    /**
     * The socket actions have no appcommon segment.
     */
    public static final String SOCKET_CONNECT = "com.zaltano.socket_connect";//socket链接
    public static final String SOCKET_DISCONNECT = "com.zaltano.socket_disconnect";//socket断开
    public static final String SOCKET_RE_SCAN = "com.zaltano.socket_re_scan";//重新搜索设备
}
