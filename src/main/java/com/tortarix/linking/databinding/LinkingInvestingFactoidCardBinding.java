/*
 * Binds the linking_investing_factoid_card layout, whose root is a MaterialCardView holding one
 * required TextView. Inflation goes through bind, which performs a single lookup, throws with the
 * id's resource name if that view is absent, and otherwise returns the binding.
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

public final class LinkingInvestingFactoidCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView investingFactoid;

  private LinkingInvestingFactoidCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView investingFactoid) {
    this.rootView = rootView;
    this.investingFactoid = investingFactoid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingInvestingFactoidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingInvestingFactoidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.linking_investing_factoid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingInvestingFactoidCardBinding bind(@NonNull View rootView) {
    // With only one required view there is a single failure point, so the error is raised inline
    // instead of through a labeled block.
    int id = R.id.investingFactoid;
    TextView investingFactoid = ViewBindings.findChildViewById(rootView, id);
    if (investingFactoid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated or supplied root is not a
    // MaterialCardView; it runs only after investingFactoid was found.
    return new LinkingInvestingFactoidCardBinding((MaterialCardView) rootView, investingFactoid);
  }
}
