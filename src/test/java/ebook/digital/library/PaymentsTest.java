package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.razorpay.OpinionatedSoln;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ebook.digital.library.activity.ActivitySubscription;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.PayUCheckoutActivity;
import ebook.digital.library.activity.PurchaseHistoryActivity;
import ebook.digital.library.activity.QuizPlayActivity;
import ebook.digital.library.activity.TestInstructionsActivity;
import ebook.digital.library.net.model.QuizPaperDto;
import ebook.digital.library.util.GlobalVariables;

/**
 * Paid and free test papers, PayU and Razorpay checkouts, purchase history and the PayU hash.
 */
public class PaymentsTest extends AppTest {

    /** Each test starts from the seed: a purchase changes what is locked. */
    @Before
    public void freshServer() {
        // Restarting also undoes the gateway switch and the paid order that other tests write to
        // the store.
        stopServer();
        startServer();
    }

    @Test
    public void testTabFiltersPapersAndStartsAFreeOne() {
        signIn();
        MainActivity main = hub();
        ViewGroup list = main.findViewById(R.id.recyclerView_mockTests), chips = main.findViewById(R.id.chipGroup_examFilter);
        assertEquals("SSC CGL Practice Set 1", text(main.findViewById(R.id.cardView_featuredPaper), R.id.textView_featuredTitle));
        // A free paper shows no access chip.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.textView_accessChip).getVisibility());
        assertEquals("🔒 ₹49", text(list.getChildAt(1), R.id.textView_accessChip));
        // The exam chips come after their own load. Chip 0 shows every paper.
        waitUntil(() -> chips.getChildCount() == 3);
        chips.getChildAt(2).performClick();   // Banking has no papers
        waitUntil(() -> list.getChildCount() == 0);
        chips.getChildAt(0).performClick();
        waitUntil(() -> list.getChildCount() == 2);

        // "Take now" starts the featured free paper.
        main.findViewById(R.id.button_takeNow).performClick();
        TestInstructionsActivity t = next(main, TestInstructionsActivity.class);
        assertEquals("3", text(t.findViewById(android.R.id.content), R.id.textView_statQuestions));
        t.findViewById(R.id.button_startTest).performClick();
        next(t, QuizPlayActivity.class);
        // Set once the server has started an attempt.
        assertTrue(GlobalVariables.currentQuizAttemptId > 0);
    }

    @Test
    public void premiumPaperStaysLockedWhateverTheScreenThinks() {
        signIn();
        MainActivity main = hub();
        ((ViewGroup) main.findViewById(R.id.recyclerView_mockTests)).getChildAt(1).findViewById(R.id.mainl).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ((QuizPaperDto) open.getSerializableExtra("paper")).isLocked = false;
        // The paper was marked unlocked in the intent above, so only the server can refuse the
        // start.
        TestInstructionsActivity t = Robolectric.buildActivity(TestInstructionsActivity.class, open).setup().get();
        t.findViewById(R.id.button_startTest).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);   // the server answered 402
        assertEquals("Buy for ₹49", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The refusal starts no quiz screen.
        assertEquals(null, shadowOf(t).getNextStartedActivity());
    }

    @Test
    public void payuCheckoutAsksForTheHashAndComesBackUnpaid() {
        signIn();
        // Switches checkout to PayU for this test only. freshServer restores the seed.
        server.store.data.addProperty("payment_gateway", "payu");
        TestInstructionsActivity t = premium();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The buy button starts checkout for a result.
        ShadowActivity.IntentForResult checkout = nextForResult(t);
        assertEquals(PayUCheckoutActivity.class.getName(), checkout.intent.getComponent().getClassName());
        ActivityController<PayUCheckoutActivity> payu = Robolectric.buildActivity(PayUCheckoutActivity.class, checkout.intent).setup();
        // Without a payment, the PayU screen finishes by itself with RESULT_CANCELED.
        waitUntil(() -> payu.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payu.get()).getResultCode());
        // Separately built activities don't pass results to each other, so the result is handed
        // back here.
        shadowOf(t).receiveResult(checkout.intent, shadowOf(payu.get()).getResultCode(), shadowOf(payu.get()).getResultIntent());
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planCheckoutOpensRazorpayAndComesBackUnpaid() {
        signIn();
        MainActivity main = startMain().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_subscription, 0);
        ActivitySubscription plans = next(main, ActivitySubscription.class);
        ViewGroup list = plans.findViewById(R.id.recycleview);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Yearly Pass", text(list.getChildAt(1), R.id.sTitle));
        assertEquals("₹999", text(list.getChildAt(1), R.id.sPrice));
        OpinionatedSoln.INSTANCE.setAlertShownForStatus(true);   // skips a debug build's online SDK version check
        list.getChildAt(1).findViewById(R.id.btnSubmit).performClick();
        ShadowActivity.IntentForResult razorpay = nextForResult(plans);
        assertEquals("com.razorpay.CheckoutActivity", razorpay.intent.getComponent().getClassName());
        // The amount is in paise: ₹999 × 100 = 99900.
        assertTrue(razorpay.intent.getStringExtra("OPTIONS").contains("\"amount\":99900"));
        shadowOf(plans).receiveResult(razorpay.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
        // A cancelled payment leaves the plans screen open.
        assertFalse(plans.isFinishing());
    }

