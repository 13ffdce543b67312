// Stand-in for the INFOnline measurement session (de.infonline.lib; not served).
package de.infonline.lib;

public class IOLVideoEvent extends IOLEvent {
    public IOLVideoEvent(IOLVideoEventType type, String category, String comment) {
        super("video." + type.name(), category, comment);
    }

    public enum IOLVideoEventType {
        Play, Pause
    }
}
