/*
 * Binds the chip tab layout, merged into a caller-supplied parent: an icon, a text view, and a
 * count text with its own FrameLayout container. inflate attaches the views to parent and passes
 * parent to bind, so getRoot returns that parent. bind looks up all four views by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

import java.util.Objects;

public final class BasisChipTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView displayCount;

  /**
   * Looked up by its own id, separately from displayCount, so both the count and its container
   * must exist under the root.
   */
  @NonNull
  public final FrameLayout displayCountContainer;

  @NonNull
  public final ToolkitSingleColorImageView toolkitChipTabIcon;

  @NonNull
  public final ToolkitTextView toolkitChipTabText;

  private BasisChipTabBinding(@NonNull View rootView, @NonNull ToolkitTextView displayCount,
      @NonNull FrameLayout displayCountContainer,
      @NonNull ToolkitSingleColorImageView toolkitChipTabIcon,
      @NonNull ToolkitTextView toolkitChipTabText) {
    this.rootView = rootView;
    this.displayCount = displayCount;
    this.displayCountContainer = displayCountContainer;
    this.toolkitChipTabIcon = toolkitChipTabIcon;
    this.toolkitChipTabText = toolkitChipTabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisChipTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because parent is passed as root, the layout's children become children of parent.
    inflater.inflate(R.layout.basis_chip_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisChipTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is displayCount, displayCountContainer, toolkitChipTabIcon,
    // toolkitChipTabText, and id holds the current one. So if only the icon is missing, the
    // message names toolkitChipTabIcon and the text view is never searched.
    missingId: {
      id = R.id.displayCount;
      ToolkitTextView displayCount = ViewBindings.findChildViewById(rootView, id);
      if (displayCount == null) {
        break missingId;
      }

      id = R.id.displayCountContainer;
      FrameLayout displayCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayCountContainer == null) {
        break missingId;
      }

      id = R.id.toolkitChipTabIcon;
      ToolkitSingleColorImageView toolkitChipTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolkitChipTabIcon == null) {
        break missingId;
      }

      id = R.id.toolkitChipTabText;
      ToolkitTextView toolkitChipTabText = ViewBindings.findChildViewById(rootView, id);
      if (toolkitChipTabText == null) {
        break missingId;
      }

      return new BasisChipTabBinding(rootView, displayCount, displayCountContainer,
          toolkitChipTabIcon, toolkitChipTabText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
