/*
 * Binds the card layout, whose root is a MaterialCardView exposed both through getRoot and as
 * wrappedCard. inflate creates the card unattached, adds it to parent when attachToParent is true,
 * and passes it to bind. bind rejects null and casts the root without any id lookup.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.R;

public final class BasisCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView wrappedCard;

  private BasisCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView wrappedCard) {
    this.rootView = rootView;
    this.wrappedCard = wrappedCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisCardBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below, so it is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    MaterialCardView wrappedCard = (MaterialCardView) rootView;

    return new BasisCardBinding((MaterialCardView) rootView, wrappedCard);
  }
}
