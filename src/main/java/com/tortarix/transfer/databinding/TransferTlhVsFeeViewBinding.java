/*
 * Holds typed references to the views of the transfer_tlh_vs_fee_view layout, which has a
 * LinearLayout root, two material cards, several text views and one single-color icon. Callers
 * either inflate the layout through one of the inflate overloads, both of which end in bind, or
 * call bind on a view tree they already have. bind resolves every required child by id once, up
 * front, so later code reads the public fields with no lookups or null checks. A layout that lacks
 * any of the ids fails inside bind rather than at first use.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferTlhVsFeeViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView tlhCalculationDisclosure;

  @NonNull
  public final MaterialCardView tlhFeeCard;

  @NonNull
  public final ToolkitTextView tlhFeeDescription;

  @NonNull
  public final ToolkitTextView tlhFeeValue;

  @NonNull
  public final ToolkitTextView tlhMessage;

  @NonNull
  public final MaterialCardView tlhSavingsCard;

  @NonNull
  public final ToolkitSingleColorImageView tlhSavingsInfoIcon;

  @NonNull
  public final ToolkitTextView tlhSavingsValue;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private TransferTlhVsFeeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView tlhCalculationDisclosure, @NonNull MaterialCardView tlhFeeCard,
      @NonNull ToolkitTextView tlhFeeDescription, @NonNull ToolkitTextView tlhFeeValue,
      @NonNull ToolkitTextView tlhMessage, @NonNull MaterialCardView tlhSavingsCard,
      @NonNull ToolkitSingleColorImageView tlhSavingsInfoIcon,
      @NonNull ToolkitTextView tlhSavingsValue) {
    this.rootView = rootView;
    this.tlhCalculationDisclosure = tlhCalculationDisclosure;
    this.tlhFeeCard = tlhFeeCard;
    this.tlhFeeDescription = tlhFeeDescription;
    this.tlhFeeValue = tlhFeeValue;
    this.tlhMessage = tlhMessage;
    this.tlhSavingsCard = tlhSavingsCard;
    this.tlhSavingsInfoIcon = tlhSavingsInfoIcon;
    this.tlhSavingsValue = tlhSavingsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferTlhVsFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferTlhVsFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, inflate would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view. A
    // given parent still supplies layout params for the root. Attaching is done below with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_tlh_vs_fee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferTlhVsFeeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found. Lookups run in field order: if tlhFeeCard and tlhMessage were
    // both absent, the error would name tlhFeeCard.
    missingId: {
      id = R.id.tlhCalculationDisclosure;
      ToolkitTextView tlhCalculationDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (tlhCalculationDisclosure == null) {
        break missingId;
      }

      id = R.id.tlhFeeCard;
      MaterialCardView tlhFeeCard = ViewBindings.findChildViewById(rootView, id);
      if (tlhFeeCard == null) {
        break missingId;
      }

      id = R.id.tlhFeeDescription;
      ToolkitTextView tlhFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tlhFeeDescription == null) {
        break missingId;
      }

      id = R.id.tlhFeeValue;
      ToolkitTextView tlhFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tlhFeeValue == null) {
        break missingId;
      }

      id = R.id.tlhMessage;
      ToolkitTextView tlhMessage = ViewBindings.findChildViewById(rootView, id);
      if (tlhMessage == null) {
        break missingId;
      }

      id = R.id.tlhSavingsCard;
      MaterialCardView tlhSavingsCard = ViewBindings.findChildViewById(rootView, id);
      if (tlhSavingsCard == null) {
        break missingId;
      }

      id = R.id.tlhSavingsInfoIcon;
      ToolkitSingleColorImageView tlhSavingsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tlhSavingsInfoIcon == null) {
        break missingId;
      }

      id = R.id.tlhSavingsValue;
      ToolkitTextView tlhSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (tlhSavingsValue == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here,
      // after every id has been found.
      return new TransferTlhVsFeeViewBinding((LinearLayout) rootView, tlhCalculationDisclosure,
          tlhFeeCard, tlhFeeDescription, tlhFeeValue, tlhMessage, tlhSavingsCard,
          tlhSavingsInfoIcon, tlhSavingsValue);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
