package com.jaldavex.sdk.widget.birthdatefield

import android.content.Context
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.maskfield.MaskFieldViewModel
import resources.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BirthdateViewModel(appContext: Context) : MaskFieldViewModel() {

    companion object {
        private const val MIN_AGE_ALLOWED = 18
        private const val MAX_AGE_ALLOWED = 115
    }

    private val context = appContext

    // ISO date of the birthdate, parsed and formatted in the UTC timezone.
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    private val pattern = appContext.getString(R.string.technicalDateBirthdateFormat)

    // Format of the date typed and shown in the field. Parsing is strict and uses the UTC
    // timezone, like the ISO format, so converting between both keeps the same day.
    private val displayFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        isLenient = false
        timeZone = TimeZone.getTimeZone("UTC")
    }

    init {
        isoFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The input here is an ISO string, not display text. It is pushed through textRelay so the
     * view shows it in the display format.
     */
    override fun onTextInput(text: String) {
        // Converting the ISO date to display date.
        try {
            val date = isoFormat.parse(text)!!
            textRelay.accept(displayFormat.format(date))
        } catch (exception: ParseException) {
            // An invalid ISO string leaves the field unchanged
        }
    }

    override fun validateText(text: String) {
        // Text shorter than the pattern is reported as neither valid nor in error, so no message
        // shows while typing.
        val birthDate = if (text.length < pattern.length) {
            // The text is still too short to hold a complete date
            FieldState(isValid = false, displayError = false, errorMessage = null)
        } else {
            // Minimum length is reached and date needs to be validated
            val pair = computeAge(text)
            val age = pair.first

            // Ages 18 to 115 are valid and store the ISO date. Ages 0 to 17 give the too-young
            // error. A negative age (unparseable text or a future date) or one above 115 gives the
            // out-of-range error.
            val state = if (age in MIN_AGE_ALLOWED..MAX_AGE_ALLOWED) {
                currentText = pair.second
                FieldState(isValid = true, displayError = false, errorMessage = null)
            } else if (age in 0 until MIN_AGE_ALLOWED) {
                currentText = null
                FieldState(isValid = false, displayError = true, errorMessage = context.getString(R.string.ageTooYoung))
            } else if (age in 0..MAX_AGE_ALLOWED) {
                currentText = null
                FieldState(isValid = false, displayError = false, errorMessage = null)
            } else {
                currentText = null
                FieldState(isValid = false, displayError = true, errorMessage = context.getString(R.string.ageOutOfRange))
            }

            state
        }

        stateRelay.accept(birthDate)
    }

    private fun computeAge(text: String): Pair<Int, String?> {
        val birthDate = parseDate(text)

        return if (birthDate == null) {
            // The -1 falls outside every accepted range, so unparseable text ends in the
            // out-of-range error.
            Pair(-1, null)
        } else {
            val birth = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = birthDate }
            val now = Calendar.getInstance()

            // For birth month 6, day 15 and today month 6, day 14, the year difference is reduced
            // by 1 below.
            var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)

            // The birthday has not been reached yet this year: the current month is before
            // the birth month, or it is the birth month and the current day is before the birth day
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)
            ) {
                age -= 1
            }

            // The ISO form becomes currentText when the age is accepted.
            Pair(age, isoFormat.format(birthDate))
        }
    }

    private fun parseDate(text: String): Date? {
        return try {
            // The parse starts at the beginning of the text, and any characters after a complete
            // date are ignored.
            displayFormat.parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
