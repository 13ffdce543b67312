// Stand-in for the display-ad SDK's asset reader (de.zenvotor.mobileSDK, missing from the tree):
// reads an asset file as UTF-8 text.
package de.zenvotor.mobileSDK;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReaderHelper {
    public static String readFile(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + path, e);
        }
    }
}
