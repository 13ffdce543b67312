/*
 * Builds a scrolling page with an optional card for the next brochure above a grid of related
 * brochures. It logs each card once through the logger the first time the card lies fully on
 * screen. The constructor wires views, colors, fonts and visibility from the widget state.
 * onSizeChanged picks 1 to 4 grid columns from a 158dp card width and centers the grid. The next
 * brochure's image loads when the view is attached, and reset returns to the top, forgets what was
 * logged and logs the cards visible there.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;
import java.util.List;

import ads.BrochureWidgetState;
import brochure.BrochureImages;
import brochure.BrochureUtils;
import brochure.ThemeColors;

class RelatedBrochuresView extends NestedScrollView {
	private final BrivitroApi api;
	private final TextView nextBrochureHeader;
	private final View nextBrochure;
	private final TextView nextBrochureTitle;
	private final TextView nextBrochureCompany;
	private final TextView nextBrochureValidity;
	private final ImageView nextBrochureImage;
	private final TextView tileoutButton;
	private final TextView relatedHeader;
	private final RecyclerView relatedList;
	private final Brochure brochure;
	private final Point screenSize;
	private final GridLayoutManager layoutManager;
	private final float cardWidth;
	private final List<Brochure> relatedBrochures;
	/**
	 * Timestamps already logged; each card is logged at most once until reset clears this list.
	 */
	private final List<Long> trackedIds = new ArrayList<>();
	/**
	 * The whole screen, from the screen size taken once in the constructor, is used as the
	 * visibility bounds.
	 */
	private final Rect screenRect;
	@Nullable private final BrochureLogger logger;

	public RelatedBrochuresView(Context context, @Nullable Brochure brochure, List<Brochure> relatedBrochures, OnNextBrochureClickListener listener, @Nullable BrochureLogger logger, BrochureWidgetState state) {
		super(context);
		this.brochure = brochure;
		api = BrivitroApi.getInstance();
		// Inflated into this view itself, so the findViewById calls below find the page's
		// children.
		inflate(context, R.layout.bw_view_related_brochures_page, this);
		setClipChildren(false);
		setBackgroundColor(Color.parseColor("#f1f1f1"));

		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		setFillViewport(true);

		nextBrochureHeader = findViewById(R.id.bw_next_brochure_header);
		nextBrochure = findViewById(R.id.bw_next_brochure);
		nextBrochureTitle = findViewById(R.id.bw_next_brochure_title);
		nextBrochureCompany = findViewById(R.id.bw_next_brochure_company);
		nextBrochureValidity = findViewById(R.id.bw_next_brochure_validity);
		nextBrochureImage = findViewById(R.id.bw_next_brochure_image);
		tileoutButton = findViewById(R.id.bw_tileout_button);
		relatedHeader = findViewById(R.id.bw_related_brochures_header);
		relatedList = findViewById(R.id.bw_related_brochures);

		applyFonts(state);
		nextBrochureTitle.setTextColor(state.getPageIndex());
		nextBrochureHeader.setTextColor(state.getViewportHeight());
		nextBrochureCompany.setTextColor(state.getViewportHeight());
		nextBrochureValidity.setTextColor(state.getViewportHeight());
		relatedHeader.setTextColor(state.getViewportHeight());

		// The tileout button is styled here and is shown only when the next brochure has a direct
		// open URI.
		if (brochure != null) {
			tileoutButton.setBackgroundColor(state.getScrollX());
			ThemeColors.applyTint(tileoutButton, state.getScrollY());
			tileoutButton.setTextColor(state.getViewportWidth());
			tileoutButton.setVisibility(BrochureUtils.hasDirectOpenUri(brochure) ? VISIBLE : GONE);

			nextBrochureHeader.setVisibility(VISIBLE);
			nextBrochure.setVisibility(VISIBLE);
			nextBrochureTitle.setText(brochure.title);
			nextBrochureCompany.setText(brochure.info.title);
			nextBrochureValidity.setText(ThemeColors.formatValidity(getResources(), brochure));
			nextBrochure.setOnClickListener(v -> listener.onClick(brochure));
		} else {
			nextBrochureHeader.setVisibility(GONE);
			nextBrochure.setVisibility(GONE);
			tileoutButton.setVisibility(GONE);
		}

		layoutManager = new GridLayoutManager(context, 2);
		// Uses the same 158dp card width as BrochureAdapter.updateColumns.
		cardWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 158, getResources().getDisplayMetrics());

		// A null or empty list hides the header and grid, and no adapter is attached.
		if (relatedBrochures == null || relatedBrochures.isEmpty()) {
			relatedHeader.setVisibility(GONE);
			relatedList.setVisibility(GONE);
		} else {
			relatedHeader.setVisibility(VISIBLE);
			relatedList.setVisibility(VISIBLE);
			relatedList.setLayoutManager(layoutManager);
			relatedList.setAdapter(new RelatedBrochuresAdapter(relatedBrochures, listener, state));
			// With nested scrolling off, the grid moves with this scroll view instead of handling
			// scrolls itself.
			relatedList.setNestedScrollingEnabled(false);
		}

		screenSize = ThemeColors.getScreenSize(context);
		screenRect = new Rect(0, 0, screenSize.x, screenSize.y);
		this.relatedBrochures = relatedBrochures;
		this.logger = logger;
		// Every scroll change reruns the visibility check on all cards.
		setOnScrollChangeListener(createScrollListener());
	}

	@NonNull
	private View.OnScrollChangeListener createScrollListener() {
		return new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				trackVisibleItems();
			}
		};
	}

	private void trackBrochure(long timestamp) {
		if (logger == null) {
			return;
		}

		logger.logBrochure(timestamp);
	}

	private void applyFonts(BrochureWidgetState state) {
		// Fonts change only when the current page has a positive font resource id.
		if (state.getCurrentPage().getFontResId() <= 0) {
			return;
		}

		FontProvider currentPage = state.getCurrentPage();
		nextBrochureHeader.setTypeface(currentPage.getTypeface(FontProvider.FontWeight2.REGULAR, getContext()));
		nextBrochureTitle.setTypeface(currentPage.getTypeface(FontProvider.FontWeight2.REGULAR, getContext()));
		nextBrochureCompany.setTypeface(currentPage.getTypeface(FontProvider.FontWeight2.MEDIUM, getContext()));
		nextBrochureValidity.setTypeface(currentPage.getTypeface(FontProvider.FontWeight2.REGULAR, getContext()));
		relatedHeader.setTypeface(currentPage.getTypeface(FontProvider.FontWeight2.REGULAR, getContext()));
		tileoutButton.setTypeface(currentPage.getTypeface(FontProvider.FontWeight2.MEDIUM, getContext()));
	}

	/**
	 * Example: on a 2000 px tall screen, a 300 px card with its top at 1800 ends at 2100 and is
	 * skipped. After scrolling until its top is at 1500, it ends at 1800, so it is logged and its
	 * timestamp is recorded.
	 */
	private void trackIfVisible(View view, long timestamp) {
		// each line: is the top/bottom of the view inside the screen boundaries?
		int[] locationOnScreen = new int[2];
		view.getLocationOnScreen(locationOnScreen);
		float top = locationOnScreen[1];
		float bottom = top + view.getHeight();
		if (isNewlyVisible(top >= screenRect.top && top <= screenRect.bottom, bottom > screenRect.top && bottom <= screenRect.bottom, timestamp)) {
			trackBrochure(timestamp);
			trackedIds.add(timestamp);
		}
	}

	private boolean isNewlyVisible(boolean topIsVisible, boolean bottomIsVisible, Long id) {
		// Both edges must be on screen and the id not yet logged.
		return topIsVisible && bottomIsVisible && !trackedIds.contains(id);
	}

	private void trackVisibleItems() {
		if (brochure != null) {
			trackIfVisible(nextBrochure, brochure.timestamp);
		}
		// Pairs the i-th child of the grid with the i-th entry of relatedBrochures.
		for (int i = 0; i < relatedList.getChildCount(); i++) {
			trackIfVisible(relatedList.getChildAt(i), relatedBrochures.get(i).timestamp);
		}
	}

	public void reset() {
		scrollTo(0, 0);
		trackedIds.clear();
		// A freshly created listener is called once so cards already visible at the top are logged
		// without waiting for a scroll.
		createScrollListener().onScrollChange(this, 0, 0, 0, 0);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The image URL is built from the image view's layout params; if no load options are
		// returned, the image view is left as it is.
		if (brochure != null) {
			ViewGroup.LayoutParams params = nextBrochureImage.getLayoutParams();
			String url = BrochureImages.INSTANCE.buildImageUrl(brochure, params);
			BaseRequestOptions<?> options = BrochureImages.INSTANCE.loadImage(nextBrochureImage.getContext(), url);
			if (options == null) return;

			((RequestBuilder<?>) options.placeholder(R.drawable.bw_preview_fallback)).into(nextBrochureImage);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Update the column count
		int columnCount = Math.min(4, Math.max(1, (int) (w / cardWidth)));

		layoutManager.setSpanCount(columnCount);

		// Since the layout might be bigger than the list items, manually center it
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relatedList.getLayoutParams();
		layoutParams.width = (int) (columnCount * cardWidth);
		layoutParams.leftMargin = (w - layoutParams.width) / 2;
		layoutParams.rightMargin = layoutParams.leftMargin;
		relatedList.setLayoutParams(layoutParams);
	}

	interface OnNextBrochureClickListener {
		void onClick(Brochure nextBrochure);
	}

	interface BrochureLogger {
		void logBrochure(Long timestamp);
	}
}
