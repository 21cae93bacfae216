/*
 * Supplies a drop-down list of fixed whole-currency amounts, followed by one extra trailing row
 * whose label comes from a string resource and whose value is 0. getCount, getItem and getValueAt
 * all treat index possibleValues.size as that trailing row, so a picked position maps back to the
 * same entry that was shown.
 */
package com.jaldavex.limits.ui.sport.limitsitemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.format.CurrencyFormatter
import limits.R

class CurrencySpinnerAdapter(
    private val context: Context,
    isWithdrawCT: Boolean,
) : BaseAdapter() {

    private var possibleValues = intArrayOf(
        10,
        20,
        50,
        100,
        200,
        500,
        1000,
        2000,
        5000,
        10000,
    )

    init {
        if (isWithdrawCT) {
            // With the flag set, amounts under 50 are dropped, leaving seven entries from 50 to
            // 10000, so the trailing row moves to index 7.
            possibleValues = possibleValues.filter { it >= 50 }.toIntArray()
        }
    }

    override fun getItem(i: Int): String = if (i < possibleValues.size) {
        CurrencyFormatter.formatWhole(possibleValues[i].toDouble())
    } else {
        context.getString(R.string.limits_picker)
    }

    fun getValueAt(position: Int) = if (position == possibleValues.size) {
        0
    } else {
        possibleValues[position]
    }

    /**
     * The extra one counts the trailing row.
     */
    override fun getCount(): Int = possibleValues.size + 1

    override fun getItemId(i: Int): Long = i.toLong()

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View = (view
        ?: LayoutInflater.from(context).inflate(R.layout.limits_spinner_item, viewGroup, false)).apply {
        (this as TextView).text = getItem(i)
    }
}
