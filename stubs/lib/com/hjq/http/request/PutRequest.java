// Stand-in for EasyHttp's PutRequest (com.hjq.http.request): a PUT request.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class PutRequest extends HttpRequest<PutRequest> {

    public PutRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, HttpMethod.PUT);
    }
}
