// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): the settings of one ad
// call: formats left out and extra request parameters.
package de.guj.ems.mobile.sdk.controllers.adserver;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DFPSettingsAdapter {
    enum Format { BILLBOARD, DESKTOP_BILLBOARD, RECTANGLE, LEADERBOARD, TWO_TO_ONE, THREE_TO_ONE }

    private final Set<Format> excluded = EnumSet.noneOf(Format.class);
    private final Map<String, String> customRequestParameters = new LinkedHashMap<>();

    private void exclude(Format format, boolean exclude) {
        if (exclude) {
            excluded.add(format);
        } else {
            excluded.remove(format);
        }
    }

    public void setNoBillboard(boolean value) {
        exclude(Format.BILLBOARD, value);
    }

    public void setNoDesktopBillboard(boolean value) {
        exclude(Format.DESKTOP_BILLBOARD, value);
    }

    public void setNoRectangle(boolean value) {
        exclude(Format.RECTANGLE, value);
    }

    public void setNoLeaderboard(boolean value) {
        exclude(Format.LEADERBOARD, value);
    }

    public void setNoTwoToOne(boolean value) {
        exclude(Format.TWO_TO_ONE, value);
    }

    public void setNoThreeToOne(boolean value) {
        exclude(Format.THREE_TO_ONE, value);
    }

    public void addCustomRequestParameter(String key, String value) {
        customRequestParameters.put(key, value);
    }
}
