/*
 * Binds the parallel_linking_status layout. inflate() builds the tree and bind() looks up the
 * action button, bank icon, subtitle and title in that order, then wraps them with the root
 * RelativeLayout. The first missing view ends binding with a NullPointerException naming its id,
 * so a returned binding has all four views set.
 */
package com.tortarix.parallellinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.parallellinking.R;

public final class ParallelLinkingStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolkitButtonView actionButton;

  @NonNull
  public final ToolkitMulticolorImageView bankIcon;

  @NonNull
  public final TextView linkingSubtitle;

  @NonNull
  public final TextView linkingTitle;

  private ParallelLinkingStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolkitButtonView actionButton, @NonNull ToolkitMulticolorImageView bankIcon,
      @NonNull TextView linkingSubtitle, @NonNull TextView linkingTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bankIcon = bankIcon;
    this.linkingSubtitle = linkingSubtitle;
    this.linkingTitle = linkingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelLinkingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelLinkingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params without
    // attaching it; addView below attaches it only if requested.
    View root = inflater.inflate(R.layout.parallel_linking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelLinkingStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error message can name the failing view. If both
    // linkingSubtitle and linkingTitle are absent, the break at the subtitle check leaves id on
    // R.id.linkingSubtitle, and only that view is reported.
    int id;
    missingId: {
      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ToolkitMulticolorImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.linkingSubtitle;
      TextView linkingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (linkingSubtitle == null) {
        break missingId;
      }

      id = R.id.linkingTitle;
      TextView linkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkingTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even though
      // all four lookups succeeded.
      return new ParallelLinkingStatusBinding((RelativeLayout) rootView, actionButton, bankIcon,
          linkingSubtitle, linkingTitle);
    }
    // Reached only after a break. getResourceName converts the numeric id held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
