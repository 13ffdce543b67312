/*
 * Backs the image preview screen: it shows the Uri that ImagePreviewParams injected and, on accept
 * or discard, returns a result and leaves the screen. The result bundle holds a boolean under
 * RESULT_KEY, true for accept and false for discard. Accept also attaches the injected Uri, while
 * discard attaches null.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import android.net.Uri;
import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;

import rx.functions.Action1;

public class ImagePreviewViewModel extends BaseViewModel {

    public static final String RESULT_KEY = "ImagePreviewResultKey";

    public Uri injectedUri;

    public Value<Uri> imageUri = Value.create();

    public Command<Void> discardClick = createAndBindCommand();
    public Command<Void> acceptedClick = createAndBindCommand();


    @Override
    protected void onViewModelCreated(Bundle args) {
        // Without an injected Uri, imageUri stays unset; the commands are still bound below, so
        // both buttons keep working.
        if (injectedUri != null) {
            imageUri.set(injectedUri);
        }


        bindCommands();
    }

    private void bindCommands() {
        acceptedClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(RESULT_KEY, true);

                // The result is handed to the navigator before back() is called, so it is
                // registered before this screen is left.
                navigate()
                        .returnResult(new ResultValue(bundle, injectedUri));

                navigate().back();
            }
        });

        discardClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(RESULT_KEY, false);

                navigate()
                        .returnResult(new ResultValue(bundle, null));

                navigate().back();
            }
        });
    }

}
