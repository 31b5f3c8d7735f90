/*
 * Shows the user's study plan as two lists, today's sessions and saved routines, and reloads both
 * from the server each time the screen resumes. Starting or completing a session, archiving a
 * routine and approving an AI draft each send one request and then call loadPlan again, so the
 * lists always come from the server rather than from local edits. Adding a plan goes through a
 * dialog. The AI path fetches quiz categories, asks for an exam, requests a draft and asks for
 * approval. The custom path opens StudyPlanEditActivity, which also edits a routine passed under
 * the "routine" extra. The two list fields are handed to the adapters once and then cleared and
 * refilled in place.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.StudyRoutineAdapter;
import ebook.digital.library.adapter.StudySessionAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.ApproveRequest;
import ebook.digital.library.net.model.CompleteSessionRequest;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.StudyPlanAiRequest;
import ebook.digital.library.net.model.StudyPlanIndexDto;
import ebook.digital.library.net.model.StudyPlanRoutineDto;
import ebook.digital.library.net.model.StudySessionDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyPlanActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private RecyclerView recyclerViewSessions;
    private RecyclerView recyclerViewRoutines;
    private View textViewNoSessions;
    private View textViewNoRoutines;

    private StudySessionAdapter sessionAdapter;
    private StudyRoutineAdapter routineAdapter;
    /**
     * Filled only by loadPlan with today's sessions; being final, it stays the same object that
     * was given to sessionAdapter, so refreshing must clear and refill it and then notify the
     * adapter.
     */
    private final List<StudySessionDto> sessions = new ArrayList<>();
    private final List<StudyPlanRoutineDto> routines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_plan);

        progressBar = findViewById(R.id.progressBar_studyPlan);
        recyclerViewSessions = findViewById(R.id.recyclerView_sessions);
        recyclerViewRoutines = findViewById(R.id.recyclerView_routines);
        textViewNoSessions = findViewById(R.id.textView_noSessions);
        textViewNoRoutines = findViewById(R.id.textView_noRoutines);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        findViewById(R.id.textView_addPlan).setOnClickListener(v -> showAddPlanChoice());

        // Row buttons forward to startSession or completeSession, and each of those reloads the
        // whole plan after the server answers instead of changing the tapped row locally.
        sessionAdapter = new StudySessionAdapter(this, sessions, new StudySessionAdapter.OnSessionAction() {
            @Override
            public void onStart(StudySessionDto session) {
                startSession(session);
            }

            @Override
            public void onComplete(StudySessionDto session) {
                completeSession(session);
            }
        });
        recyclerViewSessions.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSessions.setAdapter(sessionAdapter);

        routineAdapter = new StudyRoutineAdapter(this, routines, new StudyRoutineAdapter.OnRoutineAction() {
            @Override
            public void onEdit(StudyPlanRoutineDto routine) {
                // The routine goes in as a Serializable extra under "routine";
                // StudyPlanEditActivity reads that same key and, when it is present, switches to
                // edit mode and updates instead of creating.
                startActivity(new Intent(StudyPlanActivity.this, StudyPlanEditActivity.class)
                        .putExtra("routine", routine));
            }

            @Override
            public void onArchive(StudyPlanRoutineDto routine) {
                confirmArchive(routine);
            }
        });
        recyclerViewRoutines.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRoutines.setAdapter(routineAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate covers the first display and also picks up anything
        // saved in StudyPlanEditActivity when the user comes back from it.
        loadPlan();
    }

    /**
     * Shows the progress bar and fetches the plan asynchronously; the callbacks run later on the
     * main thread and own hiding the bar and refreshing both lists and their empty-state views.
     */
    private void loadPlan() {
        progressBar.setVisibility(View.VISIBLE);

        ApiClientV2.getService(this)
                .getStudyPlan()
                .enqueue(new Callback<SingleResponse<StudyPlanIndexDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudyPlanIndexDto>> call,
                                           Response<SingleResponse<StudyPlanIndexDto>> response) {
                        progressBar.setVisibility(View.GONE);

                        // Both lists are cleared before the response is checked, so an
                        // unsuccessful response or a body without data leaves them empty and shows
                        // both empty-state views.
                        sessions.clear();
                        routines.clear();

                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            StudyPlanIndexDto data = response.body().data;
                            // A null field in the payload is treated as an empty list, so one
                            // missing section does not block the other from showing.
                            if (data.todaysSessions != null) sessions.addAll(data.todaysSessions);
                            if (data.routines != null) routines.addAll(data.routines);
                        }

                        sessionAdapter.notifyDataSetChanged();
                        routineAdapter.notifyDataSetChanged();
                        textViewNoSessions.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
                        textViewNoRoutines.setVisibility(routines.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudyPlanIndexDto>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // A network failure only shows a toast; the lists are not cleared, so the
                        // rows from the last successful load stay on screen.
                        Toast.makeText(StudyPlanActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showAddPlanChoice() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_plan)
                .setItems(new CharSequence[]{
                                getString(R.string.ai_plan),
                                getString(R.string.custom_plan)
                        },
                        (dialog, which) -> {
                            // Index 0 is the AI option because it is first in the items array; any
                            // other index opens the editor with no "routine" extra, which makes it
                            // create a new custom plan.
                            if (which == 0) {
                                pickExamForAiPlan();
                            } else {
                                startActivity(new Intent(this, StudyPlanEditActivity.class));
                            }
                        })
                .show();
    }

    /**
     * First step of the AI path: it loads the quiz categories so the user can pick which exam the
     * generated plan should target.
     */
    private void pickExamForAiPlan() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this)
                .getQuizCategories()
                .enqueue(new Callback<SingleResponse<List<QuizCategoryDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<QuizCategoryDto>>> call,
                                           Response<SingleResponse<List<QuizCategoryDto>>> response) {
                        progressBar.setVisibility(View.GONE);
                        // An unsuccessful or empty response just hides the progress bar, and no
                        // dialog or toast is shown; onFailure behaves the same way.
                        if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                            return;
                        }

                        List<QuizCategoryDto> categories = response.body().data;
                        // Names are copied in list order, so the index the dialog reports maps
                        // straight back to the same category; tapping the third name, for example,
                        // passes categories.get(2).id.
                        String[] names = new String[categories.size()];
                        for (int i = 0; i < categories.size(); i++) {
                            names[i] = categories.get(i).name;
                        }

                        new AlertDialog.Builder(StudyPlanActivity.this)
                                .setTitle(R.string.choose_your_exam)
                                .setItems(names, (dialog, which) -> generateAiPlan(categories.get(which).id))
                                .show();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<QuizCategoryDto>>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The server returns a draft routine for the chosen category; nothing is activated until the
     * user confirms in confirmApprove.
     */
    private void generateAiPlan(int quizCategoryId) {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this)
                .generateAiStudyPlan(new StudyPlanAiRequest(quizCategoryId))
                .enqueue(new Callback<SingleResponse<StudyPlanRoutineDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudyPlanRoutineDto>> call,
                                           Response<SingleResponse<StudyPlanRoutineDto>> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            confirmApprove(response.body().data);
                        } else {
                            Toast.makeText(StudyPlanActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudyPlanRoutineDto>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(StudyPlanActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancel just closes the dialog without sending a request, and the positive button always
     * approves with reminders enabled.
     */
    private void confirmApprove(StudyPlanRoutineDto draft) {
        new AlertDialog.Builder(this)
                .setTitle(draft.title)
                .setMessage(R.string.approve_plan_message)
                .setPositiveButton(R.string.activate_plan, (dialog, which) -> approvePlan(draft.id, true))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Any server response, successful or not, hides the bar and reloads the plan; only a network
     * failure gets a toast.
     */
    private void approvePlan(int routineId, boolean reminderEnabled) {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this)
                .approveStudyPlan(routineId, new ApproveRequest(reminderEnabled))
                .enqueue(new Callback<SingleResponse<StudyPlanRoutineDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudyPlanRoutineDto>> call,
                                           Response<SingleResponse<StudyPlanRoutineDto>> response) {
                        progressBar.setVisibility(View.GONE);
                        loadPlan();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudyPlanRoutineDto>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(StudyPlanActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for confirmation first, because archivePlan sends its request straight away.
     */
    private void confirmArchive(StudyPlanRoutineDto routine) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_archive_plan)
                .setPositiveButton(R.string.archive, (dialog, which) -> archivePlan(routine))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Shows no progress bar; on any response the plan is reloaded, so the archived routine's
     * disappearance depends on what the server then returns.
     */
    private void archivePlan(StudyPlanRoutineDto routine) {
        ApiClientV2.getService(this)
                .archiveStudyPlan(routine.id)
                .enqueue(new Callback<SingleResponse<StudyPlanRoutineDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudyPlanRoutineDto>> call,
                                           Response<SingleResponse<StudyPlanRoutineDto>> response) {
                        loadPlan();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudyPlanRoutineDto>> call, Throwable t) {
                        Toast.makeText(StudyPlanActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The response body is not read; a reload after any response is what updates the session's
     * state on screen.
     */
    private void startSession(StudySessionDto session) {
        ApiClientV2.getService(this)
                .startStudySession(session.id)
                .enqueue(new Callback<SingleResponse<StudySessionDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudySessionDto>> call,
                                           Response<SingleResponse<StudySessionDto>> response) {
                        loadPlan();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudySessionDto>> call, Throwable t) {
                        Toast.makeText(StudyPlanActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Like startSession, it ignores the returned session and reloads the whole plan once the
     * server answers.
     */
    private void completeSession(StudySessionDto session) {
        ApiClientV2.getService(this)
                .completeStudySession(session.id, new CompleteSessionRequest(null))
                .enqueue(new Callback<SingleResponse<StudySessionDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudySessionDto>> call,
                                           Response<SingleResponse<StudySessionDto>> response) {
                        loadPlan();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudySessionDto>> call, Throwable t) {
                        Toast.makeText(StudyPlanActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
