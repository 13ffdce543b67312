/*
 * Abstract binding for the feedback and support screen. It keeps the app bar and four buttons (do
 * better, FAQ, rate and repair) as public non-null fields. It also holds the nullable
 * FeedbackAndSupportViewModel for the implementing class to bind.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton dobetterButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton faq;
    @NonNull
    public final com.google.android.material.button.MaterialButton rateButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton repair;
    // variables
    @androidx.annotation.Nullable
    protected FeedbackAndSupportViewModel mViewModel;

    /**
     * The subclass supplies each view from its mapped bindings; the root and local field count go
     * straight to the ViewDataBinding constructor.
     */
    protected FeedbackActivityBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.appbar.AppBarLayout appbar
      , android.widget.ScrollView feedbackActivity_container
      , com.google.android.material.button.MaterialButton dobetterButton
      , com.google.android.material.button.MaterialButton faq
      , com.google.android.material.button.MaterialButton rateButton
      , com.google.android.material.button.MaterialButton repair
      ) {
        super( bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.dobetterButton = dobetterButton;
        this.faq = faq;
        this.rateButton = rateButton;
        this.repair = repair;
    }
}
