/*
 * Gives typed access to the views of the check_deposit_photo_capture layout. These include a
 * camera view, an action bar with back and cancel icons, flash, shutter, photo and bottom panels,
 * retake and use-photo buttons, an overlay image, and four ConstraintLayout guidelines. inflate
 * turns the layout into a view tree and passes its root to bind. bind looks up 27 children by ID,
 * in the order the fields are declared, and takes the root itself, which must be a LoadingLayout,
 * as loadingLayout. If any lookup fails, bind throws at once with the name of that ID, so a
 * binding never holds only part of the views.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.check.R;
import com.tortarix.ui.toolkit.camera.ToolkitCameraView;
import com.tortarix.views.LoadingLayout;

public final class CheckDepositPhotoCaptureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the loadingLayout
   * field.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  /**
   * Declared as a plain View, like the other three background fields, so callers get only the base
   * View methods unless they cast it.
   */
  @NonNull
  public final View actionBarBackground;

  @NonNull
  public final ToolkitTextView actionTitle;

  @NonNull
  public final ToolkitSingleColorImageView backButton;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final ImageView bottomInfoIcon;

  @NonNull
  public final ToolkitTextView bottomInfoText;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. Holding it here lets code read or
   * change the position that constraints attached to it depend on; leftLine, rightLine and topLine
   * are bound the same way.
   */
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final View bottomPanelBackground;

  @NonNull
  public final ToolkitCameraView cameraView;

  @NonNull
  public final ToolkitSingleColorImageView cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flashPanel;

  @NonNull
  public final View flashPanelBackground;

  @NonNull
  public final ImageView flashToggle;

  @NonNull
  public final Guideline leftLine;

  /**
   * Not found by ID: bind casts the root to fill it, so it and getRoot return the same instance.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final FrameLayout photoPanel;

  @NonNull
  public final ToolkitButtonView retakeButton;

  @NonNull
  public final LinearLayout retakeContainer;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ImageButton shutterButton;

  @NonNull
  public final FrameLayout shutterPanel;

  @NonNull
  public final View shutterPanelBackground;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final ToolkitButtonView usePhotoButton;

  /**
   * Private and fed every view in field order; only bind calls it, after all 27 lookups have
   * returned non-null views.
   */
  private CheckDepositPhotoCaptureBinding(@NonNull LoadingLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull View actionBarBackground,
      @NonNull ToolkitTextView actionTitle, @NonNull ToolkitSingleColorImageView backButton,
      @NonNull LinearLayout bottomInfoContainer, @NonNull ImageView bottomInfoIcon,
      @NonNull ToolkitTextView bottomInfoText, @NonNull Guideline bottomLine,
      @NonNull FrameLayout bottomPanel, @NonNull View bottomPanelBackground,
      @NonNull ToolkitCameraView cameraView, @NonNull ToolkitSingleColorImageView cancelButton,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flashPanel,
      @NonNull View flashPanelBackground, @NonNull ImageView flashToggle,
      @NonNull Guideline leftLine, @NonNull LoadingLayout loadingLayout,
      @NonNull ImageView overlayImage, @NonNull FrameLayout photoPanel,
      @NonNull ToolkitButtonView retakeButton, @NonNull LinearLayout retakeContainer,
      @NonNull Guideline rightLine, @NonNull ImageButton shutterButton,
      @NonNull FrameLayout shutterPanel, @NonNull View shutterPanelBackground,
      @NonNull Guideline topLine, @NonNull ToolkitButtonView usePhotoButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarBackground = actionBarBackground;
    this.actionTitle = actionTitle;
    this.backButton = backButton;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomInfoIcon = bottomInfoIcon;
    this.bottomInfoText = bottomInfoText;
    this.bottomLine = bottomLine;
    this.bottomPanel = bottomPanel;
    this.bottomPanelBackground = bottomPanelBackground;
    this.cameraView = cameraView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.flashPanel = flashPanel;
    this.flashPanelBackground = flashPanelBackground;
    this.flashToggle = flashToggle;
    this.leftLine = leftLine;
    this.loadingLayout = loadingLayout;
    this.overlayImage = overlayImage;
    this.photoPanel = photoPanel;
    this.retakeButton = retakeButton;
    this.retakeContainer = retakeContainer;
    this.rightLine = rightLine;
    this.shutterButton = shutterButton;
    this.shutterPanel = shutterPanel;
    this.shutterPanelBackground = shutterPanelBackground;
    this.topLine = topLine;
    this.usePhotoButton = usePhotoButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDepositPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned with no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDepositPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout parameters; the
    // attaching is done by hand, and attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.check_deposit_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static CheckDepositPhotoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw with id still set to the ID that
    // failed. For example, if actionBar through cameraView are found but cancelButton is absent,
    // id equals R.id.cancelButton, and the 15 lookups after it never run.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the ID. Its generic result is cast on assignment, so a view of another type with
      // this ID would cause a ClassCastException instead of a null.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionBarBackground;
      // Declared as View, so any kind of view carrying this ID passes the check.
      View actionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackground == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      ToolkitTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.backButton;
      ToolkitSingleColorImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomInfoContainer;
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottomInfoIcon;
      ImageView bottomInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoIcon == null) {
        break missingId;
      }

      id = R.id.bottomInfoText;
      ToolkitTextView bottomInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoText == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Guidelines are looked up like any other view; a missing one aborts the whole bind in the
      // same way.
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanelBackground;
      View bottomPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelBackground == null) {
        break missingId;
      }

      id = R.id.cameraView;
      ToolkitCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ToolkitSingleColorImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flashPanel;
      FrameLayout flashPanel = ViewBindings.findChildViewById(rootView, id);
      if (flashPanel == null) {
        break missingId;
      }

      id = R.id.flashPanelBackground;
      View flashPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (flashPanelBackground == null) {
        break missingId;
      }

      id = R.id.flashToggle;
      ImageView flashToggle = ViewBindings.findChildViewById(rootView, id);
      if (flashToggle == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // No lookup and no change to id; if the root is not a LoadingLayout, this cast throws
      // ClassCastException, which skips the missing-ID message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.photoPanel;
      FrameLayout photoPanel = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel == null) {
        break missingId;
      }

      id = R.id.retakeButton;
      ToolkitButtonView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.retakeContainer;
      LinearLayout retakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (retakeContainer == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      // Typed as the platform ImageButton, unlike the toolkit button types used for retake and
      // use-photo.
      ImageButton shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.shutterPanel;
      FrameLayout shutterPanel = ViewBindings.findChildViewById(rootView, id);
      if (shutterPanel == null) {
        break missingId;
      }

      id = R.id.shutterPanelBackground;
      View shutterPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (shutterPanelBackground == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.usePhotoButton;
      ToolkitButtonView usePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (usePhotoButton == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and loadingLayout refer to one
      // instance.
      return new CheckDepositPhotoCaptureBinding((LoadingLayout) rootView, actionBar,
          actionBarBackground, actionTitle, backButton, bottomInfoContainer, bottomInfoIcon,
          bottomInfoText, bottomLine, bottomPanel, bottomPanelBackground, cameraView, cancelButton,
          container, flashPanel, flashPanelBackground, flashToggle, leftLine, loadingLayout,
          overlayImage, photoPanel, retakeButton, retakeContainer, rightLine, shutterButton,
          shutterPanel, shutterPanelBackground, topLine, usePhotoButton);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
