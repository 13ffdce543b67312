/*
 * Holds the typed view handles and the view-model slot for a cookbook category tile layout. The
 * constructor receives views found by a concrete subclass and keeps them in final fields. Code can
 * then reach the content container, the dots and image views, the offline hint, the recipe count
 * and the title directly. mViewModel stays unset until a subclass assigns it and binds its values.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel;

public abstract class CookbookCategoryTileViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout collectionContent;

    @NonNull
    public final ImageView dots;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final TextView offlineAvailableHint;

    @NonNull
    public final TextView recipeCountText;

    @NonNull
    public final TextView title;

    protected CookbookCategoryTileViewModel mViewModel;

    protected CookbookCategoryTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout collectionContent, ImageView dots, ImageView imageView2,
            LinearLayout img1Layout, ImageView img1, TextView offlineAvailableHint,
            TextView recipeCountText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionContent = collectionContent;
        this.dots = dots;
        this.imageView2 = imageView2;
        this.img1 = img1;
        this.offlineAvailableHint = offlineAvailableHint;
        this.recipeCountText = recipeCountText;
        this.title = title;
    }
}
