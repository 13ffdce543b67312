// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): a player that
// plays the prepared media source through the platform MediaPlayer and reports its states.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final MediaPlayer media = new MediaPlayer();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private boolean released;
    private long pendingSeek;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
        media.setOnPreparedListener(mp -> {
            if (pendingSeek > 0) mp.seekTo((int) pendingSeek);
            pendingSeek = 0;
            if (playWhenReady) mp.start();
            setState(STATE_READY);
        });
        media.setOnCompletionListener(mp -> setState(STATE_ENDED));
        media.setOnErrorListener((mp, what, extra) -> {
            fail(new ExoPlaybackException("media error " + what + "/" + extra, null));
            return true;
        });
    }

    public void prepare(MediaSource mediaSource) {
        // Only ExtractorMediaSource works here: any other MediaSource fails this cast, while
        // ExoPlayer prepares any source.
        ExtractorMediaSource source = (ExtractorMediaSource) mediaSource;
        try {
            media.reset();
            media.setDataSource(context, source.uri, source.headers);
            setState(STATE_BUFFERING);
            media.prepareAsync();
        } catch (Exception e) {
            fail(new ExoPlaybackException("cannot open " + source.uri, e));
        }
    }

    /** Shows the video on the given surface (null detaches it). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (!released) media.setDisplay(holder);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY) {
            if (playWhenReady) media.start();
            else media.pause();
        }
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public long getContentPosition() {
        // Before the media is prepared this gives 0, not a position set by seekTo, which ExoPlayer
        // would report.
        return state == STATE_READY || state == STATE_ENDED ? media.getCurrentPosition() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return getContentPosition();
    }

    /** Before the media is prepared, the position is kept and applied once it is. */
    @Override
    public void seekTo(long positionMs) {
        if (state == STATE_READY || state == STATE_ENDED) media.seekTo((int) positionMs);
        else pendingSeek = positionMs;
    }

    @Override
    public long getDuration() {
        return state == STATE_READY || state == STATE_ENDED ? media.getDuration() : TIME_UNSET;
    }

    @Override
    public void stop() {
        if (state != STATE_IDLE) media.reset();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        listeners.clear();
        released = true;
        media.release();
    }

    private void fail(ExoPlaybackException error) {
        main.post(() -> {
            for (EventListener listener : listeners) listener.onPlayerError(error);
        });
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        notifyState();
    }

    private void notifyState() {
        boolean ready = playWhenReady;
        int current = state;
        main.post(() -> {
            for (EventListener listener : listeners) listener.onPlayerStateChanged(ready, current);
        });
    }
}
