/*
 * Wraps the camera capture layout, whose root must be a ConstraintLayout. It gives typed access to
 * the camera view, headline, caption, overlay image and shutter button, plus a headline container
 * that may be absent. inflate builds the layout, attaches it if asked, and hands the root to bind.
 * bind resolves each child by identifier in a fixed sequence and throws, naming the first required
 * child that is missing. The root is cast and the binding constructed only after every required
 * child is found.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.ui.toolkit.camera.ToolkitCameraView;

public final class CashDebitIdentityPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitCameraView camera;

  @NonNull
  public final ToolkitTextView caption;

  @NonNull
  public final ToolkitTextView headline;

  /**
   * Null when the inflated layout has no view with this identifier, so callers must check it
   * before use.
   */
  @Nullable
  public final LinearLayout headlineContainer;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageButton takePicture;

  private CashDebitIdentityPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitCameraView camera, @NonNull ToolkitTextView caption,
      @NonNull ToolkitTextView headline, @Nullable LinearLayout headlineContainer,
      @NonNull ImageView overlayImage, @NonNull ImageButton takePicture) {
    this.rootView = rootView;
    this.camera = camera;
    this.caption = caption;
    this.headline = headline;
    this.headlineContainer = headlineContainer;
    this.overlayImage = overlayImage;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitIdentityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitIdentityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving it parent lets the root pick up layout
    // parameters generated by parent without being attached. Attaching happens through addView,
    // and only when requested, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cash_debit_identity_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitIdentityPhotoCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      ToolkitCameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.caption;
      ToolkitTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.headline;
      ToolkitTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout headlineContainer = ViewBindings.findChildViewById(rootView, R.id.headlineContainer);

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after every required child has been found, so a missing child is reported first.
      return new CashDebitIdentityPhotoCaptureBinding((ConstraintLayout) rootView, camera, caption,
          headline, headlineContainer, overlayImage, takePicture);
    }
    // getResourceName gives the full "package:type/entry" name of the identifier left in id. For
    // example, if only the shutter button is absent, the name ends in "id/takePicture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
