/*
 * Wraps the ticker layout, whose root is a single TickerView, in a binding. inflate builds it
 * unattached, optionally adds it to a parent, and passes it to bind. bind checks for null and
 * casts the root, so getRoot and wrappedTickerView are the same view.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitTickerBinding implements ViewBinding {
  @NonNull
  private final TickerView rootView;

  @NonNull
  public final TickerView wrappedTickerView;

  /**
   * When called from bind, both arguments refer to the same TickerView.
   */
  private UiToolkitTickerBinding(@NonNull TickerView rootView,
      @NonNull TickerView wrappedTickerView) {
    this.rootView = rootView;
    this.wrappedTickerView = wrappedTickerView;
  }

  @Override
  @NonNull
  public TickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitTickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the ticker detached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.ui_toolkit_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitTickerBinding bind(@NonNull View rootView) {
    // A null cast would pass silently and leave both fields null; this check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TickerView, or this cast throws ClassCastException.
    TickerView wrappedTickerView = (TickerView) rootView;

    return new UiToolkitTickerBinding((TickerView) rootView, wrappedTickerView);
  }
}
