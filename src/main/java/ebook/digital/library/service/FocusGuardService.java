package ebook.digital.library.service;

import android.accessibilityservice.AccessibilityService;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.Toast;

import ebook.digital.library.R;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Watches for the app-details / uninstall / force-stop dialogs and dismisses them,
 * so apps can't be killed while a strict session is running.
 */
public class FocusGuardService extends AccessibilityService {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final long SCAN_DELAY_MS = 120L;
    private boolean scanPending;
    private static final int MAX_NODES = 600;
    private static final Set<String> DANGEROUS = new HashSet<>(Arrays.asList(
            "pause app", "pause apps", "app info", "app details", "uninstall",
            "force stop", "force close", "disable", "remove app", "put to sleep",
            "sleep app", "deactivate", "clear data", "app settings", "app notifications"));

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so events that arrive while this runs can schedule the next scan.
            scanPending = false;
            // Checked again at run time, because the session may have ended during the delay.
            if (!FocusPrefs.isStrict(FocusGuardService.this)) return;
            if (menuVisible()) {
                performGlobalAction(GLOBAL_ACTION_BACK);
                Toast.makeText(FocusGuardService.this,
                        R.string.focus_guard_toast, Toast.LENGTH_SHORT).show();
                // Keep re-checking while a dangerous menu is still on screen.
                handler.postDelayed(this, 400);
            }
        }
    };

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null || !FocusPrefs.isStrict(this)) return;
        // Never treat our own windows as a management surface.
        CharSequence pkg = event.getPackageName();
        if (pkg != null && pkg.toString().equals(getPackageName())) return;
        // Coalesce: a burst of window events collapses into one deferred scan.
        if (!scanPending) {
            scanPending = true;
            handler.postDelayed(scan, SCAN_DELAY_MS);
        }
    }

    private boolean menuVisible() {
        // Check every window on screen, not just the active one.
        List<AccessibilityWindowInfo> windows = getWindows();
        if (windows != null) {
            for (AccessibilityWindowInfo w : windows) {
                AccessibilityNodeInfo root = w.getRoot();
                if (root != null && containsDangerous(root)) return true;
            }
        }
        // The active window's root is also checked, in case getWindows() returned null or left it
        // out.
        AccessibilityNodeInfo active = getRootInActiveWindow();
        return active != null && containsDangerous(active);
    }

    private boolean containsDangerous(AccessibilityNodeInfo root) {
        ArrayDeque<AccessibilityNodeInfo> queue = new ArrayDeque<>();
        queue.add(root);
        int seen = 0;
        // The post-increment caps visits at 600 nodes per root, so nodes past that limit are never
        // examined and the result is false.
        while (!queue.isEmpty() && seen++ < MAX_NODES) {
            AccessibilityNodeInfo n = queue.poll();
            // Only a whole label matches, after lowercasing and trimming. "Uninstall app" would
            // not match.
            if (matches(n.getText()) || matches(n.getContentDescription())) return true;
            for (int i = 0; i < n.getChildCount(); i++) {
                AccessibilityNodeInfo c = n.getChild(i);
                if (c != null) queue.add(c);
            }
        }
        return false;
    }

    private static boolean matches(CharSequence t) {
        // Locale.ROOT keeps lowercasing the same in every device language.
        return t != null && DANGEROUS.contains(t.toString().toLowerCase(Locale.ROOT).trim());
    }

    @Override public void onInterrupt() {
        // Drops any queued scan. Resetting the flag lets the next event schedule a new one.
        handler.removeCallbacks(scan);
        scanPending = false;
    }

    @Override public void onDestroy() {
        handler.removeCallbacks(scan);
        super.onDestroy();
    }
}
