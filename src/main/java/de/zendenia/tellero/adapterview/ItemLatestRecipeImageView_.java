/*
 * Concrete subclass that builds the latest recipe image card: it inflates item_latest_recipe_image
 * into itself, binds the four child views by id, wires the overlay's click to showDetail and runs
 * init. The Volley singleton is fetched in the constructor, while the view lookups, click wiring
 * and init follow from onFinishInflate, which build calls right away.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.FadingNetworkImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemLatestRecipeImageView_ extends ItemLatestRecipeImageView implements HasViews,
      OnViewChangedListener {

   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
   /**
    * Keeps a repeated onFinishInflate call from inflating the layout again or rebinding the views
    * and the click listener.
    */
   private boolean alreadyInflated_ = false;

   public ItemLatestRecipeImageView_(Context context) {
      super(context);
      init_();
   }

   public static ItemLatestRecipeImageView build(Context context) {
      ItemLatestRecipeImageView_ instance = new ItemLatestRecipeImageView_(context);
      instance.onFinishInflate();
      return instance;
   }

   @Override
   public void onFinishInflate() {
      if (!alreadyInflated_) {
         alreadyInflated_ = true;
         inflate(getContext(), R.layout.item_latest_recipe_image, this);
         onViewChangedNotifier_.notifyViewChanged(this);
      }
      super.onFinishInflate();
   }

   private void init_() {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      volleySingleton = VolleySingleton_.getInstance_(getContext());
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      latestRecipeImageAuthor = ((TextView) hasViews.findViewById(R.id.latestRecipeImageAuthor));
      latestRecipeImageTitle = ((TextView) hasViews.findViewById(R.id.latestRecipeImageTitle));
      latestRecipeImageView = ((FadingNetworkImageView) hasViews.findViewById(R.id.latestRecipeImageView));
      latestRecipeImageOverlay = ((TextView) hasViews.findViewById(R.id.latestRecipeImageOverlay));
      // The click listener is attached only when the layout contains the overlay; without it,
      // showDetail is never triggered from this card.
      if (latestRecipeImageOverlay != null) {
         latestRecipeImageOverlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
               ItemLatestRecipeImageView_.this.showDetail();
            }
         });
      }
      // init runs last because it uses latestRecipeImageView, which is only assigned by the
      // lookups above.
      init();
   }
}
