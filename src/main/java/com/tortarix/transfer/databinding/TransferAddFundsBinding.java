/*
 * Gives typed access to the views of the transfer_add_funds layout, whose root is a FrameLayout.
 * inflate creates the tree, adds it to a parent only when attachToParent is set, and passes the
 * root to bind; bind can also be called on a tree inflated elsewhere. bind looks up thirty-eight
 * descendants by ID in the order the fields are declared, stops at the first missing one and
 * throws a NullPointerException naming it. Because the private constructor is called only from
 * bind, an instance exists only once every view has been found.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.transfer.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.ui.account.AccountItemSelector;
import com.tortarix.views.MoneyEditText;
import com.tortarix.views.flow.FlowWatermarkLayout;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public final class TransferAddFundsBinding implements ViewBinding {
  /**
   * Same object as addFundsContainer, since bind casts the one root for both; getRoot returns this
   * reference.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First ID checked, so if it is missing the error names it, whatever later views are also
   * absent.
   */
  @NonNull
  public final ToolkitButtonView addBankButton;

  @NonNull
  public final MaterialButton addFundsButton;

  @NonNull
  public final MaterialButton addFundsButtonOutside;

  /**
   * Unlike every other view field, this one is not looked up by ID: bind takes it from the root,
   * so it always refers to the outermost FrameLayout.
   */
  @NonNull
  public final FrameLayout addFundsContainer;

  @NonNull
  public final TextView addFundsStartingOn;

  @NonNull
  public final MoneyEditText amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final ToolkitSingleColorImageView amountIcon;

  @NonNull
  public final MessageWellView amountMessageWell;

  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final ToolkitSingleColorImageView contributionYearIcon;

  /**
   * contributionYearInfo, depositFrequency and iraContributionType are all TortarixSpinner, so
   * only their IDs separate them during binding.
   */
  @NonNull
  public final TortarixSpinner contributionYearInfo;

  @NonNull
  public final RelativeLayout contributionYearInfoRow;

  @NonNull
  public final MessageWellView contributionYearMessageWell;

  @NonNull
  public final ToolkitSingleColorImageView contributionYearTooltip;

  @NonNull
  public final MessageWellView crossAccountTransferSupportNotice;

  @NonNull
  public final FrameLayout dateSelectorBackground;

  /**
   * decreaseDeposit and increaseDeposit share ToolkitSingleColorImageView with four other fields,
   * so only their IDs tell them apart in bind and in the constructor.
   */
  @NonNull
  public final ToolkitSingleColorImageView decreaseDeposit;

  @NonNull
  public final LinearLayout depositDateRow;

  @NonNull
  public final TortarixSpinner depositFrequency;

  @NonNull
  public final LinearLayout depositFrequencyRow;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ToolkitNoticeView errorNotice;

  @NonNull
  public final ToolkitSingleColorImageView fromAccountIcon;

  @NonNull
  public final AccountItemSelector fromAccountItemSelector;

  @NonNull
  public final MessageWellView fromAccountMessageWell;

  @NonNull
  public final LinearLayout fundingSourceRow;

  @NonNull
  public final ToolkitSingleColorImageView increaseDeposit;

  @NonNull
  public final TortarixSpinner iraContributionType;

  @NonNull
  public final LinearLayout iraContributionTypeRow;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ToolkitListItemView plocCheckItem;

  /**
   * bind requires both start-date text views, so a layout carrying only one of them cannot be
   * bound.
   */
  @NonNull
  public final TextView startDateImmutable;

  @NonNull
  public final TextView startDateMutable;

  @NonNull
  public final AccountItemSelector toAccountItemSelector;

  @NonNull
  public final MessageWellView toAccountMessageWell;

  @NonNull
  public final LinearLayout toAccountRow;

  @NonNull
  public final LinearLayout transferFundsContent;

  /**
   * Checked last, so its absence is reported only when all thirty-seven earlier lookups have
   * succeeded.
   */
  @NonNull
  public final FlowWatermarkLayout watermarkLayout;

  /**
   * Stores what bind resolved. Its forty parameters include seven LinearLayout, six
   * ToolkitSingleColorImageView and five MessageWellView ones, so a swapped pair of the same type
   * still compiles; the argument list in bind must follow this exact order.
   */
  private TransferAddFundsBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitButtonView addBankButton, @NonNull MaterialButton addFundsButton,
      @NonNull MaterialButton addFundsButtonOutside, @NonNull FrameLayout addFundsContainer,
      @NonNull TextView addFundsStartingOn, @NonNull MoneyEditText amount,
      @NonNull LinearLayout amountContainer, @NonNull ToolkitSingleColorImageView amountIcon,
      @NonNull MessageWellView amountMessageWell, @NonNull MaterialCalendarView calendar,
      @NonNull ToolkitSingleColorImageView contributionYearIcon,
      @NonNull TortarixSpinner contributionYearInfo,
      @NonNull RelativeLayout contributionYearInfoRow,
      @NonNull MessageWellView contributionYearMessageWell,
      @NonNull ToolkitSingleColorImageView contributionYearTooltip,
      @NonNull MessageWellView crossAccountTransferSupportNotice,
      @NonNull FrameLayout dateSelectorBackground,
      @NonNull ToolkitSingleColorImageView decreaseDeposit, @NonNull LinearLayout depositDateRow,
      @NonNull TortarixSpinner depositFrequency, @NonNull LinearLayout depositFrequencyRow,
      @NonNull FrameLayout errorContainer, @NonNull ToolkitNoticeView errorNotice,
      @NonNull ToolkitSingleColorImageView fromAccountIcon,
      @NonNull AccountItemSelector fromAccountItemSelector,
      @NonNull MessageWellView fromAccountMessageWell, @NonNull LinearLayout fundingSourceRow,
      @NonNull ToolkitSingleColorImageView increaseDeposit,
      @NonNull TortarixSpinner iraContributionType,
      @NonNull LinearLayout iraContributionTypeRow, @NonNull FrameLayout loading,
      @NonNull ToolkitListItemView plocCheckItem, @NonNull TextView startDateImmutable,
      @NonNull TextView startDateMutable, @NonNull AccountItemSelector toAccountItemSelector,
      @NonNull MessageWellView toAccountMessageWell, @NonNull LinearLayout toAccountRow,
      @NonNull LinearLayout transferFundsContent,
      @NonNull FlowWatermarkLayout watermarkLayout) {
    // Plain assignment with no checks; the non-null values come only from bind having tested each
    // lookup first.
    this.rootView = rootView;
    this.addBankButton = addBankButton;
    this.addFundsButton = addFundsButton;
    this.addFundsButtonOutside = addFundsButtonOutside;
    this.addFundsContainer = addFundsContainer;
    this.addFundsStartingOn = addFundsStartingOn;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.amountIcon = amountIcon;
    this.amountMessageWell = amountMessageWell;
    this.calendar = calendar;
    this.contributionYearIcon = contributionYearIcon;
    this.contributionYearInfo = contributionYearInfo;
    this.contributionYearInfoRow = contributionYearInfoRow;
    this.contributionYearMessageWell = contributionYearMessageWell;
    this.contributionYearTooltip = contributionYearTooltip;
    this.crossAccountTransferSupportNotice = crossAccountTransferSupportNotice;
    this.dateSelectorBackground = dateSelectorBackground;
    this.decreaseDeposit = decreaseDeposit;
    this.depositDateRow = depositDateRow;
    this.depositFrequency = depositFrequency;
    this.depositFrequencyRow = depositFrequencyRow;
    this.errorContainer = errorContainer;
    this.errorNotice = errorNotice;
    this.fromAccountIcon = fromAccountIcon;
    this.fromAccountItemSelector = fromAccountItemSelector;
    this.fromAccountMessageWell = fromAccountMessageWell;
    this.fundingSourceRow = fundingSourceRow;
    this.increaseDeposit = increaseDeposit;
    this.iraContributionType = iraContributionType;
    this.iraContributionTypeRow = iraContributionTypeRow;
    this.loading = loading;
    this.plocCheckItem = plocCheckItem;
    this.startDateImmutable = startDateImmutable;
    this.startDateMutable = startDateMutable;
    this.toAccountItemSelector = toAccountItemSelector;
    this.toAccountMessageWell = toAccountMessageWell;
    this.toAccountRow = toAccountRow;
    this.transferFundsContent = transferFundsContent;
    this.watermarkLayout = watermarkLayout;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; the value is the root bind was given,
   * already cast there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The inflater never attaches;
    // adding happens through addView below, which fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.transfer_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true and a required view is missing,
    // the exception is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TransferAddFundsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after any break it still holds the ID of the view
    // that was not found.
    int id;
    missingId:
    {
      // Each result is assigned to a variable of the field's type, which casts it; a view of
      // another class under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      id = R.id.addBankButton;
      ToolkitButtonView addBankButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankButton == null) {
        break missingId;
      }

      id = R.id.addFundsButton;
      MaterialButton addFundsButton = ViewBindings.findChildViewById(rootView, id);
      if (addFundsButton == null) {
        break missingId;
      }

      // Third lookup; the container cast that follows runs only once this one succeeds.
      id = R.id.addFundsButtonOutside;
      MaterialButton addFundsButtonOutside = ViewBindings.findChildViewById(rootView, id);
      if (addFundsButtonOutside == null) {
        break missingId;
      }

      // The root view doubles as the add-funds container.
      FrameLayout addFundsContainer = (FrameLayout) rootView;

      // findChildViewById searches the root's descendants, not the root itself, so the container
      // above could not have come from a lookup.
      id = R.id.addFundsStartingOn;
      TextView addFundsStartingOn = ViewBindings.findChildViewById(rootView, id);
      if (addFundsStartingOn == null) {
        break missingId;
      }

      // Worked case: with the first four lookups successful and no view under R.id.amount, the
      // break leaves id at R.id.amount and the message ends with that resource's name.
      id = R.id.amount;
      MoneyEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountIcon;
      ToolkitSingleColorImageView amountIcon = ViewBindings.findChildViewById(rootView, id);
      if (amountIcon == null) {
        break missingId;
      }

      id = R.id.amountMessageWell;
      MessageWellView amountMessageWell = ViewBindings.findChildViewById(rootView, id);
      if (amountMessageWell == null) {
        break missingId;
      }

      // MaterialCalendarView comes from an external library, so the layout must declare that class
      // or a subclass under this ID for the assignment cast to succeed.
      id = R.id.calendar;
      MaterialCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.contributionYearIcon;
      ToolkitSingleColorImageView contributionYearIcon = ViewBindings.findChildViewById(rootView, id);
      if (contributionYearIcon == null) {
        break missingId;
      }

      id = R.id.contributionYearInfo;
      TortarixSpinner contributionYearInfo = ViewBindings.findChildViewById(rootView, id);
      if (contributionYearInfo == null) {
        break missingId;
      }

      id = R.id.contributionYearInfoRow;
      RelativeLayout contributionYearInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (contributionYearInfoRow == null) {
        break missingId;
      }

      id = R.id.contributionYearMessageWell;
      MessageWellView contributionYearMessageWell = ViewBindings.findChildViewById(rootView, id);
      if (contributionYearMessageWell == null) {
        break missingId;
      }

      id = R.id.contributionYearTooltip;
      ToolkitSingleColorImageView contributionYearTooltip = ViewBindings.findChildViewById(rootView, id);
      if (contributionYearTooltip == null) {
        break missingId;
      }

      id = R.id.crossAccountTransferSupportNotice;
      MessageWellView crossAccountTransferSupportNotice = ViewBindings.findChildViewById(rootView, id);
      if (crossAccountTransferSupportNotice == null) {
        break missingId;
      }

      id = R.id.dateSelectorBackground;
      FrameLayout dateSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorBackground == null) {
        break missingId;
      }

      id = R.id.decreaseDeposit;
      ToolkitSingleColorImageView decreaseDeposit = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDeposit == null) {
        break missingId;
      }

      id = R.id.depositDateRow;
      LinearLayout depositDateRow = ViewBindings.findChildViewById(rootView, id);
      if (depositDateRow == null) {
        break missingId;
      }

      id = R.id.depositFrequency;
      TortarixSpinner depositFrequency = ViewBindings.findChildViewById(rootView, id);
      if (depositFrequency == null) {
        break missingId;
      }

      id = R.id.depositFrequencyRow;
      LinearLayout depositFrequencyRow = ViewBindings.findChildViewById(rootView, id);
      if (depositFrequencyRow == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // errorNotice is looked up from the root, not from errorContainer, so bind checks only that
      // the ID exists somewhere below the root and never how views nest.
      id = R.id.errorNotice;
      ToolkitNoticeView errorNotice = ViewBindings.findChildViewById(rootView, id);
      if (errorNotice == null) {
        break missingId;
      }

      id = R.id.fromAccountIcon;
      ToolkitSingleColorImageView fromAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountIcon == null) {
        break missingId;
      }

      // fromAccountItemSelector and toAccountItemSelector share a type, so each is found only by
      // its own ID and a mix-up of the two IDs would not be caught here.
      id = R.id.fromAccountItemSelector;
      AccountItemSelector fromAccountItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountItemSelector == null) {
        break missingId;
      }

      id = R.id.fromAccountMessageWell;
      MessageWellView fromAccountMessageWell = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountMessageWell == null) {
        break missingId;
      }

      id = R.id.fundingSourceRow;
      LinearLayout fundingSourceRow = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceRow == null) {
        break missingId;
      }

      id = R.id.increaseDeposit;
      ToolkitSingleColorImageView increaseDeposit = ViewBindings.findChildViewById(rootView, id);
      if (increaseDeposit == null) {
        break missingId;
      }

      id = R.id.iraContributionType;
      TortarixSpinner iraContributionType = ViewBindings.findChildViewById(rootView, id);
      if (iraContributionType == null) {
        break missingId;
      }

      id = R.id.iraContributionTypeRow;
      LinearLayout iraContributionTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (iraContributionTypeRow == null) {
        break missingId;
      }

      // The lookup ignores visibility, so a hidden or gone view under this ID still satisfies
      // bind.
      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.plocCheckItem;
      ToolkitListItemView plocCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (plocCheckItem == null) {
        break missingId;
      }

      // startDateImmutable and startDateMutable are looked up back to back, so with both absent
      // the error names startDateImmutable.
      id = R.id.startDateImmutable;
      TextView startDateImmutable = ViewBindings.findChildViewById(rootView, id);
      if (startDateImmutable == null) {
        break missingId;
      }

      id = R.id.startDateMutable;
      TextView startDateMutable = ViewBindings.findChildViewById(rootView, id);
      if (startDateMutable == null) {
        break missingId;
      }

      id = R.id.toAccountItemSelector;
      AccountItemSelector toAccountItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (toAccountItemSelector == null) {
        break missingId;
      }

      id = R.id.toAccountMessageWell;
      MessageWellView toAccountMessageWell = ViewBindings.findChildViewById(rootView, id);
      if (toAccountMessageWell == null) {
        break missingId;
      }

      id = R.id.toAccountRow;
      LinearLayout toAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (toAccountRow == null) {
        break missingId;
      }

      id = R.id.transferFundsContent;
      LinearLayout transferFundsContent = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsContent == null) {
        break missingId;
      }

      // Reaching this check means thirty-seven views were found; a null here still discards all of
      // them and throws.
      id = R.id.watermarkLayout;
      FlowWatermarkLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout a second time here. A root of another class would already
      // have thrown at the earlier container cast, but only if the first three lookups succeeded;
      // otherwise the missing-ID exception comes first.
      return new TransferAddFundsBinding((FrameLayout) rootView, addBankButton, addFundsButton,
          addFundsButtonOutside, addFundsContainer, addFundsStartingOn, amount, amountContainer,
          amountIcon, amountMessageWell, calendar, contributionYearIcon, contributionYearInfo,
          contributionYearInfoRow, contributionYearMessageWell, contributionYearTooltip,
          crossAccountTransferSupportNotice, dateSelectorBackground, decreaseDeposit, depositDateRow,
          depositFrequency, depositFrequencyRow, errorContainer, errorNotice, fromAccountIcon,
          fromAccountItemSelector, fromAccountMessageWell, fundingSourceRow, increaseDeposit,
          iraContributionType, iraContributionTypeRow, loading, plocCheckItem, startDateImmutable,
          startDateMutable, toAccountItemSelector, toAccountMessageWell, toAccountRow, transferFundsContent,
          watermarkLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name and concat appends it to the fixed prefix, so the message points at a named view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
