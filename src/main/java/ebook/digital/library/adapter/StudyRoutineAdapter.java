/*
 * Shows each study routine's title and a count of its planned subjects, with Edit and Archive
 * buttons that pass the routine to OnRoutineAction. The adapter never changes the list, so after
 * an archive the caller must remove the routine and notify.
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
import ebook.digital.library.net.model.StudyPlanRoutineDto;

import java.util.List;

public class StudyRoutineAdapter extends RecyclerView.Adapter<StudyRoutineAdapter.ViewHolder> {

    public interface OnRoutineAction {
        void onEdit(StudyPlanRoutineDto routine);
        void onArchive(StudyPlanRoutineDto routine);
    }

    private final Activity activity;
    private final List<StudyPlanRoutineDto> items;
    private final OnRoutineAction onAction;

    public StudyRoutineAdapter(Activity activity, List<StudyPlanRoutineDto> items, OnRoutineAction onAction) {
        this.activity = activity;
        this.items = items;
        this.onAction = onAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.study_routine_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudyPlanRoutineDto routine = items.get(position);
        holder.textViewTitle.setText(routine.title);

        // A null items list counts as zero subjects.
        int subjectCount = routine.items != null ? routine.items.size() : 0;
        // Only a count of exactly 1 takes the singular: "1 subject planned", but "0 subjects
        // planned" and "3 subjects planned".
        holder.textViewSummary.setText(subjectCount + (subjectCount == 1 ? " subject planned" : " subjects planned"));

        // Listeners are set again on every bind, so a recycled row's buttons act on the routine it
        // now shows.
        holder.buttonEdit.setOnClickListener(v -> onAction.onEdit(routine));
        holder.buttonArchive.setOnClickListener(v -> onAction.onArchive(routine));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView textViewTitle;
        MaterialTextView textViewSummary;
        MaterialButton buttonEdit;
        MaterialButton buttonArchive;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textView_routineTitle_row);
            textViewSummary = itemView.findViewById(R.id.textView_routineSummary_row);
            buttonEdit = itemView.findViewById(R.id.button_routineEdit_row);
            buttonArchive = itemView.findViewById(R.id.button_routineArchive_row);
        }
    }
}
