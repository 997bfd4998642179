/*
 * Binds the common_account_management_joint_access_manage_invite_bottom_sheet layout, rooted at a
 * LinearLayout, to two ToolkitButtonView buttons and a ToolkitTextView. Both inflate overloads
 * inflate unattached, optionally add the root to a parent, and then call bind. bind finds
 * bottomSheetCancel, bottomSheetEmail and bottomSheetResend in that order; the first absent one
 * ends the search and its resource name goes into a NullPointerException.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonAccountManagementJointAccessManageInviteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView bottomSheetCancel;

  @NonNull
  public final ToolkitTextView bottomSheetEmail;

  @NonNull
  public final ToolkitButtonView bottomSheetResend;

  private CommonAccountManagementJointAccessManageInviteBottomSheetBinding(
      @NonNull LinearLayout rootView, @NonNull ToolkitButtonView bottomSheetCancel,
      @NonNull ToolkitTextView bottomSheetEmail, @NonNull ToolkitButtonView bottomSheetResend) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.bottomSheetEmail = bottomSheetEmail;
    this.bottomSheetResend = bottomSheetResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountManagementJointAccessManageInviteBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountManagementJointAccessManageInviteBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching then happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_account_management_joint_access_manage_invite_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountManagementJointAccessManageInviteBottomSheetBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Because id is overwritten before each search, a layout missing both bottomSheetEmail and
    // bottomSheetResend reports bottomSheetEmail, the earlier one.
    missingId: {
      id = R.id.bottomSheetCancel;
      ToolkitButtonView bottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.bottomSheetEmail;
      ToolkitTextView bottomSheetEmail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEmail == null) {
        break missingId;
      }

      id = R.id.bottomSheetResend;
      ToolkitButtonView bottomSheetResend = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetResend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommonAccountManagementJointAccessManageInviteBottomSheetBinding(
          (LinearLayout) rootView, bottomSheetCancel, bottomSheetEmail, bottomSheetResend);
    }
    // Turns the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
