/*
 * Holds the values for one MPIN screen: bank name and balance, mobile number, OTP and MPIN
 * lengths, action texts, the chosen action and the payment option.
 */
package com.payu.ui.model.models

import com.payu.base.models.MPinAction
import com.payu.base.models.OlwPaymentOption

/**
 * Every property is a var, so holders may change it after construction; subHeader and
 * postSuccessNavigation default to null, so callers may omit them, and the callback must be
 * null-checked before invoking.
 */
data class SetMPinData(var bankName : String,
                         var currentBalance : Double,
                         var subHeader : String? =null,
                         var mobileNumber: String,
                         var otpLength: Int,
                         var mPinLength: Int,
                         var reActionDescText: String,
                         var reActionText: String,
                         var actionText: String,
                         var setMPinText: String,
                         var setMPinAction: MPinAction,
                         var paymentOption : OlwPaymentOption,
                         var postSuccessNavigation : (()->Unit)? = null)
