/*
 * Binds a text layout made of a LinearLayout root holding a text view and a show-more view, both
 * of type ToolkitTextView. Both inflate overloads end in bind, which finds the two views beneath
 * the root, throws naming the first missing id, and casts the root to LinearLayout.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableTextViewBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns it with this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a ToolkitTextView like the text itself, not as a button widget.
   */
  @NonNull
  public final ToolkitTextView showMoreButton;

  @NonNull
  public final ToolkitTextView textView;

  private UiToolkitExpandableTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView showMoreButton, @NonNull ToolkitTextView textView) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below, if it is requested.
    View root = inflater.inflate(R.layout.ui_toolkit_expandable_text_view, parent, false);
    // attachToParent true assumes that parent is not null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitExpandableTextViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // showMoreButton is checked first, so when both views are missing the error names
    // R.id.showMoreButton.
    missingId: {
      id = R.id.showMoreButton;
      ToolkitTextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.textView;
      ToolkitTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new UiToolkitExpandableTextViewBinding((LinearLayout) rootView, showMoreButton,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
