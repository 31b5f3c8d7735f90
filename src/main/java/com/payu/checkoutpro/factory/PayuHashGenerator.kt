/*
 * Builds the pipe-separated strings that a server signs for each payment request or API command,
 * keyed by a hash name. generateHash returns them in a map with the hash name and, for the three
 * transaction sources, a post-salt suffix. It picks the format from the name: transaction fields
 * plus udf1 to udf5 for payment sources, raw post data for lookups, and a key|name|value| triple
 * for the other commands. getUdfValues and getAdditionalParamsValue read the loose
 * additionalParams map, and addPostSalt appends optional charge and split fields. Missing input or
 * an unknown name yields an empty map.
 */
package com.payu.checkoutpro.factory

import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentOption
import com.payu.paymentparamhelper.PayuUtils

/**
 * paymentOption is read only by the tpv branch, so it may be null for every other hash name.
 */
class PayuHashGenerator(@JvmField val paymentParams: PayUPaymentParams, @JvmField val paymentOption: PaymentOption?) {
    @JvmField
    var hashSuffix: String? = null
    /**
     * Transaction and lookup names return from inside their branch; every other name only sets
     * value, and the shared block at the end turns that value into the command hash string.
     */
    fun generateHash(hashName: String): HashMap<String, String> {
        val value: String?
        val hashMap = HashMap<String, String>()
        when (hashName) {
            "tpv_payment_source" -> {
                // Without additionalParams the caller gets an empty map, with no hashString,
                // hashName or postSalt entry.
                val additionalParams = paymentParams.additionalParams ?: return hashMap
                val udfValues = getUdfValues(additionalParams)
                // Beneficiary account details appended as JSON after the udf fields
                val beneficiaryDetails = StringBuilder()
                    .append("{")
                    .append("\"beneficiaryAccountNumber\":\"").append(paymentOption?.accountNumber).append("\"")
                    .append(",\"ifscCode\":\"").append(paymentOption?.ifscCode).append("\"")
                    .append("}")
                val transactionHashBuilder = StringBuilder()
                // Field order is fixed: key, txnid, amount, productinfo, firstname, email, udf1 to
                // udf5; the six pipes after udf5 leave five empty slots before the JSON details.
                transactionHashBuilder
                    .append(paymentParams.key)
                    .append("|")
                    .append(paymentParams.transactionId)
                    .append("|")
                    .append(paymentParams.amount)
                    .append("|")
                    .append(paymentParams.productInfo)
                    .append("|")
                    .append(paymentParams.firstName)
                    .append("|")
                    .append(paymentParams.email)
                    .append("|")
                    .append(udfValues[0])
                    .append("|")
                    .append(udfValues[1])
                    .append("|")
                    .append(udfValues[2])
                    .append("|")
                    .append(udfValues[3])
                    .append("|")
                    .append(udfValues[4])
                    .append("||||||")
                    .append(beneficiaryDetails)
                    .append("|")
                // The post salt is kept as a separate entry, not appended here, so the caller can
                // place it after the salt.
                hashMap["hashString"] = transactionHashBuilder.toString()
                hashMap["hashName"] = hashName
                addPostSalt(hashMap)
                return hashMap
            }
            "si_payment_source" -> {
                val additionalParams = paymentParams.additionalParams ?: return hashMap
                val siParams: PayUSIParams? = paymentParams.payUSIParams
                val udfValues = getUdfValues(additionalParams)
                // The safe cast means a non-String enach_amount is treated like a missing one.
                val enachAmount = additionalParams["enach_amount"] as? String
                // Example: amount "100", enach_amount "1.00" and no pre-auth gives "1.00"; the
                // same input marked as pre-auth, or with an empty enach_amount, keeps "100".
                val amount = if (enachAmount.isNullOrEmpty() || siParams?.isPreAuthTxn == true) paymentParams.amount else enachAmount
                val transactionHashBuilder = StringBuilder()
                transactionHashBuilder
                    .append(paymentParams.key)
                    .append("|")
                    .append(paymentParams.transactionId)
                    .append("|")
                    .append(amount)
                    .append("|")
                    .append(paymentParams.productInfo)
                    .append("|")
                    .append(paymentParams.firstName)
                    .append("|")
                    .append(paymentParams.email)
                    .append("|")
                    .append(udfValues[0])
                    .append("|")
                    .append(udfValues[1])
                    .append("|")
                    .append(udfValues[2])
                    .append("|")
                    .append(udfValues[3])
                    .append("|")
                    .append(udfValues[4])
                    .append("||||||")
                // Start and end dates are always included; billing fields are added only for
                // non-pre-auth mandates.
                val siDetails = StringBuilder()
                siDetails.append("{")
                siDetails.append(PayuUtils.appendKeyValueToStingBuilder("paymentStartDate", siParams?.paymentStartDate))
                siDetails.append(PayuUtils.appendKeyValueToStingBuilder("paymentEndDate", siParams?.paymentEndDate))
                val siSuffix: String
                if (siParams?.isPreAuthTxn != true) {
                    siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingAmount", siParams?.billingAmount))
                    siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingCurrency", siParams?.billingCurrency))
                    siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingCycle", siParams?.billingCycle))
                    siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingInterval", siParams?.billingInterval))
                    if (!siParams?.remarks.isNullOrEmpty()) {
                        siDetails.append(PayuUtils.appendKeyValueToStingBuilder("remarks", siParams?.remarks))
                    }
                    // Only a Boolean true under isUPISI matches; a String "true" does not, so the
                    // UPI limit, rule and date fields are skipped.
                    if (paymentParams.additionalParams?.get("isUPISI") == true) {
                        if (!siParams?.billingLimit?.name.isNullOrEmpty()) {
                            siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingLimit", siParams?.billingLimit))
                        }
                        if (!siParams?.billingRule?.name.isNullOrEmpty()) {
                            siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingRule", siParams?.billingRule))
                        }
                        if (!siParams?.billingDate.isNullOrEmpty()) {
                            siDetails.append(PayuUtils.appendKeyValueToStingBuilder("billingDate", siParams?.billingDate))
                        }
                    }
                    // Drop the trailing separator left by the last key/value pair
                    siDetails.deleteCharAt(siDetails.length - 1)
                    siDetails.append("}")
                    // A free-trial mandate adds an extra "1|" field, e.g. "{...}|1|" instead of
                    // "{...}|".
                    siSuffix = "$siDetails|" + if (siParams != null && siParams.isFreeTrial && !siParams.isPreAuthTxn) "1|" else ""
                } else {
                    siDetails.deleteCharAt(siDetails.length - 1)
                    // Pre-auth mandates carry only the two dates, still closed with "}" and a
                    // trailing pipe.
                    siSuffix = siDetails.append("}").toString() + "|"
                }
                transactionHashBuilder.append(siSuffix)
                hashMap["hashString"] = transactionHashBuilder.toString()
                hashMap["hashName"] = hashName
                addPostSalt(hashMap)
                return hashMap
            }
            "payment_source" -> {
                val additionalParams = paymentParams.additionalParams ?: return hashMap
                val udfValues = getUdfValues(additionalParams)
                // Same layout as the other payment sources but with no details JSON, so the string
                // ends in the six pipes after udf5.
                hashMap["hashString"] = "${paymentParams.key}|${paymentParams.transactionId}|${paymentParams.amount}|" +
                        "${paymentParams.productInfo}|${paymentParams.firstName}|${paymentParams.email}|" +
                        "${udfValues[0]}|${udfValues[1]}|${udfValues[2]}|${udfValues[3]}|${udfValues[4]}||||||"
                hashMap["hashName"] = hashName
                addPostSalt(hashMap)
                return hashMap
            }
            "lookup_api_hash" -> {
                // The post data is signed as given, with no key or name prefix and no post salt.
                val postData = getAdditionalParamsValue("lookup_post_data") ?: return hashMap
                hashMap["hashString"] = postData
                hashMap["hashName"] = hashName
                return hashMap
            }
            "check_offer_details" -> value = getAdditionalParamsValue("offerKeys")
            "delete_payment_instrument" -> {
                // An empty or null user credential is replaced by the literal "default", so the
                // command hash is never built with an empty value.
                value = if (paymentParams.userCredential.isNullOrEmpty()) "default" else paymentParams.userCredential
            }
            "check_balance" -> value = getAdditionalParamsValue("check_balance_var1")
            "check_isDomestic" -> value = getAdditionalParamsValue("card_bin")
            "get_checkout_details" -> {
                val map = paymentParams.additionalParams
                // When both are set, check_eligibility_var1 wins over get_checkout_details_var1;
                // if neither is non-empty, value stays null and the map is returned empty.
                value = if (!map.isNullOrEmpty()) {
                    val eligibilityVar1 = map.get("check_eligibility_var1") as? String
                    val checkoutDetailsVar1 = map.get("get_checkout_details_var1") as? String
                    if (!eligibilityVar1.isNullOrEmpty()) eligibilityVar1 else if (!checkoutDetailsVar1.isNullOrEmpty()) checkoutDetailsVar1 else null
                } else null
            }
            "validateVPA" -> value = getAdditionalParamsValue("validateVPA")
            "getEmiAmountAccordingToInterest" -> value = paymentParams.amount
            "vas_for_mobile_sdk" -> value = "default"
            "payment_related_details_for_mobile_sdk" -> value = if (paymentParams.userCredential.isNullOrEmpty()) "default" else paymentParams.userCredential
            "eligibleBinsForEMI" -> value = "default"
            "get_eligible_payment_options" -> value = getAdditionalParamsValue("get_eligible_payment_options")
            "get_sdk_configuration" -> value = "GET"
            "verify_payment" -> {
                value = paymentParams.transactionId
            }
            "getBinInfo" -> {
                value = getAdditionalParamsValue("var1")
            }
            else -> {
                value = null
            }
        }

        // A null value, from an unknown name or a missing param, leaves the map empty. Example:
        // key "k1", name "verify_payment", txnid "t9" gives "k1|verify_payment|t9|".
        if (value != null) {
            var hashData = paymentParams.key + "|" + hashName + "|" + value + "|"
            hashMap.put("hashString", hashData)
            hashMap.put("hashName", hashName)
        }

        return hashMap
    }

