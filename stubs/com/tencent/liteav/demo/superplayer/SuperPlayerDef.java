// Stand-in for the video player's definitions (not served here).
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerState {
        INIT, PLAYING, PAUSE, LOADING, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }
}
