/*
 * Runs PayU's checkout screens and several PayU SDK classes against a local HTTPS stub from
 * PayuRoutes, whose base URL is published as the payu.base system property. openCheckout walks
 * from the mock-tests tab through the instructions screen and the buy dialog to
 * PayUCheckoutActivity and the SDK's CheckoutActivity. texts, click and shown let the UI tests
 * find visible text, click it and read the top fragment. The other tests call the hash generator,
 * the saved-option converters, the convenience-fee task and the crash client directly and check
 * their output.
 */
package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.payu.base.models.BnplOption;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SavedCardOption;
import com.payu.checkoutpro.factory.PayuHashGenerator;
import com.payu.checkoutpro.reConverter.BnplOptionConverter;
import com.payu.checkoutpro.reConverter.PaymentModeBuilder;
import com.payu.checkoutpro.reConverter.SavedCardOptionConverter;
import com.payu.checkoutpro.utils.CheckoutProState;
import com.payu.crashlogger.network.SentryClient;
import com.payu.india.Model.ApiResponse;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.QuickPay.QuickPaySavedOption;
import com.payu.india.Model.TaxSpecification;
import com.payu.india.Model.fetchConvenienceFee.FetchConvFeeResponse;
import com.payu.india.Tasks.FetchConvFeeTask;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.AddCardFragment;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.PayUCheckoutActivity;
import ebook.digital.library.activity.TestInstructionsActivity;
import ebook.digital.library.stubserver.PayuRoutes;

