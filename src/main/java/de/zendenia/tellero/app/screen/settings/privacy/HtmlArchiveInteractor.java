/*
 * Keeps HTML copies of a page in the app's cache directory. getRawArchive reads a saved web
 * archive named <filename>.mht back as a string. A fallback <filename>.htm is copied there once
 * from a raw resource. Both paths are built the same way from the cache directory and the given
 * name.
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import android.content.Context;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 1. {@link #getRawArchive} >> html archive
 * 2. {@link #getFallbackResourcePath} >> html from resource fallback
 */
public class HtmlArchiveInteractor {

    final Context context;
    final ResourcesService resources;

    public HtmlArchiveInteractor(@AppContext Context context, ResourcesService resources) {
        this.context = context;
        this.resources = resources;
    }

    /**
     * Any failure, including a missing archive file, is printed and turned into an empty string,
     * so an empty result means no archive could be read.
     */
    public String getRawArchive(String filename) {
        try {
            return getStringFromFile(getArchivePath(filename));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getArchivePath(String filename) {
        // Example: filename label gives <cacheDir>/label.mht; getFallbackResourcePath gives
        // <cacheDir>/label.htm for the same name.
        return context.getCacheDir().getAbsolutePath() + File.separator + filename + ".mht";
    }

    public String getFallbackResourcePath(String filename) {
        return context.getCacheDir().getAbsolutePath() + File.separator + filename + ".htm";
    }

    public void copyFallbackResourceIfNeeded(int resourceId, String filename) {
        File resourceFile = new File(getFallbackResourcePath(filename));
        // An existing file is kept as it is; the resource is copied only when the file is absent,
        // and an IOException is only printed.
        if (!resourceFile.exists()) {
            try {
                FileUtils.copyResourceToFile(resources.raw(resourceId), getFallbackResourcePath(filename));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private String getStringFromFile(String filePath) throws Exception {
        File fl = new File(filePath);
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    private String convertStreamToString(InputStream is)
            throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        // Each line gets "\n" appended, so "a\r\nb" becomes "a\nb\n": line endings become \n and a
        // final newline is always added.
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }
}
