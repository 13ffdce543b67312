package de.zendenia.tellero.log;

import android.content.Context;
import android.util.Log;

import de.zendenia.tellero.util.EmailAttachmentUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Every message is written to the file log and to Logcat. The overloads without a tag use TAG.
 */
public class Logging {

	public static final String TAG = "CK";

	/**
	 * Returns the path of the log file itself, ck-log.txt inside the app cache directory, not a
	 * directory.
	 */
	public static String getFileLogDir(final Context baseContext) {
		return new File(baseContext.getCacheDir(), "ck-log.txt").getAbsolutePath();
	}

	public static List<File> getLogFiles() {
		return FileLog.getLogFiles();
	}

	public static void initFilelog(String path) {
		FileLog.open(path, 4, 1000000);
	}

	/**
	 * Send a {@link Log#VERBOSE} log message.
	 *
	 * @param msg The message you would like logged.
	 */
	public static int v(String msg) {
		return v(TAG, msg);
	}

	/**
	 * Send a {@link Log#VERBOSE} log message.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 */
	public static int v(String tag, String msg) {
		// The same pattern holds in every overload below. The file log is written first, then
		// Logcat, and the Logcat return value is passed back so callers get what Log itself
		// returns.
		FileLog.v(tag, msg);
		return Log.v(tag, msg);
	}

	/**
	 * Send a {@link Log#VERBOSE} log message and log the exception.
	 *
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int v(String msg, Throwable tr) {
		return v(TAG, msg, tr);
	}

	/**
	 * Send a {@link Log#VERBOSE} log message and log the exception.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int v(String tag, String msg, Throwable tr) {
		FileLog.v(tag, msg, tr);
		return Log.v(tag, msg, tr);
	}

	/**
	 * Send a {@link Log#DEBUG} log message.
	 *
	 * @param msg The message you would like logged.
	 */
	public static int d(String msg) {
		return d(TAG, msg);
	}

	/**
	 * Send a {@link Log#DEBUG} log message.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 */
	public static int d(String tag, String msg) {
		FileLog.d(tag, msg);
		return Log.d(tag, msg);
	}

	/**
	 * Send a {@link Log#DEBUG} log message and log the exception.
	 *
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int d(String msg, Throwable tr) {
		return d(TAG, msg, tr);
	}

	/**
	 * Send a {@link Log#DEBUG} log message and log the exception.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int d(String tag, String msg, Throwable tr) {
		FileLog.d(tag, msg, tr);
		return Log.d(tag, msg, tr);
	}

	/**
	 * Send an {@link Log#INFO} log message.
	 *
	 * @param msg The message you would like logged.
	 */
	public static int i(String msg) {
		return i(TAG, msg);
	}

	/**
	 * Send a {@link Log#INFO} log message.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 */
	public static int i(String tag, String msg) {
		FileLog.i(tag, msg);
		return Log.i(tag, msg);
	}

	/**
	 * Send a {@link Log#INFO} log message and log the exception.
	 *
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int i(String msg, Throwable tr) {
		return i(TAG, msg, tr);
	}

	/**
	 * Send a {@link Log#INFO} log message and log the exception.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int i(String tag, String msg, Throwable tr) {
		FileLog.i(tag, msg, tr);
		return Log.i(tag, msg, tr);
	}

	/**
	 * Send a {@link Log#WARN} log message.
	 *
	 * @param msg The message you would like logged.
	 */
	public static int w(String msg) {
		return w(TAG, msg);
	}

	/**
	 * Send a {@link Log#WARN} log message.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 */
	public static int w(String tag, String msg) {
		FileLog.w(tag, msg);
		return Log.w(tag, msg);
	}

	/**
	 * Send a {@link Log#WARN} log message and log the exception.
	 *
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int w(String msg, Throwable tr) {
		return w(TAG, msg, tr);
	}

	/**
	 * Send a {@link Log#WARN} log message and log the exception.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int w(String tag, String msg, Throwable tr) {
		FileLog.w(tag, msg, tr);
		return Log.w(tag, msg, tr);
	}

	/**
	 * Send a {@link Log#WARN} log message and log the exception.
	 *
	 * @param tr An exception to log
	 */
	public static int w(Throwable tr) {
		// This is the only overload without a message; the throwable alone is logged under TAG.
		FileLog.w(TAG, tr);
		return Log.w(TAG, tr);
	}

	/**
	 * Send a {@link Log#ERROR} log message.
	 *
	 * @param msg The message you would like logged.
	 */
	public static int e(String msg) {
		return e(TAG, msg);
	}

	/**
	 * Send an {@link Log#ERROR} log message.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 */
	public static int e(String tag, String msg) {
		FileLog.e(tag, msg);
		return Log.e(tag, msg);
	}

	/**
	 * Send a {@link Log#ERROR} log message and log the exception.
	 *
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int e(String msg, Throwable tr) {
		return e(TAG, msg, tr);
	}

	/**
	 * Send a {@link Log#ERROR} log message and log the exception.
	 *
	 * @param tag Used to identify the source of a log message. It usually identifies the class or activity where the log call occurs.
	 * @param msg The message you would like logged.
	 * @param tr An exception to log
	 */
	public static int e(String tag, String msg, Throwable tr) {
		FileLog.e(tag, msg, tr);
		return Log.e(tag, msg, tr);
	}

	/**
	 * The zip has a fixed name, so each call replaces the previous archive. The File is returned
	 * even when zipping failed, because zipFiles only prints its errors.
	 */
	public static File getLogZip(final Context context) {
    	// Create directory if not existing so we can put the attachment into it
    	File attachmentDir = EmailAttachmentUtils.getAttachmentDir(context);
		if (!attachmentDir.exists()) { // create directory if not exists
			attachmentDir.mkdirs();
		}
		File zip = new File(EmailAttachmentUtils.getAttachmentDir(context), "chefkochapp-fehlerlog.zip");

		// get all log files
		final List<File> logFiles = getLogFiles();

		// finally, zip those up
		zipFiles(zip, logFiles);

		return zip;
	}

	/**
	 * Each file becomes a top-level entry named by its file name only. Two files with the same
	 * name raise a duplicate-entry ZipException, which lands in the catch below and leaves the
	 * archive incomplete. Any IOException is printed and swallowed, and the caller is not told.
	 */
	public static void zipFiles(File target, List<File> files) {
		// One 1 KiB buffer is reused for every file.
		byte[] buffer = new byte[1024];
		try {
			File directory = new File(target.getParent());
			if (directory.isDirectory() && (!directory.exists())) {
				directory.mkdirs();
			}
			// Deleted first so that entries from an earlier archive never survive into the new
			// one.
			if (target.exists()) {
				target.delete();
			}
			if (!target.exists() && !target.createNewFile()) {
				throw new FileNotFoundException("Unable to create log backup zip file.");
			}
			FileOutputStream fos = new FileOutputStream(target);
			ZipOutputStream zos = new ZipOutputStream(fos);
			try {
				for (File file : files) {
					String path = file.getName();
					ZipEntry ze = new ZipEntry(path);
					zos.putNextEntry(ze);
					FileInputStream in = new FileInputStream(file);
					try {
						int len;
						// read returns -1 at end of file, which ends the copy for this entry.
						while ((len = in.read(buffer)) > 0) {
							zos.write(buffer, 0, len);
						}
					} finally {
						in.close();
					}
					zos.closeEntry();
				}
			} finally {
				// Closing the zip stream finishes the archive and also closes the underlying file
				// stream.
				zos.close();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}
