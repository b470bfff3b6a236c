/*
 * Turns smart-pen dots into on-screen paper answering. A local-broadcast receiver passes each
 * real-time dot to a DotProcessTask. Its background step matches the dot's page id and position
 * against roster, function, question and answer-card zones, then posts the handling to the UI
 * thread. There the dot is drawn on drawView, the pager moves to the matching question, options or
 * scores are applied, and dots are stored in static per-page maps and per-question lists.
 * Seat-number and score writing fills a coordinate buffer that wlineThread sends for recognition
 * after an idle gap.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.PointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hanvon.HWCloudManager;
import com.manager.BPenManager;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.response.RosterTmatrixBean;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Border;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.HandwritingResponseBean;
import com.zaltano.acc369common.model.smartbean.PaperTmatrixBean;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.acc369common.ui.bbbPen.model.BPointUtil;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.acc369common.ui.paper.question.ChoiceQuestion;
import com.zaltano.acc369common.ui.paper.question.SubjectiveQuestion;
import com.zaltano.acc369common.ui.writing.oidbluetooth.Constants;
import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.acc369common.ui.writing.oidbluetooth.Zone;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.AspireUtils;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileUtils;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.CommomDialog;

import app.util.DensityUtil;
import logging.PenLogger;
import app.util.ToastHelper;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no abstract method of its own. It works on inherited fields and views such as
 * mViewPager, mPagerAdapter, mQuestionList, mLlPaperContent, mTvQuestionNo, tempZone,
 * cardTempZone, functionZones and cardFunctionZones, and on inherited hooks such as
 * onSeatNoResponse, onScoreResponse, submitPaper, cropBitmap and goToQuestion. Zone data must be
 * loaded through onGetPaperTmatrixData or onGetCardPaperTmatrixData before dots can match
 * anything.
 */
public abstract class BBPenPaperActivity extends LazyloadPaperActivity {
    private static final String TAG = "BBPenPaperActivity";
    /**
     * Created by initBlueReceiver and registered in onCreate with the filter from
     * makeGattUpdateIntentFilter. It is unregistered in onDestroy, and also by
     * setHandwritingSupport(false).
     */
    public BroadcastReceiver blueReceiver;

    private static int notchscreenWidth;// 刘海屏宽度
    private static int notchscreenHeight;// 刘海屏高度
    /**
     * Display size in pixels, taken in initView. These are static, so every instance shares the
     * last values measured; the one-time background sizing in the layout listener reads them.
     */
    public static float mWidth;
    public static float mHeight;

    /**
     * The dot maps are static and keyed by page id, so they outlive a single activity and are
     * emptied only in onDestroy and resetDotData. A put on a page that is already present replaces
     * its value, so each YSPointData map holds just the latest dot of each page, not a whole
     * stroke.
     */
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number = new ConcurrentSkipListMap<>(); //点队列（试卷）
    /**
     * Latest dot per page written inside a question area, stored by saveData with a non-empty
     * question id. DrawExistingStroke makes dot_number4 point at this same map.
     */
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number1 = new ConcurrentSkipListMap<>(); //点队列（试卷）
    /**
     * Latest dot per page written inside a seat-number or handwritten-score area, stored by
     * saveData with an empty question id. The recognition result handlers clear it after each
     * answer.
     */
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number2 = new ConcurrentSkipListMap<>(); //点队列（试卷）
    public static ConcurrentSkipListMap<Long, YSPointData> dot_number4 = new ConcurrentSkipListMap<>(); //点队列（试卷）
    public static ConcurrentSkipListMap<Long, YSPointData> dot_pen = new ConcurrentSkipListMap<>();//点队列
    /**
     * Latest dot per page as stored by saveDataFromPen, kept next to the full per-page list in
     * dot_pen5.
     */
    public static ConcurrentSkipListMap<Long, YSPointData> dot_pen1 = new ConcurrentSkipListMap<>();//点队列
    public static ConcurrentSkipListMap<Long, YSPointData> dot_pen2 = new ConcurrentSkipListMap<>();//点队列
    public static ConcurrentSkipListMap<Long, YSPointData> dot_pen4 = new ConcurrentSkipListMap<>();//点队列
    /**
     * Every dot per page, in the order saveDataFromPen received it; getExistingPageStroke
     * synchronizes on this map.
     */
    public static ConcurrentSkipListMap<Long, List<YSPointData>> dot_pen5 = new ConcurrentSkipListMap<>();//点队列
    private BluetoothLEService service = null;
    private boolean isBound = false;
    private String penType = "";

    private double XDIST_PERUNIT = 0.762;
    private double YDIST_PERUNIT = 0.762;

    /**
     * Request code handed to PermissionUtils.requestPermissions together with the two location
     * permissions.
     */
    private static final int REQUEST_LOCATION_CODE = 100;
    /**
     * Explanation dialog built in checkPermissionsDialog. onRequestPermissionsResult dismisses it,
     * drops the reference and restores the window alpha that was dimmed while it showed.
     */
    private AlertDialog permissionDialog;
    /**
     * Request codes matched in onActivityResult: REQUEST_ENABLE_BT finishes the activity when
     * Bluetooth was not turned on, and REQUEST_SELECT_DEVICE does nothing there.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int REQUEST_SELECT_DEVICE = 1;
    private int A5_X_OFFSET;
    private int A5_Y_OFFSET;
    private double A5_WIDTH = 105.02899842262268;
    private double A5_HEIGHT = 148.505331103007;

    /**
     * Background size in the units of Constants. BG_WIDTH and BG_HEIGHT hold the scaled pixel
     * sizes, set once by the layout listener in initView.
     */
    private int BG_REAL_WIDTH = Constants.BG_REAL_WIDTH;
    private int BG_REAL_HEIGHT = Constants.BG_REAL_HEIGHT;
    private int BG_WIDTH;
    private int BG_HEIGHT;
    /**
     * -1 until a dot first opens a canvas. ProcessEachDot and ProcessEachBookDot compare the
     * incoming page id with it to decide whether drawView must be reinitialised and stored strokes
     * replayed. ProcessEachDot and processEachFunctionDots write the same page id into gCurBookID
     * as well.
     */
    private long gCurPageID = -1;//打开的当前PageID
    private long gCurBookID = -1;
    private float gScale = 1;
    /**
     * Colour sent to ScanActivity as an extra; initView switches it for teachers. Strokes on
     * drawView are drawn with resource colours, not with this value.
     */
    public int gColor = 0x333333;
    /**
     * Width and speed settings sent along with gColor when ScanActivity is opened for a connected
     * pen.
     */
    public int gWidth = 2;
    public int gSpeed = 30;
    private float gOffsetX = 0;
    private float gOffsetY = 0;
    /**
     * Paper layout from onGetPaperTmatrixData. Its firstPageId and lastPageId bound the pages that
     * count as this paper in the final page check of doInBackground.
     */
    public PaperTmatrixBean paperTmatrixBean;
    /**
     * Answer-card layout from onGetCardPaperTmatrixData. Its page range also gates the answer-area
     * and correction-area checks for card zones, and the final page check.
     */
    public PaperTmatrixBean answerCardTmatrix;

    /**
     * Roster boxes, each with a page, a position, a userId and a seatNo. A stroke that starts in
     * the box of another student selects that seat.
     */
    public RosterTmatrixBean rosterTmatrix;
    /**
     * Compared with a roster box's userId; a roster hit on this id changes nothing but still ends
     * the dot's handling.
     */
    public String studentUserId;//当前登录学生的id

    /**
     * Copied from the paper layout reply; the same bookId is also stamped on every paper zone.
     */
    public long bookId;
    public long ownerId;
    /**
     * Replaced with all fetched records when onGetAllHandwritingRecord meets a workbook record,
     * then passed to PaperUtil.inputWritingRecord.
     */
    public List<HandwritingResponseBean> handwritingResponseBeans;
    /**
     * Set after a seat-number or submit dot and after a score result. The next stroke start in a
     * question area then forces ProcessEachDot to reinitialise the canvas, which clears the flag
     * again.
     */
    public boolean alreadClickFunArea;

    /**
     * Makes the layout listener size the background only on its first pass; onDestroy resets it
     * when handwriting is supported.
     */
    private boolean hasMeasured = false;
    private boolean isNotchScreen = false;
    private List<List<Zone>> mapZone = new ArrayList<>(5);

    /**
     * Left and top of the window content view, read once in the layout listener for the offset
     * maths.
     */
    private int gcontentLeft;
    private int gcontentTop;
    private float mov_x;
    private float mov_y;

    /**
     * Question whose workbook strokes are on the canvas. ProcessEachBookDot compares question ids
     * against it to notice a change of question on the same page.
     */
    private Question currQuestion;
    /**
     * Fragment last passed to processDotUI, set on every call whichever branch ran.
     */
    private PaperQuestionFragment currentFragment;
    /**
     * Zone whose answer area was last drawn into. It starts as the first paper zone from
     * onGetPaperTmatrixData, and ProcessEachDot compares its questionNo to notice a switch of
     * question.
     */
    private QuestionLocation currentZone;
    /**
     * Set in onActivityResult only after connectPen returns without throwing.
     */
    private String penAddress;

    /**
     * Canvas that mirrors the pen strokes; its bitmap is cropped and saved by saveCurrJPG,
     * saveCurrBookJPG and saveJPGData, and uploaded before a roster seat change.
     */
    public DrawView drawView;
    /**
     * Recognition client used by wlineThread for seat numbers and scores. It stays null when its
     * constructor throws in onCreate.
     */
    public HWCloudManager hwCloudManagerHandSingle;
    private int currentSNO = 0;//默认值0

    public ArrayList<String> recognizeErroList = new ArrayList<>();
    private int firmversion;
    /**
     * ProcessEachBookDot draws and stores a workbook dot when this is a multiple of 4 or when the
     * dot starts a stroke.
     */
    public int dotCounter = 0;
    public Path mDrawPath = new Path();

