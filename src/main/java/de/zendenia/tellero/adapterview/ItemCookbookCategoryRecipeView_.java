/*
 * Concrete subclass that builds the cookbook category recipe row: it inflates item_generic into
 * itself, looks up the four child views by id and fetches the user and Volley singletons. build
 * creates the instance and calls onFinishInflate straight away, so callers receive a view whose
 * fields are bound and ready for populate.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemCookbookCategoryRecipeView_ extends ItemCookbookCategoryRecipeView implements HasViews,
      OnViewChangedListener {

   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
   /**
    * Keeps a second onFinishInflate call from adding the layout's children again or rebinding the
    * fields.
    */
   private boolean alreadyInflated_ = false;

   public ItemCookbookCategoryRecipeView_(Context context) {
      super(context);
      init_();
   }

   public static ItemCookbookCategoryRecipeView build(Context context) {
      ItemCookbookCategoryRecipeView_ instance = new ItemCookbookCategoryRecipeView_(context);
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
      // The static notifier is swapped in only while this view registers as listener and is then
      // restored, so the registration reaches this instance's notifier and no other view setup is
      // affected.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      userSingleton = UserSingleton_.getInstance_(getContext());
      volleySingleton = VolleySingleton_.getInstance_(getContext());
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      itemLabel = ((TextView) hasViews.findViewById(R.id.item_label));
      itemImage = ((NetworkImageView) hasViews.findViewById(R.id.item_image));
      itemName = ((TextView) hasViews.findViewById(R.id.item_name));
      itemDescription = ((TextView) hasViews.findViewById(R.id.item_description));
   }
}
