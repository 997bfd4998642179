/*
 * Binds the ui_toolkit_focus_slider_view layout by inflating it straight into a parent the caller
 * supplies, so that parent, not a new view, becomes the binding's root. Only sliderView, a
 * FocusSliderRecyclerView, is looked up. getRoot then returns the parent that was passed to
 * inflate.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderRecyclerView;

public final class UiToolkitFocusSliderViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view, including the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FocusSliderRecyclerView sliderView;

  private UiToolkitFocusSliderViewBinding(@NonNull View rootView,
      @NonNull FocusSliderRecyclerView sliderView) {
    this.rootView = rootView;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitFocusSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once; bind then searches
    // parent for sliderView.
    inflater.inflate(R.layout.ui_toolkit_focus_slider_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitFocusSliderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sliderView;
      FocusSliderRecyclerView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      return new UiToolkitFocusSliderViewBinding(rootView, sliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
