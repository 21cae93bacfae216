/*
 * Lists the register form's nineteen step destinations as R.id values in a Kotlin object, read as
 * RegisterFormField.Gender and so on. They are plain val, not const val, so Java callers reach
 * them through getters such as getGender() on the object's INSTANCE.
 */
package com.jaldavex.register

import reg.jaldavex.sport.R

/**
 * The form's steps, by the id of the screen that shows each one.
 */
object RegisterFormField {
    val Gender = R.id.registerGenderFragment
    val Firstname = R.id.registerFirstnameFragment
    val Lastname = R.id.registerLastnameFragment
    val Birthdate = R.id.registerBirthdateFragment
    val Username = R.id.registerUsernameFragment
    val Password = R.id.registerPasswordFragment
    val Email = R.id.registerEmailFragment
    val PhoneNumber = R.id.registerPhoneNumberFragment
    val Address = R.id.registerAddressFragment
    val AddressTown = R.id.registerAddressTownFragment
    val AddressDistrict = R.id.registerAddressDistrictFragment
    val Nationality = R.id.registerNationalityFragment
    val Job = R.id.registerJobFragment
    val PortugueseCivilId = R.id.registerPortugueseCivilIdFragment
    val NonPortugueseCivilId = R.id.registerNonPortugueseCivilIdFragment
    val TaxId = R.id.registerTaxIdFragment
    /**
     * Optin and Promo are the same destinations that RegisterField calls EXPECTED_STEP and
     * SKIPPABLE_STEP.
     */
    val Optin = R.id.registerOptinFragment
    val Promo = R.id.registerPromoFragment
    val Iban = R.id.registerIbanFragment
}
