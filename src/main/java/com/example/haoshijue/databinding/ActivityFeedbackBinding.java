/*
 * Holds the five views of the feedback screen as public final fields, assigned once in the
 * constructor. A subclass pulls them from the inflated tree and passes them in, in parameter
 * order.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_feedback, passed to the constructor alphabetically.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final ImageView feedbackBack;

    public final EditText inputPhone;

    public final AppCompatButton submitButton;

    public final TextView suggestionSize;

    public final EditText suggestionText;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView feedbackBack, EditText inputPhone, AppCompatButton submitButton,
            TextView suggestionSize, EditText suggestionText) {
        // inputPhone and suggestionText are both EditText. If a subclass swaps those two
        // arguments, the code still compiles but each field points at the other view.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackBack = feedbackBack;
        this.inputPhone = inputPhone;
        this.submitButton = submitButton;
        this.suggestionSize = suggestionSize;
        this.suggestionText = suggestionText;
    }
}
