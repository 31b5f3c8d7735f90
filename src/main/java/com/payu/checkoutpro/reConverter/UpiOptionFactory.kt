package com.payu.checkoutpro.reConverter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.india.Model.QuickPay.QuickPaySavedOption
import java.util.ArrayList

object UpiOptionFactory {

    fun buildUpiOptions(context: Context, option: QuickPaySavedOption): ArrayList<PaymentOption> {
        val upiOptions = ArrayList<PaymentOption>()
        val sdkUpi = UPIOption()

        val stored = CheckoutProState.paymentOptionMap[PaymentType.UPI]?.get(option.ibiboCode)
        if (stored !is UPIOption) return upiOptions

        // The app name is the text before the first hyphen and is used only when the title
        // contains a hyphen; for example, "GooglePay-UPI" gives "GooglePay", which is stored as
        // "GPay", while a title with no hyphen leaves bankName unset.
        val displayName = option.pgTitle?.split("-")
        if (!displayName.isNullOrEmpty() && displayName.size > 1)
            sdkUpi.bankName = if (displayName[0] == "GooglePay") "GPay" else displayName[0]

        sdkUpi.otherParams = PaymentParamsHelper.buildOtherParams("upi", option.ibiboCode)
        // The cast succeeds only when buildOtherParams returns a HashMap; otherwise the two extra
        // keys are not added and no error is raised.
        val otherParams = sdkUpi.otherParams as? HashMap<String, Any?>
        otherParams?.put("isL1Option", true)
        otherParams?.put("upiAppName", toUpiAppName(sdkUpi.bankName))
        sdkUpi.bankDown = !option.isPgUP
        sdkUpi.vpa = option.pgDetails
        sdkUpi.bankCode = toUpiAppName(sdkUpi.bankName)
        sdkUpi.phoneNumber = option.phoneNumber

        if (option.ibiboCode == "INTENT") {

            sdkUpi.paymentType = PaymentType.UPI_INTENT
            ChargesHelper.applyTypeCharges(sdkUpi, PaymentType.UPI_INTENT)

            // Installed apps that can handle a UPI payment intent
            val localApps: ArrayList<UPIOption>? =
                context.applicationContext?.let { appContext ->
                    val apps = ArrayList<UPIOption>()
                    val intent = Intent()
                    intent.data = Uri.parse("upi://pay?")
                    for (info in appContext.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        // If a package cannot be found when looked up by name,
                        // NameNotFoundException is thrown and that package is skipped, so the loop
                        // goes on with the remaining apps.
                        try {
                            val packageInfo = appContext.packageManager.getPackageInfo(info.activityInfo.packageName, 0)
                            appContext.packageManager.getApplicationIcon(packageInfo.applicationInfo!!)
                            val appLabel = appContext.packageManager.getApplicationLabel(packageInfo.applicationInfo!!) as String
                            val app = UPIOption()
                            app.bankName = appLabel
                            app.packageName = packageInfo.packageName
                            apps.add(app)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    apps
                }

            // The app label is matched against the bank name ignoring case, so "GPay" matches an
            // app labelled "gpay"; no match, or a null application context, returns the empty
            // list.
            val installedApp = localApps?.find {
                it.bankName.uppercase() == sdkUpi.bankName.uppercase()
            } ?: return upiOptions

            val packageName = installedApp.packageName ?: return upiOptions
            sdkUpi.packageName = packageName
            if (sdkUpi.bankName == "GPay") {
                sdkUpi.bankName = when (sdkUpi.bankName) {
                    "GooglePay" -> "google_pay"
                    "GPay" -> "GooglePay"
                    else -> sdkUpi.bankName
                }
            }
            upiOptions.add(sdkUpi)
        } else {
            // UPI
            sdkUpi.paymentType = PaymentType.UPI
            ChargesHelper.applyTypeCharges(sdkUpi, PaymentType.UPI)
            upiOptions.add(sdkUpi)
        }
        return upiOptions
    }

    /**
     * Maps "GooglePay" to "google_pay" and "GPay" to "GooglePay", and passes any other name,
     * including null, through unchanged; so a title starting with "GooglePay" gives bankName
     * "GPay" and bankCode "GooglePay".
     */
    fun toUpiAppName(name: String?): String? = when (name) {
        "GooglePay" -> "google_pay"
        "GPay" -> "GooglePay"
        else -> name
    }
}
