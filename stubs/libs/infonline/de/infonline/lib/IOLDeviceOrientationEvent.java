// Stand-in for the INFOnline measurement session (de.infonline.lib; not served).
package de.infonline.lib;

public class IOLDeviceOrientationEvent extends IOLEvent {
    public IOLDeviceOrientationEvent(IOLDeviceOrientationEventType type, String category, String comment) {
        super("deviceOrientation." + type.name(), category, comment);
    }

    public enum IOLDeviceOrientationEventType {
        Changed
    }
}
