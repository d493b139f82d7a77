/*
 * Concrete binding for a layout whose root includes a shared line layout. It maps five slots,
 * keeps the root ConstraintLayout itself, and hands the included ViewCommonLineBinding to the base
 * class as contentView. Its own dirty bits are only cleared, so each pass just runs the included
 * binding's pending work, and pending state is the union of both bindings.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiFragment;

public class SceneDanjiBinding extends SceneListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: the root at 0, the included view_common_line at 1, and views found by
    // id at 2 to 4, matching the casts below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"view_common_line"},
      new int[] {1},
      new int[] {R.layout.view_common_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_state, 2);
    sViewsWithIds.put(R.id.tv_sel_state_name, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SceneDanjiBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SceneDanjiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (ViewCommonLineBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links contentView to this binding as its container.
    setContainedBinding(contentView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding's own pending work also counts, even when this binding's flags are
    // clear.
    if (contentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DanjiFragment viewModel) {
    // Only stores the fragment; no dirty bit is set and no rebind is requested.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(contentView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full refresh reaches its views as well.
    contentView.invalidateAll();
    requestRebind();
  }
}
