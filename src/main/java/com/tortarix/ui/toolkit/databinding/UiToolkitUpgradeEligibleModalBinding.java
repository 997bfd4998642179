package com.tortarix.ui.toolkit.databinding;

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
import com.tortarix.ui.toolkit.R;

/**
 * A view binding class for the layout file {@code ui_toolkit_upgrade_eligible_modal.xml}.
 */
public final class UiToolkitUpgradeEligibleModalBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The modal body description.
   */
  @NonNull
  public final TextView subdescription;

  /**
   * The arrow icon of the modal.
   */
  @NonNull
  public final ToolkitSingleColorImageView upgradeModalArrow;

  /**
   * The modal header message.
   */
  @NonNull
  public final TextView upgradeModalHeader;

  /**
   * Instances come only from bind, after all three views have been found.
   */
  private UiToolkitUpgradeEligibleModalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subdescription,
      @NonNull ToolkitSingleColorImageView upgradeModalArrow,
      @NonNull TextView upgradeModalHeader) {
    this.rootView = rootView;
    this.subdescription = subdescription;
    this.upgradeModalArrow = upgradeModalArrow;
    this.upgradeModalHeader = upgradeModalHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new layout hierarchy and returns the corresponding binding object.
   *
   * <p>This method does not attach the new hierarchy to a parent.
   */
  @NonNull
  public static UiToolkitUpgradeEligibleModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new layout hierarchy and returns the corresponding binding object.
   *
   * @param parent The parent hierarchy that this ViewBinding class's layout will be a part of, if
   *     {@code attachToParent} is true.
   * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent} argument.
   */
  @NonNull
  public static UiToolkitUpgradeEligibleModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added below when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_upgrade_eligible_modal, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a layout hierarchy and returns the corresponding binding object.
   *
   * @param rootView The root of the layout that the binding class represents.
   */
  @NonNull
  public static UiToolkitUpgradeEligibleModalBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id naming that view. Lookups after the first missing
    // one are skipped.
    missingId: {
      id = R.id.subdescription;
      TextView subdescription = ViewBindings.findChildViewById(rootView, id);
      if (subdescription == null) {
        break missingId;
      }

      id = R.id.upgradeModalArrow;
      ToolkitSingleColorImageView upgradeModalArrow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeModalArrow == null) {
        break missingId;
      }

      id = R.id.upgradeModalHeader;
      TextView upgradeModalHeader = ViewBindings.findChildViewById(rootView, id);
      if (upgradeModalHeader == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new UiToolkitUpgradeEligibleModalBinding((LinearLayout) rootView, subdescription,
          upgradeModalArrow, upgradeModalHeader);
    }
    // Converts the missing ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
