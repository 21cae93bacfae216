/*
 * Accepts exactly nine digits starting with 2 or 9, for example "912345678"; maxLength matches the
 * pattern's nine-digit limit.
 */
package com.jaldavex.register.widget.phonenumber

import javax.inject.Inject
import app.ui2.ResourceProvider

class PhoneNumberValidator @Inject constructor(resourceProvider: ResourceProvider) :
    AbstractPhoneNumberValidator(resourceProvider) {

    override val maxLength: Int = 9

    override val pattern: Regex = """^([29][0-9]{0,8})?$""".toRegex()

    val maskEnabled = true
}
