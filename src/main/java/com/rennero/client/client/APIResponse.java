/*
 * Turns an OkHttp Response into a snapshot. The three-argument constructor does all the reading,
 * and the other constructors delegate to it. Everything after construction works on the kept body
 * string, so the accessors never touch the network. responseMap is the only field filled in later.
 * The error helpers all hand the same body text to MessageBuilder and differ only in the part they
 * ask it for.
 */
package com.rennero.client.client;

import androidx.annotation.Nullable;

import com.rennero.client.listener.NetworkListener;
import com.rennero.client.mappers.JSONMapper;
import com.rennero.client.utils.MessageBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One server answer, read completely when it arrives so the connection goes back to the pool:
 * status, status message, headers and body. A stream response (APIClient.getStream) keeps the
 * body's bytes and hands them out through responseStream(); any other response has no stream.
 * The body is parsed into responseMap on first use (an empty map when it is no JSON object).
 * Error texts come from the body's {"error": {...}} object through MessageBuilder. Given a
 * NetworkListener, an error answer is also told to it.
 */
public class APIResponse {

    private final int statusCode;
    private final String message;
    private final Headers headers;
    private final String body;
    private final byte[] streamBytes;
    /**
     * Null until getResponseMap first runs; later calls reuse it.
     */
    private HashMap<String, Object> responseMap;

    /** An empty successful answer, for callers that had nothing to send. */
    public APIResponse() {
        // No network answer exists, so isNotEmpty is false and responseStream returns null.
        this.statusCode = HttpURLConnection.HTTP_OK;
        this.message = "";
        this.headers = Headers.of();
        this.body = "";
        this.streamBytes = null;
    }

    public APIResponse(Response response) {
        this(response, null, false);
    }

    public APIResponse(Response response, NetworkListener networkListener) {
        this(response, networkListener, false);
    }

    /**
     * Reads the whole body and closes the response in finally, so the connection is released even
     * when reading fails.
     */
    public APIResponse(Response response, NetworkListener networkListener, boolean isStream) {
        int code = response.code();
        this.message = response.message();
        this.headers = response.headers();
        byte[] bytes = new byte[0];
        ResponseBody responseBody = response.body();
        try {
            if (responseBody != null) bytes = responseBody.bytes();
        } catch (IOException e) {
            e.printStackTrace();
            bytes = new byte[0];
            // A body that cannot be read is treated as a bad-gateway answer with no body, so
            // callers see a failure even when the server sent a 2xx status.
            code = HttpURLConnection.HTTP_BAD_GATEWAY;
        } finally {
            response.close();
        }
        this.statusCode = code;
        // Success means 200 through 299. For example, 204 succeeds and 304 does not.
        boolean successful = code >= 200 && code < 300;
        this.body = new String(bytes, StandardCharsets.UTF_8);
        // Bytes are kept only when the caller asked for a stream, the answer succeeded and the
        // body is non-empty. So a stream call that got a 500, or an empty 200, gets null from
        // responseStream.
        this.streamBytes = isStream && successful && bytes.length > 0 ? bytes : null;
        // The app hears of a refused authorization (expired token or licence), which logs it out,
        // and of any other error answer, with the server's code and message.
        if (networkListener != null && statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // 401 is checked first, so it never also reaches failureMessageCallback.
            networkListener.authorizationFailed();
        } else if (networkListener != null && !successful) {
            // Every other non-2xx code, including a 502 from a failed read, passes the parsed
            // error body to the listener.
            networkListener.failureMessageCallback(MessageBuilder.build(body));
        }
    }

    public int statusCode() {
        return statusCode;
    }

    public String body() {
        return body;
    }

    /** True when the answer has a body (the empty answer for nothing sent has none). */
    public boolean isNotEmpty() {
        return body != null && !body.isEmpty();
    }

    public String message() {
        return message;
    }

    public Headers headers() {
        return headers;
    }

    /** The body of a successful stream response, from its start on each call; else null. */
    @Nullable
    public InputStream responseStream() {
        // Each call builds a new stream over the same bytes, so one reader cannot use up
        // another's.
        return streamBytes == null ? null : new ByteArrayInputStream(streamBytes);
    }

    public HashMap<String, Object> getResponseMap() {
        if (responseMap == null) {
            // The body is parsed once. Later calls return the same map instance, so a change one
            // caller makes to it is seen by the next.
            responseMap = new JSONMapper().jsonStringToMap(body);
        }
        return responseMap;
    }

    public String fetchErrorDescription() {
        return MessageBuilder.buildMessage(body);
    }

    public MessageBuilder.ErrorResponse fetchErrorMessage() {
        return MessageBuilder.build(body);
    }

    public String buildErrorCodeFromServerResponse() {
        return MessageBuilder.buildCode(body);
    }

    public String buildErrorMessageFromServerResponse() {
        return MessageBuilder.buildMessage(body);
    }
}
