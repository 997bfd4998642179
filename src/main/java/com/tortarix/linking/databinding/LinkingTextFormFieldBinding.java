/*
 * Binds a LinearLayout-rooted form field layout and exposes its label and text field. inflate
 * builds the layout and delegates to bind, which requires both children and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;

public final class LinkingTextFormFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText textField;

  private LinkingTextFormFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull EditText textField) {
    this.rootView = rootView;
    this.label = label;
    this.textField = textField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTextFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTextFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added to it here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.linking_text_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTextFormFieldBinding bind(@NonNull View rootView) {
    int id;
    // label is checked before textField, so if both are absent only label is named in the
    // exception.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; anything else throws ClassCastException
      // rather than the missing-view error.
      return new LinkingTextFormFieldBinding((LinearLayout) rootView, label, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
