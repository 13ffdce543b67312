/*
 * Concrete subclass that inflates item_generic into itself, binds five view fields by id and
 * supplies the UiDao. The constructor registers this view on its own notifier and assigns dao.
 * build then triggers a single inflation whose notification reaches onViewChanged. There the
 * fields are assigned and init is called, which is how the AfterViews setup of the parent runs.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.UiDao_;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemShoppingListView_
        extends ItemShoppingListView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps inflation to one pass even if onFinishInflate is invoked more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ItemShoppingListView_(Context context) {
        super(context);
        init_();
    }

    public static ItemShoppingListView build(Context context) {
        ItemShoppingListView_ instance = new ItemShoppingListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_generic, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one only while registering, then restores the
        // previous one so unrelated views built afterwards are not wired to this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // dao is set during construction, before inflation, so it is already available when
        // populate runs.
        dao = UiDao_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        itemName = (TextView) hasViews.findViewById(R.id.item_name);
        itemImage = (NetworkImageView) hasViews.findViewById(R.id.item_image);
        itemLabel = (TextView) hasViews.findViewById(R.id.item_label);
        itemGreyLabel = (TextView) hasViews.findViewById(R.id.item_grey_label);
        itemDescription = (TextView) hasViews.findViewById(R.id.item_description);
        // init must follow all assignments because it uses itemImage, itemDescription and
        // itemGreyLabel; calling it earlier would hit null fields.
        init();
    }
}
