/*
 * Resolves a URL to the address it finally lands on. Each subscription makes one blocking HTTP
 * request on the io scheduler with a newly built OkHttp client. The stream emits the URL of the
 * last request in the chain, which is the target after OkHttp follows any redirects. An
 * IOException becomes an error on the stream.
 */
package de.zendenia.tellero.app.screen.scanner;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

public class RedirectUrlInteractor {

    public Observable<String> getRedirectUrl(final String url) {
        return Observable.<String>create(emitter -> {
            // A default OkHttp client follows redirects, which is what makes the final request's
            // URL differ from the input.
            OkHttpClient client = new OkHttpClient.Builder().build();
            try {
                Response response = client.newCall(
                    new Request.Builder().url(url)
                        .build()).execute();
                // Only the URL is needed, so the body is closed unread to release the connection.
                response.body().close();
                // the final request's URL is the target after following redirects
                emitter.onNext(response.request()
                    .url()
                    .toString());
                emitter.onCompleted();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.BUFFER)
            .subscribeOn(Schedulers.io());
    }
}
