/*
 * Gives typed access to the views of the photo review layout: inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up each required child by ID and
 * fails at once if any is absent. The root view is itself the loading layout, so getRoot and
 * loadingLayout return the same object. Once built, the binding keeps only final references and
 * does not look views up again.
 */
package com.tortarix.identityverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.identityverification.R;
import com.tortarix.views.LoadingLayout;

public final class IdentityVerificationPhotoReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final ImageView capturedPhoto;

  @NonNull
  public final ToolkitMulticolorImageView idHeadlineImage;

  @NonNull
  public final ToolkitTextView idReviewSecondarytext;

  /**
   * Same instance as rootView, because the layout's root serves as the loading container.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView photoDescription;

  @NonNull
  public final ToolkitTextView reviewHeadline;

  private IdentityVerificationPhotoReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull ImageView capturedPhoto,
      @NonNull ToolkitMulticolorImageView idHeadlineImage,
      @NonNull ToolkitTextView idReviewSecondarytext, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView photoDescription, @NonNull ToolkitTextView reviewHeadline) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.capturedPhoto = capturedPhoto;
    this.idHeadlineImage = idHeadlineImage;
    this.idReviewSecondarytext = idReviewSecondarytext;
    this.loadingLayout = loadingLayout;
    this.photoDescription = photoDescription;
    this.reviewHeadline = reviewHeadline;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVerificationPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVerificationPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, while false
    // keeps it detached so it is attached only once, below.
    View root = inflater.inflate(R.layout.identity_verification_photo_review, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVerificationPhotoReviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view in
    // the order checked.
    int id;
    // Any lookup that returns null breaks out of this block to the error path; the block returns
    // only when every child is found.
    missingId: {
      id = R.id.bottomButtons;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.capturedPhoto;
      ImageView capturedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (capturedPhoto == null) {
        break missingId;
      }

      id = R.id.idHeadlineImage;
      ToolkitMulticolorImageView idHeadlineImage = ViewBindings.findChildViewById(rootView, id);
      if (idHeadlineImage == null) {
        break missingId;
      }

      id = R.id.idReviewSecondarytext;
      ToolkitTextView idReviewSecondarytext = ViewBindings.findChildViewById(rootView, id);
      if (idReviewSecondarytext == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.photoDescription;
      ToolkitTextView photoDescription = ViewBindings.findChildViewById(rootView, id);
      if (photoDescription == null) {
        break missingId;
      }

      id = R.id.reviewHeadline;
      ToolkitTextView reviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadline == null) {
        break missingId;
      }

      return new IdentityVerificationPhotoReviewBinding((LoadingLayout) rootView, bottomButtons,
          capturedPhoto, idHeadlineImage, idReviewSecondarytext, loadingLayout, photoDescription,
          reviewHeadline);
    }
    // For example, if capturedPhoto is absent, id still holds R.id.capturedPhoto, and
    // getResourceName turns it into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
