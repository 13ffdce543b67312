/*
 * View model for one recipe image page. When it is created, it loads the image through
 * RecipeImageLoadInteractor, which fills url or offlineFile for the layout, and it copies the
 * video flag. On resume it subscribes the two click commands, which fire RecipeImageClickedEvent
 * on the EventBus with the model's recipe id and image id.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.RecipeImageClickedEvent;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.File;

import rx.functions.Action1;

public class RecipeImageViewModel extends BaseViewModel {


    public final Value<String> url = Value.create();
    public final Value<File> offlineFile = Value.create();
    public final Value<Boolean> showVideo = Value.create();
    public final Command<Void> imageClick = createAndBindCommand();
    public final Command<Void> playClick = createAndBindCommand();

    private final EventBus eventBus;
    private final RecipeImageLoadInteractor recipeImageLoadInteractor;
    /**
     * Package-private so that RecipeImageParams.inject can set it; it must be non-null before
     * onViewModelCreated runs.
     */
    RecipeImageDisplayModel recipeImage;

    public RecipeImageViewModel(final EventBus eventBus, final RecipeImageLoadInteractor recipeImageLoadInteractor) {
        super();
        this.eventBus = eventBus;
        this.recipeImageLoadInteractor = recipeImageLoadInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        // The model URL serves as the cache key and, with a null fallback, as the URL shown when
        // no offline file exists. bindToLifecycle ties the subscription to the view model's
        // lifecycle, and the subscriber ignores the emitted code because the Values are set as a
        // side effect.
        recipeImageLoadInteractor.load(recipeImage.getUrl(), url, offlineFile, null)
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(SubscriberAdapter.<Integer>ignore());

        showVideo.set(recipeImage.isShowVideo());
    }

    @Override
    protected void onResume() {
        bindCommands();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void bindCommands() {
        imageClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                eventBus.fire(RecipeImageClickedEvent.imageClick(recipeImage.getRecipeId(), recipeImage.getImageId()));
            }
        });
        playClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                eventBus.fire(RecipeImageClickedEvent.videoplayClick(recipeImage.getRecipeId(), recipeImage.getImageId()));
            }
        });
    }

}
