/*
 * Wraps one shared TextToSpeech engine built on the application context and speaks text when the
 * user's speak switch allows it. getInstance creates the singleton and starts the engine on first
 * use. The engine finishes initialising asynchronously, and only on success is it set to mainland
 * Chinese at normal pitch and rate. Both speakText variants skip empty text and read the switch
 * from SharedPrefsUserInfo on every call, so a change to the switch takes effect at once. shutdown
 * stops and releases the engine and clears the singleton, so the next getInstance builds a new
 * engine.
 */
package com.zaltano.acc369common.accutils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.MyApplication;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;

import java.util.Locale;

public class SpeechUtils {


    private static SpeechUtils instance;
    private static TextToSpeech textToSpeech;

    public static Context mContext = MyApplication.getGlobalContext();

    private SpeechUtils() {
    }

    /**
     * Not synchronized: the null check and creation assume calls from a single thread.
     */
    public static SpeechUtils getInstance() {
        if (instance == null) {
            instance = new SpeechUtils();

            initSpeech();
        }


        return instance;
    }

    /**
     * 初始化语音播放
     */
    public static void initSpeech() {
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 中国大陆
                    textToSpeech.setLanguage(Locale.CHINA);
                    // 音调
                    textToSpeech.setPitch(1.0f);
                    // 语速
                    textToSpeech.setSpeechRate(1f);
                }
            }
        });
    }

    /**
     * 关闭引擎
     */
    public void shutdown() {
        if (textToSpeech != null) {
            // 关闭语音
            textToSpeech.stop();
            // 销毁TTS实体对象
            textToSpeech.shutdown();

            // 清空实例
            instance = null;
        }
    }

    /**
     * TextToSpeech.QUEUE_FLUSH为多条连续播报的时候直接打断当前语音，播报下一条数据。
     */
    public void speakText(String text) {
        if (!TextUtils.isEmpty(text)) {

            //播放开关 true表示开启声音  false 表示关闭声音
            boolean speakSwitch = SharedPrefsUserInfo.getInstance().getSpeakSwitch();

            if (textToSpeech != null && speakSwitch) {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * 按指定的队列模式播报。
     *
     * @param text 播报内容
     * @param mode TextToSpeech.QUEUE_FLUSH 或 TextToSpeech.QUEUE_ADD
     */
    public void speakText(String text, int mode) {
        if (!TextUtils.isEmpty(text)) {

            //播放开关 true表示开启声音  false 表示关闭声音
            boolean speakSwitch = SharedPrefsUserInfo.getInstance().getSpeakSwitch();

            if (textToSpeech != null && speakSwitch) {
                // mode is passed straight through, and QUEUE_ADD plays the text after anything
                // already queued instead of cutting it off.
                textToSpeech.speak(text, mode, null);
            }
        }
    }
}
