/*
 * Declares the injection calls for the personal information screens and lets activities and
 * fragments reach them. The activity extension casts the application to AccountInjector and its
 * account injector to PersonalInformationInjector, throwing ClassCastException if either is
 * another type. The fragment extension goes through requireActivity, which throws
 * IllegalStateException when the fragment is not attached.
 */
package com.jaldavex.account.features.personalinformation.ui.home

import android.app.Activity
import androidx.fragment.app.Fragment
import app.account.AccountInjector
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity

/**
 * Injects the personal information screens; the app's component implements it (as the account
 * injector the application hands out).
 */
interface PersonalInformationInjector {
    fun injectPersonalInformationActivity(activity: PersonalInformationActivity)

    fun inject(activity: PersonalInformationAddressActivity)

    fun inject(fragment: AddressModificationFragment)
}

fun Activity.personalInformationInjector(): PersonalInformationInjector =
    (application as AccountInjector).getAccountInjector() as PersonalInformationInjector

fun Fragment.personalInformationInjector(): PersonalInformationInjector =
    requireActivity().personalInformationInjector()
