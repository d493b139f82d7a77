/*
 * Declares the views of the history inquiry screen, including the history and filter lists, the
 * swipe-to-refresh container, the delete bar, the empty-state layout and the header buttons. The
 * bound presentation model is a HistoryInquiryFragment that a subclass receives through
 * setPresentationModel.
 */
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

public abstract class HistoryLayoutBinding extends ViewDataBinding {
  public final ImageButton backButton;

  /**
   * The history list uses the ConcealerRecyclerView subclass, while filterList uses a plain
   * RecyclerView.
   */
  public final ConcealerRecyclerView historyList;

  public final LinearLayout deleteBar;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final RelativeLayout emptyLayout;

  public final ImageButton editButton;

  public final RecyclerView filterList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The presentation model is typed as the fragment itself, so bindings work directly against the
   * fragment.
   */
  protected HistoryInquiryFragment presentationModel;

  public final TextView deleteButton;

  public final ImageButton filterButton;

  public final android.widget.TextView cancelButton;

  /**
   * cancelButton comes last among the parameters but is assigned first; the order of assignment
   * has no effect, because every final field is set before the constructor returns.
   */
  protected HistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton editButton, ImageButton filterButton,
      LinearLayout deleteBar, RelativeLayout contentLayout, RecyclerView filterList,
      ConcealerRecyclerView historyList, SwipeRefreshLayout swipeRefresh, TextView deleteButton,
      RelativeLayout emptyLayout, TextView titleText
        , android.widget.TextView cancelButton
    ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
    this.backButton = backButton;
    this.editButton = editButton;
    this.filterButton = filterButton;
    this.deleteBar = deleteBar;
    this.contentLayout = contentLayout;
    this.filterList = filterList;
    this.historyList = historyList;
    this.swipeRefresh = swipeRefresh;
    this.deleteButton = deleteButton;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
  }

  /**
   * Subclasses implement storing the fragment and scheduling a rebind.
   */
  public abstract void setPresentationModel(HistoryInquiryFragment presentationModel);
}
