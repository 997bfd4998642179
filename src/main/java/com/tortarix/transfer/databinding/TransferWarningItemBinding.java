/*
 * Binds the transfer_warning_item layout: a LinearLayout root holding a container, an
 * expandedContainer, a title text and a dropdown arrow icon. All four are resolved once in bind
 * and then read as fields. Both inflate overloads lead into bind, which throws if any of the four
 * ids is absent.
 */
package com.tortarix.transfer.databinding;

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
import com.tortarix.transfer.R;

public final class TransferWarningItemBinding implements ViewBinding {
  /**
   * getRoot returns this view; the container field comes from a separate lookup by id and is not
   * taken from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitSingleColorImageView dropdownArrow;

  @NonNull
  public final LinearLayout expandedContainer;

  @NonNull
  public final TextView warningTitle;

  private TransferWarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ToolkitSingleColorImageView dropdownArrow,
      @NonNull LinearLayout expandedContainer, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dropdownArrow = dropdownArrow;
    this.expandedContainer = expandedContainer;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. Attaching is done by addView so that
    // bind always gets the inflated root and never the parent. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.transfer_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWarningItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. The
    // order container, dropdownArrow, expandedContainer, warningTitle decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dropdownArrow;
      ToolkitSingleColorImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.expandedContainer;
      LinearLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      return new TransferWarningItemBinding((LinearLayout) rootView, container, dropdownArrow,
          expandedContainer, warningTitle);
    }
    // Reached only by break. The resource name makes the message readable; it ends in
    // id/warningTitle when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
