/*
 * Registers the path /videoOverview so that navigating to it starts VideoOverviewActivity as an
 * Activity, typed with VideoOverviewParams.
 */
package de.zendenia.tellero.app.screen.video;

import de.tellero.raclette.routing.Route;

/**
 * Generated routing class for {@link VideoOverviewActivity}
 */
public final class VideoOverview$Route extends Route<VideoOverviewParams> {

	public static final String Path = "/videoOverview";

	public VideoOverview$Route() {
		super(Path, VideoOverviewActivity.class, TargetType.Activity);
	}
}
