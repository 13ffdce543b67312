package de.zendenia.tellero.util.json;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request whose answer Gson reads into jsonClass. postData, when given, is sent as the
 * JSON body; otherwise postParams are sent as form parameters.
 */
public class GsonRequest<T> extends Request<T> {

    protected final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapterFactory(RuntimeTypeAdapterFactoryHelper.getNotificationRuntimeTypeAdapterFactory())
            .registerTypeAdapterFactory(RuntimeTypeAdapterFactoryHelper.getDatastoreItemRuntimeAdapterFactory())
            .registerTypeAdapterFactory(RuntimeTypeAdapterFactoryHelper.getAppConfigDataGuiContentRuntimeAdapterFactory())
            .create();
    protected final Class<T> jsonClass;
    protected final Map<String, String> headers;
    protected final Map<String, String> postParams;
    protected final Object postData;
    protected final Response.Listener<T> listener;

    public GsonRequest(int method, String url, Class<T> jsonClass, Map<String, String> headers,
            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, url, null, null, jsonClass, headers, listener, errorListener);
    }

    public GsonRequest(int method, String url, Map<String, String> postParams, Object postData, Class<T> jsonClass,
            Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.jsonClass = jsonClass;
        this.headers = headers != null ? new HashMap<>(headers) : new HashMap<String, String>();
        this.postParams = postParams;
        this.postData = postData;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return postParams;
    }

    @Override
    public String getBodyContentType() {
        return postData != null ? "application/json; charset=utf-8" : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (postData == null) {
            return super.getBody();
        }
        try {
            return gson.toJson(postData).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(gson.fromJson(json, jsonClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
