/*
 * Registers the path /video/format so that navigating to it starts VideoFormatActivity as an
 * Activity, typed with VideoFormatParams.
 */
package de.zendenia.tellero.app.screen.video;

import de.tellero.raclette.routing.Route;

/**
 * Generated routing class for {@link VideoFormatActivity}
 */
public final class VideoFormat$Route extends Route<VideoFormatParams> {

    public static final String Path = "/video/format";

    public VideoFormat$Route() {
        super(Path, VideoFormatActivity.class, TargetType.Activity);
    }
}
