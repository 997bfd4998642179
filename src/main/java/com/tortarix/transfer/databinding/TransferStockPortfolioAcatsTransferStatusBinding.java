/*
 * Binds the transfer_stock_portfolio_acats_transfer_status layout, whose LoadingLayout root
 * doubles as the loadingLayout field. bind finds each required child by ID in a fixed order. For
 * the two included sections it wraps the found view in that section's own binding, so callers
 * reach the inner views through contraErrorContainer and progressContainer. The first child not
 * found stops the lookup and throws a NullPointerException naming its resource; later IDs are then
 * never checked.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.common.databinding.CommonAccountTransferContraErrorBinding;
import com.tortarix.common.databinding.CommonAccountTransferProgressBinding;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferStockPortfolioAcatsTransferStatusBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView cancel;

  @NonNull
  public final CommonAccountTransferContraErrorBinding contraErrorContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final CommonAccountTransferProgressBinding progressContainer;

  @NonNull
  public final LinearLayout taskListContainer;

  private TransferStockPortfolioAcatsTransferStatusBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView cancel,
      @NonNull CommonAccountTransferContraErrorBinding contraErrorContainer,
      @NonNull LoadingLayout loadingLayout,
      @NonNull CommonAccountTransferProgressBinding progressContainer,
      @NonNull LinearLayout taskListContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contraErrorContainer = contraErrorContainer;
    this.loadingLayout = loadingLayout;
    this.progressContainer = progressContainer;
    this.taskListContainer = taskListContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferStockPortfolioAcatsTransferStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferStockPortfolioAcatsTransferStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.transfer_stock_portfolio_acats_transfer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferStockPortfolioAcatsTransferStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the ID that came back null.
    missingId: {
      id = R.id.cancel;
      ToolkitButtonView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contraErrorContainer;
      // The include is found as a plain View and checked for null before its own binding is
      // created from it.
      View contraErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (contraErrorContainer == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so any exception from
      // CommonAccountTransferContraErrorBinding.bind surfaces before progressContainer or
      // taskListContainer is searched.
      CommonAccountTransferContraErrorBinding binding_contraErrorContainer = CommonAccountTransferContraErrorBinding.bind(contraErrorContainer);

      // The root itself is the loadingLayout; a root of another type throws ClassCastException
      // here, after cancel and contraErrorContainer were already found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      CommonAccountTransferProgressBinding binding_progressContainer = CommonAccountTransferProgressBinding.bind(progressContainer);

      id = R.id.taskListContainer;
      LinearLayout taskListContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskListContainer == null) {
        break missingId;
      }

      return new TransferStockPortfolioAcatsTransferStatusBinding((LoadingLayout) rootView, cancel,
          binding_contraErrorContainer, loadingLayout, binding_progressContainer,
          taskListContainer);
    }
    // For instance, if progressContainer is absent, id still equals R.id.progressContainer and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
