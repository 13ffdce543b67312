/*
 * Hosts a brochure slider as a custom layout. The constructor reads XML attributes once to set up
 * the shared API client, default location, filter, colors and layout. A presenter then feeds
 * results back through addBrochures, showBrochures and informAboutFallback. Visual settings live
 * in one style object that applyTheme pushes onto the child views and the adapter, and most color,
 * font and icon setters update that object and call applyTheme again. Presenter collection starts
 * in onAttachedToWindow and stops in onDetachedFromWindow, while scrolling records impressions of
 * fully visible brochures.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.brochurewidget.ads.AdState;
import ads.BrochureNotFoundDialog;
import ads.BrochureWidgetState;
import brochure.BrochureUtils;
import brochure.UriLauncher;
import com.brivitro.brochurewidget.brochure.WidgetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlinx.coroutines.Job;

/**
 * Passed to the presenter twice, once as its view and once as its event listener.
 */
public abstract class BrochureWidget extends RelativeLayout implements BrochurePresenter2.BrochureWidgetView, BrochurePresenter2.BrochureEventListener {
    /**
     * Indexed by the bwLocationCountry attribute in initApi, so 0 selects "DE" and 1 selects "AT".
     */
    private static final String[] countryCodes = {"DE", "AT"};

    private final TextView headerView;
    private final Button changeLocationButton;
    private final ProgressBar loadingProgress;
    private final RecyclerView slider;
    private final View notFoundHint;
    private final TextView notFoundHeader;
    private final TextView notFoundText;
    private final Button notFoundAction;

    private final int lightIconColor;
    private final int darkIconColor;

    /**
     * Screen rectangle from (0,0) to the screen size, used to decide whether a tile lies fully on
     * screen along the layout's axis.
     */
    private final Rect bounds;
    private final Point screenSize;

    private BrochureAdapter adapter;

    private final BrivitroApi api;

    private BrochureLayout layout;
    private CharSequence fallbackText;

    private boolean locationButtonHidden = false;
    private boolean excludeDiscoverBrochures = false;

    private final BrochurePresenter2 presenter;

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; reload checks it so state
     * collection is restarted only while the presenter's scope exists.
     */
    private boolean attached = false;

    /**
     * Brochure ids whose impression was already sent; nothing here removes entries, so each id is
     * reported at most once per widget instance.
     */
    private final List trackedIds = new ArrayList<Long>();

    /**
     * Random per instance and passed to the presenter and every tracking call, so events are
     * attributed to this widget.
     */
    private String widgetIdentifier = UUID.randomUUID().toString();
    private BrochureWidgetState style;
    private Toast toast;

