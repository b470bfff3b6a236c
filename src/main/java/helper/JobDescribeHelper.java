package helper;

import android.app.Activity;

/**
 * The description a teacher wrote for a homework job, kept with the screen that shows the job
 * (AiTaskDetialActivity keeps one per loaded job).
 */
public class JobDescribeHelper {
    private final Activity activity;
    private final String describe;

    public JobDescribeHelper(Activity activity, String describe) {
        this.activity = activity;
        this.describe = describe;
    }
}
