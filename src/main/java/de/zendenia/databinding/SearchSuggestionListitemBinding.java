/*
 * Base binding for a search suggestion list row, holding the row's text view and a bindable
 * SpannableStringBuilder item model for a subclass to set and bind.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchSuggestionListitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView suggestionText;
    @Bindable
    protected android.text.SpannableStringBuilder mItemModel;

    protected SearchSuggestionListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView suggestionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionText = suggestionText;
    }
}
