/*
 * Handles taps on the payment-option tiles of the checkout screen, and passes the tapped tile's
 * PaymentMode and position to the handler. With an attached activity and a network connection, it
 * logs a "Tiles View Clicked" event to two analytics calls and then branches on the payment type.
 * Wallet, net banking, UPI and BNPL configure and show a ConsentBottomSheet built from the first
 * optionDetail entry. Cards push an AddCardFragment, and any other type, null included, is handed
 * to the view model. Each proceed callback hides the keyboard, pushes a payment model and toolbar
 * into the API layer's payment state, and logs "Tiles Proceed Clicked".
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.payu.base.models.BnplOption
import com.payu.base.models.BottomSheetType
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.BottomSheetValidateApiListener
import com.payu.ui.model.listeners.OfferApplyListener
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.customViews.ConsentBottomSheet

/**
 * Implementing Function3 lets an instance be passed wherever a (View, PaymentMode, Int) -> Unit
 * lambda is expected. The fragment must also implement OfferApplyListener and
 * BottomSheetValidateApiListener, because the casts below throw otherwise.
 */
class TilesClickHandler(val fragment: CheckoutPaymentOptionsFragment) : Function3<View, PaymentMode, Int, Unit> {
    override fun invoke(view: View, paymentMode: PaymentMode, index: Int) {
        // A detached fragment has no activity, so the tap is silently ignored; the return@let
        // statements further down leave this block.
        fragment.activity?.let {
            if (ViewUtils.isInternetAvailable(it)) {
                // This one builder is shared by every bottom-sheet branch: the mode name becomes
                // the title and the sheet is an L1 sheet. Branches that don't show a sheet simply
                // discard it.
                val consentBottomSheetBuilder =
                    ConsentBottomSheet.Builder(fragment.childFragmentManager, fragment.logTag).setTitle(paymentMode.name)
                        .setBottomSheetType(BottomSheetType.L1_BOTTOM_SHEET).setOfferApplyListener(fragment as OfferApplyListener)
                val type = paymentMode.type
                if (type != null) {
                    // When no CTA name maps to the type, getCTANameValueForPaymentType returns
                    // null and no event is logged.
                    AnalyticsUtils.getCTANameValueForPaymentType(type)?.let { ctaTiles ->
                        AnalyticsUtils.logTilesData(
                            fragment.requireContext(),
                            ctaTiles,
                            "Tiles View Clicked",
                            fragment.gvDataShown,
                            index
                        )
                        // Both calls get the same values, but the index and gvDataShown arguments
                        // come in opposite order for the two methods.
                        AnalyticsUtils.logTilesDataForKibana(
                            fragment.requireContext(),
                            ctaTiles,
                            "Tiles View Clicked",
                            index,
                            fragment.gvDataShown
                        )
                    }
                } else {
                    //unlock saved view
                    AnalyticsUtils.logTilesData(
                        fragment.requireContext(),
                        "Unlock Saved Options",
                        "Tiles View Clicked",
                        fragment.gvDataShown,
                        index
                    )
                    // A null type is logged under the fixed "Unlock Saved Options" name, since
                    // there is no type to map to a CTA name.
                    AnalyticsUtils.logTilesDataForKibana(
                        fragment.requireContext(),
                        "Unlock Saved Options",
                        "Tiles View Clicked",
                        index,
                        fragment.gvDataShown
                    )
                }
                // A null type matches no listed constant, so it ends up in the else branch.
                when (type) {
                    PaymentType.WALLET, PaymentType.NB -> {
                        // Only the first option detail is used; a null list yields a null option,
                        // while an empty list makes get(0) throw.
                        val option = paymentMode.optionDetail?.get(0)
                        // The L1 subtext is a precondition for wallet and net banking modes,
                        // because the !! throws if it is null.
                        consentBottomSheetBuilder.setSubText(paymentMode.l1OptionSubText!!).imageUrl = option?.imageURL
                        consentBottomSheetBuilder.setProceedClickListener {
                            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
                            option?.let {
                                val paymentModel =
                                    Utils.getPaymentModel(option, null)
                                // When no payment model can be built, the payment state stays as
                                // it was, but the proceed event is still logged below.
                                if (paymentModel != null) {
                                    SdkUiInitializer.getApiLayer()?.updatePaymentState(
                                        paymentModel, ViewUtils.getToolbar(fragment.requireContext(), option.additionalCharge)
                                    )
                                }
                            }
                            // The type is read again when proceed is tapped, so it shadows the
                            // outer value.
                            val type = paymentMode.type
                            if (type != null) {
                                AnalyticsUtils.getCTANameValueForPaymentType(type)?.let { ctaTiles ->
                                    AnalyticsUtils.logTilesData(
                                        fragment.requireContext(),
                                        ctaTiles,
                                        "Tiles Proceed Clicked",
                                        fragment.gvDataShown,
                                        index
                                    )
                                    AnalyticsUtils.logTilesDataForKibana(
                                        fragment.requireContext(),
                                        ctaTiles,
                                        "Tiles Proceed Clicked",
                                        index,
                                        fragment.gvDataShown
                                    )
                                }
                            }
                        }
                        consentBottomSheetBuilder.paymentOption = option
                        // The sheet can be dismissed, and its validation calls go back to the
                        // fragment.
                        consentBottomSheetBuilder.setValidateApiListener(fragment as BottomSheetValidateApiListener).setCancelable(true).show()
                    }

                    PaymentType.UPI -> {
                        // For UPI the first option detail must be a UPIOption, because the cast on
                        // the listener line throws for any other value, null included.
                        val upiOption = paymentMode.optionDetail?.get(0)
                        val defaultDrawable = fragment.context?.resources?.run {
                            ResourcesCompat.getDrawable(this, R.drawable.powered_by_upi, null)
                        }
                        // The sheet opens with an empty VPA field, no subtext and proceed
                        // disabled; eligibility starts as true.
                        consentBottomSheetBuilder.upiId = ""
                        consentBottomSheetBuilder.upiSubText = null
                        consentBottomSheetBuilder.isProceedEnabled.value = false
                        consentBottomSheetBuilder.isEligible = true
                        consentBottomSheetBuilder.hint = fragment.context?.getString(R.string.payu_enter_vpa_id)!!
                        // UpiVpaListener receives the fragment and the option, so it is the only
                        // code shown here that can act on what the user types.
                        consentBottomSheetBuilder.listener = UpiVpaListener(fragment, upiOption as UPIOption)
                        // setProceedClickListener returns the builder, so the powered-by-UPI
                        // drawable is set on it in the same chain; the !! requires the fragment to
                        // have a context.
                        consentBottomSheetBuilder.setProceedClickListener {
                            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
                            // Unlike the wallet branch, this passes the payment model straight
                            // through with no null check.
                            SdkUiInitializer.getApiLayer()?.updatePaymentState(
                                Utils.getPaymentModel(upiOption, null),
                                ViewUtils.getToolbar(fragment.requireContext(), upiOption.additionalCharge)
                            )
                            AnalyticsUtils.getCTANameValueForPaymentType(PaymentType.UPI)?.let { ctaTiles ->
                                AnalyticsUtils.logTilesData(
                                    fragment.requireContext(),
                                    ctaTiles,
                                    "Tiles Proceed Clicked",
                                    fragment.gvDataShown,
                                    index
                                )
                                AnalyticsUtils.logTilesDataForKibana(
                                    fragment.requireContext(),
                                    ctaTiles,
                                    "Tiles Proceed Clicked",
                                    index,
                                    fragment.gvDataShown
                                )
                            }
                        }.drawable = defaultDrawable!!
                        consentBottomSheetBuilder.paymentOption = upiOption

                        consentBottomSheetBuilder.setValidateApiListener(fragment as BottomSheetValidateApiListener).setCancelable(true).show()

                    }

                    PaymentType.BNPL -> {
                        // The first option detail must be a BnplOption, or this cast throws.
                        val bnplOption = paymentMode.optionDetail?.get(0) as BnplOption
                        // The phone number from the view model is preferred, with savedCardNumber
                        // as the fallback.
                        val number = fragment.viewModel?.getPhoneNumber() ?: fragment.viewModel?.savedCardNumber
                        // If there is no number, or the option has no image URL, none of the
                        // number, listener or proceed setup runs, yet the sheet is still shown
                        // further down.
                        if (number != null) {
                            val bnplIconUrl = bnplOption.imageURL
                            bnplIconUrl?.let {
                                consentBottomSheetBuilder.number = number
                                consentBottomSheetBuilder.hasNumber = true
                                // Eligibility drives both the proceed button and the eligible
                                // flag, and a null isEligible counts as not eligible.
                                consentBottomSheetBuilder.isProceedEnabled.value = bnplOption.isEligible == true
                                consentBottomSheetBuilder.isEligible = bnplOption.isEligible == true
                                consentBottomSheetBuilder.imageUrl = bnplIconUrl
                                consentBottomSheetBuilder.listener = BnplNumberListener(fragment, bnplOption)
                                consentBottomSheetBuilder.setProceedClickListener {
                                    ViewUtils.hideSoftKeyboard(fragment.requireActivity())
                                    val option = paymentMode.optionDetail?.get(0)
                                    // This clears category on the shared option object itself
                                    // before the payment model is built, so later reads of that
                                    // optionDetail entry see null.
                                    option?.category = null
                                    if (option != null) {
                                        val paymentModel =
                                            Utils.getPaymentModel(option, null)
                                        if (paymentModel != null) {
                                            SdkUiInitializer.getApiLayer()?.updatePaymentState(
                                                paymentModel, ViewUtils.getToolbar(fragment.requireContext(), option.additionalCharge)
                                            )
                                        }
                                    }
                                    AnalyticsUtils.getCTANameValueForPaymentType(PaymentType.BNPL)?.let { ctaTiles ->
                                        AnalyticsUtils.logTilesData(
                                            fragment.requireContext(),
                                            ctaTiles,
                                            "Tiles Proceed Clicked",
                                            fragment.gvDataShown,
                                            index
                                        )
                                        AnalyticsUtils.logTilesDataForKibana(
                                            fragment.requireContext(),
                                            ctaTiles,
                                            "Tiles Proceed Clicked",
                                            index,
                                            fragment.gvDataShown
                                        )
                                    }
                                }
                            }
                        }

                        consentBottomSheetBuilder.paymentOption = bnplOption
                        // The offer listener is set again here, even though the builder already
                        // received it when it was created.
                        consentBottomSheetBuilder.setValidateApiListener(fragment as BottomSheetValidateApiListener).setOfferApplyListener(fragment as OfferApplyListener).setCancelable(true).show()
                    }
                    PaymentType.CARD -> {
                        val addCardFragment = AddCardFragment()
                        val bundle = Bundle()
                        // The add-card screen gets "Cards" as its initiated_from argument.
                        bundle.putSerializable("initiated_from", "Cards")
                        addCardFragment.arguments = bundle
                        // With no view model nothing is loaded, and the return leaves the activity
                        // block.
                        fragment.viewModel?.loadFragment(addCardFragment, null, null) ?: return@let
                    }

                    else -> {
                        (fragment.viewModel)?.run {
                            // handleTileClick runs before showNextScreen; both are skipped when
                            // there is no view model.
                            this.handleTileClick(fragment.requireActivity())
                        }
                        (fragment.viewModel)?.showNextScreen() ?: return@let
                    }
                }
            } else {
                // When offline, no analytics are logged and no sheet opens; only the network error
                // is shown.
                ViewUtils.showNetworkError(it)
            }
        }
    }
}
