/*
 * Binds the cash_category_creation layout to a LoadingLayout root, a bodyText view and a
 * categoryList view. inflate builds the tree and calls bind, which finds bodyText then
 * categoryList and throws with the name of the first one absent. loadingLayout is the root itself,
 * so only those two ids can fail.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashCategoryCreationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView bodyText;

  @NonNull
  public final ToolkitListView categoryList;

  @NonNull
  public final LoadingLayout loadingLayout;

  private CashCategoryCreationBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView bodyText, @NonNull ToolkitListView categoryList,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.categoryList = categoryList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCategoryCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCategoryCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without adding
    // the root; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.cash_category_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCategoryCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bodyText;
      ToolkitTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Reached only after bodyText was found, so a layout missing both reports bodyText.
      id = R.id.categoryList;
      ToolkitListView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Aliases rootView under a public name with no lookup, so a root that is not a LoadingLayout
      // fails here with ClassCastException, not with the missing-view message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CashCategoryCreationBinding((LoadingLayout) rootView, bodyText, categoryList,
          loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
