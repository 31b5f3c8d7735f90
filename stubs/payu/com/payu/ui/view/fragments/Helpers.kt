// Stand-in for PayU's SDK (in.payu, not served here): listeners and screens the checkout fragments name (saved-card management and sheets are not served).
package com.payu.ui.view.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.BnplOption
import com.payu.base.models.ImageDetails
import com.payu.base.models.UPIOption

interface CardInputListener {
    fun onInputChanged(input: String, id: Int)
}

class PaymentOptionImageListener(val fragment: AddCardFragment) : OnFetchImageListener {
    override fun onImageGenerated(imageDetails: ImageDetails) {}
}

class EmiTenureSelectionListener(val fragment: AddCardFragment)

class NameOnCardAnimationListener(val fragment: AddCardFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        fragment.nameOnCardLayout?.visibility = View.GONE
    }
}

class UpiVpaListener(val fragment: CheckoutPaymentOptionsFragment, val upiOption: UPIOption)

class BnplNumberListener(val fragment: CheckoutPaymentOptionsFragment, val bnplOption: BnplOption)

class PhoneTextWatcher(val fragment: WalletFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

class ManageCardsFragment : Fragment()

class SavedCardsFragment : Fragment()
