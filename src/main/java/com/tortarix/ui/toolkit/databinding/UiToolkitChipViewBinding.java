/*
 * Wraps the chip layout, whose root is a LinearLayout holding an image view and a text view, and
 * gives typed access to both. The inflate overloads create the layout, optionally attach it to a
 * parent, and pass it to bind, which finds the two children or throws, naming the first absent ID.
 */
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

public final class UiToolkitChipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView cross;

  @NonNull
  public final TextView text;

  private UiToolkitChipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView cross, @NonNull TextView text) {
    this.rootView = rootView;
    this.cross = cross;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent here only supplies layout parameters
    // and the view is added by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_toolkit_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitChipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cross;
      ToolkitSingleColorImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UiToolkitChipViewBinding((LinearLayout) rootView, cross, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
