/*
 * Volley PUT request that serializes postData to JSON with Gson, gzip-compresses it as the body,
 * and parses the JSON reply into jsonClass. The constructor adds a Content-Encoding header so the
 * server knows to inflate the body.
 */
package de.zendenia.tellero.util.json;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import de.zendenia.tellero.log.Logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class GsonGzipPutRequest<T> extends GsonRequest<T> {
	public GsonGzipPutRequest(String url, Map<String, String> postParams, Object postData, Class<T> jsonClass, Map<String, String> headers, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(Request.Method.PUT, url, postParams, postData, jsonClass, headers, listener, errorListener);
		this.headers.put("Content-Encoding", "gzip");
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// postData is serialized anew on every getBody call.
		String json = gson.toJson(postData);
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			GZIPOutputStream zos = new GZIPOutputStream(os);
			try {
				zos.write(json.getBytes());
				// The gzip stream must be closed before toByteArray so that the deflater flushes
				// and the gzip trailer is written; otherwise the body would be truncated. The
				// second close in finally does nothing for either stream.
				zos.close();
				os.close();
				return os.toByteArray();
			} finally {
				zos.close();
				os.close();
			}
		} catch (IOException e) {
			// fall back to the uncompressed body
			Logging.e(getClass().getSimpleName(), "Error in getBody()", e);
			return json.getBytes();
		}
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// Explicit postParams take precedence over the inherited params; otherwise the parent's
		// params are used.
		return postParams != null ? postParams : super.getParams();
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset comes from the response's Content-Type header via HttpHeaderParser.
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			// The cache headers are parsed so that Volley can cache the response.
			return Response.success(gson.fromJson(json, jsonClass), HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			Logging.e(getClass().getSimpleName(), "Error in Network response.", e);
			// Any failure, including bad JSON or a bad charset, becomes a ParseError delivered to
			// the error listener instead of a thrown exception.
			return Response.error(new ParseError(e));
		}
	}
}
