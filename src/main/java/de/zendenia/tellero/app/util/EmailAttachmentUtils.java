/*
 * Hands out unused file names in an "attachments" folder under the app cache directory and keeps
 * that folder bounded. Before it picks a name, findNewAttachmentFile deletes files older than two
 * days. It then deletes files, oldest first, while the folder exceeds 16 MB. Age and size handling
 * look only at direct children, so subfolders are neither counted nor deleted.
 */
package de.zendenia.tellero.app.util;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import timber.log.Timber;

/**
 * Manages temporary attachment files in the cache directory.
 */
public class EmailAttachmentUtils {
    /** Authority of the file provider for attachments. */
    public static final String ATTACHMENT_AUTHORITY = "de.zendenia.tellero.fileprovider";

    /**
     * A subfolder of getCacheDir(), so the system may also clear these files when storage runs
     * low.
     */
    private static final String ATTACHMENTS_SUBFOLDER_NAME = "attachments";

    /** Max age of files in attachment folder */
    private static final int MAX_ATTACHMENTS_AGE_MS = 2 * 24 * 3600 * 1000; // two days

    /** Max size of files in attachment folder */
    private static final long MAX_ATTACHMENTS_SIZE = 16 * 1024 * 1024; // 16 MB

    public static File getAttachmentDir(Context context) {
        return new File(context.getCacheDir().getAbsoluteFile(), ATTACHMENTS_SUBFOLDER_NAME);
    }

    public static File findNewAttachmentFile(Context context, String prefix, String postfix) {
        File attchmentFolder = getAttachmentDir(context);
        // Age pruning runs before size pruning, so the size check only counts files that survived
        // the age limit.
        deleteOldFiles(attchmentFolder, MAX_ATTACHMENTS_AGE_MS);
        pruneDirToMaxSize(attchmentFolder, MAX_ATTACHMENTS_SIZE);
        File result = findFreeFileName(attchmentFolder, prefix, postfix);
        // Creates only the folder, which may not exist on first use. The returned file itself is
        // not created, so the name is not reserved.
        result.getParentFile().mkdirs();
        return result;
    }

    /**
     * Tries prefix + T + postfix, where T is the current time in milliseconds. If that name is
     * taken, it tries prefix + T + "_0" + postfix, then "_1", and so on. The counter check comes
     * after each rename, so it throws when the name ending in _9998 is also taken, after 10000
     * existence checks.
     */
    public static File findFreeFileName(File directory, String prefix, String postfix) {
        int uniqueifier = 0;
        String timestamp = "" + System.currentTimeMillis();
        File attachment = new File(directory, prefix + timestamp + postfix);
        while (attachment.exists()) {
            attachment = new File(directory, prefix + timestamp + "_" + uniqueifier + postfix);
            if (++uniqueifier >= 10000) {
                throw new RuntimeException(
                        "Cannot find unused filename, last try: " + attachment.getAbsolutePath());
            }
        }
        return attachment;
    }

    public static void pruneDirToMaxSize(File directory, long maxDirSizeBytes) {
        long curDirSize = getDirectorySize(directory);
        // A folder exactly at the limit also passes this first check, and the loop below stops at
        // that size as well.
        if (curDirSize < maxDirSizeBytes) {
            return;
        }
        // Sorted oldest first. For example, with a 16 MB limit and files of 3, 5 and 12 MB in age
        // order, 20 MB drops to 17 and then to 12, and the 12 MB file stays.
        File[] allFiles = nullToEmpty(directory.listFiles());
        // sort oldest files first
        Arrays.sort(allFiles, BY_MODIFICATION_DATE);

        // delete the oldest files until the folder is not "so large" any longer
        for (int i = 0; curDirSize > maxDirSizeBytes && i < allFiles.length; i++) {
            File fileToDelete = allFiles[i];
            if (fileToDelete.isFile()) {
                // The length is read before deleting, since a deleted file reports length 0.
                curDirSize -= fileToDelete.length();
                if (!fileToDelete.delete()) {
                    Timber.w("Could not delete superfluous temp file: %s", fileToDelete);
                }
            }
        }
    }

    public static void deleteOldFiles(File directory, long maxAveAgeMs) {
        long now = System.currentTimeMillis();
        for (File file : nullToEmpty(directory.listFiles())) {
            if (file.isFile()) {
                // Strictly older than the limit; a file exactly at the age limit is kept.
                if (now - file.lastModified() > maxAveAgeMs) {
                    if(!file.delete()) {
                        Timber.w("Could not delete old temp file: %s", file);
                    }
                }
            }
        }
    }

    /**
     * Not recursive: subdirectories add nothing, and a missing folder yields 0.
     */
    public static long getDirectorySize(File directory) {
        long result = 0;
        File[] files = nullToEmpty(directory.listFiles());
        for (File file : files) {
            if (!file.isDirectory()) {
                result += file.length();
            }
        }
        return result;
    }

    private static final Comparator<File> BY_MODIFICATION_DATE = new Comparator<File>() {
        public int compare(File file, File file2) {
            // Returns only the sign of the difference instead of casting the long to int, which
            // could truncate and flip the order for large gaps. Equal times fall back to the
            // absolute path, so the sort order is deterministic.
            long diff = file.lastModified() - file2.lastModified();
            if (diff == 0) {
                return file.getAbsolutePath().compareTo(file2.getAbsolutePath());
            }
            return (diff < 0) ? -1 : 1;
        }
    };

    /**
     * listFiles() returns null when the folder does not exist or cannot be read, so every caller
     * treats that case as an empty folder.
     */
    private static File[] nullToEmpty(File[] files) {
        return (files != null) ? files : emptyFileArray;
    }
    private static final File[] emptyFileArray = new File[0];
}
