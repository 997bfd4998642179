/*
 * Binds the method-selection layout, which has an enroll button and a radio group of methods, to
 * typed fields. Either inflate overload inflates the layout and then calls bind, which checks both
 * children before it calls the private constructor. The root view is also exposed as
 * loadingLayout.
 */
package com.tortarix.mfasetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.mfasetup.R;
import com.tortarix.views.LoadingLayout;

public final class MfaSetupSelectMethodBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView enroll;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitRadioGroup methods;

  private MfaSetupSelectMethodBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView enroll, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitRadioGroup methods) {
    this.rootView = rootView;
    this.enroll = enroll;
    this.loadingLayout = loadingLayout;
    this.methods = methods;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaSetupSelectMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaSetupSelectMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent gives only layout params. When
    // attachToParent is true, the view is added on the next lines, and a null parent then fails in
    // addView.
    View root = inflater.inflate(R.layout.mfa_setup_select_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaSetupSelectMethodBinding bind(@NonNull View rootView) {
    // The id holds the last id looked up, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.enroll;
      ToolkitButtonView enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      // The root is cast as loadingLayout after the enroll lookup. A missing enroll view is
      // therefore reported before a root of the wrong class would be.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.methods;
      ToolkitRadioGroup methods = ViewBindings.findChildViewById(rootView, id);
      if (methods == null) {
        break missingId;
      }

      // Both enroll and methods were found, so every non-null field holds a real view.
      return new MfaSetupSelectMethodBinding((LoadingLayout) rootView, enroll, loadingLayout,
          methods);
    }
    // The missing id is converted to its resource name before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
