// Stand-in for the video player's video description (not served here).
package com.tencent.liteav.demo.superplayer;

/**
 * A video is played by url, or as a cloud video by appId and videoId.
 */
public class SuperPlayerModel {
    public int appId;
    public String title;
    public String url;
    public SuperPlayerVideoId videoId;
    /** The app's episode position. */
    public int videoAnthology;
    /** The app's video type flag. */
    public int videoType;
}
