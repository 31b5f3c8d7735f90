/*
 * Shows study sessions with a subject, a minutes line and one action button whose label,
 * visibility and callback depend on the status string. A pending session offers Start, which calls
 * onStart. An in-progress session offers Complete, which calls onComplete. A completed session
 * shows minutes done and no button. Every other status is shown as skipped.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.StudySessionDto;

import java.util.List;

public class StudySessionAdapter extends RecyclerView.Adapter<StudySessionAdapter.ViewHolder> {

    public interface OnSessionAction {
        void onStart(StudySessionDto session);
        void onComplete(StudySessionDto session);
    }

    private final Activity activity;
    private final List<StudySessionDto> items;
    private final OnSessionAction onAction;

    public StudySessionAdapter(Activity activity, List<StudySessionDto> items, OnSessionAction onAction) {
        this.activity = activity;
        this.items = items;
        this.onAction = onAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.study_session_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudySessionDto session = items.get(position);
        holder.textViewSubject.setText(session.subjectName);

        // A String switch: a null status throws NullPointerException, and case labels match only
        // exact lowercase values.
        switch (session.status) {
            case "pending":
                // The planned minutes are shown as a count: 30 appears as "30 min planned".
                holder.textViewMinutes.setText(session.plannedMinutes + " min planned");
                holder.button.setText(R.string.start);
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setOnClickListener(v -> onAction.onStart(session));
                break;
            case "in_progress":
                holder.textViewMinutes.setText(session.plannedMinutes + " min planned");
                holder.button.setText(R.string.complete);
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setOnClickListener(v -> onAction.onComplete(session));
                break;
            case "completed":
                // Uses actualMinutes when it is not null and falls back to plannedMinutes: planned
                // 30 with no actual shows "30 min completed", and actual 25 shows "25 min
                // completed".
                holder.textViewMinutes.setText((session.actualMinutes != null
                        ? session.actualMinutes : session.plannedMinutes) + " min completed");
                // A recycled holder keeps its earlier click listener, but a GONE button cannot be
                // tapped. A later pending or in-progress bind shows the button again and replaces
                // the listener.
                holder.button.setVisibility(View.GONE);
                break;
            // Catches "skipped" and any other status that is not null and not listed above.
            default: // skipped
                holder.textViewMinutes.setText("Skipped");
                holder.button.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView textViewSubject;
        MaterialTextView textViewMinutes;
        MaterialButton button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewSubject = itemView.findViewById(R.id.textView_sessionSubject_row);
            textViewMinutes = itemView.findViewById(R.id.textView_sessionMinutes_row);
            button = itemView.findViewById(R.id.button_sessionAction_row);
        }
    }
}
