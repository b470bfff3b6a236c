/*
 * Binds template rows plus one trailing add row, keeps each row's available-question total in step
 * with the per-type counts, and edits the rows in place. The constructor fills totalCount on the
 * given list through matchTotalCounts and keeps that same list, so additions and deletions made
 * here change the list the fragment holds. Each bound row and each added row registers the
 * supplied property callback, and adding or deleting fires property id 17 so the owner can
 * recount. Text watchers clamp the count to the row's total, and focus listeners swap between "0"
 * and empty text.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;

import app.databinding.TemplateItemBinding;
import app.databinding.ViewTemplateAddBinding;

import androidx.databinding.DataBindingUtil;

import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateQuestionAdapter extends BaseRecyclerAdapter<TemplateQuestion> {
    private static final int TYPE_ITEM = 0;
    /**
     * The add row uses its own layout and binding class, so view type decides both inflation and
     * binding.
     */
    private static final int TYPE_ADD = 1;

    //题型列表
    private List<QuestionTypeBean> typeBeans;
    private List<QuestionTypeCount> typeCounts;
    private MySwipeLayout.MySwipeListener swipeListener;
    private Observable.OnPropertyChangedCallback changeCallback;
    /**
     * Taken from the item layout on inflation and applied to every row except the first.
     */
    private int itemTopMargin;

    public TemplateQuestionAdapter(Context mContext, List<TemplateQuestion> dataList,
                                   List<QuestionTypeBean> typeBeans, List<QuestionTypeCount> typeCounts,
                                   MySwipeLayout.MySwipeListener swipeListener, Observable.OnPropertyChangedCallback callback) {
        this.mContext = mContext;
        this.typeCounts = typeCounts;
        // matchTotalCounts returns its argument, so mDataList is the caller's own list object, not
        // a copy.
        this.mDataList = matchTotalCounts(dataList, typeCounts);
        this.mLayoutId = R.layout.adapter_template_item;
        this.mBrId = 37;
        this.typeBeans = typeBeans;
        this.changeCallback = callback;
        this.mInflater = LayoutInflater.from(mContext);
        this.swipeListener = swipeListener;
    }

    @Override
    public int getItemCount() {
        // An extra add row is appended only when at least one data row exists; for an empty list
        // the count comes from the base class.
        if (mDataList.size() != 0)
            return mDataList.size() + 1;
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The add row sits at index size, right after the last data row: with 3 rows, positions 0
        // to 2 are items and position 3 is the add row.
        if (mDataList.size() == position) return TYPE_ADD;
        return TYPE_ITEM;
    }

    /**
     * 按题型为每个模板题填入可选题目总量
     */
    private List<TemplateQuestion> matchTotalCounts(List<TemplateQuestion> templateList, List<QuestionTypeCount> questionTypeAndCount) {
        for (int i = 0; i < templateList.size(); i++) {
            TemplateQuestion targetTemplate = templateList.get(i);
            for (int j = 0; j < questionTypeAndCount.size(); j++) {
                QuestionTypeCount temp = questionTypeAndCount.get(j);
                if (targetTemplate.type_id.equals(temp.typeId)) {
                    targetTemplate.totalCount = temp.questionCount;
                }
            }
        }
        return templateList;
    }

    /**
     * 计算总量
     */
    private void assignTotalCount(TemplateQuestion templateQuestion, List<QuestionTypeCount> questionTypeAndCount) {
        for (int j = 0; j < questionTypeAndCount.size(); j++) {
            if (templateQuestion.type_id.equals(questionTypeAndCount.get(j).typeId)) {
                templateQuestion.totalCount = questionTypeAndCount.get(j).questionCount;
                break;
            }
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The add row only needs its click handler; the data rows go through the base binding
        // first.
        if (position == mDataList.size()) {
            ViewTemplateAddBinding addBinding = (ViewTemplateAddBinding) holder.getBinding();
            addBinding.titleText.setOnClickListener(clickListener);
        } else {
            super.onBindViewHolder(holder, position);
            TemplateItemBinding binding = (TemplateItemBinding) holder.getBinding();
            binding.swipeLayout.addSwipeListener(swipeListener);
            binding.getTemplateQuestion().addOnPropertyChangedCallback(changeCallback);

            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.swipeLayout.getLayoutParams();
                int left = params.leftMargin;
                int top = params.bottomMargin;
                int right = params.rightMargin;
                int bottom = params.bottomMargin;
                params.setMargins(left, top, right, bottom);
                binding.swipeLayout.setLayoutParams(params);
            } else {
                // Rows after the first get the top margin captured in onCreateViewHolder.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.swipeLayout.getLayoutParams();
                params.topMargin = itemTopMargin;
                binding.swipeLayout.setLayoutParams(params);
            }

            binding.deleteText.setOnClickListener(clickListener);
            // The tag carries the row object, so the shared click listener knows which row to
            // delete.
            binding.deleteText.setTag(mDataList.get(position));
            // The tag marks that a watcher is already attached, so a recycled view does not gain a
            // second watcher each time it is bound.
            if (binding.editSecond.getTag() == null) binding.editSecond.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable edit) {
                    //光标在开头且有内容时移到末尾
                    if (binding.editSecond.getSelectionStart() == 0 && edit.length() != 0) {
                        binding.editSecond.setSelection(edit.length());
                    }
                }
            });
            binding.editSecond.setTag(Boolean.TRUE);

            // The focus listener is replaced on every bind and reads the row from the binding when
            // the event fires, so it always acts on the row currently bound.
            binding.editSecond.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String score = binding.getTemplateQuestion().getScoreDesc();
                    if (!hasFocus) {
                        // A trailing dot is dropped when the field loses focus: "12." becomes
                        // "12". Empty text becomes "0".
                        if (score.contains(".") && score.indexOf(".") == score.length() - 1) {
                            score = score.substring(0, score.length() - 1);
                            binding.getTemplateQuestion().setScoreDesc(score);
                        }
                        if (TextUtils.isEmpty(score)) {
                            binding.getTemplateQuestion().setScoreDesc("0");
                        }
                    } else {
                        // A bare "0" is cleared on focus, so the user types a fresh value instead
                        // of editing around it.
                        if ("0".equals(binding.getTemplateQuestion().getScoreDesc()))
                            binding.getTemplateQuestion().setScoreDesc("");
                    }
                }
            });

            if (binding.editFirst.getTag() == null) binding.editFirst.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable edit) {
                    if (binding.editFirst.getSelectionStart() == 0 && edit.length() != 0) {
                        binding.editFirst.setSelection(edit.length());
                    }

                    // Clamps the count to the row's total: with a total of 10, typing "15" resets
                    // the text to "10". That setText runs this watcher again with "10", which
                    // passes the check.
                    if (!TextUtils.isEmpty(edit.toString()) && Integer.parseInt(edit.toString()) > binding.getTemplateQuestion().totalCount) {
                        binding.editFirst.setText("" + binding.getTemplateQuestion().totalCount);
                    }
                }
            });
            binding.editFirst.setTag(Boolean.TRUE);
            binding.editFirst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Same "0" and empty swap as the score field, applied to the question
                        // count.
                        if (TextUtils.isEmpty(binding.getTemplateQuestion().getCountDesc())) {
                            binding.getTemplateQuestion().setCountDesc("0");
                        }
                    } else {
                        if ("0".equals(binding.getTemplateQuestion().getCountDesc()))
                            binding.getTemplateQuestion().setCountDesc("");
                    }
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mLayoutId;

        // The item view type keeps the adapter's default layout; only the add row swaps layouts.
        if (viewType == TYPE_ADD) layoutId = R.layout.view_template_add;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mInflater,
                layoutId, parent, false);
        // Only the item view type records the margin, because bind applies it to data rows only.
        if (viewType == TYPE_ITEM)
            itemTopMargin = ((RecyclerView.LayoutParams) viewDataBinding.getRoot().getLayoutParams()).topMargin;
        BaseViewHolder baseViewHolder = new BaseViewHolder(viewDataBinding.getRoot());
        baseViewHolder.setBinding(viewDataBinding);
        return baseViewHolder;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both the add row and each delete button, told apart by view id.
            switch (v.getId()) {
                case R.id.tv_add:
                    showAddTypeDialog();
                    break;
                case R.id.tv_delete:
                    TemplateQuestion itemData = (TemplateQuestion) v.getTag();
                    // Removes the row by object match, using the tag set during bind.
                    mDataList.remove(itemData);
                    notifyDataSetChanged();
                    // The removed row still has the callback registered, so firing id 17 on it
                    // makes the owner recount totals without that row.
                    itemData.notifyPropertyChanged(17);
                    break;
            }
        }
    };

    /**
     * 新增题型
     */
    private void showAddTypeDialog() {
        List<TemplateQuestion> totalTemplateQuestion = new ArrayList<>();
        for (QuestionTypeBean questionTypeBean : typeBeans) {
            // Candidates start with zero count and zero score, so an added row begins blank.
            TemplateQuestion templateQuestion = new TemplateQuestion(questionTypeBean.getName(), questionTypeBean.getTypeId(), 0, 0.0);
            totalTemplateQuestion.add(templateQuestion);
        }
        int typeSize = totalTemplateQuestion.size() - mDataList.size();
        if (typeSize < 0) {
            ToastHelper.show(mContext, "没有更多题型啦");
            return;
        }

        // The array is sized from the count difference, and its slots are then filled from the
        // first entries of the filtered options.
        final String[] items = new String[typeSize];

        List<TemplateQuestion> options = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mDataList)) {
            Map<String, TemplateQuestion> map = new HashMap<>(mDataList.size());
            List<TemplateQuestion> filteredData = new ArrayList<>(typeSize);
            for (TemplateQuestion templateQuestion : mDataList) {
                map.put(templateQuestion.type_id, templateQuestion);
            }
            for (TemplateQuestion templateQuestion : totalTemplateQuestion) {
                if (map.get(templateQuestion.type_id) == null) {
                    filteredData.add(templateQuestion);
                }
            }
            options = filteredData;
        } else {
            options = totalTemplateQuestion;
        }

        for (int i = 0; i < items.length; i++) {
            items[i] = options.get(i).type_alias;
        }
        if (items.length > 0) {
            final List<TemplateQuestion> option = options;
            DialogFactory.openSimpleListDialog((Activity) mContext, "请选择新增题型",
                    items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TemplateQuestion itemData = option.get(which);
                            TemplateQuestion newOne = new TemplateQuestion();
                            newOne.type_id = itemData.type_id;
                            newOne.type_alias = itemData.type_alias;
                            newOne.totalCount = itemData.totalCount;
                            // totalCount is first copied from the candidate and then replaced by
                            // the matching per-type count, if one exists.
                            assignTotalCount(newOne, typeCounts);
                            //新增加的类目添加数据改变监听
                            newOne.addOnPropertyChangedCallback(changeCallback);
                            mDataList.add(newOne);
                            notifyDataSetChanged();
                            newOne.notifyPropertyChanged(17);
                            dialog.dismiss();
                        }
                    }, "");
        } else {
            ToastHelper.show(mContext, "没有更多题型啦");
        }
    }
}
