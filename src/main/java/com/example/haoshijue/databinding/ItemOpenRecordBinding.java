/*
 * Holds final typed references to the five TextViews of an item layout, set once by the
 * constructor. There is no inflate method, so instances come from a subclass given views it has
 * already found.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOpenRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView memberState;

    @NonNull
    public final TextView memberType;

    @NonNull
    public final TextView openMoney;

    @NonNull
    public final TextView openTime;

    @NonNull
    public final TextView validityTime;

    /**
     * _localFieldCount is passed through unchanged, telling the base class how many observable
     * fields to track.
     */
    public ItemOpenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView memberState, TextView memberType, TextView openMoney, TextView openTime,
        TextView validityTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberState = memberState;
        this.memberType = memberType;
        this.openMoney = openMoney;
        this.openTime = openTime;
        this.validityTime = validityTime;
    }
}
