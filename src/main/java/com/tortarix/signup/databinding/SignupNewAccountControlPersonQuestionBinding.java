/*
 * Binds the control-person question layout: a list view, a title text and the watermark. The
 * LoadingLayout root is exposed both through getRoot and as loadingLayout. Both inflate paths end
 * in bind, which checks three child ids in order and throws on the first missing one, so a
 * returned binding never holds a null view.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountControlPersonQuestionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView controlQuestionListView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Set from the cast root, not found by id, so it can never be the view named in the missing-view
   * error.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountControlPersonTitle;

  private SignupNewAccountControlPersonQuestionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView controlQuestionListView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView newAccountControlPersonTitle) {
    this.rootView = rootView;
    this.controlQuestionListView = controlQuestionListView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountControlPersonTitle = newAccountControlPersonTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountControlPersonQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the layout params declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountControlPersonQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root.
    // Attaching happens next, and only when asked for.
    View root = inflater.inflate(R.layout.signup_new_account_control_person_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountControlPersonQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.controlQuestionListView;
      ToolkitListView controlQuestionListView = ViewBindings.findChildViewById(rootView, id);
      if (controlQuestionListView == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the root is not a
      // LoadingLayout. It runs after the first two lookups.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountControlPersonTitle;
      ToolkitTextView newAccountControlPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountControlPersonTitle == null) {
        break missingId;
      }

      return new SignupNewAccountControlPersonQuestionBinding((LoadingLayout) rootView,
          controlQuestionListView, flowWatermark, loadingLayout, newAccountControlPersonTitle);
    }
    // Example: if newAccountControlPersonTitle is the missing view, id still holds
    // R.id.newAccountControlPersonTitle here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
