/*
 * Describes how to request an ad banner: ad unit, slot position, paddings, a fixed-height type, a
 * cache key, keywords and a set of excluded formats. Instances come only from Builder.create,
 * which requires an ad unit and otherwise uses defaults: top position, not animated, zero paddings
 * and heights, and all exclusions off. The class has no setters. equals and hashCode cover every
 * field except withBottomMargin and animated, so two configs that differ only in those compare
 * equal.
 */
package de.zendenia.tellero.app.ad.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Configuration parameters to build an ad banner.
 *
 */
public class AdBannerConfig {

	/**
	 * The Builder can set only these four values; bottom is 10, not 4.
	 */
	public static final int POSITION_TOP     = 1;
	public static final int POSITION_MIDDLE1  = 2;
	public static final int POSITION_MIDDLE2  = 3;
	public static final int POSITION_BOTTOM  = 10;

	/**
	 * setPreFixedHeight accepts any int; the builder does not check it against these values.
	 */
	public static final int FIXED_MIN_HEIGHT_NONE = 0;
	public static final int FIXED_MIN_HEIGHT_SMALL = 1;
	public static final int FIXED_MIN_HEIGHT_MEDIUM = 2;

	private String adUnit;

	private int position;

	private boolean index;

	private boolean animated = false;

	private String uniqueCacheKey;

	private List<String> keywords;

	private int preFixedHeightType;

	private int paddingTop;

	private int paddingBottom;

	private boolean noRectangle;

	private boolean noBillboard;

	private boolean noDesktopBillboard;

	private boolean noLeaderboard;

	private boolean noTwoToOne;

	private boolean noThreeToOne;

	private boolean withBottomMargin;

	/**
	 * create passes all sixteen values by position, and many booleans are adjacent, so reordering
	 * these parameters would silently swap flags rather than fail to compile.
	 */
	private AdBannerConfig(String adUnit, int position, boolean index, String uniqueCacheKey, List<String> keywords, int preFixedHeightType, int paddingTop, int paddingBottom, boolean noRectangle, boolean noBillboard, boolean noDesktopBillboard, boolean noLeaderboard, boolean noTwoToOne, boolean noThreeToOne, boolean withBottomMargin, boolean animated) {
		this.adUnit = adUnit;
		this.uniqueCacheKey = uniqueCacheKey;
		this.keywords = keywords;
		this.paddingTop = paddingTop;
		this.paddingBottom = paddingBottom;
		this.noRectangle = noRectangle;
		this.noBillboard = noBillboard;
		this.noDesktopBillboard = noDesktopBillboard;
		this.noLeaderboard = noLeaderboard;
		this.noTwoToOne = noTwoToOne;
		this.index = index;
		this.position = position;
		this.noThreeToOne = noThreeToOne;
		this.preFixedHeightType = preFixedHeightType;
		this.withBottomMargin = withBottomMargin;
		this.animated = animated;
	}

	public static Builder builder() {
		return new Builder();
	}

	public int getPreFixedHeightType() {
		return preFixedHeightType;
	}

	public String getAdUnit() {
		return adUnit;
	}

	/**
	 * When no keywords were set, returns a fresh empty list each time, so additions to it are
	 * lost. Otherwise it returns the very list given to the builder, so later changes to that list
	 * show through here.
	 */
	public List<String> getKeywords() {
		if (keywords == null) {
			return new ArrayList<>();
		}
		return keywords;
	}

	public boolean isWithBottomMargin() {
		return withBottomMargin;
	}

	public int getPaddingTop() { return paddingTop; }

	public int getPaddingBottom() { return paddingBottom; }

	public boolean isNoRectangle() { return noRectangle; }

	public boolean isNoBillboard() { return noBillboard; }

	public boolean isNoDesktopBillboard() { return noDesktopBillboard; }

	public boolean isNoLeaderboard() { return noLeaderboard; }

	public boolean isNoTwoToOne() { return noTwoToOne; }

	public boolean isNoThreeToOne() { return noThreeToOne; }

	public boolean isIndex() { return index; }

	public int getPosition() { return position; }

	public boolean isAnimated() { return animated; }

	public String getUniqueCacheKey() { return uniqueCacheKey; }

