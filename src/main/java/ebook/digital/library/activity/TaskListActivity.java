/*
 * Shows the user's tasks in a RecyclerView backed by the items list, which the adapter, the swipe
 * handler and the network callbacks all work on. The list is fetched again on every onResume, so
 * changes made in TaskEditActivity appear on return. Tapping a row opens the edit screen with that
 * task as the "task" extra, the adapter's done action calls the server and then reloads, and a
 * left or right swipe drops the row locally before asking the server to delete it.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.TaskAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.TaskDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Task List. Loads the tasks and renders them with {@link TaskAdapter}.
 * Swiping an item removes it from the list right away and then deletes it on
 * the server. Reloads whenever the screen resumes, so returning from task edit
 * shows changes immediately.
 */
public class TaskListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private View conEmpty;
    private ProgressBar progressBar;

    /**
     * Handed to TaskAdapter and changed in place by loadTasks and deleteTask, each of which
     * follows its change with a matching notify call.
     */
    private final List<TaskDto> items = new ArrayList<>();
    private TaskAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);

        recyclerView = findViewById(R.id.recyclerView_tasks);
        conEmpty = findViewById(R.id.con_empty_tasks);
        progressBar = findViewById(R.id.progressBar_tasks);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        // No extra is added here, so the edit screen opens in create mode.
        findViewById(R.id.textView_addTask).setOnClickListener(v ->
                startActivity(new Intent(this, TaskEditActivity.class)));

        adapter = new TaskAdapter(this, items, new TaskAdapter.OnTaskClick() {
            @Override
            public void onOpen(TaskDto task) {
                startActivity(new Intent(TaskListActivity.this, TaskEditActivity.class)
                        .putExtra("task", task));
            }

            @Override
            public void onMarkDone(TaskDto task) {
                markDone(task);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Drag directions are 0, so only horizontal swipes are handled and onMove never reorders
        // anything.
        ItemTouchHelper touchHelper = new ItemTouchHelper(
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                          RecyclerView.ViewHolder target) {
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // The position is NO_POSITION while the adapter is updating; such swipes
                        // are dropped instead of indexing items with -1.
                        int position = viewHolder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        deleteTask(items.get(position), position);
                    }
                });
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this covers the first load as well as returns from
        // the edit screen.
        loadTasks();
    }

    private void loadTasks() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this).getTasks().enqueue(new Callback<SingleResponse<List<TaskDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<TaskDto>>> call,
                                   Response<SingleResponse<List<TaskDto>>> response) {
                progressBar.setVisibility(View.GONE);
                // Only a successful response carrying data replaces the list; any other outcome
                // leaves the previous items on screen.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    items.clear();
                    items.addAll(response.body().data);
                    adapter.notifyDataSetChanged();
                }
                // The empty view follows whatever items now holds, including after a failed or
                // empty load.
                conEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<SingleResponse<List<TaskDto>>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                conEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * On success the whole list is fetched again rather than updating the single row.
     */
    private void markDone(TaskDto task) {
        ApiClientV2.getService(this).markTaskDone(task.id).enqueue(new Callback<SingleResponse<TaskDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<TaskDto>> call, Response<SingleResponse<TaskDto>> response) {
                if (response.isSuccessful()) {
                    loadTasks();
                } else {
                    Toast.makeText(TaskListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<TaskDto>> call, Throwable t) {
                Toast.makeText(TaskListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void deleteTask(TaskDto task, int position) {
        // The row is removed before the server call so it disappears at once; the callbacks do
        // nothing, so the server's result only shows on the next loadTasks.
        items.remove(position);
        adapter.notifyItemRemoved(position);
        conEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

        ApiClientV2.getService(this).deleteTask(task.id).enqueue(new Callback<SingleResponse<Object>>() {
            @Override
            public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
            }

            @Override
            public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
            }
        });
    }
}
