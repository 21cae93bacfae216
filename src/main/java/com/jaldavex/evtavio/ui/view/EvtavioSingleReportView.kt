/*
 * A cashout report view bound to the single report layout that adds nothing to its parent. It is
 * open so that other views can extend it.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import reg.jaldavex.sport.R.layout as LayoutResources

open class EvtavioSingleReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CashoutView(context, attrs, defStyleAttr, LayoutResources.evtavio_single_report_view)
