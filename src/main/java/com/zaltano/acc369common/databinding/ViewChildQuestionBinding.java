/*
 * Binds the layout of a child-question screen, holding final references to its eleven views. These
 * include a scroll view, a question container, a record button inside its own layout, and two
 * custom widgets. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then call bind. bind looks up ten of the views by id in a fixed
 * order and fails on the first one missing. The eleventh view, rlChildQuestion, is the root
 * FrameLayout itself, which is also what getRoot returns.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.AiVerticalBarView;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CorrectViews;

/**
 * A view binding class for the layout <code>view_child_question.xml</code>.
 */
public final class ViewChildQuestionBinding implements ViewBinding {
    //VIEWS
    @NonNull
    public final TextView barTitle;
    /**
     * The type is AiVerticalBarView, exactly as the layout declares it. bind casts the found view
     * to this class.
     */
    @NonNull
    public final AiVerticalBarView barView;
    @NonNull
    public final TextView clearChild;
    /**
     * Typed as CorrectViews. The cast in bind fails if the layout places a different class under
     * this id.
     */
    @NonNull
    public final CorrectViews correctviews;
    @NonNull
    public final LinearLayout llQuestionContainer;
    @NonNull
    public final Button pressRecord;
    @NonNull
    public final LinearLayout pressRecordLayout;
    /**
     * Holds the same object as mRootView and getRoot.
     */
    @NonNull
    public final FrameLayout rlChildQuestion;
    @NonNull
    public final NestedScrollView scrollViewMain;
    @NonNull
    public final TextView sourceType;
    @NonNull
    public final TextView tvPaperTitleType;
    //LAYOUT ROOT
    @NonNull
    private final FrameLayout mRootView;

    //CONSTRUCTOR
    private ViewChildQuestionBinding(@NonNull FrameLayout mRootView, @NonNull TextView barTitle, @NonNull AiVerticalBarView barView,
                                     @NonNull TextView clearChild, @NonNull CorrectViews correctviews,
                                     @NonNull LinearLayout llQuestionContainer, @NonNull Button pressRecord,
                                     @NonNull LinearLayout pressRecordLayout, @NonNull FrameLayout rlChildQuestion,
                                     @NonNull NestedScrollView scrollViewMain, @NonNull TextView sourceType,
                                     @NonNull TextView tvPaperTitleType) {
        // Each parameter is assigned to the field of the same name. Only the order of arguments in
        // bind ties each view to its field, so the two lists must stay aligned.
        this.mRootView = mRootView;
        this.barTitle = barTitle;
        this.barView = barView;
        this.clearChild = clearChild;
        this.correctviews = correctviews;
        this.llQuestionContainer = llQuestionContainer;
        this.pressRecord = pressRecord;
        this.pressRecordLayout = pressRecordLayout;
        this.rlChildQuestion = rlChildQuestion;
        this.scrollViewMain = scrollViewMain;
        this.sourceType = sourceType;
        this.tvPaperTitleType = tvPaperTitleType;

    }

    //BIND
    /**
     * Bind Binding Class
     * @param rootView          View on which the class is associated
     * @return ViewChildQuestionBinding     Binding Instance
     */
    @NonNull
    public static ViewChildQuestionBinding bind(@NonNull View rootView)  {
        // Bind id resource to view
        int id;
        // Every lookup follows the same three steps: set id, search the children of rootView, then
        // throw when nothing is found. id is reused so that the error message names the view being
        // sought.
        id = R.id.barTitle;
        TextView barTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (barTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.barView;
        // The view found under barView is cast straight to AiVerticalBarView. A view of another
        // class under that id throws ClassCastException rather than the missing-view error.
        AiVerticalBarView barView = (AiVerticalBarView) ViewBindings.findChildViewById(rootView, id);
        if (barView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.clear_child;
        TextView clearChild = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (clearChild == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.correctviews;
        CorrectViews correctviews = (CorrectViews) ViewBindings.findChildViewById(rootView, id);
        if (correctviews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_question_container;
        LinearLayout llQuestionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llQuestionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.press_record;
        // Cast to Button; a TextView placed under this id in the layout would fail the cast.
        Button pressRecord = (Button) ViewBindings.findChildViewById(rootView, id);
        if (pressRecord == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.press_record_layout;
        LinearLayout pressRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pressRecordLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Not looked up by id: the root is taken as the question container frame. Because this
        // cast sits between the id checks, a non-FrameLayout root fails only after the first seven
        // lookups succeed.
        FrameLayout rlChildQuestion = (FrameLayout) rootView;
        id = R.id.scroll_view_main;
        // The scroll view is found like any other child. findChildViewById searches only below
        // rootView, so the root itself can never match an id.
        NestedScrollView scrollViewMain = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollViewMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sourceType;
        TextView sourceType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sourceType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_paper_title_type;
        // Last of the ten lookups. Reaching the constructor means all ten ids were found under
        // rootView.
        TextView tvPaperTitleType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPaperTitleType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The arguments must keep the constructor's parameter order. rootView fills both the
        // mRootView and rlChildQuestion slots.
        return new ViewChildQuestionBinding((FrameLayout) rootView, barTitle, barView,
                clearChild, correctviews, llQuestionContainer, pressRecord,
                pressRecordLayout, rlChildQuestion, scrollViewMain, sourceType,
                tvPaperTitleType);
    }

    //RETURN ROOT
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root frame, which is the same object as rlChildQuestion.
        return mRootView;
    }

    //INFLATE METHOD 1
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @return ViewChildQuestionBinding     Binding Instance
     */
    @NonNull
    public static ViewChildQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root receives no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    //INFLATE METHOD 2
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @param root              Root View of XML
     * @param attachToRoot      Whether the inflated view is added to `root`
     * @return ViewChildQuestionBinding     Binding Instance
     */
    @NonNull
    public static ViewChildQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always passes false; attaching happens below, so bind runs on the same rootView either
        // way.
        View rootView = inflater.inflate(R.layout.view_child_question, root, false);
        if (attachToRoot) {
            // Runs only when attachToRoot is true and uses the given parent.
            root.addView(rootView);
        }

        // A missing child id makes bind throw, and the exception propagates from this method.
        return bind(rootView);
    }

}
