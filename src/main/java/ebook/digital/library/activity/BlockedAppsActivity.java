/*
 * Lets the user pick which installed apps FocusPrefs treats as blocked. The stored set is copied
 * into selected. The list of launchable apps is built on a background thread and handed to the
 * adapter on the UI thread. Each checkbox change writes the whole selected set back at once, so
 * there is no separate save step.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import ebook.digital.library.R;
import ebook.digital.library.service.FocusPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public class BlockedAppsActivity extends AppCompatActivity {

    private RecyclerView list;
    private ProgressBar progress;
    /**
     * Filled once on the UI thread after loading ends; the adapter reads it by position.
     */
    private final List<AppRow> rows = new ArrayList<>();
    /**
     * Package names currently checked, seeded from FocusPrefs and changed only by the checkbox
     * listener.
     */
    private final Set<String> selected = new HashSet<>();

    /**
     * Package name, label and icon of one app, read once during loading.
     */
    private static class AppRow {
        final String pkg;
        final String label;
        final Drawable icon;
        AppRow(String pkg, String label, Drawable icon) {
            this.pkg = pkg;
            this.label = label;
            this.icon = icon;
        }
    }

    @Override protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_blocked_apps);
        list = findViewById(R.id.recyclerView_apps);
        progress = findViewById(R.id.progressBar_apps);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        list.setLayoutManager(new LinearLayoutManager(this));
        selected.addAll(FocusPrefs.blocked(this));

        // Load launchable apps (excluding this one) off the main thread
        Executors.newSingleThreadExecutor().execute(() -> {
            PackageManager pm = getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER);
            List<AppRow> loaded = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            // A package with several launcher entries is listed once, because seen.add returns
            // false for repeats; the first entry's label and icon are kept.
            for (ResolveInfo ri : pm.queryIntentActivities(launcher, 0)) {
                String pkg = ri.activityInfo.packageName;
                // This app's own package is left out of the list.
                if (!pkg.equals(getPackageName()) && seen.add(pkg)) {
                    loaded.add(new AppRow(pkg, ri.loadLabel(pm).toString(), ri.loadIcon(pm)));
                }
            }
            // Sorts by label, ignoring case, so "maps" and "Maps" sit together.
            loaded.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
            // rows and the adapter are touched only on the UI thread. The adapter is attached
            // after rows is full, so it never sees a partial list.
            runOnUiThread(() -> {
                rows.addAll(loaded);
                progress.setVisibility(View.GONE);
                list.setAdapter(new Adapter());
            });
        });
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView label;
            final MaterialCheckBox check;
            Holder(View v) {
                super(v);
                icon = v.findViewById(R.id.imageView_appIcon);
                label = v.findViewById(R.id.textView_appName);
                check = v.findViewById(R.id.checkBox_app);
            }
        }

        @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_blocked_app, parent, false));
        }

        @Override public void onBindViewHolder(Holder h, int position) {
            AppRow row = rows.get(position);
            h.icon.setImageDrawable(row.icon);
            h.label.setText(row.label);
            // The listener is removed before setChecked; otherwise a recycled holder's previous
            // listener would fire and change the previous row's selection.
            h.check.setOnCheckedChangeListener(null);
            h.check.setChecked(selected.contains(row.pkg));
            // Tapping anywhere on the row toggles the checkbox, which runs the listener below.
            h.itemView.setOnClickListener(v -> h.check.toggle());
            h.check.setOnCheckedChangeListener((b, on) -> {
                if (on) selected.add(row.pkg);
                else selected.remove(row.pkg);
                // Saves the entire set after every change, not only the row that changed.
                FocusPrefs.setBlocked(BlockedAppsActivity.this, selected);
            });
        }

        @Override public int getItemCount() {
            return rows.size();
        }
    }
}
