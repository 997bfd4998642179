/*
 * Binds the ui_toolkit_focus_slider_tick_view layout: a RelativeLayout root plus the
 * focusSliderTick view and the indicatorTriangle image view found under it. The inflate overloads
 * create the layout and pass its root to bind. bind looks up both children and throws if either is
 * absent. Otherwise it builds an instance that holds all three references for the life of the
 * binding.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitFocusSliderTickViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View focusSliderTick;

  @NonNull
  public final ToolkitSingleColorImageView indicatorTriangle;

  private UiToolkitFocusSliderTickViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View focusSliderTick, @NonNull ToolkitSingleColorImageView indicatorTriangle) {
    this.rootView = rootView;
    this.focusSliderTick = focusSliderTick;
    this.indicatorTriangle = indicatorTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitFocusSliderTickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitFocusSliderTickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_focus_slider_tick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitFocusSliderTickViewBinding bind(@NonNull View rootView) {
    int id;
    // focusSliderTick is checked first, so if both IDs are absent the error names focusSliderTick.
    missingId: {
      id = R.id.focusSliderTick;
      View focusSliderTick = ViewBindings.findChildViewById(rootView, id);
      if (focusSliderTick == null) {
        break missingId;
      }

      id = R.id.indicatorTriangle;
      ToolkitSingleColorImageView indicatorTriangle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTriangle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with a
      // ClassCastException.
      return new UiToolkitFocusSliderTickViewBinding((RelativeLayout) rootView, focusSliderTick,
          indicatorTriangle);
    }
    // id still holds the ID whose lookup returned null, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
