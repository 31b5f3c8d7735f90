/*
 * Lists tasks with a title, a deadline label, the raw status and a Done control. A task whose
 * status is "completed" or "cancelled" counts as terminal. For terminal tasks the Done control is
 * disabled and its click does nothing. A tap on the row always calls onOpen, while onMarkDone is
 * reached only for tasks that are not terminal.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.TaskDto;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    public interface OnTaskClick {
        void onOpen(TaskDto task);
        void onMarkDone(TaskDto task);
    }

    private final Activity activity;
    private final List<TaskDto> items;
    private final OnTaskClick onClick;

    public TaskAdapter(Activity activity, List<TaskDto> items, OnTaskClick onClick) {
        this.activity = activity;
        this.items = items;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.task_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskDto item = items.get(position);
        // Exact string matches; a null status is not terminal, so it is treated as an open task.
        boolean terminal = "completed".equals(item.status) || "cancelled".equals(item.status);

        holder.textViewTitle.setText(item.title);
        holder.textViewDeadline.setText(deadlineLabel(item));
        // The status string is shown exactly as stored.
        holder.textViewStatus.setText(item.status);

        // Terminal tasks show the Done control at full opacity and disabled; open tasks show it at
        // 35% opacity and enabled.
        holder.textViewDone.setAlpha(terminal ? 1.0f : 0.35f);
        holder.textViewDone.setEnabled(!terminal);

        holder.row.setOnClickListener(v -> onClick.onOpen(item));
        holder.textViewDone.setOnClickListener(v -> {
            // Checks terminal again inside the listener, so onMarkDone is skipped even if a click
            // reaches a terminal row.
            if (!terminal) {
                onClick.onMarkDone(item);
            }
        });
    }

    /**
     * Checks run in order: completed first, then cancelled, then the deadline. A task with status
     * "open" and no deadlineDate shows "Deadline: -".
     */
    private String deadlineLabel(TaskDto task) {
        if ("completed".equals(task.status)) {
            return "Completed";
        }
        if ("cancelled".equals(task.status)) {
            return "Cancelled";
        }
        return "Deadline: " + (task.deadlineDate != null ? task.deadlineDate : "-");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        MaterialTextView textViewTitle;
        MaterialTextView textViewDeadline;
        MaterialTextView textViewStatus;
        TextView textViewDone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row_task_item);
            textViewTitle = itemView.findViewById(R.id.textView_taskTitle_item);
            textViewDeadline = itemView.findViewById(R.id.textView_taskDeadline_item);
            textViewStatus = itemView.findViewById(R.id.textView_taskStatus_item);
            textViewDone = itemView.findViewById(R.id.textView_taskDone_item);
        }
    }
}
