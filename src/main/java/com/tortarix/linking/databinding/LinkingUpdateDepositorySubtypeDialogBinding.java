/*
 * Gives typed access to the views of the linking_update_depository_subtype_dialog layout: two
 * buttons, a title, a radio group, success and failure images, a progress bar with its message,
 * and two containers. inflate builds the tree and passes it to bind. bind looks up all ten
 * children under a LinearLayout root and returns a holder only if each is found; otherwise it
 * throws with the missing ID's name. The holder only stores references and sets no visibility or
 * listeners itself.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.R;

public final class LinkingUpdateDepositorySubtypeDialogBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot; it is the same object as the view given to bind, only
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ToolkitSingleColorImageView failureImage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final ToolkitButtonView okButton;

  @NonNull
  public final ToolkitRadioGroup subtypeSelection;

  /**
   * The content and loading containers are separate fields, so code can show or hide each one
   * directly without looking it up.
   */
  @NonNull
  public final LinearLayout subtypeUpdateContentContainer;

  @NonNull
  public final LinearLayout subtypeUpdateLoadingContainer;

  @NonNull
  public final ToolkitSingleColorImageView successImage;

  private LinkingUpdateDepositorySubtypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView cancelButton, @NonNull TextView dialogTitle,
      @NonNull ToolkitSingleColorImageView failureImage, @NonNull ProgressBar loading,
      @NonNull TextView loadingMessage, @NonNull ToolkitButtonView okButton,
      @NonNull ToolkitRadioGroup subtypeSelection,
      @NonNull LinearLayout subtypeUpdateContentContainer,
      @NonNull LinearLayout subtypeUpdateLoadingContainer,
      @NonNull ToolkitSingleColorImageView successImage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.failureImage = failureImage;
    this.loading = loading;
    this.loadingMessage = loadingMessage;
    this.okButton = okButton;
    this.subtypeSelection = subtypeSelection;
    this.subtypeUpdateContentContainer = subtypeUpdateContentContainer;
    this.subtypeUpdateLoadingContainer = subtypeUpdateLoadingContainer;
    this.successImage = successImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static LinkingUpdateDepositorySubtypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingUpdateDepositorySubtypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not parent, which is the
    // view bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.linking_update_depository_subtype_dialog, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingUpdateDepositorySubtypeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order from cancelButton to successImage, so when several views
    // are missing, the earliest in this order decides the message. For example, if okButton and
    // successImage are both missing, okButton is reported.
    missingId: {
      id = R.id.cancelButton;
      ToolkitButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.failureImage;
      ToolkitSingleColorImageView failureImage = ViewBindings.findChildViewById(rootView, id);
      if (failureImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.okButton;
      ToolkitButtonView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.subtypeSelection;
      ToolkitRadioGroup subtypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (subtypeSelection == null) {
        break missingId;
      }

      id = R.id.subtypeUpdateContentContainer;
      LinearLayout subtypeUpdateContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtypeUpdateContentContainer == null) {
        break missingId;
      }

      id = R.id.subtypeUpdateLoadingContainer;
      LinearLayout subtypeUpdateLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtypeUpdateLoadingContainer == null) {
        break missingId;
      }

      id = R.id.successImage;
      ToolkitSingleColorImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new LinkingUpdateDepositorySubtypeDialogBinding((LinearLayout) rootView, cancelButton,
          dialogTitle, failureImage, loading, loadingMessage, okButton, subtypeSelection,
          subtypeUpdateContentContainer, subtypeUpdateLoadingContainer, successImage);
    }
    // The message carries the full resource name in package:id/entry form rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
