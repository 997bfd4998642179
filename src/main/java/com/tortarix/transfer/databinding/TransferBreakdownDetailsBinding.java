/*
 * Binds the transfer_breakdown_details layout, a NestedScrollView root holding a headline, a
 * subheadline, a quantity label and a LinearLayout list container. inflate creates the tree and
 * passes it to bind. bind resolves the children by ID and returns a binding only when all four are
 * present. The root doubles as breakdownDetailsContainer, so code that scrolls or styles the
 * container is acting on getRoot().
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferBreakdownDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final NestedScrollView breakdownDetailsContainer;

  @NonNull
  public final TextView breakdownDetailsHeadline;

  @NonNull
  public final TextView breakdownDetailsSubheadline;

  @NonNull
  public final LinearLayout detailsListContainer;

  @NonNull
  public final TextView quantityLabel;

  private TransferBreakdownDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView breakdownDetailsContainer,
      @NonNull TextView breakdownDetailsHeadline,
      @NonNull TextView breakdownDetailsSubheadline,
      @NonNull LinearLayout detailsListContainer, @NonNull TextView quantityLabel) {
    this.rootView = rootView;
    this.breakdownDetailsContainer = breakdownDetailsContainer;
    this.breakdownDetailsHeadline = breakdownDetailsHeadline;
    this.breakdownDetailsSubheadline = breakdownDetailsSubheadline;
    this.detailsListContainer = detailsListContainer;
    this.quantityLabel = quantityLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBreakdownDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.transfer_breakdown_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBreakdownDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when every child exists. No lookup is needed for the container
      // because it is the root itself.
      NestedScrollView breakdownDetailsContainer = (NestedScrollView) rootView;

      // id is set before each lookup so a break carries the failing ID out of the block. For
      // example, if detailsListContainer is absent, the headline and subheadline checks pass, id
      // ends as R.id.detailsListContainer and the message names it.
      id = R.id.breakdownDetailsHeadline;
      TextView breakdownDetailsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (breakdownDetailsHeadline == null) {
        break missingId;
      }

      id = R.id.breakdownDetailsSubheadline;
      TextView breakdownDetailsSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (breakdownDetailsSubheadline == null) {
        break missingId;
      }

      id = R.id.detailsListContainer;
      LinearLayout detailsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsListContainer == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      return new TransferBreakdownDetailsBinding((NestedScrollView) rootView,
          breakdownDetailsContainer, breakdownDetailsHeadline, breakdownDetailsSubheadline,
          detailsListContainer, quantityLabel);
    }
    // Reached only through a break, because the return inside the block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
