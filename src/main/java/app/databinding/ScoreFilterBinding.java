/*
 * Binds a filter screen: a scroll view of radio groups for subject, class, time range, type,
 * scoring rate and sort, edit fields for custom ranges, a view pager and a submit button, all
 * inside a LinearLayout root. The static table gives each view id a slot, mapBindings fills a
 * 36-slot array in one pass over the tree, and the private constructor hands the slots to the
 * ActivityBuildPaperWeakTrainBinding base. No data is bound: one dirty flag is set on construction
 * and by invalidateAll, and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;

public class ScoreFilterBinding extends ActivityBuildPaperWeakTrainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers are array indexes, not the order the base constructor wants; the
        // constructor below picks each view out by index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view, 1);
        viewsWithIds.put(R.id.ll_content, 2);
        viewsWithIds.put(R.id.rg_subject_mode, 3);
        viewsWithIds.put(R.id.gv_choose_class, 4);
        viewsWithIds.put(R.id.rg_time_range, 5);
        viewsWithIds.put(R.id.time_range_1_week, 6);
        viewsWithIds.put(R.id.time_range_1_month, 7);
        viewsWithIds.put(R.id.time_range_2_month, 8);
        viewsWithIds.put(R.id.time_range_3_month, 9);
        viewsWithIds.put(R.id.ll_time_range, 10);
        viewsWithIds.put(R.id.rb_time_custom, 11);
        viewsWithIds.put(R.id.begin_time, 12);
        viewsWithIds.put(R.id.end_time, 13);
        viewsWithIds.put(R.id.rg_type, 14);
        viewsWithIds.put(R.id.cb_ing, 15);
        viewsWithIds.put(R.id.cb_before, 16);
        viewsWithIds.put(R.id.cb_after, 17);
        viewsWithIds.put(R.id.ll_scoring_rate, 18);
        viewsWithIds.put(R.id.dispatch_target, 19);
        viewsWithIds.put(R.id.rg_scoring_rate, 20);
        viewsWithIds.put(R.id.score_range_1, 21);
        viewsWithIds.put(R.id.score_range_2, 22);
        viewsWithIds.put(R.id.score_range_3, 23);
        viewsWithIds.put(R.id.score_range_4, 24);
        viewsWithIds.put(R.id.rb_score_range_custom, 25);
        viewsWithIds.put(R.id.et_score_range_from, 26);
        viewsWithIds.put(R.id.et_score_range_to, 27);
        viewsWithIds.put(R.id.btn_score_rate, 28);
        viewsWithIds.put(R.id.rg_scoring_sort, 29);
        viewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.up, 30);
        viewsWithIds.put(R.id.down, 31);
        viewsWithIds.put(R.id.gv_test_range, 32);
        viewsWithIds.put(R.id.rd_group, 33);
        viewsWithIds.put(R.id.viewpager, 34);
        viewsWithIds.put(R.id.submit, 35);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ScoreFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root's slot 0 plus slots 1 to 35 filled from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ScoreFilterBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the indexes jump around. The
        // first is slot 12, begin_time, as an EditText, then slot 28, btn_score_rate, as a Button.
        // Each cast must match the view class declared in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (Button) bindings[28]
            , (CheckBox) bindings[17]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[19]
            , (RadioButton) bindings[31]
            , (EditText) bindings[13]
            , (EditText) bindings[26]
            , (EditText) bindings[27]
            , (WrapContentGridView) bindings[4]
            , (WrapContentGridView) bindings[32]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[33]
            , (RadioGroup) bindings[20]
            , (RadioGroup) bindings[29]
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[5]
            , (LinearLayout) bindings[14]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (ScrollView) bindings[1]
            , (Button) bindings[35]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[30]
            , (ViewPager) bindings[34]
            );
        // Slot 0 is the root, which the base does not receive, so it is kept locally.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched; setRootTag then links this binding to root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
