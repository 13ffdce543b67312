/*
 * A horizontal LinearLayout that implements Checkable by swapping its background colour. check
 * paints the light green colour resource and uncheck restores the transparent colour cached in
 * initParams. setChecked and toggle both go through these two methods, so the flag and the
 * background change together. Each constructor calls initParams, which turns off baseline
 * alignment and sets horizontal orientation after the superclass has applied any layout
 * attributes.
 */
package de.zendenia.tellero.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import de.zendenia.R;

public class CheckedLinearLayout extends LinearLayout implements Checkable {

    /**
     * Checked state
     */
    private Boolean checked = false;

    private int uncheckedColor;

    public CheckedLinearLayout(Context context) {
        super(context);

        initParams();
    }

    public CheckedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initParams();
    }

    @SuppressLint("NewApi")
    public CheckedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initParams();
    }

    private void initParams() {
        setBaselineAligned(false);
        setOrientation(HORIZONTAL);

        // Read once per view, so uncheck does not look up the resource again on every call.
        uncheckedColor = getContext().getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            check();
        } else {
            uncheck();
        }
    }

    @Override
    public void toggle() {
        if (checked) {
            uncheck();
        } else {
            check();
        }
    }

    private void check() {
        checked = true;
        this.setBackgroundColor(getContext().getResources().getColor(R.color.CKGreenLight));
    }

    private void uncheck() {
        checked = false;
        this.setBackgroundColor(uncheckedColor);
    }
}
