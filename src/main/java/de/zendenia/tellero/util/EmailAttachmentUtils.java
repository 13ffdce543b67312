/*
 * Manages a cache subfolder for files to be attached to e-mails. findNewAttachmentFile first
 * deletes files older than two days, then deletes the oldest files until the folder is back under
 * 16 MB, then returns an unused name built from the current time and creates the folder; the file
 * itself is not created. A folder that cannot be listed counts as empty through nullToEmpty, so no
 * cleanup step fails on a missing folder.
 */
package de.zendenia.tellero.util;

import android.content.Context;

import de.zendenia.tellero.log.Logging;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class EmailAttachmentUtils {

    private static final String ATTACHMENTS_SUBFOLDER_NAME = "attachments";
    public static final String ATTACHMENT_AUTHORITY = "de.zendenia.tellero.fileprovider";

    /**
     * 48 * 60 * 60 * 1000 = 172,800,000 ms still fits in an int.
     */
    private static final int MAX_ATTACHMENTS_AGE_MS = 48 * 60 * 60 * 1000; // 2 days
    private static final long MAX_ATTACHMENTS_SIZE = 16L * 1024L * 1024L; // Hardcode to 16 MB

    private static final Comparator<File> BY_MODIFICATION_DATE = new Comparator<File>() {
        @Override
        public int compare(File lhs, File rhs) {
            long ageDiff = lhs.lastModified() - rhs.lastModified();
            // Sorts oldest first; files with equal timestamps are ordered by path, so the order is
            // fixed and the comparator returns 0 only for the same path.
            return ageDiff == 0L ? lhs.getAbsolutePath().compareTo(rhs.getAbsolutePath()) : (ageDiff < 0L ? -1 : 1);
        }
    };
    private static final File[] emptyFileArray = new File[0];

    public static File getAttachmentDir(Context ctx) {
        return new File(ctx.getCacheDir().getAbsoluteFile(), ATTACHMENTS_SUBFOLDER_NAME);
    }

    public static File findNewAttachmentFile(Context ctx, String prefix, String suffix) {
        File attachmentDirectory = getAttachmentDir(ctx);
        deleteOldFiles(attachmentDirectory, MAX_ATTACHMENTS_AGE_MS);
        pruneDirToMaxSize(attachmentDirectory, MAX_ATTACHMENTS_SIZE);
        final File result = findFreeFileName(attachmentDirectory, prefix, suffix);
        // Created last, so the cleanup steps above may run on a folder that does not exist yet,
        // and the caller can write the returned file straight away.
        result.getParentFile().mkdirs();
        return result;
    }

    public static File findFreeFileName(File folder, String prefix, String suffix) {
        // First tries prefix + millis + suffix, then inserts _0, _1 and so on before the suffix
        // until an unused name is found.
        String dateString = "" + System.currentTimeMillis();
        File tempFile = new File(folder, prefix + dateString + suffix);
        int count = 0;
        while (tempFile.exists()) {
            tempFile = new File(folder, prefix + dateString + "_" + count + suffix);
            count++;
            // Gives up with a RuntimeException after 10000 numbered attempts instead of looping
            // forever.
            if (count >= 10000) {
                throw new RuntimeException("Cannot find unused filename, last try: " + tempFile.getAbsolutePath());
            }
        }
        return tempFile;
    }

    public static void pruneDirToMaxSize(File directory, long maxSize) {
        long size = getDirectorySize(directory);
        // Cleanup starts only at or above maxSize and deletes oldest files first; a 20 MB folder
        // loses files until at most 16 MB remain, and subfolders are neither counted nor deleted.
        if (size >= maxSize) {
            File[] byModificationDate = nullToEmpty(directory.listFiles());
            Arrays.sort(byModificationDate, BY_MODIFICATION_DATE);
            int idx = 0;
            while (size > maxSize && idx < byModificationDate.length) {
                File f = byModificationDate[idx];
                if (f.isFile()) {
                    size -= f.length();
                    if (!f.delete()) {
                        Logging.w(EmailAttachmentUtils.class.getSimpleName(), "Could not delete superfluous temp file: " + f);
                    }
                }
                idx++;
            }
        }
    }

    public static void deleteOldFiles(File directory, long maxAge) {
        long now = System.currentTimeMillis();
        for (File child : nullToEmpty(directory.listFiles())) {
            // Only plain files are removed; subfolders stay whatever their age.
            if (child.isFile() && now - child.lastModified() > maxAge) {
                if (!child.delete()) {
                    Logging.w(EmailAttachmentUtils.class.getSimpleName(), "Could not delete old temp file: " + child);
                }
            }
        }
    }

    public static long getDirectorySize(File directory) {
        long result = 0L;
        for (File child : nullToEmpty(directory.listFiles())) {
            // Counts only direct children, without descending into subfolders.
            if (!child.isDirectory()) {
                result += child.length();
            }
        }
        return result;
    }

    private static File[] nullToEmpty(File[] mayBeNull) {
        return mayBeNull == null ? emptyFileArray : mayBeNull;
    }

}
