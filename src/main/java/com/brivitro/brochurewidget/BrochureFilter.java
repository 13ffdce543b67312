/*
 * Holds the query filters for brochure list requests and appends them to a URL as query
 * parameters. It is Parcelable so it can pass between Android components. Filtering by industries,
 * by companies and by keyword are mutually exclusive, and a keyword needs a fallback industry.
 * Both public constructors enforce these rules by throwing IllegalArgumentException; the string
 * one first parses comma-separated id lists. Sort order, excluded companies and the fallback
 * industry can still change through setters afterwards.
 */
package com.brivitro.brochurewidget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import okhttp3.HttpUrl;

public class BrochureFilter implements Parcelable {
	private final long[] industryIds;
	private final long[] companyIds;
	private long[] excludedCompanyIds;
	private final String keyword;
	private String sort;
	/**
	 * Boxed so that null means no fallback; a keyword filter must have one.
	 */
	private Long fallbackIndustry;

	public BrochureFilter(String industries, String companies, String searchQuery, String fallbackIndustry, String excludedCompanies, String sort) {
		// Parsed first, so a malformed fallback or exclusion list fails before the
		// mutual-exclusion checks run.
		this.fallbackIndustry = parseFallbackIndustry(fallbackIndustry, "fallback industry");
		this.excludedCompanyIds = excludedCompanies != null ? parseIds(excludedCompanies, "excluded companies") : null;
		this.sort = sort;


		if (industries != null) {
			if (companies != null) {
				throw new IllegalArgumentException("Cannot filter by companies when filtering by industries!");
			} else if (searchQuery != null) {
				throw new IllegalArgumentException("Cannot filter by keyword when filtering by industries!");
			}

			this.industryIds = parseIds(industries, "industries");
		} else {
			this.industryIds = null;
		}

		if (companies != null) {
			if (searchQuery != null) {
				throw new IllegalArgumentException("Cannot filter by keyword when filtering by companies!");
			}

			this.companyIds = parseIds(companies, "companies");
		} else {
			this.companyIds = null;
		}

		if (searchQuery != null) {
			this.keyword = searchQuery;

			if (fallbackIndustry == null) {
				throw new IllegalArgumentException("Fallback industry is mandatory for keyword search!");
			}
		} else {
			this.keyword = null;
		}
	}

	/**
	 * Same rules as the string constructor, but the arrays are stored as given.
	 */
	public BrochureFilter(long[] industryIds, long[] companyIds, String searchQuery, Long fallbackIndustry, long[] excludedCompanyIds, String sort) {
		this.fallbackIndustry = fallbackIndustry;
		this.excludedCompanyIds = excludedCompanyIds;
		this.sort = sort;


		if (industryIds != null) {
			if (companyIds != null) {
				throw new IllegalArgumentException("Cannot filter by companies when filtering by industries!");
			} else if (searchQuery != null) {
				throw new IllegalArgumentException("Cannot filter by keyword when filtering by industries!");
			}

			this.industryIds = industryIds;
		} else {
			this.industryIds = null;
		}

		if (companyIds != null) {
			if (searchQuery != null) {
				throw new IllegalArgumentException("Cannot filter by keyword when filtering by companies!");
			}

			this.companyIds = companyIds;
		} else {
			this.companyIds = null;
		}

		if (searchQuery != null) {
			this.keyword = searchQuery;

			if (fallbackIndustry == null) {
				throw new IllegalArgumentException("Fallback industry is mandatory for keyword search!");
			}
		} else {
			this.keyword = null;
		}
	}

	public static final Creator<BrochureFilter> CREATOR = new Creator<BrochureFilter>() {
		@Override
		public BrochureFilter createFromParcel(Parcel in) {
			return new BrochureFilter(in);
		}

		@Override
		public BrochureFilter[] newArray(int size) {
			return new BrochureFilter[size];
		}
	};

