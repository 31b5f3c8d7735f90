// Stand-in for PayU's SDK (in.payu, not served here): the sheet shown before a tile's payment goes on: its title, text and a proceed button.
package com.payu.ui.view.customViews

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.base.models.BottomSheetType
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.model.listeners.BottomSheetValidateApiListener
import com.payu.ui.model.listeners.OfferApplyListener

class ConsentBottomSheet : BottomSheetDialogFragment() {
    private var builder: Builder? = null

    fun show() {
        val b = builder ?: return
        show(b.fragmentManager, b.tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = builder!!
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = b.title })
            b.subText?.let { addView(TextView(context).apply { text = it }) }
            addView(Button(context).apply {
                text = if (b.showPrimaryButton) b.primaryButtonText else context.getString(R.string.payu_proceed)
                b.isProceedEnabled.observe(this@ConsentBottomSheet) { isEnabled = it }
                setOnClickListener {
                    b.proceed?.invoke()
                    b.onConsentResult?.invoke(true)
                    dismiss()
                }
            })
            if (b.showSecondaryButton) addView(Button(context).apply {
                text = b.secondaryButtonText
                setOnClickListener { v ->
                    b.secondaryButtonClickListener?.onClick(v)
                    dismiss()
                }
            })
        }
    }

    override fun onDestroy() {
        builder?.onClose?.invoke()
        super.onDestroy()
    }

    class Builder(val fragmentManager: FragmentManager, val tag: String) {
        var title: String? = null
        var subText: String? = null
        var proceed: (() -> Unit)? = null
        var onClose: (() -> Unit)? = null
        var imageUrl: String? = null
        var drawable: Drawable? = null
        var paymentOption: PaymentOption? = null
        var upiId = ""
        var upiSubText: String? = null
        var isEligible = false
        var hint = ""
        var listener: Any? = null
        var number = ""
        var hasNumber = false
        var showPrimaryButton = false
        var primaryButtonText = ""
        var showSecondaryButton = false
        var secondaryButtonText = ""
        var secondaryButtonClickListener: View.OnClickListener? = null
        var onConsentResult: ((Any?) -> Unit)? = null
        val isProceedEnabled = MutableLiveData(true)
        private var cancelable = true

        fun setTitle(title: String?) = apply { this.title = title }
        fun setSubText(subText: String) = apply { this.subText = subText }
        fun setBottomSheetType(type: BottomSheetType) = this
        fun setOfferApplyListener(listener: OfferApplyListener) = this
        fun setValidateApiListener(listener: BottomSheetValidateApiListener) = this
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setProceedClickListener(listener: () -> Unit) = apply { proceed = listener }
        fun setOnCloseListener(listener: () -> Unit) {
            onClose = listener
        }

        fun build(cancelable: Boolean): ConsentBottomSheet = ConsentBottomSheet().also {
            it.builder = this
            it.isCancelable = cancelable
        }

        fun show() = build(cancelable).show()
    }
}
