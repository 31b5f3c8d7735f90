package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import ebook.digital.library.R;
import ebook.digital.library.adapter.subscriptionAdapter;
import ebook.digital.library.databinding.ActivitySubscriptionViewBinding;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.CheckoutOrderDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.SubscriptionPlanDto;
import ebook.digital.library.response.SubscriptionList;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.RazorpayCheckoutHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The subscription plans; a plan's button checks it out through the gateway the server names,
 * and the payment is verified with the server before it counts.
 */
public class ActivitySubscription extends AppCompatActivity implements PaymentResultWithDataListener {

    /**
     * Passed to launchCheckout and matched in onActivityResult, so the gateway's result can be
     * told apart from any other activity result.
     */
    private static final int PAYU_REQUEST_CODE = 5003;

    private ActivitySubscriptionViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_view);
        binding.toolbarSubject.setNavigationOnClickListener(v -> finish());
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));

        // Signed-out users get the login prompt, and the plans are never requested.
        if (!new Method(this).isLogin()) {
            binding.noLogin.getRoot().setVisibility(View.VISIBLE);
            binding.noLogin.buttonNotLogin.setOnClickListener(v -> startActivity(new Intent(this, Login.class)));
            return;
        }

        binding.progressBarHome.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this).getSubscriptionPlans().enqueue(new Callback<SingleResponse<List<SubscriptionPlanDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<SubscriptionPlanDto>>> call, Response<SingleResponse<List<SubscriptionPlanDto>>> response) {
                binding.progressBarHome.setVisibility(View.GONE);
                List<SubscriptionList> plans = new ArrayList<>();
                // A non-2xx answer, an empty body or null data all leave the list empty, which
                // shows the no-data state.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    for (SubscriptionPlanDto p : response.body().data) plans.add(toRow(p));
                }
                // The adapter is set even for an empty list, so the view never keeps rows from
                // before.
                binding.noDatafound.getRoot().setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recycleview.setAdapter(new subscriptionAdapter(ActivitySubscription.this, plans, "subscription", null));
            }

            @Override
            public void onFailure(Call<SingleResponse<List<SubscriptionPlanDto>>> call, Throwable t) {
                binding.progressBarHome.setVisibility(View.GONE);
                binding.noDatafound.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    // The legacy row model is filled by Gson under its own field names.
    private SubscriptionList toRow(SubscriptionPlanDto p) {
        // Numbers go in as strings through String.valueOf, e.g. id 7 becomes "7". A null title or
        // subtitle leaves that field null, and the badge fields are set only when a badge is
        // present.
        JsonObject o = new JsonObject();
        o.addProperty("subsId", String.valueOf(p.id));
        o.addProperty("subsTitle", p.title);
        o.addProperty("subsSubtitle", p.subtitle);
        o.addProperty("subsPrice", String.valueOf(p.price));
        o.addProperty("subscriptionDuration", String.valueOf(p.durationDays));
        // The bold offer prefix appears only when the plan is in offer and has offer text, e.g.
        // "<b>50% off</b> · " followed by the activate-plan string.
        o.addProperty("subsBtntxt", (p.isInOffer && p.offerText != null ? "<b>" + p.offerText + "</b> · " : "")
                + getString(R.string.activate_plan));
        if (p.badge != null) {
            o.addProperty("badgeText", p.badge.text);
            o.addProperty("badgeColor", p.badge.color);
        }
        return new Gson().fromJson(o, SubscriptionList.class);
    }

    /** Called by subscriptionAdapter with the plan's id. */
    public void startCheckout(String subsId) {
        // subsId came from String.valueOf(p.id) in toRow, so it parses back; any non-numeric id
        // would throw NumberFormatException here.
        ApiClientV2.getService(this).checkoutSubscription(Integer.parseInt(subsId))
                .enqueue(new Callback<SingleResponse<CheckoutOrderDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<CheckoutOrderDto>> call, Response<SingleResponse<CheckoutOrderDto>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            // The outcome comes back either through onActivityResult with this
                            // code or through the PaymentResultWithDataListener callbacks below.
                            RazorpayCheckoutHelper.launchCheckout(ActivitySubscription.this, response.body().data, null, null, PAYU_REQUEST_CODE);
                        } else {
                            Toast.makeText(ActivitySubscription.this, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<CheckoutOrderDto>> call, Throwable t) {
                        Toast.makeText(ActivitySubscription.this, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as paid; any other code, cancel included, shows the failure toast.
        if (requestCode == PAYU_REQUEST_CODE) paid(resultCode == RESULT_OK);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // Without the order id and the signature the payment cannot be verified, so the screen
        // stays open as if it had failed.
        if (paymentData == null || paymentData.getOrderId() == null || paymentData.getSignature() == null) {
            Toast.makeText(this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // The purchase counts, and the screen closes, only after the server confirms the
        // signature.
        RazorpayCheckoutHelper.verify(this, paymentData.getOrderId(), razorpayPaymentId, paymentData.getSignature(),
                new RazorpayCheckoutHelper.VerifyCallback() {
                    @Override
                    public void onVerified() {
                        paid(true);
                    }

                    @Override
                    public void onFailed() {
                        // The activity stays open so the user still sees the plans.
                        Toast.makeText(ActivitySubscription.this, "Payment verification failed. If money was deducted, contact support.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        // Cancelling in the gateway also arrives here, so a cancel and an error get the same
        // message.
        paid(false);
    }

    /**
     * Only success finishes the screen; a failure leaves the plan list open for another try.
     */
    private void paid(boolean ok) {
        Toast.makeText(this, ok ? "Purchase successful!" : "Payment cancelled or failed.", Toast.LENGTH_SHORT).show();
        if (ok) finish();
    }
}
