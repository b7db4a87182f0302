/*
 * Holds the four views of the font name screen as public final fields, assigned once by the
 * constructor. The constructor's parameter order fixes which argument goes into which field, so a
 * subclass must follow that order and not its own slot numbers.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_font_create_select, passed to the constructor alphabetically.
 */
public abstract class ActivityFontCreateSelectBinding extends ViewDataBinding {
    public final ImageView fontCreateSelectBack;

    public final EditText inputNameEdit;

    public final TextView limitCount;

    public final AppCompatButton startCreateButton;

    public ActivityFontCreateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView fontCreateSelectBack, EditText inputNameEdit, TextView limitCount,
            AppCompatButton startCreateButton) {
        // The component, root and local field count go straight to ViewDataBinding. Only the view
        // references are kept here, each one final and set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.fontCreateSelectBack = fontCreateSelectBack;
        this.inputNameEdit = inputNameEdit;
        this.limitCount = limitCount;
        this.startCreateButton = startCreateButton;
    }
}
