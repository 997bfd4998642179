/*
 * Binds the four views of the common_feedback_bottom_sheet layout, a LinearLayout holding a title,
 * a subtitle, a text input and a bottom button row. inflate creates the tree and hands it to bind.
 * bind resolves the children in the order feedbackBottomButtons, feedbackInput, subtitle, title.
 * The first one missing ends the search, and its id is reported in a NullPointerException, so ids
 * after it are never checked. A binding that is returned has all four final fields set for its
 * whole lifetime.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView feedbackBottomButtons;

  @NonNull
  public final ToolkitTextFieldView feedbackInput;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  private CommonFeedbackBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView feedbackBottomButtons,
      @NonNull ToolkitTextFieldView feedbackInput, @NonNull ToolkitTextView subtitle,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.feedbackBottomButtons = feedbackBottomButtons;
    this.feedbackInput = feedbackInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterward; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.common_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out here with id left at the view that failed. For example, if the
    // buttons and input are found but subtitle is not, id is R.id.subtitle and title is never
    // looked up.
    missingId: {
      id = R.id.feedbackBottomButtons;
      ToolkitBottomButtonsView feedbackBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomButtons == null) {
        break missingId;
      }

      id = R.id.feedbackInput;
      ToolkitTextFieldView feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast still requires the root to
      // be a LinearLayout.
      return new CommonFeedbackBottomSheetBinding((LinearLayout) rootView, feedbackBottomButtons,
          feedbackInput, subtitle, title);
    }
    // The resource name of the one failing id goes into the message, which points to the layout
    // entry that needs the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
