/*
 * Shows the instructions and stats for one quiz paper passed in the intent, then either starts an
 * attempt or, if the paper is locked, offers to buy it. Starting goes button → startTest → server
 * startQuizPaper → attempt id and paper values saved → QuizPlayActivity. Buying goes showBuyDialog
 * → buyPaper → server checkout order → RazorpayCheckoutHelper.launchCheckout. The result comes
 * back through onPaymentSuccess (verify, then unlock and start), onActivityResult with the request
 * code, or onPaymentError. The paper's isLocked flag is shared state, set by a 402 reply and
 * cleared by a successful payment.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.CheckoutOrderDto;
import ebook.digital.library.net.model.QuizAttemptDto;
import ebook.digital.library.net.model.QuizPaperDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.GlobalVariables;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.RazorpayCheckoutHelper;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestInstructionsActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    /**
     * Request code passed to launchCheckout, so onActivityResult can pick out the payment result
     * from other results.
     */
    private static final int PAYU_REQUEST_CODE = 5003;

    /**
     * Paper read once from the intent; its isLocked flag is changed here after a purchase or a 402
     * reply.
     */
    private QuizPaperDto paper;
    /**
     * Order id from the last checkout, kept as a fallback when the payment callback carries no
     * PaymentData.
     */
    private String pendingOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_instructions);

        // The screen cannot work without a paper, so a missing extra closes it before any view
        // reads paper fields.
        paper = (QuizPaperDto) getIntent().getSerializableExtra("paper");
        if (paper == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.textView_paperTitle)).setText(paper.title);

        // Rounded product of question count and marks per correct answer, e.g. 30 questions at
        // 1.33 each gives 39.9, which shows as 40.
        int maxMarks = (int) Math.round(paper.questionsCount * paper.marksCorrect);
        // Rules are numbered by hand and split by blank lines; marks go through formatMarks so
        // they show two decimals.
        String rules = "1. " + getString(R.string.rule_question_count, paper.questionsCount, paper.durationMinutes)
                + "\n\n2. " + getString(R.string.rule_marking, formatMarks(paper.marksCorrect), formatMarks(paper.marksWrong))
                + "\n\n3. " + getString(R.string.rule_timer)
                + "\n\n4. " + getString(R.string.rule_submit);
        ((TextView) findViewById(R.id.textView_rules)).setText(rules);

        ((TextView) findViewById(R.id.textView_statQuestions)).setText(String.valueOf(paper.questionsCount));
        ((TextView) findViewById(R.id.textView_statDuration)).setText(paper.durationMinutes + "m");
        ((TextView) findViewById(R.id.textView_statMaxMarks)).setText(String.valueOf(maxMarks));

        // Hindi / Bilingual options are not available yet.
        View langHindi = findViewById(R.id.lang_hindi);
        View langBilingual = findViewById(R.id.lang_bilingual);
        // Both language choices share one listener that only shows a toast and changes no state.
        View.OnClickListener notAvailable = v -> Toast.makeText(this, R.string.language_not_available, Toast.LENGTH_SHORT).show();
        langHindi.setOnClickListener(notAvailable);
        langBilingual.setOnClickListener(notAvailable);

        // The locally held locked flag decides the path, but startTest can still receive a 402 and
        // show the dialog.
        findViewById(R.id.button_startTest).setOnClickListener(v -> {
            if (paper.isLocked) {
                showBuyDialog();
            } else {
                startTest();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass.
        if (requestCode != PAYU_REQUEST_CODE) return;

        if (resultCode == RESULT_OK) {
            // Clearing the flag before startTest means a later button tap skips the buy dialog.
            paper.isLocked = false;
            Toast.makeText(this, "Purchase successful!", Toast.LENGTH_SHORT).show();
            startTest();
        } else {
            Toast.makeText(this, "Payment cancelled or failed.", Toast.LENGTH_SHORT).show();
        }
    }

    // ── Premium purchase ─────────────────────────────────────────────────────

    private void showBuyDialog() {
        // Three choices: buy this paper, open the subscription screen, or dismiss. The price is
        // shown as stored, with no formatting.
        new MaterialAlertDialogBuilder(this)
                .setTitle("🔒 Unlock Premium Content")
                .setMessage("Buy \"" + paper.title + "\" individually for ₹" + paper.price + ", or choose a plan that includes it.")
                .setPositiveButton("Buy for ₹" + paper.price, (d, w) -> buyPaper())
                .setNeutralButton("View Plans", (d, w) -> startActivity(new Intent(this, ActivitySubscription.class)))
                .setNegativeButton("Maybe Later", (d, w) -> d.dismiss())
                .show();
    }

    /**
     * Asks the server for a checkout order for this paper. A missing body or data, an error code,
     * or a network failure all show the same message.
     */
    private void buyPaper() {
        ApiClientV2.getService(this).checkoutQuizPaper(paper.id)
                .enqueue(new Callback<SingleResponse<CheckoutOrderDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<CheckoutOrderDto>> call,
                                           Response<SingleResponse<CheckoutOrderDto>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            CheckoutOrderDto order = response.body().data;
                            pendingOrderId = order.orderId;
                            // The order id is saved before checkout opens so onPaymentSuccess can
                            // use it if PaymentData is null.
                            RazorpayCheckoutHelper.launchCheckout(TestInstructionsActivity.this, order, null, null, PAYU_REQUEST_CODE);
                        } else {
                            Toast.makeText(TestInstructionsActivity.this, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<CheckoutOrderDto>> call, Throwable t) {
                        Toast.makeText(TestInstructionsActivity.this, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** Razorpay checkout result; the payment is verified through RazorpayCheckoutHelper before unlocking. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // Both order id and signature are needed for verification; if either is missing, a failure
        // toast is shown and nothing is unlocked.
        String orderId = paymentData != null ? paymentData.getOrderId() : pendingOrderId;
        String signature = paymentData != null ? paymentData.getSignature() : null;
        if (orderId == null || signature == null) {
            Toast.makeText(this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            return;
        }

        // Unlocking and starting happen only in onVerified, so a checkout success alone never
        // opens the quiz.
        RazorpayCheckoutHelper.verify(this, orderId, razorpayPaymentId, signature,
                new RazorpayCheckoutHelper.VerifyCallback() {
                    @Override
                    public void onVerified() {
                        paper.isLocked = false;
                        Toast.makeText(TestInstructionsActivity.this, "Purchase successful!", Toast.LENGTH_SHORT).show();
                        startTest();
                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(TestInstructionsActivity.this, "Payment verification failed. If money was deducted, contact support.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** Razorpay checkout cancelled or failed. */
    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        Toast.makeText(this, "Payment cancelled or failed.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Formats with two decimals in the device locale, e.g. 0.25 becomes "0.25", or "0,25" in
     * locales that use a comma.
     */
    private String formatMarks(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * Creates an attempt on the server and opens the quiz screen. The progress bar stays visible
     * until a response or failure arrives.
     */
    private void startTest() {
        final ProgressBar progressBar = findViewById(R.id.progressBar_testInstructions);
        progressBar.setVisibility(View.VISIBLE);

        ApiClientV2.getService(this).startQuizPaper(paper.id).enqueue(new Callback<SingleResponse<QuizAttemptDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<QuizAttemptDto>> call, Response<SingleResponse<QuizAttemptDto>> response) {
                progressBar.setVisibility(View.GONE);
                // 402 is checked before isSuccessful, because a 402 reply is not successful and
                // would otherwise only show the generic error.
                if (response.code() == 402) {
                    // Server says this paper is premium — nudge the purchase.
                    paper.isLocked = true;
                    showBuyDialog();
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // The attempt id is kept in a global field for the quiz screen to read.
                    GlobalVariables.currentQuizAttemptId = response.body().data.id;

                    // Stored in preferences for the quiz screen.
                    Method method = new Method(TestInstructionsActivity.this);
                    method.preferencess.setValue("QuizToolbartitle", paper.title);
                    method.preferencess.setValue("paperMarksCorrect", formatMarks(paper.marksCorrect));
                    method.preferencess.setValue("paperMarksWrong", formatMarks(paper.marksWrong));

                    startActivity(new Intent(TestInstructionsActivity.this, QuizPlayActivity.class));
                    // Finishing removes this screen, so going back from the quiz does not return
                    // here.
                    finish();
                } else {
                    Toast.makeText(TestInstructionsActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<QuizAttemptDto>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TestInstructionsActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