    public BrochureWidget(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, R.style.BrochureWidget);
    }

    public BrochureWidget(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.bw_view_brochure_widget, this);
        headerView = findViewById(R.id.bw_slider_header);
        changeLocationButton = findViewById(R.id.bw_change_location);
        loadingProgress = findViewById(R.id.bw_loading_progress);
        slider = findViewById(R.id.bw_brochure_slider);
        notFoundHint = findViewById(R.id.bw_brochure_not_found_hint);
        notFoundHeader = findViewById(R.id.bw_brochure_not_found_header);
        notFoundText = findViewById(R.id.bw_brochure_not_found_text);
        notFoundAction = findViewById(R.id.bw_brochure_not_found_action);
        View notFoundClose = findViewById(R.id.bw_brochure_not_found_close);

        lightIconColor = ContextCompat.getColor(context, R.color.bw_light_icon_color);
        darkIconColor = ContextCompat.getColor(context, R.color.bw_dark_icon_color);

        // Built once and reused by toast(), which only swaps its text.
        toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);

        // All attribute reads must happen before ta.recycle() below.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BrochureWidget, defStyleAttr, defStyleRes);

        style = new BrochureWidgetState();
        // Must run before setDefaultLocation, which calls into api.
        api = initApi(ta);

        setDefaultLocation(ta);

        int layoutType = readLayoutType(ta);
        layout = createLayout(layoutType);

        final BrochureFilter filter = new BrochureFilter(
                ta.getString(R.styleable.BrochureWidget_bwIndustryIds),
                ta.getString(R.styleable.BrochureWidget_bwCompanyIds),
                ta.getString(R.styleable.BrochureWidget_bwKeyword),
                ta.getString(R.styleable.BrochureWidget_bwFallbackIndustryId),
                ta.getString(R.styleable.BrochureWidget_bwExcludeCompanyIds),
                BrochureSort.getSortType(ta.getString(R.styleable.BrochureWidget_bwSortType)));

        setColors(ta);

        headerView.setText(ta.getString(R.styleable.BrochureWidget_bwWidgetTitle));
        fallbackText = ta.getString(R.styleable.BrochureWidget_bwWidgetFallbackText);
        // The icon set is stored through setOffsetY (default 0) and later fed to every
        // WidgetUtils.pickColor call.
        style.setOffsetY(ta.getInt(R.styleable.BrochureWidget_bwIconSet, 0));
        ta.recycle();

        notFoundAction.setOnClickListener(v -> notFoundHint.setVisibility(GONE));
        notFoundClose.setOnClickListener(view -> notFoundHint.setVisibility(GONE));

        // Must exist before createAdapter, because evaluating presenter::resetFallback on a null
        // presenter throws a NullPointerException.
        presenter = new BrochurePresenter2(this, api, filter, this, widgetIdentifier);

        // The adapter must exist before applyTheme, which calls adapter.setState.
        createAdapter();

        slider.setAdapter(adapter);
        slider.setNestedScrollingEnabled(false);
        slider.setOnScrollChangeListener(getOnScrollChangeListener());

        layout.attach();
        layout.bindPresenter(presenter);

        changeLocationButton.setOnClickListener(view -> showLocationPicker());

        applyTheme();

        screenSize = WidgetUtils.getScreenSize(context);
        // Top-left is fixed at (0,0); only the screen size taken here sets the limits.
        bounds = new Rect(0, 0, screenSize.x, screenSize.y);
    }

    /**
     * Adds the view's height for the staggered layout (type 1) or its width otherwise, turning a
     * start position into an end position on the same axis.
     */
    private float addExtent(float pos, View v) {
        return pos + (getLayoutType() == 1 ? v.getHeight() : v.getWidth());
    }

    /**
     * Takes y from getLocationOnScreen for the staggered layout and x for the linear one.
     */
    private float getAxisPosition(int[] location) {
        return getLayoutType() == 1 ? location[1] : location[0];
    }

    /**
     * A missing attribute yields 0, which createLayout turns into the linear layout.
     */
    private int readLayoutType(TypedArray ta) {
        if (ta.hasValue(R.styleable.BrochureWidget_bwLayoutType)) {
            return ta.getInt(R.styleable.BrochureWidget_bwLayoutType, 0);
        }

        return 0;
    }

    /**
     * Only 1 selects the staggered view; every other value gives the linear view.
     */
    private BrochureLayout createLayout(int type) {
        BrochureLayout ret;

        if (type == 1) {
            ret = new StaggeredBrochureView(slider);
        } else {
            ret = new LinearBrochureView(slider);
        }

        return ret;
    }

    /**
     * Flushes the tracking service's pending events; called before a brochure opens and whenever
     * the widget stops being visible.
     */
    private void clearCache() {
        api.getTrackingService().flushPending();
    }

    private void handleTrackInfo(TrackInfo trackInfo) {
    }

    /**
     * Records the click with trackClick, unlike openUri which uses trackBrochureClick. The
     * redirect URL is built from the brochure's timestamp, and style is handed to the viewer
     * activity.
     */
    private void openInWebView(final Brochure brochure) {
        api.getTrackingService().trackClick(brochure, widgetIdentifier);
        getContext().startActivity(WebViewActivity.createIntent(getContext(), api.buildRedirectUrl(brochure.timestamp), style));
    }

    private void openUri(final Brochure brochure, final Uri uri) {
        api.getTrackingService().trackBrochureClick(brochure, widgetIdentifier);
        UriLauncher.launch(getContext(), uri);
    }

    /**
     * Priority order: a direct-open URI first, then the web view. Tracking is flushed before
     * leaving the screen.
     */
    private void openBrochureViewer(final Brochure brochure, final Brochure.BrochurePage page, String previewUrl) {
        clearCache();

        if (BrochureUtils.hasDirectOpenUri(brochure)) {
            Uri uri = BrochureUtils.getDirectOpenUri(brochure);
            openUri(brochure, uri);
        } else {
            // Brochures without a layout open in the web view as well.
            openInWebView(brochure);
        }
    }

    /**
     * For the staggered layout, checks against the top and bottom of the screen; otherwise checks
     * 0 to screen width. Example: width 1080 accepts 1000 but rejects 1200.
     */
    private boolean isWithinBounds(float position) {
        boolean ret;

        if (getLayoutType() == 1) {
            ret = position >= bounds.top && position <= bounds.bottom;
        } else {
            ret = position >= 0 && position <= bounds.right;
        }

        return ret;
    }

    /**
     * A brochure is tracked only when its start and end both lie on screen and it was not tracked
     * before.
     */
    private boolean shouldTrack(boolean insideBounds, boolean withinBounds, Long id) {
        return insideBounds && withinBounds && !trackedIds.contains(id);
    }

    /**
     * Reuses the existing API client if one was already initialized, so XML key, secret and
     * country only matter for the first widget created. Key and secret must be given together;
     * giving neither uses the no-credential initializer.
     */
    private BrivitroApi initApi(TypedArray ta) {
        final Context context = getContext();
        final BrivitroApi api;

        if (!BrivitroApi.isInitialized()) {
            if (ta.hasValue(R.styleable.BrochureWidget_bwApiKey)
                    && ta.hasValue(R.styleable.BrochureWidget_bwApiSecret)) {
                api = BrivitroApi.initialize(context,
                        ta.getString(R.styleable.BrochureWidget_bwApiKey),
                        ta.getString(R.styleable.BrochureWidget_bwApiSecret));
            } else if (ta.hasValue(R.styleable.BrochureWidget_bwApiKey)
                    || ta.hasValue(R.styleable.BrochureWidget_bwApiSecret)) {
                throw new IllegalArgumentException("Cannot set API key or secret while omitting the other!");
            } else {
                api = BrivitroApi.initialize(context);
            }

            if (ta.hasValue(R.styleable.BrochureWidget_bwLocationCountry)) {
                int countryId = ta.getInt(R.styleable.BrochureWidget_bwLocationCountry, 0);
                api.setLocationCountry(countryCodes[countryId]);
            }
        } else {
            api = BrivitroApi.getInstance();
        }

        return api;
    }

    /**
     * Any value other than VISIBLE, such as INVISIBLE or GONE, flushes pending tracking.
     */
    private void handleVisibility(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                break;
            default:
                clearCache();
        }
    }

    /**
     * Uses the same color roles as the inline hint: text color for the title, light text color for
     * the message, button color for the action background.
     */
    private void showFallbackPopup(String headline) {
        final BrochureNotFoundDialog dialog = new BrochureNotFoundDialog(getContext());
        dialog.titleText.setTextColor(style.getPageIndex());
        dialog.messageText.setTextColor(style.getViewportHeight());
        // fallbackText is a format string receiving headline as its argument, formatted with
        // German locale conventions.
        dialog.messageText.setText(String.format(Locale.GERMAN, fallbackText.toString(), headline));
        dialog.actionButton.setBackgroundColor(style.getTileSize());
        dialog.actionButton.setTextColor(WidgetUtils.pickColor(style.getTileSize(), style.getOffsetY(), darkIconColor, lightIconColor));
        setFallBackPopupFont(dialog);
        dialog.show();
    }

    private boolean isInsideBounds(float position) {
        boolean ret;

        if (getLayoutType() == 1) {
            ret = position >= bounds.top && position <= bounds.bottom;
        } else {
            ret = position >= 0 && position <= bounds.right;
        }

        return ret;
    }

    /**
     * Keeps the current items, builds a fresh layout and adapter, rebinds the presenter, then
     * restores the items. createAdapter must follow the layout assignment because it asks the new
     * layout for its adapter.
     */
    private void switchLayout(int layoutType) {
        layout = createLayout(layoutType);
        layout.attach();
        List brochures = adapter.items;
        createAdapter();
        slider.setAdapter(adapter);
        layout.bindPresenter(presenter);
        adapter.setBrochures(brochures);
    }

    /**
     * Sets the shared AdState live data to null, which every observer of that singleton sees.
     */
    private void clearState() {
        AdState.INSTANCE.getLiveData().setValue(null);
    }

    /**
     * Hides the not-found hint, slider and location button while loading; showContent brings the
     * slider and button back.
     */
    private void showLoading() {
        Log.d("BrochureWidget", "set loading");

        notFoundHint.setVisibility(GONE);
        slider.setVisibility(GONE);
        changeLocationButton.setVisibility(GONE);
        loadingProgress.setVisibility(VISIBLE);
    }

    private void createAdapter() {
        // The adapter calls openBrochureViewer for a chosen brochure and presenter::resetFallback
        // for its fallback action; style is applied immediately so a new adapter matches the
        // current theme.
        adapter = layout.createAdapter(this::openBrochureViewer, presenter::resetFallback);
        adapter.setState(style);
    }

    /**
     * On confirmation, the picked coordinates become the user location as floats, and the widget
     * reloads.
     */
    private void showLocationPicker() {

        if (getContext() == null) {
            return;
        }

        LocationPickerDialog dialog = new LocationPickerDialog(getContext(), style, (lat, lng) -> {
            api.setUserLocation((float) lat, (float) lng);
            reload();
        });

        dialog.show();
    }

    /**
     * Runs on every scroll. Each brochure tile is checked on the layout's axis. Example: linear
     * layout on a 1080-wide screen, tile at x=900 with width 300 ends at 1200, so it is skipped
     * until scrolled fully into view.
     */
    private void trackVisibleBrochures() {
        int[] location = new int[2];

        for (int i = 0; i < slider.getChildCount(); i++) {
            View view = slider.getChildAt(i);
            RecyclerView.ViewHolder vh = slider.getChildViewHolder(view);

            if (vh instanceof BrochureAdapter.BrochureViewHolder) {
                view.getLocationOnScreen(location);
                float startPos = getAxisPosition(location);
                float endPos = addExtent(startPos, view);
                // The brochure's timestamp field serves as the id for tracking and deduplication.
                long brochureId = ((BrochureAdapter.BrochureViewHolder) vh).getBrochure().timestamp;
                boolean shouldTrack = shouldTrack(isInsideBounds(startPos), isWithinBounds(endPos), brochureId);

                if (shouldTrack) {
                    api.getTrackingService().trackImpression(brochureId, widgetIdentifier);
                    trackedIds.add(brochureId);
                }
            }
        }
    }

    /**
     * Derived from the current layout's class rather than stored, so it always matches the layout
     * in use.
     */
    private int getLayoutType() {
        return layout instanceof StaggeredBrochureView ? 1 : 0;
    }

    private View.OnScrollChangeListener getOnScrollChangeListener() {
        return (view, scrollX, scrollY, oldScrollX, oldScrollY) -> trackVisibleBrochures();
    }

    /**
     * Maps style values onto views: button color on the location and action buttons, light text
     * color on the header and hint text, progress color on the spinner, text color on the hint
     * header.
     */
    private void applyTheme() {
        changeLocationButton.setBackgroundColor(style.getTileSize());
        changeLocationButton.setTextColor(WidgetUtils.pickColor(style.getTileSize(), style.getOffsetY(), darkIconColor, lightIconColor));

        // pickColor chooses between the two pin drawable resources the same way it chooses the
        // dark or light text color.
        int icPin = WidgetUtils.pickColor(style.getTileSize(), style.getOffsetY(), R.drawable.bw_ic_pin_24dp_dark, R.drawable.bw_ic_pin_24dp_light);
        changeLocationButton.setCompoundDrawablesWithIntrinsicBounds(icPin, 0, 0, 0);
        headerView.setTextColor(style.getViewportHeight());
        loadingProgress.setIndeterminateTintList(ColorStateList.valueOf(style.getPageCount()));
        adapter.setState(style);

        notFoundHeader.setTextColor(style.getPageIndex());
        notFoundText.setTextColor(style.getViewportHeight());
        notFoundAction.setBackgroundColor(style.getTileSize());
        notFoundAction.setTextColor(WidgetUtils.pickColor(style.getTileSize(), style.getOffsetY(), darkIconColor, lightIconColor));

        // A font resource id of 0 or less leaves the current typefaces untouched.
        if (style.getCurrentPage().getFontResId() <= 0) {
            return;
        }

        FontStyle2 fontProvider = style.getCurrentPage();
        headerView.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.REGULAR, getContext()));
        changeLocationButton.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.MEDIUM, getContext()));
        notFoundHeader.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.MEDIUM, getContext()));
        notFoundText.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.REGULAR, getContext()));
        notFoundAction.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.MEDIUM, getContext()));
    }

    /**
     * Respects locationButtonHidden, so hideLocationButton survives a reload.
     */
    private void showContent() {
        loadingProgress.setVisibility(GONE);
        slider.setVisibility(VISIBLE);
        changeLocationButton.setVisibility(locationButtonHidden ? GONE : VISIBLE);
    }

    /**
     * Progress bar, tile-out background and viewer clickout background default to the button
     * color. Tile-out icon and text default to white, and the viewer action bar defaults to black.
     */
    private void setColors(TypedArray ta) {
        Context context = getContext();
        style.setPageIndex(ta.getColor(R.styleable.BrochureWidget_bwTextColor, ContextCompat.getColor(context, R.color.bw_text_color)));
        style.setViewportHeight(ta.getColor(R.styleable.BrochureWidget_bwLightTextColor, ContextCompat.getColor(context, R.color.bw_light_text_color)));
        style.setZoomLevel(ta.getColor(R.styleable.BrochureWidget_bwErrorTextColor, ContextCompat.getColor(context, R.color.bw_error_text_color)));
        style.setTileSize(ta.getColor(R.styleable.BrochureWidget_bwButtonColor, ContextCompat.getColor(context, R.color.bw_button_color)));
        style.setPageCount(ta.getColor(R.styleable.BrochureWidget_bwProgressBarColor, style.getTileSize()));
        style.setTileCount(ta.getColor(R.styleable.BrochureWidget_bwViewerActionBarBackgroundColor, ContextCompat.getColor(context, R.color.bw_black)));
        style.setScrollX(ta.getColor(R.styleable.BrochureWidget_bwTileOutBackgroundColor, style.getTileSize()));
        style.setScrollY(ta.getColor(R.styleable.BrochureWidget_bwTileOutIconColor, ContextCompat.getColor(context, R.color.white)));
        style.setViewportWidth(ta.getColor(R.styleable.BrochureWidget_bwTileOutTextColor, ContextCompat.getColor(context, R.color.white)));
        style.setOffsetX(ta.getColor(R.styleable.BrochureWidget_bwViewerClickoutBackgroundColor, style.getTileSize()));
    }


    /**
     * Both coordinates must be given together, and XML values apply only if the API has no default
     * yet. A parse failure becomes an IllegalArgumentException.
     */
    private void setDefaultLocation(TypedArray ta) {
        try {
            Context context = getContext();

            if (ta.hasValue(R.styleable.BrochureWidget_bwDefaultLocationLat)
                    && ta.hasValue(R.styleable.BrochureWidget_bwDefaultLocationLng)) {
                if (!api.hasDefaultLocation()) {
                    api.setDefaultLocation(
                            Float.parseFloat(ta.getString(R.styleable.BrochureWidget_bwDefaultLocationLat)),
                            Float.parseFloat(ta.getString(R.styleable.BrochureWidget_bwDefaultLocationLng)));
                }
            } else if (ta.hasValue(R.styleable.BrochureWidget_bwDefaultLocationLat)
                    || ta.hasValue(R.styleable.BrochureWidget_bwDefaultLocationLng)) {
                throw new IllegalArgumentException("Cannot set default location longitude or latitude while omitting the other!");
            }

            // Falls back to coordinates from string resources when neither the XML nor an earlier
            // widget set a default.
            if (!api.hasDefaultLocation()) {
                api.setDefaultLocation(
                        Float.parseFloat(context.getString(R.string.bw_default_location_latitude)),
                        Float.parseFloat(context.getString(R.string.bw_default_location_longitude)));
            }
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Failed to parse default location!", e);
        }
    }


    /**
     * Same font rule as applyTheme: medium for the title and button, regular for the message.
     */
    private void setFallBackPopupFont(BrochureNotFoundDialog dialog) {
        if (style.getCurrentPage().getFontResId() <= 0) {
            return;
        }

        FontStyle2 fontProvider = style.getCurrentPage();
        dialog.titleText.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.MEDIUM, getContext()));
        dialog.messageText.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.REGULAR, getContext()));
        dialog.actionButton.setTypeface(fontProvider.getTypeface(FontStyle2.FontType.MEDIUM, getContext()));
    }

    /**
     * post moves the adapter change onto the UI thread, so the presenter can call this from any
     * thread.
     */
    @Override
    public void addBrochures(final List brochures) {
        post(() -> adapter.addBrochures(brochures));
    }

    @Override
    public BrochureWidget getWidget() {
        return this;
    }

    /**
     * Remembered so that showContent keeps the button hidden after later loads.
     */
    public void hideLocationButton(boolean hide) {
        locationButtonHidden = hide;
        changeLocationButton.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * The staggered layout shows a dialog; the linear layout shows the inline hint and brings it
     * to the front so it overlaps the slider.
     */
    @Override
    public void informAboutFallback(final String headline) {
        post(() -> {
            if (layout instanceof StaggeredBrochureView) {
                showFallbackPopup(headline);
            } else {
                notFoundText.setText(String.format(Locale.GERMAN, fallbackText.toString(), headline));
                notFoundHint.setVisibility(VISIBLE);
                notFoundHint.bringToFront();
            }
        });
    }

    /**
     * Starts state collection, creates the presenter scope, then collects events; attached is set
     * last.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        presenter.startStateCollection();
        presenter.createScope();
        presenter.collectEvents();
        attached = true;
    }

    @Override
    public void onBrochureWidgetEvent(TrackInfo trackInfo) {
        handleTrackInfo(trackInfo);
    }

    /**
     * Cancels the presenter's job if present and its scope, clears the attached flag and resets
     * shared ad state before calling super.
     */
    @Override
    protected void onDetachedFromWindow() {

        if (presenter.job != null) {
            presenter.job.cancel(null);
        }

        presenter.cancelScope();
        attached = false;
        clearState();
        super.onDetachedFromWindow();
    }

    /**
     * Lets the adapter recompute its columns from the new width and display metrics.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        adapter.updateColumns(w, getResources().getDisplayMetrics());
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Runs before super, so pending tracking is flushed as soon as the widget becomes not
        // visible.
        handleVisibility(visibility);
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Resets the state of the Widget and restarts loading the first brochures.
     */
    public void reload() {
        // While detached, this only shows the spinner; collection restarts through
        // onAttachedToWindow.
        showLoading();

        if (attached) {
            presenter.startStateCollection();
        }
    }

    public void setBrochureWidgetTrackListener(BrochureWidgetTrackListener brochureWidgetTrackListener) {
    }

    /**
     * Derived colors follow the new button color only while they still equal the old one. Example:
     * button red and progress red, then setButtonColor(blue) turns the progress blue; a progress
     * color set to green stays green. The checks must run before setTileSize overwrites the old
     * value.
     */
    public void setButtonColor(int buttonColor) {
        if (style.getOffsetX() == style.getTileSize()) {
            style.setOffsetX(buttonColor);
        }

        if (style.getScrollX() == style.getTileSize()) {
            style.setScrollX(buttonColor);
        }

        if (style.getPageCount() == style.getTileSize()) {
            style.setPageCount(buttonColor);
        }

        style.setTileSize(buttonColor);
        applyTheme();
    }

    public void setErrorTextColor(int errorTextColor) {
        style.setZoomLevel(errorTextColor);
        applyTheme();
    }

    /**
     * Changing the filter reloads right away, as setSortType does; setFallbackIndustry does not
     * reload.
     */
    public void setExcludeCompaniesIds(final Long... companiesIds) {
        presenter.getFilter().setExcludedCompanyIds(WidgetUtils.toList(companiesIds));
        reload();
    }

    /**
     * Unlike the filter setters, this passes the flag to the presenter without calling reload.
     */
    public void setExcludeDiscoverBrochures(boolean exclude) {
        this.excludeDiscoverBrochures = exclude;
        presenter.setOffersOnly(exclude);
    }

    public void setFallbackIndustry(Long industryId) {
        presenter.getFilter().setFallbackIndustry(industryId);
    }

    public void setFallbackText(int textId) {
        fallbackText = getContext().getString(textId);
    }

    public void setFallbackText(CharSequence fallbackText) {
        this.fallbackText = fallbackText;
    }

    /**
     * A resId of 0 or less makes applyTheme skip typefaces, so fonts already set stay in place.
     */
    public void setFont(int resId) {
        style.getCurrentPage().setFontResId(resId);
        applyTheme();
    }

    public void setIconSet(int iconSet) {
        style.setOffsetY(iconSet);
        applyTheme();
    }

    /**
     * Does nothing if the requested type equals the current one; otherwise switchLayout rebuilds
     * the layout and adapter, keeping the current brochures.
     */
    public void setLayoutType(int layoutType) {
        if (getLayoutType() == layoutType) {
            return;
        }

        switchLayout(layoutType);
    }

    public void setLightTextColor(int lightTextColor) {
        style.setViewportHeight(lightTextColor);
        applyTheme();
    }

    public void setLoadListener(OnLoadListener listener) {
        presenter.setOnLoadListener(listener);
    }

    public void setProgressBarColor(int progressBarColor) {
        style.setPageCount(progressBarColor);
        applyTheme();
    }

    public void setSortType(String sortType) {
        presenter.getFilter().setSort(sortType);
        reload();
    }

    public void setTextColor(int textColor) {
        style.setPageIndex(textColor);
        applyTheme();
    }

    public void setTileOutBackgroundColor(int tileOutBackground) {
        style.setScrollX(tileOutBackground);
        applyTheme();
    }

    public void setTileOutIconColor(int brochureClickOutIconColor) {
        style.setScrollY(brochureClickOutIconColor);
        applyTheme();
    }

    public void setTileOutTextColor(int clickoutTextColor) {
        style.setViewportWidth(clickoutTextColor);
        applyTheme();
    }

    public void setTitle(int titleId) {
        headerView.setText(titleId);
    }

    public void setTitle(CharSequence title) {
        headerView.setText(title);
    }

    /**
     * No applyTheme call: none of the views it styles read this value, which reaches the viewer
     * through style.
     */
    public void setViewerActionBarBackgroundColor(int actionbarBackground) {
        style.setTileCount(actionbarBackground);
    }

    public void setViewerClickoutBackgroundColor(int sidebarBackground) {
        style.setOffsetX(sidebarBackground);
        applyTheme();
    }

    /**
     * Runs on the UI thread; shows the slider before replacing the adapter's items.
     */
    @Override
    public void showBrochures(final List brochures) {
        post(() -> {
            showContent();
            adapter.setBrochures(brochures);
        });
    }

    public void showLocationSelectionView() {
        showLocationPicker();
    }

    @Override
    public void toast(int resId) {
        toast.setText(getContext().getString(resId));
        toast.show();
    }

    public interface BrochureWidgetTrackListener {
    }

    /**
     * Registered through setLoadListener, which passes it to the presenter.
     */
    public interface OnLoadListener {
        /**
         * Indicates the current loading state.
         */
        void isLoading(boolean isLoading);

        void onNetworkError(BrochureWidget brochureWidget, IOException ioe);

        void onNoResults(BrochureWidget brochureWidget);

        void onLoaded(BrochureWidget brochureWidget);
    }
}
