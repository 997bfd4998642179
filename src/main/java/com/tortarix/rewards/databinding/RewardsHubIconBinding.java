/*
 * Binds the hub icon layout: a LinearLayout root, also exposed as iconContainer, with an icon
 * image and a title text beneath it. inflate hands the root to bind, which looks up icon then
 * iconTitle and throws a NullPointerException naming the first one missing.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsHubIconBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolkitSingleColorImageView icon;

  public final LinearLayout iconContainer;

  public final ToolkitTextView iconTitle;

  private RewardsHubIconBinding(LinearLayout rootView, ToolkitSingleColorImageView icon,
      LinearLayout iconContainer, ToolkitTextView iconTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconTitle = iconTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RewardsHubIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsHubIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent gives the root its layout params without attaching; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.rewards_hub_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsHubIconBinding bind(View rootView) {
    // Holds the ID of the lookup in progress so the exception can name it; if both views are
    // absent, icon is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.icon;
      ToolkitSingleColorImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot cause a break; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout iconContainer = (LinearLayout) rootView;

      id = R.id.iconTitle;
      ToolkitTextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      return new RewardsHubIconBinding((LinearLayout) rootView, icon, iconContainer, iconTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
