/*
 * A ViewPager whose paging can be switched off. While swiping is disabled, key, intercept and
 * touch handling return false without reaching ViewPager.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return this.swipeEnabled && super.executeKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onTouchEvent(event);
    }

    /**
     * Takes effect on the next key or touch event; no state is reset here.
     */
    public void setUserSwipeable(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
