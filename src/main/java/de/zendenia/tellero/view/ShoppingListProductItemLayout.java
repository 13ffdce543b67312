/*
 * A shopping-list row that implements Checkable by styling its product name. Checking adds
 * strike-through and dims the name to 30% alpha, and unchecking removes the strike-through and
 * restores full alpha. The name TextView is found by id in onFinishInflate. Before inflation
 * finishes, or when the layout has no item_name view, check and uncheck change only the flag. Both
 * then ask the view to recompute its drawable state.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.ViewCompat;

/**
 * A product item of a shopping list
 */
public class ShoppingListProductItemLayout extends RelativeLayout implements Checkable {

    /**
     * Contains the name of the product.
     */
    private TextView name;

    private Boolean checked = false;

    public ShoppingListProductItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ShoppingListProductItemLayout(final Context context) {
        super(context);
    }

    public ShoppingListProductItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.name = (TextView) this.findViewById(R.id.item_name);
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

    public void check() {
        checked = true;
        if (name != null) {
            // OR adds only the strike-through bit and keeps the other paint flags; the matching
            // AND with the complement in uncheck clears only that bit, so repeated calls leave the
            // same flags.
            name.setPaintFlags(name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ViewCompat.setAlpha(name, 0.3f);
        }
        refreshDrawableState();
    }

    public void uncheck() {
        checked = false;
        if (name != null) {
            name.setPaintFlags(name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ViewCompat.setAlpha(name, 1.0f);
        }
        refreshDrawableState();
    }

}
