/*
 * Binds the signup_new_account_owner_select layout, which has a back arrow image and a list view
 * under a LoadingLayout root. The inflate overloads create the tree and defer to bind. bind checks
 * the two children in order and throws a NullPointerException naming the first one missing. It
 * also keeps the root both as the getRoot value and as loadingLayout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountOwnerSelectBinding implements ViewBinding {
  /**
   * Points to the same view as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitSingleColorImageView newAccountOwnerBackArrow;

  @NonNull
  public final ToolkitListView newAccountOwnerRadioList;

  private SignupNewAccountOwnerSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitSingleColorImageView newAccountOwnerBackArrow,
      @NonNull ToolkitListView newAccountOwnerRadioList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.newAccountOwnerBackArrow = newAccountOwnerBackArrow;
    this.newAccountOwnerRadioList = newAccountOwnerRadioList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountOwnerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountOwnerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching stays with
    // the attachToParent branch.
    View root = inflater.inflate(R.layout.signup_new_account_owner_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountOwnerSelectBinding bind(@NonNull View rootView) {
    // id is set before each of the two lookups, so the error after a break names the view that
    // failed; with the back arrow missing, the list is never looked up.
    int id;
    missingId: {
      // The cast comes before any id is set and cannot break to the fallback; a root of the wrong
      // type throws ClassCastException instead.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountOwnerBackArrow;
      ToolkitSingleColorImageView newAccountOwnerBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (newAccountOwnerBackArrow == null) {
        break missingId;
      }

      id = R.id.newAccountOwnerRadioList;
      ToolkitListView newAccountOwnerRadioList = ViewBindings.findChildViewById(rootView, id);
      if (newAccountOwnerRadioList == null) {
        break missingId;
      }

      return new SignupNewAccountOwnerSelectBinding((LoadingLayout) rootView, loadingLayout,
          newAccountOwnerBackArrow, newAccountOwnerRadioList);
    }
    // Only reached through a break, so id is always one of the two looked-up ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
