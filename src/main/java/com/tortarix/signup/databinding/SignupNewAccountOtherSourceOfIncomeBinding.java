/*
 * Binds the signup_new_account_other_source_of_income layout, which has one free-text input, its
 * title, a scroll container and a watermark, all under a LoadingLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up each of the four children by id, in order, and
 * throws a NullPointerException naming the first missing one. The root doubles as the
 * loadingLayout field.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.TextInputView;

public final class SignupNewAccountOtherSourceOfIncomeBinding implements ViewBinding {
  /**
   * The same instance as loadingLayout; bind supplies the cast root for both.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextInputView newAccountOtherInput;

  @NonNull
  public final ToolkitTextView newAccountOtherTitle;

  @NonNull
  public final LinearLayout scrollContainer;

  private SignupNewAccountOtherSourceOfIncomeBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull TextInputView newAccountOtherInput, @NonNull ToolkitTextView newAccountOtherTitle,
      @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountOtherInput = newAccountOtherInput;
    this.newAccountOtherTitle = newAccountOtherTitle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountOtherSourceOfIncomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountOtherSourceOfIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.signup_new_account_other_source_of_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountOtherSourceOfIncomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the id of the absent view for the error
    // message; for example, if only scrollContainer is missing, id equals R.id.scrollContainer at
    // the throw.
    int id;
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // The root view is used directly as the loading layout; the cast throws ClassCastException
      // if the layout root has another type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountOtherInput;
      TextInputView newAccountOtherInput = ViewBindings.findChildViewById(rootView, id);
      if (newAccountOtherInput == null) {
        break missingId;
      }

      id = R.id.newAccountOtherTitle;
      ToolkitTextView newAccountOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountOtherTitle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new SignupNewAccountOtherSourceOfIncomeBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, newAccountOtherInput, newAccountOtherTitle, scrollContainer);
    }
    // Converts the leftover id into its package:type/entry name so the exception identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
