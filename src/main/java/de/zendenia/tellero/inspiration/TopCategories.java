/*
 * Holds fixed recipe-category lists built once at class load, plus seasonal categories that apply
 * only between a begin and end day and month. getTop10 and getTop20 each return a fresh list: the
 * seasonal categories that match today's date come first, then the fixed list. open turns a
 * category into a Search and starts SearchActivity_ with it. The lists are mutable statics, so
 * anything passed to addTopHome or addTop20 later shows up in every later result.
 */
package de.zendenia.tellero.inspiration;

import android.content.Context;
import android.content.Intent;

import de.zendenia.tellero.SearchActivity_;
import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.search.Search;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TopCategories {

	/**
	 * Filled by addTopHome; the first ten entries of the static block.
	 */
	private static List<RecipeCategory> TOP10_CATEGORIES = new ArrayList<RecipeCategory>();
	private static List<RecipeCategory> TOP20_CATEGORIES = new ArrayList<RecipeCategory>();
	/**
	 * Checked against the device clock on every getTimed call, in insertion order.
	 */
	private static List<TimedTopCategory> TIMED_TOP_CATEGORIES = new ArrayList<TopCategories.TimedTopCategory>();

	static {

		// addTop20 returns its argument, so nesting puts the same instance into both the home list
		// and the top-20 list.
		addTopHome(addTop20(new RecipeCategory("66", "Backen")));
		addTopHome(addTop20(new RecipeCategory("39", "Vegetarisch")));
		addTopHome(addTop20(new RecipeCategory("2", "Vorspeisen")));
		addTopHome(addTop20(new RecipeCategory("20", "Salat")));
		// An id may hold several comma-joined values; it is passed unchanged to setCategories, and
		// categoryTrackingString turns the commas into hyphens.
		addTopHome(addTop20(new RecipeCategory("114,77", "Gemüse")));
		addTopHome(addTop20(new RecipeCategory("19", "Dessert")));
		addTopHome(addTop20(new RecipeCategory("83", "Snacks")));
		addTopHome(addTop20(new RecipeCategory("48", "Kuchen")));
		addTopHome(addTop20(new RecipeCategory("119", "Party")));
		addTopHome(addTop20(new RecipeCategory("34", "Raffiniert & preiswert")));

		// From here on, entries go only into the top-20 list, which ends up with twenty fixed
		// entries.
		addTop20(new RecipeCategory("9", "Hauptspeise"));
		addTop20(new RecipeCategory("13,81", "Pasta & Nudeln"));
		addTop20(new RecipeCategory("69", "Braten"));
		addTop20(new RecipeCategory("5", "Suppen"));
		addTop20(new RecipeCategory("94", "Asien"));
		addTop20(new RecipeCategory("88", "Italien"));
		addTop20(new RecipeCategory("87", "Deutsche Küche"));
		addTop20(new RecipeCategory("120", "Fingerfood"));
		addTop20(new RecipeCategory("63", "Auflauf"));
		addTop20(new RecipeCategory("31", "Frühstück"));

		// Arguments are beginDay, beginMonth, endDay, endMonth with 1-based months, inclusive, so
		// this covers 14 Oct through 1 Nov.
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(14, 10, 1, 11, new RecipeCategory("116", "Halloween")));
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(1, 11, 1, 12, new RecipeCategory("159", "Kekse & Plätzchen")));
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(1, 12, 28, 12, new RecipeCategory("42,59", "Weihnachten")));
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(10, 3, 30, 4, new RecipeCategory("42,58", "Ostern")));

		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(15, 12, 31, 12, new RecipeCategory("119", "Silvester Party")));

		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(1, 6, 20, 8, new RecipeCategory("55", "Sommer")));
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(1, 9, 13, 10, new RecipeCategory("56", "Herbst")));
		// Begin month 11 is after end month 2, so matchesForToday takes its wrap-around branch.
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(1, 11, 28, 2, new RecipeCategory("57", "Winter")));

		// A null id sends open down the free-text search path and makes categoryTrackingString
		// return "". The window is the single day 4 May.
		TIMED_TOP_CATEGORIES.add(new TimedTopCategory(4, 5, 4, 5, new RecipeCategory(null, "Star Wars")));

	}

	public static class TimedTopCategory {
		int beginDay, beginMonth, endDay, endMonth;
		public RecipeCategory recipeCategory;

		public TimedTopCategory(int beginDay, int beginMonth, int endDay, int endMonth, RecipeCategory recipeCategory) {
			this.beginDay = beginDay;
			this.beginMonth = beginMonth;
			this.endDay = endDay;
			this.endMonth = endMonth;
			this.recipeCategory = recipeCategory;
		}
	}

	/**
	 * Example: id "42,59" with title "Weihnachten" gives "42-59-Weihnachten". A null category or
	 * null id gives "".
	 */
	public static String categoryTrackingString(RecipeCategory recipeCategory) {
		if (recipeCategory == null) {
			return "";
		}
		if (recipeCategory.getId() == null) {
			return "";
		}
		return recipeCategory.getId().replaceAll(",", "-") + "-" + recipeCategory.getTitle();
	}

	/**
	 * The category must not be null, because it is dereferenced at once. With an id, the search is
	 * filtered by category, ordered by 2 and limited to a minimum rating of 3, with no query text.
	 */
	public static void open(final Context context, final RecipeCategory recipeCategory) {
		if (recipeCategory.getId() == null) {
			search(context, recipeCategory.getTitle(), recipeCategory.getId());
		} else {
			Search search = new Search();
			search.getParameters().setOrderBy(2);
			search.getParameters().setCategories(recipeCategory.getId());
			search.getParameters().setMinimumRating(3);
			search.setDescriptionText(recipeCategory.getTitle());
			Intent intent = new Intent(context, SearchActivity_.class);
			intent.setAction(Intent.ACTION_SEARCH);
			intent.putExtra("search", search);
			context.startActivity(intent);
		}
	}

	/**
	 * The title serves as both the description and the query, with no rating limit. The category
	 * filter here is the null id passed in by open.
	 */
	private static void search(final Context context, String searchTerm, String cat) {
		Search search = new Search();
		search.getParameters().setOrderBy(2);
		search.getParameters().setCategories(cat);
		search.setDescriptionText(searchTerm);
		search.getParameters().setQuery(searchTerm);
		Intent intent = new Intent(context, SearchActivity_.class);
		intent.setAction(Intent.ACTION_SEARCH);
		intent.putExtra("search", search);
		context.startActivity(intent);
	}

	/**
	 * Example on 20 Oct: only Halloween matches, so the result is Halloween followed by the ten
	 * home entries, 11 in all.
	 */
	public static List<RecipeCategory> getTop10() {
		final ArrayList<RecipeCategory> recipeCategories = new ArrayList<RecipeCategory>(getTimed());
		recipeCategories.addAll(TOP10_CATEGORIES);
		return recipeCategories;
	}

	public static List<RecipeCategory> getTop20() {
		final ArrayList<RecipeCategory> recipeCategories = new ArrayList<RecipeCategory>(getTimed());
		recipeCategories.addAll(TOP20_CATEGORIES);
		return recipeCategories;
	}

	public static List<RecipeCategory> getTimed() {
		final List<RecipeCategory> topfound = new ArrayList<RecipeCategory>();
		for (TimedTopCategory cat : TIMED_TOP_CATEGORIES) {
			if (matchesForToday(cat)) {
				topfound.add(cat.recipeCategory);
			}
		}
		return topfound;
	}

	public static RecipeCategory addTopHome(final RecipeCategory recipeCategory) {
		TOP10_CATEGORIES.add(recipeCategory);
		return recipeCategory;
	}

	public static RecipeCategory addTop20(final RecipeCategory recipeCategory) {
		TOP20_CATEGORIES.add(recipeCategory);
		return recipeCategory;
	}

	private static boolean matchesForToday(final TimedTopCategory cat) {
		return matchesForToday(cat.beginDay, cat.beginMonth, cat.endDay, cat.endMonth);
	}

	/**
	 * Example on 15 Jan for Winter (1.11–28.2): the range wraps and month 1 is less than 2, so the
	 * result is true. On 1 Mar, none of the four conditions hold, so the result is false.
	 */
	private static boolean matchesForToday(final int beginDay, final int beginMonth, final int endDay, final int endMonth) {
		final Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(new Date());
		final int day = cal.get(Calendar.DAY_OF_MONTH);
		final int month = cal.get(Calendar.MONTH) + 1; // 0-based!
		if (beginMonth > endMonth) {
			// range wraps around the turn of the year
			return month > beginMonth || (month == beginMonth && day >= beginDay)
					|| month < endMonth || (month == endMonth && day <= endDay);
		}
		if (month < beginMonth || month > endMonth) {
			return false;
		}
		// Example for Ostern (10.3–30.4): on 5 Mar the month equals the begin month and 5 is less
		// than 10, so the result is false.
		if (month == beginMonth) {
			if (day < beginDay) {
				return false;
			}
		}
		if (month == endMonth) {
			if (day > endDay) {
				return false;
			}
		}
		return true;
	}
}
