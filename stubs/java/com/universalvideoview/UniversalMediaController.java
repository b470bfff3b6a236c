// Stand-in for UniversalMediaController (com.linsea:universalvideoview, not served by Maven Central): the
// overlay of a UniversalVideoView with a title bar ("title_part") holding a back button ("back_btn"), a
// play/pause button, a fullscreen toggle ("scale_button"), a definition label and a loading indicator
// (ids are the app's ids of those names); show(timeout) shows it for a while.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UniversalMediaController extends FrameLayout {

    private UniversalVideoView player;
    private final LinearLayout titlePart;
    private final TextView title;
    private final LinearLayout controlPart;
    private final ImageButton pauseButton;
    private final ImageButton scaleButton;
    private final TextView definition;
    private final ProgressBar loading;
    private boolean fullscreen;
    private final Runnable hideRunnable = this::hide;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titlePart = new LinearLayout(context);
        titlePart.setId(idOrNew("title_part"));
        titlePart.setBackgroundColor(0x80000000);
        ImageButton back = new ImageButton(context);
        back.setId(idOrNew("back_btn"));
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            if (player != null && fullscreen) {
                player.setFullscreen(false);
            }
        });
        titlePart.addView(back);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        titlePart.addView(title);
        addView(titlePart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // The control bar holds only the play/pause button, the definition label and the
        // fullscreen toggle. Unlike the library's controller, this stub has no seek bar and no
        // elapsed or total time labels, so it cannot show playback progress or let the user seek.
        controlPart = new LinearLayout(context);
        controlPart.setBackgroundColor(0x80000000);
        controlPart.setGravity(Gravity.CENTER_VERTICAL);
        pauseButton = new ImageButton(context);
        pauseButton.setImageResource(android.R.drawable.ic_media_play);
        pauseButton.setOnClickListener(v -> {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
            show(3000);
        });
        controlPart.addView(pauseButton);
        definition = new TextView(context);
        definition.setTextColor(Color.WHITE);
        controlPart.addView(definition, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        scaleButton = new ImageButton(context);
        scaleButton.setId(idOrNew("scale_button"));
        scaleButton.setImageResource(android.R.drawable.ic_menu_crop);
        scaleButton.setOnClickListener(v -> {
            if (player != null) {
                player.setFullscreen(!fullscreen);
            }
        });
        controlPart.addView(scaleButton);
        addView(controlPart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hide();
    }

    /** The app's id of that name (the original layout's ids), or a fresh one. */
    private int idOrNew(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
        updatePausePlay();
    }

    void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        pauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDefinitionView(String text) {
        definition.setText(text);
    }

    public void setDefinitionListener(View.OnClickListener listener) {
        definition.setOnClickListener(listener);
    }

    public void show() {
        show(3000);
    }

    /** Shows the controls; they hide again after timeout ms (0 keeps them up). */
    public void show(int timeout) {
        titlePart.setVisibility(VISIBLE);
        controlPart.setVisibility(VISIBLE);
        updatePausePlay();
        removeCallbacks(hideRunnable);
        if (timeout > 0) {
            postDelayed(hideRunnable, timeout);
        }
    }

    public void hide() {
        titlePart.setVisibility(GONE);
        controlPart.setVisibility(GONE);
    }

    public void showLoading() {
        loading.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(GONE);
    }
}
