/*
 * Gives typed access to a delimiter image and a text view that the
 * basis_image_delimiter_bullet_view layout places into a caller's parent. inflate adds the layout
 * directly into that parent. That parent, not a new root, becomes the binding's root, and bind
 * searches beneath it for both views by id.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisImageDelimiterBulletViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView delimiter;

  @NonNull
  public final ToolkitTextView text;

  private BasisImageDelimiterBulletViewBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView delimiter, @NonNull ToolkitTextView text) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisImageDelimiterBulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views must go into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so bind is given parent rather than a newly created root.
    inflater.inflate(R.layout.basis_image_delimiter_bullet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisImageDelimiterBulletViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run delimiter first, then text; the first null breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.delimiter;
      ToolkitSingleColorImageView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.text;
      ToolkitTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BasisImageDelimiterBulletViewBinding(rootView, delimiter, text);
    }
    // For example, a layout that lacks the text view gives a message naming the resource name of
    // R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
