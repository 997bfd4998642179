/*
 * Gives typed access to the single icon view that the basis_circle_progress_icon layout adds into
 * a caller's parent. inflate inflates the layout into that parent, which becomes the binding's
 * root, and bind finds the icon by id beneath it.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;

public final class BasisCircleProgressIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitMulticolorImageView icon;

  private BasisCircleProgressIconBinding(@NonNull View rootView,
      @NonNull ToolkitMulticolorImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisCircleProgressIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a clear message, since the annotation alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.basis_circle_progress_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisCircleProgressIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that the error path below can name the missing view.
    missingId: {
      id = R.id.icon;
      ToolkitMulticolorImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new BasisCircleProgressIconBinding(rootView, icon);
    }
    // Reached only when the icon lookup returned null; the exception carries the icon's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
