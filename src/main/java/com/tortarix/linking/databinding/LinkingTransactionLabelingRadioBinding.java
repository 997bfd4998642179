/*
 * Binds the linking_transaction_labeling_radio layout, a MaterialCardView root that contains one
 * TextView. bind reuses the root as the click target and looks up only the text view by id,
 * throwing a NullPointerException with that view's resource name if it is absent.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.linking.R;

public final class LinkingTransactionLabelingRadioBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * a lookup.
   */
  @NonNull
  public final MaterialCardView labelingRadioClickTarget;

  @NonNull
  public final TextView labelingRadioText;

  private LinkingTransactionLabelingRadioBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView labelingRadioClickTarget, @NonNull TextView labelingRadioText) {
    this.rootView = rootView;
    this.labelingRadioClickTarget = labelingRadioClickTarget;
    this.labelingRadioText = labelingRadioText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTransactionLabelingRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater itself never attaches the
   * view.
   */
  @NonNull
  public static LinkingTransactionLabelingRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_transaction_labeling_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTransactionLabelingRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The click target is the card root, which a child lookup never matches, so it is cast
      // directly; a root that is not a card throws ClassCastException here, before any lookup.
      MaterialCardView labelingRadioClickTarget = (MaterialCardView) rootView;

      id = R.id.labelingRadioText;
      TextView labelingRadioText = ViewBindings.findChildViewById(rootView, id);
      if (labelingRadioText == null) {
        break missingId;
      }

      return new LinkingTransactionLabelingRadioBinding((MaterialCardView) rootView,
          labelingRadioClickTarget, labelingRadioText);
    }
    // labelingRadioText is the only lookup that can fail, so id here always holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
