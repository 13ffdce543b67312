/*
 * Shows the page named by the "url" argument in a WebView under a toolbar, with an OverlayView
 * stacked on top for loading and error states. onCreate reads the url and appearance arguments,
 * onCreateView builds the views and configures the WebView with its two clients, and onViewCreated
 * starts the load. The WebViewClient sends links and failures either to other apps through
 * ExternalLinkHandler or to the overlay. The WebChromeClient drives the spinner from progress,
 * sets titles, and handles fullscreen video and location prompts. The overlay's error state gates
 * title changes and hiding, so an error stays until a reload.
 */
package com.brivitro.brochurewidget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import ads.BrochureWidgetState;
import brochure.ThemeColors;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class WebViewFragment extends Fragment {
	private String url;
	private OverlayView overlay;
	private WebView webView;
	private Toolbar toolbar;

	/**
	 * Read from the arguments in onCreate; it supplies the toolbar color, the progress tint and
	 * the optional font used by updateTitle and the overlay.
	 */
	private BrochureWidgetState appearance;

	/**
	 * The default back action forwards to the activity, and the null check covers clicks after
	 * detachment. setBackListener can replace it, and a null replacement makes the navigation icon
	 * do nothing.
	 */
	private BackListener backListener = () -> {
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	};

	/**
	 * Called with URLs when a load starts or fails and with document titles once they arrive, so
	 * the toolbar shows a URL until the title replaces it. The bold font is set again on each call
	 * when the appearance has a font resource.
	 */
	private void updateTitle(String title) {
		toolbar.setTitle(title);
		if (appearance.getCurrentPage().getFontResId()>0 && getContext()!=null) {
			ThemeColors.setTitleTypeface(toolbar, appearance.getCurrentPage().getTypeface(FontStyle2.FontType.BOLD,requireContext()));
		}

	}

	/**
	 * Runs from the overlay's browser button. It tries the WebView's current URL first, which can
	 * differ from the argument after navigation, then the original url, and shows a toast only
	 * when neither has a handler.
	 */
	private void openExternally() {
		try {
			final String currentUrl = webView.getUrl();
			startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(currentUrl != null ? currentUrl : url)));
		} catch (ActivityNotFoundException e) {
			Log.d("BrochureWidget", "Couldn't open current URL externally", e);
			try {
				startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
			} catch (ActivityNotFoundException e2) {
				Log.d("BrochureWidget","Couldn't open original URL externally", e2);
				Toast.makeText(getContext(),R.string.something_went_wrong,Toast.LENGTH_LONG).show();
			}
		}
	}

	private class BrochureWebViewClient extends WebViewClient {
		/**
		 * Built when the client is constructed in onCreateView, while the fragment is attached, so
		 * requireContext succeeds.
		 */
		private final ExternalLinkHandler linkHandler = new ExternalLinkHandler(
				requireContext());

		/**
		 * Returns true after handing the URL to another app. A hierarchical URL with
		 * ogOpen=external goes to a plain ACTION_VIEW; otherwise ExternalLinkHandler tries app,
		 * fallback and market intents. Opaque URIs such as mailto: skip the query check because
		 * getQueryParameter throws on them. The overlay is hidden unless it shows an error. A
		 * missing handler from either route is logged and yields false.
		 */
		private boolean shouldOpenExternally(Uri url) {
			try {
				final String ogOpen =
						url.isHierarchical() ? url.getQueryParameter("ogOpen") : null;
				if (ogOpen != null && ogOpen.equals("external")) {
					startActivity(new Intent(Intent.ACTION_VIEW, url));
					if (!overlay.isShowingError()) overlay.hide();
					return true;
				} else if (linkHandler.tryOpenExternally(url.toString())) {
					if (!overlay.isShowingError()) overlay.hide();
					return true;
				}
			} catch (ActivityNotFoundException e) {
				Log.d("BrochureWidget", String.format(Locale.ENGLISH, "Couldn't %s open externally", url), e);
			}
			return false;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// Returning false lets the WebView load every other URL itself.
			if (shouldOpenExternally(request.getUrl())) return true;
			return false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The URL fills the title until onReceivedTitle delivers the document title; an error
			// keeps the title it set.
			if (!overlay.isShowingError()) updateTitle(url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (!overlay.isShowingError()) overlay.hide();
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// never proceed on certificate errors; only the main page gets the error overlay
			handler.cancel();

			// Subresource certificate errors are cancelled silently; only a failing main URL gets
			// the error title and the browser button.
			if (error.getUrl().equals(view.getUrl())) {
				updateTitle(error.getUrl());
				overlay.showError(true);
			}
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
			// Credentials are never supplied, so any auth challenge ends in the error overlay with
			// the browser option.
			handler.cancel();
			updateTitle(view.getUrl());
			overlay.showError(true);
		}

		@Override
		public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
			// No client certificate is ever chosen; the request is cancelled and shown as an error
			// with the browser option.
			request.cancel();
			updateTitle(view.getUrl());
			overlay.showError(true);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// Failures of images, scripts and other subresources are ignored so they never cover a
			// page that loaded.
			if (!request.isForMainFrame()) return;

			updateTitle(request.getUrl().toString());
			switch (error.getErrorCode()) {
				// An unknown error on a path ending in pdf, e.g. /files/menu.pdf, is handed to a
				// viewer app. The break is reached only after startActivity succeeds; otherwise
				// control falls into the unsupported-scheme case.
				case ERROR_UNKNOWN:
					final String path = request.getUrl().getPath();
					if (path != null && path.endsWith("pdf")) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW)
									.setData(request.getUrl()));
							if (!overlay.isShowingError()) overlay.hide();
							break;
						} catch (ActivityNotFoundException e) {
							Log.d("BrochureWidget", "Couldn't open PDF externally", e);
						}
					}
					// fall through

				case ERROR_UNSUPPORTED_SCHEME:
					// Schemes the WebView cannot load may still open in another app; returning
					// here leaves the overlay as shouldOpenExternally set it.
					if (shouldOpenExternally(request.getUrl())) return;
					overlay.showError(true);
					break;

				case ERROR_FILE_NOT_FOUND:
				case ERROR_AUTHENTICATION:
				case ERROR_BAD_URL:
				case ERROR_PROXY_AUTHENTICATION:
				case ERROR_HOST_LOOKUP:
				case ERROR_UNSUPPORTED_AUTH_SCHEME:
				case ERROR_FAILED_SSL_HANDSHAKE:
				case ERROR_FILE:
				case ERROR_TOO_MANY_REQUESTS:
				case ERROR_REDIRECT_LOOP:
				case ERROR_UNSAFE_RESOURCE:
					overlay.showError(true);
					break;

				// Network-level failures show the error without the browser button. Error codes
				// not listed in this switch leave the overlay unchanged.
				case ERROR_CONNECT:
				case ERROR_IO:
				case ERROR_TIMEOUT:
					overlay.showError(false);
					break;
			}
		}

	}

	/**
	 * Its fullscreen fields are filled in onShowCustomView and cleared in onHideCustomView; the
	 * other callbacks drive the overlay, titles, console logging and location prompts.
	 */
	private class CustomViewChromeClient extends WebChromeClient {
		private View customView;
		private CustomViewCallback customViewCallback;
		private int originalOrientation;
		private int originalUiVisibility;

		/**
		 * Dialogs and decor-view changes need a live activity; callers return early or deny the
		 * request when this is true.
		 */
		private boolean isActivityUnavailable() {
			return getActivity() == null || getActivity().isFinishing() ||
					getActivity().isDestroyed();
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			// A poster bitmap is decoded only while a fullscreen view is showing; otherwise null
			// is returned.
			if (customView == null) {
				return null;
			}
			return BitmapFactory.decodeResource(
					getActivity().getResources(),
					2130837573);
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			// Page console output is tagged with the fragment's starting url rather than the
			// current page, and returning true marks the message as handled.
			Log.d("BrochureWidget", String.format(Locale.ENGLISH, "%s: (%s) %s", url, consoleMessage.messageLevel(), consoleMessage.message()));
			return true;
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			// ask the user before sharing the location with the origin; the answer is not remembered
			if (isActivityUnavailable()) {
				// Without a usable activity the request is denied at once, so the page still gets
				// an answer.
				callback.invoke(origin, false, false);
				return;
			}
			// OK, Cancel and dismissing the dialog each invoke the callback once, so the page
			// always receives a decision.
			new AlertDialog.Builder(getActivity())
					.setMessage(origin + " wants to use your location.")
					.setPositiveButton(android.R.string.ok,
							(dialog, which) -> callback.invoke(origin, true, false))
					.setNegativeButton(android.R.string.cancel,
							(dialog, which) -> callback.invoke(origin, false, false))
					.setOnCancelListener(dialog -> callback.invoke(origin, false, false))
					.show();
		}

		// shows fullscreen content such as videos on top of the activity's decor view
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			if (isActivityUnavailable()) return;

			// A second request while a view is shown hides the current one and immediately rejects
			// the new view through its own callback.
			if (customView != null) {
				onHideCustomView();
				callback.onCustomViewHidden();
				return;
			}

			// remember the system UI state and orientation to restore them when hiding
			customView = view;
			originalUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
			originalOrientation = getActivity().getRequestedOrientation();
			customViewCallback = callback;

			((FrameLayout) getActivity().getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));

			// Immersive fullscreen hides the status and navigation bars and lets the layout extend
			// beneath them.
			int flags = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

			getActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
		}

		@Override
		public void onHideCustomView() {
			// Restores what onShowCustomView saved; it needs a preceding show, because
			// customViewCallback is dereferenced below.
			if (isActivityUnavailable()) return;

			((FrameLayout) getActivity().getWindow().getDecorView()).removeView(customView);
			customView = null;
			getActivity().getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
			getActivity().setRequestedOrientation(originalOrientation);
			// Tells the WebView the fullscreen view is gone, then drops the callback so it is not
			// reused.
			customViewCallback.onCustomViewHidden();
			customViewCallback = null;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Below 50 the spinner shows even over an error, which lets a reload clear it; from 50
			// to 99 it shows only when no error is present. Example: a reload after an error
			// reports 10, showLoading hides the error panel, and then 100 hides the overlay.
			if (newProgress < 50 || (!overlay.isShowingError() && newProgress < 100)) {
				overlay.showLoading();
			}
			if (newProgress == 100 && !overlay.isShowingError()) overlay.hide();
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			// Document titles replace the URL set by onPageStarted, except while an error is
			// shown.
			if (!overlay.isShowingError()) updateTitle(title);
		}
	}

	/**
	 * Resolves a URL into intents for other apps, trying a non-browser handler first, then the
	 * intent's browser_fallback_url, then a market page for its package. The set of browser
	 * packages is computed once per handler and cached.
	 */
	private static class ExternalLinkHandler {
		private final Context context;
		private Set<String> browserPackages;

		private static class ExternalIntents {
			public final Intent appIntent;
			public final Intent fallbackIntent;
			public final Intent marketIntent;

			private final ResolveInfo resolveInfo;

			private ExternalIntents(Intent appIntent, Intent fallbackIntent, Intent marketIntent,
			                        ResolveInfo resolveInfo) {
				this.appIntent = appIntent;
				this.fallbackIntent = fallbackIntent;
				this.marketIntent = marketIntent;
				this.resolveInfo = resolveInfo;
			}
		}

		private ExternalLinkHandler(Context context) {
			this.context = context;
		}

		/**
		 * Parses intent: URIs as well as plain URLs and returns null only on a syntax error. The
		 * app intent loses its component and selector and is marked browsable, so only activities
		 * that accept browsable links can match it.
		 */
		@Nullable private ExternalIntents resolveIntents(String intentUrl) {
			Intent appIntent;
			try {
				appIntent = Intent.parseUri(intentUrl, 0);
			} catch (URISyntaxException exception) {
				return null;
			}

			appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
			appIntent.setComponent(null);
			appIntent.setSelector(null);
			appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			Intent fallbackIntent = null;
			// The fallback comes from the parsed intent's extras, e.g. an S.browser_fallback_url
			// entry in an intent: URI; a bad fallback is logged and left null.
			String fallbackUrl = appIntent.getStringExtra("browser_fallback_url");
			if (fallbackUrl != null) {
				try {
					fallbackIntent = Intent.parseUri(fallbackUrl, 0);
					fallbackIntent.addCategory(Intent.CATEGORY_BROWSABLE);
					fallbackIntent.setComponent(null);
					fallbackIntent.setSelector(null);
				} catch (URISyntaxException exception) {
					Log.w("BrochureWidget", exception);
				}
			}

			Intent marketIntent = null;
			// A market intent is built only when the URI names a package, so a plain link never
			// gets one.
			if (appIntent.getPackage() != null) {
				try {
					marketIntent = Intent
							.parseUri("market://details?id=" + appIntent.getPackage(), 0);
					marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
							Intent.FLAG_ACTIVITY_CLEAR_TASK);
				} catch (URISyntaxException exception) {
					Log.w("BrochureWidget", exception);
				}
			}

			List<ResolveInfo> resolveInfos = filterResolvers(appIntent);

			// pin the package when exactly one app can handle the intent
			ResolveInfo resolveInfo = resolveInfos.isEmpty() ? null : resolveInfos.get(0);
			if (resolveInfos.size() == 1 && resolveInfo.activityInfo != null) {
				appIntent.setPackage(resolveInfo.activityInfo.packageName);
			}

			return new ExternalIntents(appIntent, fallbackIntent, marketIntent, resolveInfo);
		}

		private List<ResolveInfo> queryActivities(final Intent intent) {
			return context.getPackageManager()
			              .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		}

		private Set<String> getBrowserPackages() {
			// A failed parse caches an empty set, after which every resolver counts as a
			// non-browser.
			if (browserPackages == null) {
				// a random host can only be handled by browsers
				final String fakeUrl = "https://" + UUID.randomUUID().toString() + ".net";

				try {
					final Intent browserIntent =
							Intent.parseUri(fakeUrl, 0).addCategory(Intent.CATEGORY_BROWSABLE);
					final List<ResolveInfo> browsers = queryActivities(browserIntent);
					browserPackages = new HashSet<>();
					for (ResolveInfo browser : browsers) {
						browserPackages.add(browser.activityInfo.packageName);
					}
				} catch (URISyntaxException e) {
					browserPackages = Collections.emptySet();
				}
			}
			return browserPackages;
		}

		private List<ResolveInfo> filterResolvers(final Intent intent) {
			final List<ResolveInfo> resolveInfos = queryActivities(intent);
			final List<ResolveInfo> filtered = new ArrayList<>();

			// skip browsers unless the intent explicitly targets them
			for (ResolveInfo resolveInfo : resolveInfos) {
				// A browser is kept only when the intent's package names it. Thus an https link
				// handled only by browsers yields an empty list, and tryOpenExternally moves on to
				// the fallbacks.
				String packageName = resolveInfo.activityInfo.packageName;
				if (!getBrowserPackages().contains(packageName) ||
						packageName.equals(intent.getPackage())) {
					filtered.add(resolveInfo);
				}
			}
			return filtered;
		}

		/**
		 * Returns true once an intent is started and false when the WebView should handle or
		 * report the URL itself. Example: an https link with no fallback extra and no package
		 * skips all three steps and returns false. ActivityNotFoundException is left to the
		 * caller.
		 */
		private boolean tryOpenExternally(String url) {
			ExternalIntents resolved = resolveIntents(url);
			if (resolved != null) {
				if (resolved.resolveInfo != null) {
					context.startActivity(resolved.appIntent);
					return true;
				}

				if (resolved.fallbackIntent != null) {
					context.startActivity(resolved.fallbackIntent);
					return true;
				}

				if (resolved.marketIntent != null) {
					context.startActivity(resolved.marketIntent);
					return true;
				}
			}
			return false;
		}
	}

	public interface BackListener {
		void onBack();
	}

	public void setBackListener(BackListener backListener) {
		this.backListener = backListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The url argument is required; a missing one fails here, before any view is built.
		url = requireArguments().getString("url");
		appearance = requireArguments().getParcelable("widget_appearance");

		if (url == null) {
			throw new IllegalArgumentException("Need to give webview an URL");
		}
		// Cookies are enabled through the process-wide CookieManager.
		CookieManager.getInstance().setAcceptCookie(true);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The wrapper FrameLayout is returned, and the inflated layout is attached to it.
		FrameLayout layout = new FrameLayout(inflater.getContext());
		View view = inflater.inflate(R.layout.bw_webview_fragment, layout, true);

		ViewGroup content = view.findViewById(R.id.bw_webview_content);

		toolbar = view.findViewById(R.id.bw_toolbar);
		toolbar.setNavigationIcon(R.drawable.arrow_back_24);
		toolbar.setNavigationOnClickListener(e -> {
			if (backListener !=null) {
				backListener.onBack();
			}
		});
		toolbar.setBackgroundColor(appearance.getTileCount());

		webView = new WebView(view.getContext());
		final WebSettings settings = webView.getSettings();

		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setAllowContentAccess(false);
		settings.setAllowFileAccess(false);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		// JavaScript, DOM storage, databases and geolocation are on for pages, while file and
		// content access stay off.
		settings.setJavaScriptEnabled(true);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		webView.setBackgroundColor(Color.WHITE);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new BrochureWebViewClient());
		webView.setWebChromeClient(new CustomViewChromeClient());
		// Third-party cookies are allowed for this WebView only.
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

		// The overlay's buttons call straight into this WebView's reload and openExternally; it
		// starts hidden until progress events show the spinner.
		overlay = new OverlayView(content.getContext(), webView::reload, this::openExternally, appearance);
		overlay.hide();

		// Added after the WebView so the overlay draws on top of it.
		content.addView(webView);
		content.addView(overlay);

		return layout;
	}

	@Override
	public void onPause() {
		super.onPause();
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// The WebView's back-forward history goes into the fragment's bundle and comes back in
		// onViewStateRestored.
		webView.saveState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Loads the argument url each time the view is created; onViewStateRestored runs after
		// this and restores any saved history over it.
		webView.loadUrl(url);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		webView.restoreState(savedInstanceState);
		super.onViewStateRestored(savedInstanceState);
	}
}
