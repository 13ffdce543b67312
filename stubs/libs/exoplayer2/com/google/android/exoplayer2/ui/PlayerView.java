// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): a view that shows
// the video of its player on a surface; with the controller in use a tap pauses or resumes.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        show(null);
        this.player = player;
        if (surface.getHolder().getSurface().isValid()) show(surface.getHolder());
    }

    /** With the controller in use, a tap on the view pauses or resumes playback. */
    public void setUseController(boolean useController) {
        setOnClickListener(useController ? v -> {
            if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
        } : null);
        setClickable(useController);
    }

    private void show(SurfaceHolder holder) {
        if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setVideoSurfaceHolder(holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        show(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        show(null);
    }
}
