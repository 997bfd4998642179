/*
 * Binds the linking_transaction_labeling_bottom_sheet layout, whose ConstraintLayout root holds a
 * TortarixSwitch, a TabLayout, a ViewPager, two ToolkitButtonView buttons and an image view.
 * inflate creates the tree without letting the inflater attach it and hands the tree to bind. bind
 * resolves the six children by id in a fixed order and either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.R;
import com.tortarix.views.TortarixSwitch;

public final class LinkingTransactionLabelingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TortarixSwitch irregularTransaction;

  @NonNull
  public final TabLayout labelingTabs;

  @NonNull
  public final ViewPager labelingViewPager;

  @NonNull
  public final ToolkitButtonView next;

  @NonNull
  public final ToolkitButtonView notSure;

  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  private LinkingTransactionLabelingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TortarixSwitch irregularTransaction, @NonNull TabLayout labelingTabs,
      @NonNull ViewPager labelingViewPager, @NonNull ToolkitButtonView next,
      @NonNull ToolkitButtonView notSure, @NonNull ToolkitSingleColorImageView questionIcon) {
    this.rootView = rootView;
    this.irregularTransaction = irregularTransaction;
    this.labelingTabs = labelingTabs;
    this.labelingViewPager = labelingViewPager;
    this.next = next;
    this.notSure = notSure;
    this.questionIcon = questionIcon;
  }

  /**
   * This is a covariant override that returns the ConstraintLayout root instead of a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static LinkingTransactionLabelingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTransactionLabelingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.linking_transaction_labeling_bottom_sheet, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast at the end throws ClassCastException otherwise,
   * and it runs only after all six lookups succeed.
   */
  @NonNull
  public static LinkingTransactionLabelingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id set to the lookup that failed, and lookups run in
    // declaration order, so if next and questionIcon were both missing, the message would name
    // next.
    missingId: {
      id = R.id.irregularTransaction;
      TortarixSwitch irregularTransaction = ViewBindings.findChildViewById(rootView, id);
      if (irregularTransaction == null) {
        break missingId;
      }

      id = R.id.labelingTabs;
      TabLayout labelingTabs = ViewBindings.findChildViewById(rootView, id);
      if (labelingTabs == null) {
        break missingId;
      }

      id = R.id.labelingViewPager;
      ViewPager labelingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (labelingViewPager == null) {
        break missingId;
      }

      id = R.id.next;
      ToolkitButtonView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.notSure;
      ToolkitButtonView notSure = ViewBindings.findChildViewById(rootView, id);
      if (notSure == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      return new LinkingTransactionLabelingBottomSheetBinding((ConstraintLayout) rootView,
          irregularTransaction, labelingTabs, labelingViewPager, next, notSure, questionIcon);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
