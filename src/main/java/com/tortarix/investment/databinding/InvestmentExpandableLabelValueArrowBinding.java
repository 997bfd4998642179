/*
 * Binds a layout made of a header row (a label, a value and a dropdown arrow) and a separate
 * expandable content container to typed fields on a LinearLayout root. Both inflate overloads
 * inflate the layout resource and call bind. bind finds each of the five children by id and throws
 * on the first absent one. Otherwise it builds the binding through the private constructor, so
 * every field is non-null.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.investment.R;

public final class InvestmentExpandableLabelValueArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView dropdownArrow;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final LinearLayout headerLabelValueArrowContainer;

  /**
   * labelText and valueText are plain TextView rather than toolkit text views, so only the
   * platform TextView API applies to them.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private InvestmentExpandableLabelValueArrowBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView dropdownArrow,
      @NonNull LinearLayout expandableContent,
      @NonNull LinearLayout headerLabelValueArrowContainer, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.expandableContent = expandableContent;
    this.headerLabelValueArrowContainer = headerLabelValueArrowContainer;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentExpandableLabelValueArrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentExpandableLabelValueArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // given; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.investment_expandable_label_value_arrow, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentExpandableLabelValueArrowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // The order runs dropdownArrow, expandableContent, header container, labelText, valueText; for
    // example, if both the arrow and valueText are absent, only the arrow is reported.
    missingId: {
      id = R.id.dropdownArrow;
      ToolkitSingleColorImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.headerLabelValueArrowContainer;
      LinearLayout headerLabelValueArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLabelValueArrowContainer == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a non-LinearLayout root with every
      // id present fails with ClassCastException at this point.
      return new InvestmentExpandableLabelValueArrowBinding((LinearLayout) rootView, dropdownArrow,
          expandableContent, headerLabelValueArrowContainer, labelText, valueText);
    }
    // Builds the message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
