/*
 * Provides a full-size overlay that switches between a loading spinner and an error panel with a
 * reload control and an optional browser-launch button. The constructor wires both controls to
 * caller-supplied listeners and applies the appearance's font when one is set. After that, hide,
 * showLoading and showError only toggle visibility. isShowingError lets callers keep an error
 * visible while later loading events arrive.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.BrochureWidgetState;

public class OverlayView extends FrameLayout {
	private View errorView;
	private View reloadView;
	private Button launchBrowserButton;
	private ProgressBar progressBar;

	private int backgroundColor;

	public interface OnReloadListener {
		void onTriggered();
	}

	public interface OnLaunchBrowserListener {
		void onTriggered();
	}

	public OverlayView(@NonNull Context context, OnReloadListener reloadListener,
	                   OnLaunchBrowserListener launchListener, BrochureWidgetState appearance) {
		super(context);
		View view = View.inflate(context, R.layout.bw_webview_overlay_view, this);

		progressBar = view.findViewById(R.id.bw_webview_overlay_progress_bar);
		errorView = view.findViewById(R.id.bw_webview_overlay_error);
		reloadView = view.findViewById(R.id.bw_webview_overlay_reload);
		launchBrowserButton = view.findViewById(R.id.bw_webview_overlaylaunch_browser);

		// The opaque activity background hides the content beneath whenever the overlay is
		// visible.
		backgroundColor = getResources().getColor(R.color.background_activity,
				null);

		setBackgroundColor(backgroundColor);
		progressBar.setIndeterminateTintList(ColorStateList.valueOf(appearance.getPageCount()));
		reloadView.setOnClickListener(e -> reloadListener.onTriggered());
		launchBrowserButton.setOnClickListener(
				e -> launchListener.onTriggered());

		// Fonts are applied only when the current page's font resource id is positive; otherwise
		// the layout's own typefaces stay.
		if(appearance.getCurrentPage().getFontResId()>0) {
			FontStyle2 fontStyle = appearance.getCurrentPage();
			launchBrowserButton.setTypeface(fontStyle.getTypeface(FontStyle2.FontType.REGULAR, view.getContext()));

			TextView tryagain = view.findViewById(R.id.webview_overlay_try_again);
			TextView errorDescription = view.findViewById(R.id.webview_overlay_error_description);
			TextView errorHeader = view.findViewById(R.id.webview_overlay_error_header);

			tryagain.setTypeface(fontStyle.getTypeface(FontStyle2.FontType.REGULAR, view.getContext()));
			errorDescription.setTypeface(fontStyle.getTypeface(FontStyle2.FontType.REGULAR, view.getContext()));
			errorHeader.setTypeface(fontStyle.getTypeface(FontStyle2.FontType.MEDIUM, view.getContext()));
		}
	}

	public void hide() {
		setVisibility(GONE);
	}

	/**
	 * The spinner is hidden first so only the error panel shows, and showLaunchButton decides
	 * whether the browser button appears beside it.
	 */
	public void showError(boolean showLaunchButton) {
		progressBar.setVisibility(GONE);
		if (showLaunchButton) {
			launchBrowserButton.setVisibility(VISIBLE);
		} else {
			launchBrowserButton.setVisibility(GONE);
		}
		errorView.setVisibility(VISIBLE);
		setVisibility(VISIBLE);
	}

	/**
	 * True only while both the overlay and its error panel are visible, so hide() alone makes this
	 * false even though errorView keeps its visibility.
	 */
	public boolean isShowingError() {
		return getVisibility() == VISIBLE && errorView.getVisibility() == VISIBLE;
	}

	/**
	 * Hides the error panel before showing the spinner, so this also ends the state reported by
	 * isShowingError.
	 */
	public void showLoading() {
		errorView.setVisibility(GONE);
		progressBar.setVisibility(VISIBLE);
		setVisibility(VISIBLE);
	}
}
