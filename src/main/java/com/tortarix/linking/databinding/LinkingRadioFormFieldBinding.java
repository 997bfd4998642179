/*
 * Wraps a radio form field: a LinearLayout root holding a label TextView and a ToolkitRadioGroup
 * that contains the answers. Both inflate overloads end in bind. bind looks up the label and then
 * the group, and throws a NullPointerException naming the first missing one. The binding holds
 * only these views and adds no behavior of its own.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.R;

public final class LinkingRadioFormFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Looked up as a child and required to be a ToolkitRadioGroup; a different view class under this
   * ID fails with ClassCastException.
   */
  @NonNull
  public final ToolkitRadioGroup potentialAnswersContainer;

  private LinkingRadioFormFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ToolkitRadioGroup potentialAnswersContainer) {
    this.rootView = rootView;
    this.label = label;
    this.potentialAnswersContainer = potentialAnswersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRadioFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRadioFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root itself. When attachToParent is
    // true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.linking_radio_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast. Lookups search beneath it, so the label
   * and group must be descendants, not the root.
   */
  @NonNull
  public static LinkingRadioFormFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break skips the return with id set to the failed lookup. If both views are absent, label
    // is tried first and is the one reported.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.potentialAnswersContainer;
      ToolkitRadioGroup potentialAnswersContainer = ViewBindings.findChildViewById(rootView, id);
      if (potentialAnswersContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type never
      // reaches the missing-view message.
      return new LinkingRadioFormFieldBinding((LinearLayout) rootView, label,
          potentialAnswersContainer);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
