// Part of the stand-in for the app's backend server: its catalog and settings, read once from
// catalog.json on the classpath (shipped beside this file). Paths in it are relative to the
// server's base URL.
package server;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class Catalog {

    Config config;
    Version version;
    List<Banner> banners;
    String defaultAvatar;
    List<Avatar> avatars;
    Section section;
    List<Video> videos;

    static final class Config {
        String qrcode;
        int splashAd, bannerAd, videoAd;
    }

    static final class Version {
        int versionCode, mustVersionCode, appUpdateMode;
        String versionName, updateContent, openId;
        /** The update package's file name under download/; the server serves appSize bytes. */
        String apk;
        long appSize;
    }

    static final class Banner {
        int bannerId, type;
        String cover, jumpId, title;
    }

    static final class Avatar {
        int id;
        String avatar;
    }

    static final class Section {
        String name, describe;
    }

    static final class Video {
        String videoId, name, cover, introduction, describe;
        /** Episodes served here; unused when the video is a Tencent-cloud one. */
        int episodes;
        boolean finished;
        int hot;
        Tencent tencent;

        int episodeCount() {
            return tencent != null ? tencent.episodes.size() : episodes;
        }

        String anthologyProgress() {
            return finished ? "全" + episodeCount() + "集" : "更新至第" + episodeCount() + "集";
        }
    }

    static final class Tencent {
        int appId;
        List<TencentEpisode> episodes;
    }

    static final class TencentEpisode {
        String fileId, psign;
    }

    Video video(String videoId) {
        for (Video v : videos) {
            if (v.videoId.equals(videoId)) return v;
        }
        return null;
    }

    static Catalog load() throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream("catalog.json")) {
            if (in == null) throw new IOException("server/catalog.json is not on the classpath");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Catalog.class);
            }
        }
    }
}
