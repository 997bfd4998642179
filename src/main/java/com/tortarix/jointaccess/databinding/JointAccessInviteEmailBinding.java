/*
 * Wraps an inflated joint_access_invite_email layout in typed, non-null view references. Both
 * inflate overloads lead to bind, which looks up each required child by id and passes the views to
 * the private constructor. A missing view ends in a NullPointerException that names its resource.
 * The root must itself be a LoadingLayout, which is returned by getRoot and also exposed as the
 * loadingLayout field.
 */
package com.tortarix.jointaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.jointaccess.R;
import com.tortarix.views.LoadingLayout;

public final class JointAccessInviteEmailBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView jointAccessInviteEmailConfirm;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView secondaryEmailAddressInput;

  @NonNull
  public final ToolkitTextView titleText;

  private JointAccessInviteEmailBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView jointAccessInviteEmailConfirm,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextFieldView secondaryEmailAddressInput,
      @NonNull ToolkitTextView titleText) {
    this.rootView = rootView;
    this.jointAccessInviteEmailConfirm = jointAccessInviteEmailConfirm;
    this.loadingLayout = loadingLayout;
    this.secondaryEmailAddressInput = secondaryEmailAddressInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JointAccessInviteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JointAccessInviteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching is done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.joint_access_invite_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JointAccessInviteEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each failed lookup breaks out of the block with id still holding the view just searched, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.jointAccessInviteEmailConfirm;
      ToolkitBottomButtonsView jointAccessInviteEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInviteEmailConfirm == null) {
        break missingId;
      }

      // The root is cast, not looked up, so loadingLayout and rootView are one object; a root of
      // another type throws ClassCastException, but only after the confirm view has been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.secondaryEmailAddressInput;
      ToolkitTextFieldView secondaryEmailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailAddressInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      ToolkitTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new JointAccessInviteEmailBinding((LoadingLayout) rootView,
          jointAccessInviteEmailConfirm, loadingLayout, secondaryEmailAddressInput, titleText);
    }
    // If, for example, titleText is absent, id holds R.id.titleText and the message ends with its
    // full name in package:id/titleText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
