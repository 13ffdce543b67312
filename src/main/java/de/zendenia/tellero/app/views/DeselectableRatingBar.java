package de.zendenia.tellero.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Rating bar whose rating is cleared when the star that is already selected is touched again.
 */
public class DeselectableRatingBar extends AppCompatRatingBar {

    private float ratingOnTouchDown;

    public DeselectableRatingBar(Context context) {
        super(context);
    }

    public DeselectableRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeselectableRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ratingOnTouchDown = getRating();
        }
        final boolean handled = super.onTouchEvent(event);
        // Releasing on the star that was already selected deselects it.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && !isIndicator()
                && ratingOnTouchDown > 0 && getRating() == ratingOnTouchDown) {
            setRating(0);
        }
        return handled;
    }
}
