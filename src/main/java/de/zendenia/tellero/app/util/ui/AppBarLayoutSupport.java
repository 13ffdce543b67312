/*
 * Keeps the action bar's up arrow readable over a scrolling app bar. The listener is attached once
 * and then switches between a white and a dark arrow on every offset change.
 */
package de.zendenia.tellero.app.util.ui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import de.zendenia.R;

public class AppBarLayoutSupport {

    /**
     * Switches the up arrow between a white and a dark icon depending on how far the app bar is scrolled.
     */
    public void setAppBarArrowColorBehaviour(AppBarLayout appBarLayout, AppCompatActivity activity) {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            // The offset turns negative as the app bar scrolls up. Past 200 pixels, for example at
            // -250, the dark arrow is shown, and from 0 to -200 the white one. The drawable is
            // reloaded and set on every callback, even when the arrow does not change.
            if (verticalOffset < -200) {
                Drawable upArrow = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back_black_custom);
                activity.getSupportActionBar().setHomeAsUpIndicator(upArrow);
            } else {
                Drawable upArrow = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back_white);
                activity.getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        });
    }
}
