/*
 * Holds typed references to the views of the linking_transaction_labeling_transfer_component
 * layout, so callers can reach them without repeated ID lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds eleven required children under the root and, only
 * if all are present, builds the holder through the private constructor. The root must be a
 * ConstraintLayout, since bind casts it. After construction every field is final and non-null, so
 * the references stay fixed for the holder's whole life.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.R;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot on it.
 */
public final class LinkingTransactionLabelingTransferComponentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView currentInstitutionLogo;

  @NonNull
  public final TextView otherAccountName;

  @NonNull
  public final ToolkitSingleColorImageView otherInstitutionArrowLeft;

  @NonNull
  public final ToolkitSingleColorImageView otherInstitutionArrowRight;

  @NonNull
  public final ToolkitMulticolorImageView otherInstitutionLogo;

  @NonNull
  public final LinearLayout otherTransactionBackground;

  @NonNull
  public final LinearLayout otherTransactionContainer;

  @NonNull
  public final TextView transactionFromLabel;

  @NonNull
  public final ToolkitMulticolorImageView transactionLabelingSwitchDirection;

  @NonNull
  public final TextView transactionToLabel;

  @NonNull
  public final MaterialCardView transferComponentCard;

  /**
   * Private, so bind is the only way to get an instance; bind passes a found view for every
   * parameter, and the constructor itself checks nothing.
   */
  private LinkingTransactionLabelingTransferComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitMulticolorImageView currentInstitutionLogo,
      @NonNull TextView otherAccountName,
      @NonNull ToolkitSingleColorImageView otherInstitutionArrowLeft,
      @NonNull ToolkitSingleColorImageView otherInstitutionArrowRight,
      @NonNull ToolkitMulticolorImageView otherInstitutionLogo,
      @NonNull LinearLayout otherTransactionBackground,
      @NonNull LinearLayout otherTransactionContainer, @NonNull TextView transactionFromLabel,
      @NonNull ToolkitMulticolorImageView transactionLabelingSwitchDirection,
      @NonNull TextView transactionToLabel, @NonNull MaterialCardView transferComponentCard) {
    this.rootView = rootView;
    this.currentInstitutionLogo = currentInstitutionLogo;
    this.otherAccountName = otherAccountName;
    this.otherInstitutionArrowLeft = otherInstitutionArrowLeft;
    this.otherInstitutionArrowRight = otherInstitutionArrowRight;
    this.otherInstitutionLogo = otherInstitutionLogo;
    this.otherTransactionBackground = otherTransactionBackground;
    this.otherTransactionContainer = otherTransactionContainer;
    this.transactionFromLabel = transactionFromLabel;
    this.transactionLabelingSwitchDirection = transactionLabelingSwitchDirection;
    this.transactionToLabel = transactionToLabel;
    this.transferComponentCard = transferComponentCard;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater cannot turn the
   * root's layout attributes into layout params, so those attributes are dropped.
   */
  @NonNull
  public static LinkingTransactionLabelingTransferComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTransactionLabelingTransferComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params that
    // fit parent without adding the view. It also makes inflate return the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.linking_transaction_labeling_transfer_component, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LinkingTransactionLabelingTransferComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; the return inside the block is reached only when every lookup
    // succeeded. For example, if otherAccountName and transferComponentCard are both absent, the
    // search stops at otherAccountName, and only that one is named.
    missingId: {
      id = R.id.currentInstitutionLogo;
      ToolkitMulticolorImageView currentInstitutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (currentInstitutionLogo == null) {
        break missingId;
      }

      id = R.id.otherAccountName;
      TextView otherAccountName = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountName == null) {
        break missingId;
      }

      id = R.id.otherInstitutionArrowLeft;
      ToolkitSingleColorImageView otherInstitutionArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (otherInstitutionArrowLeft == null) {
        break missingId;
      }

      id = R.id.otherInstitutionArrowRight;
      ToolkitSingleColorImageView otherInstitutionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (otherInstitutionArrowRight == null) {
        break missingId;
      }

      id = R.id.otherInstitutionLogo;
      ToolkitMulticolorImageView otherInstitutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherInstitutionLogo == null) {
        break missingId;
      }

      id = R.id.otherTransactionBackground;
      LinearLayout otherTransactionBackground = ViewBindings.findChildViewById(rootView, id);
      if (otherTransactionBackground == null) {
        break missingId;
      }

      id = R.id.otherTransactionContainer;
      LinearLayout otherTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherTransactionContainer == null) {
        break missingId;
      }

      id = R.id.transactionFromLabel;
      TextView transactionFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionFromLabel == null) {
        break missingId;
      }

      id = R.id.transactionLabelingSwitchDirection;
      ToolkitMulticolorImageView transactionLabelingSwitchDirection = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabelingSwitchDirection == null) {
        break missingId;
      }

      id = R.id.transactionToLabel;
      TextView transactionToLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionToLabel == null) {
        break missingId;
      }

      id = R.id.transferComponentCard;
      MaterialCardView transferComponentCard = ViewBindings.findChildViewById(rootView, id);
      if (transferComponentCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all children are found.
      return new LinkingTransactionLabelingTransferComponentBinding((ConstraintLayout) rootView,
          currentInstitutionLogo, otherAccountName, otherInstitutionArrowLeft,
          otherInstitutionArrowRight, otherInstitutionLogo, otherTransactionBackground,
          otherTransactionContainer, transactionFromLabel, transactionLabelingSwitchDirection,
          transactionToLabel, transferComponentCard);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // is readable. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
