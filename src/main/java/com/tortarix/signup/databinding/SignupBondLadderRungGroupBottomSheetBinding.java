/*
 * Binds the rung group bottom sheet: a title, a description, a list view and a notice view under a
 * LinearLayout root. inflate creates the views from the layout resource, and bind collects the
 * four children by id. bind returns a holder only if all four are present. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupBondLadderRungGroupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ToolkitNoticeView, resolved first in bind. The same id is also bound by the tax-equivalent
   * yield sheet, but each binding searches only under its own root.
   */
  @NonNull
  public final ToolkitNoticeView bondLaddersPromotionalNoFeeNotice;

  @NonNull
  public final ToolkitTextView rungGroupDescription;

  /**
   * Typed as ToolkitListView from the ui.list package, which is distinct from the ui.lists package
   * used for the summary and bullet lists in the other sheets.
   */
  @NonNull
  public final ToolkitListView rungGroupList;

  @NonNull
  public final ToolkitTextView rungGroupTitle;

  private SignupBondLadderRungGroupBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitNoticeView bondLaddersPromotionalNoFeeNotice,
      @NonNull ToolkitTextView rungGroupDescription, @NonNull ToolkitListView rungGroupList,
      @NonNull ToolkitTextView rungGroupTitle) {
    this.rootView = rootView;
    this.bondLaddersPromotionalNoFeeNotice = bondLaddersPromotionalNoFeeNotice;
    this.rungGroupDescription = rungGroupDescription;
    this.rungGroupList = rungGroupList;
    this.rungGroupTitle = rungGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondLadderRungGroupBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondLadderRungGroupBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root itself, which is what bind needs. The
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.signup_bond_ladder_rung_group_bottom_sheet, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondLadderRungGroupBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bondLaddersPromotionalNoFeeNotice;
      ToolkitNoticeView bondLaddersPromotionalNoFeeNotice = ViewBindings.findChildViewById(rootView, id);
      if (bondLaddersPromotionalNoFeeNotice == null) {
        break missingId;
      }

      id = R.id.rungGroupDescription;
      ToolkitTextView rungGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (rungGroupDescription == null) {
        break missingId;
      }

      id = R.id.rungGroupList;
      ToolkitListView rungGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rungGroupList == null) {
        break missingId;
      }

      id = R.id.rungGroupTitle;
      ToolkitTextView rungGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (rungGroupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout, the type
      // getRoot promises.
      return new SignupBondLadderRungGroupBottomSheetBinding((LinearLayout) rootView,
          bondLaddersPromotionalNoFeeNotice, rungGroupDescription, rungGroupList, rungGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
