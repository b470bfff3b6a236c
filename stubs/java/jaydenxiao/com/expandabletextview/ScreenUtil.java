// Stand-in for the screen-size helper bundled with ExpandableTextView (jaydenxiao, not served by Maven Central).
package jaydenxiao.com.expandabletextview;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
