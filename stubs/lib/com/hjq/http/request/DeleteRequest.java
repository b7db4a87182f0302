// Stand-in for EasyHttp's DeleteRequest (com.hjq.http.request): a DELETE request.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class DeleteRequest extends HttpRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, HttpMethod.DELETE);
    }
}
