// Stand-in for ExpandableTextView (jaydenxiao ExpandableTextView, not served by Maven Central): a text that
// shows a few lines and a "展开"/"收起" toggle that expands it to its full length and back.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    /**
     * The collapsed height is fixed here at three lines, and the AttributeSet goes only to
     * LinearLayout, so none of the library's XML settings are read.
     */
    private static final int COLLAPSED_LINES = 3;

    private final TextView content;
    private final TextView toggle;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setMaxLines(COLLAPSED_LINES);
        content.setEllipsize(TextUtils.TruncateAt.END);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle = new TextView(context);
        toggle.setGravity(Gravity.END);
        toggle.setText("展开");
        toggle.setOnClickListener(v -> setExpanded(!expanded));
        addView(toggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expanded ? "收起" : "展开");
    }

    public void setText(CharSequence text) {
        content.setText(text);
        setExpanded(false);
        content.post(() -> toggle.setVisibility(content.getLineCount() > COLLAPSED_LINES || expanded ? VISIBLE : GONE));
    }

    public CharSequence getText() {
        return content.getText();
    }
}
