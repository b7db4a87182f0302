/*
 * Holds final typed references to six views of an item layout, an ImageView and five TextViews,
 * assigned once by the constructor from views a subclass has already located.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMemberTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView angleText;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final ImageView memberBackground;

    @NonNull
    public final TextView memberTime;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView rmb;

    /**
     * Parameters are listed in the same order as the fields, so a subclass must pass views in this
     * order rather than by slot.
     */
    public ItemMemberTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView angleText, TextView currentPrice, ImageView memberBackground, TextView memberTime,
        TextView originalPrice, TextView rmb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleText = angleText;
        this.currentPrice = currentPrice;
        this.memberBackground = memberBackground;
        this.memberTime = memberTime;
        this.originalPrice = originalPrice;
        this.rmb = rmb;
    }
}
