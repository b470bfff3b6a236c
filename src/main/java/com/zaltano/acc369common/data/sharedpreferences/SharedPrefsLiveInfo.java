/*
 * Keeps live-session values in memory on one eagerly built instance reached through getInstance,
 * with a getter and setter per field. Only clearCache touches storage, wiping the "live_info"
 * preferences file. isSigExpired turns the stored signature expiry into a day-level comparison
 * with today. The room-joining flag lives in a static field rather than on the instance.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.DatetimeUtil;

public class SharedPrefsLiveInfo {

    private static final String SHARED_PREFS_FILE = "live_info";

    /**
     * Built at class load, so every getInstance caller shares these values for the life of the
     * process.
     */
    private static SharedPrefsLiveInfo ourInstance = new SharedPrefsLiveInfo();

    private String CosSig;
    private String userSig;
    private String guestRole = "";
    /**
     * -1 means no room number has been set.
     */
    private int myRoomNum = -1;
    private long userSigExpiredTime;
    private boolean bLiveAnimator;//直播老师端是否开启特效
    private boolean living;

    private int beautyType;//0:磨皮 1:美白 2:红润

    public void getCache(Context context) {
    }

    public void writeToCache(Context context) {
    }

    public void clearCache(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public static SharedPrefsLiveInfo getInstance() {
        return ourInstance;
    }

    private final static String TAG = SharedPrefsLiveInfo.class.getSimpleName();


    public int getBeautyType() {
        return beautyType;
    }

    public String getCosSig() {
        return CosSig;
    }

    public String getGuestRole() {
        return guestRole;
    }

    public int getIdStatus() {
        return id_status;
    }

    public int getMyRoomNum() {
        return myRoomNum;
    }

    public String getUserSig() {
        return userSig;
    }

    public long getUserSigExpiredTime() {
        return userSigExpiredTime;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isSigExpired() {
        // A zero or negative expiry is treated as no signature at all, so it reports expired.
        if (userSigExpiredTime <= 0) {
            return true;
        }
        // Both times become yyyyMMdd integers; because each part has a fixed width, their numeric
        // order matches calendar order, so only the day is compared and the time of day is
        // ignored.
        String saveDateStr = DatetimeUtil.getFormatDatetime(userSigExpiredTime, "yyyyMMdd");
        int saveDate = Integer.valueOf(saveDateStr);
        String currDateStr = DatetimeUtil.getCurrentFormatDatetime("yyyyMMdd");
        int currDate = Integer.valueOf(currDateStr);
        AspLog.v(TAG, "saveDate:" + saveDate + " currDate:" + currDate);
        // Expired once the expiry day is today or earlier: an expiry later today already counts as
        // expired, while one dated tomorrow does not.
        return saveDate <= currDate;
    }

    private int id_status; //状态 1.老师，2.助教，3.学生


    public void setBeautyType(int beautyType) {
        this.beautyType = beautyType;
    }


    public void setCosSig(String cosSig) {
        CosSig = cosSig;
    }

    public void setGuestRole(String guestRole) {
        this.guestRole = guestRole;
    }

    public void setIdStatus(int id_status) {
        this.id_status = id_status;

    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setMyRoomNum(int myRoomNum) {
        this.myRoomNum = myRoomNum;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setUserSigExpiredTime(long userSigExpiredTime) {
        this.userSigExpiredTime = userSigExpiredTime;
    }

    public void setbLiveAnimator(boolean bLiveAnimator) {
        this.bLiveAnimator = bLiveAnimator;
    }

    public boolean isbLiveAnimator() {
        return bLiveAnimator;
    }

    /**
     * Static, so it is shared by every instance of the class, not only the singleton;
     * setJoinRoomWay writes it.
     */
    private static boolean isCreateRoom;

    public boolean isCreateRoom() {
        return isCreateRoom;
    }

    public void setJoinRoomWay(boolean createRoom) {
        isCreateRoom = createRoom;
    }

}
