// Stand-in for the data binding adapters' ViewBindingAdapter (androidx.databinding:databinding-adapters,
// not served): sets paddings given as dimensions in pixels.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setPadding(View view, float padding) {
        int px = Math.round(padding);
        view.setPadding(px, px, px, px);
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(padding));
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), Math.round(padding), view.getPaddingRight(), view.getPaddingBottom());
    }
}
