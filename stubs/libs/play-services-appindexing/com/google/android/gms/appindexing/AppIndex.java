// Stand-in for App Indexing (play-services-appindexing; not served): the API a GoogleApiClient adds
// and the calls that record actions. No indexing service is reached: the client never connects,
// and start/end answer at once that the API is not connected.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> APP_INDEX_API =
            new Api<>("AppIndex.API", new ClientBuilder(), new Api.ClientKey<Api.Client>());

    public static final IndexApi AppIndexApi = new IndexApi();

    private AppIndex() {
    }

    public static final class IndexApi {
        private IndexApi() {
        }

        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            return new DoneResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }

        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return new DoneResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        }
    }

    /** A client that stays disconnected: every call answers the neutral value of its type. */
    private static final class ClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks,
                OnConnectionFailedListener failedListener) {
            return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(),
                    new Class<?>[]{Api.Client.class}, (proxy, method, args) -> {
                        Class<?> type = method.getReturnType();
                        if (type == boolean.class) return false;
                        if (type == int.class) return 0;
                        if (type == Set.class) return Collections.emptySet();
                        if (method.getName().equals("toString")) return "AppIndex client";
                        if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                        if (method.getName().equals("equals")) return proxy == args[0];
                        return null;
                    });
        }
    }

    private static final class DoneResult extends PendingResult<Status> {
        private final Status status;

        DoneResult(Status status) {
            this.status = status;
        }

        /**
         * Returns the status on any thread, while the Play services result throws
         * IllegalStateException when await is called on the main thread.
         */
        @Override
        public Status await() {
            return status;
        }

        @Override
        public Status await(long time, TimeUnit unit) {
            return status;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        /**
         * Runs the callback at once on the caller's thread, while a Play services result posts it
         * to its handler to run later.
         */
        @Override
        public void setResultCallback(ResultCallback<? super Status> callback) {
            callback.onResult(status);
        }

        @Override
        public void setResultCallback(ResultCallback<? super Status> callback, long time, TimeUnit unit) {
            callback.onResult(status);
        }
    }
}
