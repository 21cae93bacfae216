/*
 * Builds a rounded button from an inflated label and progress indicator, styled by one of the
 * ButtonVariant values. Assigning type drives the styling. Its setter calls applyTypeStyle, which
 * passes per-variant colors and dimens to applyBackground and applyPadding, and then refreshes the
 * icon through updateIcon. Label color, icon tint and progress tint all read
 * contentColorStateList, and the icon size reads iconSize; both are recomputed from type on every
 * read. The init block reads XML attributes in a fixed order: corner radius dimen first, then
 * type, then icon. startLoading and stopLoading swap the label for the progress view only in the
 * four primary and secondary variants.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding6.RoundedButtonBinding
import com.jaldavex.sdk.extension.fitBounds
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import resources.R

open class RoundedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the label and progress views are attached to this
     * layout. The property is declared above init, so it is ready there.
     */
    private val binding: RoundedButtonBinding = RoundedButtonBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Icon shown at the start slot of the label. A non-null value is tinted, sized and attached at
     * once. Assigning null only stores it, and any icon already on the label stays in place.
     */
    var drawable: Drawable? = null
        set(value) {
            field = value
            if (value != null) updateIcon()
        }

    /**
     * Holds the dimen resource id read from the cornerRadius attribute, or null when none was
     * given. When set, applyTypeStyle uses it as the corner radius for every variant in place of
     * the variant default.
     */
    private var tintColorRes: Int? = null

    /**
     * The setter runs only on assignment, so the PRIMARY initializer styles nothing by itself;
     * init therefore always assigns type. Each assignment rebuilds the background, padding, text
     * size and colors, then re-tints and re-sizes the icon for the new variant.
     */
    var type: ButtonVariant = ButtonVariant.PRIMARY
        set(value) {
            field = value
            applyTypeStyle()
            updateIcon()
        }

    /**
     * Backing flag for isLoading. Only startLoading and stopLoading change it, and only for the
     * four variants that support loading.
     */
    private var loading: Boolean = false

    /**
     * Properties declared above are initialized before this block runs, so binding and the backing
     * fields already exist here.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedButton,
            defStyleAttr,
            0
        ).apply {
            try {
                binding.roundedButtonText.text = getText(R.styleable.RoundedButton_buttonLabel)
                // Sets the gap between the start icon and the label text, in pixels.
                binding.roundedButtonText.compoundDrawablePadding =
                    this@RoundedButton.resources.getDimensionPixelSize(R.dimen.iconPadding)

                // Read as a resource id, not as a dimension. It is stored before type is assigned
                // below because the type setter reads tintColorRes to choose the corner radius. A
                // result of 0 means the attribute is absent, and the variant default is kept.
                val background = getResourceId(R.styleable.RoundedButton_cornerRadius, 0)
                if (background != 0) {
                    tintColorRes = background
                }
                // Passes the current type's ordinal as the fallback index. Assigning here always
                // runs the setter, so the view is styled even when the layout omits buttonVariant.
                type = ButtonVariant.fromIndex(getInt(R.styleable.RoundedButton_buttonVariant, type.ordinal))

                // Assigned after type so that updateIcon tints and sizes the icon with the final
                // variant's colors and icon size. The updateIcon call inside the type setter found
                // no drawable yet and did nothing.
                val iconDrawable = getDrawable(R.styleable.RoundedButton_icon)
                if (iconDrawable != null) {
                    drawable = iconDrawable
                }
            } finally {
                // The TypedArray is recycled even if a read throws, and nothing reads it after
                // this point.
                recycle()
            }
        }
    }

    /**
     * Builds a StateListDrawable, which uses the first entry that matches. The not-enabled entry
     * must therefore come before the empty state set, which matches every state. Filled variants
     * get a ripple over a solid fill and ignore strokeWidthDimenRes and pressedUsesSolidFill.
     * Outlined variants get stroked shapes plus a separate pressed entry. A null disabledColorRes
     * adds no not-enabled entry, so a disabled button then shows its normal look.
     */
    private fun applyBackground(
        filled: Boolean,
        enabledColorRes: Int,
        pressedColorRes: Int,
        disabledColorRes: Int?,
        cornerRadiusDimenRes: Int,
        strokeWidthDimenRes: Int?,
        pressedUsesSolidFill: Boolean
    ) {
        val backgroundDrawable = StateListDrawable()
        // The dimen is resolved to whole pixels, then widened to the float that GradientDrawable
        // expects.
        val cornerRadius = resources.getDimensionPixelSize(cornerRadiusDimenRes).toFloat()
        if (filled) {
            if (disabledColorRes != null) {
                backgroundDrawable.addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    createSolidDrawable(
                        cornerRadius,
                        ColorStateList.valueOf(ContextCompat.getColor(context, disabledColorRes))
                    )
                )
            }
            // Pressed feedback for filled variants comes from the ripple color, so no
            // state_pressed entry is added.
            backgroundDrawable.addState(
                intArrayOf(),
                createRipple(
                    cornerRadius = cornerRadius,
                    rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, pressedColorRes)),
                    backgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, enabledColorRes))
                )
            )
        } else {
            // The 2 px fallback applies only when no dimen is passed; every outlined variant in
            // applyTypeStyle passes one.
            val strokeWidth = if (strokeWidthDimenRes != null) {
                resources.getDimensionPixelSize(strokeWidthDimenRes)
            } else {
                2
            }
            if (disabledColorRes != null) {
                backgroundDrawable.addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    createStrokedDrawable(
                        cornerRadius = cornerRadius,
                        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, disabledColorRes)),
                        strokeWidth = strokeWidth
                    )
                )
            }
            val pressedColor = ColorStateList.valueOf(ContextCompat.getColor(context, pressedColorRes))
            // When true, the pressed look is an outline in the pressed color; when false, it is a
            // solid fill in that color. Only TERTIARY passes true, so a pressed TERTIARY button
            // shows an outline drawn in colorSurfacePressed.
            if (pressedUsesSolidFill) {
                backgroundDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    createStrokedDrawable(cornerRadius, pressedColor, strokeWidth)
                )
            } else {
                backgroundDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    createSolidDrawable(cornerRadius, pressedColor)
                )
            }
            backgroundDrawable.addState(
                intArrayOf(),
                createStrokedDrawable(
                    cornerRadius = cornerRadius,
                    strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, enabledColorRes)),
                    strokeWidth = strokeWidth
                )
            )
        }
        // Replaces any previous background, so each type change rebuilds it completely.
        background = backgroundDrawable
    }

    /**
     * Sets the label's horizontal padding, minimum width, text size and text color, then tints the
     * progress indicator to match. It reads contentColorStateList, so type must already hold the
     * new variant. The setter guarantees this by assigning field before calling applyTypeStyle.
     */
    private fun applyPadding(
        hasDefaultMinWidth: Boolean,
        paddingStartDimenRes: Int,
        paddingEndDimenRes: Int,
        textSizeDimenRes: Int
    ) {
        val paddingStart = resources.getDimensionPixelSize(paddingStartDimenRes)
        val paddingEnd = resources.getDimensionPixelSize(paddingEndDimenRes)
        // Vertical padding is forced to 0; only the start and end padding come from dimens.
        binding.roundedButtonText.setPadding(paddingStart, 0, paddingEnd, 0)
        binding.roundedButtonText.apply {
            // Variants that pass false get a minimum width of 0, so short labels are not widened.
            minWidth = if (hasDefaultMinWidth) {
                 this@RoundedButton.resources.getDimensionPixelSize(R.dimen.minWidth)
            } else {
                0
            }
            // getDimension keeps the fractional pixel value, and COMPLEX_UNIT_PX stops TextView
            // from scaling it a second time.
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this@RoundedButton.resources.getDimension(textSizeDimenRes))
            setTextColor(contentColorStateList)
        }
        // A ColorStateList's defaultColor is the color of its empty-state entry, which here is the
        // last argument given to createColorStateList. For example, PRIMARY tints the progress
        // indicator with colorOnSurface.
        binding.roundedButtonProgress?.indeterminateTintList =
            ColorStateList.valueOf(contentColorStateList.defaultColor)
    }

    /**
     * Maps each variant to its background and padding parameters. The corner radius always prefers
     * tintColorRes. Otherwise it falls back to defaultCornerRadius for the primary and secondary
     * kinds, tertiaryCornerRadius for the tertiary and cashout kinds, liveCornerRadius for LIVE,
     * and headerCornerRadius for the header kinds. contentColorStateList and iconSize use when as
     * an expression, so a new variant needs a branch there as well as here.
     */
    private fun applyTypeStyle() {
        when (type) {
            ButtonVariant.PRIMARY -> {
                applyBackground(
                    filled = true,
                    enabledColorRes = R.color.colorSurface,
                    pressedColorRes = R.color.colorSurfacePressed,
                    disabledColorRes = R.color.colorSurfaceDisabled,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.defaultCornerRadius,
                    strokeWidthDimenRes = null,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = true,
                    paddingStartDimenRes = R.dimen.cashoutPadding,
                    paddingEndDimenRes = R.dimen.cashoutPadding,
                    textSizeDimenRes = R.dimen.primaryTextSize
                )
            }
            ButtonVariant.PRIMARY_ALTERNATIVE -> {
                applyBackground(
                    filled = true,
                    enabledColorRes = R.color.colorOnSurface,
                    pressedColorRes = R.color.colorPrimaryAlt,
                    disabledColorRes = R.color.colorOnPrimary,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.defaultCornerRadius,
                    strokeWidthDimenRes = null,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = true,
                    paddingStartDimenRes = R.dimen.cashoutPadding,
                    paddingEndDimenRes = R.dimen.cashoutPadding,
                    textSizeDimenRes = R.dimen.primaryTextSize
                )
            }
            ButtonVariant.SECONDARY -> {
                applyBackground(
                    filled = false,
                    enabledColorRes = R.color.colorSurface,
                    pressedColorRes = R.color.colorSurfacePressed,
                    disabledColorRes = R.color.colorSurfaceDisabled,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.defaultCornerRadius,
                    strokeWidthDimenRes = R.dimen.strokeWidth,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = true,
                    paddingStartDimenRes = R.dimen.cashoutPadding,
                    paddingEndDimenRes = R.dimen.cashoutPadding,
                    textSizeDimenRes = R.dimen.primaryTextSize
                )
            }
            ButtonVariant.SECONDARY_ALTERNATIVE -> {
                applyBackground(
                    filled = false,
                    enabledColorRes = R.color.colorOnSurface,
                    pressedColorRes = R.color.colorPrimaryAlt,
                    disabledColorRes = R.color.colorOnPrimary,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.defaultCornerRadius,
                    strokeWidthDimenRes = R.dimen.strokeWidth,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = true,
                    paddingStartDimenRes = R.dimen.cashoutPadding,
                    paddingEndDimenRes = R.dimen.cashoutPadding,
                    textSizeDimenRes = R.dimen.primaryTextSize
                )
            }
            ButtonVariant.TERTIARY -> {
                // TERTIARY is the only variant whose pressed state is an outline rather than a
                // fill.
                applyBackground(
                    filled = false,
                    enabledColorRes = R.color.colorTertiary,
                    pressedColorRes = R.color.colorSurfacePressed,
                    disabledColorRes = R.color.colorTertiaryDisabled,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.tertiaryCornerRadius,
                    strokeWidthDimenRes = R.dimen.strokeWidth,
                    pressedUsesSolidFill = true
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.tertiaryPaddingStart,
                    paddingEndDimenRes = R.dimen.tertiaryPaddingEnd,
                    textSizeDimenRes = R.dimen.secondaryTextSize
                )
            }
            ButtonVariant.TERTIARY_ALTERNATIVE -> {
                applyBackground(
                    filled = false,
                    enabledColorRes = R.color.colorOnSurface,
                    pressedColorRes = R.color.colorPrimaryAlt,
                    disabledColorRes = R.color.colorOnPrimary,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.tertiaryCornerRadius,
                    strokeWidthDimenRes = R.dimen.strokeWidth,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.tertiaryPaddingStart,
                    paddingEndDimenRes = R.dimen.tertiaryPaddingEnd,
                    textSizeDimenRes = R.dimen.secondaryTextSize
                )
            }
            ButtonVariant.CASHOUT -> {
                applyBackground(
                    filled = true,
                    enabledColorRes = R.color.colorCashout,
                    pressedColorRes = R.color.colorCashoutPressed,
                    disabledColorRes = R.color.colorCashoutDisabled,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.tertiaryCornerRadius,
                    strokeWidthDimenRes = null,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.cashoutPadding,
                    paddingEndDimenRes = R.dimen.cashoutPadding,
                    textSizeDimenRes = R.dimen.secondaryTextSize
                )
            }
            ButtonVariant.CASHOUT_SECONDARY -> {
                // With no disabled color, a disabled CASHOUT_SECONDARY button keeps its enabled
                // outline.
                applyBackground(
                    filled = false,
                    enabledColorRes = R.color.colorCashout,
                    pressedColorRes = R.color.colorCashoutPressed,
                    disabledColorRes = null,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.tertiaryCornerRadius,
                    strokeWidthDimenRes = R.dimen.strokeWidth,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.cashoutPadding,
                    paddingEndDimenRes = R.dimen.cashoutPadding,
                    textSizeDimenRes = R.dimen.secondaryTextSize
                )
            }
            ButtonVariant.LIVE -> {
                // LIVE is filled, so the strokeWidth dimen passed here goes unused. Its
                // not-enabled fill is colorLive.
                applyBackground(
                    filled = true,
                    enabledColorRes = R.color.colorOnSurface,
                    pressedColorRes = R.color.colorPrimaryAlt,
                    disabledColorRes = R.color.colorLive,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.liveCornerRadius,
                    strokeWidthDimenRes = R.dimen.strokeWidth,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.sidePadding,
                    paddingEndDimenRes = R.dimen.sidePadding,
                    textSizeDimenRes = R.dimen.liveTextSize
                )
            }
            ButtonVariant.HEADER_PRIMARY -> {
                applyBackground(
                    filled = true,
                    enabledColorRes = R.color.colorOnSurface,
                    pressedColorRes = R.color.colorPrimaryAlt,
                    disabledColorRes = R.color.colorOnPrimary,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.headerCornerRadius,
                    strokeWidthDimenRes = null,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.sidePadding,
                    paddingEndDimenRes = R.dimen.sidePadding,
                    textSizeDimenRes = R.dimen.secondaryTextSize
                )
            }
            ButtonVariant.HEADER_SECONDARY -> {
                applyBackground(
                    filled = false,
                    enabledColorRes = R.color.colorOnSurface,
                    pressedColorRes = R.color.colorPrimaryAlt,
                    disabledColorRes = R.color.colorOnPrimary,
                    cornerRadiusDimenRes = tintColorRes ?: R.dimen.headerCornerRadius,
                    strokeWidthDimenRes = R.dimen.headerStrokeWidth,
                    pressedUsesSolidFill = false
                )
                applyPadding(
                    hasDefaultMinWidth = false,
                    paddingStartDimenRes = R.dimen.sidePadding,
                    paddingEndDimenRes = R.dimen.sidePadding,
                    textSizeDimenRes = R.dimen.secondaryTextSize
                )
            }
        }
    }

    /**
     * Tints the drawable with contentColorStateList, passes the variant's iconSize in pixels to
     * fitBounds, and places the drawable in the label's start slot. Inside apply, resources
     * resolves to the view's resources. setCompoundDrawables uses the drawable's existing bounds,
     * so sizing must happen before it.
     */
    protected open fun updateIcon() {
        drawable?.apply {
            setTintList(contentColorStateList)
            val size = resources.getDimensionPixelSize(iconSize)
            fitBounds(size, size)
            binding.roundedButtonText.setCompoundDrawables(this, null, null, null)
            binding.roundedButtonText.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Reading returns the loading flag; writing only calls startLoading or stopLoading. For
     * variants without loading support, writing true leaves the getter returning false.
     */
    var isLoading: Boolean
        get() = loading
        set(value) {
            if (value) startLoading() else stopLoading()
        }

    /**
     * Swaps the label for the progress indicator and turns off clicks. This applies only to
     * PRIMARY, PRIMARY_ALTERNATIVE, SECONDARY and SECONDARY_ALTERNATIVE; other variants ignore the
     * call. The loading check makes repeated calls no-ops.
     */
    fun startLoading() {
        when (type) {
            ButtonVariant.PRIMARY,
            ButtonVariant.PRIMARY_ALTERNATIVE,
            ButtonVariant.SECONDARY,
            ButtonVariant.SECONDARY_ALTERNATIVE -> {
                if (loading) return
                loading = true
                binding.roundedButtonText.makeInvisible()
                binding.roundedButtonProgress.makeVisible()
                // Only clicks are blocked. isEnabled is left alone, so the background keeps its
                // enabled look while loading.
                isClickable = false
            }
            else -> Unit
        }
    }

    /**
     * Reverses startLoading for the same four variants, checking type as it stands at the time of
     * the call. The loading check makes repeated calls no-ops.
     */
    fun stopLoading() {
        when (type) {
            ButtonVariant.PRIMARY,
            ButtonVariant.PRIMARY_ALTERNATIVE,
            ButtonVariant.SECONDARY,
            ButtonVariant.SECONDARY_ALTERNATIVE -> {
                if (!loading) return
                loading = false
                binding.roundedButtonText.makeVisible()
                binding.roundedButtonProgress.makeGone()
                // Sets clickable to true regardless of its value before loading started.
                isClickable = true
            }
            else -> Unit
        }
    }

    /**
     * Exposes the inner label directly. Padding, text size and color set through it are
     * overwritten on the next type assignment.
     */
    val buttonLabel: TextView get() = binding.roundedButtonText

    /**
     * Built fresh from the current type on each read. Arguments map to createColorStateList's
     * slots by position: first for the not-enabled state, second for pressed, third for all other
     * states. For SECONDARY that gives colorSurfaceDisabled when not enabled, colorOnSurface when
     * pressed and colorSurface otherwise. A null first slot, as in CASHOUT_SECONDARY, adds no
     * not-enabled entry.
     */
    protected val contentColorStateList: ColorStateList
        get() = when (type) {
            ButtonVariant.PRIMARY, ButtonVariant.CASHOUT -> createColorStateList(
                enabledColor = ContextCompat.getColor(context, R.color.colorOnPrimary),
                disabledColor = null,
                pressedColor = ContextCompat.getColor(context, R.color.colorOnSurface)
            )
            ButtonVariant.PRIMARY_ALTERNATIVE, ButtonVariant.HEADER_PRIMARY -> createColorStateList(
                enabledColor = ContextCompat.getColor(context, R.color.colorSurfaceDisabled),
                disabledColor = null,
                pressedColor = ContextCompat.getColor(context, R.color.colorSurface)
            )
            ButtonVariant.SECONDARY -> createColorStateList(
                enabledColor = ContextCompat.getColor(context, R.color.colorSurfaceDisabled),
                disabledColor = ContextCompat.getColor(context, R.color.colorOnSurface),
                pressedColor = ContextCompat.getColor(context, R.color.colorSurface)
            )
            ButtonVariant.SECONDARY_ALTERNATIVE,
            ButtonVariant.TERTIARY_ALTERNATIVE,
            ButtonVariant.HEADER_SECONDARY -> createColorStateList(
                enabledColor = ContextCompat.getColor(context, R.color.colorOnPrimary),
                disabledColor = ContextCompat.getColor(context, R.color.colorSurface),
                pressedColor = ContextCompat.getColor(context, R.color.colorOnSurface)
            )
            ButtonVariant.TERTIARY -> createColorStateList(
                enabledColor = ContextCompat.getColor(context, R.color.colorTertiaryDisabled),
                disabledColor = ContextCompat.getColor(context, R.color.colorSurfacePressed),
                pressedColor = ContextCompat.getColor(context, R.color.colorTertiary)
            )
            ButtonVariant.CASHOUT_SECONDARY -> createColorStateList(
                enabledColor = null,
                disabledColor = ContextCompat.getColor(context, R.color.colorOnSurface),
                pressedColor = ContextCompat.getColor(context, R.color.colorCashout)
            )
            ButtonVariant.LIVE -> createColorStateList(
                enabledColor = ContextCompat.getColor(context, R.color.colorLiveText),
                disabledColor = null,
                pressedColor = ContextCompat.getColor(context, R.color.colorSurface)
            )
        }

    /**
     * Returns a dimen resource id, not a pixel count; updateIcon converts it.
     */
    protected val iconSize: Int
        get() = when (type) {
            ButtonVariant.PRIMARY,
            ButtonVariant.PRIMARY_ALTERNATIVE,
            ButtonVariant.SECONDARY,
            ButtonVariant.SECONDARY_ALTERNATIVE -> R.dimen.primaryIconSize
            ButtonVariant.TERTIARY,
            ButtonVariant.TERTIARY_ALTERNATIVE -> R.dimen.tertiaryIconSize
            ButtonVariant.CASHOUT,
            ButtonVariant.CASHOUT_SECONDARY,
            ButtonVariant.LIVE,
            ButtonVariant.HEADER_PRIMARY,
            ButtonVariant.HEADER_SECONDARY -> R.dimen.headerIconSize
        }

    /**
     * Changes only the label's start and end padding. The next type assignment restores the
     * variant's padding through applyPadding.
     */
    fun setPaddingHorizontal(paddingRes: Int) {
        val padding = resources.getDimensionPixelSize(paddingRes)
        binding.roundedButtonText.setPadding(
            padding,
            0,
            padding,
            0
        )
    }

    /**
     * Mirrors the state onto the label because its text color list and its compound icon tint key
     * on the label's state_enabled, not this layout's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.roundedButtonText.isEnabled = enabled
    }

    fun setText(textRes: Int) {
        binding.roundedButtonText.setText(textRes)
    }

    fun setText(text: CharSequence?) {
        binding.roundedButtonText.text = text
    }

    companion object {
        /**
         * ColorStateList checks its entries in order and uses the first match. The first argument
         * is stored under the not-enabled state and the second under state_pressed. The third goes
         * under the empty state set, which matches any state and so must come last. A null
         * argument adds no entry, so (a, null, c) yields [not-enabled → a, empty → c].
         */
        private fun createColorStateList(
            enabledColor: Int?,
            disabledColor: Int?,
            pressedColor: Int
        ): ColorStateList {
            val states = mutableListOf<IntArray>()
            val colors = mutableListOf<Int>()

            if (enabledColor != null) {
                states.add(intArrayOf(-android.R.attr.state_enabled))
                colors.add(enabledColor)
            }

            if (disabledColor != null) {
                states.add(intArrayOf(android.R.attr.state_pressed))
                colors.add(disabledColor)
            }

            states.add(intArrayOf())
            colors.add(pressedColor)

            return ColorStateList(states.toTypedArray(), colors.toIntArray())
        }

        /**
         * The same GradientDrawable serves as both content and mask, so the ripple stays inside
         * the rounded shape.
         */
        private fun createRipple(
            cornerRadius: Float,
            rippleColor: ColorStateList,
            backgroundColor: ColorStateList
        ): RippleDrawable {
            val contentDrawable = GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                setColor(backgroundColor)
            }
            return RippleDrawable(
                rippleColor,
                contentDrawable,
                contentDrawable
            )
        }

        private fun createSolidDrawable(
            cornerRadius: Float,
            color: ColorStateList
        ): GradientDrawable {
            return GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                setColor(color)
            }
        }

        /**
         * No fill color is set, so only the outline is drawn and whatever lies behind the view
         * shows inside it.
         */
        private fun createStrokedDrawable(
            cornerRadius: Float,
            strokeColor: ColorStateList,
            strokeWidth: Int
        ): GradientDrawable {
            return GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                setStroke(strokeWidth, strokeColor)
            }
        }
    }
}
