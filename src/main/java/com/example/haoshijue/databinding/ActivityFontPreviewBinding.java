/*
 * Holds the seven views of the font preview screen as public final fields, assigned once in the
 * constructor. These include a HorizontalProgressView and a RecyclerView alongside plain buttons
 * and text. The parameters are in alphabetical order, so a subclass must arrange its views to
 * match.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * Views of activity_font_preview, passed to the constructor alphabetically.
 */
public abstract class ActivityFontPreviewBinding extends ViewDataBinding {
    public final AppCompatButton continueButton;

    public final TextView fontCreate;

    /**
     * fontPreviewBack and generateButton are both ImageView, and fontCreate and progressText are
     * both TextView. Swapping either pair in a call compiles but binds the wrong view.
     */
    public final ImageView fontPreviewBack;

    public final ImageView generateButton;

    public final RecyclerView previewRecycle;

    public final HorizontalProgressView progressBar;

    public final TextView progressText;

    public ActivityFontPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton continueButton, TextView fontCreate, ImageView fontPreviewBack,
            ImageView generateButton, RecyclerView previewRecycle,
            HorizontalProgressView progressBar, TextView progressText) {
        // Only the view references are stored here, and the remaining arguments go to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.fontCreate = fontCreate;
        this.fontPreviewBack = fontPreviewBack;
        this.generateButton = generateButton;
        this.previewRecycle = previewRecycle;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
