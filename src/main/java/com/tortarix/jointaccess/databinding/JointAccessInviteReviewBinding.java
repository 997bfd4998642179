/*
 * Wraps an inflated joint_access_invite_review layout in typed references to its account, invite
 * and detail views and its confirm buttons. Both inflate overloads lead to bind, which looks up
 * the eleven child views in a fixed order. Bind stops at the first missing view and throws a
 * NullPointerException naming that view's resource. Only when every view is present does bind cast
 * the root to LoadingLayout and build the binding, so the root and the loadingLayout field are the
 * same object.
 */
package com.tortarix.jointaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.jointaccess.R;
import com.tortarix.views.LoadingLayout;

public final class JointAccessInviteReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same instance as the public
   * loadingLayout field.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView accountIcon;

  @NonNull
  public final ToolkitTextView accountName;

  @NonNull
  public final ToolkitTextView accountOwners;

  @NonNull
  public final ToolkitTextView coOwnerInviteEmail;

  @NonNull
  public final LinearLayout jointAccessInviteReviewAdditionalDetails;

  @NonNull
  public final ToolkitBulletList jointAccessInviteReviewAdditionalDetailsBullets;

  @NonNull
  public final ToolkitTextView jointAccessInviteReviewAdditionalDetailsText;

  @NonNull
  public final ToolkitBottomButtonsView jointAccessInviteReviewConfirm;

  @NonNull
  public final ToolkitBulletList jointAccessInviteReviewDetailsBullets;

  @NonNull
  public final ToolkitTextView jointAccessInviteReviewDetailsDisclosure;

  @NonNull
  public final ToolkitTextView jointAccessInviteReviewDetailsText;

  @NonNull
  public final LoadingLayout loadingLayout;

  private JointAccessInviteReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitMulticolorImageView accountIcon,
      @NonNull ToolkitTextView accountName,
      @NonNull ToolkitTextView accountOwners,
      @NonNull ToolkitTextView coOwnerInviteEmail,
      @NonNull LinearLayout jointAccessInviteReviewAdditionalDetails,
      @NonNull ToolkitBulletList jointAccessInviteReviewAdditionalDetailsBullets,
      @NonNull ToolkitTextView jointAccessInviteReviewAdditionalDetailsText,
      @NonNull ToolkitBottomButtonsView jointAccessInviteReviewConfirm,
      @NonNull ToolkitBulletList jointAccessInviteReviewDetailsBullets,
      @NonNull ToolkitTextView jointAccessInviteReviewDetailsDisclosure,
      @NonNull ToolkitTextView jointAccessInviteReviewDetailsText,
      @NonNull LoadingLayout loadingLayout) {
    // Stores the views without checks, because bind is the only caller and has already rejected
    // nulls.
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.accountOwners = accountOwners;
    this.coOwnerInviteEmail = coOwnerInviteEmail;
    this.jointAccessInviteReviewAdditionalDetails = jointAccessInviteReviewAdditionalDetails;
    this.jointAccessInviteReviewAdditionalDetailsBullets = jointAccessInviteReviewAdditionalDetailsBullets;
    this.jointAccessInviteReviewAdditionalDetailsText = jointAccessInviteReviewAdditionalDetailsText;
    this.jointAccessInviteReviewConfirm = jointAccessInviteReviewConfirm;
    this.jointAccessInviteReviewDetailsBullets = jointAccessInviteReviewDetailsBullets;
    this.jointAccessInviteReviewDetailsDisclosure = jointAccessInviteReviewDetailsDisclosure;
    this.jointAccessInviteReviewDetailsText = jointAccessInviteReviewDetailsText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JointAccessInviteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JointAccessInviteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens separately below, so
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.joint_access_invite_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JointAccessInviteReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Any break leaves id holding the resource id of the view that was not found, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.accountIcon;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // order of these lookups decides which id is reported when several views are missing.
      ToolkitMulticolorImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountName;
      ToolkitTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountOwners;
      ToolkitTextView accountOwners = ViewBindings.findChildViewById(rootView, id);
      if (accountOwners == null) {
        break missingId;
      }

      id = R.id.coOwnerInviteEmail;
      ToolkitTextView coOwnerInviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (coOwnerInviteEmail == null) {
        break missingId;
      }

      // The additional-details container and its bullets and text are looked up and required
      // separately, so a layout that drops any one of them fails bind.
      id = R.id.joint_access_invite_review_additional_details;
      LinearLayout jointAccessInviteReviewAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.joint_access_invite_review_additional_details_bullets;
      ToolkitBulletList jointAccessInviteReviewAdditionalDetailsBullets = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewAdditionalDetailsBullets == null) {
        break missingId;
      }

      id = R.id.joint_access_invite_review_additional_details_text;
      ToolkitTextView jointAccessInviteReviewAdditionalDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewAdditionalDetailsText == null) {
        break missingId;
      }

      // The confirm view is required like every other view here, even though it comes after the
      // text and list views.
      id = R.id.joint_access_invite_review_confirm;
      ToolkitBottomButtonsView jointAccessInviteReviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewConfirm == null) {
        break missingId;
      }

      id = R.id.joint_access_invite_review_details_bullets;
      ToolkitBulletList jointAccessInviteReviewDetailsBullets = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewDetailsBullets == null) {
        break missingId;
      }

      id = R.id.joint_access_invite_review_details_disclosure;
      ToolkitTextView jointAccessInviteReviewDetailsDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewDetailsDisclosure == null) {
        break missingId;
      }

      id = R.id.joint_access_invite_review_details_text;
      ToolkitTextView jointAccessInviteReviewDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteReviewDetailsText == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups have succeeded, so a missing child is
      // reported before a root of the wrong type, which throws ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The arguments must follow the constructor's parameter order. Several share the type
      // ToolkitTextView or ToolkitBulletList, so a swap would still compile but would bind the
      // wrong views.
      return new JointAccessInviteReviewBinding((LoadingLayout) rootView, accountIcon, accountName,
          accountOwners, coOwnerInviteEmail, jointAccessInviteReviewAdditionalDetails,
          jointAccessInviteReviewAdditionalDetailsBullets, jointAccessInviteReviewAdditionalDetailsText,
          jointAccessInviteReviewConfirm, jointAccessInviteReviewDetailsBullets,
          jointAccessInviteReviewDetailsDisclosure, jointAccessInviteReviewDetailsText,
          loadingLayout);
    }
    // If, for example, only accountOwners is missing, id holds R.id.accountOwners and the message
    // ends with its full name in package:id/accountOwners form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
