/*
 * Maps the wallpaper layout's views into an 11-slot array and feeds them to
 * ActivityWallpaperBinding. The static table gives ten ids slots 1 to 10, and slot 0 is read as
 * the root ConstraintLayout. The constructor ends by marking the binding dirty and requesting a
 * rebind. A dirty-flag word guarded by the instance lock is the only state the override methods
 * share.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hengku.goodvision.R;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding  {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.wallpaperShowTitle, 1);
		sViewsWithIds.put(R.id.wallpaperShowBack, 2);
		sViewsWithIds.put(R.id.wallpaperShowShare, 3);
		sViewsWithIds.put(R.id.wallpaperViewPager, 4);
		sViewsWithIds.put(R.id.noMemberLayout, 5);
		sViewsWithIds.put(R.id.freeButton, 6);
		sViewsWithIds.put(R.id.memberLayout, 7);
		sViewsWithIds.put(R.id.memberButton, 8);
		sViewsWithIds.put(R.id.openMemberLayout, 9);
		sViewsWithIds.put(R.id.openMember, 10);
	}
	// views
	public final ConstraintLayout mboundView0;

	public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}
	public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the base parameter order, not slot order. For example, wallpaperShowTitle
		// is slot 1 in the table but is passed ninth, after the buttons and layouts.
		super(bindingComponent, root, 0
			, (AppCompatButton) bindings[6]
			, (AppCompatButton) bindings[8]
			, (ConstraintLayout) bindings[7]
			, (ConstraintLayout) bindings[5]
			, (AppCompatButton) bindings[10]
			, (ConstraintLayout) bindings[9]
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[3]
			, (ConstraintLayout) bindings[1]
			, (ViewPager) bindings[4]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the flags to 0x1 and requests a rebind, so hasPendingBindings returns true until
		// executeBindings zeroes the flags.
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
