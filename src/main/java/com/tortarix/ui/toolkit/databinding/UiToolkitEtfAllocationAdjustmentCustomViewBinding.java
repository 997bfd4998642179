/*
 * Wraps the ui_toolkit_etf_allocation_adjustment_custom_view layout and gives typed access to a
 * ConstraintLayout root and the seven views inside it: two ToolkitSingleColorImageView icons, four
 * ToolkitTextView texts and a FocusSliderView. inflate builds the tree and hands its root to bind,
 * which also accepts a root inflated elsewhere. bind looks the views up in a fixed order and
 * constructs the instance only when all seven are present; otherwise it throws, naming the first
 * missing ID.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderView;

public final class UiToolkitEtfAllocationAdjustmentCustomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; all seven public views sit below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView assetClassIcon;

  /**
   * Same view class as assetClassIcon, so two swapped IDs in the layout would still cast without
   * error; only the ID decides which field receives which view.
   */
  @NonNull
  public final ToolkitSingleColorImageView assetClassIconBackground;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView secondaryValue;

  /**
   * The view with the slider ID must be a FocusSliderView or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FocusSliderView slider;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView value;

  private UiToolkitEtfAllocationAdjustmentCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitSingleColorImageView assetClassIcon,
      @NonNull ToolkitSingleColorImageView assetClassIconBackground,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView secondaryValue,
      @NonNull FocusSliderView slider, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextView value) {
    this.rootView = rootView;
    this.assetClassIcon = assetClassIcon;
    this.assetClassIconBackground = assetClassIconBackground;
    this.description = description;
    this.secondaryValue = secondaryValue;
    this.slider = slider;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitEtfAllocationAdjustmentCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitEtfAllocationAdjustmentCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params while attach stays false, so bind is passed the root
    // itself. The separate addView attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_etf_allocation_adjustment_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitEtfAllocationAdjustmentCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break carries the failing one to the throw;
    // with both icons and description found but secondaryValue missing, the message names
    // secondaryValue.
    missingId: {
      id = R.id.assetClassIcon;
      ToolkitSingleColorImageView assetClassIcon =
          (ToolkitSingleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (assetClassIcon == null) {
        break missingId;
      }

      id = R.id.assetClassIconBackground;
      ToolkitSingleColorImageView assetClassIconBackground =
          (ToolkitSingleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (assetClassIconBackground == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.secondaryValue;
      ToolkitTextView secondaryValue = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryValue == null) {
        break missingId;
      }

      id = R.id.slider;
      // Lookups search only below rootView, so a slider ID set on the root itself would not be
      // found.
      FocusSliderView slider = (FocusSliderView) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      ToolkitTextView value = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and any other root class fails here with
      // ClassCastException.
      return new UiToolkitEtfAllocationAdjustmentCustomViewBinding((ConstraintLayout) rootView,
          assetClassIcon, assetClassIconBackground, description, secondaryValue, slider, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