    /**
     * Fields go in a fixed order, additional charges, split details, then percentage charges, each
     * prefixed by "|" and skipped when null or blank. Example: charges "10" with blank split and
     * percentage gives "|10".
     */
    fun addPostSalt(hashMap: HashMap<String, String>) {
        var postSalt = ""

        paymentParams.additionalCharges?.takeIf { it.isNotBlank() }?.let {
            postSalt += "|" + it
        }

        paymentParams.splitPaymentDetails?.takeIf { it.isNotBlank() }?.let {
            postSalt += "|" + it
        }

        paymentParams.percentageAdditionalCharges?.takeIf { it.isNotBlank() }?.let {
            postSalt += "|" + it
        }

        // The entry is always written, even as an empty string, so callers of the transaction
        // branches can read postSalt without a null check.
        hashMap["postSalt"] = postSalt
    }


    /**
     * A null or empty additionalParams map makes every command that reads it return an empty hash
     * map.
     */
    private fun getAdditionalParamsValue(key: String): String? {
        val map = paymentParams.additionalParams
        return if (map.isNullOrEmpty()) {
            null
        } else {
            // Unchecked cast: a missing key returns null, but a non-String value here throws
            // instead of returning null, unlike the "as?" reads elsewhere.
            map.get(key) as String?
        }
    }

    /**
     * Always returns exactly five entries, udf1 to udf5 in order, so the indexed reads in
     * generateHash stay in range; missing or non-String values become null.
     */
    fun getUdfValues(
        additionalParams: Map<String, Any?>,
    ): List<String?> {
        val udf1 = additionalParams["udf1"] as? String
        val udf2 = additionalParams["udf2"] as? String
        val udf3 = additionalParams["udf3"] as? String
        val udf4 = additionalParams["udf4"] as? String
        val udf5 = additionalParams["udf5"] as? String
        return listOf(udf1, udf2, udf3, udf4, udf5)
    }

}
