/*
 * Holds the app package name and a volatile dev-build flag that only code in this package can set.
 */
package de.zendenia.tellero.app;

public class Environment {

	public static String appPackageName = "de.zendenia";

	private static volatile boolean isDevBuild = false;

	public static boolean isDevBuild() { return isDevBuild; }

	static void setIsDevBuild(boolean isDevBuild) { Environment.isDevBuild = isDevBuild; }

	Environment() {}
}
