/*
 * Binds the micro-deposit confirmation screen: a LoadingLayout root with two CentsInputView
 * fields, a mismatch message, a watermark layout and a scroll container. Inflation hands the new
 * root to bind. bind looks up the children by ID in declaration order and builds the binding only
 * if all are present. The root is reused as loadingLayout, so that field and getRoot return one
 * object.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.prefunded.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.CentsInputView;

public final class PrefundedMicroDepositConfirmationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView amountNotMatchMessage;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * input1 and input2 have the same type and are told apart only by their IDs, R.id.input1 and
   * R.id.input2.
   */
  @NonNull
  public final CentsInputView input1;

  @NonNull
  public final CentsInputView input2;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  private PrefundedMicroDepositConfirmationBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView amountNotMatchMessage, @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull CentsInputView input1, @NonNull CentsInputView input2,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.amountNotMatchMessage = amountNotMatchMessage;
    this.flowWatermark = flowWatermark;
    this.input1 = input1;
    this.input2 = input2;
    this.loadingLayout = loadingLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedMicroDepositConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedMicroDepositConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only lends layout parameters. The add below runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.prefunded_micro_deposit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedMicroDepositConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the lookup that failed. For
    // example, a missing input2 after input1 was found reports the input2 resource.
    missingId: {
      id = R.id.amountNotMatchMessage;
      TextView amountNotMatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountNotMatchMessage == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.input1;
      CentsInputView input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      CentsInputView input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      // The root cast sits between the input2 and scrollContainer lookups. A wrong root type
      // surfaces as ClassCastException only when the first four children were found; a missing
      // child before that comes out as the missing-ID error instead.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new PrefundedMicroDepositConfirmationBinding((LoadingLayout) rootView,
          amountNotMatchMessage, flowWatermark, input1, input2, loadingLayout, scrollContainer);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
