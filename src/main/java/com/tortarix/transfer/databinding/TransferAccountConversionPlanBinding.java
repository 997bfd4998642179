/*
 * Binds the conversion plan screen, whose root is a LoadingLayout holding a confirm button, a
 * conversionGroupContainer LinearLayout, an error message, a headline, and a tax explanation with
 * its container. inflate passes the new layout to bind, which looks up six child ids in order and
 * throws naming the first one missing. disableLayout is not looked up: it is the root itself, so
 * it and getRoot return the same object.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferAccountConversionPlanBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView confirmConversionPlanButton;

  @NonNull
  public final LinearLayout conversionGroupContainer;

  /**
   * Same LoadingLayout as rootView, kept under its own name.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitTextView errorMessage;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView taxExplanation;

  @NonNull
  public final LinearLayout taxExplanationContainer;

  private TransferAccountConversionPlanBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView confirmConversionPlanButton,
      @NonNull LinearLayout conversionGroupContainer, @NonNull LoadingLayout disableLayout,
      @NonNull ToolkitTextView errorMessage, @NonNull TextView headline,
      @NonNull TextView taxExplanation, @NonNull LinearLayout taxExplanationContainer) {
    this.rootView = rootView;
    this.confirmConversionPlanButton = confirmConversionPlanButton;
    this.conversionGroupContainer = conversionGroupContainer;
    this.disableLayout = disableLayout;
    this.errorMessage = errorMessage;
    this.headline = headline;
    this.taxExplanation = taxExplanation;
    this.taxExplanationContainer = taxExplanationContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountConversionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountConversionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater. parent must therefore be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.transfer_account_conversion_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountConversionPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks sets which id is reported: if both headline and taxExplanation are
    // absent, the block breaks at headline and only that id appears in the message.
    missingId: {
      id = R.id.confirmConversionPlanButton;
      ToolkitButtonView confirmConversionPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmConversionPlanButton == null) {
        break missingId;
      }

      id = R.id.conversionGroupContainer;
      LinearLayout conversionGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversionGroupContainer == null) {
        break missingId;
      }

      // No id check here: the root stands in as disableLayout. ViewBindings.findChildViewById
      // searches only below the root, so it could not find the root by id anyway.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.errorMessage;
      ToolkitTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.taxExplanation;
      TextView taxExplanation = ViewBindings.findChildViewById(rootView, id);
      if (taxExplanation == null) {
        break missingId;
      }

      id = R.id.taxExplanationContainer;
      LinearLayout taxExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxExplanationContainer == null) {
        break missingId;
      }

      // Both rootView and disableLayout receive the same cast root. The cast throws
      // ClassCastException if the top view is not a LoadingLayout.
      return new TransferAccountConversionPlanBinding((LoadingLayout) rootView,
          confirmConversionPlanButton, conversionGroupContainer, disableLayout, errorMessage,
          headline, taxExplanation, taxExplanationContainer);
    }
    // Only reached via a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
