/*
 * Connects the magellan_simple_journey layout to a typed handle. The inflate methods build the
 * view tree, and bind casts its root. The resulting object exposes that one ScreenContainer both
 * as getRoot and as magellanContainer.
 */
package com.tortarix.magellan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.magellan.R;
import com.tortarix.magellan.ScreenContainer;

public final class MagellanSimpleJourneyBinding implements ViewBinding {
  @NonNull
  private final ScreenContainer rootView;

  @NonNull
  public final ScreenContainer magellanContainer;

  private MagellanSimpleJourneyBinding(@NonNull ScreenContainer rootView,
      @NonNull ScreenContainer magellanContainer) {
    this.rootView = rootView;
    this.magellanContainer = magellanContainer;
  }

  @Override
  @NonNull
  public ScreenContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static MagellanSimpleJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagellanSimpleJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so only attachToParent below decides attachment. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.magellan_simple_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagellanSimpleJourneyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the container, so a root that is not a ScreenContainer throws
    // ClassCastException here.
    ScreenContainer magellanContainer = (ScreenContainer) rootView;

    return new MagellanSimpleJourneyBinding((ScreenContainer) rootView, magellanContainer);
  }
}
