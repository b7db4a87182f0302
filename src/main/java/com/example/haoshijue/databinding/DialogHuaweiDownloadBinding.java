/*
 * Exposes the download dialog's cancel and confirm buttons as final fields, assigned once when the
 * Impl subclass passes its mapped slots to this constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_huawei_download, passed to the constructor alphabetically.
 */
public abstract class DialogHuaweiDownloadBinding extends ViewDataBinding {
    public final AppCompatButton huaweiCancel;

    public final AppCompatButton huaweiConfirm;

    /**
     * Cancel comes first, matching slot 1 in the Impl.
     */
    public DialogHuaweiDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton huaweiCancel, AppCompatButton huaweiConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.huaweiCancel = huaweiCancel;
        this.huaweiConfirm = huaweiConfirm;
    }
}
