/*
 * Drives a RecyclerView of question types: each row shows a type name, the available totals under
 * keys "1", "3" and "5", and three editable counts of how many of each to pick. Binding writes the
 * stored picks into the fields before it attaches fresh TextWatchers, so filling a row records
 * nothing. While the adapter is enabled, each watcher clears non-numeric text, strips a leading
 * zero, clamps the number against that key's total, stores it in the row's chooseTotal map and
 * then calls the refresh listener. The delete icon passes its row position to the click listener
 * and then calls refresh; only the four-argument constructor sets either listener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.SmartQuestionTypeCount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionTypeAdapter extends RecyclerView.Adapter<QuestionTypeAdapter.QuestionTypeViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; the watchers read and replace entries in this same list by
     * their bound position.
     */
    private List<SmartQuestionTypeCount> datas;
    private OnQuestionClickListener clickListener;
    private OnRefreshListener refreshListener;
    /**
     * While false, every text watcher returns at once, so field changes, including ones made in
     * code, leave the data untouched and trigger no refresh.
     */
    private boolean enabled = true;

    public QuestionTypeAdapter(Context context, List<SmartQuestionTypeCount> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<SmartQuestionTypeCount> datas) {
        this.datas = datas;
        // Rebinds every row, which rewrites the count fields from the new list and replaces each
        // holder's watchers.
        this.notifyDataSetChanged();
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Numeric check: parsing as a long succeeds only for whole numbers
    public boolean isNumeric(String str){
        try{
            // Long.valueOf throws NumberFormatException on empty text, embedded spaces or a value
            // beyond the long range, so each of those counts as not numeric.
            Long.valueOf(str);
            return true;
        }catch(Exception e){
            return false;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final QuestionTypeViewHolder holder, final int position) {
        // Captured by the watchers below; they read totals from this object but re-fetch the list
        // entry before storing.
        final SmartQuestionTypeCount data = datas.get(position);
        holder.questionType.setText("" + data.getTypeName());
        Map<String, Long> chooseCount = data.getChooseTotal();
        Map<String, Long> allCount = data.getTotal();
        // With no totals map, the three total labels are not set.
        if (allCount != null) {
            // Keys "1", "3" and "5" feed the easy, general and hard columns, in that order; the
            // same keys index the chosen counts.
            long easyTotal = allCount.get("1");
            long generalTotal = allCount.get("3");
            long hardTotal = allCount.get("5");
            holder.easyTotal.setText(easyTotal + "题");
            holder.generalTotal.setText(generalTotal + "题");
            holder.hardTotal.setText(hardTotal + "题");
        }
        //删除条目
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured at bind time; this adapter removes
                // nothing itself, and refresh runs right after.
                clickListener.onClick(position);
                refreshListener.onRefresh();
            }
        });
        // Detach the watchers from the row this holder showed before, ahead of setting the counts,
        // so each field has one watcher, bound to this row's data and position.
        if (holder.easyTextWatcher != null) {
            holder.easyCount.removeTextChangedListener(holder.easyTextWatcher);
        }
        if (holder.generalTextWatcher != null) {
            holder.generalCount.removeTextChangedListener(holder.generalTextWatcher);
        }
        if (holder.hardTextWatcher != null) {
            holder.hardCount.removeTextChangedListener(holder.hardTextWatcher);
        }
        // A null or empty picks map shows 0 in all three fields, and so does any single missing
        // key below.
        if (null != chooseCount && !chooseCount.isEmpty()) {
            Long easyCount = chooseCount.get("1");
            Long generalCount = chooseCount.get("3");
            Long hardCount = chooseCount.get("5");
            holder.easyCount.setText(null != easyCount ? "" + easyCount : "0");
            holder.generalCount.setText(null != generalCount ? "" + generalCount : "0");
            holder.hardCount.setText(null != hardCount ? "" + hardCount : "0");
        } else {
            holder.easyCount.setText("0");
            holder.generalCount.setText("0");
            holder.hardCount.setText("0");
        }
        // Validates and stores the easy count under key "1". Setting the field's text inside this
        // method calls it again, so a corrected value passes through a second time before it
        // settles.
        holder.easyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position check skips writes when the list has shrunk since this row was
                // bound, so set() never reaches a missing index.
                if (isEnabled() && position < datas.size()) {
                    // Text that is not a whole number is cleared. The clear re-runs this method with
                    // empty text, which records 0.
                    if (!isNumeric(editable.toString().trim()) && editable.toString().trim().length() > 0) {
                        holder.easyCount.setText("");
                        return;
                    }
                    String editStr = "";
                    Map<String, Long> allCount = data.getTotal();
                    // Clamping needs non-empty text and a totals map; if the key has no total, the
                    // typed value is stored as it is.
                    if (!TextUtils.isEmpty(editable.toString().trim()) && null!= allCount) {
                        Long easyTotal = allCount.get("1");
                        if (null!= easyTotal) {
                            if (editable.toString().trim().length() > 1) {
                                // A leading zero is dropped and the rest is written back, which
                                // checks it again. With total 3, "05" becomes "5", the next pass
                                // clamps "5" to "3" with a toast, and the third pass finds "3" in
                                // range and stops.
                                if (editable.toString().trim().substring(0, 1).equals("0")) {
                                    editStr = editable.toString().trim().substring(1);
                                } else {
                                    // Between the total and 100 the value is clamped to the total;
                                    // above 100 it becomes the smaller of the total and 100. With
                                    // total 8, "50" and "150" both become "8".
                                    if (Long.valueOf(editable.toString().trim()) > easyTotal && Long.valueOf(editable.toString().trim()) <= 100L) {
                                        editStr = easyTotal + "";
                                        Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                    } else if (Long.valueOf(editable.toString().trim()) > 100L) {
                                        editStr = easyTotal < 100L ? easyTotal + "" : "100";
                                        Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A single digit is only compared with the total: with total 3,
                                // "7" becomes "3".
                                if (Long.valueOf(editable.toString().trim()) > easyTotal) {
                                    editStr = easyTotal + "";
                                    Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    // An existing map is updated in place; a new one is created only when the row
                    // has none yet.
                    Map<String, Long> chooseCount = data.getChooseTotal();
                    if (null == chooseCount) {
                        chooseCount = new HashMap<>();
                    }
                    // With no correction, the typed text is stored, and empty text is stored as 0.
                    if (TextUtils.isEmpty(editStr)) {
                        chooseCount.put("1", TextUtils.isEmpty(editable.toString().trim()) ? 0L : Long.valueOf(editable.toString().trim()));
                    } else {
                        chooseCount.put("1", Long.valueOf(editStr));
                    }
                    // Writes go through the current list entry at this position, and set() puts it
                    // back in the same slot.
                    SmartQuestionTypeCount data = datas.get(position);
                    data.setChooseTotal(chooseCount);
                    datas.set(position, data);
                    // Only a corrected value is written back; doing so re-enters this watcher, and
                    // the cursor moves to the end of the new text.
                    if (!TextUtils.isEmpty(editStr)) {
                        holder.easyCount.setText(editStr);
                        holder.easyCount.setSelection(editStr.length());
                    }
                    // Refresh runs on every stored change, including the passes triggered by the
                    // write-back above.
                    refreshListener.onRefresh();
                }
            }
        };
        holder.easyCount.addTextChangedListener(holder.easyTextWatcher);

        // Mirrors the easy watcher for the general field, reading and storing key "3".
        holder.generalTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEnabled() && position < datas.size()) {
                    if (!isNumeric(editable.toString().trim()) && editable.toString().trim().length() > 0) {
                        holder.generalCount.setText("");
                        return;
                    }
                    String editStr = "";
                    Map<String, Long> allCount = data.getTotal();
                    if (!TextUtils.isEmpty(editable.toString().trim()) && null!= allCount) {
                        Long easyTotal = allCount.get("3");
                        if (null!= easyTotal) {
                            if (editable.toString().trim().length() > 1) {
                                if (editable.toString().trim().substring(0, 1).equals("0")) {
                                    editStr = editable.toString().trim().substring(1);
                                } else {
                                    if (Long.valueOf(editable.toString().trim()) > easyTotal && Long.valueOf(editable.toString().trim()) <= 100L) {
                                        editStr = easyTotal + "";
                                        Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                    } else if (Long.valueOf(editable.toString().trim()) > 100L) {
                                        editStr = easyTotal < 100L ? easyTotal + "" : "100";
                                        Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (Long.valueOf(editable.toString().trim()) > easyTotal) {
                                    editStr = easyTotal + "";
                                    Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    Map<String, Long> chooseCount = data.getChooseTotal();
                    if (null == chooseCount) {
                        chooseCount = new HashMap<>();
                    }
                    if (TextUtils.isEmpty(editStr)) {
                        chooseCount.put("3", TextUtils.isEmpty(editable.toString().trim()) ? 0L : Long.valueOf(editable.toString().trim()));
                    } else {
                        chooseCount.put("3", Long.valueOf(editStr));
                    }
                    SmartQuestionTypeCount data = datas.get(position);
                    data.setChooseTotal(chooseCount);
                    datas.set(position, data);
                    if (!TextUtils.isEmpty(editStr)) {
                        holder.generalCount.setText(editStr);
                        holder.generalCount.setSelection(editStr.length());
                    }
                    refreshListener.onRefresh();
                }
            }
        };
        holder.generalCount.addTextChangedListener(holder.generalTextWatcher);

        // Same rules as the easy field, applied to key "5".
        holder.hardTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEnabled() && position < datas.size()) {
                    if (!isNumeric(editable.toString().trim()) && editable.toString().trim().length() > 0) {
                        holder.hardCount.setText("");
                        return;
                    }
                    String editStr = "";
                    Map<String, Long> allCount = data.getTotal();
                    if (!TextUtils.isEmpty(editable.toString().trim()) && null!= allCount) {
                        Long easyTotal = allCount.get("5");
                        if (null!= easyTotal) {
                            if (editable.toString().trim().length() > 1) {
                                if (editable.toString().trim().substring(0, 1).equals("0")) {
                                    editStr = editable.toString().trim().substring(1);
                                } else {
                                    if (Long.valueOf(editable.toString().trim()) > easyTotal && Long.valueOf(editable.toString().trim()) <= 100L) {
                                        editStr = easyTotal + "";
                                        Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                    } else if (Long.valueOf(editable.toString().trim()) > 100L) {
                                        // Values above 100 clamp to the smaller of the total and
                                        // 100. With total 8, "150" becomes "8".
                                        editStr = easyTotal < 100L ? easyTotal + "" : "100";
                                        Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (Long.valueOf(editable.toString().trim()) > easyTotal) {
                                    editStr = easyTotal + "";
                                    Toast.makeText(context, "输入最大值为" + editStr, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    Map<String, Long> chooseCount = data.getChooseTotal();
                    if (null == chooseCount) {
                        chooseCount = new HashMap<>();
                    }
                    if (TextUtils.isEmpty(editStr)) {
                        chooseCount.put("5", TextUtils.isEmpty(editable.toString().trim()) ? 0L : Long.valueOf(editable.toString().trim()));
                    } else {
                        chooseCount.put("5", Long.valueOf(editStr));
                    }
                    SmartQuestionTypeCount data = datas.get(position);
                    data.setChooseTotal(chooseCount);
                    datas.set(position, data);
                    if (!TextUtils.isEmpty(editStr)) {
                        holder.hardCount.setText(editStr);
                        holder.hardCount.setSelection(holder.hardCount.getText().toString().trim().length());
                    }
                    refreshListener.onRefresh();
                }
            }
        };
        holder.hardCount.addTextChangedListener(holder.hardTextWatcher);

        // Focusing a field selects its text, so typing replaces the shown count instead of adding
        // to it; without this, typing 5 into "0" would give "05".
        holder.easyCount.setSelectAllOnFocus(true);
        holder.generalCount.setSelectAllOnFocus(true);
        holder.hardCount.setSelectAllOnFocus(true);
    }

    @NonNull
    @Override
    public QuestionTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        return new QuestionTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_smart_question_item, viewGroup, false));
    }

    /**
     * Holds the row's views plus the watchers now attached to its three fields, kept so the next
     * bind can remove them.
     */
    public class QuestionTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView questionType;
        public TextView easyTotal;
        public TextView generalTotal;
        public TextView hardTotal;
        public EditText easyCount;
        public EditText generalCount;
        public EditText hardCount;
        public ImageView deleteButton;
        public TextWatcher easyTextWatcher;
        public TextWatcher generalTextWatcher;
        public TextWatcher hardTextWatcher;

        public QuestionTypeViewHolder(View itemView) {
            super(itemView);
            questionType = itemView.findViewById(R.id.question_type);
            easyTotal = itemView.findViewById(R.id.easy_total_count);
            generalTotal = itemView.findViewById(R.id.general_total_count);
            hardTotal = itemView.findViewById(R.id.hard_total_count);
            easyCount = itemView.findViewById(R.id.easy_count);
            generalCount = itemView.findViewById(R.id.geneal_count);
            hardCount = itemView.findViewById(R.id.hard_count);
            deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Only this constructor sets the click and refresh listeners that the delete icon and every
     * stored edit call.
     */
    public QuestionTypeAdapter(Context context, List<SmartQuestionTypeCount> datas, OnQuestionClickListener clickListener, OnRefreshListener refreshListener) {
        this.context = context;
        this.datas = datas;
        this.clickListener = clickListener;
        this.refreshListener = refreshListener;
    }

    /**
     * Receives the position of the row whose delete icon was tapped; removing the item is left to
     * the implementer.
     */
    public interface OnQuestionClickListener {
        void onClick(int position);
    }

    /**
     * Called after each delete tap and each stored count change, so the host can recompute
     * anything that depends on the picks.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
