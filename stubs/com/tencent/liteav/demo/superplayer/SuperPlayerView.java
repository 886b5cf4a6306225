// Stand-in for the video player's view (not served here): it renders nothing and reports to its callback as a player would.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SuperPlayerView extends FrameLayout {
    /** Reported when a model has neither a url nor a cloud file id. */
    private static final int ERROR_NO_SOURCE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            playedSeconds++;
            if (callback != null) {
                callback.onPlayProgress(playedSeconds, 0);
            }
            mainHandler.postDelayed(this, 1000);
        }
    };

    /** A player reports prepare and playing once the source is loaded, after the play call has returned. */
    private final Runnable sourceLoaded = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onPlayPrepare();
                callback.onPlaying();
            }
        }
    };

    private OnSuperPlayerViewCallback callback;
    private List<SuperPlayerModel> models;
    private int playingIndex = -1;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    /** Seconds into the playing video: its start time plus the seconds played since. */
    private long playedSeconds;

    /** Set by the page while it is in the background; nothing is prepared here, so nothing reads it. */
    public boolean needToPause;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the list and plays models[index] from startTime (seconds). Nothing is decoded, so no
     * video ends and the loop flag never applies.
     */
    public void playWithModelListNeedLicence(List<SuperPlayerModel> models, boolean isLoopPlayList, int index, int startTime) {
        this.models = new ArrayList<>(models);
        play(index, startTime);
    }

    /**
     * Asks the callback for a fresh model of the chosen entry, then plays it from the start; on
     * error the player stays as it is.
     */
    public void playFromPlayerModelList(final int index) {
        if (callback == null) {
            play(index, 0);
            return;
        }
        callback.acquireValidVideoModel(index, new OnAcquireValidVideoModelCallback() {
            @Override
            public void success(SuperPlayerModel model) {
                models.set(index, model);
                play(index, 0);
            }

            @Override
            public void error() {
            }
        });
    }

    private void play(int index, int startTime) {
        stopProgress();
        // The index moves first, so an error names the model that failed.
        playingIndex = index;
        SuperPlayerModel model = models.get(index);
        boolean hasFileId = model.videoId != null && !TextUtils.isEmpty(model.videoId.fileId);
        if (TextUtils.isEmpty(model.url) && !hasFileId) {
            playerState = SuperPlayerDef.PlayerState.END;
            if (callback != null) {
                callback.onError(ERROR_NO_SOURCE, "no url or file id to play");
            }
            return;
        }
        playedSeconds = startTime;
        playerState = SuperPlayerDef.PlayerState.PLAYING;
        mainHandler.post(sourceLoaded);
        startProgress();
    }

    private void startProgress() {
        mainHandler.postDelayed(progressTick, 1000);
    }

    private void stopProgress() {
        mainHandler.removeCallbacks(sourceLoaded);
        mainHandler.removeCallbacks(progressTick);
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    /** Null before anything is played. */
    public SuperPlayerModel getPlayingModel() {
        return playingIndex < 0 ? null : models.get(playingIndex);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    /** No VIP view here. */
    public boolean isShowingVipView() {
        return false;
    }

    public void onResume() {
        if (playerState != SuperPlayerDef.PlayerState.PAUSE) {
            return;
        }
        playerState = SuperPlayerDef.PlayerState.PLAYING;
        if (callback != null) {
            callback.onPlaying();
        }
        startProgress();
    }

    public void onPause() {
        if (playerState != SuperPlayerDef.PlayerState.PLAYING) {
            return;
        }
        playerState = SuperPlayerDef.PlayerState.PAUSE;
        stopProgress();
    }

    /** Stops playing for good. */
    public void release() {
        stopProgress();
        playerState = SuperPlayerDef.PlayerState.END;
    }

    /** Back to a new player: no models, nothing playing. */
    public void resetPlayer() {
        stopProgress();
        models = null;
        playingIndex = -1;
        playerState = SuperPlayerDef.PlayerState.INIT;
        playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    }

    /**
     * True when the press leaves fullscreen; otherwise false, and the page handles it.
     */
    public boolean dispatchBackPressed() {
        if (playerMode != SuperPlayerDef.PlayerMode.FULLSCREEN) {
            return false;
        }
        playerMode = SuperPlayerDef.PlayerMode.WINDOW;
        if (callback != null) {
            callback.onStopFullScreenPlay();
        }
        return true;
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickSmallReturnBtn();

        void onPlaying();

        void onPlayEnd();

        void onError(int code, String message);

        void onPlayPrepare();

        /** current and total in seconds; a total of 0 is unknown. */
        void onPlayProgress(long current, long total);

        /** Asks the page for a fresh model of the entry at position. */
        void acquireValidVideoModel(int position, OnAcquireValidVideoModelCallback callback);
    }

    public interface OnAcquireValidVideoModelCallback {
        void success(SuperPlayerModel model);

        void error();
    }
}
