/*
 * Binds the signup_ira_conversion_target layout, whose LoadingLayout root also serves as
 * disableLayout and which needs one child, the fundingSourceList LinearLayout. The inflate
 * overloads build the tree and hand it to bind. bind casts the root, finds the list by id, and
 * either returns a binding or throws a NullPointerException that names the missing id.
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

import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupIraConversionTargetBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final LinearLayout fundingSourceList;

  private SignupIraConversionTargetBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull LinearLayout fundingSourceList) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.fundingSourceList = fundingSourceList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupIraConversionTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupIraConversionTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.signup_ira_conversion_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupIraConversionTargetBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LoadingLayout fails with
    // ClassCastException before the list is searched.
    LoadingLayout disableLayout = (LoadingLayout) rootView;

    int id = R.id.fundingSourceList;
    LinearLayout fundingSourceList = ViewBindings.findChildViewById(rootView, id);
    if (fundingSourceList == null) {
      // For example, if no fundingSourceList child exists, the message ends with the resource name
      // of that id, in package:id/fundingSourceList form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SignupIraConversionTargetBinding((LoadingLayout) rootView, disableLayout,
        fundingSourceList);
  }
}
