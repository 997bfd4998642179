/*
 * Binds the signup_new_account_large_trader_id_input layout, rooted in a LoadingLayout, to a
 * watermark layout, a ToolkitTextFieldView, a scroll container and a title. inflate uses the
 * parent only for layout params, optionally adds the view, and hands the root to bind. bind checks
 * each child by ID and throws a NullPointerException naming the first one that is absent.
 * Otherwise the private constructor stores the views, with the root cast into both rootView and
 * loadingLayout.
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

import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountLargeTraderIdInputBinding implements ViewBinding {

  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitTextFieldView largeTraderIdInput;

  /**
   * Same view as the root; kept as a separate field alongside getRoot().
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ToolkitTextView title;

  private SignupNewAccountLargeTraderIdInputBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull ToolkitTextFieldView largeTraderIdInput, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout scrollContainer, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.largeTraderIdInput = largeTraderIdInput;
    this.loadingLayout = loadingLayout;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountLargeTraderIdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountLargeTraderIdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below does the attaching.
    View root = inflater.inflate(R.layout.signup_new_account_large_trader_id_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountLargeTraderIdInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Checked second, so if both flowWatermark and largeTraderIdInput are missing, only
      // flowWatermark is named.
      id = R.id.largeTraderIdInput;
      ToolkitTextFieldView largeTraderIdInput = ViewBindings.findChildViewById(rootView, id);
      if (largeTraderIdInput == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field can never be the one reported
      // missing.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SignupNewAccountLargeTraderIdInputBinding((LoadingLayout) rootView, flowWatermark,
          largeTraderIdInput, loadingLayout, scrollContainer, title);
    }
    // Only reached by a break; getResourceName converts the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
