/*
 * Holds the two views of the member record screen, a back ImageView and a RecyclerView, as public
 * final fields set once by the constructor. Their types differ, so an argument swap would fail to
 * compile.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_member_record, passed to the constructor alphabetically.
 */
public abstract class ActivityMemberRecordBinding extends ViewDataBinding {
    public final ImageView recordBack;

    public final RecyclerView recordRecycle;

    public ActivityMemberRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView recordBack, RecyclerView recordRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordBack = recordBack;
        this.recordRecycle = recordRecycle;
    }
}
