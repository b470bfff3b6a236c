/*
 * Binds one editable row per fill-in blank of a question and keeps the list of answer strings and
 * the question's answerSet in step as the user types. Each bind first detaches the watcher left on
 * a recycled holder, then attaches a new one tied to the row's position, so typing in a reused row
 * never writes to the slot it showed before. Rows are editable only while the paper state is 0. A
 * picture button on each row opens a chooser that leads to camera capture or, except on ink
 * screens, to picking a local image.
 */
package com.zaltano.acc369common.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.databinding.AdapterFillQuestionBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 填空题的适配器
 */

public class RAdapterFillQuestion extends BaseRecyclerAdapter<String> {
    private Gson mGson = new Gson();
    private Question mQuestion;
    private TextWatcher mTextWatcher;
    private int mPaperState;
    /**
     * Remembers which watcher is attached to each holder so it can be removed on rebind; weak keys
     * let holders the RecyclerView has dropped leave the map.
     */
    private Map<BaseViewHolder, TextWatcher> mBoundWatchers = new WeakHashMap<>();

    public RAdapterFillQuestion(Activity context, List<String> dataList, Question question, TextWatcher textWatcher,
                                int paperState) {
        super(context, dataList, R.layout.adapter_fill_question, BR.content);
        this.mQuestion = question;
        this.mTextWatcher = textWatcher;
        this.mPaperState = paperState;
    }

    /**
     * Ink-screen builds offer only the camera entry, so the dialog list has one item there and two
     * items elsewhere.
     */
    private void getPic() {
        if (ParamsKey.IS_INK_SCREEN) {//墨水屏仅支持拍照上传
            DialogFactory.openSimpleListDialog((Activity) mContext, "选择图片", new String[]{"拍照上传"}, portraitOnclick, null);

        } else {
            DialogFactory.openSimpleListDialog((Activity) mContext, "选择图片", new String[]{"拍照上传", "本地上传"}, portraitOnclick, null);

        }
    }

    private DialogInterface.OnClickListener portraitOnclick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Index 0 is the camera entry in both lists; any other index, which only the two-item
            // list can produce, picks a local image.
            switch (i) {
                case 0://拍照上传
                    // Runtime permission requests exist only from API 23 (M) on; below that the
                    // manifest grant applies.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ArrayList<String> mPermissionList = new ArrayList<>();
                        mPermissionList.add(Manifest.permission.CAMERA);
                        PermissionUtil.checkAndRequestPermission((Activity) mContext, mPermissionList);
                    }
                    ImageUtil.openCapture((Activity) mContext);
                    break;
                default://本地上传
                    ImageUtil.pickPicture((Activity) mContext);
                    break;
            }

        }
    };

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Must run before the new watcher is added, otherwise both watchers fire and the old one
        // overwrites the answer at the row's previous position.
        TextWatcher oldWatcher = mBoundWatchers.remove(holder);
        if (oldWatcher != null) {
            ((AdapterFillQuestionBinding) holder.getBinding()).etValue.removeTextChangedListener(oldWatcher);
        }
        super.onBindViewHolder(holder, position);
        final AdapterFillQuestionBinding binding = (AdapterFillQuestionBinding) holder.getBinding();
        // The shown index is 1-based, e.g. position 2 displays "3".
        binding.setIndex((position + 1) + "");

        // 只有一个答案则不用显示角标
        if (mDataList.size() <= 1) {
            binding.tvIndex.setVisibility(View.GONE);
        } else {
            binding.tvIndex.setVisibility(View.VISIBLE);
        }
        //只有在答题的时候才可以修改答案，其他情况只可查阅
        if (mPaperState == 0) {
            binding.etValue.setEnabled(true);
        } else {
            binding.etValue.setEnabled(false);
        }
        // The position is stored on the view under tag_index and refreshed on every bind, so it
        // matches the current row after recycling.
        binding.etValue.setTag(R.id.tag_index, position);
        // 添加监听器
        if (mTextWatcher != null) {
            // The watcher closes over this bind's position: afterTextChanged replaces that entry
            // of mDataList and then rebuilds answerSet from the whole list, so every keystroke
            // re-serialises all blanks.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String str = editable.toString();
                    mDataList.set(position, str);
                    mQuestion.answerSet = PaperUtil.convertFillAnswerSet(mGson, mQuestion.getQuestionType(), mDataList);
                }
            };
            binding.etValue.addTextChangedListener(watcher);
            mBoundWatchers.put(holder, watcher);
        }

        binding.btnPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPic();
            }
        });

    }
}