	@Override
	public String toString() {
		// Prints the exclusion flags only when true and leaves out paddings, height type, cache
		// key, keywords, noThreeToOne and withBottomMargin.
		return "{ adunit=" + adUnit + ", position=" + position + ", index=" + index + ", isAnimated=" + animated +
				(noRectangle ? ", noRectangle=true" : "") +
				(noBillboard ? ", noBillboard=true" : "") +
				(noDesktopBillboard ? ", noDesktopBillboard=true" : "") +
				(noLeaderboard ? ", noLeaderboard=true" : "") +
				(noTwoToOne ? ", noTwoToOne=true" : "") +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AdBannerConfig that = (AdBannerConfig) o;

		if (position != that.position) return false;
		if (index != that.index) return false;
		if (preFixedHeightType != that.preFixedHeightType) return false;
		if (paddingTop != that.paddingTop) return false;
		if (paddingBottom != that.paddingBottom) return false;
		if (noRectangle != that.noRectangle) return false;
		if (noBillboard != that.noBillboard) return false;
		if (noDesktopBillboard != that.noDesktopBillboard) return false;
		if (noLeaderboard != that.noLeaderboard) return false;
		if (noTwoToOne != that.noTwoToOne) return false;
		if (noThreeToOne != that.noThreeToOne) return false;
		// Calls equals directly on adUnit because create never lets it be null.
		if (!adUnit.equals(that.adUnit)) return false;
		if (!Objects.equals(uniqueCacheKey, that.uniqueCacheKey)) return false;
		// A null keywords list and an empty one compare unequal here, even though getKeywords
		// returns an empty list for both.
		return Objects.equals(keywords, that.keywords);
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier fold over the same fields equals compares, so equal configs
		// get equal hashes; booleans add 1 or 0.
		int result = adUnit.hashCode();
		result = 31 * result + position;
		result = 31 * result + (index ? 1 : 0);
		result = 31 * result + preFixedHeightType;
		result = 31 * result + (uniqueCacheKey != null ? uniqueCacheKey.hashCode() : 0);
		result = 31 * result + (keywords != null ? keywords.hashCode() : 0);
		result = 31 * result + paddingTop;
		result = 31 * result + paddingBottom;
		result = 31 * result + (noRectangle ? 1 : 0);
		result = 31 * result + (noBillboard ? 1 : 0);
		result = 31 * result + (noDesktopBillboard ? 1 : 0);
		result = 31 * result + (noLeaderboard ? 1 : 0);
		result = 31 * result + (noTwoToOne ? 1 : 0);
		result = 31 * result + (noThreeToOne ? 1 : 0);
		return result;
	}

	public static class Builder {

		private String adUnit;
		/**
		 * With no position call, banners default to the top slot.
		 */
		private int position = POSITION_TOP;
		private boolean animated = false;
		private boolean index;
		private String uniqueCacheKey;
		private List<String> keywords;
		/**
		 * Becomes the config's preFixedHeightType; it defaults to 0.
		 */
		private int preFixedHeight;
		private int paddingTop;
		private int paddingBottom;
		private boolean noRectangle;
		private boolean noBillboard;
		private boolean noDesktopBillboard;
		private boolean noLeaderboard;
		private boolean noTwoToOne;
		private boolean noThreeToOne;
		private boolean withBottomMargin;

		public Builder setAdUnit(String adUnit) {
			this.adUnit = adUnit;
			return this;
		}

		public Builder setPositionTop() {
			position = POSITION_TOP;
			return this;
		}

		public Builder setPositionBottom() {
			position = POSITION_BOTTOM;
			return this;
		}

		public Builder setPositionMiddle1() {
			position = POSITION_MIDDLE1;
			return this;
		}

		public Builder setPositionMiddle2() {
			position = POSITION_MIDDLE2;
			return this;
		}

		public Builder setIndex(boolean index) {
			this.index = index;
			return this;
		}

		public Builder setUniqueCacheKey(String uniqueCacheKey) {
			this.uniqueCacheKey = uniqueCacheKey;
			return this;
		}

		public Builder setKeywords(List<String> keywords) {
			this.keywords = keywords;
			return this;
		}

		public Builder setPreFixedHeight(int height) {
			this.preFixedHeight = height;
			return this;
		}

		public Builder setPaddingTop(int paddingTop) {
			this.paddingTop = paddingTop;
			return this;
		}

		public Builder setPaddingBottom(int paddingBottom) {
			this.paddingBottom = paddingBottom;
			return this;
		}

		public Builder setNoRectangle(boolean noRectangle) {
			this.noRectangle = noRectangle;
			return this;
		}

		public Builder setNoThreeToOne(boolean noThreeToOne) {
			this.noThreeToOne = noThreeToOne;
			return this;
		}

		public Builder setNoBillboard(boolean noBillboard) {
			this.noBillboard = noBillboard;
			return this;
		}

		public Builder setNoDesktopBillboard(boolean noDesktopBillboard) {
			this.noDesktopBillboard = noDesktopBillboard;
			return this;
		}

		public Builder setNoLeaderboard(boolean noLeaderboard) {
			this.noLeaderboard = noLeaderboard;
			return this;
		}

		public Builder setNoTwoToOne(boolean noTwoToOne) {
			this.noTwoToOne = noTwoToOne;
			return this;
		}

		public Builder setWithBottomMargin(boolean withBottomMargin) {
			this.withBottomMargin = withBottomMargin;
			return this;
		}

		public Builder setAnimated(boolean isAnimated) {
			this.animated = isAnimated;
			return this;
		}

		/**
		 * May be called repeatedly; each call returns a new config, and all of them share the same
		 * keywords list reference.
		 */
		public AdBannerConfig create() {
			if (adUnit == null) {
				// The ad unit is the only required value, and a missing one throws without a
				// message.
				throw new IllegalStateException();
			}
			return new AdBannerConfig(adUnit, position, index, uniqueCacheKey,
					keywords, preFixedHeight, paddingTop, paddingBottom, noRectangle,
					noBillboard, noDesktopBillboard, noLeaderboard, noTwoToOne, noThreeToOne, withBottomMargin, animated);
		}
	}
}
