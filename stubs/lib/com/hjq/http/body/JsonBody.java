// Stand-in for EasyHttp's JsonBody (com.hjq.http.body): a ready JSON text sent as the request body.
package com.hjq.http.body;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class JsonBody extends RequestBody {

    private final byte[] mBytes;

    /**
     * Only ready JSON text is taken here; EasyHttp's JsonBody also accepts a Map, List or
     * JSONObject.
     */
    public JsonBody(String json) {
        mBytes = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/json; charset=utf-8");
    }

    @Override
    public long contentLength() {
        return mBytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(mBytes);
    }
}
