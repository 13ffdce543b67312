/*
 * Lets subclasses handle only JSON parsing. A successful response streams its body into parseBody,
 * while parse errors and unsuccessful statuses both reach onFailure as IOExceptions, so callers
 * have one error path.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

abstract class JsonCallback implements Callback {
    abstract void parseBody(JsonReader reader) throws IOException;

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (response.isSuccessful()) {
            //noinspection ConstantConditions
            JsonReader reader = new JsonReader(response.body().charStream());
            try {
                // Closing the reader in finally also closes the body's character stream, so the
                // response is released whether parsing succeeds or throws.
                parseBody(reader);
            } catch (IOException e) {
                onFailure(call, e);
            } finally {
                reader.close();
            }
        } else {
            // report an unsuccessful response as a failure carrying the status code
            response.close();
            onFailure(call, new IOException("Unsuccessful response: " + response.code()));
        }
    }
}
