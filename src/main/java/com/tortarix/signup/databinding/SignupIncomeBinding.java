/*
 * Wraps the signup_income layout, whose root must be a LoadingLayout. bind looks up the two money
 * inputs, the scroll container and the watermark layout by id. The root itself is exposed both as
 * getRoot() and as disableLayout. The first missing id stops bind with a NullPointerException that
 * names it.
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
import com.tortarix.views.input.MoneyInputView;

public final class SignupIncomeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final MoneyInputView clientIncomeInput;

  /**
   * This holds the root view itself, not a child.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final MoneyInputView partnerIncomeInput;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FlowWatermarkLayout watermarkLayout;

  private SignupIncomeBinding(@NonNull LoadingLayout rootView,
      @NonNull MoneyInputView clientIncomeInput, @NonNull LoadingLayout disableLayout,
      @NonNull MoneyInputView partnerIncomeInput, @NonNull LinearLayout scrollContainer,
      @NonNull FlowWatermarkLayout watermarkLayout) {
    this.rootView = rootView;
    this.clientIncomeInput = clientIncomeInput;
    this.disableLayout = disableLayout;
    this.partnerIncomeInput = partnerIncomeInput;
    this.scrollContainer = scrollContainer;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation. With attachToParent
    // true, it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.signup_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out at the first null. For example, when clientIncomeInput is present but
    // partnerIncomeInput is missing, id is R.id.partnerIncomeInput at the throw.
    missingId: {
      id = R.id.clientIncomeInput;
      MoneyInputView clientIncomeInput = ViewBindings.findChildViewById(rootView, id);
      if (clientIncomeInput == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type throws ClassCastException only once
      // clientIncomeInput has been found, but before the other three ids are checked.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.partnerIncomeInput;
      MoneyInputView partnerIncomeInput = ViewBindings.findChildViewById(rootView, id);
      if (partnerIncomeInput == null) {
        break missingId;
      }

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

      return new SignupIncomeBinding((LoadingLayout) rootView, clientIncomeInput, disableLayout,
          partnerIncomeInput, scrollContainer, watermarkLayout);
    }
    // This turns the id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
