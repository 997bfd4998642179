/*
 * Binds the common_account_management_joint_access_secondary_row layout, rooted at a LinearLayout,
 * to a ToolkitNoticeView, a ToolkitButtonView and two ToolkitTextViews. Both inflate overloads
 * pass the unattached root to bind, adding it to the parent first when attachToParent is true.
 * bind resolves the four children in field order, each through ViewBindings.findChildViewById
 * under rootView, and builds the binding only after all four are found. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonAccountManagementJointAccessSecondaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitNoticeView jointAccessInviteNoticeView;

  @NonNull
  public final ToolkitButtonView jointAccessInviteOrManageButton;

  @NonNull
  public final ToolkitTextView secondaryName;

  @NonNull
  public final ToolkitTextView secondarySubtext;

  private CommonAccountManagementJointAccessSecondaryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitNoticeView jointAccessInviteNoticeView,
      @NonNull ToolkitButtonView jointAccessInviteOrManageButton,
      @NonNull ToolkitTextView secondaryName, @NonNull ToolkitTextView secondarySubtext) {
    this.rootView = rootView;
    this.jointAccessInviteNoticeView = jointAccessInviteNoticeView;
    this.jointAccessInviteOrManageButton = jointAccessInviteOrManageButton;
    this.secondaryName = secondaryName;
    this.secondarySubtext = secondarySubtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountManagementJointAccessSecondaryRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving layout parameters unset until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountManagementJointAccessSecondaryRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root, not the parent, comes back for bind; the
    // optional attach below calls addView on parent, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.common_account_management_joint_access_secondary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountManagementJointAccessSecondaryRowBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id holds the id of the lookup in progress, so a break leaves the failing id in place for the
    // message. For example, a row lacking only secondarySubtext passes three checks and reports
    // secondarySubtext.
    missingId: {
      id = R.id.jointAccessInviteNoticeView;
      ToolkitNoticeView jointAccessInviteNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteNoticeView == null) {
        break missingId;
      }

      id = R.id.jointAccessInviteOrManageButton;
      ToolkitButtonView jointAccessInviteOrManageButton = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteOrManageButton == null) {
        break missingId;
      }

      id = R.id.secondaryName;
      ToolkitTextView secondaryName = ViewBindings.findChildViewById(rootView, id);
      if (secondaryName == null) {
        break missingId;
      }

      id = R.id.secondarySubtext;
      ToolkitTextView secondarySubtext = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubtext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout.
      return new CommonAccountManagementJointAccessSecondaryRowBinding((LinearLayout) rootView,
          jointAccessInviteNoticeView, jointAccessInviteOrManageButton, secondaryName,
          secondarySubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
