/*
 * Holds typed, final references to the views of a search screen layout, so callers reach each view
 * as a field instead of looking it up by id. The abstract class only stores views. A concrete
 * subclass must locate them in the inflated tree and pass them to the constructor. The constructor
 * first hands the binding component, root view and observable-field count to ViewDataBinding, then
 * assigns each field once.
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

public abstract class ActivityThemeSearchBinding extends ViewDataBinding {

	/**
	 * Parameters after _localFieldCount are matched to fields by name, and their order is the
	 * contract a subclass must follow. Swapping two views of the same type, such as cancelSearch
	 * and deleteHistory, would still compile but wire the wrong views.
	 */
	public ActivityThemeSearchBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView cancelSearch, ImageView deleteHistory, ConstraintLayout hotHistoryLayout,
			TextView hotHistoryText, RecyclerView hotTextRecycle, ConstraintLayout searchHistoryLayout,
			TextView searchHistoryText, ImageView searchIcon, EditText searchInputText, TextView searchText,
			ConstraintLayout searchWallpaperFail, ConstraintLayout searchWallpaperSuccess,
			NestedScrollView startSearchLayout, RecyclerView successWallpaperRecycle, ImageView themeSearchBackground,
			ConstraintLayout themeSearchTitle, ImageView themeText, FlowTagLayout wallpaperHistoryFlow,
			ImageView whitePicture) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelSearch = cancelSearch;
		this.deleteHistory = deleteHistory;
		this.hotHistoryLayout = hotHistoryLayout;
		this.hotHistoryText = hotHistoryText;
		this.hotTextRecycle = hotTextRecycle;
		this.searchHistoryLayout = searchHistoryLayout;
		this.searchHistoryText = searchHistoryText;
		this.searchIcon = searchIcon;
		this.searchInputText = searchInputText;
		this.searchText = searchText;
		this.searchWallpaperFail = searchWallpaperFail;
		this.searchWallpaperSuccess = searchWallpaperSuccess;
		this.startSearchLayout = startSearchLayout;
		this.successWallpaperRecycle = successWallpaperRecycle;
		this.themeSearchBackground = themeSearchBackground;
		this.themeSearchTitle = themeSearchTitle;
		this.themeText = themeText;
		this.wallpaperHistoryFlow = wallpaperHistoryFlow;
		this.whitePicture = whitePicture;
	}

	/**
	 * Every field is public and final, so it is set exactly once in the constructor and read
	 * directly afterwards. A null argument leaves that field null for the binding's whole
	 * lifetime.
	 */
	public final ImageView cancelSearch;
	public final ImageView deleteHistory;
	public final ConstraintLayout hotHistoryLayout;
	public final TextView hotHistoryText;
	public final RecyclerView hotTextRecycle;
	public final ConstraintLayout searchHistoryLayout;
	public final TextView searchHistoryText;
	public final ImageView searchIcon;
	public final EditText searchInputText;
	public final TextView searchText;
	public final ConstraintLayout searchWallpaperFail;
	public final ConstraintLayout searchWallpaperSuccess;
	public final NestedScrollView startSearchLayout;
	public final RecyclerView successWallpaperRecycle;
	public final ImageView themeSearchBackground;
	public final ConstraintLayout themeSearchTitle;
	public final ImageView themeText;
	public final FlowTagLayout wallpaperHistoryFlow;
	public final ImageView whitePicture;

}
