// Stand-in for the INFOnline measurement session (de.infonline.lib; not served): the event types of
// the older static API.
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared, ViewRefreshed, VideoPlay, VideoPause, DeviceOrientationChanged
}
