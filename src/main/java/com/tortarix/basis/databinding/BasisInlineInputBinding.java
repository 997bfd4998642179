/*
 * Gives typed access to the five views of the basis_inline_input layout: a Material
 * TextInputLayout, an editable text view, a description text and two image views. inflate places
 * the layout's views straight into a caller's parent, which then serves as the binding's root.
 * bind looks up each of the five by id beneath that root. All five are required, and the first one
 * not found ends binding with an exception naming it.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.input.SelectableEditText;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisInlineInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView actionIconImage;

  @NonNull
  public final ToolkitTextView descriptionText;

  @NonNull
  public final SelectableEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ToolkitSingleColorImageView secondaryActionIconImage;

  private BasisInlineInputBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView actionIconImage,
      @NonNull ToolkitTextView descriptionText, @NonNull SelectableEditText inputEditText,
      @NonNull TextInputLayout inputLayout,
      @NonNull ToolkitSingleColorImageView secondaryActionIconImage) {
    this.rootView = rootView;
    this.actionIconImage = actionIconImage;
    this.descriptionText = descriptionText;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.secondaryActionIconImage = secondaryActionIconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisInlineInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block null, so this check fails fast rather than inflating with no
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent from this point, whether or not bind then
    // succeeds.
    inflater.inflate(R.layout.basis_inline_input, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisInlineInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: actionIconImage, descriptionText, inputEditText, inputLayout,
    // secondaryActionIconImage. id is overwritten before each one, so a break always leaves it set
    // to the view that failed.
    missingId: {
      id = R.id.actionIconImage;
      ToolkitSingleColorImageView actionIconImage = ViewBindings.findChildViewById(rootView, id);
      if (actionIconImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ToolkitTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      SelectableEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.secondaryActionIconImage;
      ToolkitSingleColorImageView secondaryActionIconImage =
          ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionIconImage == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new BasisInlineInputBinding(rootView, actionIconImage, descriptionText,
          inputEditText, inputLayout, secondaryActionIconImage);
    }
    // For example, if only inputLayout is missing, the first three lookups succeed and the message
    // ends with the resource name of R.id.inputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
