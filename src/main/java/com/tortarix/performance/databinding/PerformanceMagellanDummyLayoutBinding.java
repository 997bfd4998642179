/*
 * Wraps the performance_magellan_dummy_layout view tree. The root of that tree is itself a
 * ScreenContainer, exposed both as the root and as container. inflate builds the tree from the
 * layout resource and passes it to bind, which null-checks and casts the root and then creates the
 * binding.
 */
package com.tortarix.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.magellan.ScreenContainer;
import com.tortarix.performance.R;

public final class PerformanceMagellanDummyLayoutBinding implements ViewBinding {
  @NonNull
  private final ScreenContainer rootView;

  @NonNull
  public final ScreenContainer container;

  private PerformanceMagellanDummyLayoutBinding(@NonNull ScreenContainer rootView,
      @NonNull ScreenContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ScreenContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceMagellanDummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceMagellanDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so that layout params come from it, but never attaches here. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.performance_magellan_dummy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceMagellanDummyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The @NonNull annotation is not enforced at runtime, hence the explicit check above. The root
    // must be a ScreenContainer or this cast throws ClassCastException.
    ScreenContainer container = (ScreenContainer) rootView;

    return new PerformanceMagellanDummyLayoutBinding((ScreenContainer) rootView, container);
  }
}
