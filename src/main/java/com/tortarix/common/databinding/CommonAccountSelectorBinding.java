/*
 * Wraps the common_account_selector layout, whose root is a LinearLayout, and exposes the account
 * list item, the root itself as container, and the type label. The inflate overloads inflate the
 * layout detached and then hand it to bind. bind checks the two required children in order and
 * builds the binding, and any missing child stops it with an exception naming that id.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonAccountSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListItemView accountSelection;

  /**
   * Same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitTextView selectoryTypeText;

  private CommonAccountSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitListItemView accountSelection, @NonNull LinearLayout container,
      @NonNull ToolkitTextView selectoryTypeText) {
    this.rootView = rootView;
    this.accountSelection = accountSelection;
    this.container = container;
    this.selectoryTypeText = selectoryTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountSelection;
      ToolkitListItemView accountSelection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }

      // The root cannot be missing, so this step does not touch id. A root that is not a
      // LinearLayout fails here with a ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.selectoryTypeText;
      ToolkitTextView selectoryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (selectoryTypeText == null) {
        break missingId;
      }

      return new CommonAccountSelectorBinding((LinearLayout) rootView, accountSelection, container,
          selectoryTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
