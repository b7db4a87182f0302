/*
 * Finds the wallpaper setting layout's views in an inflated tree and hands them to
 * ActivityWallpaperSettingBinding. The static table assigns 23 ids to slots 1 to 23, and
 * mapBindings fills a 24-slot array with slot 0 as the root ConstraintLayout. The long constructor
 * casts each slot into its base-class argument before marking the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the instance lock.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

public class ActivityWallpaperSettingBindingImpl extends ActivityWallpaperSettingBinding  {

	public static final SparseIntArray sViewsWithIds;
	static {
		// Each numbered set sits in four consecutive slots after a ConstraintLayout.
		// settingWallpaperLayout takes 8 with set 1 at 9 to 12, saveModuleLayout takes 13 with set
		// 3 at 14 to 17, and installLayout takes 18 with set 2 at 19 to 22.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.wallpaperSettingTitle, 1);
		sViewsWithIds.put(R.id.wallpaperBack, 2);
		sViewsWithIds.put(R.id.course, 3);
		sViewsWithIds.put(R.id.wenhao, 4);
		sViewsWithIds.put(R.id.wallpaperSettingShare, 5);
		sViewsWithIds.put(R.id.restTypeLayout, 6);
		sViewsWithIds.put(R.id.whiteBackground, 7);
		sViewsWithIds.put(R.id.settingWallpaperLayout, 8);
		sViewsWithIds.put(R.id.typeBackground1, 9);
		sViewsWithIds.put(R.id.typeCircle1, 10);
		sViewsWithIds.put(R.id.typeCount1, 11);
		sViewsWithIds.put(R.id.typeName1, 12);
		sViewsWithIds.put(R.id.saveModuleLayout, 13);
		sViewsWithIds.put(R.id.typeBackground3, 14);
		sViewsWithIds.put(R.id.typeCircle3, 15);
		sViewsWithIds.put(R.id.typeCount3, 16);
		sViewsWithIds.put(R.id.typeName3, 17);
		sViewsWithIds.put(R.id.installLayout, 18);
		sViewsWithIds.put(R.id.typeBackground2, 19);
		sViewsWithIds.put(R.id.typeCircle2, 20);
		sViewsWithIds.put(R.id.typeCount2, 21);
		sViewsWithIds.put(R.id.typeName2, 22);
		sViewsWithIds.put(R.id.typeFrameLayout, 23);
	}
	// views
	public final ConstraintLayout mboundView0;

	public ActivityWallpaperSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
	}
	public ActivityWallpaperSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Worked case: typeBackground2 is the seventh parameter and reads bindings[19], while
		// typeBackground3, the eighth, reads bindings[14]. Each cast must match both the slot and
		// the parameter position.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[3]
			, (ConstraintLayout) bindings[18]
			, (ConstraintLayout) bindings[6]
			, (ConstraintLayout) bindings[13]
			, (ConstraintLayout) bindings[8]
			, (ImageView) bindings[9]
			, (ImageView) bindings[19]
			, (ImageView) bindings[14]
			, (ImageView) bindings[10]
			, (ImageView) bindings[20]
			, (ImageView) bindings[15]
			, (TextView) bindings[11]
			, (TextView) bindings[21]
			, (TextView) bindings[16]
			, (FrameLayout) bindings[23]
			, (TextView) bindings[12]
			, (TextView) bindings[22]
			, (TextView) bindings[17]
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[5]
			, (ConstraintLayout) bindings[1]
			, (ImageView) bindings[4]
			, (ImageView) bindings[7]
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

	/**
	 * Copies and zeroes the flags under the lock, so hasPendingBindings returns false until the
	 * next invalidateAll; no view is written.
	 */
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
