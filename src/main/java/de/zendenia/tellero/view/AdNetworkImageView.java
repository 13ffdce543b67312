package de.zendenia.tellero.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

/**
 * Network image view which sets the bitmap with an alpha transition.
 *
 * A TransitionDrawable is set as representing drawable and the alpha transition is performed.
 * Without a bitmap the view is hidden.
 */
public class AdNetworkImageView extends NetworkImageView {

    public AdNetworkImageView(Context context) {
        super(context);
    }

    public AdNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A non-null bitmap fades in over 250 ms. A null bitmap hides the view, and this method
        // never makes it visible again.
        if (bm != null) {
            // The first layer is the start of the fade and the bitmap is the end.
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(android.graphics.Color.TRANSPARENT),
                    new BitmapDrawable(getContext().getResources(), bm)
            });
            setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(250);
        } else {
            setVisibility(GONE);
        }
    }

}
