/*
 * View binding for a LinearLayout bottom sheet whose only bound child is the accountList
 * ToolkitListView. Inflation goes through bind, which searches the root's descendants for that id
 * and throws NullPointerException naming it when it is absent. Callers therefore receive either a
 * complete binding or an exception, never a null list.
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

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.explore.R;

/**
 * Binds the explore_bottom_sheet_convert_existing_account_allocation layout.
 */
public final class ExploreBottomSheetConvertExistingAccountAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListView accountList;

  private ExploreBottomSheetConvertExistingAccountAllocationBinding(@NonNull LinearLayout rootView, @NonNull ToolkitListView accountList) {
    this.rootView = rootView;
    this.accountList = accountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreBottomSheetConvertExistingAccountAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBottomSheetConvertExistingAccountAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view returned here is
    // always the inflated layout's root.
    View root = inflater.inflate(R.layout.explore_bottom_sheet_convert_existing_account_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBottomSheetConvertExistingAccountAllocationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the id in the message is always accountList's.
    missingId: {
      id = R.id.accountList;
      ToolkitListView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ExploreBottomSheetConvertExistingAccountAllocationBinding((LinearLayout) rootView, accountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
