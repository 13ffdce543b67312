/*
 * Builds the SmartPlay start script by filling the bundled smartPlayInit.js template through
 * String.format. Each setting comes from ScConfigurator when one is set there, else from the
 * device itself. The template receives seven positional values in fixed order: ad URL, header
 * text, skip offset, log level, then the layout, behaviour matrix and environment blocks. All
 * values are inserted unchanged, so the caller must pass them ready for JavaScript;
 * ScScriptInjector quotes the URL and escapes the header text first.
 */
package de.zenvotor.mobileSDK;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class ScSmartPlayInitGenerator {

    /**
     * A negative custom size selects the measured screen size, which can itself be -1 and then
     * reaches the script as is.
     */
    static String generateSmartPlayInit(Context context, String adUrl, String adHeaderText, int adSkipOffset) {
        ScConfigurator.DeviceType deviceType = ScConfigurator.getCustomDeviceType();
        if (deviceType == null) {
            deviceType = ScConfigurator.DeviceType.getCurrent(context);
        }
        ScConfigurator.NetworkReachability networkReachability = ScConfigurator.getCustomNetworkReachability();
        if (networkReachability == null) {
            networkReachability = ScConfigurator.NetworkReachability.getCurrent(context);
        }
        int width = ScConfigurator.getCustomDisplayWidth();
        if (width < 0) {
            width = ScreenSizeUtil.getScreenWidth(context);
        }
        int height = ScConfigurator.getCustomDisplayHeight();
        if (height < 0) {
            height = ScreenSizeUtil.getScreenHeight(context);
        }

        final String initTemplate = readSmartPlayInit(context);

        return generateSmartPlayInitInternal(
                initTemplate,
                adUrl,
                adHeaderText,
                adSkipOffset,
                ScConfigurator.getCustomStyleSheetUri(),
                ScConfigurator.getCustomBehaviourMatrix(),
                deviceType,
                networkReachability,
                width,
                height,
                ScConfigurator.getCustomDesiredBitrate(),
                ScConfigurator.getCustomDesiredMimeTypes()
        );
    }

    private static String generateSmartPlayInitInternal(String initTemplate, String adUrl, String adHeaderText, int adSkipOffset, Uri customStylesheetUri, String customBehaviourMatrix, ScConfigurator.DeviceType deviceType, ScConfigurator.NetworkReachability networkReachability, int width, int height, int desiredBitrate, List<String> desiredMimeTypes) {
        // Log level 2 in debug builds, else 0.
        int logLevel = ScAdView.DEBUG ? 2 : 0;

        String layout;

        // The block starts with a newline and ends with a comma, so when it is left empty the
        // template text around its slot still fits together.
        if (customStylesheetUri != null) {
            layout = String.format(Locale.ENGLISH,
                    "\n" +
                    "        layout: {\n" +
                    "            source: '%1$s'\n" +
                    "        },", customStylesheetUri.toString());
        } else {
            layout = "";
        }


        String behaviourMatrix;
        // A custom matrix is inserted verbatim and must carry its own "behaviourMatrix:" key and
        // trailing comma, like the default below.
        if (customBehaviourMatrix != null) {
            behaviourMatrix = customBehaviourMatrix;
        } else {
            behaviourMatrix = "behaviourMatrix: {\n" +
                    "        init: {\n" +
                    "            muted: false,\n" +
                    "            collapsed: false,\n" +
                    "            paused: true\n" +
                    "        },\n" +
                    "        onScreen: {\n" +
                    "            muted: false\n" +
                    "        },\n" +
                    "        offScreen: {\n" +
                    "            paused: true\n" +
                    "        }\n" +
                    "    },\n";
        }
        String environmentVars = buildEnvironmentVars(deviceType, networkReachability, width, height, desiredBitrate, desiredMimeTypes);
        // The template must use exactly these seven positional values, with any literal percent
        // written as %%; Locale.ENGLISH keeps numbers such as 1080 in ASCII digits.
        return String.format(Locale.ENGLISH, initTemplate, adUrl, adHeaderText, adSkipOffset, logLevel, layout, behaviourMatrix, environmentVars);
    }

    private static String buildEnvironmentVars(ScConfigurator.DeviceType deviceType, ScConfigurator.NetworkReachability networkReachability, int width, int height, int desiredBitrate, List<String> desiredMimeTypes) {

        StringBuilder customVars = new StringBuilder();

        // A bitrate of zero or less leaves the entry out.
        if (desiredBitrate > 0) {
            // Each optional entry opens with ",\n" so it follows the closing brace of
            // deviceScreenSize, which slot %5$s directly follows.
            customVars.append(",\n");
            customVars.append("        desiredBitrate: ");
            customVars.append(desiredBitrate);
        }
        // Example: ["video/mp4", "video/webm"] gives desiredMimeTypes: ['video/mp4',
        // 'video/webm']; the types are wrapped in quotes but not escaped.
        if (desiredMimeTypes != null && !desiredMimeTypes.isEmpty()) {
            customVars.append(",\n");
            StringBuilder sb = new StringBuilder();
            customVars.append("        desiredMimeTypes: [");
            for (Iterator<String> iterator = desiredMimeTypes.iterator(); iterator.hasNext(); ) {
                String mimetype = iterator.next();
                sb.append("'");
                sb.append(mimetype);
                sb.append("'");
                if (iterator.hasNext()) {
                    sb.append(", ");
                }
            }
            customVars.append(sb);
            customVars.append("]");
        }

        // deviceType and networkReachability are written through %s, so their toString() text
        // becomes the quoted value.
        return String.format(Locale.ENGLISH,
                "environmentVars: {\n" +
                        "        deviceType: '%1$s',\n" +
                        "        networkReachability: '%2$s',\n" +
                        "        deviceScreenSize: {\n" +
                        "            width: %3$d,\n" +
                        "            height: %4$d\n" +
                        "        }%5$s\n" +
                        "    },\n", deviceType, networkReachability, width, height, customVars);
    }

    private static String readSmartPlayInit(Context context) {
        try {
            InputStream is = context.getAssets().open("smartplay/smartPlayInit.js");
            int size = is.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException, so generateSmartPlayInit fails with this exception
        // and never returns a script without the template.
        throw new IllegalStateException("can not find smartPlayInit.js");
    }
}
