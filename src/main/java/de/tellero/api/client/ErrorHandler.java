/*
 * Turns Retrofit Result streams into streams of response bodies or errors. unwrap builds an RxJava
 * transformer that passes each Result through checkError and, if that returns, emits the response
 * body. checkError rethrows transport failures. For non-2xx responses it reads the error body
 * once, parses it two ways and throws an ApiException. Because that throw happens inside flatMap,
 * the stream ends with onError.
 */
package de.tellero.api.client;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.ApiAbstractNotification;
import de.tellero.api.serialize.GsonFactory;

import java.io.IOException;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.exceptions.Exceptions;

public class ErrorHandler {

    /**
     * Apply it with compose on any module call: for example, Observable<Result<DatastoreItem>>
     * becomes Observable<DatastoreItem>, with R tied to the Result's payload.
     */
    public static <T extends Result<R>, R> Observable.Transformer<T, R> unwrap() {
        return (Observable<T> responseObservable) ->
            responseObservable
                    .flatMap(response -> {
                        checkError(response);
                        return Observable.just(response.response().body());
                    });
    }

    /**
     * The error body as the older AbstractNotification; null when it can't be read that way, so
     * this second reading never changes the error that is thrown.
     */
    private static AbstractNotification parseAbstractNotification(String body) {
        try {
            return GsonFactory.create().fromJson(body, AbstractNotification.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void checkError(Result response) throws RuntimeException {
        if (response.isError()) {
            // Exceptions.propagate throws the network error, wrapping checked ones in a
            // RuntimeException. The code below therefore runs only when response() is set.
            Exceptions.propagate(response.error());
        }
        if (!response.response().isSuccessful()) {
            ApiAbstractNotification errorData = null;
            AbstractNotification abstractNotification = null;
            IOException exception = null;
            // OkHttp reports -1 for an unknown length, so only a body known to be empty is
            // skipped.
            if (response.response().errorBody() != null && response.response().errorBody().contentLength() != 0) {
                try {
                    // string() consumes the body, so it is read once and both parsers work on the
                    // same text.
                    String body = response.response().errorBody().string();
                    errorData = ErrorNotificationParser.byJson(body);
                    abstractNotification = parseAbstractNotification(body);
                } catch (IOException e) {
                    exception = e;
                } catch (RuntimeException e) {
                    // Parser failures become the IOException cause, so the status code and message
                    // are still reported.
                    exception = new IOException(e);
                }
            }
            // exception stays null when the body was absent or parsed without error.
            ApiException apiException = new ApiException(response.response().message(), exception, response.response().code(), errorData);
            apiException.setAbstractNotification(abstractNotification);
            throw apiException;
        }
    }
}
