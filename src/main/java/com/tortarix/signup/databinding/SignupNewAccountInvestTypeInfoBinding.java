/*
 * Wraps the signup_new_account_invest_type_info layout, whose root is itself the only bound view,
 * a ToolkitTextView. inflate inflates that layout and hands it to bind, and bind can also take a
 * view inflated elsewhere.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupNewAccountInvestTypeInfoBinding implements ViewBinding {

  @NonNull
  private final ToolkitTextView rootView;

  @NonNull
  public final ToolkitTextView infoLabel;

  private SignupNewAccountInvestTypeInfoBinding(@NonNull ToolkitTextView rootView,
      @NonNull ToolkitTextView infoLabel) {
    this.rootView = rootView;
    this.infoLabel = infoLabel;
  }

  @Override
  @NonNull
  public ToolkitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountInvestTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountInvestTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_invest_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountInvestTypeInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; infoLabel and getRoot() return the
    // same object.
    ToolkitTextView infoLabel = (ToolkitTextView) rootView;
    return new SignupNewAccountInvestTypeInfoBinding((ToolkitTextView) rootView, infoLabel);
  }
}
