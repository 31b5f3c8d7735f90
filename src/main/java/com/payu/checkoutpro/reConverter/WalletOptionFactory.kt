/*
 * Turns one saved quick-pay wallet entry into a list with zero or one WalletOption, after checking
 * that CheckoutProState.paymentOptionMap holds a WalletOption under the entry's ibiboCode. The
 * title, parameters, down status, details and phone number are copied over, and type charges are
 * applied, before the install check runs. It then reads the installed version of the package named
 * in PHONE_PE_PACKAGE_NAME. The entry with code "PPSDKLES" is kept only when that version is above
 * PHONE_PE_PACKAGE_DEEP_LINK_VERSION, and every other wallet is kept regardless of the version.
 */
package com.payu.checkoutpro.reConverter

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.WalletOption
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.india.Model.QuickPay.QuickPaySavedOption
import java.util.ArrayList

object WalletOptionFactory {

    fun buildWalletOptions(context: Context?, option: QuickPaySavedOption): ArrayList<PaymentOption> {
        val wallets = ArrayList<PaymentOption>()
        val sdkWallet = WalletOption()

        val stored = CheckoutProState.paymentOptionMap[PaymentType.WALLET]?.get(option.ibiboCode)
        if (stored !is WalletOption) return wallets

        sdkWallet.bankName = option.pgTitle
        sdkWallet.otherParams =
            PaymentParamsHelper.buildOtherParams("cashcard", option.ibiboCode)
        sdkWallet.bankDown = !option.isPgUP
        sdkWallet.paymentType = PaymentType.WALLET
        sdkWallet.subText = option.pgDetails
        sdkWallet.phoneNumber = option.phoneNumber
        ChargesHelper.applyTypeCharges(sdkWallet, PaymentType.WALLET)

        val PHONE_PE_PACKAGE_NAME = "com.phonepe.app"
        val PHONE_PE_PACKAGE_DEEP_LINK_VERSION = 94033L
        var appVersion: String? = null
        // A null context and a missing package both leave packageInfo null, but only the missing
        // package is logged.
        val packageInfo = try {
            context?.packageManager?.getPackageInfo(PHONE_PE_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(
                PHONE_PE_PACKAGE_NAME,
                String.format(
                    "failed to get package info for package name = {%s}, exception message = {%s}",
                    PHONE_PE_PACKAGE_NAME, e.message
                )
            )
            null
        }
        // For example, an installed version equal to the threshold is not above it, so appVersion
        // stays null; a version one higher is turned into the appVersion string.
        val packageVersion = packageInfo?.versionCode?.toLong() ?: 0L
        val isPhonePeInstalled = packageInfo != null
        val isPhonePeDeepllinkable = (packageVersion > PHONE_PE_PACKAGE_DEEP_LINK_VERSION)
        if (isPhonePeInstalled && isPhonePeDeepllinkable) {
            appVersion = packageVersion.toString()
        }
        // This wallet is only offered when a recent enough PhonePe app is installed
        if (option.ibiboCode.equals("PPSDKLES", true)) {
            if (!appVersion.isNullOrEmpty()) {
                sdkWallet.pgAppVersion = appVersion
                wallets.add(sdkWallet)
            }
        } else {
            wallets.add(sdkWallet)
        }

        return wallets
    }
}
