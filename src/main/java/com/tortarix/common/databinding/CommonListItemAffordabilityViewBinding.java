/*
 * Wraps the affordability list item, whose entire layout is a single AffordabilityBadgeView root,
 * so the binding exposes that one view through both getRoot and listItemBadgeView.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.AffordabilityBadgeView;
import com.tortarix.common.R;

public final class CommonListItemAffordabilityViewBinding implements ViewBinding {
  @NonNull
  private final AffordabilityBadgeView rootView;

  @NonNull
  public final AffordabilityBadgeView listItemBadgeView;

  private CommonListItemAffordabilityViewBinding(@NonNull AffordabilityBadgeView rootView,
      @NonNull AffordabilityBadgeView listItemBadgeView) {
    this.rootView = rootView;
    this.listItemBadgeView = listItemBadgeView;
  }

  @Override
  @NonNull
  public AffordabilityBadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemAffordabilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemAffordabilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the badge itself is returned; addView on parent happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_list_item_affordability_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemAffordabilityViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since this bind does no lookups that would otherwise fail first; a null
    // root throws a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child IDs to check, so the only failure after the null check is a
    // ClassCastException for a root of another type.
    AffordabilityBadgeView listItemBadgeView = (AffordabilityBadgeView) rootView;

    return new CommonListItemAffordabilityViewBinding((AffordabilityBadgeView) rootView,
        listItemBadgeView);
  }
}
