/*
 * Gives typed access to the transfer review layout, a LinearLayout root, and to its eleven named
 * children. They cover the amount and its label, the source and target names, a fee description, a
 * headline, a disclosures group and a ConfirmSliderView. Creation always ends in bind: the inflate
 * overloads expand a detached tree, attach it only on request and pass the layout root on. bind
 * can also wrap a tree inflated elsewhere. A missing child stops binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.ConfirmSliderView;

/**
 * The fields are public final, so callers change the views they point to, never the binding
 * itself.
 */
public final class TransferReviewBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ConfirmSliderView confirmSlider;

  @NonNull
  public final ToolkitBulletList disclosuresBullets;

  @NonNull
  public final LinearLayout disclosuresContainer;

  @NonNull
  public final ToolkitTextView disclosuresHeader;

  @NonNull
  public final ToolkitTextView disclosuresPostBullets;

  @NonNull
  public final TextView feeDescription;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final TextView transferReviewHeadline;

  private TransferReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull ConfirmSliderView confirmSlider,
      @NonNull ToolkitBulletList disclosuresBullets,
      @NonNull LinearLayout disclosuresContainer, @NonNull ToolkitTextView disclosuresHeader,
      @NonNull ToolkitTextView disclosuresPostBullets, @NonNull TextView feeDescription,
      @NonNull TextView sourceName, @NonNull TextView targetName,
      @NonNull TextView transferReviewHeadline) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.confirmSlider = confirmSlider;
    this.disclosuresBullets = disclosuresBullets;
    this.disclosuresContainer = disclosuresContainer;
    this.disclosuresHeader = disclosuresHeader;
    this.disclosuresPostBullets = disclosuresPostBullets;
    this.feeDescription = feeDescription;
    this.sourceName = sourceName;
    this.targetName = targetName;
    this.transferReviewHeadline = transferReviewHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater, so root is the layout root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.transfer_review, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field-name order and stops at the first miss. For example, if amount is found
   * but amountLabel is not, the message names amountLabel and confirmSlider is never looked up.
   */
  @NonNull
  public static TransferReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // but a different class fails with ClassCastException here, not with the missing-view error.
      id = R.id.confirmSlider;
      ConfirmSliderView confirmSlider = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlider == null) {
        break missingId;
      }

      id = R.id.disclosuresBullets;
      ToolkitBulletList disclosuresBullets = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresBullets == null) {
        break missingId;
      }

      id = R.id.disclosuresContainer;
      LinearLayout disclosuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresContainer == null) {
        break missingId;
      }

      id = R.id.disclosuresHeader;
      ToolkitTextView disclosuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresHeader == null) {
        break missingId;
      }

      id = R.id.disclosuresPostBullets;
      ToolkitTextView disclosuresPostBullets = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresPostBullets == null) {
        break missingId;
      }

      id = R.id.feeDescription;
      TextView feeDescription = ViewBindings.findChildViewById(rootView, id);
      if (feeDescription == null) {
        break missingId;
      }

      id = R.id.sourceName;
      TextView sourceName = ViewBindings.findChildViewById(rootView, id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.targetName;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.transferReviewHeadline;
      TextView transferReviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (transferReviewHeadline == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eleven lookups, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new TransferReviewBinding((LinearLayout) rootView, amount, amountLabel, confirmSlider, disclosuresBullets, disclosuresContainer, disclosuresHeader, disclosuresPostBullets, feeDescription, sourceName, targetName, transferReviewHeadline);
    }
    // Builds the message from the resource name of the id that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
