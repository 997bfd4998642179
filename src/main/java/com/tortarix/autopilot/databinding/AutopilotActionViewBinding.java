/*
 * Holds typed references to an icon, an action label and a description text from the
 * autopilot_action_view layout. inflate adds the layout's views straight into a caller-given
 * parent and then hands that parent to bind, so the parent itself becomes the root returned by
 * getRoot. bind looks each child up by ID in turn and throws if any is absent.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotActionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView actionIcon;

  @NonNull
  public final ToolkitTextView actionText;

  @NonNull
  public final ToolkitTextView descriptionText;

  private AutopilotActionViewBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView actionIcon, @NonNull ToolkitTextView actionText,
      @NonNull ToolkitTextView descriptionText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are inflated directly into parent and parent is then bound as the root, so there
    // is nothing to bind without it; a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.autopilot_action_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AutopilotActionViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so when the block is left early the error below
    // names the first missing view; for example, a layout lacking actionText reports that ID's
    // resource name, even if descriptionText is missing too.
    missingId: {
      id = R.id.actionIcon;
      ToolkitSingleColorImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      ToolkitTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ToolkitTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new AutopilotActionViewBinding(rootView, actionIcon, actionText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
