// Stand-in for the video player's cloud video id (not served here).
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    /** The play signature. */
    public String pSign;
}
