/*
 * Concrete subclass that builds the favorite recipe row: it inflates item_generic into itself,
 * binds the four child views by id, fetches the user and Volley singletons and then runs init.
 * Because onViewChanged ends with init, the default image and the hidden description are in place
 * before build returns.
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

public final class ItemFavoritesRecipeView_ extends ItemFavoritesRecipeView implements HasViews,
      OnViewChangedListener {

   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
   private boolean alreadyInflated_ = false;

   public ItemFavoritesRecipeView_(Context context) {
      super(context);
      init_();
   }

   /**
    * The constructor alone only fetches the singletons; the explicit onFinishInflate call inflates
    * and binds, so a view created another way needs it before populate.
    */
   public static ItemFavoritesRecipeView build(Context context) {
      ItemFavoritesRecipeView_ instance = new ItemFavoritesRecipeView_(context);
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
      itemDescription = ((TextView) hasViews.findViewById(R.id.item_description));
      itemName = ((TextView) hasViews.findViewById(R.id.item_name));
      // init must come after all four lookups because it uses itemImage and itemDescription.
      init();
   }
}