	/**
	 * Example: "3, 7,12" gives [3, 7, 12]; "3,,7" or "3,x" fails on the bad element and is
	 * rethrown as IllegalArgumentException naming the filter.
	 */
	private long[] parseIds(String ids, final String name) {
		try {
			String[] stringIds = TextUtils.split(ids, ",");
			long[] longIds = new long[stringIds.length];
			for (int i = 0; i < stringIds.length; i++) {
				longIds[i] = Long.parseLong(stringIds[i].trim());
			}
			return longIds;
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Could not parse " + name + " filter!", e);
		}
	}

	private Long parseFallbackIndustry(String id, final String name) {
		if (id == null) return null;

		try {
			return Long.parseLong(id);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Could not parse " + name + "filter!", e);
		}
	}

	/**
	 * Fields must be read in exactly the order writeToParcel writes them; none of the constructor
	 * checks run here.
	 */
	private BrochureFilter(Parcel in) {
		this.industryIds = in.createLongArray();
		this.companyIds = in.createLongArray();
		this.excludedCompanyIds = in.createLongArray();
		this.keyword = in.readString();
		this.sort = in.readString();
		final long fallback = in.readLong();
		// The parcel uses 0 for null, so a fallback id of 0 comes back as null.
		this.fallbackIndustry = fallback != 0 ? fallback : null;
	}

	public HttpUrl applyTo(HttpUrl url) {
		HttpUrl.Builder urlBuilder = url.newBuilder();

		// Each id becomes its own repeated parameter: industry ids [3, 7] add
		// industry_id=3&industry_id=7. The fallback industry is never added here.
		if (industryIds != null) {
			for (long id : industryIds) {
				urlBuilder.addQueryParameter("industry_id", String.valueOf(id));
			}
		}

		if (companyIds != null) {
			for (long id : companyIds) {
				urlBuilder.addQueryParameter("company_id", String.valueOf(id));
			}
		}

		if (excludedCompanyIds != null) {
			for (long id : excludedCompanyIds) {
				urlBuilder.addQueryParameter("company_id_exclude", String.valueOf(id));
			}
		}

		if (keyword != null) {
			urlBuilder.addQueryParameter("search", keyword);
		}

		if (sort != null) {
			urlBuilder.addQueryParameter("sort", sort);
		}

		return urlBuilder.build();
	}

	/**
	 * Returns the URL unchanged when hasLayout is false.
	 */
	public HttpUrl applyLayout(HttpUrl url, boolean hasLayout) {
		if (!hasLayout) {
			return url;
		} else {
			HttpUrl.Builder urlBuilder = url.newBuilder();
			urlBuilder
					.addQueryParameter("has_layout", "true")
					.addQueryParameter("layout_version", "4")
					;
			return urlBuilder.build();
		}
	}

	public long[] getExcludedCompanyIds() {
		return excludedCompanyIds;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLongArray(this.industryIds);
		dest.writeLongArray(this.companyIds);
		dest.writeLongArray(this.excludedCompanyIds);
		dest.writeString(this.keyword);
		dest.writeString(this.sort);
		dest.writeLong(this.fallbackIndustry != null ? this.fallbackIndustry : 0);
	}

	public void setFallbackIndustry(Long id) {
		// Keeps the rule that a keyword filter always has a fallback industry.
		if (hasKeyword() && id == null) {
			throw new IllegalArgumentException("Fallback industry is mandatory for keyword search!");
		}

		this.fallbackIndustry = id;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setExcludedCompanyIds(long[] excludedCompanyIds) {
		this.excludedCompanyIds = excludedCompanyIds;
	}

	public boolean hasCompanies() {
		return companyIds != null;
	}

	public boolean hasIndustries() {
		return industryIds != null;
	}

	public Long getFallbackIndustry() {
		return fallbackIndustry;
	}

	public String getSort() {
		return sort;
	}

	public boolean hasKeyword() {
		return keyword != null;
	}

	public long getFirstCompanyId() {
		// Returns 0 when no company filter is set.
		return companyIds != null ? companyIds[0] : 0;
	}

	public long getFirstIndustryId() {
		return industryIds != null ? industryIds[0] : 0;
	}
}
