/*
 * Turns the error part of a server response into user-facing effects. When error is set,
 * processErrorCode switches on error.code and either shows a toast or, for codes 009 and 111,
 * sends a broadcast through the application's broadcast manager. The toast text is a fixed text, a
 * string resource, or the server's message or reason. When error is null it shows a default tip
 * instead. catchEcSingleLogin and checkServerError are narrower checks of the same field, for
 * codes 009 and 001. ModelInfo fills error directly, so every method here reads that inherited
 * field.
 */
package com.zaltano.acc369common.model;

import android.content.Context;
import android.content.Intent;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    /**
     * Only code, message and reason are read in this class, and code alone decides every branch.
     */
    public static class Error implements Serializable {
        public String code;
        public String action;
        public String message;
        public String sn;
        public String reason;
    }
    /**
     * Null means the response carried no error; each method tests this before reading code.
     */
    public Error error;


    /**
     * Sends the same login_multi_terminal broadcast as case 009 of processErrorCode, but shows no
     * toast and does nothing for other codes or a null error.
     */
    public void catchEcSingleLogin(){
        if (error!=null){
            if ("009".equals(error.code)){
                Intent intent=new Intent();
                intent.setAction("com.zaltano.appcommon.login_multi_terminal");
                MyApplication.getInstance().getLocalBroadcastManager().sendBroadcast(intent);
            }
        }
    }

    public boolean checkServerError(){
        if (error==null){
            return false;
        }
        // True only for code 001, the code processErrorCode reports as a connection failure.
        return "001".equals(error.code);
    }


    /**
     * Supplies the commontips resource as the default text. A null context returns -1 at once,
     * because the resource lookup needs it. Otherwise the result is the other overload's 0 or -2.
     */
    public int processErrorCode(Context context) {
        if(context != null) {
            return processErrorCode(context, context.getResources().getString(R.string.commontips));
        }
        return -1;
    }

    /**
     *
     * @param defaultString 没有error时的默认提示
     * @return  0 处理过错误代码
     *         -2 没有error但给默认提示
     *
     */
    public int processErrorCode(Context context, String defaultString) {
        if (null != error) {
            // A string switch on a null code throws NullPointerException, so error.code must be
            // set whenever error is.
            switch (error.code)
            {
                case "001":
                    ToastUtil.Toast(context, "服务器连接异常");
                    break;
                case "009":
                    Intent it1 = new Intent();
                    it1.setAction("com.zaltano.appcommon.login_multi_terminal");
                    MyApplication.getInstance().getLocalBroadcastManager().sendBroadcast(it1);
                    break;
                // Code 111 sends a session broadcast and shows no toast, yet the caller still gets
                // 0.
                case "111":
                    Intent it = new Intent();
                    it.setAction("com.zaltano.appcommon.session");
                    MyApplication.getInstance().getLocalBroadcastManager().sendBroadcast(it);
                    break;
                case "2119":
                    ToastUtil.Toast(context, "短信发送失败");
                    break;
                // Each of these codes shows error.message, the same result default gives unlisted
                // codes.
                case "2122":
                case "2123":
                case "2218":
                case "2263":
                case "2264":
                case "2406":
                case "2416":
                case "2430":
                case "2443":
                case "2450":
                case "2619":
                case "2622":
                case "3303":
                case "3306":
                case "3312":
                case "3313":
                    ToastUtil.Toast(context, error.message);
                    break;
                case "2212":
                    ToastUtil.Toast(context, "登录名不存在，请重新输入");
                    break;
                case "2422":
                    ToastUtil.Toast(context, "班级名字已存在");
                    break;
                case "2428":
                    ToastUtil.Toast(context, "邀请码无效");
                    break;
                case "2446":
                    ToastUtil.Toast(context, "优惠码不存在");
                    break;
                case "2448":
                    ToastUtil.Toast(context, "优惠码已被使用");
                    break;
                case "2449":
                    ToastUtil.Toast(context, context.getResources().getString(R.string.coupons_expired));
                    break;
                case "2451":
                    ToastUtil.Toast(context, "该优惠码类型不支持支付");
                    break;
                // These two codes show error.reason rather than message.
                case "2452":
                case "2614":
                    ToastUtil.Toast(context, error.reason);
                    break;
                case "2457":
                    ToastUtil.Toast(context, "该订单已选用现金支付方式，为了避免重复支付，不能再使用优惠券");
                    break;
                case "2459":
                    ToastUtil.Toast(context, "该优惠码类型不支持兑换");
                    break;
                case "2460":
                    ToastUtil.Toast(context, "该兑换码已使用");
                    break;
                case "3300":
                    ToastUtil.Toast(context, "手机号码格式不正确");
                    break;
                case "3304":
                    ToastUtil.Toast(context, context.getResources().getString(R.string.login_name_exist));
                    break;
                case "3307":
                    ToastUtil.Toast(context, "帐号不存在");
                    break;
                    /*支付相关错误码*/
                case "3328":
                    ToastUtil.Toast(context, "改订单不存在");
                    break;
                case "3329":
                    ToastUtil.Toast(context, "创建支付失败");
                    break;
                case "3330":
                    ToastUtil.Toast(context, "刷新支付失败");
                    break;
                case "3331":
                    ToastUtil.Toast(context, "支付宝交易失败");
                    break;
                case "3332":
                    ToastUtil.Toast(context, "免费支付订单失败");
                    break;
                case "3333":
                    ToastUtil.Toast(context, "支付宝交易验证失败");
                    break;
                case "3334":
                    ToastUtil.Toast(context, "支付方式错误");
                    break;
                case "3335":
                    ToastUtil.Toast(context, "订单已支付");
                    break;
                case "3336":
                    ToastUtil.Toast(context, "商品已经有购买记录，不能重复购买");
                    break;
                case "3337":
                    ToastUtil.Toast(context, "创建订单失败");
                    break;
                case "3338":
                    ToastUtil.Toast(context, "使用兑换码支付失败");
                    break;
                case "3339":
                    ToastUtil.Toast(context, "该兑换码不存在");
                    break;
                case "3340":
                    ToastUtil.Toast(context, "兑换码没有商品");
                    break;
                case "3348":
                    ToastUtil.Toast(context, "手机号已被绑定，不能重复绑定");
                    // 之后同样提示服务器返回的消息
                default:
                    ToastUtil.Toast(context, error.message);
                    break;
            }
            // Every code reaches this line, including 009 and 111, which only broadcast.
            return 0;
        } else {
            // -2 separates the no-error case from a handled code; no broadcast is sent here.
            ToastUtil.Toast(context, defaultString);
            return -2;
        }
    }

}
