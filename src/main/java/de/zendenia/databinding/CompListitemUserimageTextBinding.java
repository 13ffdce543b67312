/*
 * Base binding for a user list row: keeps the circular image view and the name TextView passed in
 * by its subclass, and holds the ListUser item model that the subclass binds into them.
 */
package de.zendenia.databinding;

import android.view.View;

public abstract class CompListitemUserimageTextBinding extends androidx.databinding.ViewDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView itemImage;
    public final android.widget.TextView itemName;
    protected de.tellero.api.model.shoppinglist.ListUser mItemModel;

    protected CompListitemUserimageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView itemImage
        , android.widget.TextView itemName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
    }
}
