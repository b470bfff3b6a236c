/*
 * Abstract data-binding base for answer_multi_question_situation_fragment. The constructor stores
 * ten views under their layout names, and nine of them again under a second name, so each
 * second-name field is the same object as its partner. Six more views have fields of their own.
 * The bind and inflate overloads add DataBindingUtil's default component when none is given, then
 * go through ViewDataBinding.bind or inflateInternal with this layout id. They cast the result, so
 * the layout's binding must extend this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.widget.AnswerBarView;
import com.zaltano.smartscool.k12_teacher.widget.FormView;
import androidx.databinding.DataBindingUtil;

public abstract class MultiQuestionSituationBinding extends ViewDataBinding {
    @NonNull
    public final AnswerBarView answerBar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Button commit;

    @NonNull
    public final FormView formView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final LinearLayout llQuestion;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /** The same view as answerBar, under the name its screen reads. */
    @NonNull
    public final AnswerBarView answerBarView;
    /** The same view as llContent, under the name its screen reads. */
    @NonNull
    public final LinearLayout answerLayout;
    /** The same view as llOptions, under the name its screen reads. */
    @NonNull
    public final LinearLayout barLayout;
    /** The same view as commit, under the name its screen reads. */
    @NonNull
    public final Button comsume;
    /** The same view as bottomLayout, under the name its screen reads. */
    @NonNull
    public final LinearLayout contentLayout;
    /** The same view as tvTitle, under the name its screen reads. */
    @NonNull
    public final TextView descriptionText;
    /** The same view as llQuestion, under the name its screen reads. */
    @NonNull
    public final LinearLayout llLeftStatistic;
    /** The same view as rvQuestion, under the name its screen reads. */
    @NonNull
    public final RecyclerView recycler;
    /** The same view as tvContent, under the name its screen reads. */
    @NonNull
    public final TextView sumbitCount;
    /**
     * optionsLayout through tvSetRightAnswer each come from their own constructor parameter. They
     * are not aliases of the fields above, even where the names look alike.
     */
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final android.widget.LinearLayout questionLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvSetRightAnswer;















    /**
     * Sixteen views follow _localFieldCount in this order. Each of the first ten fills its
     * layout-name field and, except formView, its second name; the last six fill the separate
     * fields. A subclass must keep this order. For example, tvTitle, tvContent, titleText and
     * tvSetRightAnswer are all TextViews, so mixing them up compiles but binds the wrong views.
     */
    public MultiQuestionSituationBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AnswerBarView answerBar, LinearLayout llContent,
                                            LinearLayout llOptions, LinearLayout bottomLayout, Button commit, FormView formView,
                                            LinearLayout llQuestion, RecyclerView rvQuestion, TextView tvTitle, TextView tvContent,
      android.widget.LinearLayout optionsLayout,
      android.widget.LinearLayout questionLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button submitButton,
      android.widget.TextView titleText,
      android.widget.TextView tvSetRightAnswer) {
        // _localFieldCount is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
    // The six separate fields are set before the pairs. The order does not matter, because each
    // assignment reads only its own parameter.
    this.tvSetRightAnswer = tvSetRightAnswer;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.questionLayout = questionLayout;
    this.optionsLayout = optionsLayout;
        this.answerBar = answerBar;
        // This holds the same reference as answerBar, so a change made to the view through either
        // name shows through both.
        this.answerBarView = answerBar;
        this.llContent = llContent;
        this.answerLayout = llContent;
        this.llOptions = llOptions;
        this.barLayout = llOptions;
        this.bottomLayout = bottomLayout;
        this.contentLayout = bottomLayout;
        this.commit = commit;
        this.comsume = commit;
        // formView is the only one of the first ten views with no second name.
        this.formView = formView;
        this.llQuestion = llQuestion;
        this.llLeftStatistic = llQuestion;
        this.rvQuestion = rvQuestion;
        this.recycler = rvQuestion;
        this.tvTitle = tvTitle;
        this.descriptionText = tvTitle;
        this.tvContent = tvContent;
        this.sumbitCount = tvContent;
    }

    public static MultiQuestionSituationBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiQuestionSituationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for this layout id over the view. The cast fails if that binding is
        // of another class.
        return (MultiQuestionSituationBinding)bind(component, view, R.layout.answer_multi_question_situation_fragment);
    }

    @NonNull 
    public static MultiQuestionSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull 
    public static MultiQuestionSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull 
    public static MultiQuestionSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the binding.
        return (MultiQuestionSituationBinding)inflateInternal(inflater, R.layout.answer_multi_question_situation_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull 
    public static MultiQuestionSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return (MultiQuestionSituationBinding)inflateInternal(inflater, R.layout.answer_multi_question_situation_fragment, null, false, component);
    }
}
