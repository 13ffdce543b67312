/*
 * Holds typed handles for a quick feedback panel (like and dislike texts, a dismiss image, a text
 * input layout with its edit field, a primary call-to-action text and a title) plus the
 * QuickFeedbackPanelViewModel a subclass binds into them. The views are supplied once through the
 * constructor and kept in final fields.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel;

@SuppressWarnings("unchecked")
public abstract class CompQuickFeedbackPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView dislike;
    @NonNull
    public final ImageView dismiss;
    @NonNull
    public final TextInputLayout editTextLayout;
    @NonNull
    public final TextView like;
    @NonNull
    public final TextView primaryCta;
    @NonNull
    public final TextInputEditText registerUsername;
    @NonNull
    public final TextView title;
    
    /**
     * Set by a subclass when a model is bound and may be null.
     */
    protected QuickFeedbackPanelViewModel mViewModel;
    
    protected CompQuickFeedbackPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dislike, ImageView dismiss, TextInputLayout editTextLayout, TextView like,
            TextView primaryCta, TextInputEditText registerUsername, TextView title) {
        // The local field count goes straight to the base class, which uses it to size its
        // tracking of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.dislike = dislike;
        this.dismiss = dismiss;
        this.editTextLayout = editTextLayout;
        this.like = like;
        this.primaryCta = primaryCta;
        this.registerUsername = registerUsername;
        this.title = title;
    }
}
