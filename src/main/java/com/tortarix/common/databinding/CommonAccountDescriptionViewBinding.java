/*
 * Binds the common_account_description_view layout, rooted at a LinearLayout, to thirteen typed
 * fields: six TextViews, a ToolkitTextView, a logo image, an updated-date view, a pill container
 * with two badge views, and a nested binding for the included features card. inflate builds the
 * view tree and calls bind, which resolves every child id in a fixed order and stops at the first
 * one that is absent. The nested card is resolved through
 * CommonAccountDescriptionAddNewFeaturesCashBinding.bind, so its own three children must also be
 * present.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.UpdatedDateView;

public final class CommonAccountDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNotFunded;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountValue;

  /**
   * Holds a binding rather than a view: its root is the card view found under
   * addNewCashFeaturesCard, and its fields give direct access to the card's children.
   */
  @NonNull
  public final CommonAccountDescriptionAddNewFeaturesCashBinding addNewCashFeaturesCard;

  @NonNull
  public final ToolkitTextView additionalAction;

  @NonNull
  public final TextView additionalNote;

  @NonNull
  public final TextView apyText;

  @NonNull
  public final ToolkitMulticolorImageView institutionLogo;

  @NonNull
  public final UpdatedDateView lastUpdated;

  @NonNull
  public final LinearLayout pillContainer;

  @NonNull
  public final ToolkitBadgeView pillContainerPloc;

  @NonNull
  public final ToolkitBadgeView pillContainerZeroFee;

  private CommonAccountDescriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNotFunded,
      @NonNull TextView accountType, @NonNull TextView accountValue,
      @NonNull CommonAccountDescriptionAddNewFeaturesCashBinding addNewCashFeaturesCard,
      @NonNull ToolkitTextView additionalAction, @NonNull TextView additionalNote,
      @NonNull TextView apyText, @NonNull ToolkitMulticolorImageView institutionLogo,
      @NonNull UpdatedDateView lastUpdated, @NonNull LinearLayout pillContainer,
      @NonNull ToolkitBadgeView pillContainerPloc,
      @NonNull ToolkitBadgeView pillContainerZeroFee) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNotFunded = accountNotFunded;
    this.accountType = accountType;
    this.accountValue = accountValue;
    this.addNewCashFeaturesCard = addNewCashFeaturesCard;
    this.additionalAction = additionalAction;
    this.additionalNote = additionalNote;
    this.apyText = apyText;
    this.institutionLogo = institutionLogo;
    this.lastUpdated = lastUpdated;
    this.pillContainer = pillContainer;
    this.pillContainerPloc = pillContainerPloc;
    this.pillContainerZeroFee = pillContainerZeroFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so layout parameters from the root's XML
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the layout root for bind; the addView below
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_account_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountDescriptionViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the listed order, each assigning id first, so the id read after the block is
    // the first one that failed. For example, if both apyText and lastUpdated are absent, the
    // message names apyText.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNotFunded;
      TextView accountNotFunded = ViewBindings.findChildViewById(rootView, id);
      if (accountNotFunded == null) {
        break missingId;
      }

      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.accountValue;
      TextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.addNewCashFeaturesCard;
      // Fetched as a plain View because the nested binding does its own typing; the nested bind
      // checks its MaterialCardView root and its children.
      View addNewCashFeaturesCard = ViewBindings.findChildViewById(rootView, id);
      if (addNewCashFeaturesCard == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with the card's inner id, such as
      // rightArrowIcon, not through the label below, and a root of the wrong type throws
      // ClassCastException.
      CommonAccountDescriptionAddNewFeaturesCashBinding binding_addNewCashFeaturesCard = CommonAccountDescriptionAddNewFeaturesCashBinding.bind(addNewCashFeaturesCard);

      id = R.id.additionalAction;
      ToolkitTextView additionalAction = ViewBindings.findChildViewById(rootView, id);
      if (additionalAction == null) {
        break missingId;
      }

      id = R.id.additionalNote;
      TextView additionalNote = ViewBindings.findChildViewById(rootView, id);
      if (additionalNote == null) {
        break missingId;
      }

      id = R.id.apyText;
      TextView apyText = ViewBindings.findChildViewById(rootView, id);
      if (apyText == null) {
        break missingId;
      }

      id = R.id.institutionLogo;
      ToolkitMulticolorImageView institutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (institutionLogo == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      UpdatedDateView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.pillContainer;
      LinearLayout pillContainer = ViewBindings.findChildViewById(rootView, id);
      if (pillContainer == null) {
        break missingId;
      }

      id = R.id.pillContainerPloc;
      ToolkitBadgeView pillContainerPloc = ViewBindings.findChildViewById(rootView, id);
      if (pillContainerPloc == null) {
        break missingId;
      }

      id = R.id.pillContainerZeroFee;
      ToolkitBadgeView pillContainerZeroFee = ViewBindings.findChildViewById(rootView, id);
      if (pillContainerZeroFee == null) {
        break missingId;
      }

      // The outer cast to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new CommonAccountDescriptionViewBinding((LinearLayout) rootView, accountName,
          accountNotFunded, accountType, accountValue, binding_addNewCashFeaturesCard,
          additionalAction, additionalNote, apyText, institutionLogo, lastUpdated, pillContainer,
          pillContainerPloc, pillContainerZeroFee);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the absent entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
