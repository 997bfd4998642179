package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

/**
 * A view binding class for the layout file {@code ui_toolkit_tri_button_selector.xml}.
 */
public final class UiToolkitTriButtonSelectorBinding implements ViewBinding {
  /**
   * The root of the layout that the binding class represents.
   */
  @NonNull
  private final RadioGroup rootView;

  /**
   * The first option
   */
  @NonNull
  public final RadioButton button0;

  /**
   * The second option
   */
  @NonNull
  public final RadioButton button1;

  /**
   * The third option
   */
  @NonNull
  public final RadioButton button2;

  /**
   * The whole selector
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * radioGroup and rootView are the same object; see bind.
   */
  private UiToolkitTriButtonSelectorBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton button0, @NonNull RadioButton button1, @NonNull RadioButton button2,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  /**
   * Inflates a new layout hierarchy and returns the corresponding binding object.
   *
   * <p>This method does not attach the new hierarchy to a parent.
   */
  @NonNull
  public static UiToolkitTriButtonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UiToolkitTriButtonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.ui_toolkit_tri_button_selector, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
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
  public static UiToolkitTriButtonSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The three buttons are looked up in order. The first one missing leaves the block with id
    // naming it.
    missingId: {
      id = R.id.button0;
      RadioButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      RadioButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, not rootView itself, so the root
      // RadioGroup is taken directly instead of by ID. Throws ClassCastException if the root is
      // not a RadioGroup.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new UiToolkitTriButtonSelectorBinding((RadioGroup) rootView, button0, button1, button2,
          radioGroup);
    }
    // Reached only when one of the buttons was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
