/*
 * Binds a layout whose LoadingLayout root holds an email text field, two text views, bottom
 * buttons, and a security icon with a caption. inflate turns the layout resource into views and
 * hands the root to bind. bind finds each child by id in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find. The returned binding only keeps
 * references to the views it found.
 */
package com.tortarix.coworkerreferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.coworkerreferral.R;
import com.tortarix.views.LoadingLayout;

public final class EmployerVerificationRequestBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextFieldView emailAddressInput;

  @NonNull
  public final ToolkitTextView employerVerificationGuide;

  @NonNull
  public final ToolkitBottomButtonsView employerVerificationRequestConfirm;

  @NonNull
  public final ToolkitTextView employerVerificationTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView securityCaption;

  @NonNull
  public final ToolkitSingleColorImageView securityIcon;

  /**
   * When built by bind, rootView and loadingLayout are the same root object.
   */
  private EmployerVerificationRequestBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextFieldView emailAddressInput,
      @NonNull ToolkitTextView employerVerificationGuide,
      @NonNull ToolkitBottomButtonsView employerVerificationRequestConfirm,
      @NonNull ToolkitTextView employerVerificationTitle, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView securityCaption,
      @NonNull ToolkitSingleColorImageView securityIcon) {
    this.rootView = rootView;
    this.emailAddressInput = emailAddressInput;
    this.employerVerificationGuide = employerVerificationGuide;
    this.employerVerificationRequestConfirm = employerVerificationRequestConfirm;
    this.employerVerificationTitle = employerVerificationTitle;
    this.loadingLayout = loadingLayout;
    this.securityCaption = securityCaption;
    this.securityIcon = securityIcon;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerVerificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerVerificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching optional while still
    // letting a non-null parent shape the layout params. If attachToParent is true and parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.employer_verification_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerVerificationRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the failed lookup.
    // For example, if the guide text is absent, id is R.id.employerVerificationGuide, and the
    // title, caption and icon are never searched.
    missingId: {
      id = R.id.emailAddressInput;
      ToolkitTextFieldView emailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInput == null) {
        break missingId;
      }

      id = R.id.employerVerificationGuide;
      ToolkitTextView employerVerificationGuide = ViewBindings.findChildViewById(rootView, id);
      if (employerVerificationGuide == null) {
        break missingId;
      }

      id = R.id.employerVerificationRequestConfirm;
      ToolkitBottomButtonsView employerVerificationRequestConfirm = ViewBindings.findChildViewById(rootView, id);
      if (employerVerificationRequestConfirm == null) {
        break missingId;
      }

      id = R.id.employerVerificationTitle;
      ToolkitTextView employerVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (employerVerificationTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the first four children are present but the root is
      // not a LoadingLayout, this throws ClassCastException before the security views are checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.securityCaption;
      ToolkitTextView securityCaption = ViewBindings.findChildViewById(rootView, id);
      if (securityCaption == null) {
        break missingId;
      }

      id = R.id.securityIcon;
      ToolkitSingleColorImageView securityIcon = ViewBindings.findChildViewById(rootView, id);
      if (securityIcon == null) {
        break missingId;
      }

      return new EmployerVerificationRequestBinding((LoadingLayout) rootView, emailAddressInput,
          employerVerificationGuide, employerVerificationRequestConfirm, employerVerificationTitle,
          loadingLayout, securityCaption, securityIcon);
    }
    // getResourceName gives the id in its full package:type/entry form, and that text is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