// PayU's clients use the JDK's TLS, which Conscrypt as the first provider breaks.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PayuTest extends AppTest {
    /**
     * One stub server for the whole class, started before the first test and stopped after the
     * last.
     */
    private static HttpsServer payu;
    /**
     * Kept so the payment test can read the result this activity finishes with.
     */
    private Activity payuActivity;

    @BeforeClass
    public static void startPayu() {
        payu = PayuRoutes.https(server);
        // crashReportIsStoredAndItsReplyParsed builds its URL from this property.
        System.setProperty("payu.base", PayuRoutes.base(payu));
    }

    @AfterClass
    public static void stopPayu() {
        payu.stop(0);
    }

    /** From the premium paper's instructions, with the server's gateway PayU: Buy opens PayUCheckoutActivity, which opens the PayU screen. */
    private CheckoutActivity openCheckout() {
        signIn();
        // The gateway is set in the store before MainActivity starts, so the app's first load
        // already sees PayU.
        server.store.data.addProperty("payment_gateway", "payu");
        MainActivity main = startMain().get();
        main.switchToTab(2);
        // The mock-tests tab must list both papers; the second row is the one clicked.
        waitUntil(() -> ((ViewGroup) main.findViewById(R.id.recyclerView_mockTests)).getChildCount() == 2);
        ((ViewGroup) main.findViewById(R.id.recyclerView_mockTests)).getChildAt(1).findViewById(R.id.mainl).performClick();
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class,
                next(TestInstructionsActivity.class)).setup().get();
        instructions.findViewById(R.id.button_startTest).performClick();
        // The buy dialog appears asynchronously after the start button is clicked.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The two activities are built in the order they were started, because next drops every
        // start it reads past.
        payuActivity = Robolectric.buildActivity(PayUCheckoutActivity.class, next(PayUCheckoutActivity.class)).setup().get();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, next(CheckoutActivity.class)).setup().get();
        idle();
        return checkout;
    }

    /** The next start of that activity (starts are listed app-wide, those for a result twice). */
    private static Intent next(Class<? extends Activity> type) {
        // A one-element array lets the lambda hand the intent back out.
        Intent[] next = new Intent[1];
        // Started intents are read until one names the wanted class; earlier ones, such as the
        // duplicate from a start-for-result, are consumed and dropped.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    private static List<String> texts(View v, List<String> out) {
        // Subtrees that are not visible are skipped, so collapsed entries such as the full bank
        // list don't count until they are expanded.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Buttons and edit fields are TextViews too, so their labels and contents are collected.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>());
    }

    private static void click(View root, String text) {
        // The first touchable view whose text starts with the prefix is clicked. For example, "Net
        // Banking" matches the tile that reads "Net Banking\nState Bank of India, …".
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
                v.performClick();
                idle();
                return;
            }
        }
        // On failure, the message lists every visible text under the root to help find the label.
        throw new AssertionError("no " + text + " in " + texts(root, new ArrayList<>()));
    }

    private static Fragment shown(CheckoutActivity checkout) {
        List<Fragment> fragments = checkout.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on screen; this throws if
        // there are no fragments.
        return fragments.get(fragments.size() - 1);
    }

    private static AddCardFragment openCards(CheckoutActivity checkout) {
        click(checkout.getWindow().getDecorView(), "Cards");
        return (AddCardFragment) shown(checkout);
    }

    private static void focus(View v) {
        // Moving focus from one field to another is what triggers the card number check in the
        // test below.
        v.requestFocus();
        idle();
    }

    @Test
    public void checkoutShowsTheConvertedSavedOptionsAndTheTiles() {
        CheckoutActivity checkout = openCheckout();
        List<String> texts = texts(checkout);
        // A tile's title and its bank or wallet names are one text, joined by a newline.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("HDFC 411111XXXXXX1111", "UPI student@upi", "Cards",
                "Net Banking\nState Bank of India, HDFC Bank, ICICI Bank", "Wallets\nAirtel Money, Paytm")));
        assertFalse(texts.contains("State Bank of India"));
        // View all expands the bank list, and State Bank of India becomes visible as its own text.
        click(checkout.getWindow().getDecorView(), "View all");
        assertTrue(texts(checkout).contains("State Bank of India"));
    }

    @Test
    public void addCardChecksTheNumberItsOwnWay() {
        View root = openCards(openCheckout()).requireView();
        EditText number = root.findViewById(com.payu.ui.R.id.et_add_card), expiry = root.findViewById(com.payu.ui.R.id.etExpiry);
        TextView error = root.findViewById(com.payu.ui.R.id.tvOfferText);
        // Leaving the empty number field for the expiry field shows the card-number error.
        focus(number);
        focus(expiry);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Enter a valid card number", error.getText().toString());
        // A partial number still fails when focus moves away.
        number.setText("4111 1111");
        focus(number);
        focus(expiry);
        assertEquals("Enter a valid card number", error.getText().toString());
        // A full valid number clears the error once the main looper has run, with no focus change
        // needed.
        number.setText("4111111111111111");
        idle();
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void netBankingListsItsBanksAndFiltersOnSearch() {
        CheckoutActivity checkout = openCheckout();
        Fragment options = shown(checkout);
        click(checkout.getWindow().getDecorView(), "Net Banking");
        // Net Banking opens a bottom sheet held as a child fragment, and its Proceed button leads
        // to the bank list.
        View sheet = options.getChildFragmentManager().findFragmentByTag("PaymentOptionFragment").requireView();
        click(sheet, "Proceed");
        assertTrue(shown(checkout) instanceof NetBankingFragment);
        assertTrue(texts(checkout).containsAll(Arrays.asList("Axis Bank", "HDFC Bank", "Punjab National Bank", "State Bank of India")));
        ((EditText) checkout.findViewById(androidx.appcompat.R.id.search_src_text)).setText("hdfc");
        idle();
        List<String> after = texts(checkout);
        assertTrue(after.contains("HDFC Bank"));
        assertFalse(after.contains("Axis Bank"));
        click(checkout.getWindow().getDecorView(), "HDFC Bank");
        click(checkout.getWindow().getDecorView(), "Pay");
        // The payment outcome appears as a fragment tagged status.
        waitUntil(() -> checkout.getSupportFragmentManager().findFragmentByTag("status") != null);
    }

    @Test
    public void payingEndsUnpaidAndCancelsTheCheckout() {
        CheckoutActivity checkout = openCheckout();
        View root = openCards(checkout).requireView();
        ((EditText) root.findViewById(com.payu.ui.R.id.et_add_card)).setText("4111111111111111");
        ((EditText) root.findViewById(com.payu.ui.R.id.etExpiry)).setText("12/" + (Calendar.getInstance().get(Calendar.YEAR) % 100 + 2));
        ((EditText) root.findViewById(com.payu.ui.R.id.etCvv)).setText("123");
        idle();
        Button pay = root.findViewById(com.payu.ui.R.id.btnPay);
        // Pay is enabled only after number, expiry and CVV all pass validation.
        assertTrue(pay.isEnabled());
        pay.performClick();
        waitUntil(() -> checkout.getSupportFragmentManager().findFragmentByTag("status") != null);
        idle();
        View status = checkout.getSupportFragmentManager().findFragmentByTag("status").requireView();
        assertEquals("Payment failed", ((TextView) status.findViewById(com.payu.ui.R.id.tvHeader)).getText().toString());
        // Two seconds of looper time lets the checkout close itself after showing the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(checkout.isFinishing());
        assertTrue(payuActivity.isFinishing());
        // The outer activity passes the failure back as a cancelled result with the status extra
        // set to failed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payuActivity).getResultCode());
        assertEquals("failed", shadowOf(payuActivity).getResultIntent().getStringExtra(PayUCheckoutActivity.EXTRA_STATUS));
    }

    /**
     * Fixed values make the expected hash strings below exact.
     */
    private static PayUPaymentParams params() {
        return new PayUPaymentParams.Builder().setKey("K").setTransactionId("T1").setAmount("49.00")
                .setProductInfo("Paper").setFirstName("Asha").setEmail("a@x.in").build();
    }

    @Test
    public void hashStrings() {
        HashMap<String, String> payment = new PayuHashGenerator(params(), null).generateHash("payment_source");
        // The payment hash joins the six set fields with pipes and leaves empty slots for unset
        // ones. With no additional charges, postSalt is empty.
        assertEquals("K|T1|49.00|Paper|Asha|a@x.in|||||||||||", payment.get("hashString"));
        assertEquals("", payment.get("postSalt"));
        // The verify_payment hash is key, command and transaction id, with a trailing pipe.
        assertEquals("K|verify_payment|T1|", new PayuHashGenerator(params(), null).generateHash("verify_payment").get("hashString"));

        PayUSIParams si = new PayUSIParams();
        si.paymentStartDate = "2025-01-01";
        si.paymentEndDate = "2025-12-31";
        si.setPreAuthTxn(true);
        PayUPaymentParams withSi = new PayUPaymentParams.Builder().setKey("K").setTransactionId("T1").setAmount("49.00")
                .setProductInfo("Paper").setFirstName("Asha").setEmail("a@x.in").setPayUSIParams(si).setAdditionalCharges("CC:2").build();
        HashMap<String, String> siHash = new PayuHashGenerator(withSi, null).generateHash("si_payment_source");
        // Standing-instruction params add their start and end dates as JSON after the empty slots,
        // and additional charges go into postSalt behind a pipe.
        assertEquals("K|T1|49.00|Paper|Asha|a@x.in|||||||||||{\"paymentStartDate\":\"2025-01-01\",\"paymentEndDate\":\"2025-12-31\"}|",
                siHash.get("hashString"));
        assertEquals("|CC:2", siHash.get("postSalt"));
    }

    /**
     * Each option has its category equal to its type and its gateway marked up; details carries
     * the card token in the tests below.
     */
    private static QuickPaySavedOption saved(String code, String type, String title, String details, boolean token) {
        QuickPaySavedOption o = new QuickPaySavedOption();
        o.ibiboCode = code;
        o.paymentType = type;
        o.category = type;
        o.pgTitle = title;
        o.pgDetails = details;
        o.isPgUP = true;
        o.isTokenTxn = token;
        return o;
    }

    @Test
    public void convertersBuildModesFromSavedOptions() {
        // Each mode has its own tax: 18 for net banking, 12 for debit cards and 9 for pay-later.
        TaxSpecification tax = new TaxSpecification();
        tax.setNbTaxValue("18");
        tax.setDcTaxValue("12");
        tax.setBnplTaxValue("9");
        // The state holds one net-banking bank and one wallet with their charges, and the tax
        // table above.
        CheckoutProState.INSTANCE.load(new CheckoutProState.Options(
                Arrays.asList(new CheckoutProState.Bank("SBIB", "State Bank of India", "5")),
                Arrays.asList(new CheckoutProState.Bank("PPSDKLES", "PhonePe", "0")), null, tax, null));
        // The VISA debit entry provides the card's charge of 7; the LAZYPAY entry provides
        // pay-later's charge of 4.
        CheckoutProState.INSTANCE.getPayuResponse().setDebitCard(Arrays.asList(new PaymentDetails("VISA", "7")));
        CheckoutProState.INSTANCE.getPayuResponse().setBnpl(Arrays.asList(new PaymentDetails("LAZYPAY", "4")));
        ArrayList<PaymentMode> modes = PaymentModeBuilder.INSTANCE.buildPaymentModes(context(), Arrays.asList(
                saved("SBIB", "NB", "State Bank of India", null, false),
                saved("XXXX", "NB", "Unknown Bank", null, false),
                saved("PPSDKLES", "WALLET", "PhonePe", null, false),
                saved("VISA", "DC", "HDFC-411111XXXXXX1111", "tok", true),
                saved("MAST", "CC", "ICICI-555555XXXXXX4444", "tok2", false)));
        // Five saved options give only two modes. The checks below show the first holds the
        // tokenised debit card and the second holds State Bank of India's net banking.
        assertEquals(2, modes.size());
        SavedCardOption card = (SavedCardOption) modes.get(0).optionDetail.get(0);
        // The title is split at the dash into a bank name and a card number, whose first six
        // digits become the BIN.
        assertEquals("HDFC", card.bankName);
        assertEquals("411111", card.cardBinInfo.getBinNumber());
        assertEquals("tok", card.getCardToken());
        assertFalse(card.bankDown);
        // The charge comes from the VISA debit entry and the GST from the debit-card tax.
        assertEquals(7.0, card.additionalCharge, 0);
        assertEquals(12.0, card.gstPercentageValue, 0);
        SavedCardOption untitled = (SavedCardOption) SavedCardOptionConverter.INSTANCE
                .buildSavedCardOptions(saved("VISA", "DC", "Visa", "tok3", true)).get(0);
        // A title with no dash gives no BIN.
        assertNull(untitled.cardBinInfo.getBinNumber());
        assertTrue(modes.get(0).getGlobalVaultPaymentMode());
        assertEquals(5.0, modes.get(1).optionDetail.get(0).additionalCharge, 0);
        assertEquals(18.0, modes.get(1).optionDetail.get(0).gstPercentageValue, 0);
        assertFalse(modes.get(1).optionDetail.get(0).bankDown);
        // A pay-later option registered under LAZYPAY lets the converter build the option below.
        CheckoutProState.INSTANCE.setPaymentOptionsByType(Collections.singletonMap(PaymentType.BNPL,
                Collections.singletonMap("LAZYPAY", new BnplOption())));
        PaymentOption bnpl = BnplOptionConverter.INSTANCE.buildBnplOptions(saved("LAZYPAY", "BNPL", "LazyPay", "99", true)).get(0);
        // The charge comes from the LAZYPAY entry and the GST from the pay-later tax.
        assertEquals(4.0, bnpl.additionalCharge, 0);
        assertEquals(9.0, bnpl.gstPercentageValue, 0);
    }

    @Test
    public void convenienceFeeReplyIsParsedByTheTask() {
        Object[] reply = new Object[1];
        PayuConfig config = new PayuConfig();
        config.setEnvironment(2);
        config.setData("{\"amount\":\"49\"}");
        // The task answers asynchronously through the callback, which the array captures for the
        // waits.
        new FetchConvFeeTask(r -> reply[0] = r).execute(config);
        waitUntil(() -> reply[0] != null);
        @SuppressWarnings("unchecked") ApiResponse<FetchConvFeeResponse> ok = (ApiResponse<FetchConvFeeResponse>) reply[0];
        // The stub returns the amount 49 formatted as 49.00.
        assertEquals("49.00", ok.getResult().result.optString("amount"));

        reply[0] = null;
        // Empty data yields no result and error code 5016 in the post data.
        config.setData("{}");
        new FetchConvFeeTask(r -> reply[0] = r).execute(config);
        waitUntil(() -> reply[0] != null);
        ApiResponse<?> failed = (ApiResponse<?>) reply[0];
        assertNull(failed.getResult());
        assertEquals(5016, failed.getPostData().getCode());
    }

    @Test
    public void crashReportIsStoredAndItsReplyParsed() throws Exception {
        // The report is posted to the stub's store path, which returns an id and keeps the report
        // in crash_reports.
        JSONObject reply = SentryClient.INSTANCE.postJson(System.getProperty("payu.base") + "api/7/store/",
                new JSONObject().put("message", "boom"), "public-key");
        assertEquals(32, reply.getString("id").length());
        assertEquals("boom", server.store.list("crash_reports").get(0).getAsJsonObject().get("message").getAsString());
    }
}
