package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Entry point for the media picker, bound to an Activity or a Fragment.
 */
public final class Picker {

    /**
     * Weak references keep the picker from holding a finished Activity or Fragment in memory.
     */
    private final WeakReference<Activity> activityRef;

    private final WeakReference<Fragment> fragmentRef;

    private Picker(Activity activity) {
        this(activity, null);
    }

    private Picker(Fragment fragment) {
        // The Activity is read once, here. A Fragment not yet attached gives a null Activity.
        this(fragment.getActivity(), fragment);
    }

    private Picker(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Creates a picker bound to an Activity.
     *
     * @param activity Activity instance.
     * @return Picker instance.
     */
    public static Picker fromActivity(Activity activity) {
        return new Picker(activity);
    }

    /**
     * Creates a picker bound to a Fragment and its Activity.
     *
     * @param fragment Fragment instance.
     * @return Picker instance.
     */
    public static Picker fromFragment(Fragment fragment) {
        return new Picker(fragment);
    }

    /**
     * Obtain user selected media' {@link android.net.Uri} list from a result Intent.
     *
     * @param intent result Intent.
     * @return User selected media' {@link android.net.Uri} list.
     */
    public static List<Uri> obtainSelection(Intent intent) {
        // These extra keys must match the ones the selection screen writes. Intent returns null
        // when the extra is absent.
        return intent.getParcelableArrayListExtra("extra_result_selection");
    }

    /**
     * Obtain user selected media path list from a result Intent.
     *
     * @param intent result Intent.
     * @return User selected media path list.
     */
    public static List<String> obtainSelectionPaths(Intent intent) {
        return intent.getStringArrayListExtra("extra_result_selection_path");
    }

    /**
     * If user is checking the original option.
     *
     * @param intent result Intent.
     * @return Original option is checked.
     */
    public static boolean isOriginalEnabled(Intent intent) {
        // False when the extra is absent.
        return intent.getBooleanExtra("extra_result_original_enable", false);
    }

    /**
     * Build a {@link SelectionCreator} to chain your options for Matisse.
     *
     * @param mimeTypes MIME type set you want to pick from.
     * @return SelectionCreator to build selection options.
     * @see SelectionCreator
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        // Media types are exclusive by default.
        return choose(mimeTypes, true);
    }

    /**
     * Build a {@link SelectionCreator} to chain your options for Matisse.
     *
     * @param mimeTypes MIME type set you want to pick from.
     * @return SelectionCreator to build selection options.
     * @see SelectionCreator
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    /**
     * May return null once the Activity has been collected.
     */
    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    public Fragment getFragment() {
        if (null != fragmentRef) {
            return fragmentRef.get();
        }
        return null;
    }
}
