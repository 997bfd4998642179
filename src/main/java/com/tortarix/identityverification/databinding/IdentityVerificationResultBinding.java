/*
 * Gives typed access to the result screen's views: the layout's root, which also serves as the
 * loading layout, plus two list views, a confirm button bar, icon, title and description text, and
 * a card with a name and a badge. inflate creates the tree from the layout resource and delegates
 * to bind, which checks the required children one by one and builds the binding only when all of
 * them exist. Any absent child ends binding with an exception naming that view's resource, so a
 * caller never receives a binding with a null field.
 */
package com.tortarix.identityverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.identityverification.R;
import com.tortarix.views.LoadingLayout;

public final class IdentityVerificationResultBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView errorList;

  @NonNull
  public final ToolkitBottomButtonsView identityVerificationResultConfirm;

  /**
   * The same object as rootView; no separate view with its own ID is looked up for it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView resultDescription;

  @NonNull
  public final ToolkitSingleColorImageView resultIcon;

  @NonNull
  public final ToolkitTextView resultTitle;

  @NonNull
  public final ToolkitListView retryPhotoTips;

  @NonNull
  public final ToolkitCardView transferStatusCard;

  @NonNull
  public final ToolkitTextView transferStatusName;

  @NonNull
  public final ToolkitBadgeView transferStatusState;

  private IdentityVerificationResultBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView errorList,
      @NonNull ToolkitBottomButtonsView identityVerificationResultConfirm,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView resultDescription,
      @NonNull ToolkitSingleColorImageView resultIcon, @NonNull ToolkitTextView resultTitle,
      @NonNull ToolkitListView retryPhotoTips, @NonNull ToolkitCardView transferStatusCard,
      @NonNull ToolkitTextView transferStatusName,
      @NonNull ToolkitBadgeView transferStatusState) {
    this.rootView = rootView;
    this.errorList = errorList;
    this.identityVerificationResultConfirm = identityVerificationResultConfirm;
    this.loadingLayout = loadingLayout;
    this.resultDescription = resultDescription;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
    this.retryPhotoTips = retryPhotoTips;
    this.transferStatusCard = transferStatusCard;
    this.transferStatusName = transferStatusName;
    this.transferStatusState = transferStatusState;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root suitable layout params;
    // attaching is left to the explicit addView so the view is not added twice.
    View root = inflater.inflate(R.layout.identity_verification_result, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVerificationResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which ID failed.
    int id;
    // A null from any lookup breaks straight to the code after this block, so the lookups after it
    // are skipped.
    missingId: {
      id = R.id.errorList;
      ToolkitListView errorList = ViewBindings.findChildViewById(rootView, id);
      if (errorList == null) {
        break missingId;
      }

      // This ID is written with underscores in the layout, unlike the others, and the field name
      // is derived from it.
      id = R.id.identity_verification_result_confirm;
      ToolkitBottomButtonsView identityVerificationResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationResultConfirm == null) {
        break missingId;
      }

      // Comes after the errorList and confirm lookups, so on a root of the wrong type a missing
      // view among those two is reported first; otherwise this cast throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.resultDescription;
      ToolkitTextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ToolkitSingleColorImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      ToolkitTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.retryPhotoTips;
      ToolkitListView retryPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (retryPhotoTips == null) {
        break missingId;
      }

      id = R.id.transferStatusCard;
      ToolkitCardView transferStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusCard == null) {
        break missingId;
      }

      id = R.id.transferStatusName;
      ToolkitTextView transferStatusName = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusName == null) {
        break missingId;
      }

      id = R.id.transferStatusState;
      ToolkitBadgeView transferStatusState = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusState == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both root and loadingLayout end up as the
      // same object.
      return new IdentityVerificationResultBinding((LoadingLayout) rootView, errorList,
          identityVerificationResultConfirm, loadingLayout, resultDescription, resultIcon,
          resultTitle, retryPhotoTips, transferStatusCard, transferStatusName, transferStatusState);
    }
    // For example, if resultIcon is the first view absent, id holds R.id.resultIcon here and the
    // thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
