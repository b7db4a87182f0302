// Stand-in for EasyHttp's GetRequest (com.hjq.http.request): a GET request.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, HttpMethod.GET);
    }
}
