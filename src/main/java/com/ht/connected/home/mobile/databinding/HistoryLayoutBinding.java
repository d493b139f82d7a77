package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryInquiryFragment;

/**
 * Views of the history layout, each fixed once at construction, plus the fragment last passed to
 * setPresentationModel.
 */
public abstract class HistoryLayoutBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ConcealerRecyclerView concealerRecyclerView;

  public final LinearLayout container;

  public final RelativeLayout contentLayout;

  public final TextView countText;

  public final RelativeLayout emptyLayout;

  public final ImageButton moreButton;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected HistoryInquiryFragment presentationModel;

  public final TextView titleText;

  public final ImageButton addButton;

  /**
   * Eleven views matched by position only. Three ImageButtons, two RelativeLayouts and two
   * TextViews share types, so a swapped argument still compiles but lands on the wrong view.
   */
  protected HistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton moreButton, ImageButton addButton,
      LinearLayout container, RelativeLayout contentLayout, RecyclerView recyclerView,
      ConcealerRecyclerView concealerRecyclerView, SwipeRefreshLayout refreshLayout, TextView titleText,
      RelativeLayout emptyLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.addButton = addButton;
    this.container = container;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.concealerRecyclerView = concealerRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.countText = countText;
  }

  /**
   * Implemented by the concrete subclass, which holds the fragment in presentationModel.
   */
  public abstract void setPresentationModel(HistoryInquiryFragment presentationModel);
}
