/*
 * Connects the signup_birthdate layout to its date input, scroll container and watermark layout.
 * The root LoadingLayout serves both as the binding root and as disableLayout. inflate creates the
 * tree detached and adds it to the parent only when asked. bind looks up the three id-based
 * children in order and throws, naming the first one that is absent.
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
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.DateInputView;

public final class SignupBirthdateBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final DateInputView birthdateInput;

  /**
   * This is the root view itself, not a separate child, so disabling or loading through it covers
   * the whole screen.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FlowWatermarkLayout watermarkLayout;

  private SignupBirthdateBinding(@NonNull LoadingLayout rootView,
      @NonNull DateInputView birthdateInput, @NonNull LoadingLayout disableLayout,
      @NonNull LinearLayout scrollContainer,
      @NonNull FlowWatermarkLayout watermarkLayout) {
    this.rootView = rootView;
    this.birthdateInput = birthdateInput;
    this.disableLayout = disableLayout;
    this.scrollContainer = scrollContainer;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBirthdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBirthdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so that the layout's own root comes back for bind. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.signup_birthdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBirthdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and carries the failed id to the error code below. For example, a
    // missing watermarkLayout leaves id as R.id.watermarkLayout.
    missingId: {
      id = R.id.birthdateInput;
      DateInputView birthdateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdateInput == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id is not updated. A root that is not a
      // LoadingLayout throws ClassCastException here rather than the missing-view exception.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.watermarkLayout;
      FlowWatermarkLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      return new SignupBirthdateBinding((LoadingLayout) rootView, birthdateInput, disableLayout,
          scrollContainer, watermarkLayout);
    }
    // The numeric id is turned into its package:type/name resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
