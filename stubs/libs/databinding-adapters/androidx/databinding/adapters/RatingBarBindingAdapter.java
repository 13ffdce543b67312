// Stand-in for the data binding adapters' RatingBarBindingAdapter
// (androidx.databinding:databinding-adapters, not served): sets a rating and reports its changes.
package androidx.databinding.adapters;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

/**
 * Works as the library's class does, but without its binding annotations, such as android:rating
 * on setRating.
 */
public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) view.setRating(rating);
    }

    public static void setListeners(RatingBar view, final RatingBar.OnRatingBarChangeListener listener,
            final InverseBindingListener ratingChange) {
        if (ratingChange == null) {
            view.setOnRatingBarChangeListener(listener);
            return;
        }
        view.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (listener != null) listener.onRatingChanged(bar, rating, fromUser);
            ratingChange.onChange();
        });
    }
}
