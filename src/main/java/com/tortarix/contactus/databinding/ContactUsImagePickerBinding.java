/*
 * Binds the contact_us_image_picker layout, rooted in a RelativeLayout, to typed fields: two
 * ConstraintLayout containers, a text view and two single-color image views. inflate expands the
 * layout and passes its root to bind. bind looks up the five children in declaration order and
 * builds the holder only when all of them exist; otherwise it throws with the name of the first
 * absent ID. Every field is final and non-null once construction succeeds.
 */
package com.tortarix.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.contactus.R;

public final class ContactUsImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final ToolkitTextView imageName;

  @NonNull
  public final ToolkitSingleColorImageView removeImage;

  @NonNull
  public final ConstraintLayout shareScreenshotContainer;

  @NonNull
  public final ToolkitSingleColorImageView uploadIcon;

  private ContactUsImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout fileContainer, @NonNull ToolkitTextView imageName,
      @NonNull ToolkitSingleColorImageView removeImage,
      @NonNull ConstraintLayout shareScreenshotContainer,
      @NonNull ToolkitSingleColorImageView uploadIcon) {
    this.rootView = rootView;
    this.fileContainer = fileContainer;
    this.imageName = imageName;
    this.removeImage = removeImage;
    this.shareScreenshotContainer = shareScreenshotContainer;
    this.uploadIcon = uploadIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind, and parent only shapes
    // layout params. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_us_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out here to the throw, leaving id set to the child that could not
    // be found.
    missingId: {
      id = R.id.fileContainer;
      ConstraintLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.imageName;
      ToolkitTextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ToolkitSingleColorImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.shareScreenshotContainer;
      ConstraintLayout shareScreenshotContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenshotContainer == null) {
        break missingId;
      }

      id = R.id.uploadIcon;
      ToolkitSingleColorImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root other than a RelativeLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ContactUsImagePickerBinding((RelativeLayout) rootView, fileContainer, imageName,
          removeImage, shareScreenshotContainer, uploadIcon);
    }
    // For example, if only uploadIcon is absent, the first four lookups succeed, id is
    // R.id.uploadIcon at this point, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
