/*
 * Loads images with Glide into ImageViews, or synchronously into a cached File, and adds an OAuth
 * bearer token from app preferences to every remote URL request through getUrlWithAuthorization.
 * The loadInto overloads differ only in the source (URL, resource id, File, Uri) and in optional
 * request options (an error placeholder or rounded corners). Each request is built with the
 * application context rather than the view's own context. Each loadInto logs and swallows any
 * exception thrown while the request is built.
 */
package de.zendenia.tellero.app.util.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.inject.AppContext;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import timber.log.Timber;

public class ImageLoader {

	private static final String TAG = "ImageLoader";

	public static File loadAsFile(@AppContext Context ctx, String url){
		try {
			// submit().get() blocks the calling thread until the download finishes. Any failure,
			// including interruption, is printed and turns into a null return, so callers must
			// handle null.
			return Glide.with(ctx)
				.asFile()
				.load(getUrlWithAuthorization(ctx, url)).submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * loads the image into the imageview
	 *
	 * @param errorDrawable shown if loading fails
	 */
	public static void loadInto(ImageView imageView, String url, Drawable errorDrawable) {
		try {
			// A null errorDrawable falls back to the plain URL overload, so no error placeholder
			// is set.
			if (errorDrawable != null) {
				RequestOptions requestOptions = new RequestOptions().error(errorDrawable);
				GlideApp.with(imageView.getContext().getApplicationContext())
						.load(getUrlWithAuthorization(imageView.getContext(), url))
						.apply(requestOptions)
						.into(imageView);
			} else {
				loadInto(imageView, url);
			}
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
	}

	public static void loadInto(ImageView imageView, int imageResId) {
		try {
			GlideApp.with(imageView.getContext().getApplicationContext())
				.load(imageResId)
				.into(imageView);
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
	}

    public static void loadInto(ImageView imageView, File src) {
		try {
			GlideApp.with(imageView.getContext().getApplicationContext())
				.load(src)
				.into(imageView);
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
    }
	
	/**
	 * loads the image into the imageview
	 *
	 * @param errorResId shown if loading fails
	 */
	public static void loadInto(ImageView imageView, String url, int errorResId) {
		try {
			// errorResId is a drawable resource shown when the load fails. Passing a plain int
			// literal as the third argument selects this overload, so a boxed Integer is needed to
			// reach the rounded-corner variant.
			RequestOptions requestOptions = new RequestOptions().error(errorResId);
			GlideApp.with(imageView.getContext().getApplicationContext())
					.load(getUrlWithAuthorization(imageView.getContext(), url))
					.apply(requestOptions)
					.into(imageView);
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
	}

	/**
	 * loads the image into the imageview
	 */
	public static void loadInto(ImageView imageView, String url) {
		try {
			GlideApp.with(imageView.getContext().getApplicationContext())
					.load(getUrlWithAuthorization(imageView.getContext(), url))
					.into(imageView);
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
	}

	public static void loadInto(ImageView imageView, String url, Integer cornerRadiusDp) {
		try {
			// A null or non-positive radius skips the transformation. For example, 8 is passed
			// unchanged as the radius, with margin 0 and all four corners rounded.
			if(cornerRadiusDp != null && cornerRadiusDp > 0) {
				GlideApp.with(imageView.getContext().getApplicationContext())
						.load(getUrlWithAuthorization(imageView.getContext(), url))
						.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(cornerRadiusDp, 0, RoundedCornersTransformation.CornerType.ALL)))
						.into(imageView);
			} else {
				GlideApp.with(imageView.getContext().getApplicationContext())
						.load(getUrlWithAuthorization(imageView.getContext(), url))
						.into(imageView);
			}
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
	}

	public static void loadInto(ImageView imageView, Uri src) {
		try {
			GlideApp.with(imageView.getContext().getApplicationContext())
					.load(src)
					.into(imageView);
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Error loading image.");
		}
	}

	private static GlideUrl getUrlWithAuthorization(Context ctx, String url) {
        // The token is read on each call, so a refreshed token applies to the next load. A null or
        // empty token produces a GlideUrl with no headers.
        String oauthAccessToken = TelleRoApplication.appComponent.providePreferences().oauthAccessToken().get();
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        if (oauthAccessToken != null && !oauthAccessToken.isEmpty()) {
            builder.addHeader("Authorization", "Bearer " + oauthAccessToken);
        }

        return new GlideUrl(url, builder.build());
    }

}