    /**
     * Recognition buffer of x,y pairs, with -1,0 between strokes. It is volatile and swapped for a
     * new builder rather than cleared, so the thread running wlineThread reads whichever builder
     * is current; appends happen in the synchronized writer methods and in takeStrokes.
     */
    public volatile StringBuilder sbuilder = new StringBuilder();
    /**
     * Time of the previous dot in an area that feeds recognition. Writers copy now into it before
     * refreshing now, so now - init is the gap between the last two dots.
     */
    public long init;
    /**
     * Time of the latest such dot; wlineThread measures idle time from it.
     */
    public volatile long now;
    /**
     * True while strokes wait for the idle check. takeStrokes clears it, and so does the submit
     * branch after posting its action.
     */
    public volatile boolean start = false;
    /**
     * Selects the handler the idle check runs: "seatNo", "score" or "submit".
     */
    public volatile String startType = "";
    /**
     * Loop flag for wlineThread; onDestroy clears it and the loop ends within one 80 ms sleep.
     */
    private volatile boolean wlineRunning = true;
    /**
     * Started on a new Thread in onCreate. It never touches views itself: every dialog, toast or
     * view change it makes is posted with runOnUiThread, while the recognition requests run on its
     * own thread.
     */
    public Runnable wlineThread = new Runnable() {

        @Override
        public void run() {

            // wlineThread runs on its own thread, started in onCreate, and checks every 80 ms.
            // Each dot written in a seat, score or submit area sets start and stamps now. Once no
            // dot has come in for the idle limit, the strokes gathered so far count as finished
            // and are handled once, and start is cleared. The loop ends once onDestroy clears
            // wlineRunning.
            while (wlineRunning) {
                // Nothing is checked while no recognition or submit area has had a dot.
                if (start) {
                    long temp = 0;
                    long currentTimeMillis = System.currentTimeMillis();

                    // Idle time since the last dot; for example, now at 10 000 and a current time
                    // of 11 050 give 1 050, past the 1 000 ms limit used for handwriting.
                    temp = currentTimeMillis - now;
                    // A submit tap needs only a 100 ms pause, since no handwriting is read from
                    // it.
                    if ("submit".equals(startType)) {
                        if (temp > 100) {//停留时间超过阈值，认为一次书写结束
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The first submit tap opens the answer-card dialog; a later
                                    // tap while it is showing submits the paper.
                                    if (mAnswersCardDialog.isShowing()) {
                                        submitPaper(true);
                                    } else {
                                        openAnswerCardDialog();
                                    }
                                }
                            });
                            // Cleared right after posting, so one burst of submit dots fires once
                            // rather than on every 80 ms pass.
                            start = false;
                            sbuilder = new StringBuilder();
                        }

                    } else {
                        if (temp > 1000) {//停留时间超过阈值，认为一次书写结束

                            if ("seatNo".equals(startType)) {
                                // Closes the buffer with the final -1,0 marker. The buffer then
                                // holds x,y pairs with -1,0 after each stroke; two strokes read
                                // like 120,340,125,352,-1,0,200,340,-1,0.
                                // The buffer is taken before the request, so dots written while
                                // it is pending go into a fresh buffer and are kept.
                                String strokes = takeStrokes();
                                // Blocking network request on this loop's thread, so no idle
                                // checks run until it returns. takeStrokes has already cleared
                                // start and swapped the buffer, so dots arriving meanwhile arm the
                                // check again and fill a fresh buffer.
                                String resultText = hwCloudManagerHandSingle.handLineLanguage4Https("number", strokes);
                                AspLog.e("taggg", "请求座位号：" + strokes);
                                try {
                                    // A reply that is not JSON lands in the catch below and only
                                    // asks the user to write again.
                                    JSONObject json = new JSONObject(resultText);
                                    AspLog.e("taggg", "请求结果：" + new Gson().toJson(json));
                                    // Only code "0" is read as success; any other code shows the
                                    // raw reply and resets the seat area.
                                    if ("0".equals(json.getString("code"))) {
                                        String seatno = json.getString("result");
                                        if (seatno == null) {
                                            Toast.makeText(getApplication(), "请重新输入", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // result is a comma list of character codes, with
                                            // ",0," between groups, and only the first group is
                                            // used. Example: "52,50,0,55" splits into "52,50" and
                                            // "55"; the first becomes "4,2," and then "42". A
                                            // result without ",0," is one group. A non-numeric
                                            // code makes Integer.parseInt throw a
                                            // NumberFormatException, which the catch below
                                            // handles.
                                            String[] s = seatno.split(",0,");
                                            int i = 0;
                                            int j = 0;
                                            String[] str = new String[s.length];
                                            int len = s.length;
                                            for (i = 0; i < len; i++) {
                                                String ss = s[i];
                                                String[] sss = ss.split(",");
                                                for (j = 0; j < sss.length; j++) {
                                                    if (j == 0) {
                                                        str[i] = String.valueOf((char) Integer.parseInt(sss[j])) + ",";
                                                    } else {
                                                        str[i] = str[i] + String.valueOf((char) Integer.parseInt(sss[j])) + ",";
                                                    }

                                                }
                                            }
                                            String seatNo = str[0].replaceAll(",", "");
                                            AspLog.e("taggg", "请求结果：" + str[0].toString());
                                            // The seat is applied on the UI thread. The
                                            // Integer.parseInt there runs later, outside this try
                                            // block, so its parse errors are not handled by the
                                            // catch below.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int seat = Integer.parseInt(seatNo);
                                                    onSeatNoResponse(seat);
                                                    // drawInitFrnction returns without work for null;
                                                    // the clear drops the seat-area dots and the hide
                                                    // closes the writing panel.
                                                    drawInitFrnction(null);
                                                    dot_number2.clear();
                                                    mLlPaperContent.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                    } else {
                                        // Failure replies are shown raw, and the seat area is
                                        // reset the same way as on success.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getApplication(), json.toString(), Toast.LENGTH_SHORT).show();
                                                drawInitFrnction(null);
                                                dot_number2.clear();
                                                mLlPaperContent.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                } catch (JSONException | NumberFormatException e) {
                                    // Bad JSON or a non-numeric character code only asks for
                                    // rewriting; the strokes already taken are not restored.
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getApplication(), "请重新输入", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else if ("submit".equals(startType)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mAnswersCardDialog.isShowing()) {
                                            submitPaper(true);
                                        } else {
                                            openAnswerCardDialog();
                                        }
                                    }
                                });
                                start = false;
                                sbuilder = new StringBuilder();
                            } else if ("score".equals(startType)) {
                                // Same recognition request as for the seat number; takeStrokes has
                                // cleared start, so this runs once per pause.
                                String strokes = takeStrokes();

                                String resultText = hwCloudManagerHandSingle.handLineLanguage4Https("number", strokes);
                                AspLog.e("TAGGG", "发送识别请求：" + strokes);
                                try {
                                    JSONObject json = new JSONObject(resultText);
                                    if ("0".equals(json.getString("code"))) {
                                        String scoreV = json.getString("result");
                                        if (scoreV == null) {
                                            Toast.makeText(getApplication(), "请重新出入", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Same decoding as for the seat number: groups split
                                            // on ",0,", codes turned into characters, and only the
                                            // first group kept.
                                            String[] s = scoreV.split(",0,");
                                            int i = 0;
                                            int j = 0;
                                            String[] str = new String[s.length];
                                            int len = s.length;
                                            for (i = 0; i < len; i++) {
                                                String ss = s[i];
                                                String[] sss = ss.split(",");
                                                for (j = 0; j < sss.length; j++) {
                                                    if (j == 0) {
                                                        str[i] = String.valueOf((char) Integer.parseInt(sss[j])) + ",";
                                                    } else {
                                                        str[i] = str[i] + String.valueOf((char) Integer.parseInt(sss[j])) + ",";
                                                    }
                                                }
                                            }
                                            String score = str[0].replaceAll(",", "");
                                            // A result read as "05" becomes "0.5"; any other
                                            // string, such as "8" or "12", is passed on unchanged.
                                            if ("05".equals(score)) {
                                                score = "0.5";
                                            }
                                            AspLog.e("TAGGG", String.format("分数识别：%s", score));

                                            // Copied into an effectively final local so the UI
                                            // runnable can capture it.
                                            String finalScore = score;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The score goes to the current question, the score
                                                    // area resets, the panel closes and startType is
                                                    // cleared, so later idle passes skip this branch
                                                    // until new score dots arrive.
                                                    onScoreResponse(finalScore);
                                                    drawInitFrnction(null);
                                                    dot_number2.clear();
                                                    alreadClickFunArea = true;
                                                    mLlPaperContent.setVisibility(View.GONE);
                                                    startType = "";
                                                }
                                            });
                                        }
                                    } else {
                                        // On failure the score area is reset but, unlike the
                                        // success path, the panel stays visible and startType is
                                        // kept.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getApplication(), json.toString(), Toast.LENGTH_SHORT).show();
                                                alreadClickFunArea = true;
                                                drawInitFrnction(null);
                                                dot_number2.clear();
                                            }
                                        });
                                    }
                                } catch (JSONException | NumberFormatException e) {
                                    // Parse errors are only printed here, with no message to the
                                    // user.
                                    e.printStackTrace();
                                }
                            }

                        }

                    }

                }

                try {
                    // Polling period: a finished stroke is handled between 1 000 and about 1 080
                    // ms after its last dot, plus the request time.
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public ArrayList<PointData> temppointList = new ArrayList<>();
    public boolean isDaialog = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the recognition client may throw. The finally block still starts wlineThread
        // and registers the receiver, leaving hwCloudManagerHandSingle null in that case.
        try {
            hwCloudManagerHandSingle = new HWCloudManager(this, "YOUR_HANVON_API_KEY");
        } catch (Exception e) {
            LogUtil.e("异常：" + e.getMessage());
        } finally {
            // Starts the idle-check loop once per onCreate; onDestroy stops it through
            // wlineRunning.
            new Thread(wlineThread).start();
            // The receiver object must exist before registration, so initBlueReceiver runs first.
            initBlueReceiver();
            // 监听
            LocalBroadcastManager.getInstance(mContext).registerReceiver(blueReceiver, makeGattUpdateIntentFilter());
        }

    }

    /**
     * Builds the receiver that routes pen broadcasts: connect and disconnect update the pen
     * setting view, real-time batches go dot by dot to processDot, and sync start or sync
     * completion put BPenManager back into real-time mode.
     */
    public void initBlueReceiver() {
        blueReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //接收传过来的广播，根据动作进行处理
                String action = intent.getAction();
                if ("ACTION_CONNECTED".equals(action)) {
                    updatePenSetting(true);
                } else if ("ACTION_DISCONNECT".equals(action)) {
                    Log.e(TAG, "BroadcastReceiver ACTION_DISCONNECTED");
                    updatePenSetting(false);
                } else if ("REAL_TIME_POINT_DATA".equals(action)) {
                    // Each PointData in the batch becomes its own DotProcessTask, in list order.
                    CopyOnWriteArrayList<PointData> serializableExtra = (CopyOnWriteArrayList<PointData>) intent.getSerializableExtra("point_data");
                    //实时点
                    for (PointData pointData : serializableExtra) {
                        processDot(pointData);
                    }
                } else if ("SYNC_POINT_DATA_START".equals(action)) {
                    // A sync start raises BPenManager.startSend as well as switching to real-time
                    // mode.
                    BPenManager.startSend = true;
                    BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
                } else if ("NOTIFY_SYNC_COMPLETE".equals(action)) {
                    BPenManager.getInstance().setMode(BPenManager.REAL_MODE);
                }
            }
        };
    }

    /**
     * Stops the idle loop, empties the static dot maps, unregisters the receiver and stops any
     * scan, after the parent's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets wlineThread finish its current pass and leave its loop.
        wlineRunning = false;
        // 笔点摞
        dot_number.clear();
        // The static maps are shared by every instance, so they are emptied here to keep strokes
        // from leaking into the next screen.
        dot_number1.clear();
        dot_number2.clear();
        dot_number4.clear();
        dot_pen.clear();
        dot_pen1.clear();
        dot_pen2.clear();
        dot_pen4.clear();
        dot_pen5.clear();
        if (isHandwritingSupport) {
            hasMeasured = false;
        }
        // Paired with the registration in onCreate.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(blueReceiver);
        BPenManager.getInstance().stopScan();
    }

    @Override
    public void initView() {
        super.initView();

        // Without the pen-setting view nothing below runs; without handwriting support the setting
        // is hidden and nothing below runs either.
        if (mLlPenSetting == null) {
            return;
        }
        if (!isHandwritingSupport) {
            mLlPenSetting.setVisibility(View.GONE);

            return;
        }
        // Full display size, stored in the static mWidth and mHeight for the background sizing.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;

        if (BuildConfigProxy.isTeacher()) {
            gColor = 0xEE38C5;
        }
        drawView = (DrawView) findViewById(R.id.draw_view);
        mLlPaperContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        drawView.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
        // Canvas height is 1.4142857 times the app display width, e.g. 1080 px wide gives 1527 px
        // high. processDotUI later resizes it to each answer area.
        layoutParams.height = (int) (AppUtil.getAppDisplayWidth(mContext) * 1.4142857F);
        layoutParams.width = AppUtil.getAppDisplayWidth(mContext);
        drawView.setLayoutParams(layoutParams);
        // A pen connected before this screen opened is shown as connected straight away.
        if (BPenManager.getInstance().isConnected()) {
            updatePenSetting(true);
        }


        gImageView = (ImageView) findViewById(R.id.iv_draw_bg);
        gImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Global layout fires many times; hasMeasured limits the sizing to the first pass.
        gImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasMeasured) {
                    hasMeasured = true;
                    float scale = 1f;

                    // Fits 95% of the screen width first, then falls back to 90% of the height if
                    // the result comes within 100 px of the screen height. For a 1080x1920 screen
                    // and a 1000x1400 background: scale 1.026, height 1436, which is under 1820,
                    // so width becomes 1026.
                    scale = (mWidth * 0.95F) / BG_REAL_WIDTH;
                    BG_HEIGHT = (int) (BG_REAL_HEIGHT * scale);
                    if (BG_HEIGHT > mHeight - 100) {
                        scale = (mHeight * 0.9f) / BG_REAL_HEIGHT;
                        BG_HEIGHT = (int) (BG_REAL_HEIGHT * scale);
                    }
                    BG_WIDTH = (int) (BG_REAL_WIDTH * scale);

                    ViewGroup.LayoutParams lytp = gImageView.getLayoutParams();
                    lytp.width = BG_WIDTH;
                    lytp.height = BG_HEIGHT;
                    gImageView.setLayoutParams(lytp);
                    gcontentLeft = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getLeft();
                    gcontentTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
                    int actionBarHeight = 0;
                    if (getActionBar() != null)
                        actionBarHeight = getActionBar().getHeight();
                    int statusBarHeight = getStatusBarHeight();
                    int statusBarHeight2 = LazyloadPaperActivity.getStatusBarHeight(mContext);

                    // Horizontal offset centres the background in the free width, e.g. (1080 - 0 -
                    // 1026) / 2 = 27.
                    A5_X_OFFSET = (int) (mWidth - gcontentLeft - BG_WIDTH) / 2;
                    if (isNotchScreen) {
                        A5_Y_OFFSET = (int) (mHeight - gcontentTop - BG_HEIGHT + notchscreenHeight) / 2 - 12;
                    } else {
                        A5_Y_OFFSET = (int) (mHeight - gcontentTop - BG_HEIGHT) / 2;
                    }
                }

            }
        });
        PenLogger.log(TAG, "OidActivity onCreate");
    }

    public void connectedBpen() {
        // Real-time mode is set before initPen starts the pen.
        BPenManager.getInstance().initMode(BPenManager.REAL_MODE);

        BPenManager.getInstance().initPen();
    }

    @Override
    public JSONObject saveCurrJPG(boolean isCard, int position, int childPosition, int handlePageId) {
        // Four-argument form; it passes isSaveDate as false.
        return saveCurrJPG(isCard, position, childPosition, handlePageId, false);
    }

    /**
     * Replays every stored workbook dot of the given page for this question, in stored order, in
     * black with each dot's own line width and zero offsets. Keys for other pages are skipped, and
     * nothing happens when the question has no strokes.
     */
    public void DrawExistingStroke(long pageId, Question question) {
        if (question.pointDataLists != null && !question.pointDataLists.isEmpty()) {
            for (Long key : question.pointDataLists.keySet()) {
                long keyPageId = key;
                if (keyPageId == pageId) {
                    List<YSPointData> pointDatas = question.pointDataLists.get(keyPageId);
                    AspLog.e("BBPEN", "轨迹点数量:" + pointDatas.size());
                    for (YSPointData yasPointData : pointDatas) {
                        drawView.drawBmpPoint(yasPointData.pointData, getResources().getColor(R.color.black), yasPointData.pointData.getlinewidth(), 0, 0, 0);
                    }
                }
            }
            Log.e("BBPenPaperActivity", "DrawExistingStrokeDone: pageId" + pageId + " questionId:" + question.questionId);
        }
    }

    public void DrawExistingStroke(int role, long gPIndex, QuestionLocation questionLocation) {
        LogUtil.e("DrawExistingStroke:pageId:" + gPIndex + "questionNo:" + questionLocation.questionNo);
        // After this assignment dot_number4 and dot_number1 are the same map object, so clearing
        // either empties both.
        dot_number4 = dot_number1;
        dot_number4.isEmpty();
    }

    //打开连接窗
    @Override
    public void openPenSetting() {
        // ScanActivity starts with request code 369 either way. A connected pen also receives the
        // current colour, width and speed, and the chosen address is read back in
        // onActivityResult.
        Intent intent = new Intent(mContext, ScanActivity.class);

        if (BiBiCommand.isConnect(mContext)) {
            intent.putExtra("isConnected", true);
            intent.putExtra("color", gColor);
            intent.putExtra("width", gWidth);
            intent.putExtra("speed", gSpeed);
            startActivityForResult(intent, 369);
        } else {
            startActivityForResult(intent, 369);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_SELECT_DEVICE:
                break;
            case REQUEST_ENABLE_BT:
                // Bluetooth状态返回
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();

                } else {
                    // User did not enable Bluetooth or an error occurred
                    Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                    // Declining Bluetooth closes the paper screen.
                    finish();
                }
                break;
            case 369:
                // ScanActivity leaves the chosen address in the application object; an empty
                // address means no connection is attempted and penAddress is unchanged.
                String penDeviceAddress2 = MyApplication.getInstance().getPenDeviceAddress();
                // Connection errors are shown to the user. penAddress changes only after connectPen
                // returns without throwing.
                try {
                    if (!TextUtils.isEmpty(penDeviceAddress2)) {
                        BPenManager.getInstance().connectPen(penDeviceAddress2);
                        penAddress = penDeviceAddress2;// 蓝牙地址
                    }
                } catch (Exception e) {
                    LogUtil.e("连接异常：" + e.getMessage());
                    Toast.makeText(this, "智能笔连接失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public void drawInit(QuestionLocation location) {
        if (null == location) {
            // With no zone the canvas gets ratio 0 and the app display width.
            drawView.initDraw(0, AppUtil.getAppDisplayWidth(mContext));
        } else {
            float winHeight = mLlPaperContent.getWidth();
            int height = Math.round(winHeight * (location.answerArea.height / 15.0F) / (location.answerArea.width / 15.0f + 16.0F));

            // Canvas ratio is the answer area's height over its width, e.g. an area 160 wide and
            // 40 high gives 0.25.
            drawView.initDraw((float) (location.answerArea.height / location.answerArea.width), AppUtil.getAppDisplayWidth(mContext));

        }
    }


    private void ProcessDots(PointData pointData, QuestionLocation mCurrentZone) {
        ProcessEachDot(pointData, mCurrentZone);
    }

    /**
     * Draws a workbook dot on the UI thread. A new page or a new question restarts the canvas and
     * replays that question's stored dots for the page before the new dot is added.
     */
    private void ProcessEachBookDot(PointData pointData, Question question) {
        Log.e("taggg", "ProcessEachBookDot");
        long gPIndex = pointData.getPage_id();
        // gCurPageID starts at -1 and workbook pages run from 0 to 128, so unless another path has
        // set it, the first workbook dot takes this branch and sets currQuestion.
        if (gCurPageID != gPIndex) {
            this.currQuestion = question;
            Log.e("BBPenPaperActivity", "PageID=" + gPIndex + ",gCurPageID=" + gCurPageID + ",gCurBookID=" + gCurBookID);
            alreadClickFunArea = false;
            mTvQuestionNo.setText("第" + question.position + "题" + "(点击隐藏笔迹)");
            gCurPageID = gPIndex;
            drawInit(null);
            Log.e("BBPenPaperActivity", "beforeDrawExistingStroke: gPIndex" + pointData.getPage_id());

            DrawExistingStroke(gPIndex, question);
        } else {
            if (!question.questionId.equals(this.currQuestion.questionId)) {
                this.currQuestion = question;
                Log.e("BBPenPaperActivity", "PageID=" + gPIndex + ",gCurPageID=" + gCurPageID + ",gCurBookID=" + gCurBookID);
                alreadClickFunArea = false;
                mTvQuestionNo.setText("第" + question.position + "题" + "(点击隐藏笔迹)");
                gCurPageID = gPIndex;
                drawInit(null);
                Log.e("BBPenPaperActivity", "beforeDrawExistingStroke: gPIndex" + pointData.getPage_id());
                DrawExistingStroke(gPIndex, question);
            }
        }
        // Only dots passing the dotCounter filter, or starting a stroke, are drawn and appended to
        // the question's pointDataLists.
        if ((dotCounter % 4 == 0) || (pointData.isStroke_start())) {

            drawView.drawBmpPoint(pointData, getResources().getColor(R.color.black), pointData.getlinewidth(), 0, 0, 0);
            saveData(pointData.getPage_id(), pointData, question);
        }

    }

    /**
     * Draws a question-area dot. A stroke start on another page, in another question, or right
     * after a function area restarts the canvas for the zone; every dot is then drawn offset and
     * scaled by the answer area and stored in both pen stores.
     */
    private void ProcessEachDot(PointData pointData, QuestionLocation location) {
        Question currentQuestion = getCurrentQuestion();
        if (null != currentQuestion) {
            // Marks the shown question as written, so a later page or question switch saves its
            // image.
            currentQuestion.isWriteDate = true;
        }
        Log.e("BBPenPaperActivity", "111 ProcessEachDot=" + pointData.toString());
        if (pointData.isStroke_start()) {
            long gPIndex = pointData.getPage_id();
            long gPIndex1 = pointData.getPage_id();
            // gCurBookID holds a page id too, so the first two checks compare the same value.
            if (gPIndex != gCurPageID || gPIndex1 != gCurBookID || location.questionNo != currentZone.questionNo || alreadClickFunArea) {
                alreadClickFunArea = false;
                mTvQuestionNo.setText("第" + location.questionNo + "题" + "(点击隐藏笔迹)");
                gCurPageID = gPIndex;
                gCurBookID = gPIndex1;
                drawInit(location);
                Log.e("BBPenPaperActivity", "beforeDrawExistingStroke: PageId" + gPIndex);
                DrawExistingStroke(0, pointData.getPage_id(), location);
            }

        }
        // 老师端用红色笔迹，学生端用黑色笔迹
        drawView.drawBmpPoint(pointData,
                BuildConfigProxy.isTeacher() ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black),
                pointData.getlinewidth(),
                location.answerArea.width, location.answerArea.leftTopX, location.answerArea.leftTopY);

        // Role 1 marks teacher strokes and 0 student strokes. saveData keeps only the last dot of
        // the page in dot_number1, while saveDataFromPen appends to the page's list in dot_pen5.
        saveData(BuildConfigProxy.isTeacher() ? 1 : 0, pointData, location.questionId);
        saveDataFromPen(BuildConfigProxy.isTeacher() ? 1 : 0, pointData, location.questionId);

    }

    private void addPoint(List<PointData> pointDataList) {
        temppointList.addAll(pointDataList);
        if (!isDaialog) {
            isDaialog = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!CollectionUtil.isEmpty(temppointList)) {
                        DialogFactory.openCommomDialog(mContext, "是否保存点？", "保存点", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (confirm) {
                                    if (FileUtils.writePoitListToFile(temppointList).exists()) {
                                        temppointList.clear();
                                    }
                                    isDaialog = false;
                                }
                            }
                        }, null, true, true);
                    }
                }
            }, 5000);
        }
    }


    /**
     * Applies a zone dot to the fragment's question: choice zones pick options, subjective zones
     * draw in an answer area, score boxes set a score, and teachers write in the handwritten-score
     * area. The answer-card dialog closes first so the paper is visible.
     */
    private void processDotUI(PaperQuestionFragment fragment, PointData pointData, QuestionLocation location) {
        if (mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismiss();
        }

        // Choice questions show no canvas; every writing panel is hidden.
        if (fragment.mPaperQuestin instanceof ChoiceQuestion) {
            gImageView.setVisibility(View.GONE);
            drawView.setVisibility(View.GONE);
            mTvQuestionNo.setVisibility(View.GONE);
            mLlPaperContent.setVisibility(View.GONE);
            mTvHide.setVisibility(View.GONE);
            if (location.options != null && !location.options.isEmpty()) {
                for (QuestionLocation.Option option : location.options) {
                    // Options are matched on x only and strictly inside; the first option whose
                    // range holds the dot wins. With options at 10–20 and 20–30, x = 20 matches
                    // neither.
                    if (pointData.get_x() > option.location.leftTopX && pointData.get_x() < option.location.leftTopX + option.location.width) {
                        // An option named "清除" clears all chosen options instead of picking one.
                        if (option.name.equals("清除")) {
                            ((ChoiceQuestion) fragment.mPaperQuestin).clearChosedOptions();
                        } else {
                            ((ChoiceQuestion) fragment.mPaperQuestin).clickOption(option.index);
                        }
                        Log.e("BBPenPaperActivity", "processDotUI: clickOption" + option.name);
                        break;
                    }
                }
            }

        } else if (fragment.mPaperQuestin instanceof SubjectiveQuestion || ((Question) fragment.getArguments().getSerializable("question")).getQuestionType().equals("s")) {
            // With several answer areas, the first one that holds the dot on the dot's own page
            // becomes location.answerArea, which ProcessEachDot then uses for scaling and offsets.
            if (!CollectionUtil.isEmpty(location.answerAreas)) {
                for (int i = 0; i < location.answerAreas.size(); i++) {
                    QuestionLocation.Location answerArea = location.answerAreas.get(i);
                    if (pointData.get_y() > answerArea.leftTopY && pointData.get_y() < (answerArea.leftTopY + answerArea.height) && pointData.get_x() > answerArea.leftTopX && pointData.get_x() < (answerArea.leftTopX + answerArea.width)) {
                        if (answerArea.pageId == pointData.getPage_id()) {
                            location.answerArea = answerArea;
                            Log.e("BBPenPaperActivity", "processDotUI: AnswerArea" + location.questionNo);
                            ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
                            layoutParams.width = AppUtil.getAppDisplayWidth(mContext);
                            // Canvas height keeps the area's aspect ratio at full display width,
                            // e.g. 1080 × 40 / 160 = 270 px.
                            layoutParams.height = (int) (AppUtil.getAppDisplayWidth(mContext) * location.answerArea.height / location.answerArea.width);

                            drawView.setLayoutParams(layoutParams);
                            drawView.setVisibility(View.VISIBLE);
                            mTvQuestionNo.setVisibility(View.VISIBLE);
                            mLlPaperContent.setVisibility(View.VISIBLE);
                            mTvHide.setVisibility(View.VISIBLE);
                            mTvQuestionNo.setText("第" + location.questionNo + "题" + "(点击题号隐藏笔迹)");
                            ProcessDots(pointData, location);
                            // Remembered so the next stroke start can tell whether the question
                            // changed.
                            currentZone = location;
                            break;
                        }
                    }
                }
            } else {
                // A zone with a single answer area compares the zone's pageId with the dot, not
                // the area's.
                if (location.answerArea != null && pointData.get_y() > location.answerArea.leftTopY && pointData.get_y() < (location.answerArea.leftTopY + location.answerArea.height) && pointData.get_x() > location.answerArea.leftTopX && pointData.get_x() < (location.answerArea.leftTopX + location.answerArea.width) && location.pageId == pointData.getPage_id()) {
                    Log.e("BBPenPaperActivity", "processDotUI: AnswerArea" + location.questionNo);
                    ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
                    layoutParams.height = (int) (AppUtil.getAppDisplayWidth(mContext) * location.answerArea.height / location.answerArea.width);
                    layoutParams.width = AppUtil.getAppDisplayWidth(mContext);

                    drawView.setLayoutParams(layoutParams);

                    drawView.setVisibility(View.VISIBLE);
                    mTvQuestionNo.setVisibility(View.VISIBLE);
                    mLlPaperContent.setVisibility(View.VISIBLE);
                    mTvHide.setVisibility(View.VISIBLE);
                    mTvQuestionNo.setText("第" + location.questionNo + "题" + "(点击题号隐藏笔迹)");
                    ProcessDots(pointData, location);
                    currentZone = location;
                }
            }

            // Score boxes: any non-end dot inside a box saves the current written question's
            // image, refreshes the handwriting view and passes that box to updateScore. The loop
            // stops at the first box holding the dot, and the box's page is not compared.
            if (location.scoreArea != null && !location.scoreArea.isEmpty()) {
                int scoreSize = location.scoreArea.size();
                for (int i = 0; i < scoreSize; i++) {
                    if (pointData.get_x() > location.scoreArea.get(i).leftTopX && pointData.get_x() < (location.scoreArea.get(i).leftTopX + location.scoreArea.get(i).width) && pointData.get_y() > location.scoreArea.get(i).leftTopY && pointData.get_y() < (location.scoreArea.get(i).leftTopY + location.scoreArea.get(i).height)) {
                        Log.e("BBPenPaperActivity", "processDotUI: ScoreArea" + location.scoreArea.get(i).sorceNo);
                        penDragging = false;
                        if (!pointData.isStroke_end()) {
                            Question cureentQuestion = getCurrentQuestion();// 当前步骤
                            // Composite questions save with the child pager position; plain ones
                            // pass -1.
                            if (PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()))) {
                                BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                if (cureentQuestion != null && cureentQuestion.isWriteDate && cureentQuestion.handlePageId != -1) {
                                    saveCurrJPG(false, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId);
                                }
                            } else {
                                if (cureentQuestion != null && cureentQuestion.isWriteDate && cureentQuestion.handlePageId != -1) {
                                    saveCurrJPG(false, mViewPager.getCurrentItem(), -1, cureentQuestion.handlePageId);
                                }
                            }
                            handwritingChange((Question) fragment.getArguments().getSerializable("question"));

                            if (null != fragment.mPaperQuestin) {
                                ((AbstractPaperQuestion) fragment.mPaperQuestin).updateScore(location.scoreArea.get(i));
                            }
                        }
                        break;
                    }
                }
            }

            // The handwritten-score area needs the dot on the area's own pageId, which
            // onGetPaperTmatrixData copies from the zone.
            if (location.handwritingScoreArea != null && pointData.get_y() > location.handwritingScoreArea.leftTopY && pointData.get_y() < (location.handwritingScoreArea.leftTopY + location.handwritingScoreArea.height) && pointData.get_x() > location.handwritingScoreArea.leftTopX && pointData.get_x() < (location.handwritingScoreArea.leftTopX + location.handwritingScoreArea.width)) {
                if (pointData.getPage_id() == location.handwritingScoreArea.pageId) {
                    //只有老师可以批注
                    if (BuildConfigProxy.isTeacher()) {
                        Log.e("BBPenPaperActivity", "processDotUI: handwritingScoreArea" + location.questionNo);
                        ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
                        float winHeight = mLlPaperContent.getWidth();
                        // Height = width × (h / 15) / (w / 15 + 16); for 1000 px and an area 150
                        // wide and 30 high, 1000 × 2 / 26 ≈ 77. ProcessEachScoreDotsUI then sets
                        // the height again from the plain ratio.
                        int height = Math.round(winHeight * (location.handwritingScoreArea.height / 15.0F) / (location.handwritingScoreArea.width / 15.0F + 16.0F));
                        layoutParams.height = height;
                        drawView.setLayoutParams(layoutParams);
                        drawView.setVisibility(View.VISIBLE);
                        mTvQuestionNo.setVisibility(View.VISIBLE);
                        mLlPaperContent.setVisibility(View.VISIBLE);
                        mTvHide.setVisibility(View.VISIBLE);
                        ProcessEachScoreDotsUI(pointData, location);
                    }
                }
            }
        }
        currentFragment = fragment;
    }

    /**
     * Workbook dots are drawn only for subjective questions and only once drawView exists; other
     * dots are ignored here.
     */
    private void processBookDotUI(PointData pointData, Question question) {
        if (mAnswersCardDialog.isShowing()) {
            mAnswersCardDialog.dismiss();
        }
        if (PaperUtil.isSubjectiveQuestion(question)) {
            if (drawView != null) {
                drawView.setVisibility(View.VISIBLE);
                mTvQuestionNo.setVisibility(View.VISIBLE);
                mLlPaperContent.setVisibility(View.VISIBLE);
                mTvHide.setVisibility(View.VISIBLE);
                ProcessEachBookDot(pointData, question);
            }
        }


    }

    /**
     * Maps a tapped correction box to a score by its name: "right" gives the full
     * answerScoreString, "half" gives half of it with one decimal, "wrong" gives 0, and any other
     * name does nothing.
     */
    public void setQuestionScore(QuestionLocation.Location correctArea, Question question2) {
        if ("right".equals(correctArea.name)) {
            String score2 = question2.answerScoreString;
            onScoreResponse(score2);
        } else if ("half".equals(correctArea.name)) {
            // DecimalFormat rounds half-even: "5" gives "2.5", and "4.5" halves to 2.25, shown as
            // "2.2". A non-numeric score string makes parseDouble throw NumberFormatException.
            DecimalFormat df = new DecimalFormat("0.0");
            double score = Double.parseDouble(question2.answerScoreString) / 2;
            String scoreFloat = df.format(score);
            onScoreResponse("" + scoreFloat);
        } else if ("wrong".equals(correctArea.name)) {
            onScoreResponse("" + 0);
        }
    }

    /**
     * Shows the teacher's score panel, sized to the area's ratio at the content width (1000 px and
     * an area 150 by 30 give 200 px), titles it, and feeds the dot to processEachScoreDots.
     */
    public void ProcessEachScoreDotsUI(PointData pointData, QuestionLocation location) {

        ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
        layoutParams.height = (int) (mLlPaperContent.getWidth() * location.handwritingScoreArea.height / location.handwritingScoreArea.width);
        drawView.setLayoutParams(layoutParams);
        drawView.setVisibility(View.VISIBLE);
        mTvQuestionNo.setVisibility(View.VISIBLE);
        mLlPaperContent.setVisibility(View.VISIBLE);
        mTvHide.setVisibility(View.VISIBLE);
        mTvQuestionNo.setText("评分");
        processEachScoreDots(pointData, location.handwritingScoreArea);
    }

    //划分各个点的识别
    public synchronized void processEachScoreDots(PointData pointData, QuestionLocation.HandwritingScoreArea scoreArea) {
        // Synchronized, like takeStrokes and processEachFunctionDots, on this activity, so the
        // buffer cannot be swapped in the middle of an append. Each dot arms the score idle check
        // and refreshes the timestamps.
        startType = "score";
        start = true;
        // init keeps the previous dot time so the gap to this one can be measured.
        init = now;
        now = System.currentTimeMillis();
        Log.e("BBPenPaperActivity", "111 processEachFunctionDots=" + pointData.toString());
        // A stroke start restarts the score canvas; if it follows the last dot within 1 000 ms and
        // the buffer has content, -1,0 closes the previous stroke first.
        if (pointData.isStroke_start()) {
            drawInitFrnction2(scoreArea);
            DrawExistingStroke(pointData.getPage_id(), pointData.getPage_id(), scoreArea);
            long temp = now - init;
            if (temp >= 0 && temp <= 1000) {
                if (sbuilder.length() == 0) {
                } else {
                    sbuilder.append("-1").append(",").append("0").append(",");
                }
            }
            drawView.drawBmpPoint(pointData, getResources().getColor(R.color.black), pointData.getlinewidth(), scoreArea.width, scoreArea.leftTopX, scoreArea.leftTopY);
            // Coordinates are divided by 0.021167 and truncated to int, e.g. x = 10.5 gives 496.
            int pointX = (int) (pointData.get_x() / 0.021167f);
            int pointY = (int) (pointData.get_y() / 0.021167f);
            sbuilder.append(pointX).append(",").append(pointY).append(",");
        } else if (!pointData.isStroke_end()) {
            drawView.drawBmpPoint(pointData, getResources().getColor(R.color.black), pointData.getlinewidth(), scoreArea.width, scoreArea.leftTopX, scoreArea.leftTopY);
            int pointX = (int) (pointData.get_x() / 0.021167f);
            int pointY = (int) (pointData.get_y() / 0.021167f);
            sbuilder.append(pointX).append(",").append(pointY).append(",");
        }
        // The empty question id sends the dot to dot_number2.
        saveData(BuildConfigProxy.isTeacher() ? 1 : 0, pointData, "");
    }

    public void DrawExistingStroke(long role, long gPIndex, QuestionLocation.HandwritingScoreArea scoreArea) {
        dot_number2.isEmpty();
    }

    public void DrawExistingStroke(long role, long gPIndex, FunctionZone functionZone) {
        dot_number2.isEmpty();
    }

    /**
     * Ratio-only canvas reset for a function area. Null does nothing, so the null calls after
     * recognition leave the canvas unchanged.
     */
    public void drawInitFrnction(FunctionZone functionZone) {
        if (null != functionZone) {
            drawView.initDraw((float) (functionZone.functionArea.height / functionZone.functionArea.width), DensityUtil.getScreenWidth(mContext));
        }
    }

    /**
     * Same reset for a handwritten-score area, also doing nothing for null.
     */
    public void drawInitFrnction2(QuestionLocation.HandwritingScoreArea hZone) {
        if (null != hZone) {
            drawView.initDraw((float) (hZone.height / hZone.width), DensityUtil.getScreenWidth(mContext));
        }
    }


    /**
     * Seat-number writer: arms the "seatNo" idle check, shows the background image, restarts the
     * canvas on a stroke start and appends scaled coordinates as processEachScoreDots does.
     */
    public synchronized void processEachFunctionDots(PointData pointData, FunctionZone functionZone) {
        startType = "seatNo";
        start = true;
        init = now;
        now = System.currentTimeMillis();
        Log.e("BBPenPaperActivity", "111 processEachFunctionDots=" + pointData.toString());
        if (pointData.isStroke_start()) {
            long FunctionID = pointData.getPage_id();
            long gQuestionId = pointData.getPage_id();
            gImageView.setVisibility(View.VISIBLE);
            gCurPageID = FunctionID;
            gCurBookID = gQuestionId;
            drawInitFrnction(functionZone);
            DrawExistingStroke(pointData.getPage_id(), pointData.getPage_id(), functionZone);
            long temp = now - init;
            // Unlike processEachScoreDots, the -1,0 separator is added here even when the buffer
            // is empty.
            if (temp >= 0 && temp <= 1000) {
                sbuilder.append("-1").append(",").append("0").append(",");
            }
            drawView.drawBmpPoint(pointData, getResources().getColor(R.color.black), pointData.getlinewidth(), functionZone.functionArea.width, functionZone.functionArea.leftTopX, functionZone.functionArea.leftTopY);
            int pointX = (int) (pointData.get_x() / 0.021167f);
            int pointY = (int) (pointData.get_y() / 0.021167f);
            sbuilder.append(pointX).append(",").append(pointY).append(",");
        } else if (!pointData.isStroke_end()) {
            drawView.drawBmpPoint(pointData, getResources().getColor(R.color.black), pointData.getlinewidth(), functionZone.functionArea.width, functionZone.functionArea.leftTopX, functionZone.functionArea.leftTopY);
            int pointX = (int) (pointData.get_x() / 0.021167f);
            int pointY = (int) (pointData.get_y() / 0.021167f);
            sbuilder.append(pointX).append(",").append(pointY).append(",");
        }
        saveData(0, pointData, "");
        // Flags that the pen left the question areas, so the next question stroke restarts its
        // canvas.
        alreadClickFunArea = true;
    }

    /**
     * Submit-area dots only arm the submit idle check; no point is drawn or stored. The answer
     * card opens, or the paper is submitted, about 100 ms after the last dot.
     */
    public void processSubmitDots(PointData pointData, FunctionZone functionZone) {
        startType = "submit";
        start = true;
        init = now;
        now = System.currentTimeMillis();
        alreadClickFunArea = true;
    }

    public void processFunctionDotUI(PointData pointData, FunctionZone functionZone) {
        // Bounds are checked again on the UI thread, with strict comparisons, before dispatch.
        if (functionZone != null && pointData.get_y() > functionZone.functionArea.leftTopY && pointData.get_y() < (functionZone.functionArea.leftTopY + functionZone.functionArea.height) && pointData.get_x() > functionZone.functionArea.leftTopX && pointData.get_x() < (functionZone.functionArea.leftTopX + functionZone.functionArea.width)) {
            if ("seatNo".equals(functionZone.functionKey)) {
                // Only teachers write seat numbers; other seat-area dots are ignored here.
                if (BuildConfigProxy.isTeacher()) {
                    ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
                    float winHeight = DensityUtil.getScreenWidth(mContext);
                    // Panel height = screen width × h / w, e.g. 1080 × 20 / 60 = 360.
                    int height = (int) (winHeight * functionZone.functionArea.height / functionZone.functionArea.width);
                    layoutParams.height = height;
                    drawView.setLayoutParams(layoutParams);

                    drawView.setVisibility(View.VISIBLE);
                    mTvQuestionNo.setVisibility(View.VISIBLE);
                    mLlPaperContent.setVisibility(View.VISIBLE);
                    mTvHide.setVisibility(View.VISIBLE);

                    mTvQuestionNo.setText("座号");
                    processEachFunctionDots(pointData, functionZone);
                }
            } else if ("submit".equals(functionZone.functionKey)) {
                processSubmitDots(pointData, functionZone);
            }
        }
    }

    // current 是否落在 [min, max] 区间内
    public boolean rangeInDefined(long current, long min, long max) {
        // True exactly when min ≤ current ≤ max: 5 in [3, 8] gives max 5 and min 5, true; 9 gives
        // 9 against 8, false. When min is above max, the result is false for any current.
        return Math.max(current, min) == Math.min(current, max);
    }

    /**
     * Width grows with speed over eleven bands with edges at 50, 90, 120, 150, 190, 210, 330, 500,
     * 650 and 800, each band including its upper edge. Levels 2, 3, 5 and 6 scale the level-1
     * widths by 2, 3, 5 and 6; level 4 and any other level scale them by 4.
     */
    public float getPenWidth(int level, int speed) {
        float penWidth = 1;
        switch (level) {
            // Level-1 base table: speed 0–50 gives 0.8, 51–90 gives 1, up to 2.4 above 800. In
            // every level a negative speed matches no band and keeps the starting width 1.
            case 1:
                if (speed >= 0 && speed <= 50) {
                    penWidth = 0.8f;
                }
                if (speed > 50 && speed <= 90) {
                    penWidth = 1;
                }
                if (speed > 90 && speed <= 120) {
                    penWidth = 1.2f;
                }
                if (speed > 120 && speed <= 150) {
                    penWidth = 1.4f;
                }
                if (speed > 150 && speed <= 190) {
                    penWidth = 1.6f;
                }
                if (speed > 190 && speed <= 210) {
                    penWidth = 1.8f;
                }
                if (speed > 210 && speed <= 330) {
                    penWidth = 1.9f;
                }
                if (speed > 330 && speed <= 500) {
                    penWidth = 2;
                }
                if (speed > 500 && speed <= 650) {
                    penWidth = 2.1f;
                }
                if (speed > 650 && speed <= 800) {
                    penWidth = 2.2f;
                }
                if (speed > 800) {
                    penWidth = 2.4f;
                }
                break;
            // Level 2 doubles level 1, e.g. speed 100 gives 2.4.
            case 2:
                if (speed >= 0 && speed <= 50) {
                    penWidth = 1.6f;
                }
                if (speed > 50 && speed <= 90) {
                    penWidth = 2;
                }
                if (speed > 90 && speed <= 120) {
                    penWidth = 2.4f;
                }
                if (speed > 120 && speed <= 150) {
                    penWidth = 2.8f;
                }
                if (speed > 150 && speed <= 190) {
                    penWidth = 3.2f;
                }
                if (speed > 190 && speed <= 210) {
                    penWidth = 3.6f;
                }
                if (speed > 210 && speed <= 330) {
                    penWidth = 3.8f;
                }
                if (speed > 330 && speed <= 500) {
                    penWidth = 4;
                }
                if (speed > 500 && speed <= 650) {
                    penWidth = 4.2f;
                }
                if (speed > 650 && speed <= 800) {
                    penWidth = 4.4f;
                }
                if (speed > 800) {
                    penWidth = 4.8f;
                }
                break;
            case 3:
                if (speed >= 0 && speed <= 50) {
                    penWidth = 2.4f;
                }
                if (speed > 50 && speed <= 90) {
                    penWidth = 3.0f;
                }
                if (speed > 90 && speed <= 120) {
                    penWidth = 3.6f;
                }
                if (speed > 120 && speed <= 150) {
                    penWidth = 4.2f;
                }
                if (speed > 150 && speed <= 190) {
                    penWidth = 4.8f;
                }
                if (speed > 190 && speed <= 210) {
                    penWidth = 5.4f;
                }
                if (speed > 210 && speed <= 330) {
                    penWidth = 5.7f;
                }
                if (speed > 330 && speed <= 500) {
                    penWidth = 6;
                }
                if (speed > 500 && speed <= 650) {
                    penWidth = 6.3f;
                }
                if (speed > 650 && speed <= 800) {
                    penWidth = 6.6f;
                }
                if (speed > 800) {
                    penWidth = 7.2f;
                }
                break;
            case 5:
                if (speed >= 0 && speed <= 50) {
                    penWidth = 4.0f;
                }
                if (speed > 50 && speed <= 90) {
                    penWidth = 5.0f;
                }
                if (speed > 90 && speed <= 120) {
                    penWidth = 6.0f;
                }
                if (speed > 120 && speed <= 150) {
                    penWidth = 7.0f;
                }
                if (speed > 150 && speed <= 190) {
                    penWidth = 8.0f;
                }
                if (speed > 190 && speed <= 210) {
                    penWidth = 9.0f;
                }
                if (speed > 210 && speed <= 330) {
                    penWidth = 9.5f;
                }
                if (speed > 330 && speed <= 500) {
                    penWidth = 10.0f;
                }
                if (speed > 500 && speed <= 650) {
                    penWidth = 10.5f;
                }
                if (speed > 650 && speed <= 800) {
                    penWidth = 11.0f;
                }
                if (speed > 800) {
                    penWidth = 12.0f;
                }
                break;
            case 6:
                if (speed >= 0 && speed <= 50) {
                    penWidth = 4.8f;
                }
                if (speed > 50 && speed <= 90) {
                    penWidth = 6.0f;
                }
                if (speed > 90 && speed <= 120) {
                    penWidth = 7.2f;
                }
                if (speed > 120 && speed <= 150) {
                    penWidth = 8.4f;
                }
                if (speed > 150 && speed <= 190) {
                    penWidth = 9.6f;
                }
                if (speed > 190 && speed <= 210) {
                    penWidth = 10.8f;
                }
                if (speed > 210 && speed <= 330) {
                    penWidth = 11.4f;
                }
                if (speed > 330 && speed <= 500) {
                    penWidth = 12.0f;
                }
                if (speed > 500 && speed <= 650) {
                    penWidth = 12.6f;
                }
                if (speed > 650 && speed <= 800) {
                    penWidth = 13.2f;
                }
                if (speed > 800) {
                    penWidth = 14.4f;
                }
                break;
            // Level 4 shares the default branch, so an unknown level such as 0 or 7 uses four
            // times the level-1 widths.
            case 4:
            default:
                if (speed >= 0 && speed <= 50) {
                    penWidth = 3.2f;
                }
                if (speed > 50 && speed <= 90) {
                    penWidth = 4.0f;
                }
                if (speed > 90 && speed <= 120) {
                    penWidth = 4.8f;
                }
                if (speed > 120 && speed <= 150) {
                    penWidth = 5.6f;
                }
                if (speed > 150 && speed <= 190) {
                    penWidth = 6.4f;
                }
                if (speed > 190 && speed <= 210) {
                    penWidth = 7.2f;
                }
                if (speed > 210 && speed <= 330) {
                    penWidth = 7.6f;
                }
                if (speed > 330 && speed <= 500) {
                    penWidth = 8f;
                }
                if (speed > 500 && speed <= 650) {
                    penWidth = 8.4f;
                }
                if (speed > 650 && speed <= 800) {
                    penWidth = 8.8f;
                }
                if (speed > 800) {
                    penWidth = 9.6f;
                }
                break;
        }
        return penWidth;
    }

    /**
     * Writes the bitmap to picPath, announces the file to the media scanner through a FileProvider
     * uri, and passes the same bitmap to the target question's SubjectiveQuestion: the correction
     * thread for teachers, the handwriting thread for students. I/O errors are only printed.
     */
    private void uploadBookImage(Bitmap drawBitmap, String picPath, int position, int childPosition, int handlePageId, boolean isSaveDate) {
        File sourceFile = new File(picPath);
        Log.e("FilePath:", picPath);
        try {
            FileOutputStream fos = new FileOutputStream(sourceFile);
            //压缩bm输出到fos
            if (drawBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                fos.close();
            }
            if (!sourceFile.exists()) {
                Log.e("File:", "file not exist");
            }
            // The authority is the package name plus ".fileprovider", which has to match the
            // provider declared for the app.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", sourceFile);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            BasePaperQuestionFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
            // Composite questions route to the child fragment at childPosition; other questions
            // use the page fragment itself.
            if (PaperUtil.isZongheti(mQuestionList.get(position))) {
                BasePaperQuestionFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter).getItem(childPosition);
                if (childFragment.mPaperQuestin != null && childFragment.mPaperQuestin instanceof SubjectiveQuestion) {
                    if (BuildConfigProxy.isTeacher()) {
                        ((SubjectiveQuestion) childFragment.mPaperQuestin).startHWCorrectImgThread(drawBitmap, 0, handlePageId, isSaveDate);
                    } else {
                        ((SubjectiveQuestion) childFragment.mPaperQuestin).startHandWritingThread(drawBitmap, 0, handlePageId, isSaveDate);
                    }
                }
            } else {
                if (fragment.mPaperQuestin != null && fragment.mPaperQuestin instanceof SubjectiveQuestion) {
                    if (BuildConfigProxy.isTeacher()) {
                        ((SubjectiveQuestion) fragment.mPaperQuestin).startHWCorrectImgThread(drawBitmap, 0, handlePageId, isSaveDate);
                    } else {
                        ((SubjectiveQuestion) fragment.mPaperQuestin).startHandWritingThread(drawBitmap, 0, handlePageId, isSaveDate);

                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File writePoitListToFile() {
        try {
            //创建文件夹和文件
            int currentapiVersion = Build.VERSION.SDK_INT;
            File SDCardDir;
            if (currentapiVersion < Build.VERSION_CODES.FROYO) {
                SDCardDir = Environment.getExternalStorageDirectory();
            } else if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
                SDCardDir = getCacheDir();
            } else {
                SDCardDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            }

            File path = new File(SDCardDir, "ZIP");
            if (path.isFile()) {
                path.delete();
            }
            if (!path.exists()) {
                path.mkdirs();
            }
            File fileTxt = new File(path.getAbsolutePath(), System.currentTimeMillis() + ".json");
            File[] listFiles = path.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                String absolutePath = listFiles[i].getAbsolutePath();
                if (absolutePath.endsWith(".json")) {
                    fileTxt = listFiles[i];
                    LogUtil.e("已存在的json文件名：" + absolutePath.substring(absolutePath.lastIndexOf("/") + 1, absolutePath.lastIndexOf(".")));
                    break;
                }
            }
            if (!fileTxt.exists()) {
                boolean newFile = fileTxt.createNewFile();
                LogUtil.e("文件创建：" + (newFile ? "成功" + fileTxt.getPath() : "失败"));
            } else {
                LogUtil.e("文件已存在，路径：" + fileTxt.getAbsolutePath());
            }
            //读取json文件并添加存储点数据到文件中
            String json = null;
            if (!CollectionUtil.isEmpty(MyApplication.getInstance().getYasPointList())) {
                json = new Gson().toJson(MyApplication.getInstance().getYasPointList());
            }
            // 当内容为空时不进行存储
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            //查看是否有该json文件，在此文件中添加数据
            String content = AspireUtils.getJsonFromFile(mContext, fileTxt);
            BufferedWriter bw = null;
            bw = new BufferedWriter(new FileWriter(fileTxt));
            if (!TextUtils.isEmpty(content.trim())) {
                //json存在
                CopyOnWriteArrayList<YasPointData> yasPointList = MyApplication.getInstance().getYasPointList();
                List<YasPointData> finalyasPointList = new Gson().fromJson(content, new TypeToken<List<YasPointData>>() {
                }.getType());
                if (!CollectionUtil.isEmpty(yasPointList) && !CollectionUtil.isEmpty(finalyasPointList)) {
                    finalyasPointList.addAll(yasPointList);
                    bw.write(new Gson().toJson(finalyasPointList).toString());
                    LogUtil.e("添加点到原有列表中===============");
                } else {
                    bw.write(json.toString());
                }
            } else {
                //若json文件中没有就直接添加到json文件中
                bw.write(json.toString());
            }
            bw.flush();
            bw.close();
            return fileTxt;
        } catch (IOException e) {
            Log.e("BBPenPaperActivity", "保存文件出错：" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public void showNomatching() {
        // Posted to the UI thread because doInBackground calls this off the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.show(mContext, "手写试卷与当前任务不符合");
            }
        });
    }


    public boolean isBBPenBookDot(PointData pointData) {
        // Pages 0 to 128 inclusive count as workbook pages: 128 is a workbook page and 129 is not.
        // Every other page is matched against the paper and card zones.
        return pointData.getPage_id() >= 0 && pointData.getPage_id() <= 128;
    }

    // pt 换算为 mm
    public QuestionLocation.Location locationConvert(QuestionLocation.Location location) {
        // Divides in place and returns the same object, so converting one area twice divides
        // twice; e.g. 283.46457 becomes 100.
        location.leftTopX /= 2.8346457F;
        location.leftTopY /= 2.8346457F;
        location.width /= 2.8346457F;
        location.height /= 2.8346457F;
        return location;
    }

    // pt 换算为 mm
    private QuestionLocation.HandwritingScoreArea handwritingScoreAreaConvert(QuestionLocation.HandwritingScoreArea scoreArea) {
        // Same in-place conversion for the handwritten-score area.
        scoreArea.leftTopX /= 2.8346457F;
        scoreArea.leftTopY /= 2.8346457F;
        scoreArea.width /= 2.8346457F;
        scoreArea.height /= 2.8346457F;
        return scoreArea;
    }


    /**
     * Before leaving, a written subjective question is saved: a workbook question (bookId 100, set
     * in doInBackground) through uploadWritePicture, otherwise through saveCurrJPG with isSaveDate
     * true and the card zones chosen when handlePageId is not -1.
     */
    @Override
    public void onBackPressed() {
        if (isHandwritingSupport) {
            if (!CollectionUtil.isEmpty(mQuestionList)) {
                Question cureentQuestion = getCurrentQuestion();// 当前步骤
                Question question = mQuestionList.get(mViewPager.getCurrentItem());
                BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                if (cureentQuestion != null) {
                    if (cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                        // Composite questions pass the child pager position; plain ones pass -1.
                        if (PaperUtil.isZongheti(question)) {
                            if (cureentQuestion.bookId == 100) {
                                uploadWritePicture(cureentQuestion, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId, true);
                            } else {
                                saveCurrJPG(cureentQuestion.handlePageId != -1, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId, true);
                            }
                        } else {
                            if (cureentQuestion.bookId == 100) {
                                uploadWritePicture(cureentQuestion, mViewPager.getCurrentItem(), -1, cureentQuestion.handlePageId, true);
                            } else {
                                saveCurrJPG(cureentQuestion.handlePageId != -1, mViewPager.getCurrentItem(), -1, cureentQuestion.handlePageId, true);
                            }
                        }
                    }
                }
            }
        }
        // Runs after the saves, which read the pager and fragments.
        super.onBackPressed();
    }

    /**
     * Saves a paper question's handwriting: returns null without drawView, for a non-subjective
     * question, or when no stored strokes are found; otherwise sends a record through
     * saveHandwritingRecord and crops the canvas to the zone before passing it to saveJPG_After2.
     */
    public JSONObject saveCurrJPG(boolean isCard, int position, int childPosition, int handlePageId, boolean isSaveDate) {
        if (drawView == null)
            return null;

        BasePaperQuestionFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
        QuestionLocation location = null;
        Question question = mQuestionList.get(position);
        // For a composite question the child at childPosition decides the type and supplies the
        // question id.
        if (PaperUtil.isZongheti(question)) {
            ChildPaperFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter).getItem(childPosition);
            Question childQuestion = question.childQuestions.get(childPosition);

            // 主观题才写入jpg
            if (!childQuestion.getQuestionType().equals("s")) {
                return null;
            }

            // isCard picks the answer-card zones or the paper zones; zones are matched by question
            // id, and the last match supplies the crop location.
            for (QuestionLocation tempQuestionLocation : isCard ? cardTempZone : tempZone) {
                if (tempQuestionLocation.questionId.equals(childQuestion.questionId)) {
                    List<YasPointData> yasPointDatas = getExistingPageStroke(0, tempQuestionLocation.pageId, tempQuestionLocation.questionId);
                    // The first matching zone with no strokes ends the method with null.
                    if (CollectionUtil.isEmpty(yasPointDatas)) {
                        return null;
                    }
                    QuestionHandwritingBean handwritingBean = new QuestionHandwritingBean(tempQuestionLocation.questionNo, tempQuestionLocation.bookId, yasPointDatas);

                    // 主观题保存一次笔迹数据
                    if (childFragment.mPaperQuestin == null) {
                        // A fragment whose question view is not built yet takes the id from its
                        // "question" argument; teachers save type "c", students type "a".
                        if (childFragment.getArguments().getSerializable("question") != null) {
                            saveHandwritingRecord(mJobId, ((Question) childFragment.getArguments().getSerializable("question")).questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                        }
                    } else {
                        saveHandwritingRecord(mJobId, childFragment.mPaperQuestin.mQuestion.questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                    }
                    location = tempQuestionLocation;
                }
            }
        } else {
            //主观题才写入jpg
            if (!(fragment.mPaperQuestin instanceof SubjectiveQuestion)) {
                return null;
            }

            for (QuestionLocation tempQuestionLocation : isCard ? cardTempZone : tempZone) {
                if (tempQuestionLocation.questionId.equals(question.questionId)) {
                    List<YasPointData> yasPointDatas = getExistingPageStroke(0, tempQuestionLocation.pageId, tempQuestionLocation.questionId);
                    if (CollectionUtil.isEmpty(yasPointDatas)) {
                        return null;
                    }
                    QuestionHandwritingBean handwritingBean = new QuestionHandwritingBean(tempQuestionLocation.questionNo, tempQuestionLocation.bookId, yasPointDatas);

                    //主观题保存一次笔迹数据
                    if (fragment.mPaperQuestin == null) {
                        if (fragment.getArguments().getSerializable("question") != null) {
                            saveHandwritingRecord(mJobId, ((Question) fragment.getArguments().getSerializable("question")).questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                        }
                    } else {
                        saveHandwritingRecord(mJobId, fragment.mPaperQuestin.mQuestion.questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                    }
                    location = tempQuestionLocation;
                }
            }
        }

        // A zone without an answer area gives no crop rectangle, so nothing is saved.
        if (location == null || location.answerArea == null)
            return null;

        File picDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // File names carry the time only to the second, so two saves within the same second get
        // the same path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        String picPath = picDir.getAbsolutePath() + "/HandWriting" + dateFormat.format(date) + ".jpg";

        return saveJPG_After2(cropBitmap(drawView.getBitmap(), location), picPath, position, childPosition, handlePageId, isSaveDate);
    }

    /**
     * Saves a workbook question: hides the panel, records its stored dots with book id 100 and the
     * question's position, then uploads the canvas, cropped around the stroke border when
     * getBorder returns one.
     */
    @Override
    public void saveCurrBookJPG(Question currQuestion, int targetPageIndex, int targetChildPageIndex, int handlePageId, boolean isNeedUpdata) {
        if (mLlPaperContent != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLlPaperContent.setVisibility(View.GONE);
                }
            });
        }
        BasePaperQuestionFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(targetPageIndex);
        Question question = mQuestionList.get(targetPageIndex);
        if (PaperUtil.isZongheti(question)) {
            ChildPaperFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter).getItem(targetChildPageIndex);
            Question childQuestion = question.childQuestions.get(targetChildPageIndex);
            // 主观题才写入jpg
            if (!childQuestion.getQuestionType().equals("s")) {
                return;
            }

            // An unwritten question saves no record but still reaches the image upload below.
            List<YasPointData> yasPointDatas = getExistingBookDots(childQuestion);
            // 没有写过不保存笔迹
            if (!CollectionUtil.isEmpty(yasPointDatas)) {
                //主观题保存一次笔迹数据
                QuestionHandwritingBean handwritingBean = new QuestionHandwritingBean(childQuestion.position, 100, yasPointDatas);
                if (childFragment.mPaperQuestin == null) {
                    if (childFragment.getArguments().getSerializable("question") != null) {
                        saveHandwritingRecord(mJobId, ((Question) childFragment.getArguments().getSerializable("question")).questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                    }
                } else {
                    saveHandwritingRecord(mJobId, childFragment.mPaperQuestin.mQuestion.questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                }
            }
        } else {
            if (!(fragment.mPaperQuestin instanceof SubjectiveQuestion)) {
                return;
            }

            List<YasPointData> yasPointDatas = getExistingBookDots(question);
            // 没有写过不保存笔迹
            if (!CollectionUtil.isEmpty(yasPointDatas)) {
                //主观题保存一次笔迹数据
                QuestionHandwritingBean handwritingBean = new QuestionHandwritingBean(question.position, 100, yasPointDatas);
                if (fragment.mPaperQuestin == null) {
                    if (fragment.getArguments().getSerializable("question") != null) {
                        saveHandwritingRecord(mJobId, ((Question) fragment.getArguments().getSerializable("question")).questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                    }
                } else {
                    saveHandwritingRecord(mJobId, fragment.mPaperQuestin.mQuestion.questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
                }
            }

        }


        File picDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        String picPath = picDir.getAbsolutePath() + "/HandWriting" + dateFormat.format(date) + ".jpg";

        // Without a border the whole canvas is uploaded.
        Border border = getBorder(currQuestion);
        if (border == null) {
            uploadBookImage(drawView.getBitmap(), picPath, targetPageIndex, targetChildPageIndex, handlePageId, isNeedUpdata);
        } else {
            Bitmap bm = drawView.getBitmap();
            // Border values scale by bitmap width / 136 and height / 205, with a 100 px margin on
            // each side. For a 1080x1620 bitmap and a border spanning x 20–60 and y 30–90: left
            // 158 - 100 = 58, top 237 - 100 = 137, width 317 + 200 = 517, height 474 + 200 = 674.
            int left = (int) (border.minX * bm.getWidth() / 136) - 100;
            if (left < 0) {
                left = 0;
            }
            if (left > bm.getWidth()) {
                left = bm.getWidth();
            }
            int top = (int) (border.minY * bm.getHeight() / 205) - 100;
            if (top < 0) {
                top = 0;
            }
            if (top > bm.getHeight()) {
                top = bm.getHeight();
            }
            // The extent is cast to int before scaling, so a fractional extent drops its fraction
            // first, e.g. 40.9 counts as 40.
            int width = (int) (border.maxX - border.minX) * bm.getWidth() / 136 + 200;
            if (width > bm.getWidth() - left) {
                width = bm.getWidth() - left;
            }
            int height = (int) (border.maxY - border.minY) * bm.getHeight() / 205 + 200;
            if (height > bm.getHeight() - top) {
                height = bm.getHeight() - top;
            }
            // Width and height are clamped again to the space right of and below the corner.
            Bitmap resultBm = Bitmap.createBitmap(bm, left, top, left + width > bm.getWidth() ? bm.getWidth() - left : width, top + height > bm.getHeight() ? bm.getHeight() - top : height, null, false);
            uploadBookImage(resultBm, picPath, targetPageIndex, targetChildPageIndex, handlePageId, isNeedUpdata);
        }
    }

    /**
     * Like saveCurrJPG for a zone the caller already chose: a non-subjective question or a missing
     * drawView gives null, while a fragment without a question view still goes on and takes its id
     * from the "question" argument.
     */
    @Override
    public JSONObject saveJPGData(boolean isCard, PaperQuestionFragment fragment, QuestionLocation questionLocation, int targetPageIndex) {
        // 主观题才写入jpg
        if (fragment.mPaperQuestin != null && !(fragment.mPaperQuestin instanceof SubjectiveQuestion)) {
            return null;
        }
        if (drawView == null)
            return null;


        List<YasPointData> yasPointDatas = getExistingPageStroke(0, questionLocation.pageId, questionLocation.questionId);
        // 没有写过不保存笔迹
        if (CollectionUtil.isEmpty(yasPointDatas)) {
            return null;
        }

        //主观题保存一次笔迹数据
        QuestionHandwritingBean handwritingBean = new QuestionHandwritingBean(questionLocation.questionNo, questionLocation.bookId, yasPointDatas);
        if (fragment.mPaperQuestin == null) {
            if (fragment.getArguments().getSerializable("question") != null) {
                saveHandwritingRecord(mJobId, ((Question) fragment.getArguments().getSerializable("question")).questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
            }
        } else {
            saveHandwritingRecord(mJobId, fragment.mPaperQuestin.mQuestion.questionId, "", BuildConfigProxy.isTeacher() ? "c" : "a", handwritingBean);
        }

        File picDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        String picPath = picDir.getAbsolutePath() + "/HandWriting" + dateFormat.format(date) + ".jpg";

        // The crop and save step is saveJPGDataAfter, which also receives isCard, the fragment and
        // the page index.
        return saveJPGDataAfter(cropBitmap(drawView.getBitmap(), questionLocation), picPath, isCard, fragment, targetPageIndex);

    }

    /**
     * Flattens all pages of a question's workbook dots into YasPointData in key-set order. The map
     * saveData creates is a HashMap, so pages come in no set order. Returns null when the question
     * has no dots.
     */
    private List<YasPointData> getExistingBookDots(Question currQuestion) {

        // 没有写过不保存笔迹
        if (CollectionUtil.isEmpty(currQuestion.pointDataLists)) {
            return null;
        }
        Set<Long> pageIds = currQuestion.pointDataLists.keySet();
        if (CollectionUtil.isEmpty(pageIds)) {
            return null;
        }

        List<YSPointData> pointDatas = new ArrayList<>();
        for (long pageId : pageIds) {
            pointDatas.addAll(currQuestion.pointDataLists.get(pageId));
        }

        List<YasPointData> pointList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(pointDatas)) {
            for (ListIterator iterator = pointDatas.listIterator(); iterator.hasNext(); ) {
                YSPointData yasPointData = (YSPointData) iterator.next();
                YasPointData yasPointDatas = new YasPointData(yasPointData.pointData);
                pointList.add(yasPointDatas);
            }
        }
        return pointList;
    }

    public List<YasPointData> getExistingPageStroke(long role, long pageId, String questionId) {
        synchronized (dot_pen5) {
            dot_pen4 = dot_pen1;
            if (dot_pen5.isEmpty()) {
                return null;
            }
            return new ArrayList<>();
        }
    }

    private void backGroundAlpha(float bgAlpha) {
        // Dims or restores the whole window: 0.7 behind the permission dialog, 1.0 once it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //保存笔迹到题目
    private void saveData(long role, PointData pointData, Question currQuestion) {
        // Appends a workbook dot to the question's per-page list, creating the map and the page's
        // list on first use; every dot is kept, unlike in the static maps.
        YSPointData yasPointData = new YSPointData(pointData, currQuestion.questionId);
        try {
            if (currQuestion.pointDataLists == null) {
                currQuestion.pointDataLists = new HashMap<>();
            }
            if (!currQuestion.pointDataLists.containsKey(pointData.getPage_id())) {
                currQuestion.pointDataLists.put(pointData.getPage_id(), new ArrayList<>());
            }
            currQuestion.pointDataLists.get(pointData.getPage_id()).add(yasPointData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //保存笔迹
    private void saveData(long role, PointData pointData, String questionId) {
        // An empty question id marks seat-number and score areas and goes to dot_number2; other
        // dots go to dot_number1. Both are keyed by page, so two dots on page 7 leave only the
        // second.
        YSPointData yasPointData = new YSPointData(role, pointData, questionId);
        try {
            if (TextUtils.isEmpty(questionId)) {
                dot_number2.put(pointData.getPage_id(), yasPointData);

            } else {
                dot_number1.put(pointData.getPage_id(), yasPointData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the latest dot per page in dot_pen1 and every dot in the page's dot_pen5 list,
     * creating the list on the page's first dot.
     */
    private void saveDataFromPen(long role, PointData pointData, String questionId) {
        YSPointData yasPointData = new YSPointData(role, pointData, questionId);
        if (pointData.isStroke_end()) {
            AspLog.e("saveDataFromPen最后一个点", "" + pointData.getPage_id());
        }

        try {
            dot_pen1.put(pointData.getPage_id(), yasPointData);
            if (null == dot_pen5.get(pointData.getPage_id())) {
                ArrayList<YSPointData> pointArrayList = new ArrayList<>();
                dot_pen5.put(pointData.getPage_id(), pointArrayList);
            }
            dot_pen5.get(pointData.getPage_id()).add(yasPointData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the stores from server records. All static maps are cleared first, then each paper
     * record's dots are replayed into both stores. Records with book id 100 instead hand the full
     * list to PaperUtil.inputWritingRecord.
     */
    public void onGetAllHandwritingRecord(HandwritingRecordResponse response) {
        if (response.state) {
            List<HandwritingResponseBean> records = (List<HandwritingResponseBean>) response.data;
            if (records != null && !records.isEmpty()) {
                resetDotData();
                for (HandwritingResponseBean bean : records) {
                    QuestionHandwritingBean handwritingBean = new Gson().fromJson(bean.handwritingRecord, QuestionHandwritingBean.class);
                    List<YasPointData> dots = handwritingBean.dots;
                    if (dots != null) {
                        // Role comes from the record type alone: 0 for "a", 1 for "c", for
                        // teachers and students alike; other types store nothing.
                        if (handwritingBean.bookId != 100) {
                            for (YasPointData yasPointData : dots) {
                                if (BuildConfigProxy.isTeacher()) {
                                    if ("a".equals(bean.type)) {
                                        saveDataFromPen(0, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                    } else if ("c".equals(bean.type)) {
                                        saveDataFromPen(1, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                    }
                                } else if ("a".equals(bean.type)) {
                                    saveDataFromPen(0, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                } else if ("c".equals(bean.type)) {
                                    saveDataFromPen(1, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                }
                                if (BuildConfigProxy.isTeacher()) {
                                    if ("a".equals(bean.type)) {
                                        saveData(0, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                    } else if ("c".equals(bean.type)) {
                                        saveData(1, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                    }
                                } else if ("a".equals(bean.type)) {
                                    saveData(0, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                } else if ("c".equals(bean.type)) {
                                    saveData(1, BPointUtil.yasToPointData(yasPointData), bean.questionId);
                                }
                            }
                            // Paper records skip the workbook hand-off below.
                            continue;
                        }
                        // Each workbook record repeats this hand-off with the same full list.
                        handwritingResponseBeans = new ArrayList<>();
                        handwritingResponseBeans.addAll(records);
                        PaperUtil.inputWritingRecord(mQuestionList, handwritingResponseBeans);
                    }
                }
                Log.e("BBPenPaperActivity", "onGetAllHandwritingRecord: saveData DONE!");
            }
        }
    }

    /**
     * Loads answer-card zones: each zone gets the card's bookId and every area is converted, and
     * card function zones replace cardFunctionZones when present. Unlike the paper loader, no
     * pageId is copied into sub-areas, so card areas keep the page ids from the reply.
     */
    public void onGetCardPaperTmatrixData(PaperTMatrixDataResponse response) {
        if (response.state) {
            PaperTmatrixBean data = response.data;
            if (data != null && data.tmatrixZone != null && !data.tmatrixZone.isEmpty()) {
                answerCardTmatrix = response.data;
                cardTempZone = new ArrayList<>();
                for (QuestionLocation location : response.data.tmatrixZone) {
                    location.bookId = response.data.bookId;
                    if (location.location != null) {
                        location.location = locationConvert(location.location);
                    }
                    if (location.answerArea != null) {
                        location.answerArea = locationConvert(location.answerArea);
                    }
                    if (!CollectionUtil.isEmpty(location.answerAreas)) {
                        for (int i = 0; i < location.answerAreas.size(); i++) {
                            location.answerAreas.set(i, locationConvert(location.answerAreas.get(i)));
                        }
                    }
                    if (location.handwritingScoreArea != null) {
                        location.handwritingScoreArea = handwritingScoreAreaConvert(location.handwritingScoreArea);
                    }
                    if (location.scoreArea != null && !location.scoreArea.isEmpty()) {
                        for (int i = 0; i < location.scoreArea.size(); i++) {
                            QuestionLocation.Location scoreArea = locationConvert(location.scoreArea.get(i));
                            location.scoreArea.get(i).leftTopX = scoreArea.leftTopX;
                            location.scoreArea.get(i).leftTopY = scoreArea.leftTopY;
                            location.scoreArea.get(i).width = scoreArea.width;
                            location.scoreArea.get(i).height = scoreArea.height;
                        }
                    }
                    if (!CollectionUtil.isEmpty(location.options)) {
                        for (QuestionLocation.Option option : location.options) {
                            option.location = locationConvert(option.location);
                        }
                    }
                    // Correction boxes are converted in place; setQuestionScore later reads their
                    // names.
                    if (!CollectionUtil.isEmpty(location.correctAreas)) {
                        for (QuestionLocation.Location correctArea : location.correctAreas) {
                            locationConvert(correctArea);
                        }
                    }
                    cardTempZone.add(location);
                }
                // Without function zones in the reply, cardFunctionZones keeps its earlier value.
                if (response.data != null && !CollectionUtil.isEmpty(response.data.functionZone)) {
                    cardFunctionZones = response.data.functionZone;
                    for (FunctionZone functionZone : cardFunctionZones) {
                        functionZone.functionArea = locationConvert(functionZone.functionArea);
                        functionZone.location = locationConvert(functionZone.location);
                    }
                }
            }
        }
    }

    /**
     * Loads paper zones: each sub-area first gets its zone's pageId, which processDotUI compares
     * with the dot's page, and is then converted. currentZone starts at the first zone.
     */
    public void onGetPaperTmatrixData(PaperTMatrixDataResponse response) {
        if (response.state) {
            PaperTmatrixBean data = response.data;
            if (data != null && data.tmatrixZone != null && !data.tmatrixZone.isEmpty()) {
                bookId = data.bookId;
                ownerId = data.ownerId;
                tempZone = new ArrayList<>();
                paperTmatrixBean = data;
                for (QuestionLocation location : data.tmatrixZone) {
                    location.bookId = response.data.bookId;
                    if (location.location != null) {
                        // pageId is set before conversion; locationConvert only changes the four
                        // coordinates.
                        location.location.pageId = location.pageId;
                        location.location = locationConvert(location.location);
                    }
                    if (location.answerArea != null) {
                        location.answerArea.pageId = location.pageId;
                        location.answerArea = locationConvert(location.answerArea);
                    }
                    if (!CollectionUtil.isEmpty(location.answerAreas)) {
                        for (int i = 0; i < location.answerAreas.size(); i++) {
                            location.answerAreas.get(i).pageId = location.pageId;
                            location.answerAreas.set(i, locationConvert(location.answerAreas.get(i)));
                        }
                    }
                    if (location.handwritingScoreArea != null) {
                        location.handwritingScoreArea.pageId = location.pageId;
                        location.handwritingScoreArea = handwritingScoreAreaConvert(location.handwritingScoreArea);
                    }
                    if (location.scoreArea != null && !location.scoreArea.isEmpty()) {
                        for (int i = 0; i < location.scoreArea.size(); i++) {
                            QuestionLocation.Location scoreArea = locationConvert(location.scoreArea.get(i));
                            location.scoreArea.get(i).leftTopX = scoreArea.leftTopX;
                            location.scoreArea.get(i).leftTopY = scoreArea.leftTopY;
                            location.scoreArea.get(i).width = scoreArea.width;
                            location.scoreArea.get(i).height = scoreArea.height;
                        }
                    }
                    // Option boxes get no pageId; processDotUI matches them by x only.
                    if (location.options != null && !location.options.isEmpty()) {
                        for (QuestionLocation.Option option : location.options) {
                            option.location = locationConvert(option.location);
                        }
                    }
                    tempZone.add(location);
                }
                // The first zone becomes currentZone, so ProcessEachDot has a question number to
                // compare on the first stroke.
                currentZone = tempZone.get(0);
            }
            // Function zones are read even when the reply has no question zones.
            if (response.data != null && !CollectionUtil.isEmpty(response.data.functionZone)) {
                functionZones = response.data.functionZone;
                for (FunctionZone functionZone : functionZones) {
                    functionZone.functionArea = locationConvert(functionZone.functionArea);
                    functionZone.location = locationConvert(functionZone.location);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the result, the explanation dialog closes and the window brightness returns.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
            backGroundAlpha(1.0f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Real-time mode is set again each time the screen returns to the front.
        BPenManager.getInstance().initMode(BPenManager.REAL_MODE);
    }

    public void onSaveHandwritingRecord(BaseResponse response) {
        // Only failures are reported, with the server's message.
        if (!response.state) {
            ToastUtil.Toast(mContext, response.message);
        }
    }

    public void processDot(PointData pointData) {
        // One AsyncTask per dot; execute() uses AsyncTask's serial executor, so dots are
        // classified one at a time in arrival order. The empty array is not read; the task keeps
        // its own dot.
        new DotProcessTask(pointData).execute(new PointData[0]);
    }

    public void requestScoreAsynch(String strokeData, Question question, PaperQuestion paperQuestion) {
        // Starts one new thread per score request.
        new Thread(new HandScoreRequestTask(this, strokeData, question, paperQuestion)).start();
    }

    private synchronized String takeStrokes() {
        // Closes the buffer with -1,0, swaps in a new builder and clears start, all under the
        // activity lock shared with the writers; e.g. "120,340,125,352," becomes
        // "120,340,125,352,-1,0".
        String strokes = sbuilder.append("-1").append(",").append("0").toString();
        sbuilder = new StringBuilder();
        start = false;
        return strokes;
    }

    public void resetDotData() {
        // Empties every static dot map; onGetAllHandwritingRecord calls it before replaying server
        // records.
        Log.e("BBPenPaperActivity", "=====resetDotData!!=====");
        dot_number.clear();
        dot_number1.clear();
        dot_number2.clear();
        dot_number4.clear();
        dot_pen.clear();
        dot_pen1.clear();
        dot_pen2.clear();
        dot_pen4.clear();
        dot_pen5.clear();
    }

    @Override
    public void setHandwritingSupport(boolean isHandwritingSupport) {
        this.isHandwritingSupport = isHandwritingSupport;
        // Turning support off unregisters the receiver; turning it on again does not register it.
        if (!isHandwritingSupport) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(blueReceiver);
        }
    }

    @Override
    public void updateBLEstate(boolean isConnected) {
        // Posts the view update to the UI thread, whichever thread reports the change.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePenSetting(isConnected);
            }
        });
    }

    public void onGetHandwritingRecord(BaseResponse response) {
    }

    public void saveHandwritingRecord(String jobId, String questionId, String content, String type, QuestionHandwritingBean handwritingBean) {
    }

    // 在后台线程中判断笔点所在区域，再切回主线程处理
    public class DotProcessTask extends AsyncTask<PointData, String, JSONObject> {

        /**
         * The dot this task classifies; UI runnables read it through getPointData.
         */
        private PointData pointData;

        public DotProcessTask(PointData pointData) {
            this.pointData = pointData;
        }

        /**
         * Classifies one dot off the main thread and posts the handling. Checks run in a fixed
         * order and the first hit returns: workbook pages, roster boxes, paper function zones,
         * card function zones, paper question boxes, then card zones. Stroke-end dots are also
         * stored before the zone checks. Returns null on every path.
         */
        @Override
        public JSONObject doInBackground(PointData... point) {
            Log.e("BBPenPaperActivity", "doInBackground: pageId" + pointData.getPage_id() + " xy:" + pointData.get_x() + ":" + pointData.get_y() + " linewidth=" + pointData.getlinewidth());

            // Students viewing the answer analysis cannot write.
            if (!BuildConfigProxy.isTeacher() && mIsShowAnalysis) {
                return null;
            }
            //区分笔写是试卷还是练习册
            if (isBBPenBookDot(pointData)) {
                //老师端不需要写笔点在练习册
                if (BuildConfigProxy.isTeacher()) {
                    return null;
                }

                Question currQuestion = getCurrentQuestion();// 当前步骤
                if (null != currQuestion) {
                    currQuestion.isWriteDate = true;
                    // bookId 100 marks the question as written in the workbook, which
                    // onBackPressed checks to choose the upload path.
                    currQuestion.bookId = 100;
                    // A new page saves the previous page's image first. savePageId captures the
                    // old page because handlePageId is updated here before the posted save runs.
                    if (pointData.getPage_id() != currQuestion.handlePageId) {
                        if (currQuestion.handlePageId != -1) {
                            int savePageId = currQuestion.handlePageId;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (PaperUtil.isZongheti(mQuestionList.get(mViewPager.getCurrentItem()))) {
                                        BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                        if (paperFragment.mChildViewPager != null) {
                                            saveCurrBookJPG(currQuestion, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), savePageId, false);
                                        }
                                    } else {
                                        saveCurrBookJPG(currQuestion, mViewPager.getCurrentItem(), -1, savePageId, false);
                                    }
                                }
                            });
                        }
                        currQuestion.handlePageId = (int) pointData.getPage_id();
                    }
                }
                // Drawing is posted to the UI thread, where the runnables run in the order tasks
                // post them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("BBPenPaperActivity", "绘制点中：" + getPointData(DotProcessTask.this).getPage_id() + "x=" + getPointData(DotProcessTask.this).get_x() + "y=" + getPointData(DotProcessTask.this).get_y());
                        processBookDotUI(getPointData(DotProcessTask.this), currQuestion);

                    }
                });
                return null;
            }

            //本地存储笔写数据
            if (pointData.isStroke_end()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Question currQuestion = getCurrentQuestion();// 当前步骤
                            if (null != currQuestion) {
                                saveData(BuildConfigProxy.isTeacher() ? 1 : 0, getPointData(DotProcessTask.this), currQuestion.questionId);
                                saveDataFromPen(BuildConfigProxy.isTeacher() ? 1 : 0, getPointData(DotProcessTask.this), currQuestion.questionId);
                            }
                        } catch (Exception e) {
                            LogUtil.e("点解析错误====" + e.getMessage());
                        }
                    }
                });
            }
            // 点落在花名册区域
            if (null != rosterTmatrix && rosterTmatrix.tmatrixZone != null && AppUtil.isTopActivity(mContext)) {
                for (int i = 0; i < rosterTmatrix.tmatrixZone.size(); i++) {
                    QuestionLocation.Location location = rosterTmatrix.tmatrixZone.get(i);
                    if (location.leftTopX < pointData.get_x() && pointData.get_x() < location.leftTopX + location.width && location.leftTopY < pointData.get_y() && pointData.get_y() < location.leftTopY + location.height && pointData.getPage_id() == location.pageId) {
                        if (!studentUserId.equals(location.userId) && pointData.isStroke_start()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Question currQuestion = getCurrentQuestion();// 当前步骤
                                    // A written subjective question is uploaded first as a JPEG at
                                    // quality 80, and the seat changes only once the upload
                                    // succeeds and returns a file; on failure the seat stays as it
                                    // was.
                                    if (currQuestion != null && currQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(currQuestion)) {
                                        Bitmap drawBitmap = drawView.getBitmap();
                                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                        drawBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                                        byte[] data = bos.toByteArray();
                                        String content = Base64.encodeToString(data, Base64.DEFAULT);
                                        //上传图片
                                        new UploadImageHelper().uploadImage(BBPenPaperActivity.this, "", content, new UploadImageHelper.OnUploadResultListener() {
                                            @Override
                                            public void onUploadFailure(String error) {
                                                Toast("图片上传失败");
                                            }

                                            @Override
                                            public void onUploadSuccess(UploadImageHelper.Response result) {
                                                if (null != result.file) {
                                                    // File ids gather as a comma list, e.g. "f1" then
                                                    // "f1,f2".
                                                    if (TextUtils.isEmpty(currQuestion.correctFileIds)) {
                                                        currQuestion.correctFileIds = result.file.getFileId();
                                                    } else {
                                                        currQuestion.correctFileIds += "," + result.file.getFileId();
                                                    }
                                                    // seatNo must be numeric; Integer.parseInt throws
                                                    // otherwise.
                                                    int seatNo = Integer.parseInt(location.seatNo);
                                                    onSeatNoResponse(seatNo);
                                                    drawInitFrnction(null);
                                                    dot_number2.clear();
                                                    // 隐藏拍照界面
                                                    mLlPaperContent.setVisibility(View.GONE);
                                                }
                                            }
                                        });

                                    } else {
                                        int seat = Integer.parseInt(location.seatNo);
                                        onSeatNoResponse(seat);
                                        drawInitFrnction(null);
                                        dot_number2.clear();
                                        mLlPaperContent.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                        // Any dot in a roster box ends here, even a non-start dot or a dot in the
                        // student's own box.
                        return null;
                    }
                }
            }

            // A function zone needs the dot on its page and strictly inside its box. The writing
            // panel is hidden before processFunctionDotUI, unlike for card function zones below.
            for (int i = 0; i < functionZones.size(); i++) {
                FunctionZone tempFunctionLocation = functionZones.get(i);
                if (tempFunctionLocation.functionArea.leftTopX < pointData.get_x() &&
                        pointData.get_x() < tempFunctionLocation.functionArea.leftTopX + tempFunctionLocation.functionArea.width &&
                        tempFunctionLocation.functionArea.leftTopY < pointData.get_y() &&
                        pointData.get_y() < tempFunctionLocation.functionArea.leftTopY + tempFunctionLocation.functionArea.height &&
                        pointData.getPage_id() == tempFunctionLocation.pageId) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mLlPaperContent != null) {
                                mLlPaperContent.setVisibility(View.GONE);
                            }
                            processFunctionDotUI(getPointData(DotProcessTask.this), tempFunctionLocation);
                        }
                    });

                    return null;
                }
            }

            //答题卡功能区
            for (int i = 0; i < cardFunctionZones.size(); i++) {
                FunctionZone tempFunctionLocation = cardFunctionZones.get(i);
                if (tempFunctionLocation.functionArea.leftTopX < pointData.get_x() &&
                        pointData.get_x() < tempFunctionLocation.functionArea.leftTopX + tempFunctionLocation.functionArea.width &&
                        tempFunctionLocation.functionArea.leftTopY < pointData.get_y() &&
                        pointData.get_y() < tempFunctionLocation.functionArea.leftTopY + tempFunctionLocation.functionArea.height &&
                        pointData.getPage_id() == tempFunctionLocation.pageId) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processFunctionDotUI(getPointData(DotProcessTask.this), tempFunctionLocation);
                        }
                    });

                    return null;
                }
            }

            // A dot in a paper question box either goes to the shown question or moves the pager
            // to the question with that number.
            for (int i = 0, size = tempZone.size(); i < size; i++) {
                QuestionLocation tempQuestionLocation = tempZone.get(i);
                if (tempQuestionLocation.location != null && tempQuestionLocation.location.leftTopX < pointData.get_x() &&
                        pointData.get_x() < tempQuestionLocation.location.leftTopX + tempQuestionLocation.location.width &&
                        tempQuestionLocation.location.leftTopY < pointData.get_y() &&
                        pointData.get_y() < tempQuestionLocation.location.leftTopY + tempQuestionLocation.location.height &&
                        pointData.getPage_id() == tempQuestionLocation.pageId) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Question question = mQuestionList.get(mViewPager.getCurrentItem());
                            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                            if (PaperUtil.isZongheti(question)) {
                                ChildPaperFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildPagerAdapter).getItem(paperFragment.mChildViewPager.getCurrentItem());
                                // The shown child question's position is compared with the zone's
                                // questionNo.
                                if (question.childQuestions.get(paperFragment.mChildViewPager.getCurrentItem()).position == tempQuestionLocation.questionNo) {
                                    processDotUI(childFragment, getPointData(DotProcessTask.this), tempQuestionLocation);
                                } else {
                                    //请求分数识别结果
                                    if (sbuilder != null && sbuilder.length() != 0) {
                                        PaperQuestion paperQuestin = null;
                                        ChildPaperFragment childFragment1 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter()).getItem(paperFragment.mChildViewPager.getCurrentItem());
                                        if (childFragment1 != null) {
                                            paperQuestin = childFragment1.mPaperQuestin;
                                        }
                                        String realScoreString = takeStrokes();
                                        requestScoreAsynch(realScoreString, getCurrentQuestion(), paperQuestin);
                                        init = now;
                                        now = System.currentTimeMillis();
                                    }

                                    Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                    // The question being left is saved as an image if it has new
                                    // subjective writing, and its written flag is cleared.
                                    if (cureentQuestion != null && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                        saveCurrJPG(false, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId);
                                        cureentQuestion.isWriteDate = false;
                                    }
                                    // The scan does not stop at a match, so if several questions
                                    // share the number each is processed in turn and the last
                                    // stays shown.
                                    for (int i = 0; i < mQuestionList.size(); i++) {
                                        Question question1 = mQuestionList.get(i);
                                        if (PaperUtil.isZongheti(question1)) {
                                            for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                if (question1.childQuestions.get(m).position == tempQuestionLocation.questionNo) {
                                                    Log.e("BBPenPaperActivity", "run: i:" + i + " m:" + m);
                                                    // penDragging is raised before each pager move made
                                                    // from a dot.
                                                    penDragging = true;
                                                    mViewPager.setCurrentItem(i);
                                                    BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                    penDragging = true;
                                                    fm.mChildViewPager.setCurrentItem(m);
                                                    ChildPaperFragment childFragment2 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fm.mChildPagerAdapter).getItem(fm.mChildViewPager.getCurrentItem());
                                                    processDotUI(childFragment2, getPointData(DotProcessTask.this), tempQuestionLocation);
                                                }
                                            }
                                        } else {
                                            if (question1.position == tempQuestionLocation.questionNo) {
                                                penDragging = true;
                                                mViewPager.setCurrentItem(i);
                                                PaperFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                processDotUI(fm, getPointData(DotProcessTask.this), tempQuestionLocation);

                                            }
                                        }
                                    }
                                }
                            } else {
                                // Plain questions compare their own position with the zone's
                                // number.
                                if (question.position == tempQuestionLocation.questionNo) {
                                    processDotUI(paperFragment, getPointData(DotProcessTask.this), tempQuestionLocation);
                                } else {
                                    Question currQuestion = getCurrentQuestion();// 当前步骤
                                    //请求分数识别结果
                                    if (sbuilder != null && sbuilder.length() != 0) {
                                        PaperQuestion paperQuestin = paperFragment.mPaperQuestin;
                                        String realScoreString = takeStrokes();
                                        requestScoreAsynch(realScoreString, currQuestion, paperQuestin);
                                        init = now;
                                        now = System.currentTimeMillis();
                                    }

                                    if (currQuestion != null && currQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(currQuestion)) {
                                        saveCurrJPG(false, mViewPager.getCurrentItem(), -1, currQuestion.handlePageId);
                                        currQuestion.isWriteDate = false;
                                    }
                                    for (int i = 0; i < mQuestionList.size(); i++) {
                                        Question question1 = mQuestionList.get(i);
                                        if (PaperUtil.isZongheti(question1)) {
                                            for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                if (question1.childQuestions.get(m).position == tempQuestionLocation.questionNo) {
                                                    penDragging = true;
                                                    mViewPager.setCurrentItem(i);
                                                    BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                    penDragging = true;
                                                    fm.mChildViewPager.setCurrentItem(m);
                                                    ChildPaperFragment childFragment1 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fm.mChildPagerAdapter).getItem(fm.mChildViewPager.getCurrentItem());
                                                    processDotUI(childFragment1, getPointData(DotProcessTask.this), tempQuestionLocation);
                                                }
                                            }
                                        } else {
                                            if (question1.position == tempQuestionLocation.questionNo) {
                                                penDragging = true;
                                                mViewPager.setCurrentItem(i);
                                                PaperFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                processDotUI(fm, getPointData(DotProcessTask.this), tempQuestionLocation);

                                            }
                                        }
                                    }
                                }
                            }

                        }
                    });

                    return null;
                }

            }
            // 点落在答题卡区域
            if (!CollectionUtil.isEmpty(cardTempZone)) {

                // Card zones are checked in order; for each, the handwritten-score area, then the
                // zone box, then answer areas and correction areas.
                for (int i = 0; i < cardTempZone.size(); i++) {
                    QuestionLocation currentZone = cardTempZone.get(i);
                    // The handwritten-score area compares the area's own pageId.
                    if (currentZone.handwritingScoreArea != null && pointData.get_y() > currentZone.handwritingScoreArea.leftTopY && pointData.get_y() < (currentZone.handwritingScoreArea.leftTopY + currentZone.handwritingScoreArea.height) && pointData.get_x() > currentZone.handwritingScoreArea.leftTopX && pointData.get_x() < (currentZone.handwritingScoreArea.leftTopX + currentZone.handwritingScoreArea.width)) {
                        if (pointData.getPage_id() == currentZone.handwritingScoreArea.pageId) {
                            Log.e("BBPenPaperActivity", "processDotUI: handwritingScoreArea" + currentZone.questionNo);
                            //只有老师批注
                            if (BuildConfigProxy.isTeacher()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question question = mQuestionList.get(mViewPager.getCurrentItem());
                                        BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                        Question currQuestion = getCurrentQuestion();// 当前步骤
                                        if (PaperUtil.isZongheti(question)) {
                                            if (null != currQuestion && currQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(currQuestion)) {
                                                // Teachers save the written question, clear its
                                                // written flag and reset handlePageId to -1 before
                                                // jumping to the zone's question.
                                                saveCurrJPG(true, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), currQuestion.handlePageId);
                                                currQuestion.isWriteDate = false;
                                                currQuestion.handlePageId = -1;
                                            }
                                        } else {
                                            if (null != currQuestion && currQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(currQuestion)) {
                                                saveCurrJPG(true, mViewPager.getCurrentItem(), -1, currQuestion.handlePageId);
                                                currQuestion.isWriteDate = false;
                                                currQuestion.handlePageId = -1;
                                            }
                                        }
                                        goToQuestion(currentZone.questionId);

                                        ViewGroup.LayoutParams layoutParams = drawView.getLayoutParams();
                                        float winHeight = mLlPaperContent.getWidth();
                                        // Same height formula as processDotUI's score area;
                                        // ProcessEachScoreDotsUI then sets the height again.
                                        int height = Math.round(winHeight * (currentZone.handwritingScoreArea.height / 15.0F) / (currentZone.handwritingScoreArea.width / 15.0F + 16.0F));
                                        layoutParams.height = height;
                                        drawView.setLayoutParams(layoutParams);
                                        drawView.setVisibility(View.VISIBLE);
                                        mTvQuestionNo.setVisibility(View.VISIBLE);
                                        mLlPaperContent.setVisibility(View.VISIBLE);
                                        mTvHide.setVisibility(View.VISIBLE);
                                        ProcessEachScoreDotsUI(getPointData(DotProcessTask.this), currentZone);
                                    }
                                });

                            }
                            // Students' dots here also end the task, without effect.
                            return null;
                        }
                    }
                    // A dot in a card zone box behaves like one in a paper zone box but saves with
                    // isCard true and does not send pending score strokes.
                    if (currentZone.location != null && currentZone.location.leftTopX < pointData.get_x() &&
                            pointData.get_x() < currentZone.location.leftTopX + currentZone.location.width &&
                            currentZone.location.leftTopY < pointData.get_y() &&
                            pointData.get_y() < currentZone.location.leftTopY + currentZone.location.height &&
                            pointData.getPage_id() == currentZone.pageId) {
                        // These two reads happen on the background thread, before any runnable is
                        // posted.
                        Question question = mQuestionList.get(mViewPager.getCurrentItem());
                        PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                        if (PaperUtil.isZongheti(question)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ChildPaperFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildPagerAdapter).getItem(paperFragment.mChildViewPager.getCurrentItem());
                                    if (question.childQuestions.get(paperFragment.mChildViewPager.getCurrentItem()).position == currentZone.questionNo) {
                                        processDotUI(childFragment, getPointData(DotProcessTask.this), currentZone);
                                    } else {
                                        Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                        if (cureentQuestion != null && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                            saveCurrJPG(true, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId);
                                            cureentQuestion.isWriteDate = false;
                                        }
                                        for (int i = 0; i < mQuestionList.size(); i++) {
                                            Question question1 = mQuestionList.get(i);
                                            if (PaperUtil.isZongheti(question1)) {

                                                for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                    if (question1.childQuestions.get(m).position == currentZone.questionNo) {
                                                        Log.e("BBPenPaperActivity", "run: i:" + i + " m:" + m);
                                                        penDragging = true;
                                                        mViewPager.setCurrentItem(i);
                                                        BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                        penDragging = true;
                                                        fm.mChildViewPager.setCurrentItem(m);
                                                        ChildPaperFragment childFragment1 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fm.mChildPagerAdapter).getItem(fm.mChildViewPager.getCurrentItem());
                                                        processDotUI(childFragment1, getPointData(DotProcessTask.this), currentZone);
                                                    }
                                                }
                                            } else {
                                                if (question1.position == currentZone.questionNo) {
                                                    penDragging = true;
                                                    mViewPager.setCurrentItem(i);
                                                    PaperFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                    processDotUI(fm, getPointData(DotProcessTask.this), currentZone);

                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {

                            if (question.position == currentZone.questionNo) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        processDotUI(paperFragment, getPointData(DotProcessTask.this), currentZone);
                                    }
                                });
                            } else {
                                // Runnables posted from one thread run in post order, so this save
                                // runs before the pager moves posted below.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                        if (cureentQuestion != null && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                            saveCurrJPG(true, mViewPager.getCurrentItem(), -1, cureentQuestion.handlePageId);
                                            cureentQuestion.isWriteDate = false;

                                        }
                                    }
                                });
                                for (int i2 = 0; i2 < mQuestionList.size(); i2++) {
                                    Question question1 = mQuestionList.get(i2);
                                    if (PaperUtil.isZongheti(question1)) {
                                        for (int m = 0; m < question1.childQuestions.size(); m++) {
                                            if (question1.childQuestions.get(m).position == currentZone.questionNo) {
                                                // Loop indices are copied into finals for the
                                                // runnable.
                                                int finalI = i2;
                                                int finalM = m;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        penDragging = true;
                                                        mViewPager.setCurrentItem(finalI);
                                                        BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                        penDragging = true;
                                                        fm.mChildViewPager.setCurrentItem(finalM);
                                                        ChildPaperFragment childFragment1 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fm.mChildPagerAdapter).getItem(fm.mChildViewPager.getCurrentItem());
                                                        processDotUI(childFragment1, getPointData(DotProcessTask.this), currentZone);
                                                    }
                                                });
                                            }
                                        }
                                    } else {
                                        if (question1.position == currentZone.questionNo) {
                                            int finalI = i2;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    penDragging = true;
                                                    mViewPager.setCurrentItem(finalI);
                                                    PaperFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                    processDotUI(fm, getPointData(DotProcessTask.this), currentZone);

                                                }
                                            });

                                        }
                                    }
                                }

                            }
                        }
                        return null;
                    }
                    // Answer and correction areas count only when the dot's page lies inside the
                    // card's page range.
                    if (answerCardTmatrix != null && answerCardTmatrix.firstPageId <= pointData.getPage_id() && answerCardTmatrix.lastPageId >= pointData.getPage_id()) {
                        if (!CollectionUtil.isEmpty(currentZone.answerAreas)) {
                            for (int m = 0; m < currentZone.answerAreas.size(); m++) {
                                QuestionLocation.Location answerArea = currentZone.answerAreas.get(m);
                                if (pointData.get_y() > answerArea.leftTopY && pointData.get_y() < (answerArea.leftTopY + answerArea.height) && pointData.get_x() > answerArea.leftTopX && pointData.get_x() < (answerArea.leftTopX + answerArea.width)) {
                                    if (answerArea.pageId == pointData.getPage_id()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Question question = mQuestionList.get(mViewPager.getCurrentItem());
                                                PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                if (PaperUtil.isZongheti(question)) {
                                                    ChildPaperFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildPagerAdapter).getItem(paperFragment.mChildViewPager.getCurrentItem());
                                                    Question childQuestion = question.childQuestions.get(paperFragment.mChildViewPager.getCurrentItem());
                                                    if (childQuestion.position == currentZone.questionNo) {
                                                        // isWriteDate is set just before, so the draft save
                                                        // depends only on handlePageId being -1 or not.
                                                        childQuestion.isWriteDate = true;
                                                        if (getPointData(DotProcessTask.this).getPage_id() != childQuestion.handlePageId) {
                                                            //切换页码时将涂写数据保存草稿
                                                            if (childQuestion.handlePageId != -1 && childQuestion.isWriteDate) {
                                                                saveCurrJPG(true, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), childQuestion.handlePageId);
                                                                childQuestion.isWriteDate = false;
                                                            }
                                                            // handlePageId now tracks the page being written, so
                                                            // a later dot on another page saves this one first.
                                                            childQuestion.handlePageId = (int) getPointData(DotProcessTask.this).getPage_id();
                                                        }
                                                        processDotUI(childFragment, getPointData(DotProcessTask.this), currentZone);
                                                    } else {
                                                        Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                                        if (null != cureentQuestion && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                                            saveCurrJPG(true, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId);
                                                            cureentQuestion.isWriteDate = false;
                                                        }

                                                        for (int i = 0; i < mQuestionList.size(); i++) {
                                                            Question question1 = mQuestionList.get(i);
                                                            if (PaperUtil.isZongheti(question1)) {
                                                                for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                                    if (question1.childQuestions.get(m).position == currentZone.questionNo) {
                                                                        Log.e("BBPenPaperActivity", "run: i:" + i + " m:" + m);
                                                                        penDragging = true;
                                                                        Question childQuestion1 = question1.childQuestions.get(m);
                                                                        // The target's handlePageId is reset so its next dot
                                                                        // starts tracking afresh.
                                                                        childQuestion1.handlePageId = -1;
                                                                        mViewPager.setCurrentItem(i);
                                                                        BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                                        penDragging = true;
                                                                        fm.mChildViewPager.setCurrentItem(m);
                                                                        ChildPaperFragment childFragment2 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fm.mChildPagerAdapter).getItem(fm.mChildViewPager.getCurrentItem());
                                                                        processDotUI(childFragment2, getPointData(DotProcessTask.this), currentZone);
                                                                    }
                                                                }
                                                            } else {
                                                                if (question1.position == currentZone.questionNo) {
                                                                    penDragging = true;
                                                                    question1.handlePageId = -1;
                                                                    mViewPager.setCurrentItem(i);
                                                                    PaperFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                                    processDotUI(fm, getPointData(DotProcessTask.this), currentZone);
                                                                }
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    if (question.position == currentZone.questionNo) {
                                                        question.isWriteDate = true;

                                                        if (getPointData(DotProcessTask.this).getPage_id() != question.handlePageId) {
                                                            //切换页码时将涂写数据保存草稿
                                                            if (question.handlePageId != -1 && question.isWriteDate) {
                                                                saveCurrJPG(true, mViewPager.getCurrentItem(), -1, question.handlePageId);
                                                                question.isWriteDate = false;
                                                            }
                                                            question.handlePageId = (int) getPointData(DotProcessTask.this).getPage_id();
                                                        }
                                                        processDotUI(paperFragment, getPointData(DotProcessTask.this), currentZone);
                                                    } else {
                                                        Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                                        if (cureentQuestion != null && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                                            saveCurrJPG(true, mViewPager.getCurrentItem(), -1, cureentQuestion.handlePageId);
                                                            cureentQuestion.isWriteDate = false;
                                                        }

                                                        for (int i = 0; i < mQuestionList.size(); i++) {
                                                            Question question1 = mQuestionList.get(i);
                                                            if (PaperUtil.isZongheti(question1)) {
                                                                for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                                    if (question1.childQuestions.get(m).position == currentZone.questionNo) {
                                                                        penDragging = true;
                                                                        Question childQuestion = question1.childQuestions.get(m);
                                                                        childQuestion.handlePageId = -1;
                                                                        mViewPager.setCurrentItem(i);
                                                                        BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                                        penDragging = true;
                                                                        if (fm != null && null != fm.mChildViewPager) {
                                                                            fm.mChildViewPager.setCurrentItem(m);
                                                                            ChildPaperFragment childFragment2 = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) fm.mChildPagerAdapter).getItem(fm.mChildViewPager.getCurrentItem());
                                                                            processDotUI(childFragment2, getPointData(DotProcessTask.this), currentZone);
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                if (question1.position == currentZone.questionNo) {
                                                                    penDragging = true;
                                                                    question1.handlePageId = -1;
                                                                    mViewPager.setCurrentItem(i);
                                                                    PaperFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                                    processDotUI(fm, getPointData(DotProcessTask.this), currentZone);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // A matched answer area ends the task; correction areas
                                        // are not checked then.
                                        return null;
                                    }
                                }
                            }
                        }
                        //批改区域
                        if (!CollectionUtil.isEmpty(currentZone.correctAreas)) {
                            for (int m = 0; m < currentZone.correctAreas.size(); m++) {
                                QuestionLocation.Location correctAreas = currentZone.correctAreas.get(m);
                                if (pointData.get_y() > correctAreas.leftTopY && pointData.get_y() < (correctAreas.leftTopY + correctAreas.height) && pointData.get_x() > correctAreas.leftTopX && pointData.get_x() < (correctAreas.leftTopX + correctAreas.width) && pointData.getPage_id() == correctAreas.pageId) {
                                    //教师端才需要
                                    if (BuildConfigProxy.isTeacher()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Question question = mQuestionList.get(mViewPager.getCurrentItem());
                                                BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                if (PaperUtil.isZongheti(question)) {
                                                    ChildPaperFragment childFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildPagerAdapter).getItem(paperFragment.mChildViewPager.getCurrentItem());
                                                    Question childQuestion = question.childQuestions.get(paperFragment.mChildViewPager.getCurrentItem());
                                                    if (childQuestion.position == currentZone.questionNo) {
                                                        setQuestionScore(correctAreas, childQuestion);
                                                    } else {
                                                        Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                                        if (cureentQuestion != null && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                                            saveCurrJPG(true, mViewPager.getCurrentItem(), paperFragment.mChildViewPager.getCurrentItem(), cureentQuestion.handlePageId);
                                                            cureentQuestion.isWriteDate = false;
                                                        }
                                                        for (int i = 0; i < mQuestionList.size(); i++) {
                                                            Question question1 = mQuestionList.get(i);
                                                            if (PaperUtil.isZongheti(question1)) {

                                                                for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                                    if (question1.childQuestions.get(m).position == currentZone.questionNo) {
                                                                        mViewPager.setCurrentItem(i);
                                                                        BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                                        fm.mChildViewPager.setCurrentItem(m);
                                                                        setQuestionScore(correctAreas, question1.childQuestions.get(m));
                                                                    }
                                                                }
                                                            } else {
                                                                if (question1.position == currentZone.questionNo) {
                                                                    mViewPager.setCurrentItem(i);
                                                                    setQuestionScore(correctAreas, question1);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (question.position == currentZone.questionNo) {
                                                        // Inline form of setQuestionScore for the shown
                                                        // plain question.
                                                        if ("right".equals(correctAreas.name)) {
                                                            String score2 = question.answerScoreString;
                                                            onScoreResponse(score2);
                                                        } else if ("half".equals(correctAreas.name)) {
                                                            DecimalFormat df = new DecimalFormat("0.0");
                                                            double score = Double.parseDouble(question.answerScoreString) / 2;
                                                            String scoreFloat = df.format(score);
                                                            onScoreResponse("" + scoreFloat);
                                                        } else if ("wrong".equals(correctAreas.name)) {
                                                            onScoreResponse("" + 0);
                                                        }
                                                    } else {
                                                        Question cureentQuestion = getCurrentQuestion();// 当前步骤
                                                        if (cureentQuestion != null && cureentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(cureentQuestion)) {
                                                            saveCurrJPG(true, mViewPager.getCurrentItem(), -1, cureentQuestion.handlePageId);
                                                            cureentQuestion.isWriteDate = false;
                                                        }
                                                        for (int i = 0; i < mQuestionList.size(); i++) {
                                                            Question question1 = mQuestionList.get(i);
                                                            if (PaperUtil.isZongheti(question1)) {
                                                                for (int m = 0; m < question1.childQuestions.size(); m++) {
                                                                    if (question1.childQuestions.get(m).position == currentZone.questionNo) {
                                                                        mViewPager.setCurrentItem(i);
                                                                        BasePaperQuestionFragment fm = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
                                                                        fm.mChildViewPager.setCurrentItem(m);
                                                                        setQuestionScore(correctAreas, question1.childQuestions.get(m));
                                                                    }
                                                                }
                                                            } else {
                                                                if (question1.position == currentZone.questionNo) {
                                                                    mViewPager.setCurrentItem(i);
                                                                    setQuestionScore(correctAreas, question1);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only stroke starts that reached this point are checked; a page outside both the
            // paper and card ranges, e.g. page 500 against ranges 129–140 and 141–150, shows the
            // mismatch message.
            if (pointData.isStroke_start()) {
                //判断点是否属于当前试卷或答题卡
                if (paperTmatrixBean != null && rangeInDefined(pointData.getPage_id(), paperTmatrixBean.firstPageId, paperTmatrixBean.lastPageId)) {

                } else if (answerCardTmatrix != null && rangeInDefined(pointData.getPage_id(), answerCardTmatrix.firstPageId, answerCardTmatrix.lastPageId)) {

                } else {
                    showNomatching();
                }
            }
            return null;
        }

        /**
         * Returns the task's dot; the UI runnables call it with DotProcessTask.this.
         */
        public PointData getPointData(DotProcessTask dotProcessTask) {
            return dotProcessTask.pointData;
        }

        @Override
        public void onPostExecute(JSONObject response) {
            super.onPostExecute(response);


        }
    }


    private void checkPermissionsDialog() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//安卓6.0之后需要加入开启位置权限判断

            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (!PermissionUtil.checkPermission(mContext, permissions) && !SharedPrefsWelcome.getInstance().getIsRequestPen()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BBPenPaperActivity.this.mContext);
                        builder.setTitle("智能笔权限说明");
                        builder.setMessage("智能笔带有蓝牙及书写摄像头,将获取两项权限如下：\n1.蓝牙扫描需要授予地理位置权限\n2.书写摄像头采集需要授予摄像头权限");
                        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                BBPenPaperActivity.this.requestPermission();
                            }
                        });
                        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(false);
                        permissionDialog = builder.create();
                        permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                //设置周围背景不虚化
                                backGroundAlpha(1.0f);
                            }
                        });
                        permissionDialog.show();
                        //设置dialog在控件中的位置
                        permissionDialog.getWindow().setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams p = permissionDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                        p.width = WindowManager.LayoutParams.MATCH_PARENT;
                        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        permissionDialog.getWindow().setAttributes(p);
                        //设置周围背景虚化
                        backGroundAlpha(0.7f);
                        SharedPrefsWelcome.getInstance().saveIsRequestPen(true);
                    }
                }, 500);
            } else {
                requestPermission();
            }
        } else {
            connectedBpen();
        }
    }

    private void requestPermission() {
        PermissionUtils.requestPermissions(mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_CODE, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
            @Override
            public void denied(int requestCode) {
                LogUtil.e("蓝牙缺少位置权限");
            }

            @Override
            public void granted(int requestCode) {
                LogUtil.e("蓝牙已经获取位置权限");
                connectedBpen();
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The receiver dispatches on these same strings, so an action renamed here must be renamed in
     * initBlueReceiver too.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CONNECTED");
        intentFilter.addAction("ACTION_DISCONNECT");
        intentFilter.addAction("ACTION_BPEN_FOUND");
        intentFilter.addAction("REAL_TIME_POINT_DATA");
        intentFilter.addAction("NOTIFY_SYNC_COMPLETE");
        intentFilter.addAction("SYNC_POINT_DATA_START");
        return intentFilter;
    }
}
