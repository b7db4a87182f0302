/*
 * Finds the search screen's views in an inflated tree and hands them to
 * ActivityThemeSearchBinding. The short constructor has ViewDataBinding.mapBindings fill a 20-slot
 * array using the static id table. The long constructor casts each slot into its base-class
 * argument and keeps slot 0 as the root layout. One dirty-flag word, read and written under the
 * instance lock, ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class ActivityThemeSearchBindingImpl extends ActivityThemeSearchBinding  {

	/**
	 * Only slots 1 to 19 are listed here; slot 0 is kept for the root, which is why the array size
	 * passed to mapBindings is 20. Adding a view needs a fresh slot, a larger size and a cast in
	 * the matching constructor position.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.themeSearchTitle, 1);
		sViewsWithIds.put(R.id.themeText, 2);
		sViewsWithIds.put(R.id.searchText, 3);
		sViewsWithIds.put(R.id.themeSearchBackground, 4);
		sViewsWithIds.put(R.id.searchIcon, 5);
		sViewsWithIds.put(R.id.searchInputText, 6);
		sViewsWithIds.put(R.id.cancelSearch, 7);
		sViewsWithIds.put(R.id.startSearchLayout, 8);
		sViewsWithIds.put(R.id.searchHistoryLayout, 9);
		sViewsWithIds.put(R.id.searchHistoryText, 10);
		sViewsWithIds.put(R.id.deleteHistory, 11);
		sViewsWithIds.put(R.id.wallpaperHistoryFlow, 12);
		sViewsWithIds.put(R.id.hotHistoryLayout, 13);
		sViewsWithIds.put(R.id.hotHistoryText, 14);
		sViewsWithIds.put(R.id.hotTextRecycle, 15);
		sViewsWithIds.put(R.id.searchWallpaperSuccess, 16);
		sViewsWithIds.put(R.id.successWallpaperRecycle, 17);
		sViewsWithIds.put(R.id.searchWallpaperFail, 18);
		sViewsWithIds.put(R.id.whitePicture, 19);
	}
	// views
	public final ConstraintLayout mboundView0;

	public ActivityThemeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
	}
	public ActivityThemeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order. For example,
		// R.id.cancelSearch maps to slot 7, and bindings[7] comes first because cancelSearch is
		// the first parameter. The 0 is the observable-field count, matching the empty switch in
		// onFieldChange.
		super(bindingComponent, root, 0
			, (ImageView) bindings[7]
			, (ImageView) bindings[11]
			, (ConstraintLayout) bindings[13]
			, (TextView) bindings[14]
			, (RecyclerView) bindings[15]
			, (ConstraintLayout) bindings[9]
			, (TextView) bindings[10]
			, (ImageView) bindings[5]
			, (EditText) bindings[6]
			, (TextView) bindings[3]
			, (ConstraintLayout) bindings[18]
			, (ConstraintLayout) bindings[16]
			, (NestedScrollView) bindings[8]
			, (RecyclerView) bindings[17]
			, (ImageView) bindings[4]
			, (ConstraintLayout) bindings[1]
			, (ImageView) bindings[2]
			, (FlowTagLayout) bindings[12]
			, (ImageView) bindings[19]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
