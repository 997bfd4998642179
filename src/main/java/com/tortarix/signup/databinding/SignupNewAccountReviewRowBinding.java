/*
 * Holds typed references to the title, content and edit icon of one review row, whose views are
 * inflated straight into a parent the caller supplies. There is no parentless inflate: the
 * layout's children are added to the parent, and the parent itself becomes the binding's root,
 * which is why rootView is a plain View.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupNewAccountReviewRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView reviewRowContent;

  @NonNull
  public final ToolkitSingleColorImageView reviewRowEdit;

  @NonNull
  public final ToolkitTextView reviewRowTitle;

  private SignupNewAccountReviewRowBinding(@NonNull View rootView,
      @NonNull ToolkitTextView reviewRowContent,
      @NonNull ToolkitSingleColorImageView reviewRowEdit,
      @NonNull ToolkitTextView reviewRowTitle) {
    this.rootView = rootView;
    this.reviewRowContent = reviewRowContent;
    this.reviewRowEdit = reviewRowEdit;
    this.reviewRowTitle = reviewRowTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the layout is inflated into an existing container
    // and cannot stand without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the parent, not a new view,
    // holds the row's children and is what bind searches.
    inflater.inflate(R.layout.signup_new_account_review_row, parent);
    return bind(parent);
  }

  @NonNull
  public static SignupNewAccountReviewRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Three lookups in field order; the first null leaves the block with its id kept for the error
    // message.
    missingId: {
      id = R.id.reviewRowContent;
      ToolkitTextView reviewRowContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewRowContent == null) {
        break missingId;
      }

      id = R.id.reviewRowEdit;
      ToolkitSingleColorImageView reviewRowEdit = ViewBindings.findChildViewById(rootView, id);
      if (reviewRowEdit == null) {
        break missingId;
      }

      id = R.id.reviewRowTitle;
      ToolkitTextView reviewRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewRowTitle == null) {
        break missingId;
      }

      return new SignupNewAccountReviewRowBinding(rootView, reviewRowContent, reviewRowEdit,
          reviewRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
