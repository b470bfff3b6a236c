/*
 * Shows a full-width dialog anchored to the top for editing a question's note. initView inflates
 * the layout, prefills the editor from the question's note, and wires the back and save clicks and
 * a text watcher; showDialog then displays it sized to the screen below the status bar. The
 * watcher strips characters outside the accepted ranges, keeps a live count against the
 * 200-character cap, and mirrors the text into inputText, which the save click and mHandler read.
 * On a success message mHandler writes the text back to the question, forwards it to the caller's
 * handler as doUpdateData and closes the dialog.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.skin.ISkin;
import com.zaltano.acc369common.ui.skin.Skinable;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.AspireUtils;

public class NoteBookDialog implements ISkin {
    public static final String TAG = "NoteBookDialog";
    /**
     * Enforced in afterTextChanged and shown in the count label as n/200.
     */
    public static final int MAX_WORD_NUM = 200;
    public Activity mContext = null;
    public Dialog mNoteDialog;
    public View mNoteView;    //弹窗后，位于atvity建立的View之上

    public LinearLayout llMainLayout;
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvSave;
    public ImageView ivRight;
    public EditText etContent;

    public TextView tvWordCount;
    private String mUseRange;
    private Question mQuestion;

    private boolean mIsUpdate = false;

    /**
     * Receives doUpdateData with the saved text as obj after a successful save, so it must be
     * non-null by then.
     */
    public Handler mCallbackHandler;
    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        public void onClick(View v) {
            if (v.getId() == R.id.iv_left) {
                mNoteDialog.dismiss();
            } else if (v.getId() == R.id.tv_right) {
                AspLog.v(TAG, String.format("save commit... questionId:%s, useRange:%s, content:%s", mQuestion.questionId, mUseRange, inputText));
                // Empty content shows a toast and returns before the session id is read.
                if (AspireUtils.isEmpty(inputText)) {
                    ToastUtil.Toast(mContext, R.string.empty_content);
                    return;
                }
                SharedPrefsUserInfo.getInstance(mContext).getSessionId();
                if (mIsUpdate) {

                } else {
                }
            }
        }
    };
    /**
     * initView sets this from a prefilled note; textWatcher updates it on each edit.
     */
    private String inputText;
    /**
     * Messages are told apart by R.id values: doGetting shows the loading dialog, doSuccess and
     * doError close it.
     */
    public Handler mHandler = new Handler() {
        @SuppressLint("ShowToast")
        public void handleMessage(android.os.Message msg) {
            if (msg.what == R.id.doSuccess) {
                LoadingDialogUtil.closeLoadingDialog();
                Toast.makeText(mContext, "保存成功！", Toast.LENGTH_SHORT).show();
                // The question's note changes only on success, so a failed save keeps the old
                // text.
                mQuestion.noteContent = inputText;
                Message message = new Message();
                message.obj = inputText;
                message.what = R.id.doUpdateData;
                mCallbackHandler.sendMessage(message);
                mNoteDialog.dismiss();
            } else if (msg.what == R.id.doGetting) {
                LoadingDialogUtil.showLoadingDialog(mContext, R.string.loading);
            } else if (msg.what == R.id.doError) {
                LoadingDialogUtil.closeLoadingDialog();
                Toast.makeText(mContext, "保存失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Fields are assigned before initView because initView reads the question's note; every view
     * exists once the constructor returns.
     */
    public NoteBookDialog(Activity context, Handler handler, Question question, String useRange, boolean isUpdate) {
        mContext = context;
        mCallbackHandler = handler;
        this.mQuestion = question;
        this.mUseRange = useRange;
        this.mIsUpdate = isUpdate;
        initView();
    }

    public TextWatcher textWatcher = new TextWatcher() {
        private CharSequence lastText;
        private int selectionStart, selectionEnd;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.lastText = s;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            String s1 = s.toString();
            //去除表情
            String s2 = filterString(s1, new JugeEmoji());
            // The editable is rewritten only when filtering removed something; the rewrite
            // re-enters this watcher, where the lengths then match.
            if (s2.length() != s.length()) {
                s.clear();
                s.insert(0, s2);
            }

            // Typing the 201st character first shows 201/200; the deletion and setText below
            // re-run the watcher, which then shows 200/200.
            tvWordCount.setText(s.length() + "/" + MAX_WORD_NUM);
            selectionStart = etContent.getSelectionStart();
            selectionEnd = etContent.getSelectionEnd();
            s1 = s.toString();

            if (s1.length() > MAX_WORD_NUM) {
                // Removes the character just before the cursor through the selection end, for
                // example index 200 when a 201st character was typed at the end.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart - 1;
                etContent.setText(s);
                etContent.setSelection(tempSelection);
            }
            // Set last, so it holds the filtered and capped text.
            inputText = s.toString();
        }
    };

    public void initView() {
        mNoteView = mContext.getLayoutInflater().inflate(R.layout.dialog_notebook, null);
        mNoteDialog = new Dialog(mContext, R.style.Theme_dialog);
        // Width is the display width here; showDialog later sets width and height again on the
        // window.
        mNoteDialog.setContentView(mNoteView, new ViewGroup.LayoutParams(mContext.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.FILL_PARENT));
        llMainLayout = (LinearLayout) mNoteView.findViewById(R.id.ll_main_layout);
        ivBack = (ImageView) mNoteView.findViewById(R.id.iv_left);
        tvTitle = (TextView) mNoteView.findViewById(R.id.tv_menu_title);
        tvSave = (TextView) mNoteView.findViewById(R.id.tv_right);
        ivRight = (ImageView) mNoteView.findViewById(R.id.iv_right);
        etContent = (EditText) mNoteView.findViewById(R.id.et_content);

        tvWordCount = (TextView) mNoteView.findViewById(R.id.tv_word_count);
        ivRight.setVisibility(View.GONE);
        tvSave.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.edit_note);
        tvSave.setText(R.string.save);

        // This is filled before the watcher is attached below. The prefilled note is neither
        // filtered nor counted; inputText takes it as it is.
        if (!TextUtils.isEmpty(mQuestion.noteContent)) {
            etContent.setText(mQuestion.noteContent);            //设置默认内容
            inputText = mQuestion.noteContent;
        }

        ivBack.setOnClickListener(clickListener);
        tvSave.setOnClickListener(clickListener);

        etContent.addTextChangedListener(textWatcher);

        Skinable.getInstance(mContext).registerObserver(this);
    }

    public class JugeEmoji implements CharFilter {

        /**
         * Keeps tab, line feed, carriage return, NUL and the listed ranges; other control
         * characters, surrogate halves and 0xFFFE or 0xFFFF are dropped, so "a😀" becomes "a"
         * because the emoji arrives as two surrogate chars.
         */
        public Boolean jugeFilter(char c) {
            if ((c == 0x0)
                    || (c == 0x9)
                    || (c == 0xA)
                    || (c == 0xD)
                    || (c >= 0x20) && (c <= 0xD7FF)
                    || (c >= 0xE000) && (c <= 0xFFFD)
                    || (c >= 0x10000) && (c <= 0x10FFFF)) {
                return true;
            } else {
                return false;
            }

        }

    }

    public interface CharFilter {
        Boolean jugeFilter(char c);
    }

    /**
     * Copies the kept characters in their original order; an empty input gives an empty string.
     */
    public static String filterString(String str, CharFilter charFilter) {
        int len = str.length();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (charFilter.jugeFilter(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void showDialog() {
        Window window = mNoteDialog.getWindow();
        mNoteDialog.show();
        window.setWindowAnimations(R.style.main_menu_animstyle);

        //计算真实部分的大小
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // frame.top is the height above the visible frame, so on a 1920-pixel display with a
        // 72-pixel status bar the dialog gets 1920 - 72 = 1848.
        int statusHeight = frame.top;
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = mNoteDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        params.height = display.getHeight() - statusHeight;
        mNoteDialog.getWindow().setAttributes(params);
        // Top gravity places the reduced-height dialog directly below the status bar.
        mNoteDialog.getWindow().setGravity(Gravity.TOP);

        mNoteDialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void setSkin() {

    }
}
