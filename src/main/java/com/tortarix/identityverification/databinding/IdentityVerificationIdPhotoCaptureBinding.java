/*
 * Maps the identity_verification_id_photo_capture layout, whose root is a FrameLayout, to typed
 * fields for the camera view, the headline, two plain hole views and the take-picture button. Both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind looks up five
 * children in order and either returns a full binding or throws.
 */
package com.tortarix.identityverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.identityverification.R;
import com.tortarix.ui.toolkit.camera.ToolkitCameraView;

/**
 * Binds the identity_verification_id_photo_capture layout.
 */
public final class IdentityVerificationIdPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitCameraView camera;

  @NonNull
  public final TextView headline;

  @NonNull
  public final View ovalHoleView;

  @NonNull
  public final View rectangleHoleView;

  @NonNull
  public final ImageButton takePicture;

  private IdentityVerificationIdPhotoCaptureBinding(@NonNull FrameLayout rootView, @NonNull ToolkitCameraView camera, @NonNull TextView headline, @NonNull View ovalHoleView, @NonNull View rectangleHoleView, @NonNull ImageButton takePicture) {
    this.rootView = rootView;
    this.camera = camera;
    this.headline = headline;
    this.ovalHoleView = ovalHoleView;
    this.rectangleHoleView = rectangleHoleView;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVerificationIdPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVerificationIdPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards returns this layout's root, not the
    // parent, while still giving it the parent's layout params. With a true attachToParent, the
    // parent cannot be null.
    View root = inflater.inflate(R.layout.identity_verification_id_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVerificationIdPhotoCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run camera, headline, ovalHoleView, rectangleHoleView, then takePicture, and id
      // always holds the view being tried, so a layout that lacks both hole views reports only
      // ovalHoleView.
      id = R.id.camera;
      ToolkitCameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.ovalHoleView;
      // The hole views are typed as plain View, so any view class with these ids passes.
      View ovalHoleView = ViewBindings.findChildViewById(rootView, id);
      if (ovalHoleView == null) {
        break missingId;
      }

      id = R.id.rectangleHoleView;
      View rectangleHoleView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHoleView == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new IdentityVerificationIdPhotoCaptureBinding((FrameLayout) rootView, camera, headline, ovalHoleView, rectangleHoleView, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
