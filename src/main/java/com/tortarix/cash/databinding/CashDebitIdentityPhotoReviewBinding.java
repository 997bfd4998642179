/*
 * Binds the photo review screen: a LinearLayout root holding one IdentityDocumentConfirmationView
 * for the captured image and a bottom bar of action buttons. The inflate overloads create the view
 * tree, add it to a parent if asked, and pass it to bind. bind looks up both children by
 * identifier, in order, and throws with the resource name of the first one it cannot find; after
 * that the root is cast to LinearLayout.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.cash.R;
import com.tortarix.cash.debit.IdentityDocumentConfirmationView;

public final class CashDebitIdentityPhotoReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IdentityDocumentConfirmationView debitIdentityPhoto;

  @NonNull
  public final ToolkitBottomButtonsView debitIdentityPhotoReviewActions;

  private CashDebitIdentityPhotoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull IdentityDocumentConfirmationView debitIdentityPhoto,
      @NonNull ToolkitBottomButtonsView debitIdentityPhotoReviewActions) {
    this.rootView = rootView;
    this.debitIdentityPhoto = debitIdentityPhoto;
    this.debitIdentityPhotoReviewActions = debitIdentityPhotoReviewActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitIdentityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitIdentityPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Here parent only supplies layout parameters
    // and the root is attached by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cash_debit_identity_photo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitIdentityPhotoReviewBinding bind(@NonNull View rootView) {
    // Holds the identifier being searched. If debitIdentityPhoto is missing, the break leaves id
    // at that identifier and the second lookup is never reached.
    int id;
    missingId: {
      id = R.id.debitIdentityPhoto;
      IdentityDocumentConfirmationView debitIdentityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (debitIdentityPhoto == null) {
        break missingId;
      }

      id = R.id.debitIdentityPhotoReviewActions;
      ToolkitBottomButtonsView debitIdentityPhotoReviewActions = ViewBindings.findChildViewById(rootView, id);
      if (debitIdentityPhotoReviewActions == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though both children
      // were found.
      return new CashDebitIdentityPhotoReviewBinding((LinearLayout) rootView, debitIdentityPhoto,
          debitIdentityPhotoReviewActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
