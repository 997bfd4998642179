/*
 * Binds the views of a single activity item layout, a LinearLayout root holding twelve required
 * children, to public final fields. inflate builds the tree and calls bind. bind looks up each
 * child in field order and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. An instance holds nothing but
 * references into the one tree it was bound to.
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

public final class InvestmentActivityItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields, it is the inflated root itself, not a child
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout actionButtonLayout;

  @NonNull
  public final ToolkitSingleColorImageView activityActionIcon;

  @NonNull
  public final TextView activityActionMessage;

  @NonNull
  public final TextView activityActionTitle;

  /**
   * Typed as TextView, so only the TextView API is available on it without a cast.
   */
  @NonNull
  public final TextView activityBlueInfoPrimaryButton;

  @NonNull
  public final TextView activityBlueInfoSecondaryButton;

  @NonNull
  public final LinearLayout activityContent;

  @NonNull
  public final TextView activityDate;

  @NonNull
  public final ToolkitSingleColorImageView activityIcon;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  /**
   * Private, so instances come only from bind, which passes no null argument.
   */
  private InvestmentActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull LinearLayout actionButtonLayout,
      @NonNull ToolkitSingleColorImageView activityActionIcon,
      @NonNull TextView activityActionMessage, @NonNull TextView activityActionTitle,
      @NonNull TextView activityBlueInfoPrimaryButton,
      @NonNull TextView activityBlueInfoSecondaryButton, @NonNull LinearLayout activityContent,
      @NonNull TextView activityDate, @NonNull ToolkitSingleColorImageView activityIcon,
      @NonNull TextView body, @NonNull TextView headline) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.actionButtonLayout = actionButtonLayout;
    this.activityActionIcon = activityActionIcon;
    this.activityActionMessage = activityActionMessage;
    this.activityActionTitle = activityActionTitle;
    this.activityBlueInfoPrimaryButton = activityBlueInfoPrimaryButton;
    this.activityBlueInfoSecondaryButton = activityBlueInfoSecondaryButton;
    this.activityContent = activityContent;
    this.activityDate = activityDate;
    this.activityIcon = activityIcon;
    this.body = body;
    this.headline = headline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root's layout_ attributes then
   * have no parent to produce layout params.
   */
  @NonNull
  public static InvestmentActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the item root rather than parent, while
    // parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.investment_activity_item, parent, false);
    // Passing true with a null parent fails here on addView; containers that add children
    // themselves, such as RecyclerView, need false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout; the final cast throws ClassCastException
   * otherwise, but only after all twelve lookups succeed.
   */
  @NonNull
  public static InvestmentActivityItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception.
    int id;
    // A failed lookup leaves id set to that view's ID, so the error path below reports the first
    // missing view, and views further down the list are not checked.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.actionButtonLayout;
      LinearLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.activityActionIcon;
      ToolkitSingleColorImageView activityActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityActionIcon == null) {
        break missingId;
      }

      id = R.id.activityActionMessage;
      TextView activityActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityActionMessage == null) {
        break missingId;
      }

      id = R.id.activityActionTitle;
      TextView activityActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityActionTitle == null) {
        break missingId;
      }

      id = R.id.activityBlueInfoPrimaryButton;
      TextView activityBlueInfoPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (activityBlueInfoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.activityBlueInfoSecondaryButton;
      TextView activityBlueInfoSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (activityBlueInfoSecondaryButton == null) {
        break missingId;
      }

      id = R.id.activityContent;
      LinearLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.activityDate;
      TextView activityDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDate == null) {
        break missingId;
      }

      id = R.id.activityIcon;
      ToolkitSingleColorImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new InvestmentActivityItemBinding((LinearLayout) rootView, accountName,
          actionButtonLayout, activityActionIcon, activityActionMessage, activityActionTitle,
          activityBlueInfoPrimaryButton, activityBlueInfoSecondaryButton, activityContent,
          activityDate, activityIcon, body, headline);
    }
    // Example: with every view present except activityDate, the checks stop there and the message
    // ends with the resource name id/activityDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
