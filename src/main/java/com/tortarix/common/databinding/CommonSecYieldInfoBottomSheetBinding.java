/*
 * Holds typed references to the eleven required children of the common_sec_yield_info_bottom_sheet
 * layout, all found under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the children one by one in field order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding is never partly filled.
 */
package com.tortarix.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

/**
 * Instances come only from bind, since the constructor is private. Callers use inflate when they
 * need a new view tree and bind when the tree already exists.
 */
public final class CommonSecYieldInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView blendedSecYieldBottomSheetTitle;

  @NonNull
  public final ToolkitTextView howMuchEarnedDescription;

  /**
   * The only container among the children; like the others, it is looked up from rootView by its
   * own id, not reached through another field.
   */
  @NonNull
  public final LinearLayout howMuchEarnedSection;

  @NonNull
  public final ToolkitTextView howMuchEarnedTitle;

  @NonNull
  public final ToolkitTextView isRateGuaranteedDescription;

  @NonNull
  public final ToolkitTextView isRateGuaranteedTitle;

  @NonNull
  public final ToolkitBadgeView noManagementFeeBadge;

  @NonNull
  public final ToolkitTextView returnsSinceInceptionDetails;

  @NonNull
  public final ToolkitTextView returnsSinceInceptionTitle;

  @NonNull
  public final ToolkitTextView whatIsBlendedSecYieldDescription;

  @NonNull
  public final ToolkitTextView whatIsBlendedSecYieldTitle;

  /**
   * Parameters follow the field order that bind uses, root first. Most share the ToolkitTextView
   * type, so a swapped argument would still compile and silently bind the wrong view.
   */
  private CommonSecYieldInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView blendedSecYieldBottomSheetTitle,
      @NonNull ToolkitTextView howMuchEarnedDescription,
      @NonNull LinearLayout howMuchEarnedSection, @NonNull ToolkitTextView howMuchEarnedTitle,
      @NonNull ToolkitTextView isRateGuaranteedDescription,
      @NonNull ToolkitTextView isRateGuaranteedTitle, @NonNull ToolkitBadgeView noManagementFeeBadge,
      @NonNull ToolkitTextView returnsSinceInceptionDetails,
      @NonNull ToolkitTextView returnsSinceInceptionTitle,
      @NonNull ToolkitTextView whatIsBlendedSecYieldDescription,
      @NonNull ToolkitTextView whatIsBlendedSecYieldTitle) {
    this.rootView = rootView;
    this.blendedSecYieldBottomSheetTitle = blendedSecYieldBottomSheetTitle;
    this.howMuchEarnedDescription = howMuchEarnedDescription;
    this.howMuchEarnedSection = howMuchEarnedSection;
    this.howMuchEarnedTitle = howMuchEarnedTitle;
    this.isRateGuaranteedDescription = isRateGuaranteedDescription;
    this.isRateGuaranteedTitle = isRateGuaranteedTitle;
    this.noManagementFeeBadge = noManagementFeeBadge;
    this.returnsSinceInceptionDetails = returnsSinceInceptionDetails;
    this.returnsSinceInceptionTitle = returnsSinceInceptionTitle;
    this.whatIsBlendedSecYieldDescription = whatIsBlendedSecYieldDescription;
    this.whatIsBlendedSecYieldTitle = whatIsBlendedSecYieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSecYieldInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static CommonSecYieldInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. A true attachToParent adds the view afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sec_yield_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSecYieldInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the missing view.
    int id;
    missingId: {
      // Lookups run in field order, starting here; if several views are missing, only the first is
      // reported.
      id = R.id.blendedSecYieldBottomSheetTitle;
      ToolkitTextView blendedSecYieldBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (blendedSecYieldBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.howMuchEarnedDescription;
      ToolkitTextView howMuchEarnedDescription = ViewBindings.findChildViewById(rootView, id);
      if (howMuchEarnedDescription == null) {
        break missingId;
      }

      id = R.id.howMuchEarnedSection;
      LinearLayout howMuchEarnedSection = ViewBindings.findChildViewById(rootView, id);
      if (howMuchEarnedSection == null) {
        break missingId;
      }

      id = R.id.howMuchEarnedTitle;
      ToolkitTextView howMuchEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (howMuchEarnedTitle == null) {
        break missingId;
      }

      id = R.id.isRateGuaranteedDescription;
      ToolkitTextView isRateGuaranteedDescription = ViewBindings.findChildViewById(rootView, id);
      if (isRateGuaranteedDescription == null) {
        break missingId;
      }

      id = R.id.isRateGuaranteedTitle;
      ToolkitTextView isRateGuaranteedTitle = ViewBindings.findChildViewById(rootView, id);
      if (isRateGuaranteedTitle == null) {
        break missingId;
      }

      id = R.id.noManagementFeeBadge;
      // findChildViewById is generic, so the type check happens at this assignment: a view of
      // another type at this id throws ClassCastException, not the missing-id exception.
      ToolkitBadgeView noManagementFeeBadge = ViewBindings.findChildViewById(rootView, id);
      if (noManagementFeeBadge == null) {
        break missingId;
      }

      id = R.id.returnsSinceInceptionDetails;
      ToolkitTextView returnsSinceInceptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (returnsSinceInceptionDetails == null) {
        break missingId;
      }

      id = R.id.returnsSinceInceptionTitle;
      ToolkitTextView returnsSinceInceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnsSinceInceptionTitle == null) {
        break missingId;
      }

      id = R.id.whatIsBlendedSecYieldDescription;
      ToolkitTextView whatIsBlendedSecYieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatIsBlendedSecYieldDescription == null) {
        break missingId;
      }

      id = R.id.whatIsBlendedSecYieldTitle;
      ToolkitTextView whatIsBlendedSecYieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatIsBlendedSecYieldTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new CommonSecYieldInfoBottomSheetBinding((LinearLayout) rootView,
          blendedSecYieldBottomSheetTitle, howMuchEarnedDescription, howMuchEarnedSection,
          howMuchEarnedTitle, isRateGuaranteedDescription, isRateGuaranteedTitle,
          noManagementFeeBadge, returnsSinceInceptionDetails, returnsSinceInceptionTitle,
          whatIsBlendedSecYieldDescription, whatIsBlendedSecYieldTitle);
    }
    // For example, if whatIsBlendedSecYieldTitle is absent, id equals
    // R.id.whatIsBlendedSecYieldTitle, and the message ends with
    // package:id/whatIsBlendedSecYieldTitle, where package is the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
