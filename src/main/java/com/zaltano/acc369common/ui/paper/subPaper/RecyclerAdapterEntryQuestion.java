/*
 * Binds an editable list of accounting entry rows, each a map holding a direction, a subject and
 * an amount, and writes every edit back to the child question's answerSet string. onBindViewHolder
 * tags each row's widgets with the question index and the row position. It then attaches the
 * caller's click and touch listeners, plus the radio listener and per-row text watchers defined
 * here. Each handler reads the position tag at event time, updates that row's map in mDataList,
 * and reserializes the whole list through PaperUtil.accRecordToAnswerSet into
 * mChildQuestion.answerSet. When mIsShowAnalysis is true, binding attaches none of these handlers
 * and disables the inputs, so rows are shown read-only.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsRecyclerAdapter;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerAdapterEntryQuestion extends YsRecyclerAdapter<Map<String, String>, RecyclerAdapterEntryQuestion.AdapterViewHolder>
{
    private static final String TAG = "RAdapterEntryQuestion";
    public Activity mActivity;
    /**
     * Question whose answerSet is overwritten after each accepted edit; the watchers and the radio
     * listener also read its saved answerSet to decide what to write.
     */
    private Question mChildQuestion;
    private View.OnClickListener mClickListener;
    private View.OnTouchListener mTouchListener;
    private int mIndex;
    private boolean mIsShowAnalysis;

    /**
     * Sets only the context and data list; the question, activity, index, mode and listeners used
     * by binding are assigned only by the seven-argument constructor.
     */
    public RecyclerAdapterEntryQuestion(Context context, List<Map<String, String>> data)
    {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, final int position)
    {
        String record_type = mDataList.get(position).get(PaperUtil.JOB_RECORD_TYPE);
        AspLog.v(TAG, "JOB_RECORD_TYPE(" + position + ")=" + holder + " answerSet:" + mDataList.get(position));
        // Delete is hidden on the first two rows and add shows only on the last, e.g. with 3 rows,
        // rows 0 and 1 have no delete and row 2 has both delete and add.
        if (position < 2)
        {
            holder.ibtnDelete.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.ibtnDelete.setVisibility(View.VISIBLE);
        }
        if (position == mDataList.size() - 1)
        {
            holder.ibtnAdd.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ibtnAdd.setVisibility(View.INVISIBLE);
        }

        if (mIsShowAnalysis == false)
        {
            //作答的时候才能做相关操作

            holder.rbtnBorrow.setTag(R.id.tag_job_id, mIndex); //这里mIndex用于指示第几个JOB_RECORD_XX元素
            holder.rbtnLoan.setTag(R.id.tag_job_id, mIndex);
            holder.rbtnBorrow.setTag(R.id.tag_answer_position, position);     //这里position 用于指示 JOB_RECORD_XX 的第几个分录
            holder.rbtnLoan.setTag(R.id.tag_answer_position, position);
            holder.rbtnBorrow.setTag(R.id.tag_value, mContext.getResources().getString(R.string.borrow));
            holder.rbtnLoan.setTag(R.id.tag_value, mContext.getResources().getString(R.string.lorn));
            holder.llSelectSubject.setTag(R.id.tag_job_id, mIndex);
            holder.tvSubject.setTag(R.id.tag_answer_position, position);
            holder.etSubjectValue.setTag(R.id.tag_job_id, mIndex);
            holder.ibtnDelete.setTag(R.id.tag_job_id, mIndex);
            holder.ibtnDelete.setTag(R.id.tag_answer_position, position);
            //添加监听
            holder.ibtnDelete.setOnClickListener(mClickListener);
            holder.ibtnAdd.setOnClickListener(mClickListener);
            holder.rbtnBorrow.setOnTouchListener(mTouchListener);
            holder.rbtnLoan.setOnTouchListener(mTouchListener);
            holder.rbtnBorrow.setOnCheckedChangeListener(radioChangeListener);  //对同一组RadioBtn监测只接口一个监听，通过其中一个已选中触发
            holder.rbtnLoan.setOnCheckedChangeListener(radioChangeListener);
            holder.llSelectSubject.setOnTouchListener(mTouchListener);

            // Removing the previous watcher before adding a new one stops a recycled view from
            // collecting several watchers that would all write on each change; storing the new one
            // in the tag lets the next bind find and remove it.
            SubjectTextWatcher tWatcher = (SubjectTextWatcher) holder.tvSubject.getTag(R.id.tag_text_watcher);
            holder.tvSubject.removeTextChangedListener(tWatcher);
            tWatcher = new SubjectTextWatcher(holder.tvSubject);
            holder.tvSubject.addTextChangedListener(tWatcher);
            holder.tvSubject.setTag(R.id.tag_text_watcher, tWatcher);

            ValueTextWatcher eWatcher = (ValueTextWatcher) holder.etSubjectValue.getTag(R.id.tag_text_watcher);
            // This tag must be current before the setText at the end of binding, because the
            // watcher reads it when that text change fires.
            holder.etSubjectValue.setTag(R.id.tag_answer_position, position);
            holder.etSubjectValue.removeTextChangedListener(eWatcher);
            eWatcher = new ValueTextWatcher(holder.etSubjectValue);
            holder.etSubjectValue.addTextChangedListener(eWatcher);
            holder.etSubjectValue.setOnTouchListener(mTouchListener);
            holder.etSubjectValue.setTag(R.id.tag_text_watcher, eWatcher);

            // The dialog callback sets this row's subject text, which fires SubjectTextWatcher and
            // so stores the chosen subject and rewrites the answer.
            final TextView subjectView = holder.tvSubject;
            holder.llSelectSubject.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DialogAccountEntrySubject.openDialog(mActivity, R.string.select_subject, new IDialogListener.OneButtonListener()
                    {
                        @Override
                        public void onClick(Dialog dialog, String content)
                        {
                            subjectView.setText(content);
                        }
                    },TAG);
                }
            });

            // Inputs are enabled in answering mode and disabled in analysis mode.
            holder.etSubjectValue.setEnabled(true);
            holder.rbtnBorrow.setEnabled(true);
            holder.rbtnLoan.setEnabled(true);
        }
        else
        {
            holder.etSubjectValue.setEnabled(false);
            holder.rbtnBorrow.setEnabled(false);
            holder.rbtnLoan.setEnabled(false);
            holder.llSelectSubject.setEnabled(false);
        }

        // Each radio is checked only when record_type equals its string resource, so a row whose
        // type is null or another string shows neither checked. In answering mode the check fires
        // radioChangeListener, which writes the same type back and reserializes.
        if (mContext.getResources().getString(R.string.borrow).equals(record_type))
        {
            holder.rbtnBorrow.setChecked(true);
        }
        else
        {
            holder.rbtnBorrow.setChecked(false);
        }
        if (mContext.getResources().getString(R.string.lorn).equals(record_type))
        {
            holder.rbtnLoan.setChecked(true);
        }
        else
        {
            holder.rbtnLoan.setChecked(false);
        }

        // These texts are set after the watchers are attached, so they fire them: a non-empty
        // subject rewrites answerSet, while a value equal to the saved entry returns early.
        holder.tvSubject.setText(mDataList.get(position).get(PaperUtil.JOB_RECORD_SUBJECT));
        holder.etSubjectValue.setText(mDataList.get(position).get(PaperUtil.JOB_RECORD_VALUE));

    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mInflater.inflate(R.layout.adapter_entry_question, parent, false);
        return new AdapterViewHolder(v);
    }

    /**
     * @param data              当前mChildQuestion对应自身记录数组
     * @param index             当前json索引
     * @param isShowAnalysis    是否显示解析
     * @param listenerBtn       按钮点击监听
     * @param listenerTouch     touch事件监听
     */
    public RecyclerAdapterEntryQuestion(Activity activity, Question childQuestion, List<Map<String, String>> data,
                                        int index, boolean isShowAnalysis, View.OnClickListener listenerBtn, View.OnTouchListener listenerTouch)
    {
        super(activity, data);
        mActivity = activity;
        mChildQuestion = childQuestion;
        mIndex = index;
        mIsShowAnalysis = isShowAnalysis;
        mClickListener = listenerBtn;
        mTouchListener = listenerTouch;
    }

    /**
     * Caches one entry row's views; the amount field takes digits, a decimal point and a minus
     * sign.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout llItem;
        public ImageButton ibtnDelete;
        public RadioButton rbtnBorrow;
        public RadioButton rbtnLoan;
        public LinearLayout llSelectSubject;
        public TextView tvSubject;
        public EditText etSubjectValue;
        public ImageButton ibtnAdd;

        public AdapterViewHolder(View v)
        {
            super(v);
            llItem          = (LinearLayout) v.findViewById(R.id.ll_item);
            ibtnDelete      = (ImageButton) v.findViewById(R.id.ibtn_delete);
            rbtnBorrow      = (RadioButton) v.findViewById(R.id.rbtn_borrow);
            rbtnLoan        = (RadioButton) v.findViewById(R.id.rbtn_loan);
            llSelectSubject = (LinearLayout) v.findViewById(R.id.ll_select_subject);
            tvSubject       = (TextView) v.findViewById(R.id.tv_subject);
            etSubjectValue  = (EditText) v.findViewById(R.id.et_subject_value);
            etSubjectValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            ibtnAdd = (ImageButton) v.findViewById(R.id.ibtn_add);
        }
    }

    /**
     * One listener instance serves both radios of every row; the tag_value string becomes the
     * record type and the tag_answer_position index picks the map to change.
     */
    public CompoundButton.OnCheckedChangeListener radioChangeListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            //关键点，只有一个mDataList，通过position指示RadioBtn在mDataList的对应数据
            //同一个RadioBtn肯定是位于不同的mDataList项。
            try
            {
                String newinfo = (String) buttonView.getTag(R.id.tag_value);
                int position = (Integer) buttonView.getTag(R.id.tag_answer_position);
                AspLog.v(TAG, String.format("p:%d , value:%s, arg1:%b", position, newinfo, isChecked));
                // An empty value tag or a negative position skips the update. Any exception, such
                // as a row map that is not a HashMap failing the cast, is caught and printed
                // instead of reaching the view.
                if (!TextUtils.isEmpty(newinfo) && position >= 0)
                {
                    HashMap<String, String> map = (HashMap<String, String>) mDataList.get(position);
                    if (isChecked)
                    {
                        //只有选中才有变化，才更新数据。
                        //注意数据只会更新一次，这里触发之后lorn就不会触发了。
                        map.put(PaperUtil.JOB_RECORD_TYPE, newinfo);
                        String accRecord = PaperUtil.accRecordToAnswerSet(mDataList);
                        //原答案为空时，去掉只选了借贷方向的空分录
                        if (TextUtils.isEmpty(mChildQuestion.answerSet))
                        {
                            // The literal fragment is removed from the serialized text only when
                            // nothing was saved before.
                            accRecord = accRecord.replace("\u501f,,;", "").trim();
                        }
                        mChildQuestion.answerSet = accRecord;
                    }
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Keeps the EditText rather than a fixed index, so each change uses whatever row position the
     * view is tagged with at that moment.
     */
    public class ValueTextWatcher implements TextWatcher
    {
        public EditText valueEdit = null;

        public ValueTextWatcher(EditText vEdit)
        {
            valueEdit = vEdit;
        }

        @Override
        public void afterTextChanged(Editable arg0)
        {

            int position = (Integer) valueEdit.getTag(R.id.tag_answer_position);  //获取数组索引
            // The row map is changed in place, so mDataList and the serialized answer stay in
            // step.
            Map<String, String> map = mDataList.get(position);
            String newinfo = arg0.toString();

            //与已保存的值相同则不需要修改
            String strAnswerSet = mChildQuestion.answerSet;
            // Compares the new value with the same entry parsed from the saved answerSet and
            // returns when they match. This is what stops the setText during binding from
            // rewriting the answer. If the saved list is empty or shorter than position, the new
            // value is written, unless both the saved answer and the new value are empty.
            if (TextUtils.isEmpty(strAnswerSet) && TextUtils.isEmpty(newinfo))
            {
                return;
            }
            List<Map<String, String>> listAccRecord = PaperUtil.convertAccRecord(strAnswerSet);
            if (!CollectionUtil.isEmpty(listAccRecord))
            {
                if (listAccRecord.size() > position)
                {
                    String oldinfo = listAccRecord.get(position).get(PaperUtil.JOB_RECORD_VALUE);
                    if(newinfo.equals(oldinfo))
                    {
                        return;
                    }
                }
            }

            // Only the value key of this row changes, but the whole list is reserialized, so
            // answerSet is rebuilt from every row on each accepted edit.
            map.put(PaperUtil.JOB_RECORD_VALUE, newinfo);
            AspLog.v(TAG, "ETTextWatcher after newinfo=" + newinfo + " et:" + arg0 + " " + mChildQuestion.questionId + " position:" + position);
            String accRecord = PaperUtil.accRecordToAnswerSet(mDataList);
            mChildQuestion.answerSet = accRecord;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

    }

    /**
     * Like ValueTextWatcher, reads the row position from the view's tag at change time and
     * rebuilds answerSet from the whole list.
     */
    public class SubjectTextWatcher implements TextWatcher
    {
        public TextView subjectView = null;

        public SubjectTextWatcher(TextView vEdit)
        {
            subjectView = vEdit;
        }

        @Override
        public void afterTextChanged(Editable arg0)
        {
            int position = (Integer) subjectView.getTag(R.id.tag_answer_position);  //获取数组索引
            HashMap<String, String> map = (HashMap<String, String>) mDataList.get(position);
            String newinfo = arg0.toString();
            // Empty text is ignored, so clearing the subject never removes a stored subject, and
            // binding a row with no subject (shown as empty text) writes nothing.
            if (!TextUtils.isEmpty(newinfo))
            {
                map.put(PaperUtil.JOB_RECORD_SUBJECT, newinfo);
                String answerSet = PaperUtil.accRecordToAnswerSet(mDataList);
                AspLog.v(TAG, "TVTextWatcher   after newinfo=" + newinfo + " position:" + position + " child question answerSet:" + answerSet);
                mChildQuestion.answerSet = answerSet;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

    }

}
