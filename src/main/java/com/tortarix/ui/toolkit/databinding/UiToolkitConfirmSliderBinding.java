/*
 * Binds the confirm slider layout's two logo images and its text label. The layout is added
 * directly into a required parent, which then serves as the binding's root, so bind must be given
 * that parent rather than a view created by the layout. Lookups run in the order end logo, label,
 * start logo, and the first one missing aborts with an exception.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitConfirmSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitMulticolorImageView endSliderLogo;

  @NonNull
  public final ToolkitTextView sliderTextLabel;

  @NonNull
  public final ToolkitMulticolorImageView startSliderLogo;

  private UiToolkitConfirmSliderBinding(@NonNull View rootView,
      @NonNull ToolkitMulticolorImageView endSliderLogo,
      @NonNull ToolkitTextView sliderTextLabel,
      @NonNull ToolkitMulticolorImageView startSliderLogo) {
    this.rootView = rootView;
    this.endSliderLogo = endSliderLogo;
    this.sliderTextLabel = sliderTextLabel;
    this.startSliderLogo = startSliderLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitConfirmSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so the binding shares parent as its root instead of
    // owning a separate view.
    inflater.inflate(R.layout.ui_toolkit_confirm_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitConfirmSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endSliderLogo;
      ToolkitMulticolorImageView endSliderLogo = ViewBindings.findChildViewById(rootView, id);
      if (endSliderLogo == null) {
        break missingId;
      }

      id = R.id.sliderTextLabel;
      ToolkitTextView sliderTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextLabel == null) {
        break missingId;
      }

      id = R.id.startSliderLogo;
      ToolkitMulticolorImageView startSliderLogo = ViewBindings.findChildViewById(rootView, id);
      if (startSliderLogo == null) {
        break missingId;
      }

      return new UiToolkitConfirmSliderBinding(rootView, endSliderLogo, sliderTextLabel,
          startSliderLogo);
    }
    // Example: if endSliderLogo is present but sliderTextLabel is not, the break leaves id at
    // R.id.sliderTextLabel and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
