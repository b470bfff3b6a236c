/*
 * Wraps the Umeng analytics SDK in static helpers. init configures the SDK, and each umengAnalysis
 * method builds a small parameter map and sends it through customEvent to MobclickAgent.onEvent
 * under one of the event-ID constants. Several teacher helpers take a type string and use it to
 * choose between an exam event and a job event. reportError forwards caught exceptions, and
 * getDeviceInfo builds a JSON identity string from telephony, Wi-Fi and system settings. The class
 * keeps no state of its own, and every call goes straight to the SDK.
 */
package com.zaltano.acc369common.open.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UmengAnalyse {
	
	/**
	 * Student-side event IDs, each the exact event name passed to onEvent, so changing a value
	 * changes the name under which that event is recorded.
	 */
	public static final String EID_STUDENT_BIND_SCHOOL = "s_bind_school";
	public static final String EID_STUDENT_BIND_ORGAN = "s_bind_organ";
	public static final String EID_STUDENT_SWITCH_ROLE = "s_switch_role";
	public static final String EID_STUDENT_ABILITY_STAT = "s_ability_st";
	public static final String EID_STUDENT_JOB_STAT = "s_job_st";
	public static final String EID_STUDENT_LOOK_PAPER = "s_look_paper";
	public static final String EID_STUDENT_DO_PAPER = "s_do_paper";
	public static final String EID_STUDENT_LOOK_VEDIO = "s_look_vedio";
	public static final String EID_STUDENT_LOOK_PRACTICAL_TRAIN_VEDIO = "s_look_pt_vedio";

	/**
	 * Teacher-side event IDs, used the same way; the helpers below choose between each exam/job
	 * pair at run time from their type argument.
	 */
	public static final String EID_TEACHER_COURSES_LIST = "t_courses_l";
	public static final String EID_TEACHER_COURSES_ADD = "t_courses_a";
	public static final String EID_TEACHER_COURSES_DELETE = "t_courses_d";
	public static final String EID_TEACHER_CREATE_TEMPLATE = "t_create_tpl";
	public static final String EID_TEACHER_PUBLISH_JOB = "t_publish_j";
	public static final String EID_TEACHER_PUBLISH_EXAM = "t_publish_e";
	public static final String EID_TEACHER_STUDENT_LIST = "t_class_s_l";
	public static final String EID_TEACHER_STUDENT_DELETE = "t_class_s_d";
	public static final String EID_TEACHER_CLASS_CHAPTER_STATISTICS = "t_class_c_st";
	public static final String EID_TEACHER_CLASS_JOB_STATISTICS = "t_class_j_st";
	public static final String EID_TEACHER_CLASS_EXAM_STATISTICS = "t_class_e_st";
	public static final String EID_TEACHER_STUDENT_JOB_STATISTICS = "t_student_j_st";
	public static final String EID_TEACHER_STUDENT_EXAM_STATISTICS = "t_student_e_st";
	public static final String EID_TEACHER_EXAM_ANSWER = "t_e_answer";
	public static final String EID_TEACHER_JOB_ANSWER = "t_j_answer";
	public static final String EID_TEACHER_EXAM_ANALYSIS = "t_e_analysis";
	public static final String EID_TEACHER_JOB_ANALYSIS = "t_j_analysis";
	
	/**
	 * Sets up the SDK for a phone device and turns SDK logging on only when debug is true; umengId
	 * and deviceId are passed to UMConfigure.init as given, with no checks here.
	 */
	public static void init(Context context, String umengId, String deviceId, boolean debug){
		UMConfigure.init(context, umengId, deviceId, UMConfigure.DEVICE_TYPE_PHONE, "");
		UMConfigure.setLogEnabled(debug);
	}
	
	/**
	 * Every helper below sends its event through this method; the raw Map goes to the SDK
	 * unchanged, so each caller decides whether its values are strings or boxed numbers.
	 */
	public static void customEvent(Context context, String event, Map map) {
		MobclickAgent.onEvent(context, event, map);
	}
	
	/**
	 * Prints the trace to standard error before handing the same Throwable to the SDK; a null e
	 * fails with NullPointerException at the first call.
	 */
	public static void reportError(Context context, Throwable e) {
		e.printStackTrace();
		MobclickAgent.reportError(context, e);
	}
	
	
	/**
	 * The switch-role, bind-school and bind-organ events carry no attributes, so each sends an
	 * empty map.
	 */
	public static void umengAnalysisSwitchRole(Context context){
		HashMap <String, String> map=new HashMap<String, String>();
		customEvent(context, EID_STUDENT_SWITCH_ROLE, map);
	}
	
	public static void umengAnalysisBindSchool(Context context){
		HashMap <String, String> map=new HashMap<String, String>();
		customEvent(context, EID_STUDENT_BIND_SCHOOL, map);
	}
	
	public static void umengAnalysisBindOrgan(Context context){
		HashMap <String, String> map=new HashMap<String, String>();
		customEvent(context, EID_STUDENT_BIND_ORGAN, map);
	}
	
	public static void umengAnalysisAbilityStat(Context context,int subjectId){
		HashMap <String, String> map=new HashMap<String, String>();
		// subjectId+"" turns the int into its decimal text, so 7 becomes "7", because these maps
		// are typed String to String.
		map.put("subjectId", subjectId+"");
		customEvent(context, EID_STUDENT_ABILITY_STAT, map);
	}
	
	public static void umengAnalysisJobStat(Context context,int subjectId){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("subjectId", subjectId+"");
		customEvent(context, EID_STUDENT_JOB_STAT, map);
	}
	
	/**
	 * isLook picks the event: true records viewing a paper and false records doing one. jobType
	 * goes under the key paperType without +"", so a null stays a null value.
	 */
	public static void umengAnalysisEnterPaper(Context context,int subjectId,String jobType,boolean isLook){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("subjectId", subjectId+"");
		map.put("paperType", jobType);
		if(isLook){
			customEvent(context, EID_STUDENT_LOOK_PAPER, map);
		}else{
			customEvent(context, EID_STUDENT_DO_PAPER, map);
		}
		
	}
	
	public static void umengAnalysisLookVedio(Context context,String vedioTitle){
		HashMap <String, String> map=new HashMap<String, String>();
		// The title is stored under the key courseId; appending "" leaves a non-null title
		// unchanged and turns null into the text "null".
		map.put("courseId", vedioTitle+"");
		customEvent(context, EID_STUDENT_LOOK_VEDIO, map);
	}
	
	
	
	/**
	 * Same shape as umengAnalysisLookVedio, but recorded under the practical-training video event.
	 */
	public static void umengAnalysisLookPTVedio(Context context,String vedioTitle){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("courseId", vedioTitle+"");
		customEvent(context, EID_STUDENT_LOOK_PRACTICAL_TRAIN_VEDIO, map);
	}
	
	
	public static void umengAnalysisCourseList(Context context){
		HashMap <String, String> map=new HashMap<String, String>();
		customEvent(context, EID_TEACHER_COURSES_LIST, map);
	}
	
	public static void umengAnalysisCourseAdd(Context context,int subjectId){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("subjectId", subjectId+"");
		customEvent(context, EID_TEACHER_COURSES_ADD, map);
	}
	
	public static void umengAnalysisCourseDelete(Context context,int subjectId){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("subjectId", subjectId+"");
		customEvent(context, EID_TEACHER_COURSES_DELETE, map);
	}
	
	public static void umengAnalysisCreateTemplate(Context context,int subjectId){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("subjectId", subjectId+"");
		customEvent(context, EID_TEACHER_CREATE_TEMPLATE, map);
	}
	
	public static void umengAnalysisPublish(Context context,String type,int subjectId,String method){
		// Unlike the student helpers, this map is String to Object, so subjectId goes in as a
		// boxed Integer rather than as text.
		HashMap <String, Object> map=new HashMap<String, Object>();
		map.put("subjectId", subjectId);
		map.put("way", method);
		// Only the exact string "e" selects the exam event; any other value, including null, falls
		// through to the job event, so type "j" records t_publish_j.
		if("e".equals(type)){
			customEvent(context, EID_TEACHER_PUBLISH_EXAM, map);
		}else{
			customEvent(context, EID_TEACHER_PUBLISH_JOB, map);
		}
	}
	
	public static void umengAnalysisClassStudentList(Context context,String className){
		HashMap <String, String> map=new HashMap<String, String>();
		// className+"" sends a null class name as the text "null" rather than as a null value.
		map.put("className", className+"");
		customEvent(context, EID_TEACHER_STUDENT_LIST, map);
	}
	
	public static void umengAnalysisClassStudentDelete(Context context,String className){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("className", className+"");
		customEvent(context, EID_TEACHER_STUDENT_DELETE, map);
	}
	
	public static void umengAnalysisClassChapterStat(Context context,int subjectId){
		HashMap <String, String> map=new HashMap<String, String>();
		map.put("subjectId", subjectId+"");
		customEvent(context, EID_TEACHER_CLASS_CHAPTER_STATISTICS, map);
	}
	
	/**
	 * The class, student, answer and analysis helpers share one pattern: subjectId goes in as an
	 * Integer, and "e" versus anything else picks the exam or job event.
	 */
	public static void umengAnalysisClassJobStat(Context context,String type,int subjectId){
		HashMap <String, Object> map=new HashMap<String, Object>();
		map.put("subjectId", subjectId);
		if("e".equals(type)){
			customEvent(context, EID_TEACHER_CLASS_EXAM_STATISTICS, map);
		}else{
			customEvent(context, EID_TEACHER_CLASS_JOB_STATISTICS, map);
		}
	}
	
	public static void umengAnalysisStudentJobStat(Context context,String type,int subjectId){
		HashMap <String, Object> map=new HashMap<String, Object>();
		map.put("subjectId", subjectId);
		if("e".equals(type)){
			customEvent(context, EID_TEACHER_STUDENT_EXAM_STATISTICS, map);
		}else{
			customEvent(context, EID_TEACHER_STUDENT_JOB_STATISTICS, map);
		}
	}
	
	public static void umengAnalysisAnswer(Context context,String type,int subjectId){
		HashMap <String, Object> map=new HashMap<String, Object>();
		map.put("subjectId", subjectId);
		if("e".equals(type)){
			customEvent(context, EID_TEACHER_EXAM_ANSWER, map);
		}else{
			customEvent(context, EID_TEACHER_JOB_ANSWER, map);
		}
	}
	public static void umengAnalysisAnalysis(Context context,String type,int subjectId){
		HashMap <String, Object> map=new HashMap<String, Object>();
		map.put("subjectId", subjectId);
		if("e".equals(type)){
			customEvent(context, EID_TEACHER_EXAM_ANALYSIS, map);
		}else{
			customEvent(context, EID_TEACHER_JOB_ANALYSIS, map);
		}
	}

	/**
	 * Builds a JSON string with the Wi-Fi MAC under "mac" and a fallback identifier under
	 * "device_id", and returns null if any step throws.
	 */
	public static String getDeviceInfo(Context context) {
        try{
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            // The result of getConnectionInfo is used directly; an exception here or in
            // getDeviceId is caught below and makes the method return null.
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);
            // device_id falls back from the telephony device ID to the MAC and then to
            // Settings.Secure.ANDROID_ID; with an empty device ID and a MAC present, both keys
            // hold the MAC.
            if( TextUtils.isEmpty(device_id) ){
                device_id = mac;
            }
            if( TextUtils.isEmpty(device_id) ){
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        }catch(Exception e){
        	e.printStackTrace();
        }
        // Reached only after an exception has been caught above.
        return null;
    }
}
