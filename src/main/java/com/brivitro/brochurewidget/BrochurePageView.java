/*
 * Shows one brochure page as a zoomable image with clickout buttons laid over its hotspots. The
 * image is not requested until a pre-draw pass finds the image view measured. The request then
 * asks for a rendition sized to the view, multiplied by the current scale. When the image arrives
 * it replaces the black placeholder, the buttons are repositioned, and an optional ready callback
 * fires. The first zoom past 1x re-arms the pre-draw hook at scale 2 to fetch a larger image.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class BrochurePageView extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {
    private final TouchImageView imageView;
    private final Brochure.BrochurePage brochurePage;
    private final PageReadyListener readyListener;
    /**
     * Holds one button per hotspot, built in the constructor in link order. layoutOverlays
     * positions each button from its paired hotspot.
     */
    private final Collection<Pair<Brochure.Hotspot, View>> overlays = new ArrayList<>();
    private final BrivitroApi api;
    /**
     * Set once a load has been started for the current scale. registerPreDraw does nothing while
     * it is true.
     */
    private boolean imageLoaded = false;
    private boolean showLinks;
    /**
     * Multiplies the requested image size. It starts at 1 and switches to 2 the first time the
     * user zooms in.
     */
    private int scale = 1;

    public BrochurePageView(Context context,
                            Brochure brochure,
                            Brochure.BrochurePage brochurePage,
                            boolean showLinks,
                            @Nullable PageReadyListener readyListener,
                            final ClickoutListener clickoutListener,
                            int tintColor,
                            int themeColor) {
        super(context);

        this.brochurePage = brochurePage;
        this.showLinks = showLinks;
        this.readyListener = readyListener;
        api = BrivitroApi.getInstance();

        View.inflate(context, R.layout.bw_view_brochure_page, this);

        imageView = findViewById(R.id.bw_brochure_image);
        // A black placeholder stays until the page image loads or for good if the load fails.
        imageView.setImageDrawable(new ColorDrawable(Color.BLACK));
        imageView.setOnTouchImageViewListener(this::onZoomChanged);

        for (final Brochure.Hotspot hotspot : (List<Brochure.Hotspot>) brochurePage.links) {
            AppCompatImageView hotspotButton = new AppCompatImageView(context);

            Drawable drawableBase = ResourcesCompat.getDrawable(getResources(), R.drawable.bw_background_clickout, null);
            // mutate gives this button its own drawable state, so the color filter does not tint
            // other uses of the same resource.
            Drawable tintedDrawable = drawableBase.mutate();
            tintedDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

            hotspotButton.setBackground(tintedDrawable);
            // The button takes the drawable's intrinsic size, and layoutOverlays reads these
            // layout params to center it on the hotspot.
            hotspotButton.setLayoutParams(new LayoutParams(tintedDrawable.getIntrinsicWidth(), tintedDrawable.getIntrinsicHeight()));
            hotspotButton.setScaleType(ImageView.ScaleType.CENTER);

            int image = Common.Utils.pickByContrast(tintColor, themeColor, R.drawable.bw_ic_clickout_24dp_dark, R.drawable.bw_ic_clickout_24dp_light);
            hotspotButton.setImageResource(image);
            hotspotButton.setOnClickListener(view -> clickoutListener.onClickout(brochure, brochurePage, Uri.parse(hotspot.url)));
            // Hidden until layoutOverlays can place it over an image with a size.
            hotspotButton.setVisibility(GONE);

            addView(hotspotButton);
            overlays.add(new Pair<>(hotspot, hotspotButton));
        }
    }

    private CustomTarget createImageTarget() {
        return new CustomTarget() {
            public void showImage(final Drawable drawable, Transition<? super Drawable> transition) {
                // Posted so the drawable swap and overlay layout run on the UI thread after the
                // current pass.
                imageView.post(() -> {
                    imageView.setImageDrawable(drawable);
                    layoutOverlays();
                });

                // readyListener is only set for the first page slot, so other pages skip this.
                if (readyListener != null) post(readyListener::onReady);
            }

            @Override
            public void onResourceReady(@NonNull Object drawable, Transition transition) {
                showImage((Drawable) drawable, transition);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still reports ready, so whoever waits on the first page is not
                // left waiting. The placeholder stays.
                super.onLoadFailed(errorDrawable);

                if (readyListener != null) post(readyListener::onReady);
            }
        };
    }

    /**
     * Hooks onPreDraw only while no load is pending for the current scale.
     */
    private void registerPreDraw() {
        if (!imageLoaded) {
            imageView.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    private void onZoomChanged() {
        // While zoomed in, the parent is told not to intercept touches, so horizontal drags pan
        // the image instead of moving to another page.
        if (imageView.getCurrentZoom() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        layoutOverlays();

        // Upgrade the image resolution on demand
        if (scale != 2 && imageView.getCurrentZoom() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            scale = 2;
            imageLoaded = false;
            registerPreDraw();
        }
    }

    // Aligns clickable hotspot buttons with the image overlay
    private void layoutOverlays() {
        // When links are hidden, every button is hidden and nothing is positioned.
        if (!showLinks) {
            for (Pair<Brochure.Hotspot, View> pair : overlays) {
                View hotspotButton = pair.second;
                hotspotButton.setVisibility(GONE);
            }
            return;
        }

        Rect drawableBounds = imageView.getDrawable().getBounds();
        // The return also keeps height, which is never checked, from mattering until the width is
        // positive.
        if (drawableBounds.width() <= 0) return; // Skip until the drawable has a size

        final int width = drawableBounds.width();
        final int height = drawableBounds.height();

        RectF rect = new RectF();
        for (Pair<Brochure.Hotspot, View> pair : overlays) {
            final Brochure.Hotspot hotspot = pair.first;
            final View hotspotButton = pair.second;

            // Turns hotspot fractions into drawable coordinates. For example, on a 1000x1400
            // drawable at left 0, a hotspot with left 0.1, top 0.2, width 0.3 and height 0.1 spans
            // x 100 to 400 and y 280 to 420.
            rect.set(
                    drawableBounds.left + width * hotspot.left,
                    drawableBounds.top + height * hotspot.top,
                    drawableBounds.left + width * (hotspot.left + hotspot.width),
                    drawableBounds.top + height * (hotspot.top + hotspot.height)
            );

            // mapRect applies the image view's scale matrix to the rectangle in place.
            imageView.getScaleMatrix().mapRect(rect);

            // Centers the button on the mapped rectangle. The halving is integer division, so a
            // center at 250 with a 48 px wide button gives a left edge of 226.5.
            float left = 0.5f + rect.centerX() - hotspotButton.getLayoutParams().width / 2;
            float top = 0.5f + rect.centerY() - hotspotButton.getLayoutParams().height / 2;
            hotspotButton.setX(left);
            hotspotButton.setY(top);

            hotspotButton.setVisibility(VISIBLE);
        }
    }

    public void setShowLinks(boolean show) {
        // Takes effect at once on this page's buttons. Hiding always works, but showing needs an
        // image with a size.
        this.showLinks = show;
        layoutOverlays();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Arms the image request each time the view is attached, unless a load has already started
        // for the current scale.
        registerPreDraw();
    }

    /**
     * Runs before each draw until the image view has a nonzero size, then unhooks itself, marks
     * the load as started and posts the request. Returning true lets every draw proceed.
     */
    @Override
    public boolean onPreDraw() {
        int width = imageView.getMeasuredWidth();
        int height = imageView.getMeasuredHeight();

        if (width > 0 && height > 0) {
            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
            imageLoaded = true;

            imageView.post(() -> {
                // The sizes are read again inside the post, after the layout pass in progress.
                int width1 = imageView.getMeasuredWidth();
                int height1 = imageView.getMeasuredHeight();

                // For example, a 720x1280 view at scale 2 asks for a 1440x2560 rendition.
                String imageUrl = brochurePage.image.forSize(width1 * scale, height1 * scale).uri().toString();
                @Nullable RequestBuilder builder = Common.BrochureImages.instance.loadImage(getContext(), imageUrl);
                // With no request builder, the page keeps its placeholder and the ready callback
                // never fires.
                if (builder == null) return;

                builder.into(createImageTarget());
            });
        }

        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The buttons are placed again whenever the page is resized.
        layoutOverlays();
    }

    /**
     * Called with the tapped hotspot's URL, parsed as a Uri.
     */
    interface ClickoutListener {
        void onClickout(Brochure brochure, Brochure.BrochurePage page, Uri uri);
    }

    interface PageReadyListener {
        void onReady();
    }
}
