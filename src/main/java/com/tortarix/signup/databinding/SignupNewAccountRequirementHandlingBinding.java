/*
 * Binds the signup_new_account_requirement_handling layout, whose only referenced view is its
 * LoadingLayout root, exposed as disableLayout. The inflate overloads create the tree and call
 * bind, which rejects a null root and casts it; no child lookups are made.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountRequirementHandlingBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * This is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  private SignupNewAccountRequirementHandlingBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountRequirementHandlingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountRequirementHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_new_account_requirement_handling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountRequirementHandlingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what turns a null argument into
    // a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LoadingLayout fails here with ClassCastException.
    LoadingLayout disableLayout = (LoadingLayout) rootView;

    return new SignupNewAccountRequirementHandlingBinding((LoadingLayout) rootView, disableLayout);
  }
}
