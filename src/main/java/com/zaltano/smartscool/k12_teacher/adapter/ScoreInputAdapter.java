/*
 * Lets the user enter a score per question type while a running total is kept up to date. Each
 * row's EditText writes its parsed value into the matching TemplateQuestion through a
 * ScoreTextWatcher. Every change rewrites totalView with the sum of count times score and the
 * count set by setQuestionCount. A recycled EditText keeps one watcher, tracked in watchedFields,
 * and finds its current row through the tag_index tag that is refreshed on each bind.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;

import app.databinding.SetQuestionItemBinding;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ScoreInputAdapter extends BaseRecyclerAdapter<TemplateQuestion> {

    private TextView totalView;
    private int questionCount;
    /**
     * Weak keys let discarded EditTexts drop out; the map only records which fields already carry
     * a watcher, so a rebind doesn't stack a second one.
     */
    private final Map<EditText, Boolean> watchedFields = new WeakHashMap<>();

    public ScoreInputAdapter(Context context, List<TemplateQuestion> mDataList, int mItemLayoutId, TextView totalView) {
        super(context, mDataList, mItemLayoutId);
        this.totalView = totalView;
    }


    @Override
    public void setItemData(BaseViewHolder holder, int position, TemplateQuestion item) {
        SetQuestionItemBinding binding = (SetQuestionItemBinding) holder.getBinding();
        // Updated on every bind, because the watcher and focus listener attached earlier look up
        // their row through this tag.
        binding.editText.setTag(R.id.tag_index, position);
        binding.editText.setTextColor(ResourceUtils.getColor(R.color.text_color_main));
        binding.editText.setFilters(new InputFilter[]{decimalFilter});
        if (!watchedFields.containsKey(binding.editText)) {
            watchedFields.put(binding.editText, Boolean.TRUE);
            binding.editText.addTextChangedListener(new ScoreTextWatcher(binding.editText));
        }
        binding.editText.setOnFocusChangeListener(focusListener);

        binding.nameText.setText(item.questionTypeName.trim());
        binding.labelText.setText(item.count + " 题");
        // The watcher is already attached, so this setText writes the formatted score back into
        // item.score and refreshes the total.
        binding.editText.setText(StringUtil.formatZeroDecimalPoint(item.score));
    }

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int position = (int) v.getTag(R.id.tag_index);
            TemplateQuestion question = mDataList.get(position);
            // A zero score is blanked on focus so typing doesn't append to "0"; on blur the stored
            // score is shown formatted again.
            if (hasFocus) {
                if (question.score == 0) {
                    ((EditText) v).setText("");
                }
            } else {
                ((EditText) v).setText(StringUtil.formatZeroDecimalPoint(question.score));
            }
        }
    };

    private InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
            // Deletions arrive with an empty source and always pass.
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // diff is the fractional length minus one. Dest "3.5" gives 0 and accepts a digit,
                // making "3.57"; dest "3.57" gives 1 and trims a one-character source to empty, so
                // typing keeps at most two decimals.
                int diff = dotValue.length() + 1 - 2;
                if (diff > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
            //允许输入
            return null;
        }
    };

    /**
     * Sums count times score over all rows; counts 10 and 5 with scores 2 and 4 give 40, and an
     * empty or null list gives 0.
     */
    public String computeTotalScore() {
        double sum = 0;
        if (mDataList != null && mDataList.size() > 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                sum += mDataList.get(i).count * mDataList.get(i).score;
            }
        }
        return StringUtil.formatZeroDecimalPoint(sum);
    }

    public void setQuestionCount(int count) {
        questionCount = count;
    }


    public class ScoreTextWatcher implements TextWatcher {

        public EditText editText = null;

        public ScoreTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone "." is cleared; the nested setText re-enters this method with empty text.
            if (editText.getText().toString().length() == 1 && editText.getText().toString().equals(".")) {
                editText.setText("");
            }
            int position = (int) editText.getTag(R.id.tag_index);
            String textValue = s.toString();
            double score = 0;
            try {
                score = Double.parseDouble(textValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDataList.get(position).score = score;
            if (score == 0) {
                editText.setTextColor(ResourceUtils.getColor(R.color.text_color_red));
            } else {
                editText.setTextColor(ResourceUtils.getColor(R.color.text_color_main));
            }
            totalView.setText("总计：" + computeTotalScore() + "分 ， " + questionCount + "题");
        }
    }

}
