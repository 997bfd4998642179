/*
 * Binds the cash_category_manage layout to two required child views plus its LoadingLayout root.
 * inflate builds the view tree and calls bind, which checks deleteCategory and then listView, so
 * when both are missing only deleteCategory is reported. The root is cast rather than looked up
 * and appears both as getRoot() and as loadingLayout.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashCategoryManageBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView deleteCategory;

  @NonNull
  public final ToolkitListView listView;

  /**
   * The same object as getRoot(); bind fills it by casting the root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private CashCategoryManageBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView deleteCategory, @NonNull ToolkitListView listView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.deleteCategory = deleteCategory;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCategoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true calls addView afterwards and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cash_category_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCategoryManageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it pointing at the missing view for the
    // exception message.
    missingId: {
      id = R.id.deleteCategory;
      ToolkitButtonView deleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (deleteCategory == null) {
        break missingId;
      }

      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CashCategoryManageBinding((LoadingLayout) rootView, deleteCategory, listView,
          loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
