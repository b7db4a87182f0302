/*
 * Fragment base that acts as an HTTP listener: start and end defer to the interface defaults,
 * while success and failure are left empty for subclasses to override.
 */
package com.example.haoshijue.Base;

import androidx.fragment.app.Fragment;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public class BaseFragment extends Fragment implements OnHttpListener<Object> {
    @Override
    public void onHttpStart(Call call) {
        OnHttpListener.super.onHttpStart(call);
    }

    @Override
    public void onHttpSuccess(Object result) {

    }

    @Override
    public void onHttpFail(Exception e) {

    }

    @Override
    public void onHttpEnd(Call call) {
        OnHttpListener.super.onHttpEnd(call);

    }
}
