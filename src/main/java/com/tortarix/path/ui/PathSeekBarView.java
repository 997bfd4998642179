/*
 * Draws a money slider that maps a whole-number SeekBar position onto a BigDecimal amount running
 * from zero up to a caller-set maximum, and reports drags to a PathSeekBarListener. setMaxValue
 * picks a step size so the bar has at most 100 steps. progressToValue and valueToProgress convert
 * between positions and amounts using that step, and both return zero until a maximum is set.
 * Every progress change, whether from a drag or from setValue, redraws the monthly amount label
 * and re-enables the reset icon. It also lets the SeekBarVariant swap the track drawable depending
 * on whether the thumb sits past the secondary, projected position.
 */
package com.tortarix.path.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.model.RetirementMoneys;
import com.tortarix.model.utils.RetirementMoneysUtil;
import com.tortarix.path.PathComponentProvider;
import com.tortarix.path.R;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.views.GestureExclusionExtensionsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Custom Seek Bar for PATH
 */
public class PathSeekBarView extends LinearLayout {

    /**
     * Candidate step sizes, tried from smallest to largest; setMaxValue takes the first one that
     * splits the maximum into no more than STEPS_PREFERRED_MAX steps, and keeps doubling the last
     * one when none does.
     */
    private static List<Integer> STEPS_INCREMENTS = Arrays.asList(1, 10, 25, 100, 250, 500, 1000, 2000, 5000);
    private static int STEPS_PREFERRED_MAX = 100;

    /**
     * Defaults to POLARIS_BRIGHT, so onProgressChanged always has a variant to call even if
     * setVariant is never used.
     */
    SeekBarVariant variant = SeekBarVariant.POLARIS_BRIGHT;

    SeekBar seekBar;
    TextView title;
    TextView suggestedAccounts;
    TextView suggestionText;
    TextView amount;
    ToolkitSingleColorImageView resetIcon;
    ToolkitSingleColorImageView questionIcon;
    ToolkitMulticolorImageView warningIcon;

    private PathSeekBarListener pathSeekBarListener;

    /**
     * Both stay null until setMaxValue runs; progressToValue and valueToProgress check maxValue to
     * detect that case.
     */
    BigDecimal currentStepIncrement;
    BigDecimal maxValue;

    @Inject MoneyFormatter moneyFormatter;
    @Inject Themer themer;

    public PathSeekBarView(Context context) {
        this(context, null);
    }

    public PathSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before the findViewById lookups below, otherwise every view
        // field would be null.
        inflate(getContext(), R.layout.path_seek_bar, this);

        title = findViewById(R.id.title);
        suggestedAccounts = findViewById(R.id.suggestedAccounts);
        amount = findViewById(R.id.amount);
        resetIcon = findViewById(R.id.resetIcon);
        questionIcon = findViewById(R.id.questionIcon);
        warningIcon = findViewById(R.id.warningIcon);
        seekBar = findViewById(R.id.seekBar);
        suggestionText = findViewById(R.id.suggestionText);

        // Fields come from the path component when one is available and from fakeInject otherwise;
        // either way moneyFormatter and themer must be set before the listener below can format a
        // value or a tint can be applied.
        if (PathComponentProvider.injector() != null) {
            PathComponentProvider.injector().inject(this);
        } else {
            FakeInjectKt.fakeInject(this);
        }

