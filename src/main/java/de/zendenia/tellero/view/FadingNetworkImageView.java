/*
 * Fades network images in rather than swapping them at once, and sets the hat drawable as the
 * default image in each constructor. When setNetworkImageBitmap is given a bitmap that is not
 * immediate, it builds a TransitionDrawable from a transparent layer and the bitmap and crossfades
 * over 250 ms. Immediate bitmaps go straight to the plain setImageBitmap.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import de.zendenia.R;

public class FadingNetworkImageView extends NetworkImageView {

    public FadingNetworkImageView(Context context) {
        super(context);
        setDefaultImageResId(R.drawable.ic_generic_hat);
    }

    public FadingNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultImageResId(R.drawable.ic_generic_hat);
    }

    public FadingNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDefaultImageResId(R.drawable.ic_generic_hat);
    }

    @Override
    public void setNetworkImageBitmap(Bitmap bm, boolean isImmediate) {
        if(!isImmediate){
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(Color.TRANSPARENT),
                    new BitmapDrawable(getContext().getResources(), bm)
            });
            setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(250);
        }else{
            // Calling the superclass setImageBitmap, not this class's own, keeps subclasses that
            // override setImageBitmap, such as AvatarImageView, from being re-entered.
            super.setImageBitmap(bm);
        }
    }

}
