/*
 * A RatingBar that sets whole stars from where a touch is released and clears the rating when the
 * star already shown is tapped again. Each constructor registers the view as its own touch
 * listener. onTouch returns true for every event, so the bar's default touch handling does not
 * run. isExplicitValue starts false, becomes true on every setRating call, including a clear to
 * zero, and changes otherwise only through setIsExplicitValue.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

public class DeselectableRatingBar extends RatingBar implements View.OnTouchListener {

    /************************************************
     * Private Const
     ************************************************/

    // --------------------------------------------------------------------------
    private static final float EMPTY_STAR_RATING = 0f;
    private static final boolean DEFAULT_IS_EXPLICIT_VALUE = false;
    // --------------------------------------------------------------------------

    /************************************************
     * Private Attributes
     ************************************************/

    // --------------------------------------------------------------------------
    private boolean isExplicitValue = DEFAULT_IS_EXPLICIT_VALUE;
    // --------------------------------------------------------------------------

    /************************************************
     * Constructors
     ************************************************/

    // --------------------------------------------------------------------------
    public DeselectableRatingBar(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public DeselectableRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);
    }

    public DeselectableRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }
    // --------------------------------------------------------------------------

    /************************************************
     * Getter & Setter
     ************************************************/

    // --------------------------------------------------------------------------
    public boolean isExplicitValue() {
        return isExplicitValue;
    }
    // --------------------------------------------------------------------------

    // --------------------------------------------------------------------------
    public void setIsExplicitValue(boolean isExplicitValue) {
        this.isExplicitValue = isExplicitValue;
    }
    // --------------------------------------------------------------------------

    // --------------------------------------------------------------------------
    @Override
    public void setRating(float rating) {
        super.setRating(rating);
        // Also set when a second tap clears the rating to 0, so a zero chosen by the user can be
        // told apart from the untouched default.
        this.isExplicitValue = true;
    }
    // --------------------------------------------------------------------------


    // --------------------------------------------------------------------------
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Indicator bars are read-only, so a release on them leaves the rating alone.
            if (!isIndicator()) {

                // Get the current touched rating
                float touchPositionOnViewX = event.getX();
                float ratingBarWidth = v.getWidth();
                // The factor 5 fixes the mapping to five stars. For a 500 px wide bar touched at x
                // = 230: 230 / 500 * 5 = 2.3, truncated to 2, plus 1 gives 3 stars.
                float starsf = (touchPositionOnViewX / ratingBarWidth) * 5f;
                int stars = (int) starsf + 1;

                // Set the rating values in the rating bar; touching the current rating clears it
                if (this.getRating() == stars) {
                    this.setRating(EMPTY_STAR_RATING);
                } else {
                    this.setRating(stars);
                }

                //Set the touched state to false
                v.setPressed(false);
            }
        }

        // Update the touched state to new values
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setPressed(true);
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setPressed(false);
        }

        // Consuming every event, moves included, means dragging never changes the rating; only the
        // position where the touch is released counts.
        return true;
    }
    // --------------------------------------------------------------------------

}
