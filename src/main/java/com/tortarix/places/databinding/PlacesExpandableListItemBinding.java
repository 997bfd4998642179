/*
 * Links the places_expandable_list_item layout to typed fields. The inflate methods build the
 * layout and pass its root to bind. bind looks up the three child views by id, or throws
 * NullPointerException naming the first view it cannot find.
 */
package com.tortarix.places.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.places.R;

public final class PlacesExpandableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView powerByGoogle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private PlacesExpandableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitMulticolorImageView powerByGoogle, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.powerByGoogle = powerByGoogle;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate returns the item's own root and not the
    // parent, so bind gets the item view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.places_expandable_list_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesExpandableListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.powerByGoogle;
      ToolkitMulticolorImageView powerByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (powerByGoogle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PlacesExpandableListItemBinding((LinearLayout) rootView, powerByGoogle, text1,
          text2);
    }
    // id still holds the last id set before the break. For example, if powerByGoogle is found but
    // text1 is missing, the message names text1 and never checks text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
