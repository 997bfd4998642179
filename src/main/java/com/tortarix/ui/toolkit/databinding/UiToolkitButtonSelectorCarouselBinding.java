/*
 * Binds a layout that has a single selector button under a FrameLayout root. Both inflate
 * overloads end in bind, which looks the button up and throws, naming its id, if the button is
 * absent.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitButtonSelectorCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitButtonView selectorButton;

  private UiToolkitButtonSelectorCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitButtonView selectorButton) {
    this.rootView = rootView;
    this.selectorButton = selectorButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitButtonSelectorCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitButtonSelectorCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ui_toolkit_button_selector_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitButtonSelectorCarouselBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block, and the missing case throws directly
    // here.
    int id = R.id.selectorButton;
    ToolkitButtonView selectorButton = ViewBindings.findChildViewById(rootView, id);
    if (selectorButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new UiToolkitButtonSelectorCarouselBinding((FrameLayout) rootView, selectorButton);
  }
}
