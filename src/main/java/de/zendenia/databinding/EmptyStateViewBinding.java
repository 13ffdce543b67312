/*
 * Abstract base binding for an empty-state view. It holds the call-to-action button, headline,
 * image and text views plus a nullable EmptyStateDisplayModelKt. The implementing class supplies
 * the setter and applies the model to the views.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt;

public abstract class EmptyStateViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton emptyStateCta;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView text;
    // variables
    @androidx.annotation.Nullable
    protected EmptyStateDisplayModelKt mEmptyStateDisplayModel;

    protected EmptyStateViewBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.button.MaterialButton emptyStateCta
      , android.widget.RelativeLayout emptyStateContainer
      , android.widget.TextView headline
      , android.widget.ImageView image
      , android.widget.TextView text
      ) {
        super( bindingComponent, root, localFieldCount);
        this.emptyStateCta = emptyStateCta;
        this.headline = headline;
        this.image = image;
        this.text = text;
    }

    /**
     * Implementations store the model and schedule a rebind; getEmptyStateDisplayModel then
     * returns whatever was last set, possibly null.
     */
    public abstract void setEmptyStateDisplayModel(@androidx.annotation.Nullable EmptyStateDisplayModelKt EmptyStateDisplayModel);

    @Nullable
    public EmptyStateDisplayModelKt getEmptyStateDisplayModel() {
        return mEmptyStateDisplayModel;
    }
}
