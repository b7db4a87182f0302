/*
 * Base binding for an unfinished-font item. It holds the name, count and continue TextViews and
 * the XUI HorizontalProgressView. The constructor takes them in field-name order (continueWrite,
 * writingCount, writingName, writingProgress), not in slot order, so the Impl subclass must pass
 * its mapped slots to match.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * Holds the views of R.layout.item_writing: the name, count, progress and continue link of an
 * unfinished font.
 */
public abstract class ItemWritingBinding extends ViewDataBinding {

    @NonNull
    public final TextView continueWrite;

    @NonNull
    public final TextView writingCount;

    @NonNull
    public final TextView writingName;

    @NonNull
    public final HorizontalProgressView writingProgress;

    public ItemWritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView continueWrite, TextView writingCount, TextView writingName,
        HorizontalProgressView writingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueWrite = continueWrite;
        this.writingCount = writingCount;
        this.writingName = writingName;
        this.writingProgress = writingProgress;
    }
}