    @Test
    public void purchaseHistoryListsOnlyWhatATestPaid() {
        String token = signIn();
        MainActivity main = startMain().get();
        main.switchToTab(4);
        waitUntil(() -> main.findViewById(R.id.row_purchases_pro) != null);
        main.findViewById(R.id.row_purchases_pro).performClick();
        PurchaseHistoryActivity history = next(main, PurchaseHistoryActivity.class);
        // With nothing bought yet, the history shows its empty view.
        waitUntil(() -> history.findViewById(R.id.textView_empty).getVisibility() == View.VISIBLE);

        String order = call("POST", "payments/checkout/quiz-papers/2", null, token).getAsJsonObject("data").get("order_id").getAsString();
        JsonObject verify = new JsonObject();
        verify.addProperty("razorpay_order_id", order);
        // Verifying fails while the order is not paid.
        assertEquals("The payment has not been received.", call("POST", "payments/verify", verify, token).get("message").getAsString());
        // With the user's first order marked paid in the store, the same verify call succeeds.
        server.store.mine(server.store.userByEmail("student@example.com"), "orders").get(0).getAsJsonObject().addProperty("status", "paid");
        assertTrue(call("POST", "payments/verify", verify, token).has("data"));

        main.findViewById(R.id.row_purchases_pro).performClick();
        PurchaseHistoryActivity again = next(main, PurchaseHistoryActivity.class);
        ViewGroup list = again.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("SSC CGL Full Mock Test", text(list.getChildAt(0), R.id.textView_title));
        // The date is formatted today in the device locale, so it matches only on the day the
        // order was made.
        assertEquals("Purchased on " + new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()) + " · ₹49",
                text(list.getChildAt(0), R.id.textView_meta));
        list.getChildAt(0).performClick();
        TestInstructionsActivity t = next(again, TestInstructionsActivity.class);
        // The bought paper now starts without the buy dialog.
        t.findViewById(R.id.button_startTest).performClick();
        next(t, QuizPlayActivity.class);
    }

    @Test
    public void payuHashIsSha512OfTheStringAndTheServersSalt() throws Exception {
        String token = signIn();
        JsonObject body = new JsonObject();
        body.addProperty("hash_name", "payment_source");
        // The string ends with "|" and the server appends its salt: "key|txn|49.00|" + "stubSalt"
        // is hashed with SHA-512.
        body.addProperty("hash_string", "key|txn|49.00|");
        JsonObject hash = call("POST", "payments/payu/hash", body, token).getAsJsonObject("data");
        StringBuilder hex = new StringBuilder();
        // "%02x" keeps leading zeros, so 0x0a gives "0a" and the hex is always 128 characters.
        for (byte b : java.security.MessageDigest.getInstance("SHA-512").digest("key|txn|49.00|stubSalt".getBytes("UTF-8")))
            hex.append(String.format("%02x", b));
        assertEquals(hex.toString(), hash.get("hash").getAsString());
        assertEquals("payment_source", hash.get("hash_name").getAsString());
    }

    /** The test tab with its papers shown. */
    private static MainActivity hub() {
        // Tab 2 is the test tab, which is ready once its 2 papers are drawn.
        MainActivity main = startMain().get();
        main.switchToTab(2);
        waitUntil(() -> ((ViewGroup) main.findViewById(R.id.recyclerView_mockTests)).getChildCount() == 2);
        return main;
    }

    /** The premium paper's instructions, after its start showed the buy dialog. */
    private static TestInstructionsActivity premium() {
        // The start is refused for the premium paper, and the idle lets the buy dialog appear.
        MainActivity main = hub();
        ((ViewGroup) main.findViewById(R.id.recyclerView_mockTests)).getChildAt(1).findViewById(R.id.mainl).performClick();
        TestInstructionsActivity t = next(main, TestInstructionsActivity.class);
        t.findViewById(R.id.button_startTest).performClick();
        idle();
        return t;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The start may only happen after a server reply, so it is waited for.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next start that asked for a result (plain starts are listed there too, with code -1). */
    private static ShadowActivity.IntentForResult nextForResult(Activity from) {
        // An array, because the lambda cannot assign a local. Codes below 0 are plain starts and
        // are skipped.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null && next[0].requestCode >= 0);
        return next[0];
    }
}
