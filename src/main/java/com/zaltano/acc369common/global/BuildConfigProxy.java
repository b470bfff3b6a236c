/*
 * Chooses which drawable or color resource ID and which app-type string the UI should use. It
 * reads three switches on every call: MyApplication.productFlavor (through isTeacher), and the
 * static flags ParamsKey.IS_WENZHONG_K12 and ParamsKey.IS_INK_SCREEN. Nothing is cached, so
 * reassigning a flag changes the result of every later call. Where several switches apply,
 * IS_WENZHONG_K12 is checked first, then the teacher role, then IS_INK_SCREEN.
 */
package com.zaltano.acc369common.global;

import com.MyApplication;
import com.zaltano.acc369common.R;

public class BuildConfigProxy {

    /**
     * The literal is the receiver of equals, so a null productFlavor returns false instead of
     * throwing. Any flavor other than exactly "teacher", including a different case, counts as
     * student.
     */
    public static boolean isTeacher() {
        if ("teacher".equals(MyApplication.productFlavor)) {
            return true;
        }
        return false;
    }

    /**
     * IS_WENZHONG_K12 overrides the role. Otherwise this returns the same before-login backgrounds
     * as getBackgroundBefore, but without that method's IS_INK_SCREEN check.
     */
    public static int getAppIcon() {
        if (ParamsKey.IS_WENZHONG_K12) {
            return R.drawable.wz_bg_tea_after_login;
        }
        return isTeacher() ? R.drawable.bg_tea_before_login : R.drawable.bg_stu_before_login;
    }

    /**
     * Only the role decides this string; neither ParamsKey flag affects it.
     */
    public static String getAppType() {
        return isTeacher() ? "edu4t_android" : "edu4s_android";
    }

    /**
     * Depends on the role alone, so even when IS_WENZHONG_K12 is set this returns the role's
     * after-login background.
     */
    public static int getBackgroundAfter() {
        return isTeacher() ? R.drawable.bg_tea_after_login : R.drawable.bg_stu_after_login;
    }
    /**
     * The order of checks matters. For example, a teacher build with IS_INK_SCREEN true still gets
     * bg_tea_before_login, because the ink-screen variant is reached only by students.
     */
    public static int getBackgroundBefore() {
        if (ParamsKey.IS_WENZHONG_K12) {
            return R.drawable.wz_bg_tea_after_login;
        }
        if (isTeacher()) {
            return R.drawable.bg_tea_before_login;
        }
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.bg_stu_before_login_msp;
        }
        return R.drawable.bg_stu_before_login;
    }

    public static int getTypeLauchIcon() {
        return isTeacher() ? R.drawable.lauch_image_teacher : R.drawable.lauch_image_student;
    }

    /**
     * Returns the teacher-side or student-side label, chosen by role only.
     */
    public static String getTypeName() {
        return isTeacher() ? "教师端" : "学生端";
    }

    /**
     * Uses the same precedence as getBackgroundBefore: IS_WENZHONG_K12, then teacher, then
     * IS_INK_SCREEN for students.
     */
    public static int getWelcomeLarge() {
        if (ParamsKey.IS_WENZHONG_K12) {
            return R.drawable.wz_teacher_welcome_large;
        }
        if (isTeacher()) {
            return R.drawable.teacher_welcome_large;
        }
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.student_welcome_large_msp;
        }
        return R.drawable.student_welcome_large;
    }

    /**
     * Unlike getWelcomeLarge, this has no IS_WENZHONG_K12 branch.
     */
    public static int getWelcomeSmall() {
        if (isTeacher()) {
            return R.drawable.teacher_welcome_small;
        }
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.student_welcome_small_msp;
        }
        return R.drawable.student_welcome_small;
    }

    /**
     * This getter and the icon getters after it switch only on IS_INK_SCREEN and ignore the role.
     */
    public static int getIconAddImg() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.icon_upload_image_msp;
        }
        return R.drawable.icon_upload_answer_image;
    }

    public static int getIconAddVideo() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.icon_upload_video_msp;
        }
        return R.drawable.icon_upload_answer_video;
    }

    public static int getIconBack() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.back_msp;
        }
        return R.drawable.icon_back_black;
    }

    public static int getIconPlayVideo() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.icon_play_video_msp;
        }
        return R.drawable.icon_play_video2;
    }

    public static int getIconAddRecord() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.record_icon_msp;
        }
        return R.drawable.record_icon;
    }

    public static int getIconPlayRecord() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.record_play_icon_msp;
        }
        return R.drawable.record_play_icon;
    }

    public static int getIconArrow() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.arrow_msp;
        }
        return R.drawable.icon_arrow_right;
    }

    /**
     * Shares its ink-screen resource with getIconArrowUp; the two differ only in their normal
     * drawable.
     */
    public static int getIconArrowColorUp() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.arrow_up_grey_msp;
        }
        return R.drawable.arrow_color_up;
    }

    /**
     * Shares its ink-screen resource with getIconArrowDown.
     */
    public static int getIconArrowColorDown() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.arrow_down_grey_msp;
        }
        return R.drawable.arrow_color_down2;
    }

    public static int getIconArrowUp() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.arrow_up_grey_msp;
        }
        return R.drawable.arrow_up_grey;
    }

    public static int getIconArrowDown() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.arrow_down_grey_msp;
        }
        return R.drawable.arrow_down_grey;
    }

    public static int getIconPeople() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.drawable.icon_tmine_grey_msp;
        }
        return R.drawable.icon_tmine_grey;
    }

    /**
     * This method and getNoDataEmpty depend only on IS_WENZHONG_K12.
     */
    public static int getNetError() {
        if (ParamsKey.IS_WENZHONG_K12) {
            return R.drawable.wz_icon_net_error;
        }
        return R.drawable.icon_net_error;
    }

    public static int getNoDataEmpty() {
        if (ParamsKey.IS_WENZHONG_K12) {
            return R.drawable.wz_icon_data_empty;
        }
        return R.drawable.icon_data_empty;
    }

    /**
     * Returns an R.color ID, not a drawable, so callers must resolve it as a color.
     */
    public static int getLineColor() {
        if (ParamsKey.IS_INK_SCREEN) {
            return R.color.line_msp;
        }
        return R.color.line;
    }
}
