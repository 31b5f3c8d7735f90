/*
 * Narrows payment data by category: one check tells whether a UPI entry's category names one of
 * three payment states, and the other removes, in place, the product details whose category
 * matches none of a given list.
 */
package com.payu.checkoutpro.handlers

import com.payu.base.models.PaymentState
import com.payu.india.Model.PaymentProductDetails
import com.payu.india.Model.Upi

internal object PaymentCategoryFilter {

    fun isIntentEligible(upi: Upi): Boolean {
        // Exact, case-sensitive match against the enum constant names, so a null or differently
        // cased category gives false.
        return listOf(
            PaymentState.Default.name,
            PaymentState.INTENT.name,
            PaymentState.VPAEligibility.name
        ).contains(upi.category)
    }

    fun filterByCategory(informationList: ArrayList<*>, array: Array<String?>) {
        if (informationList.size > 0) {
            val iterator: MutableIterator<*> = informationList.iterator()
            while (iterator.hasNext()) {
                // Every element must be a PaymentProductDetails, or this cast throws.
                val paymentProductDetails = iterator.next() as PaymentProductDetails
                var categoryMatches = false
                for (s in array) {
                    // Case-insensitive, and a null entry in the array matches only a null
                    // category.
                    if (s.equals(paymentProductDetails.category, ignoreCase = true)) {
                        categoryMatches = true
                        break
                    }
                }
                if (!categoryMatches) {
                    // Removing through the iterator keeps the loop valid while the list shrinks.
                    iterator.remove()
                }
            }
        }
    }
}
