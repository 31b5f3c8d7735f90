package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import ebook.digital.library.activity.BlockActivity;
import ebook.digital.library.activity.BlockedAppsActivity;
import ebook.digital.library.activity.FocusActivity;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.service.FocusPrefs;
import ebook.digital.library.service.FocusService;

/**
 * Focus sessions: choosing apps to block, the block screen, and a strict session that only the
 * guardian's exit code ends.
 */
public class FocusTest extends AppTest {

    /**
     * A package that exists only as the launcher entry registered below.
     */
    private static final String GAME = "com.example.game";

    /**
     * Both grants are set before each test. The service reads the front app from usage stats, and
     * the block screen opens over other apps.
     */
    @Before
    public void grantPermissions() {
        shadowOf(context().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void liteSessionBlocksTheChosenAppInFront() {
        MainActivity main = startMain().get();
        // The focus tab starts FocusActivity as a separate screen.
        main.findViewById(R.id.tab_focus).performClick();
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        focus.findViewById(R.id.button_startFocus).performClick();
        // Starting with no apps chosen only shows this toast and leaves focus inactive.
        assertEquals(focus.getString(R.string.focus_pick_apps_first), ShadowToast.getTextOfLatestToast());

        // With one launcher app registered, the picker below has exactly one row.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ShadowResolveInfo.newResolveInfo("Game", GAME, GAME + ".Main"));
        focus.findViewById(R.id.card_blockedApps).performClick();
        BlockedAppsActivity apps = Robolectric.buildActivity(BlockedAppsActivity.class,
                shadowOf(focus).getNextStartedActivity()).setup().get();
        RecyclerView list = apps.findViewById(R.id.recyclerView_apps);
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertEquals(Set.of(GAME), FocusPrefs.blocked(focus));

        focus.findViewById(R.id.button_startFocus).performClick();
        assertTrue(FocusPrefs.isActive(focus) && !FocusPrefs.isStrict(focus));
        // Starting focus started FocusService, which is built here from that intent.
        FocusService service = Robolectric.buildService(FocusService.class,
                shadowOf(focus.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        // Reports the game as moved to the front now, as the usage stats service would.
        shadowOf(context().getSystemService(UsageStatsManager.class))
                .addEvent(GAME, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Runs one check directly instead of waiting for the service to schedule it.
        service.check();
        BlockActivity block = Robolectric.buildActivity(BlockActivity.class,
                shadowOf(service).getNextStartedActivity()).setup().get();
        // The headline names the package, not the label "Game".
        assertEquals(block.getString(R.string.focus_block_headline, GAME),
                text(block.getWindow().getDecorView(), R.id.textView_blockedApp));
    }

    @Test
    public void strictSessionEndsOnlyWithTheGuardiansCode() {
        // A strict session is recorded on the server, so it needs a signed-in user.
        signIn();
        FocusPrefs.setBlocked(context(), Set.of(GAME));
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        focus.findViewById(R.id.chip_strict).performClick();
        ((EditText) focus.findViewById(R.id.editText_guardianName)).setText("Meera");
        ((EditText) focus.findViewById(R.id.editText_guardianEmail)).setText("meera@example.com");
        focus.findViewById(R.id.button_startFocus).performClick();
        // Polled because the strict session starts only after the server answers.
        waitUntil(() -> FocusPrefs.isStrict(focus));

        // The exit code is taken from the server's record of this session.
        JsonObject session = server.store.byId("focus_sessions", FocusPrefs.strictId(focus));
        String code = session.get("exit_code").getAsString();
        // Any code other than the real one. For example, if the code is 000000, then 111111 is
        // tried.
        unlock(focus, code.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "The exit code is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the strict session running.
        assertTrue(FocusPrefs.isStrict(focus));

        unlock(focus, code);
        waitUntil(() -> !FocusPrefs.isActive(focus));
        assertTrue(session.get("ended").getAsBoolean());
    }

    private static void unlock(FocusActivity focus, String code) {
        focus.findViewById(R.id.button_stopFocus).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Depends on the stop dialog's layout: the custom view holds a container whose first child
        // is the code field.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
