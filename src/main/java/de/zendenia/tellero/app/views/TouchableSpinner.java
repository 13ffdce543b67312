package de.zendenia.tellero.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that remembers whether the user touched it, so a selection made by the user can be told
 * from one set by code.
 */
public class TouchableSpinner extends AppCompatSpinner {

    private boolean touched;

    public TouchableSpinner(Context context) {
        super(context);
    }

    public TouchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touched = true;
        return super.onTouchEvent(event);
    }

    public boolean isTouched() {
        return touched;
    }

    public void resetTouched() {
        touched = false;
    }
}
