/*
 * Wraps a layout whose root is a LoadingLayout and exposes its ScreenContainer child. inflate
 * builds the view tree from the layout resource and passes it to bind. bind casts the root, looks
 * up the container by id and returns a binding holding both. If the container is missing, bind
 * throws a NullPointerException naming the resource.
 */
package com.tortarix.coworkerreferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.coworkerreferral.R;
import com.tortarix.magellan.ScreenContainer;
import com.tortarix.views.LoadingLayout;

public final class EmployerVerificationJourneyBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ScreenContainer magellanContainer;

  /**
   * bind passes the same object for rootView and loadingLayout, so both fields refer to the root.
   */
  private EmployerVerificationJourneyBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ScreenContainer magellanContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.magellanContainer = magellanContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerVerificationJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerVerificationJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching the view. Attaching happens below only when asked, and then parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.employer_verification_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerVerificationJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a LoadingLayout, before the
      // container lookup is reached.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.magellan_container;
      ScreenContainer magellanContainer = ViewBindings.findChildViewById(rootView, id);
      if (magellanContainer == null) {
        break missingId;
      }

      return new EmployerVerificationJourneyBinding(loadingLayout, loadingLayout, magellanContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
