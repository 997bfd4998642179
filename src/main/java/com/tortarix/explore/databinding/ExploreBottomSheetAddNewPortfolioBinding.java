/*
 * View binding for a LinearLayout bottom sheet that holds two toolkit buttons, add to existing and
 * add to new. bind looks each button up by id among the root's descendants and builds the binding
 * only when both are found; otherwise it throws, naming the first id it could not find. Both
 * inflate forms end in bind, so a layout missing either button fails at inflation rather than on
 * later use.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.explore.R;

/**
 * Binds the explore_bottom_sheet_add_new_portfolio layout.
 */
public final class ExploreBottomSheetAddNewPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView addToExistingButton;

  @NonNull
  public final ToolkitButtonView addToNewButton;

  private ExploreBottomSheetAddNewPortfolioBinding(@NonNull LinearLayout rootView, @NonNull ToolkitButtonView addToExistingButton, @NonNull ToolkitButtonView addToNewButton) {
    this.rootView = rootView;
    this.addToExistingButton = addToExistingButton;
    this.addToNewButton = addToNewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreBottomSheetAddNewPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBottomSheetAddNewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_bottom_sheet_add_new_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBottomSheetAddNewPortfolioBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.addToExistingButton;
      ToolkitButtonView addToExistingButton = ViewBindings.findChildViewById(rootView, id);
      if (addToExistingButton == null) {
        break missingId;
      }

      id = R.id.addToNewButton;
      ToolkitButtonView addToNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addToNewButton == null) {
        break missingId;
      }

      return new ExploreBottomSheetAddNewPortfolioBinding((LinearLayout) rootView, addToExistingButton, addToNewButton);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
