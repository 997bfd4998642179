/*
 * Binds the photo confirmation screen, whose LoadingLayout root contains confirmation views for
 * the back and front photos and a bar of bottom buttons. inflate creates the tree and attaches it
 * if asked, then bind resolves the three children by identifier, back photo first. It throws with
 * the name of the first child that is missing. The loadingLayout field and getRoot return the same
 * object, the root itself, so a change made through either applies to the same view.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.cash.R;
import com.tortarix.cash.debit.IdentityDocumentConfirmationView;
import com.tortarix.views.LoadingLayout;

public final class CashDebitPhotoConfirmationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final IdentityDocumentConfirmationView debitBackPhotoConfirmation;

  @NonNull
  public final IdentityDocumentConfirmationView debitFrontPhotoConfirmation;

  @NonNull
  public final ToolkitBottomButtonsView debitPhotoConfirmationConfirm;

  /**
   * Same instance as rootView; it is not looked up among the children.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private CashDebitPhotoConfirmationBinding(@NonNull LoadingLayout rootView,
      @NonNull IdentityDocumentConfirmationView debitBackPhotoConfirmation,
      @NonNull IdentityDocumentConfirmationView debitFrontPhotoConfirmation,
      @NonNull ToolkitBottomButtonsView debitPhotoConfirmationConfirm,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.debitBackPhotoConfirmation = debitBackPhotoConfirmation;
    this.debitFrontPhotoConfirmation = debitFrontPhotoConfirmation;
    this.debitPhotoConfirmationConfirm = debitPhotoConfirmationConfirm;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_debit_photo_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitPhotoConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debitBackPhotoConfirmation;
      IdentityDocumentConfirmationView debitBackPhotoConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (debitBackPhotoConfirmation == null) {
        break missingId;
      }

      id = R.id.debitFrontPhotoConfirmation;
      IdentityDocumentConfirmationView debitFrontPhotoConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (debitFrontPhotoConfirmation == null) {
        break missingId;
      }

      // The resource identifier is debit_photo_confirmation_confirm while the field uses the
      // camel-case name debitPhotoConfirmationConfirm. An error message for this view would show
      // the underscore form.
      id = R.id.debit_photo_confirmation_confirm;
      ToolkitBottomButtonsView debitPhotoConfirmationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (debitPhotoConfirmationConfirm == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and never returns the root itself, so
      // this field is filled by casting the root. The cast throws ClassCastException before the
      // binding is built if the root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CashDebitPhotoConfirmationBinding((LoadingLayout) rootView,
          debitBackPhotoConfirmation, debitFrontPhotoConfirmation, debitPhotoConfirmationConfirm,
          loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