        seekBar.setVisibility(VISIBLE);
        seekBar.setOnSeekBarChangeListener(getSeekBarChangeListener());
        GestureExclusionExtensionsKt.setUpGestureExclusions(this);
    }

    SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
        return new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so progress set in code by setValue goes through the same
                // path as a drag: the variant, the label, the listener callback and the reset icon
                // all update.
                variant.onProgressChanged(seekBar, progress);

                // The label shows the stepped amount, not the raw position; with a step of 25,
                // progress 10 is formatted as 250.
                amount.setText(getResources().getString(R.string.path_money_per_month,
                    moneyFormatter.money(progressToValue(progress))));

                if (pathSeekBarListener != null) {
                    pathSeekBarListener.onDraggedValueChanged(progressToValue(progress));
                }

                // Any change enables the reset icon; setValue(RetirementMoneys) runs its own
                // reset-icon update after setProgress so that it can turn the icon back off.
                setResetIconEnable(true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (pathSeekBarListener != null) {
                    pathSeekBarListener.onStartDragging();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (pathSeekBarListener != null) {
                    // Reports the final position converted to an amount, clamped to maxValue.
                    pathSeekBarListener.onStopDragging(progressToValue(seekBar.getProgress()));
                }
            }
        };
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    /**
     * Sets the visual variant for this seekbar.
     *
     * @see PathSeekBarView.SeekBarVariant
     *
     * @param variant The variant to set
     */
    public void setVariant(final SeekBarVariant variant) {
        // Only the base progress drawable and thumb tint are applied here; the more-or-less
        // drawable choice is made on the next call to variant.onProgressChanged.
        this.variant = variant;

        seekBar.setProgressDrawable(AppCompatResources.getDrawable(getContext(), variant.getProgressDrawableRes()));
        seekBar.getThumb().setColorFilter(new PorterDuffColorFilter(themer.getColor(variant.getThumbColorAttr(), this), PorterDuff.Mode.SRC_IN));
    }

    public void setValue(RetirementMoneys value) {
        BigDecimal amount = RetirementMoneysUtil.getPreviewOtherwiseProjected(value);
        seekBar.setProgress(valueToProgress(amount));
        // This must follow setProgress, because the progress listener enables the reset icon
        // unconditionally; a value with no preview leaves the icon disabled.
        if (value.getPreview() == null) {
            setResetIconEnable(false);
        } else {
            setResetIconEnable(true);
        }
    }

    public void setValue(BigDecimal amount) {
        seekBar.setProgress(valueToProgress(amount));
    }

    public void setProjected(BigDecimal amount) {
        // The secondary progress marks the projected amount; the variant is re-run because its
        // drawable choice compares progress against this secondary value.
        seekBar.setSecondaryProgress(valueToProgress(amount));
        variant.onProgressChanged(seekBar, seekBar.getProgress());
    }

    public void setSeekbarEnable(boolean enable) {
        seekBar.setEnabled(enable);
    }

    public void setResetIconEnable(boolean enable) {
        resetIcon.setEnabled(enable);

        // The disabled state uses the toolkit's disabled content color instead of the variant's
        // reset color.
        if (enable) {
            resetIcon.setTint(themer.getColor(variant.getResetColorAttr(), resetIcon));
        } else {
            resetIcon.setTint(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, resetIcon));
        }
    }

    public void setQuestionIconEnable(boolean enable) {
        questionIcon.setEnabled(enable);
    }

    public void showAndSetSuggestedAccountsListener(OnClickListener onClickListener) {
        suggestedAccounts.setVisibility(VISIBLE);
        suggestedAccounts.setOnClickListener(onClickListener);
    }
    public void setSuggestedAccountsText(String text) {
        suggestedAccounts.setText(text);
    }

    public void showAndSetResetIconListener(OnClickListener onClickListener) {
        // Tints the icon with the variant's reset color so it looks enabled when shown, without
        // changing its enabled flag.
        resetIcon.setTint(themer.getColor(variant.getResetColorAttr(), resetIcon));
        resetIcon.setVisibility(VISIBLE);
        resetIcon.setOnClickListener(onClickListener);
    }

    public void showAndSetQuestionIconListener(OnClickListener onClickListener) {
        questionIcon.setVisibility(VISIBLE);
        questionIcon.setOnClickListener(onClickListener);
    }


    public void showAndSetWarningIconListener(OnClickListener onClickListener) {
        warningIcon.setVisibility(VISIBLE);
        warningIcon.setOnClickListener(onClickListener);
    }

    public void hideWarningIcon() {
        warningIcon.setVisibility(GONE);
    }

    public void setPathSeekBarListener(PathSeekBarListener pathSeekBarListener) {
        this.pathSeekBarListener = pathSeekBarListener;
    }

    public void setMaxValue(BigDecimal maxValue) {
        // Picks the smallest step that gives at most 100 steps, rounding each division up. For a
        // maximum of 1,810, a step of 1 gives 1,810 steps and a step of 10 gives 181, both too
        // many. A step of 25 gives 72.4, rounded up to 73, so the step is 25 and the bar's max is
        // 73. A maximum of zero takes a step of 1 and a max of 0.
        currentStepIncrement = null;
        for (final int increment : STEPS_INCREMENTS) {
            if (maxValue.divide(BigDecimal.valueOf(increment), 0, RoundingMode.UP).intValue() <= STEPS_PREFERRED_MAX) {
                currentStepIncrement = new BigDecimal(increment);
                break;
            }
        }
        // When even a step of 5,000 gives too many steps, the step keeps doubling from 5,000: a
        // maximum of 1,000,000 gives 200 steps at 5,000, then exactly 100 at 10,000.
        int doubledValue = STEPS_INCREMENTS.get(STEPS_INCREMENTS.size() - 1);
        while (currentStepIncrement == null) {
            doubledValue *= 2;
            if (maxValue.divide(BigDecimal.valueOf(doubledValue), 0, RoundingMode.UP).intValue() <= STEPS_PREFERRED_MAX) {
                currentStepIncrement = new BigDecimal(doubledValue);
            }
        }

        // Rounding up lets the last position reach the full maximum; its raw value may overshoot,
        // and progressToValue clamps it back to maxValue.
        seekBar.setMax(maxValue.divide(currentStepIncrement, 0, RoundingMode.UP).intValue());
        this.maxValue = maxValue;
    }

    public void setSuggestionText(String suggestionText) {
        if (TextUtils.isEmpty(suggestionText)) {
            // INVISIBLE keeps the text's space in the layout, so surrounding views keep their
            // positions when the suggestion is cleared.
            this.suggestionText.setVisibility(INVISIBLE);
        } else {
            this.suggestionText.setVisibility(VISIBLE);
            this.suggestionText.setText(suggestionText);
            this.suggestionText.setTextColor(themer.getColor(variant.getThumbColorAttr(), this.suggestionText));
        }
    }

    BigDecimal progressToValue(int progress) {
        if (maxValue == null) {
            return BigDecimal.ZERO;
        }
        // Multiplies the position by the step and clamps to maxValue: with a step of 25 and a
        // maximum of 1,810, progress 73 gives 1,825, which is returned as 1,810.
        return currentStepIncrement.multiply(new BigDecimal(progress)).min(maxValue);
    }

    int valueToProgress(BigDecimal value) {
        if (maxValue == null) {
            return 0;
        }
        // Rounds down to a whole position, so an amount between steps snaps to the lower one: 260
        // with a step of 25 gives 10, which reads back as 250.
        return value.divide(currentStepIncrement, 0, RoundingMode.FLOOR).intValue();
    }

    public void setAmountText(CharSequence text) {
        amount.setText(text);
    }

    public interface PathSeekBarListener {

        /**
         * This listener will be called every time the {@link SeekBar} progress changes.
         */
        void onDraggedValueChanged(BigDecimal currentValue);


        /**
         * This listener will be called after the user stops dragging the {@link SeekBar}.
         */
        void onStopDragging(BigDecimal finalValue);

        /**
         * This listener will be called after the user starts dragging the {@link SeekBar}.
         */
        void onStartDragging();
    }

    /**
     * Defines the visual variants for this seekbar.
     *
     * The SeekBar widget has two parts:
     *  <li> thumb (draggable handle)
     *  <li> progress (when more or less means something different)
     */
    public enum SeekBarVariant {

        /**
         * Part of the PATH Polaris Bright theme.
         *
         * Uses a single color for the progress right up until it meets a
         * secondary value, at which point a second color takes over.
         */
        POLARIS_BRIGHT(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_seekbar_less_progress_interactive, com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault) {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress) {

                // Uses the more drawable only when the thumb is strictly past the secondary
                // progress; an equal or lower position uses the less drawable, which is also the
                // variant's base drawable.
                setProgressDrawable(
                    seekBar,
                    progress,
                    com.tortarix.ui.toolkit.R.drawable.ui_toolkit_seekbar_more_progress_polaris_bright,
                    com.tortarix.ui.toolkit.R.drawable.ui_toolkit_seekbar_less_progress_interactive
                );
            }
        };

        /**
         * The base drawable that setVariant applies, and the color attributes used for the reset
         * icon and for the thumb and suggestion text.
         */
        private int progressDrawableRes;
        private int resetColorAttr;
        private int thumbColorAttr;

        SeekBarVariant(int progressDrawableRes, int resetColorAttr, int thumbColorAttr) {
            this.progressDrawableRes = progressDrawableRes;
            this.resetColorAttr = resetColorAttr;
            this.thumbColorAttr = thumbColorAttr;
        }

        public int getProgressDrawableRes() {
            return progressDrawableRes;
        }

        public int getThumbColorAttr() {
            return thumbColorAttr;
        }

        public int getResetColorAttr() {
            return resetColorAttr;
        }

        /**
         * Called when the progress changes, to update the progress drawable.
         *
         * @param seekBar The target of this interaction.
         * @param progress The progress value
         */
        public abstract void onProgressChanged(SeekBar seekBar, int progress);

        /**
         * A utility method for swapping the seekbar progress drawable
         * based on the current progress and secondary progress values.
         *
         * @param progress The progress value
         * @param moreProgressDrawableRes The more progress drawable to use
         * @param lessProgressDrawableRes The less progress drawable to use
         */
        private static void setProgressDrawable(SeekBar seekBar, int progress,
            int moreProgressDrawableRes,int lessProgressDrawableRes) {

            // A freshly loaded drawable has empty bounds, so the old bounds are kept and copied
            // onto the replacement; without this the track would draw with empty bounds until the
            // next layout pass.
            Rect oldBounds = seekBar.getProgressDrawable().getBounds();

            if (progress > seekBar.getSecondaryProgress()) {
                seekBar.setProgressDrawable(
                    AppCompatResources.getDrawable(
                        seekBar.getContext(),
                        moreProgressDrawableRes
                    )
                );
            } else {
                seekBar.setProgressDrawable(
                    AppCompatResources.getDrawable(
                        seekBar.getContext(),
                        lessProgressDrawableRes
                    )
                );
            }

            seekBar.getProgressDrawable().setBounds(oldBounds);
        }
    }
}
