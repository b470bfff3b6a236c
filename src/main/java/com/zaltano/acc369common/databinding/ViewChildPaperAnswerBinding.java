/*
 * Binds the answer layout that shows a child question's correct answer beside the user's own
 * answer, keeping one final reference per view. The inflate overloads inflate the layout
 * unattached, optionally add it to the given parent, and always finish in bind. bind checks four
 * child ids in a fixed order and builds the instance only when all four are present. The root
 * LinearLayout is stored twice, once as llAnswer and once as the value returned by getRoot.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

/**
 * A view binding class for the layout <code>view_child_paper_answer.xml</code>.
 */
public final class ViewChildPaperAnswerBinding implements ViewBinding {
    //VIEWS
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final LinearLayout llChildCorrectAnswer;
    @NonNull
    public final LinearLayout llChildYourAnswer;
    @NonNull
    public final TextView tvChildCorrectAnswer;
    @NonNull
    public final TextView tvChildYourAnswer;
    //LAYOUT ROOT
    @NonNull
    private final LinearLayout mRootView;

    //CONSTRUCTOR
    private ViewChildPaperAnswerBinding(@NonNull LinearLayout mRootView, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llChildCorrectAnswer, @NonNull LinearLayout llChildYourAnswer, @NonNull TextView tvChildCorrectAnswer, @NonNull TextView tvChildYourAnswer) {
        this.mRootView = mRootView;
        this.llAnswer = llAnswer;
        this.llChildCorrectAnswer = llChildCorrectAnswer;
        this.llChildYourAnswer = llChildYourAnswer;
        this.tvChildCorrectAnswer = tvChildCorrectAnswer;
        this.tvChildYourAnswer = tvChildYourAnswer;

    }

    //BIND
    /**
     * Bind Binding Class
     * @param rootView          View on which the class is associated
     * @return ViewChildPaperAnswerBinding     Binding Instance
     */
    @NonNull
    public static ViewChildPaperAnswerBinding bind(@NonNull View rootView)  {
        // Bind id resource to view
        int id;
        // The root itself is the llAnswer view, so it is not searched for by id. A root that is
        // not a LinearLayout throws ClassCastException here.
        LinearLayout llAnswer = (LinearLayout) rootView;
        id = R.id.ll_child_correct_answer;
        // findChildViewById searches the children of rootView for the id. Null means the layout
        // lacks the view.
        LinearLayout llChildCorrectAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llChildCorrectAnswer == null) {
            // The message names the missing id by its resource name. Because the checks run in
            // order, only the first missing view is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ll_child_your_answer;
        LinearLayout llChildYourAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llChildYourAnswer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_child_correct_answer;
        TextView tvChildCorrectAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvChildCorrectAnswer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_child_your_answer;
        TextView tvChildYourAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvChildYourAnswer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The same rootView object fills both the mRootView and llAnswer slots.
        return new ViewChildPaperAnswerBinding((LinearLayout) rootView, llAnswer, llChildCorrectAnswer, llChildYourAnswer, tvChildCorrectAnswer, tvChildYourAnswer);
    }

    //RETURN ROOT
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    //INFLATE METHOD 1
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @return ViewChildPaperAnswerBinding     Binding Instance
     */
    @NonNull
    public static ViewChildPaperAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, and nothing
        // gets attached.
        return inflate(inflater, null, false);
    }

    //INFLATE METHOD 2
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @param root              Root View of XML
     * @param attachToRoot      Whether the inflated view is added to `root`
     * @return ViewChildPaperAnswerBinding     Binding Instance
     */
    @NonNull
    public static ViewChildPaperAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes false so that the inflater never attaches the view itself. The parent is still
        // used to build the layout params the view will carry.
        View rootView = inflater.inflate(R.layout.view_child_paper_answer, root, false);
        if (attachToRoot) {
            // Adding the view here, before bind, means the view is already in the parent when bind
            // runs. bind searches only below rootView, so attaching first does not change what it
            // finds.
            root.addView(rootView);
        }

        // Any missing child id makes bind throw, so this overload throws as well.
        return bind(rootView);
    }

}
