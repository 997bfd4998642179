/*
 * Binds the badge layout, an icon plus a text view, merged into a caller-supplied parent. inflate
 * adds the layout's children to parent and passes parent to bind, so getRoot returns that parent.
 * bind looks up the icon, then the text, and throws a NullPointerException naming the first id it
 * cannot find.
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

import java.util.Objects;

public final class BasisBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView toolkitBadgeIcon;

  @NonNull
  public final ToolkitTextView toolkitBadgeText;

  private BasisBadgeBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView toolkitBadgeIcon,
      @NonNull ToolkitTextView toolkitBadgeText) {
    this.rootView = rootView;
    this.toolkitBadgeIcon = toolkitBadgeIcon;
    this.toolkitBadgeText = toolkitBadgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is given parent rather than the return value.
    inflater.inflate(R.layout.basis_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if toolkitBadgeIcon is missing, id still equals R.id.toolkitBadgeIcon at the
    // break, and the text view is never looked up.
    missingId: {
      id = R.id.toolkitBadgeIcon;
      ToolkitSingleColorImageView toolkitBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolkitBadgeIcon == null) {
        break missingId;
      }

      id = R.id.toolkitBadgeText;
      ToolkitTextView toolkitBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (toolkitBadgeText == null) {
        break missingId;
      }

      return new BasisBadgeBinding(rootView, toolkitBadgeIcon, toolkitBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
