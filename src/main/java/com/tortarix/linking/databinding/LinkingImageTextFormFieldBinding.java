/*
 * Binds the linking_image_text_form_field layout to typed fields: a TextView, a
 * ToolkitMulticolorImageView and an EditText under a LinearLayout root. The inflate overloads
 * inflate the layout and route its root through bind. bind checks the three views in declaration
 * order and either constructs the binding or throws naming the first id that was absent.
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

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;

public final class LinkingImageTextFormFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ToolkitMulticolorImageView mfaImage;

  @NonNull
  public final EditText textField;

  private LinkingImageTextFormFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ToolkitMulticolorImageView mfaImage, @NonNull EditText textField) {
    this.rootView = rootView;
    this.label = label;
    this.mfaImage = mfaImage;
    this.textField = textField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingImageTextFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingImageTextFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params but leaves
    // adding it to the parent to the check below.
    View root = inflater.inflate(R.layout.linking_image_text_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingImageTextFormFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run label, mfaImage, textField. Example: with label present and mfaImage absent,
      // id is R.id.mfaImage at the break, and textField is not searched.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mfaImage;
      ToolkitMulticolorImageView mfaImage = ViewBindings.findChildViewById(rootView, id);
      if (mfaImage == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // ClassCastException here, not the missing-view exception, if the layout's root is not a
      // LinearLayout; all three lookups have already passed by this point.
      return new LinkingImageTextFormFieldBinding((LinearLayout) rootView, label, mfaImage,
          textField);
    }
    // getResourceName resolves the recorded id to its full resource name, so the message
    // identifies the exact layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
