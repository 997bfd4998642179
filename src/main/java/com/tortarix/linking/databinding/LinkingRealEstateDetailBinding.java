/*
 * Gives typed access to the real-estate detail layout, a ScrollView root holding eighteen required
 * children: eight TextViews, six LinearLayouts, a switch, a button, an image view and a
 * FrameLayout. inflate loads the layout and passes its root to bind, which must find every one of
 * the eighteen before it builds an instance. The fields are final, so they are fixed for the life
 * of the binding. The binding holds no behavior beyond lookup, so callers fill, show or toggle
 * these views themselves.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;
import com.tortarix.views.TortarixSwitch;

public final class LinkingRealEstateDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field name matches its id, R.id.AccountDisplayToggleLabel, exactly, capital letter
   * included.
   */
  @NonNull
  public final TextView AccountDisplayToggleLabel;

  @NonNull
  public final TortarixSwitch accountDisplayToggle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView displayName;

  /**
   * Row and value views are separate required fields, so a layout that keeps displayName but drops
   * displayNameRow still fails in bind.
   */
  @NonNull
  public final LinearLayout displayNameRow;

  @NonNull
  public final TextView estimatedPropertyValue;

  @NonNull
  public final LinearLayout estimatedPropertyValueRow;

  @NonNull
  public final ToolkitButtonView linkNewMortgage;

  @NonNull
  public final LinearLayout linkedMortgagesContainer;

  @NonNull
  public final ToolkitMulticolorImageView poweredByRedfin;

  @NonNull
  public final TextView propertyType;

  @NonNull
  public final LinearLayout propertyTypeRow;

  @NonNull
  public final FrameLayout streetViewContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalMortgage;

  @NonNull
  public final LinearLayout totalMortgageContainer;

  @NonNull
  public final TextView yourEquity;

  @NonNull
  public final LinearLayout yourEquityContainer;

  /**
   * Private, so bind is the only source of instances, and every argument that reaches here has
   * passed a null check.
   */
  private LinkingRealEstateDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView AccountDisplayToggleLabel, @NonNull TortarixSwitch accountDisplayToggle,
      @NonNull TextView address, @NonNull TextView displayName,
      @NonNull LinearLayout displayNameRow, @NonNull TextView estimatedPropertyValue,
      @NonNull LinearLayout estimatedPropertyValueRow, @NonNull ToolkitButtonView linkNewMortgage,
      @NonNull LinearLayout linkedMortgagesContainer,
      @NonNull ToolkitMulticolorImageView poweredByRedfin, @NonNull TextView propertyType,
      @NonNull LinearLayout propertyTypeRow, @NonNull FrameLayout streetViewContainer,
      @NonNull TextView textView, @NonNull TextView totalMortgage,
      @NonNull LinearLayout totalMortgageContainer, @NonNull TextView yourEquity,
      @NonNull LinearLayout yourEquityContainer) {
    this.rootView = rootView;
    this.AccountDisplayToggleLabel = AccountDisplayToggleLabel;
    this.accountDisplayToggle = accountDisplayToggle;
    this.address = address;
    this.displayName = displayName;
    this.displayNameRow = displayNameRow;
    this.estimatedPropertyValue = estimatedPropertyValue;
    this.estimatedPropertyValueRow = estimatedPropertyValueRow;
    this.linkNewMortgage = linkNewMortgage;
    this.linkedMortgagesContainer = linkedMortgagesContainer;
    this.poweredByRedfin = poweredByRedfin;
    this.propertyType = propertyType;
    this.propertyTypeRow = propertyTypeRow;
    this.streetViewContainer = streetViewContainer;
    this.textView = textView;
    this.totalMortgage = totalMortgage;
    this.totalMortgageContainer = totalMortgageContainer;
    this.yourEquity = yourEquity;
    this.yourEquityContainer = yourEquityContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false builds layout params that suit parent and leaves the
    // attach to the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.linking_real_estate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is declared outside the block, so after a break it still holds the id that failed.
    missingId: {
      // Lookups run in the same order as the fields, so the first absent id in that order is the
      // one reported; if address and yourEquity were both absent, the message would name address.
      id = R.id.AccountDisplayToggleLabel;
      TextView AccountDisplayToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (AccountDisplayToggleLabel == null) {
        break missingId;
      }

      id = R.id.accountDisplayToggle;
      TortarixSwitch accountDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (accountDisplayToggle == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.displayNameRow;
      LinearLayout displayNameRow = ViewBindings.findChildViewById(rootView, id);
      if (displayNameRow == null) {
        break missingId;
      }

      id = R.id.estimatedPropertyValue;
      TextView estimatedPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPropertyValue == null) {
        break missingId;
      }

      id = R.id.estimatedPropertyValueRow;
      LinearLayout estimatedPropertyValueRow = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPropertyValueRow == null) {
        break missingId;
      }

      id = R.id.linkNewMortgage;
      ToolkitButtonView linkNewMortgage = ViewBindings.findChildViewById(rootView, id);
      if (linkNewMortgage == null) {
        break missingId;
      }

      id = R.id.linkedMortgagesContainer;
      LinearLayout linkedMortgagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkedMortgagesContainer == null) {
        break missingId;
      }

      id = R.id.poweredByRedfin;
      ToolkitMulticolorImageView poweredByRedfin = ViewBindings.findChildViewById(rootView, id);
      if (poweredByRedfin == null) {
        break missingId;
      }

      id = R.id.propertyType;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.propertyTypeRow;
      LinearLayout propertyTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeRow == null) {
        break missingId;
      }

      id = R.id.streetViewContainer;
      FrameLayout streetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetViewContainer == null) {
        break missingId;
      }

      // The id is the generic R.id.textView, and the field carries that name too; it is required
      // just like the more specific views.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.totalMortgage;
      TextView totalMortgage = ViewBindings.findChildViewById(rootView, id);
      if (totalMortgage == null) {
        break missingId;
      }

      id = R.id.totalMortgageContainer;
      LinearLayout totalMortgageContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalMortgageContainer == null) {
        break missingId;
      }

      id = R.id.yourEquity;
      TextView yourEquity = ViewBindings.findChildViewById(rootView, id);
      if (yourEquity == null) {
        break missingId;
      }

      id = R.id.yourEquityContainer;
      LinearLayout yourEquityContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourEquityContainer == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a root that is not a
      // ScrollView throws ClassCastException instead of the missing-view error.
      return new LinkingRealEstateDetailBinding((ScrollView) rootView, AccountDisplayToggleLabel,
          accountDisplayToggle, address, displayName, displayNameRow, estimatedPropertyValue,
          estimatedPropertyValueRow, linkNewMortgage, linkedMortgagesContainer, poweredByRedfin,
          propertyType, propertyTypeRow, streetViewContainer, textView, totalMortgage,
          totalMortgageContainer, yourEquity, yourEquityContainer);
    }
    // getResourceName turns the int id into its full name, so the message reads like Missing
    // required view with ID: package:id/yourEquity rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
