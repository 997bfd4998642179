/*
 * Binds the new-account navigation bar layout, which needs a back button and a cancel button, both
 * FrameLayouts. inflate adds the layout's views into a parent the caller supplies and then binds
 * that parent. bind throws NullPointerException naming the first button it cannot find.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;

public final class CommonNewAccountNavigationBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout cancelButton;

  private CommonNewAccountNavigationBarLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout backButton, @NonNull FrameLayout cancelButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNewAccountNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, which is why the binding's root is parent and not a
    // newly created view.
    inflater.inflate(R.layout.common_new_account_navigation_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonNewAccountNavigationBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // backButton is checked first, so a layout missing both buttons reports backButton. id carries
    // the failing lookup out of the block.
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new CommonNewAccountNavigationBarLayoutBinding(rootView, backButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
