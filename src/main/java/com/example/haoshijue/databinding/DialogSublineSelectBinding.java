/*
 * Holds the five option views of the subline select dialog (huiSelect, jiuSelect, miSelect,
 * shuangSelect and tianSelect) as final fields, set once by a subclass from views already found in
 * the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_subline_select, passed to the constructor alphabetically.
 */
public abstract class DialogSublineSelectBinding extends ViewDataBinding {
    public final TextView huiSelect;

    public final TextView jiuSelect;

    public final TextView miSelect;

    public final TextView shuangSelect;

    public final TextView tianSelect;

    /**
     * Stores each view as passed; a null argument leaves that field null for the binding's
     * lifetime.
     */
    public DialogSublineSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView huiSelect, TextView jiuSelect, TextView miSelect, TextView shuangSelect,
            TextView tianSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.huiSelect = huiSelect;
        this.jiuSelect = jiuSelect;
        this.miSelect = miSelect;
        this.shuangSelect = shuangSelect;
        this.tianSelect = tianSelect;
    }
}
