/*
 * Binds the cash_category_dashboard layout, a LoadingLayout root with one categoryList child, to
 * typed fields. bind, called directly or from either inflate overload, looks up categoryList alone
 * and throws naming it if absent. The root doubles as the public loadingLayout field.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashCategoryDashboardBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView categoryList;

  @NonNull
  public final LoadingLayout loadingLayout;

  private CashCategoryDashboardBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView categoryList, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCategoryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCategoryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_category_dashboard, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCategoryDashboardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error after the block can name it; with a single lookup
    // that is always R.id.categoryList.
    int id;
    missingId: {
      id = R.id.categoryList;
      ToolkitListView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it adds no failure case of its own
      // except ClassCastException for another root type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CashCategoryDashboardBinding((LoadingLayout) rootView, categoryList,
          loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
