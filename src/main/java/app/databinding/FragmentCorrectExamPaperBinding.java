/*
 * Holds the views of the fragment_correct_exam_paper layout, which include the record view, pager,
 * score, time and page texts. Static factories inflate that layout or bind to an existing view of
 * it. Five views are also exposed under a second field name, and three further TextViews arrive as
 * separate constructor arguments. All factory overloads share R.layout.fragment_correct_exam_paper
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.view.MP3RecordView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentCorrectExamPaperBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flOverlay;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrev;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MP3RecordView recordView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager viewPager;

    /** The same view as recyclerView, under the name its screen reads. */
    @NonNull
    public final RecyclerView answerFiles;
    /** The same view as btnSubmit, under the name its screen reads. */
    @NonNull
    public final Button answerPanel;
    /** The same view as tvScore, under the name its screen reads. */
    @NonNull
    public final TextView answerText;
    /** The same view as tvTime, under the name its screen reads. */
    @NonNull
    public final TextView correctPanel;
    /** The same view as tvPage, under the name its screen reads. */
    @NonNull
    public final TextView playAudio;
    /**
     * One of three TextViews passed after recordView. Each is stored only under its own name.
     */
    @NonNull
    public final android.widget.TextView playVideo;
    @NonNull
    public final android.widget.TextView questionTitle;
    @NonNull
    public final android.widget.TextView studentLabel;








    /**
     * Parameters run in layout order from viewPager to recordView, followed by the three extra
     * TextViews. A subclass must pass them in exactly this order, because each field takes the
     * argument at its position.
     */
    public FragmentCorrectExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , LinearLayout llContent
        , FrameLayout flContainer
        , FrameLayout flOverlay
        , ImageView ivPrev
        , ImageView ivNext
        , Button btnSubmit
        , RecyclerView recyclerView
        , ScrollView scrollView
        , TextView tvScore
        , TextView tvTime
        , TextView tvPage
        , MP3RecordView recordView
    ,
      android.widget.TextView playVideo,
      android.widget.TextView questionTitle,
      android.widget.TextView studentLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    // The three extra TextViews are stored first. Order has no effect because every statement is a
    // separate final assignment.
    this.studentLabel = studentLabel;
    this.questionTitle = questionTitle;
    this.playVideo = playVideo;
        this.viewPager = viewPager;
        this.llContent = llContent;
        this.flContainer = flContainer;
        this.flOverlay = flOverlay;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.btnSubmit = btnSubmit;
        // btnSubmit's argument is written to two fields. The same pairing happens for
        // recyclerView, tvScore, tvTime and tvPage, so changing one constructor argument changes
        // both names.
        this.answerPanel = btnSubmit;
        this.recyclerView = recyclerView;
        this.answerFiles = recyclerView;
        this.scrollView = scrollView;
        this.tvScore = tvScore;
        this.answerText = tvScore;
        this.tvTime = tvTime;
        this.correctPanel = tvTime;
        this.tvPage = tvPage;
        this.playAudio = tvPage;
        this.recordView = recordView;
    }

    @Deprecated
    @NonNull
    public static FragmentCorrectExamPaperBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent. The caller then adds the root to the fragment's
        // container.
        return (FragmentCorrectExamPaperBinding)inflateInternal(inflater, R.layout.fragment_correct_exam_paper, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentCorrectExamPaperBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. The cast assumes the binding created for
        // that layout is of this type.
        return (FragmentCorrectExamPaperBinding)bind(bindingComponent, view, R.layout.fragment_correct_exam_paper);
    }

    public static FragmentCorrectExamPaperBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCorrectExamPaperBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null for the view to be added to it.
        return (FragmentCorrectExamPaperBinding)inflateInternal(inflater, R.layout.fragment_correct_exam_paper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCorrectExamPaperBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards the same three arguments.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCorrectExamPaperBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
}
