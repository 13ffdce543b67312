/*
 * Shows a vertical, snapping list of recipe tiles for the video player and fades an info text
 * panel in and out. Once the view model exists, onViewModelCreated attaches a start-gravity snap
 * helper to the list. It then fills a CustomViewAdapter with RecipeTile views built for the
 * VIDEO_PLAYER screen context. Finally it subscribes to the view model's recipes and showInfoText
 * values. Both subscriptions are tied to the view lifecycle and deliver on the main thread, so the
 * adapter and the animations are only touched there.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.GravitySnapHelper;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.VideoRecipesInfoBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.video_recipes_info, viewModel = VideoRecipesInfoViewModel.class)
public class VideoRecipesInfoView extends BaseCustomView<VideoRecipesInfoViewModel, VideoRecipesInfoBinding> {

    /**
     * Both animations are loaded once per instance in the initializer block and reused for every
     * showInfoText change.
     */
    Animation fadeInAnimation;
    Animation fadeOutAnimation;


    public VideoRecipesInfoView(final Context context) {
        super(context);
    }

    public VideoRecipesInfoView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoRecipesInfoView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    {
        // This block runs for all three constructors after the super constructor returns, which is
        // why getContext() already holds a context here.
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_slow);
    }

    @Override
    protected void onViewModelCreated() {

        // RecyclerView's attachToRecyclerView throws if an OnFlingListener is already set, so this
        // guard keeps a second run of this method on the same list from failing.
        if(binding().list.getOnFlingListener() == null) {
            final SnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.attachToRecyclerView(binding().list);
        }

        // Each tile the adapter asks for is a new RecipeTile tagged with VIDEO_PLAYER, the same
        // context the view model uses to filter tile clicks that close the list.
        final CustomViewAdapter adapter = CustomViewAdapter.create(new UpdatableCustomViewFactory<RecipeBase>() {
            @Override
            public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<? extends RecipeBase>, ?> create() {
                return RecipeTile.create(
                        getContext(),
                        RecipeTileSettings.create()
                                .setScreenContext(ScreenContext.VIDEO_PLAYER)
                                .setPadding(getResources().getDimensionPixelOffset(R.dimen.default_margin_4))
                );
            }
        });

        binding().list.setAdapter(adapter);
        binding().list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The view model fills recipes from a request subscribed on the io scheduler, so observeOn
        // moves adapter updates back to the main thread.
        viewModel().recipes.asObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberAdapter<List<RecipeBase>>() {
                @Override
                public void onNext(List<RecipeBase> recipes) {
                    // Replaces the adapter contents with the latest list each time the value
                    // emits.
                    adapter.setAll(recipes);
                }
            });

        // The view model sets showInfoText after RxJava delay operators, which run on the
        // computation scheduler by default, so the animation must be started after observeOn.
        viewModel().showInfoText.asObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberAdapter<Boolean>() {
               @Override
                public void onNext(final Boolean show) {
                   // True fades the text container in and false fades it out; each emission starts
                   // the matching animation anew.
                   if(show) {
                       binding().videoInfoPanelTextContainer.startAnimation(fadeInAnimation);
                   } else {
                       binding().videoInfoPanelTextContainer.startAnimation(fadeOutAnimation);
                   }
               }
            });

    }
}
