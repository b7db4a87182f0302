/*
 * Holds the nineteen views of the font search screen as public final fields, assigned once by the
 * constructor in alphabetical order. Many parameters share a type: six ImageView, five
 * ConstraintLayout, three TextView and two RecyclerView. A subclass that swaps two same-typed
 * arguments still compiles yet binds the wrong view, so edits to the parameter list need matching
 * edits in every caller.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

/**
 * Views of activity_font_search, passed to the constructor alphabetically.
 */
public abstract class ActivityFontSearchBinding extends ViewDataBinding {
    public final ImageView cancelSearch;

    public final ImageView deleteHistory;

    /**
     * FlowTagLayout comes from the XUI widget library, so the layout must declare exactly that
     * class for the field's type to match.
     */
    public final FlowTagLayout fontHistoryFlow;

    public final ImageView fontSearchBackground;

    public final ConstraintLayout fontSearchTitle;

    public final ImageView fontText;

    public final ConstraintLayout hotHistoryLayout;

    public final TextView hotHistoryText;

    /**
     * hotTextRecycle and successWallpaperRecycle are the only RecyclerView fields, so a list
     * adapter meant for one can be attached to the other without any compile error.
     */
    public final RecyclerView hotTextRecycle;

    public final ConstraintLayout searchFontFail;

    public final ConstraintLayout searchFontSuccess;

    public final ConstraintLayout searchHistoryLayout;

    public final TextView searchHistoryText;

    public final ImageView searchIcon;

    public final EditText searchInputText;

    public final TextView searchText;

    /**
     * startSearchLayout is a NestedScrollView, not a ConstraintLayout like the neighbouring layout
     * fields.
     */
    public final NestedScrollView startSearchLayout;

    public final RecyclerView successWallpaperRecycle;

    public final ImageView whitePicture;

    public ActivityFontSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cancelSearch, ImageView deleteHistory, FlowTagLayout fontHistoryFlow,
            ImageView fontSearchBackground, ConstraintLayout fontSearchTitle, ImageView fontText,
            ConstraintLayout hotHistoryLayout, TextView hotHistoryText, RecyclerView hotTextRecycle,
            ConstraintLayout searchFontFail, ConstraintLayout searchFontSuccess,
            ConstraintLayout searchHistoryLayout, TextView searchHistoryText, ImageView searchIcon,
            EditText searchInputText, TextView searchText, NestedScrollView startSearchLayout,
            RecyclerView successWallpaperRecycle, ImageView whitePicture) {
        // Because the list is alphabetical, cancelSearch comes first and whitePicture last. A
        // subclass that reads views from a slot array must reorder them to match this list,
        // whatever its slot numbers are.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSearch = cancelSearch;
        this.deleteHistory = deleteHistory;
        this.fontHistoryFlow = fontHistoryFlow;
        this.fontSearchBackground = fontSearchBackground;
        this.fontSearchTitle = fontSearchTitle;
        this.fontText = fontText;
        this.hotHistoryLayout = hotHistoryLayout;
        this.hotHistoryText = hotHistoryText;
        this.hotTextRecycle = hotTextRecycle;
        this.searchFontFail = searchFontFail;
        this.searchFontSuccess = searchFontSuccess;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryText = searchHistoryText;
        this.searchIcon = searchIcon;
        this.searchInputText = searchInputText;
        this.searchText = searchText;
        this.startSearchLayout = startSearchLayout;
        this.successWallpaperRecycle = successWallpaperRecycle;
        this.whitePicture = whitePicture;
    }
}
