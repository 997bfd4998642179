/*
 * Binds the URL row layout: a ConstraintLayout root with an icon and two text views. inflate
 * delegates to bind, which looks up icon, subtext and text in that order and throws for the first
 * one missing. RewardsHubCardBinding also calls bind directly on its included footer view.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsCardContentUrlBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolkitSingleColorImageView icon;

  public final ToolkitTextView subtext;

  public final ToolkitTextView text;

  private RewardsCardContentUrlBinding(ConstraintLayout rootView,
      ToolkitSingleColorImageView icon, ToolkitTextView subtext, ToolkitTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtext = subtext;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RewardsCardContentUrlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsCardContentUrlBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here; the optional attach follows, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.rewards_card_content_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsCardContentUrlBinding bind(View rootView) {
    // After a break, id still holds the ID whose lookup failed, which the exception names; if both
    // subtext and text are absent, subtext is reported.
    int id;
    missingId: {
      id = R.id.icon;
      ToolkitSingleColorImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtext;
      ToolkitTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.text;
      ToolkitTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RewardsCardContentUrlBinding((ConstraintLayout) rootView, icon, subtext, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
