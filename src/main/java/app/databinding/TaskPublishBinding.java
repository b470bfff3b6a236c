/*
 * Wraps a task-publishing form on a FrameLayout root: edit texts, radio buttons and a radio group,
 * image views and buttons, three RecyclerViews, a horizontal scroll view and a recording view. The
 * constructor runs mapBindings over thirty-five id mappings, casts each found view to its widget
 * type and passes all of them to the superclass. Beyond that wiring, the class keeps only a dirty
 * flag, which invalidateAll sets, hasPendingBindings reads and executeBindings clears without
 * binding any value.
 */
package app.databinding;

import android.view.View;

import com.view.MP3RecordView;
import com.zaltano.smartscool.k12_teacher.R;

public class TaskPublishBinding extends PublishJobFreeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 35, each used once; the ids from option_one onward (slots 27 to 35)
     * fill the last nine constructor arguments in slot order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_name, 1);
        sViewsWithIds.put(R.id.remarks, 2);
        sViewsWithIds.put(R.id.group_class_time, 3);
        sViewsWithIds.put(R.id.rb_100, 4);
        sViewsWithIds.put(R.id.rb_120, 5);
        sViewsWithIds.put(R.id.rb_150, 6);
        sViewsWithIds.put(R.id.score, 7);
        sViewsWithIds.put(R.id.add_pic, 8);
        sViewsWithIds.put(R.id.add_file, 9);
        sViewsWithIds.put(R.id.add_video, 10);
        sViewsWithIds.put(R.id.add_record, 11);
        sViewsWithIds.put(R.id.hsv, 12);
        sViewsWithIds.put(R.id.publish_pic_list, 13);
        sViewsWithIds.put(R.id.iv_play_video_publish, 14);
        sViewsWithIds.put(R.id.delete_video_publish, 15);
        sViewsWithIds.put(R.id.iv_play_publish_record, 16);
        sViewsWithIds.put(R.id.delete_record_publish, 17);
        sViewsWithIds.put(R.id.rl_file_layout, 18);
        sViewsWithIds.put(R.id.add_answer_pic, 19);
        sViewsWithIds.put(R.id.add_answer_file, 20);
        sViewsWithIds.put(R.id.rl_answer_pic_layout, 21);
        sViewsWithIds.put(R.id.btn_preview, 22);
        sViewsWithIds.put(R.id.btn_publish, 23);
        sViewsWithIds.put(R.id.view_record, 24);
        sViewsWithIds.put(R.id.press_record_layout, 25);
        sViewsWithIds.put(R.id.press_record, 26);
        sViewsWithIds.put(R.id.option_one, 27);
        sViewsWithIds.put(R.id.option_three, 28);
        sViewsWithIds.put(R.id.option_two, 29);
        sViewsWithIds.put(R.id.preview_button, 30);
        sViewsWithIds.put(R.id.publish_button, 31);
        sViewsWithIds.put(R.id.remarks_input, 32);
        sViewsWithIds.put(R.id.save_button, 33);
        sViewsWithIds.put(R.id.score_input, 34);
        sViewsWithIds.put(R.id.title_input, 35);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;

    public TaskPublishBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 36 slots: slot 0 for the root and 35 mapped views. Adding an id at slot 36 would require
        // raising this count to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TaskPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, which at the start differs from slot order: slot 20
        // (add_answer_file) comes first, then 19, 9, 8, 11 and 10. A view whose id is absent from
        // the inflated layout reaches the superclass as null, because casting null never throws; a
        // view of the wrong class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (MP3RecordView) bindings[24]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[35]
            );
        // The root is kept only in this class's own field; its tag is cleared, then setRootTag
        // records this binding on root.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // Returns true for any id without storing the value, so setting a variable neither
            // changes a view nor marks the binding dirty.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed above is 0), so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; the views keep whatever values the
            // layout or other code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
