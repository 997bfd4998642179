/*
 * Binds the employment layout: employer and occupation text fields, title and subtitle texts, a
 * next button, a scroll container and the watermark, all under a LoadingLayout root. bind resolves
 * the seven children in the order they are declared, stops at the first missing one and throws
 * with its resource name. Only a full set of views reaches the private constructor. The root is
 * stored twice, as the private root and as the public loadingLayout.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountEmploymentBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * employerInput and occupationInput share the type ToolkitTextFieldView and are each found by
   * their own id. Swapping the ids in the layout would swap which field each name reaches.
   */
  @NonNull
  public final ToolkitTextFieldView employerInput;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountEmploymentSubtitle;

  @NonNull
  public final ToolkitTextView newAccountEmploymentTitle;

  @NonNull
  public final ToolkitButtonView nextButton;

  @NonNull
  public final ToolkitTextFieldView occupationInput;

  @NonNull
  public final LinearLayout scrollContainer;

  /**
   * Argument order must match bind's call. There are two ToolkitTextFieldView and two
   * ToolkitTextView parameters, so a swapped pair would still compile.
   */
  private SignupNewAccountEmploymentBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextFieldView employerInput, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView newAccountEmploymentSubtitle,
      @NonNull ToolkitTextView newAccountEmploymentTitle, @NonNull ToolkitButtonView nextButton,
      @NonNull ToolkitTextFieldView occupationInput, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.employerInput = employerInput;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountEmploymentSubtitle = newAccountEmploymentSubtitle;
    this.newAccountEmploymentTitle = newAccountEmploymentTitle;
    this.nextButton = nextButton;
    this.occupationInput = occupationInput;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    // Same instance as loadingLayout.
    return rootView;
  }

  @NonNull
  public static SignupNewAccountEmploymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.signup_new_account_employment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountEmploymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.employerInput;
      ToolkitTextFieldView employerInput = ViewBindings.findChildViewById(rootView, id);
      if (employerInput == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Checked after employerInput and flowWatermark. A root of another type throws
      // ClassCastException here, before the later ids are looked up.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountEmploymentSubtitle;
      ToolkitTextView newAccountEmploymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountEmploymentSubtitle == null) {
        break missingId;
      }

      id = R.id.newAccountEmploymentTitle;
      ToolkitTextView newAccountEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountEmploymentTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ToolkitButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.occupationInput;
      ToolkitTextFieldView occupationInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationInput == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // All seven lookups passed, so every argument is non-null. rootView is cast again for the
      // root field.
      return new SignupNewAccountEmploymentBinding((LoadingLayout) rootView, employerInput,
          flowWatermark, loadingLayout, newAccountEmploymentSubtitle, newAccountEmploymentTitle,
          nextButton, occupationInput, scrollContainer);
    }
    // Example: with nextButton missing, four lookups succeed and id equals R.id.nextButton at the
    // break. The message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
