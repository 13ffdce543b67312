// Stand-in for the INFOnline measurement session (de.infonline.lib; not served).
package de.infonline.lib;

public enum IOLSessionType {
    SZM
}
