/*
 * Binds an asset row laid out in a RelativeLayout and exposes its name, percentage and value text
 * views. The inflate overloads create the row either detached or attached to a parent and then
 * call bind, which finds the three text views in order and throws, naming the first one that is
 * missing.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitAssetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assetItemName;

  @NonNull
  public final TextView assetItemPercentage;

  @NonNull
  public final TextView assetItemValue;

  private UiToolkitAssetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assetItemName, @NonNull TextView assetItemPercentage,
      @NonNull TextView assetItemValue) {
    this.rootView = rootView;
    this.assetItemName = assetItemName;
    this.assetItemPercentage = assetItemPercentage;
    this.assetItemValue = assetItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated with no container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view;
    // the addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ui_toolkit_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitAssetItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // When a text view is absent, id keeps its id; for example, a row lacking assetItemValue
    // throws with that resource's name after the other two were found.
    missingId: {
      id = R.id.assetItemName;
      TextView assetItemName = ViewBindings.findChildViewById(rootView, id);
      if (assetItemName == null) {
        break missingId;
      }

      id = R.id.assetItemPercentage;
      TextView assetItemPercentage = ViewBindings.findChildViewById(rootView, id);
      if (assetItemPercentage == null) {
        break missingId;
      }

      id = R.id.assetItemValue;
      TextView assetItemValue = ViewBindings.findChildViewById(rootView, id);
      if (assetItemValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new UiToolkitAssetItemBinding((RelativeLayout) rootView, assetItemName,
          assetItemPercentage, assetItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
