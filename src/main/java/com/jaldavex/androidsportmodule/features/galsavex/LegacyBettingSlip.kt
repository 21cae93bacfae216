package com.jaldavex.androidsportmodule.features.galsavex

/**
 * The first slip's bonus calculator and validator, as the cart provider names them beside their
 * newer counterparts.
 */
typealias LegacyBettingSlipBonusCalculator = BettingSlipBonusCalculator

typealias LegacyBettingSlipValidator = BettingSlipValidator
