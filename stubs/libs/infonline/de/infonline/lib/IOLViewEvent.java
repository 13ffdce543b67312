// Stand-in for the INFOnline measurement session (de.infonline.lib; not served).
package de.infonline.lib;

public class IOLViewEvent extends IOLEvent {
    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
        super("view." + type.name(), category, comment);
    }

    public enum IOLViewEventType {
        Appeared, Refreshed
    }
}
