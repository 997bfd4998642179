/*
 * Binds the transfer_leave_behind_details layout, whose root is a NestedScrollView, to a holder of
 * fourteen public views: headlines, feasible and infeasible breakdown sections, their tables and
 * containers, and quantity labels. inflate creates the tree and delegates to bind. bind looks up
 * thirteen children by ID in a fixed order and exposes the root as leaveBehindDetailsContainer.
 * All fields are final and set once in the private constructor, so a binding holds the views found
 * at bind time. Any absent child makes bind throw NullPointerException naming the first missing
 * ID.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferLeaveBehindDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as leaveBehindDetailsContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView breakdownDetailsHeadline;

  @NonNull
  public final TextView breakdownDetailsSubheadline;

  @NonNull
  public final LinearLayout feasibleBreakdownSection;

  @NonNull
  public final LinearLayout feasibleCashTable;

  @NonNull
  public final LinearLayout feasibleInvestmentsTable;

  @NonNull
  public final ToolkitTextView infeasableDescription;

  @NonNull
  public final TextView infeasableTagView;

  @NonNull
  public final LinearLayout infeasibleBreakdownSection;

  /**
   * Not looked up: bind fills it by casting rootView, so it always equals the root.
   */
  @NonNull
  public final NestedScrollView leaveBehindDetailsContainer;

  @NonNull
  public final LinearLayout leaveBehindFeasibleCashContainer;

  @NonNull
  public final LinearLayout leaveBehindFeasibleInvestmentsContainer;

  @NonNull
  public final TextView leaveBehindFeasibleInvestmentsQuantityLabel;

  @NonNull
  public final LinearLayout leaveBehindInfeasibleContainer;

  @NonNull
  public final TextView leaveBehindInfeasibleQuantityLabel;

  /**
   * Private, so instances come only from bind, which has checked every looked-up view for null.
   */
  private TransferLeaveBehindDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView breakdownDetailsHeadline, @NonNull TextView breakdownDetailsSubheadline,
      @NonNull LinearLayout feasibleBreakdownSection, @NonNull LinearLayout feasibleCashTable,
      @NonNull LinearLayout feasibleInvestmentsTable,
      @NonNull ToolkitTextView infeasableDescription, @NonNull TextView infeasableTagView,
      @NonNull LinearLayout infeasibleBreakdownSection,
      @NonNull NestedScrollView leaveBehindDetailsContainer,
      @NonNull LinearLayout leaveBehindFeasibleCashContainer,
      @NonNull LinearLayout leaveBehindFeasibleInvestmentsContainer,
      @NonNull TextView leaveBehindFeasibleInvestmentsQuantityLabel,
      @NonNull LinearLayout leaveBehindInfeasibleContainer,
      @NonNull TextView leaveBehindInfeasibleQuantityLabel) {
    this.rootView = rootView;
    this.breakdownDetailsHeadline = breakdownDetailsHeadline;
    this.breakdownDetailsSubheadline = breakdownDetailsSubheadline;
    this.feasibleBreakdownSection = feasibleBreakdownSection;
    this.feasibleCashTable = feasibleCashTable;
    this.feasibleInvestmentsTable = feasibleInvestmentsTable;
    this.infeasableDescription = infeasableDescription;
    this.infeasableTagView = infeasableTagView;
    this.infeasibleBreakdownSection = infeasibleBreakdownSection;
    this.leaveBehindDetailsContainer = leaveBehindDetailsContainer;
    this.leaveBehindFeasibleCashContainer = leaveBehindFeasibleCashContainer;
    this.leaveBehindFeasibleInvestmentsContainer = leaveBehindFeasibleInvestmentsContainer;
    this.leaveBehindFeasibleInvestmentsQuantityLabel = leaveBehindFeasibleInvestmentsQuantityLabel;
    this.leaveBehindInfeasibleContainer = leaveBehindInfeasibleContainer;
    this.leaveBehindInfeasibleQuantityLabel = leaveBehindInfeasibleQuantityLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static TransferLeaveBehindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferLeaveBehindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. attachToRoot false keeps the
    // return value the inflated root for bind.
    View root = inflater.inflate(R.layout.transfer_leave_behind_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferLeaveBehindDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so at a break it holds the ID that returned null.
        // The label lets every failure share one exit to the throw below.
        missingId: {
      id = R.id.breakdownDetailsHeadline;
      // findChildViewById searches beneath rootView, and its generic result takes the variable's
      // type. A view of another class under this ID therefore fails with ClassCastException rather
      // than null.
      TextView breakdownDetailsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (breakdownDetailsHeadline == null) {
        break missingId;
      }

      id = R.id.breakdownDetailsSubheadline;
      TextView breakdownDetailsSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (breakdownDetailsSubheadline == null) {
        break missingId;
      }

      id = R.id.feasibleBreakdownSection;
      LinearLayout feasibleBreakdownSection = ViewBindings.findChildViewById(rootView, id);
      if (feasibleBreakdownSection == null) {
        break missingId;
      }

      id = R.id.feasibleCashTable;
      LinearLayout feasibleCashTable = ViewBindings.findChildViewById(rootView, id);
      if (feasibleCashTable == null) {
        break missingId;
      }

      id = R.id.feasibleInvestmentsTable;
      LinearLayout feasibleInvestmentsTable = ViewBindings.findChildViewById(rootView, id);
      if (feasibleInvestmentsTable == null) {
        break missingId;
      }

      // infeasableDescription is the only view here typed as ToolkitTextView; the other text views
      // are plain TextView.
      id = R.id.infeasableDescription;
      ToolkitTextView infeasableDescription = ViewBindings.findChildViewById(rootView, id);
      if (infeasableDescription == null) {
        break missingId;
      }

      id = R.id.infeasableTagView;
      TextView infeasableTagView = ViewBindings.findChildViewById(rootView, id);
      if (infeasableTagView == null) {
        break missingId;
      }

      // Sections are looked up before their inner containers, so a layout missing both a section
      // and its container reports the section.
      id = R.id.infeasibleBreakdownSection;
      LinearLayout infeasibleBreakdownSection = ViewBindings.findChildViewById(rootView, id);
      if (infeasibleBreakdownSection == null) {
        break missingId;
      }

      // The root doubles as leaveBehindDetailsContainer. Taking it by cast here, between lookups,
      // does not change the order in which missing IDs are reported.
      NestedScrollView leaveBehindDetailsContainer = (NestedScrollView) rootView;

      id = R.id.leaveBehindFeasibleCashContainer;
      LinearLayout leaveBehindFeasibleCashContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveBehindFeasibleCashContainer == null) {
        break missingId;
      }

      id = R.id.leaveBehindFeasibleInvestmentsContainer;
      LinearLayout leaveBehindFeasibleInvestmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveBehindFeasibleInvestmentsContainer == null) {
        break missingId;
      }

      id = R.id.leaveBehindFeasibleInvestmentsQuantityLabel;
      TextView leaveBehindFeasibleInvestmentsQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaveBehindFeasibleInvestmentsQuantityLabel == null) {
        break missingId;
      }

      id = R.id.leaveBehindInfeasibleContainer;
      LinearLayout leaveBehindInfeasibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveBehindInfeasibleContainer == null) {
        break missingId;
      }

      id = R.id.leaveBehindInfeasibleQuantityLabel;
      TextView leaveBehindInfeasibleQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaveBehindInfeasibleQuantityLabel == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order. Casting rootView requires the
      // layout's root to be a NestedScrollView.
      return new TransferLeaveBehindDetailsBinding((NestedScrollView) rootView,
          breakdownDetailsHeadline, breakdownDetailsSubheadline, feasibleBreakdownSection,
          feasibleCashTable, feasibleInvestmentsTable, infeasableDescription, infeasableTagView,
          infeasibleBreakdownSection, leaveBehindDetailsContainer,
          leaveBehindFeasibleCashContainer, leaveBehindFeasibleInvestmentsContainer,
          leaveBehindFeasibleInvestmentsQuantityLabel, leaveBehindInfeasibleContainer,
          leaveBehindInfeasibleQuantityLabel);
        }
        // Example: if only leaveBehindInfeasibleQuantityLabel is absent, all twelve earlier
        // lookups succeed and the message ends with that view's resource name, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
