/*
 * Finds a dialog's four views and its root ConstraintLayout through a 5-slot array built by
 * ViewDataBinding.mapBindings. It then passes the views to DialogCahceTipBinding in that class's
 * parameter order. The binding has no variables or observed fields. Its only state is a
 * lock-guarded dirty-flag word that the constructor sets through invalidateAll.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

public class DialogCahceTipBindingImpl extends DialogCahceTipBinding  {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cacheTipTitle, 1);
		sViewsWithIds.put(R.id.cacheTip, 2);
		sViewsWithIds.put(R.id.cacheConfirm, 3);
		sViewsWithIds.put(R.id.cacheCancel, 4);
	}
	// views
	public final ConstraintLayout mboundView0;

	public DialogCahceTipBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	public DialogCahceTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots run in reverse against the parameters: cacheCancel, the first parameter, reads
		// slot 4, and cacheTipTitle, the last, reads slot 1.
		super(bindingComponent, root, 0
			, (AppCompatButton) bindings[4]
			, (AppCompatButton) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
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
		// Reads the flags under the same lock that invalidateAll and executeBindings use. Right
		// after construction the value is 0x1, so this returns true.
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
