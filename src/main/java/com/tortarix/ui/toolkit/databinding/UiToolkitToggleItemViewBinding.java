package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.TortarixSwitch;

/**
 * A view binding class for the layout file {@code ui_toolkit_toggle_item_view.xml}.
 */
public final class UiToolkitToggleItemViewBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The description of the toggle item.
   */
  @NonNull
  public final ToolkitTextView toggleItemDescription;

  /**
   * The sub text of the toggle item.
   */
  @NonNull
  public final ToolkitTextView toggleItemSubText;

  /**
   * The switch that toggles the setting.
   */
  @NonNull
  public final TortarixSwitch toggleItemSwitch;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private UiToolkitToggleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView toggleItemDescription, @NonNull ToolkitTextView toggleItemSubText,
      @NonNull TortarixSwitch toggleItemSwitch) {
    this.rootView = rootView;
    this.toggleItemDescription = toggleItemDescription;
    this.toggleItemSubText = toggleItemSubText;
    this.toggleItemSwitch = toggleItemSwitch;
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
  public static UiToolkitToggleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UiToolkitToggleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for parent
    // without adding the view. Adding is done separately below.
    View root = inflater.inflate(R.layout.ui_toolkit_toggle_item_view, parent, false);
    if (attachToParent) {
      // parent is nullable, yet attachToParent true with a null parent fails here with
      // NullPointerException.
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
  public static UiToolkitToggleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // The exception below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.toggleItemDescription;
      ToolkitTextView toggleItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (toggleItemDescription == null) {
        break missingId;
      }

      id = R.id.toggleItemSubText;
      ToolkitTextView toggleItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (toggleItemSubText == null) {
        break missingId;
      }

      id = R.id.toggleItemSwitch;
      TortarixSwitch toggleItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleItemSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new UiToolkitToggleItemViewBinding((LinearLayout) rootView, toggleItemDescription,
          toggleItemSubText, toggleItemSwitch);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
