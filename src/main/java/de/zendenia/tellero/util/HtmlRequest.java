/*
 * Volley GET request that delivers the response body as a plain string, decoded with the charset
 * named in the response headers.
 */
package de.zendenia.tellero.util;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/*
 * this class make volley to be able to get response as html data
 *
 */
public class HtmlRequest extends Request<String> {
    private final Response.Listener<String> listener;
    private final Map<String, String> headers;

    public HtmlRequest(String url, Map<String, String> headers, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        // Sets a 50000 ms timeout, zero retries and a backoff multiplier of 1, so a slow page
        // fails once after 50 seconds instead of being sent again.
        setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        this.headers = headers;
        this.listener = listener;
    }

    /**
     * Headers passed in by the caller replace Volley's defaults entirely. When they are null, the
     * base request's headers are used.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (headers != null) return headers;
        else return super.getHeaders();
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }

    /**
     * The decoded string is cached according to the response's cache headers. An unsupported
     * charset becomes a ParseError, which reaches the error listener.
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));


        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }

        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

}
