/*
 * Gives typed access to the views of the destination settings layout, so callers do not have to
 * search the tree themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up twenty-three child views by id beneath the root, in a fixed order. If one is
 * absent, it throws a NullPointerException naming that view. Otherwise it passes them all, with
 * the root, to the private constructor. The root must be a LoadingLayout and is stored twice: as
 * rootView for getRoot, and as the public loadingLayout field.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PathMoneySeekBar;
import com.tortarix.views.pls.unofficial.SwappingView;

public final class AutopilotDestinationSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same LoadingLayout object here and to loadingLayout,
   * so both always refer to one view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout addMonthlyTargetView;

  @NonNull
  public final LinearLayout addTargetBalanceView;

  @NonNull
  public final ToolkitTextView destinationAccountBalance;

  @NonNull
  public final ToolkitTextView destinationAccountName;

  @NonNull
  public final ToolkitMulticolorImageView destinationIconView;

  @NonNull
  public final ToolkitBottomButtonsView doneButton;

  @NonNull
  public final ToolkitCardContentView iraCardContent;

  @NonNull
  public final ToolkitCardView iraLimitCard;

  /**
   * Filled by casting the root, not by an id lookup, so calls through this field act on the same
   * object getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PathMoneySeekBar monthlySeekBar;

  @NonNull
  public final ConstraintLayout monthlyTargetButton;

  @NonNull
  public final SwappingView monthlyTargetSwappingView;

  @NonNull
  public final ToolkitTextView monthlyTargetText;

  @NonNull
  public final ConstraintLayout montlyTargetSliderView;

  @NonNull
  public final ToolkitSingleColorImageView plusIcon;

  @NonNull
  public final ToolkitButtonView removeAccount;

  @NonNull
  public final ToolkitButtonView removeMonthlyTarget;

  @NonNull
  public final ToolkitButtonView removeTargetBalance;

  @NonNull
  public final ConstraintLayout targetBalanceButton;

  @NonNull
  public final PathMoneySeekBar targetBalanceSeekBar;

  @NonNull
  public final ConstraintLayout targetBalanceSliderView;

  @NonNull
  public final SwappingView targetBalanceSwappingView;

  @NonNull
  public final ToolkitTextView targetBalanceText;

  @NonNull
  public final ToolkitSingleColorImageView targetPlusIcon;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself checks nothing.
   */
  private AutopilotDestinationSettingsBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout addMonthlyTargetView, @NonNull LinearLayout addTargetBalanceView,
      @NonNull ToolkitTextView destinationAccountBalance,
      @NonNull ToolkitTextView destinationAccountName,
      @NonNull ToolkitMulticolorImageView destinationIconView,
      @NonNull ToolkitBottomButtonsView doneButton,
      @NonNull ToolkitCardContentView iraCardContent, @NonNull ToolkitCardView iraLimitCard,
      @NonNull LoadingLayout loadingLayout, @NonNull PathMoneySeekBar monthlySeekBar,
      @NonNull ConstraintLayout monthlyTargetButton,
      @NonNull SwappingView monthlyTargetSwappingView,
      @NonNull ToolkitTextView monthlyTargetText,
      @NonNull ConstraintLayout montlyTargetSliderView,
      @NonNull ToolkitSingleColorImageView plusIcon, @NonNull ToolkitButtonView removeAccount,
      @NonNull ToolkitButtonView removeMonthlyTarget,
      @NonNull ToolkitButtonView removeTargetBalance,
      @NonNull ConstraintLayout targetBalanceButton,
      @NonNull PathMoneySeekBar targetBalanceSeekBar,
      @NonNull ConstraintLayout targetBalanceSliderView,
      @NonNull SwappingView targetBalanceSwappingView,
      @NonNull ToolkitTextView targetBalanceText,
      @NonNull ToolkitSingleColorImageView targetPlusIcon) {
    // References are stored as passed, so the binding and the view tree share the same view
    // objects.
    this.rootView = rootView;
    this.addMonthlyTargetView = addMonthlyTargetView;
    this.addTargetBalanceView = addTargetBalanceView;
    this.destinationAccountBalance = destinationAccountBalance;
    this.destinationAccountName = destinationAccountName;
    this.destinationIconView = destinationIconView;
    this.doneButton = doneButton;
    this.iraCardContent = iraCardContent;
    this.iraLimitCard = iraLimitCard;
    this.loadingLayout = loadingLayout;
    this.monthlySeekBar = monthlySeekBar;
    this.monthlyTargetButton = monthlyTargetButton;
    this.monthlyTargetSwappingView = monthlyTargetSwappingView;
    this.monthlyTargetText = monthlyTargetText;
    this.montlyTargetSliderView = montlyTargetSliderView;
    this.plusIcon = plusIcon;
    this.removeAccount = removeAccount;
    this.removeMonthlyTarget = removeMonthlyTarget;
    this.removeTargetBalance = removeTargetBalance;
    this.targetBalanceButton = targetBalanceButton;
    this.targetBalanceSeekBar = targetBalanceSeekBar;
    this.targetBalanceSliderView = targetBalanceSliderView;
    this.targetBalanceSwappingView = targetBalanceSwappingView;
    this.targetBalanceText = targetBalanceText;
    this.targetPlusIcon = targetPlusIcon;
  }

  /**
   * On the inflate path this is the newly inflated view; through bind it is whatever view the
   * caller passed.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static AutopilotDestinationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch of the other overload
    // is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotDestinationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the root,
    // while leaving attachment to the branch below.
    View root = inflater.inflate(R.layout.autopilot_destination_settings, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order. As soon as one is absent, it
   * leaves the labeled block with id still holding that view's id, so the exception can name it.
   */
  @NonNull
  public static AutopilotDestinationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, and only the return inside it yields a binding,
    // so the code after the block runs only for a missing view.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the id that failed.
      // Example: if addMonthlyTargetView and plusIcon are both absent, the first check breaks at
      // once and only addMonthlyTargetView is reported.
      id = R.id.addMonthlyTargetView;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout addMonthlyTargetView = ViewBindings.findChildViewById(rootView, id);
      if (addMonthlyTargetView == null) {
        break missingId;
      }

      id = R.id.addTargetBalanceView;
      LinearLayout addTargetBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (addTargetBalanceView == null) {
        break missingId;
      }

      id = R.id.destinationAccountBalance;
      ToolkitTextView destinationAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccountBalance == null) {
        break missingId;
      }

      id = R.id.destinationAccountName;
      ToolkitTextView destinationAccountName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccountName == null) {
        break missingId;
      }

      id = R.id.destinationIconView;
      ToolkitMulticolorImageView destinationIconView = ViewBindings.findChildViewById(rootView, id);
      if (destinationIconView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ToolkitBottomButtonsView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.iraCardContent;
      ToolkitCardContentView iraCardContent = ViewBindings.findChildViewById(rootView, id);
      if (iraCardContent == null) {
        break missingId;
      }

      id = R.id.iraLimitCard;
      ToolkitCardView iraLimitCard = ViewBindings.findChildViewById(rootView, id);
      if (iraLimitCard == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If the layout's root is not a LoadingLayout,
      // this throws ClassCastException, after the eight lookups above have already succeeded.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.monthlySeekBar;
      PathMoneySeekBar monthlySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (monthlySeekBar == null) {
        break missingId;
      }

      id = R.id.monthlyTargetButton;
      ConstraintLayout monthlyTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTargetButton == null) {
        break missingId;
      }

      id = R.id.monthlyTargetSwappingView;
      SwappingView monthlyTargetSwappingView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTargetSwappingView == null) {
        break missingId;
      }

      id = R.id.monthlyTargetText;
      ToolkitTextView monthlyTargetText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTargetText == null) {
        break missingId;
      }

      id = R.id.montlyTargetSliderView;
      ConstraintLayout montlyTargetSliderView = ViewBindings.findChildViewById(rootView, id);
      if (montlyTargetSliderView == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ToolkitSingleColorImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.removeAccount;
      ToolkitButtonView removeAccount = ViewBindings.findChildViewById(rootView, id);
      if (removeAccount == null) {
        break missingId;
      }

      id = R.id.removeMonthlyTarget;
      ToolkitButtonView removeMonthlyTarget = ViewBindings.findChildViewById(rootView, id);
      if (removeMonthlyTarget == null) {
        break missingId;
      }

      id = R.id.removeTargetBalance;
      ToolkitButtonView removeTargetBalance = ViewBindings.findChildViewById(rootView, id);
      if (removeTargetBalance == null) {
        break missingId;
      }

      id = R.id.targetBalanceButton;
      ConstraintLayout targetBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (targetBalanceButton == null) {
        break missingId;
      }

      id = R.id.targetBalanceSeekBar;
      PathMoneySeekBar targetBalanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (targetBalanceSeekBar == null) {
        break missingId;
      }

      id = R.id.targetBalanceSliderView;
      ConstraintLayout targetBalanceSliderView = ViewBindings.findChildViewById(rootView, id);
      if (targetBalanceSliderView == null) {
        break missingId;
      }

      id = R.id.targetBalanceSwappingView;
      SwappingView targetBalanceSwappingView = ViewBindings.findChildViewById(rootView, id);
      if (targetBalanceSwappingView == null) {
        break missingId;
      }

      id = R.id.targetBalanceText;
      ToolkitTextView targetBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (targetBalanceText == null) {
        break missingId;
      }

      id = R.id.targetPlusIcon;
      ToolkitSingleColorImageView targetPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetPlusIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the first and tenth positions
      // both receive the root, once cast here and once through loadingLayout.
      return new AutopilotDestinationSettingsBinding((LoadingLayout) rootView,
          addMonthlyTargetView, addTargetBalanceView, destinationAccountBalance,
          destinationAccountName, destinationIconView, doneButton, iraCardContent, iraLimitCard,
          loadingLayout, monthlySeekBar, monthlyTargetButton, monthlyTargetSwappingView,
          monthlyTargetText, montlyTargetSliderView, plusIcon, removeAccount, removeMonthlyTarget,
          removeTargetBalance, targetBalanceButton, targetBalanceSeekBar, targetBalanceSliderView,
          targetBalanceSwappingView, targetBalanceText, targetPlusIcon);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry, ending for
    // example in id/doneButton. It throws Resources.NotFoundException instead if id is not a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix plus that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
