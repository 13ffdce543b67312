/*
 * Applies resource ids to views. Ids of zero or less count as "no resource", and the view is left
 * as it was, so an unset id of 0 never clears existing content.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

public class ResourceBindings {

    public static void set(TextView textView, int stringId) {
        if (stringId > 0) {
            textView.setText(stringId);
        }
    }

    public static void set(RadioButton radioButton, int stringId) {
        if (stringId > 0) {
            radioButton.setText(stringId);
        }
    }

    /**
     * Only -1 clears the image. Zero and other negative values leave the current image in place.
     */
    public static void setImage(ImageView imageView, int resource) {

        if (resource == -1) {
            imageView.setImageDrawable(null);
        }

        if (resource > 0) {
            imageView.setImageResource(resource);
        }

    }

    /**
     * Sets the left compound drawable and keeps the existing right one (index 2); top and bottom
     * are cleared. If that path throws, the fallback sets only the left drawable by id, which also
     * drops the right one.
     */
    public static void setDrawableLeftResource(Button button, int resource) {

        if (resource > 0) {

            try {
                Drawable drawable = button.getCompoundDrawables()[2];
                button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(button.getContext(),
                        resource), null, drawable, null);
            } catch (Exception e) {
                e.printStackTrace();
                button.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
            }

        }

    }

    public static void setIconId(MaterialButton button, int resource) {
        if (resource > 0) {
            button.setIconResource(resource);
        }
    }

    /**
     * Toggles only the strike-through bit and keeps every other paint flag the view already has.
     */
    public static void strikeThrough(TextView textView, boolean applyStrikeThrough) {

        if (applyStrikeThrough) {
            // Strike through text
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Remove strike through
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
