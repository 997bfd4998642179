/*
 * Binds the stock-exclusions prompt layout, whose root is a LoadingLayout, and exposes that root
 * and its single list view as typed final fields. Both inflate overloads end in bind, which casts
 * the root and then looks up the child by id. Callers read views through the fields instead of
 * calling findViewById again. A missing child aborts construction with a NullPointerException that
 * names the resource.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountStockExclusionsPromptBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView stockExclusionsListView;

  private SignupNewAccountStockExclusionsPromptBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView stockExclusionsListView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.stockExclusionsListView = stockExclusionsListView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountStockExclusionsPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountStockExclusionsPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.signup_new_account_stock_exclusions_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountStockExclusionsPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView. A root of another type fails here with ClassCastException, not with the
      // missing-id message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.stockExclusionsListView;
      ToolkitListView stockExclusionsListView = ViewBindings.findChildViewById(rootView, id);
      if (stockExclusionsListView == null) {
        break missingId;
      }

      return new SignupNewAccountStockExclusionsPromptBinding((LoadingLayout) rootView, loadingLayout,
          stockExclusionsListView);
    }
    // Reached only through a break, so id still holds the failed lookup, here
    // R.id.stockExclusionsListView. getResourceName turns it into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
