/*
 * Holds one AdBannerConfig; NONE wraps null, for which toString gives an empty string, while
 * getPosition reads the position from the wrapped config.
 */
package de.zendenia.tellero.app.ad.banner;

public class AdBannerDisplayInfo {

	public static final AdBannerDisplayInfo NONE = new AdBannerDisplayInfo(null);

	AdBannerConfig adBannerConfig;

	public AdBannerDisplayInfo(AdBannerConfig adBannerConfig) {
		this.adBannerConfig = adBannerConfig;
	}

	public AdBannerConfig getAdBannerConfig() {
		return adBannerConfig;
	}

	public int getPosition() {
		return adBannerConfig.getPosition();
	}

	@Override
	public String toString() {
		if (adBannerConfig == null) {
			return "";
		}
		return adBannerConfig.toString();
	}
}
