// Stand-in for PayU's SDK (in.payu, not served here): the checkout screen: it shows the payment options, the screens they lead to,
// a pay button for an option chosen from a list (a bank) and the result sheet.
package com.payu.ui.view.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.payu.checkoutpro.CheckoutProApiLayer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.view.fragments.CheckoutPaymentOptionsFragment
import com.payu.ui.view.fragments.NetBankingFragment
import com.payu.ui.view.fragments.statussheet.StatusBottomSheetFragment
import com.payu.ui.viewmodel.CheckoutViewModel

class CheckoutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        val pay = Button(this).apply { setText(R.string.payu_pay); visibility = View.GONE }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(pay, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        })
        val viewModel = ViewModelProvider(this)[CheckoutViewModel::class.java]
        viewModel.selectedPaymentOptionLiveData.observe(this) {
            val inList = supportFragmentManager.findFragmentById(container.id) is NetBankingFragment
            pay.visibility = if (it != null && inList) View.VISIBLE else View.GONE
        }
        pay.setOnClickListener { viewModel.selectedPaymentOption?.let { viewModel.makePayment(it) } }
        supportFragmentManager.addOnBackStackChangedListener { viewModel.selectPaymentOption(null) }
        supportFragmentManager.beginTransaction().replace(container.id, CheckoutPaymentOptionsFragment()).commit()
        viewModel.nextScreen.observe(this) { event ->
            event.getContentIfNotHandled()?.let { (fragment, tag) ->
                supportFragmentManager.beginTransaction().replace(container.id, fragment, tag).addToBackStack(tag).commit()
            }
        }
        viewModel.statusSheet.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                StatusBottomSheetFragment().apply { statusData = it }.show(supportFragmentManager, "status")
            }
        }
        viewModel.finished.observe(this) { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving the first screen cancels the checkout before any payment started.
        if (supportFragmentManager.backStackEntryCount == 0) (SdkUiInitializer.apiLayer as? CheckoutProApiLayer)?.listener?.onPaymentCancel(false)
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
