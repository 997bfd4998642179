/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the root and no separate root view exists. inflate adds the layout's children to the
 * parent and then runs bind on that parent; bind can also be called directly on a view that
 * already holds those children. bind looks up each required child in a fixed order and throws on
 * the first one it cannot find.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;

public final class CashDebitIdentityDocumentConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitMulticolorImageView capturedPhoto;

  @NonNull
  public final ToolkitTextView faceLabel;

  @NonNull
  public final ToolkitButtonView retakeButton;

  private CashDebitIdentityDocumentConfirmationBinding(@NonNull View rootView,
      @NonNull ToolkitMulticolorImageView capturedPhoto, @NonNull ToolkitTextView faceLabel,
      @NonNull ToolkitButtonView retakeButton) {
    this.rootView = rootView;
    this.capturedPhoto = capturedPhoto;
    this.faceLabel = faceLabel;
    this.retakeButton = retakeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's children go directly into it. The null check
   * throws, with the message "parent", before any inflation starts.
   */
  @NonNull
  public static CashDebitIdentityDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is ignored and binding runs
    // against parent.
    inflater.inflate(R.layout.cash_debit_identity_document_confirmation, parent);
    return bind(parent);
  }

  @NonNull
  public static CashDebitIdentityDocumentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last identifier tried. Breaking out of the labeled block leaves it set to the
    // first missing view, so the error names that view; for example, a layout without faceLabel
    // gives a message ending in "id/faceLabel".
    int id;
    missingId: {
      id = R.id.capturedPhoto;
      ToolkitMulticolorImageView capturedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (capturedPhoto == null) {
        break missingId;
      }

      id = R.id.faceLabel;
      ToolkitTextView faceLabel = ViewBindings.findChildViewById(rootView, id);
      if (faceLabel == null) {
        break missingId;
      }

      id = R.id.retakeButton;
      ToolkitButtonView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      return new CashDebitIdentityDocumentConfirmationBinding(rootView, capturedPhoto,
          faceLabel, retakeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
