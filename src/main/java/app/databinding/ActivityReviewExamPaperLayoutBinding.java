/*
 * Holds the views of the activity_review_exam_paper_layout layout: an exam name and three item
 * labels, option labels A to G, and two MyListView lists. It also holds two
 * SyncHorizontalScrollView instances, a ScrollView and a RelativeLayout for content, a DrawView
 * board, a no-data layout and a SmartRefreshLayout. Seven of the TextViews have a second name
 * whose wording does not match the first. Each pair is assigned from one constructor argument, so
 * both names refer to one view. Inflation and binding go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with this layout id, with DataBindingUtil.getDefaultComponent() filled
 * in where no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.view.complextable.widget.MyListView;
import com.view.complextable.widget.SyncHorizontalScrollView;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityReviewExamPaperLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyListView answerList;

    @NonNull
    public final SyncHorizontalScrollView answserScroll;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final DrawView drawBoard;

    @NonNull
    public final TextView examName;

    @NonNull
    public final TextView firstItem;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final TextView optionA;

    @NonNull
    public final TextView optionB;

    @NonNull
    public final TextView optionC;

    /**
     * optionD through optionG have no second name; only optionA, optionB and optionC do.
     */
    @NonNull
    public final TextView optionD;

    @NonNull
    public final TextView optionE;

    @NonNull
    public final TextView optionF;

    @NonNull
    public final TextView optionG;

    @NonNull
    public final MyListView quListStu;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SyncHorizontalScrollView scoreTitle;

    @NonNull
    public final TextView secondItem;

    @NonNull
    public final TextView thirdItem;

    /** The same view as firstItem, under the name its screen reads. */
    @NonNull
    public final TextView fifthLabel;
    /** The same view as secondItem, under the name its screen reads. */
    @NonNull
    public final TextView firstLabel;
    /** The same view as thirdItem, under the name its screen reads. */
    @NonNull
    public final TextView secondLabel;
    /** The same view as examName, under the name its screen reads. */
    @NonNull
    public final TextView seventhLabel;
    /** The same view as optionA, under the name its screen reads. */
    @NonNull
    public final TextView subtitleText;
    /** The same view as optionB, under the name its screen reads. */
    @NonNull
    public final TextView thirdLabel;
    /** The same view as optionC, under the name its screen reads. */
    @NonNull
    public final TextView titleText;







    /**
     * The arguments arrive in an order unrelated to the field declarations, mixing items, options,
     * lists and layouts. Eleven of them are TextView, so most misorderings among those still
     * compile.
     */
    public ActivityReviewExamPaperLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView firstItem, TextView secondItem,
        SyncHorizontalScrollView answserScroll, TextView thirdItem, TextView examName,
        DrawView drawBoard, MyListView answerList, RelativeLayout contentLayout, TextView optionA,
        TextView optionB, ScrollView contentScroll, MyListView quListStu,
        LinearLayout layoutNoData, SmartRefreshLayout refreshLayout, TextView optionC,
        TextView optionD, SyncHorizontalScrollView scoreTitle, TextView optionE, TextView optionF,
        TextView optionG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        // The aliases follow no position rule: fifthLabel is firstItem, firstLabel is secondItem
        // and secondLabel is thirdItem. Code that uses the label names must be read against this
        // mapping, not against the numbers in the names.
        this.fifthLabel = firstItem;
        this.secondItem = secondItem;
        this.firstLabel = secondItem;
        this.answserScroll = answserScroll;
        this.thirdItem = thirdItem;
        this.secondLabel = thirdItem;
        this.examName = examName;
        this.seventhLabel = examName;
        this.drawBoard = drawBoard;
        this.answerList = answerList;
        this.contentLayout = contentLayout;
        this.optionA = optionA;
        this.subtitleText = optionA;
        this.optionB = optionB;
        this.thirdLabel = optionB;
        this.contentScroll = contentScroll;
        this.quListStu = quListStu;
        this.layoutNoData = layoutNoData;
        this.refreshLayout = refreshLayout;
        this.optionC = optionC;
        // titleText is the optionC view, not a header; setting text through either field changes
        // the same widget.
        this.titleText = optionC;
        this.optionD = optionD;
        this.scoreTitle = scoreTitle;
        this.optionE = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
    }

    @NonNull
    public static ActivityReviewExamPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated (inflater, component) form, so the returned root is always
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewExamPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReviewExamPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot to inflateInternal unchanged, so a non-null root with true
        // adds the inflated tree to that parent.
        return ViewDataBinding.<ActivityReviewExamPaperLayoutBinding>inflateInternal(inflater, R.layout.activity_review_exam_paper_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReviewExamPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a binding whose root view has no parent yet.
        return ViewDataBinding.<ActivityReviewExamPaperLayoutBinding>inflateInternal(inflater, R.layout.activity_review_exam_paper_layout, null, false, component);
    }

    public static ActivityReviewExamPaperLayoutBinding bind(@NonNull View view) {
        // Supplies the default component and defers to the two-argument bind, which casts the
        // generic result to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReviewExamPaperLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityReviewExamPaperLayoutBinding)bind(component, view, R.layout.activity_review_exam_paper_layout);
    }
}
