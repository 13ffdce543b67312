/*
 * Feeds a brochure grid that never shows fewer than placeholderCount rows: positions past the
 * loaded brochures render as stub cards. In error mode, position 0 becomes an error card whose
 * click reloads. The view type is the layout resource id, which onCreateViewHolder inflates
 * directly and uses to choose the holder. Brochure holders wait until their preview is measured,
 * then request an image URL sized to it and post the load through the shared handler so a rebind
 * can cancel it. A state passed to setState restyles each holder when it is next bound.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;

import ads.BrochureWidgetState;
import ads.Image2;
import ads.OnBrochureClickListener;
import ads.OnReloadListener;
import brochure.BrochureImages;
import brochure.BrochureUtils;
import brochure.ThemeColors;

public abstract class BrochureAdapter extends RecyclerView.Adapter<BrochureAdapter.BaseViewHolder> {
	private final OnBrochureClickListener clickListener;
	private final OnReloadListener reloadListener;
	protected final Handler handler;
	/**
	 * Starts at 20 until updateColumns sizes it; getItemCount pads up to this many rows with
	 * stubs.
	 */
	private int placeholderCount = 20;
	/**
	 * While set, every row except the error card at position 0 is a stub, whatever items holds;
	 * setBrochures clears it.
	 */
	protected boolean showError = false;
	boolean loading = false;
	/**
	 * setBrochures stores the caller's list itself, so later addBrochures calls append to that
	 * same list.
	 */
	protected List<Brochure> items = new ArrayList<>();
	/**
	 * Null until setState; bind skips styling while it is null.
	 */
	private BrochureWidgetState state;

	public BrochureAdapter(OnBrochureClickListener clickListener, OnReloadListener reloadListener) {
		this.clickListener = clickListener;
		this.reloadListener = reloadListener;
		// The no-argument Handler binds to the Looper of the constructing thread, so the adapter
		// must be built on a Looper thread, where every posted image load then runs.
		this.handler = new Handler();

		// With stable ids, getItemId's values are what RecyclerView uses to match rows across
		// notifyDataSetChanged.
		setHasStableIds(true);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The view type is itself a layout resource id, so it can be inflated as is.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(viewType, parent, false);

		// Any type other than the expected card for the current mode gets a StubViewHolder with no
		// behaviour.
		if (showError) {
			return viewType == R.layout.bw_item_error
				? new ErrorViewHolder(view, reloadListener)
				: new StubViewHolder(view);
		} else {
			return viewType == R.layout.bw_item_brochure
				? new BrochureViewHolder(view, clickListener, handler)
				: new StubViewHolder(view);
		}
	}

	public void updateColumns(int width, DisplayMetrics metrics) {
		// Example: a 1080 px list at density 2.625 gives cards of 414.75 px; 1080 / 414.75
		// truncates to 2, so 3 placeholder rows are shown.
		float cardWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 158, metrics);
		placeholderCount = (int) (width / cardWidth) + 1;
		notifyDataSetChanged();
	}

	protected void setState(BrochureWidgetState state) {
		this.state = state;
		notifyDataSetChanged();
	}

	public void bind(BaseViewHolder holder, int position) {
		// State is applied on every bind, so recycled holders pick up the latest colors and fonts.
		if (state != null) {
			holder.applyState(state);
		}

		if (holder instanceof BrochureViewHolder) {
			((BrochureViewHolder) holder).bind(items.get(position));
			Log.d("BrochureWidget", "bind " + items.get(position).title);
		}
	}

	public void addBrochures(List<Brochure> brochures) {
		int start = items.size();
		items.addAll(brochures);
		loading = false;

		// Only the new range is announced, starting at the old size, so rows already shown keep
		// their bindings.
		notifyItemRangeInserted(start, brochures.size());
	}

	public void showLoading() {
        loading = true;
        notifyDataSetChanged();
    }

	public void setBrochures(List<Brochure> brochures) {
		items = brochures;
		showError = false;
		loading = false;

		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// Example: 5 brochures with placeholderCount 3 give 5 rows; 2 brochures give 3 rows, the
		// last one a stub.
		return Math.max(placeholderCount, items.size());
	}

	@Override
	public long getItemId(int position) {
		// Brochure rows use their timestamp as id; the error card is -2 and every stub shares -3.
		return showError
				? position == 0 ? -2 : -3
				: position < items.size()
					? items.get(position).timestamp
					: -3;
	}

	@Override
	public int getItemViewType(int position) {
		// Must agree case for case with getItemId and with the holder choice in
		// onCreateViewHolder.
		return showError
				? position == 0 ? R.layout.bw_item_error : R.layout.bw_item_stub
				: position < items.size()
					? R.layout.bw_item_brochure
					: R.layout.bw_item_stub;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		bind(holder, position);
	}

	static class StubViewHolder extends BaseViewHolder {
		public StubViewHolder(View itemView) {
			super(itemView);
		}
	}

	static class ErrorViewHolder extends BaseViewHolder {
		@NonNull private final TextView errorText;
		@NonNull private final Button reloadButton;

		public ErrorViewHolder(View itemView, OnReloadListener reloadListener) {
			super(itemView);
			errorText = itemView.findViewById(R.id.bw_error_text);
			reloadButton = itemView.findViewById(R.id.bw_reload);
			// The whole card, not only the reload button, triggers onReload.
			itemView.setOnClickListener(view -> reloadListener.onReload());
		}

		@Override
		public void applyState(BrochureWidgetState state) {
			errorText.setTextColor(state.getPageIndex());
			reloadButton.setBackgroundColor(state.getTileSize());

			// Typefaces change only when the current page has a positive font resource id;
			// otherwise the layout's fonts stay.
			if (state.getCurrentPage().getFontResId() > 0) {
				var page = state.getCurrentPage();
				reloadButton.setTypeface(page.getTypeface(FontStyle2.FontType.MEDIUM, reloadButton.getContext()));
				errorText.setTypeface(page.getTypeface(FontStyle2.FontType.REGULAR, reloadButton.getContext()));
			}
		}
	}

	static class BrochureViewHolder extends BaseViewHolder {
		@NonNull private final TextView title;
		@NonNull private final TextView validity;
		@NonNull private final ImageView preview;
		@NonNull private final TextView tileoutButton;
		@NonNull private final OnBrochureClickListener clickListener;
		@NonNull private final Handler handler;
		private Brochure brochure;
		/**
		 * The load posted by loadImage, kept so cancelPendingLoad can drop it if the holder is
		 * rebound before it runs.
		 */
		private Runnable pendingLoad;
		/**
		 * Listener from the latest loadPreview, removed on the next call so a recycled holder does
		 * not load the previous brochure's image.
		 */
		private ViewTreeObserver.OnPreDrawListener preDrawListener;
		/**
		 * Preview width from the last pre-draw pass, or 0 before the first; it is kept across
		 * rebinds of this holder.
		 */
		private int imageWidth = 0;

		public BrochureViewHolder(
				View itemView,
				@NonNull OnBrochureClickListener clickListener,
				@NonNull Handler handler
		) {
			super(itemView);
			title = itemView.findViewById(R.id.bw_brochure_title);
			validity = itemView.findViewById(R.id.bw_brochure_validity);
			preview = itemView.findViewById(R.id.bw_brochure_preview);
			tileoutButton = itemView.findViewById(R.id.bw_tileout_button);
			this.clickListener = clickListener;
			this.handler = handler;
		}

		public void cancelPendingLoad() {
			if (pendingLoad != null) {
				handler.removeCallbacks(pendingLoad);
				pendingLoad = null;
			}
		}

		@Override
		public void applyState(BrochureWidgetState state) {
			title.setTextColor(state.getPageIndex());
			validity.setTextColor(state.getViewportHeight());
			tileoutButton.setBackgroundColor(state.getScrollX());
			ThemeColors.applyTint(tileoutButton, state.getScrollY());
			tileoutButton.setTextColor(state.getViewportWidth());

			if (state.getCurrentPage().getFontResId() > 0) {
				var page = state.getCurrentPage();
				title.setTypeface(page.getTypeface(FontStyle2.FontType.MEDIUM, title.getContext()));
				validity.setTypeface(page.getTypeface(FontStyle2.FontType.REGULAR, title.getContext()));
				tileoutButton.setTypeface(page.getTypeface(FontStyle2.FontType.MEDIUM, title.getContext()));
			}
		}

		/**
		 * Brochures with no first page or no image keep the fallback drawable and stay
		 * unclickable.
		 */
		protected void loadPreview(final Brochure brochure) {
			// The previous brochure's click target does not carry over to this bind.
			itemView.setOnClickListener(null);
			itemView.setClickable(false);

			final ViewTreeObserver observer = preview.getViewTreeObserver();

			if (preDrawListener != null) {
				observer.removeOnPreDrawListener(preDrawListener);
				preDrawListener = null;
			}

			final Brochure.BrochurePage page = BrochureUtils.getFirstPage(brochure);
			if (page == null) return;

			final Image2 image = page.image;
			if (image == null) return;

			//noinspection ConstantConditions
			if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams && imageWidth > 0) {
				// Reuse the width measured on an earlier bind
				BrochureUtils.setPreviewHeight(preview, BrochureUtils.scaleByAspectRatio(image, imageWidth));
			}

			observer.addOnPreDrawListener(preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					// Pre-draw can fire before layout gives the preview a width; until then the
					// listener stays registered and drawing goes on.
					if (preview.getMeasuredWidth() > 0) {
						final ViewTreeObserver obs = preview.getViewTreeObserver();
						obs.removeOnPreDrawListener(this);

						imageWidth = preview.getMeasuredWidth();

						HttpUrl url;
						//noinspection ConstantConditions
						if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
							// In a staggered grid the height follows the image's aspect ratio at
							// the measured width, and the URL asks for exactly that size; other
							// layouts use the view's current size.
							int height = BrochureUtils.scaleByAspectRatio(image, imageWidth);
							BrochureUtils.setPreviewHeight(preview, height);
							url = image.urlFor(imageWidth, height);
						} else {
							url = image.urlFor(preview.getWidth(), preview.getHeight());
						}

						loadImage(url);
						// Clicks are enabled only now, and they pass the same URL that was
						// requested for the preview.
						itemView.setOnClickListener(v -> clickListener.onClick(brochure, page, url.toString()));
					}

					// Returning true lets the current draw pass proceed.
					return true;
				}
			});
		}

		public Brochure getBrochure() {
			return brochure;
		}

		public void bind(Brochure brochure) {
			// Dropping any queued load first keeps an image for the previous brochure from landing
			// in this view.
			cancelPendingLoad();

			this.brochure = brochure;

			tileoutButton.setVisibility(BrochureUtils.hasDirectOpenUri(brochure) ? View.VISIBLE : View.GONE);

			preview.setImageResource(R.drawable.bw_preview_fallback);
			title.setText(brochure.title);
			validity.setText(ThemeColors.formatValidity(validity.getResources(), brochure));
			loadPreview(brochure);
		}

		void loadImage(final HttpUrl url) {
			final Context context = preview.getContext();

			// Posting defers the Glide request to a later Looper pass; if no options are returned,
			// nothing is loaded and the fallback stays.
			pendingLoad = () -> {
				BaseRequestOptions<?> options = BrochureImages.INSTANCE.loadImage(context, url.uri().toString());
				if (options == null) return;

				((RequestBuilder<?>) options.placeholder(R.drawable.bw_preview_fallback)).into(preview);

				pendingLoad = null;
			};

			handler.post(pendingLoad);
		}
	}

	public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
		/**
		 * The private constructor means only classes nested in this adapter can extend it.
		 */
		private BaseViewHolder(View itemView) {
			super(itemView);
		}

		public void applyState(BrochureWidgetState state) {}
	}

	static class ProgressViewHolder extends BaseViewHolder {
		private final ProgressBar progress;

		public ProgressViewHolder(View itemView) {
			super(itemView);
			progress = itemView.findViewById(R.id.progress_bar);
		}

		@Override
		public void applyState(BrochureWidgetState state) {
			progress.setIndeterminateTintList(ColorStateList.valueOf(state.getPageCount()));
		}
	}

}
