/*
 * Wraps the signup_ira_conversion_explanation layout, whose root must be a LoadingLayout. bind
 * finds the content text and the bottom buttons by id. It exposes the root both as getRoot() and
 * as loadingLayout, and throws a NullPointerException naming the first required id it cannot find.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupIraConversionExplanationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView contentText;

  /**
   * This is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView understoodButton;

  private SignupIraConversionExplanationBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView contentText, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitBottomButtonsView understoodButton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.loadingLayout = loadingLayout;
    this.understoodButton = understoodButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupIraConversionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupIraConversionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.signup_ira_conversion_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupIraConversionExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      ToolkitTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast after contentText is found but before understoodButton is looked up. A
      // root of another type therefore fails here with ClassCastException once contentText exists.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // If both children are missing, the message names contentText, because it is looked up
      // first.
      id = R.id.understoodButton;
      ToolkitBottomButtonsView understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      return new SignupIraConversionExplanationBinding((LoadingLayout) rootView, contentText,
          loadingLayout, understoodButton);
    }
    // This is reached only by a break, and it reports the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
