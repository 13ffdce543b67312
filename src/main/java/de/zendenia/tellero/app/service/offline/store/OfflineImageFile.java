package de.zendenia.tellero.app.service.offline.store;

import java.io.File;

/**
 * The offline copy of an image, or none (empty) when no copy is stored.
 */
public class OfflineImageFile {
    private final File file;

    private OfflineImageFile(File file) {
        this.file = file;
    }

    public static OfflineImageFile from(File file) {
        return new OfflineImageFile(file);
    }

    public static OfflineImageFile empty() {
        return new OfflineImageFile(null);
    }

    public boolean exists() {
        return file != null && file.exists();
    }

    public File getFile() {
        return file;
    }
}
