/*
 * Builds the signed-in user's profile screen: a header, quiz performance, a weekly quiz goal, an
 * exam-based study routine, favourite and in-progress book lists, and navigation rows.
 * onCreateView binds the views and wires listeners, then callData either fetches the user through
 * profile() or shows the not-logged-in overlay. A successful profile response starts the
 * per-section loaders. Each loader fills its own section and re-checks getActivity() first,
 * because the callbacks can arrive after the fragment is detached. Book lists are cached in fields
 * so the grid/list toggles can redraw without a new request. An EventBus profile-update event
 * repeats the whole load.
 */
package ebook.digital.library.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.activity.ActivitySubscription;
import ebook.digital.library.activity.BookDetail;
import ebook.digital.library.activity.EditProfileActivity;
import ebook.digital.library.activity.Login;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.PurchaseHistoryActivity;
import ebook.digital.library.activity.StudyPlanActivity;
import ebook.digital.library.activity.TaskListActivity;
import ebook.digital.library.adapter.BookHomeAdapter;
import ebook.digital.library.adapter.HomeRowAdapter;
import ebook.digital.library.fragment.bookfragments.BookFragment;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.item.BookList;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.FocusExamDto;
import ebook.digital.library.net.model.MeResponse;
import ebook.digital.library.net.model.PerformanceDto;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.ReadingProgressDto;
import ebook.digital.library.net.model.SetFocusExamRequest;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.StudyRoutineDto;
import ebook.digital.library.net.model.UserDto;
import ebook.digital.library.preferences.SharedPrefrence;
import ebook.digital.library.util.Events;
import ebook.digital.library.util.GlobalBus;
import ebook.digital.library.util.LegacyMapper;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.NotificationBadgeHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound once in onCreateView, and every later render reuses those references. Section
 * state such as the layout toggles, the cached book lists and the chosen routine day lives in
 * fields and is never saved across recreation.
 */
public class ProfileFragment extends Fragment {

    private ProgressBar progressBar;
    private Method method;
    /**
     * conMain holds the whole profile content and stays hidden until the profile response
     * succeeds. conNoData is the overlay that data() fills with either the login prompt or the
     * no-data message.
     */
    private ConstraintLayout conMain, conNoData;
    private MaterialButton buttonLogin;
    private ImageView imageViewLoginType, imageViewEdit, imageViewData;
    private CircleImageView imageView;
    private MaterialTextView textViewName, textViewNotLogin,memberUpto;
    private MaterialCardView cardViewPass;
    private ImageView imageViewpremium;
    /**
     * Shared by both book-list adapters, so taps in the favourites and continue-reading lists open
     * BookDetail the same way.
     */
    private OnClick onClick;

    private CircularProgressIndicator progressRing;
    private TextView textViewAccuracyPercent, textViewQuizzesDone, textViewStudyTime,
            textViewNoPerformance, textViewRoutineProgress;
    private LinearLayout containerTopicBreakdown;
    private ProgressBar progressBarRoutine;
    private ImageView imageViewToggleTopics;

    /**
     * Section containers for the two book lists. The loaders hide them when a request fails or
     * returns an empty list.
     */
    private View conFavourites, conContinue;
    private RecyclerView recyclerViewFavourites, recyclerViewContinue;
    private ImageView imageViewFavLayoutToggle, imageViewContinueLayoutToggle;
    private TextView textViewFavViewAll, textViewContinueViewAll;
    /**
     * Both toggles start in list mode. Flipping one re-renders its list from the cached data
     * below, with no network call.
     */
    private boolean isFavGrid = false;
    private boolean isContinueGrid = false;
    /**
     * Each book list has a parallel subtitle list. Both are appended together in the loaders, so
     * index i in one always matches index i in the other, which renderList relies on when it cuts
     * both to the same length.
     */
    private List<BookList> allFavouriteBooks = new ArrayList<>();
    private List<String> allFavouriteSubtitles = new ArrayList<>();
    private List<BookList> allContinueBooks = new ArrayList<>();
    private List<String> allContinueSubtitles = new ArrayList<>();

    /**
     * Caps how many books each profile list shows. The "view all" link appears only when a list
     * holds more than this.
     */
    private static final int MAX_LIST_ITEMS = 5;

    private TextView textViewChangeExam;
    private TextView textViewExamName, textViewExamSubtitle, textViewRoutineDate;
    private View conStudyRoutineEmpty, conStudyRoutineFilled;
    private MaterialButton buttonSelectExam;
    private LinearLayout containerRoutineTasks;
    private LinearLayout containerDayChips;
    private View rowExamSummary;

    /**
     * The day highlighted in the chip strip. It is reset to today whenever a routine is rendered
     * from the server.
     */
    private LocalDate selectedRoutineDate;
    /**
     * Routine kept from the last successful render, so a day-chip tap can redraw tasks without a
     * new request. It stays null until an exam-bearing routine has been rendered.
     */
    private StudyRoutineDto lastRoutine;

    // Number of quizzes per week that counts as a full weekly goal.
    private static final int WEEKLY_GOAL = 18;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null-safe attach flag of false. The fragment framework attaches the
        // returned view itself.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_fragment, container, false);
        // The shared toolbar is static on MainActivity and can be null if that activity has not
        // built it. The null check keeps this fragment from crashing in that case.
        if (MainActivity.toolbar != null) MainActivity.toolbar.setVisibility(View.GONE);

        // This fragment renders its own in-screen header instead of the shared toolbar;
        // the menu button opens the host's drawer.
        rootView.findViewById(R.id.imageView_menu_pro).setOnClickListener(v -> {
            // The drawer is looked up on the host when tapped rather than cached. A host without
            // that id simply does nothing.
            DrawerLayout drawer =
                    getActivity().findViewById(R.id.drawer_layout);
            if (drawer != null) drawer.openDrawer(android.view.Gravity.START);
        });
        NotificationBadgeHelper.bind(getActivity(),
                rootView.findViewById(R.id.imageView_notifications_pro),
                rootView.findViewById(R.id.textView_notifCount_pro));

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        // It pairs with the unregister in onDestroyView, tying event delivery to the view's
        // lifetime.
        if (!GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().register(this);
        method = new Method(getActivity());
        method.forceRTLIfSupported();

        conMain = rootView.findViewById(R.id.con_main_pro);
        conNoData = rootView.findViewById(R.id.con_not_login);

        progressBar = rootView.findViewById(R.id.progressbar_pro);
        buttonLogin = rootView.findViewById(R.id.button_not_login);
        imageViewData = rootView.findViewById(R.id.imageView_not_login);
        textViewNotLogin = rootView.findViewById(R.id.textView_not_login);
        imageViewLoginType = rootView.findViewById(R.id.imageView_loginType_pro);
        imageView = rootView.findViewById(R.id.imageView_pro);
        imageViewEdit = rootView.findViewById(R.id.imageView_edit_pro);
        textViewName = rootView.findViewById(R.id.textView_name_pro);
        cardViewPass = rootView.findViewById(R.id.cardView_changePassword_pro);
        imageViewpremium = rootView.findViewById(R.id.imageView_premium);
        memberUpto = rootView.findViewById(R.id.memberUpto);

        progressRing = rootView.findViewById(R.id.progressRing_pro);
        textViewAccuracyPercent = rootView.findViewById(R.id.textView_accuracyPercent_pro);
        textViewQuizzesDone = rootView.findViewById(R.id.textView_quizzesDone_pro);
        textViewStudyTime = rootView.findViewById(R.id.textView_studyTime_pro);
        containerTopicBreakdown = rootView.findViewById(R.id.container_topicBreakdown_pro);
        textViewNoPerformance = rootView.findViewById(R.id.textView_noPerformance_pro);
        textViewRoutineProgress = rootView.findViewById(R.id.textView_routineProgress_pro);
        progressBarRoutine = rootView.findViewById(R.id.progressBar_routine_pro);
        imageViewToggleTopics = rootView.findViewById(R.id.imageView_toggleTopics_pro);

        conFavourites = rootView.findViewById(R.id.con_favourites_pro);
        recyclerViewFavourites = rootView.findViewById(R.id.recyclerView_favourites_pro);
        // Both lists start in linear mode to match the false grid flags. renderList later replaces
        // the layout manager whenever the mode or the data changes.
        recyclerViewFavourites.setLayoutManager(new LinearLayoutManager(getActivity()));
        imageViewFavLayoutToggle = rootView.findViewById(R.id.imageView_favLayoutToggle_pro);
        textViewFavViewAll = rootView.findViewById(R.id.textView_favViewAll_pro);

        conContinue = rootView.findViewById(R.id.con_continue_pro);
        recyclerViewContinue = rootView.findViewById(R.id.recyclerView_continue_pro);
        recyclerViewContinue.setLayoutManager(new LinearLayoutManager(getActivity()));
        imageViewContinueLayoutToggle = rootView.findViewById(R.id.imageView_continueLayoutToggle_pro);
        textViewContinueViewAll = rootView.findViewById(R.id.textView_continueViewAll_pro);

        // Only the id, position and type reach BookDetail. The other callback arguments are
        // ignored here.
        onClick = (position, type, id, subId, title, type1, type2, url) ->
                startActivity(new Intent(getActivity(), BookDetail.class)
                        .putExtra("bookId", id)
                        .putExtra("position", position)
                        .putExtra("type", type));

        // Tapping the header row expands or collapses the topic breakdown.
        android.view.View.OnClickListener togglePerformance = v -> {
            // The container's current visibility is the only toggle state. Collapsing it rotates
            // the arrow back to 0 and expanding it rotates the arrow to 180 over 150 ms.
            boolean expand = containerTopicBreakdown.getVisibility() != View.VISIBLE;
            containerTopicBreakdown.setVisibility(expand ? View.VISIBLE : View.GONE);
            imageViewToggleTopics.animate().rotation(expand ? 180 : 0).setDuration(150).start();
        };
        rootView.findViewById(R.id.row_performanceHeader_pro).setOnClickListener(togglePerformance);

        // The icon shows the mode a tap would switch to: list icon while in grid, grid icon while
        // in list.
        imageViewFavLayoutToggle.setOnClickListener(v -> {
            isFavGrid = !isFavGrid;
            imageViewFavLayoutToggle.setImageResource(isFavGrid ? R.drawable.ic_view_list : R.drawable.ic_view_grid);
            renderList(recyclerViewFavourites, allFavouriteBooks, allFavouriteSubtitles, "home_favourite", isFavGrid);
        });
        imageViewContinueLayoutToggle.setOnClickListener(v -> {
            isContinueGrid = !isContinueGrid;
            imageViewContinueLayoutToggle.setImageResource(isContinueGrid ? R.drawable.ic_view_list : R.drawable.ic_view_grid);
            renderList(recyclerViewContinue, allContinueBooks, allContinueSubtitles, "home_continue", isContinueGrid);
        });
        // The type strings select which list BookFragment loads, and the localized title doubles
        // as the fragment tag and back-stack name.
        textViewFavViewAll.setOnClickListener(v -> openBookList("favourite", getString(R.string.favorite_books)));
        textViewContinueViewAll.setOnClickListener(v -> openBookList("continueBook", getString(R.string.continue_book)));

        textViewChangeExam = rootView.findViewById(R.id.textView_changeExam_pro);
        textViewExamName = rootView.findViewById(R.id.textView_examName_pro);
        textViewExamSubtitle = rootView.findViewById(R.id.textView_examSubtitle_pro);
        textViewRoutineDate = rootView.findViewById(R.id.textView_routineDate_pro);
        conStudyRoutineEmpty = rootView.findViewById(R.id.con_studyRoutineEmpty_pro);
        conStudyRoutineFilled = rootView.findViewById(R.id.con_studyRoutineFilled_pro);
        buttonSelectExam = rootView.findViewById(R.id.button_selectExam_pro);
        containerRoutineTasks = rootView.findViewById(R.id.container_routineTasks_pro);
        containerDayChips = rootView.findViewById(R.id.container_dayChips_pro);
        rowExamSummary = rootView.findViewById(R.id.row_examSummary_pro);

        // All three entry points open the same exam picker, whether the routine is empty or
        // already filled.
        buttonSelectExam.setOnClickListener(v -> showExamPicker());
        textViewChangeExam.setOnClickListener(v -> showExamPicker());
        rowExamSummary.setOnClickListener(v -> showExamPicker());

        rootView.findViewById(R.id.row_downloads_pro).setOnClickListener(v -> {
            if (getActivity() == null) return;
            // Replace swaps this fragment out, and the back-stack entry brings it back on Back.
            // commitAllowingStateLoss lets the tap work even after the host has saved its state.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout_main, new DownloadFragment(), getString(R.string.download))
                    .addToBackStack(getString(R.string.download))
                    .commitAllowingStateLoss();
        });
        rootView.findViewById(R.id.row_purchases_pro).setOnClickListener(v -> {
            if (getActivity() == null) return;
            startActivity(new Intent(getActivity(), PurchaseHistoryActivity.class));
        });
        rootView.findViewById(R.id.row_subscription_pro).setOnClickListener(v -> {
            if (getActivity() == null) return;
            startActivity(new Intent(getActivity(), ActivitySubscription.class));
        });
        rootView.findViewById(R.id.row_tasks_pro).setOnClickListener(v -> {
            if (getActivity() == null) return;
            startActivity(new Intent(getActivity(), TaskListActivity.class));
        });
        rootView.findViewById(R.id.row_studyplan_pro).setOnClickListener(v -> {
            if (getActivity() == null) return;
            startActivity(new Intent(getActivity(), StudyPlanActivity.class));
        });
        rootView.findViewById(R.id.row_settings_pro).setOnClickListener(v -> {
            if (getActivity() == null) return;
            // Same replace-with-back-stack pattern as the downloads row, keyed by the settings
            // string.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout_main, new SettingFragment(), getString(R.string.settings))
                    .addToBackStack(getString(R.string.settings))
                    .commitAllowingStateLoss();
        });
        rootView.findViewById(R.id.row_logout_pro).setOnClickListener(v -> {
            // Logout is delegated to the host and happens only when the host really is
            // MainActivity. Under any other host the row does nothing.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).logout();
            }
        });

        buttonLogin.setOnClickListener(v -> {
            // finishAffinity after starting Login clears this task's activities, so Back from the
            // login screen does not return to a signed-out profile.
            startActivity(new Intent(getActivity(), Login.class));
            getActivity().finishAffinity();
        });

        // Starting state: no spinner, no overlay, content hidden. callData then decides what
        // becomes visible.
        progressBar.setVisibility(View.GONE);
        data(false, false);
        conMain.setVisibility(View.GONE);
        callData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the view so a profile-update event cannot reach view fields that no
        // longer exist.
        if (GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * Offline shows only an alert and leaves both the content and the overlay hidden. Online but
     * signed out shows the not-logged-in overlay without any request.
     */
    private void callData() {
        if (method.isNetworkAvailable()) {
            if (method.isLogin()) {
                profile(method.userId());
            } else {
                data(true, true);
            }
        } else {
            method.alertBox(getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * show=false hides the overlay. Otherwise notLoggedIn selects the not-logged-in variant, which
     * has a login button, over the no-data variant.
     */
    private void data(boolean show, boolean notLoggedIn) {
        // For example, data(true, true) shows the login button and the no_login image, data(true,
        // false) shows the no_data image, and data(false, x) only hides the overlay.
        if (show) {
            if (notLoggedIn) {
                buttonLogin.setVisibility(View.VISIBLE);
                textViewNotLogin.setText(getResources().getString(R.string.you_have_not_login));
                imageViewData.setImageDrawable(getResources().getDrawable(R.drawable.no_login));
            } else {
                buttonLogin.setVisibility(View.GONE);
                textViewNotLogin.setText(getResources().getString(R.string.no_data_found));
                imageViewData.setImageDrawable(getResources().getDrawable(R.drawable.no_data));
            }
            conNoData.setVisibility(View.VISIBLE);
        } else {
            conNoData.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onProfileUpdate(Events.ProfileUpdate event) {
        data(false, false);
        conMain.setVisibility(View.GONE);
        callData();
    }

    public void profile(String userId) {
        // The spinner is shown before the request and hidden on every path that reaches the end of
        // onResponse or passes the activity check in onFailure.
        if (getActivity() == null) return;

        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(getActivity()).me()
                .enqueue(new Callback<MeResponse>() {
                    @Override
                    public void onResponse(Call<MeResponse> call, Response<MeResponse> response) {
                        // The fragment may already be detached when the response arrives.
                        if (getActivity() == null) return;
                        try {
                            if (response.isSuccessful() && response.body() != null && response.body().user != null) {
                                UserDto user = response.body().user;

                                // The image URL is written to preferences with commit, which
                                // writes synchronously on the main thread before the UI binds.
                                method.editor.putString(method.userImage, user.profileImageUrl);
                                method.editor.commit();

                                cardViewPass.setVisibility(View.VISIBLE);
                                imageViewLoginType.setVisibility(View.GONE);

                                // Glide is given the application context so the load is not bound
                                // to this fragment's lifecycle. The placeholder shows until the
                                // image arrives or if the load fails.
                                Glide.with(getActivity().getApplicationContext())
                                        .load(user.profileImageUrl)
                                        .placeholder(R.drawable.profile)
                                        .into(imageView);

                                textViewName.setText(user.name);
                                // The edit icon and the change-password card both open the same
                                // edit screen.
                                imageViewEdit.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditProfileActivity.class)));
                                cardViewPass.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditProfileActivity.class)));

                                // Load the remaining profile sections; each one manages its own visibility.
                                loadPerformance();
                                // loadRoutine reads only local preferences. The other four loaders
                                // issue their own requests, which can complete in any order.
                                loadRoutine();
                                loadStudyRoutine();
                                loadFavourites();
                                loadContinueReading();

                                if (user.badge != null) {
                                    imageViewpremium.setVisibility(View.VISIBLE);
                                    memberUpto.setVisibility(View.VISIBLE);
                                    // The icon is optional: an icon "★" and text "Gold" give "★
                                    // Gold", and a null icon gives just "Gold".
                                    String badgeText = (user.badge.icon != null ? user.badge.icon + " " : "") + user.badge.text;
                                    memberUpto.setText(badgeText);
                                    if (user.badge.color != null) {
                                        try {
                                            // parseColor throws IllegalArgumentException for
                                            // strings it cannot read, so a bad colour from the
                                            // server falls back to the layout's colour.
                                            memberUpto.setTextColor(Color.parseColor(user.badge.color));
                                        } catch (IllegalArgumentException ignored) {
                                            // keep the XML default colour
                                        }
                                    }
                                } else {
                                    imageViewpremium.setVisibility(View.GONE);
                                    memberUpto.setVisibility(View.GONE);
                                }
                                // The content becomes visible only after every header field is
                                // bound, so a half-filled header is never shown.
                                conMain.setVisibility(View.VISIBLE);
                            } else {
                                // A non-success HTTP status, an empty body or a missing user all
                                // show the no-data overlay together with an alert.
                                data(true, false);
                                method.alertBox(getResources().getString(R.string.failed_try_again));
                            }
                        } catch (Exception e) {
                            // An exception while binding shows the alert but not the overlay. The
                            // spinner is still hidden by the line after the catch.
                            Log.d("exception_error", e.toString());
                            method.alertBox(getResources().getString(R.string.failed_try_again));
                        }
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<MeResponse> call, Throwable t) {
                        // Logged before the detach check, so failures after leaving the screen are
                        // still recorded.
                        Log.e("fail", t.toString());
                        if (getActivity() == null) return;
                        data(true, false);
                        progressBar.setVisibility(View.GONE);
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                    }
                });
    }

    private void loadPerformance() {
        if (getActivity() == null) return;
        ApiClientV2.getService(getActivity()).getPerformance()
                .enqueue(new Callback<SingleResponse<PerformanceDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<PerformanceDto>> call, Response<SingleResponse<PerformanceDto>> response) {
                        // Same late-callback hazard as profile() above — both read view fields.
                        if (getActivity() == null) return;
                        // A non-success response, a null body or null data all become null and
                        // take the empty branch below.
                        PerformanceDto performance = response.isSuccessful() && response.body() != null ? response.body().data : null;

                        // Zero quizzes is treated the same as no data, which resets every field so
                        // stale numbers from an earlier load are cleared.
                        if (performance == null || performance.quizzesDone == 0) {
                            progressRing.setProgress(0);
                            textViewAccuracyPercent.setText("0%");
                            textViewQuizzesDone.setText(getString(R.string.quizzes_completed_count, 0));
                            textViewStudyTime.setText(getString(R.string.study_time_studied, "0m"));
                            containerTopicBreakdown.setVisibility(View.GONE);
                            textViewNoPerformance.setVisibility(View.VISIBLE);
                            imageViewToggleTopics.setVisibility(View.GONE);
                            return;
                        }

                        textViewNoPerformance.setVisibility(View.GONE);
                        imageViewToggleTopics.setVisibility(View.VISIBLE);
                        // Accuracy is a whole-number percentage, so the ring's maximum is pinned
                        // to 100, and the same value drives both the ring and the label.
                        progressRing.setMax(100);
                        progressRing.setProgress(performance.overallAccuracy);
                        textViewAccuracyPercent.setText(performance.overallAccuracy + "%");
                        textViewQuizzesDone.setText(getString(R.string.quizzes_completed_count, performance.quizzesDone));
                        // Study time arrives in seconds and is shown in hours and minutes through
                        // formatDuration.
                        textViewStudyTime.setText(getString(R.string.study_time_studied, formatDuration(performance.studySeconds)));

                        // Cleared first so a reload does not append a second set of topic rows.
                        containerTopicBreakdown.removeAllViews();
                        if (performance.topicAccuracy != null) {
                            for (PerformanceDto.TopicAccuracy topic : performance.topicAccuracy) {
                                // Each row is inflated with attachToRoot false and then added
                                // explicitly, so the parent's layout params apply without
                                // attaching twice.
                                View row = getLayoutInflater().inflate(R.layout.topic_breakdown_row, containerTopicBreakdown, false);
                                ((TextView) row.findViewById(R.id.textView_topicName)).setText(topic.topicName);
                                ((TextView) row.findViewById(R.id.textView_topicFraction)).setText(topic.accuracy + "%");
                                ProgressBar bar = row.findViewById(R.id.progressBar_topic);
                                bar.setMax(100);
                                bar.setProgress(topic.accuracy);
                                // Tint only the progress layer: green from 60% up, otherwise red.
                                int colorRes = topic.accuracy >= 60 ? R.color.home2_green : R.color.wrong_dark;
                                // The progress drawable is cast straight to LayerDrawable, so the
                                // topic row layout must define its progress bar with a layered
                                // drawable. Tinting only the progress layer leaves the track
                                // colour alone.
                                LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
                                Drawable progressLayer = layers.findDrawableByLayerId(android.R.id.progress);
                                if (progressLayer != null) progressLayer.setTint(getResources().getColor(colorRes));
                                containerTopicBreakdown.addView(row);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<PerformanceDto>> call, Throwable t) {
                    }
                });
    }

    /**
     * Integer division truncates: 3725 seconds gives 1 hour and 2 minutes, "1h 2m". 59 seconds
     * gives "0m". Under an hour the hours part is omitted, so 600 gives "10m".
     */
    private String formatDuration(int totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        return (hours > 0 ? hours + "h " : "") + minutes + "m";
    }

    private void loadRoutine() {
        if (getActivity() == null) return;
        // The weekly counter and its anchor day come from preferences and are compared in epoch
        // days.
        long todayEpochDay = LocalDate.now().toEpochDay();
        long anchor = SharedPrefrence.getWeeklyAnchorEpochDay(getActivity());
        int quizCompleted = SharedPrefrence.getWeeklyQuizCompleted(getActivity());
        // When the anchor is seven or more days back, the stored count belongs to an earlier week,
        // so it is displayed as 0. The stored values are not changed here.
        if (todayEpochDay - anchor >= 7) {
            quizCompleted = 0;
        }
        // The product is computed in long before dividing. For example 9 quizzes give 900 / 18 =
        // 50%, and 20 quizzes give 111, capped to 100.
        int percent = (int) Math.min(100, (quizCompleted * 100L) / WEEKLY_GOAL);
        progressBarRoutine.setProgress(percent);
        textViewRoutineProgress.setText(getString(R.string.weekly_goal_progress, quizCompleted, WEEKLY_GOAL));
    }

    private void loadStudyRoutine() {
        if (getActivity() == null) return;
        ApiClientV2.getService(getActivity()).getStudyRoutine()
                .enqueue(new Callback<SingleResponse<StudyRoutineDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<StudyRoutineDto>> call, Response<SingleResponse<StudyRoutineDto>> response) {
                        // Same late-callback hazard as profile() above — rendering touches view fields.
                        if (getActivity() == null) return;
                        // Any failed, empty or data-less response becomes null, which renders the
                        // select-an-exam state.
                        StudyRoutineDto routine = response.isSuccessful() && response.body() != null ? response.body().data : null;
                        renderStudyRoutine(routine);
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<StudyRoutineDto>> call, Throwable t) {
                        if (getActivity() == null) return;
                        // A network failure also falls back to the empty state, so the section
                        // never keeps a loading look.
                        renderStudyRoutine(null);
                    }
                });
    }

    private void renderStudyRoutine(StudyRoutineDto routine) {
        // Without an exam there is nothing to schedule, so only the select-exam prompt is shown
        // and the change link is hidden.
        if (routine == null || routine.exam == null) {
            conStudyRoutineEmpty.setVisibility(View.VISIBLE);
            conStudyRoutineFilled.setVisibility(View.GONE);
            textViewChangeExam.setVisibility(View.GONE);
            return;
        }

        conStudyRoutineEmpty.setVisibility(View.GONE);
        conStudyRoutineFilled.setVisibility(View.VISIBLE);
        textViewChangeExam.setVisibility(View.VISIBLE);

        FocusExamDto exam = routine.exam;
        textViewExamName.setText(exam.name);
        // daysRemaining is nullable. With a value the subtitle includes the countdown and daily
        // hours, and without one only the daily hours appear.
        textViewExamSubtitle.setText(exam.daysRemaining != null
                ? getString(R.string.exam_subtitle_with_date, exam.daysRemaining, exam.dailyStudyHours)
                : getString(R.string.exam_subtitle_no_date, exam.dailyStudyHours));

        // The routine is cached before the chips are drawn, because the chips' click handlers read
        // lastRoutine.
        lastRoutine = routine;
        selectedRoutineDate = LocalDate.now();
        renderDayChips(selectedRoutineDate);
        renderRoutineDateLabel(selectedRoutineDate);
        renderRoutineTasks(routine);
    }

    private void renderRoutineDateLabel(LocalDate date) {
        // The pattern gives text such as "Monday, Jan 5", formatted in the default locale.
        textViewRoutineDate.setText(getString(R.string.routine_date_generated,
                date.format(DateTimeFormatter.ofPattern("EEEE, MMM d"))));
    }

    private void renderRoutineTasks(StudyRoutineDto routine) {
        // Cleared first so redraws from a chip tap or a reload replace the rows instead of
        // appending to them.
        containerRoutineTasks.removeAllViews();
        if (routine.tasks == null) return;

        // Tasks are scheduled back to back starting at 6:00 AM.
        int accumulatedMinutes = 6 * 60;
        // Each task starts when the previous one ends, so its start time is 360 plus the sum of
        // the earlier suggestedMinutes.
        for (StudyRoutineDto.Task task : routine.tasks) {
            View row = getLayoutInflater().inflate(R.layout.study_routine_task_row, containerRoutineTasks, false);

            // Convert the running minute count to a 12-hour clock time, wrapping past midnight.
            int hour24 = accumulatedMinutes / 60 % 24;
            int minute = accumulatedMinutes % 60;
            String ampm = hour24 >= 12 ? "PM" : "AM";
            // Hours 0 and 12 both display as 12, and other hours map onto 1–11.
            hour24 = hour24 % 12 == 0 ? 12 : hour24 % 12;
            ((TextView) row.findViewById(R.id.textView_taskTime)).setText(String.format(Locale.getDefault(), "%d:%02d %s", hour24, minute, ampm));

            // The `general_practice` task has no topic of its own, so it gets a generic label.
            boolean generalPractice = "general_practice".equals(task.reason);
            ((TextView) row.findViewById(R.id.textView_taskName)).setText(
                    generalPractice ? getString(R.string.task_general_practice) : task.topicName);
            TextView subtitle = row.findViewById(R.id.textView_taskSubtitle);
            if (generalPractice) {
                subtitle.setText(R.string.task_subtitle_general);
            } else {
                // A missing accuracy is shown as 0% in the weak-topic subtitle rather than left
                // blank.
                int accuracy = task.accuracy != null ? task.accuracy : 0;
                subtitle.setText(getString(R.string.task_subtitle_weak_topic, accuracy));
            }
            ((TextView) row.findViewById(R.id.textView_taskMinutes)).setText(getString(R.string.task_minutes, task.suggestedMinutes));
            containerRoutineTasks.addView(row);

            // The counter advances after the row is drawn, so each row shows its own start time,
            // not its end time.
            accumulatedMinutes += task.suggestedMinutes;
        }
    }

    private void renderDayChips(LocalDate selected) {
        // Rebuilt from scratch on every selection, so the highlight always follows the selected
        // date.
        containerDayChips.removeAllViews();
        LocalDate today = LocalDate.now();
        // ISO day values run from Monday = 1 to Sunday = 7. On a Wednesday (3) this subtracts 2
        // days, and on Sunday it subtracts 6, so the strip always runs Monday to Sunday of the
        // current week.
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);

        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            View chip = getLayoutInflater().inflate(R.layout.routine_day_chip, containerDayChips, false);
            ((TextView) chip.findViewById(R.id.textView_dayLabel)).setText(day.format(DateTimeFormatter.ofPattern("EEE")));
            ((TextView) chip.findViewById(R.id.textView_dayNumber)).setText(String.valueOf(day.getDayOfMonth()));

            // A selected date outside this week matches no chip, so nothing is highlighted.
            boolean isSelected = day.equals(selected);
            chip.setBackgroundResource(isSelected ? R.drawable.bg_pill_selected : R.drawable.bg_pill_unselected);
            ((TextView) chip.findViewById(R.id.textView_dayLabel)).setTextColor(
                    getResources().getColor(isSelected ? android.R.color.white : R.color.home2_text_muted));
            ((TextView) chip.findViewById(R.id.textView_dayNumber)).setTextColor(
                    getResources().getColor(isSelected ? android.R.color.white : R.color.home2_text_primary));

            // The handler captures its own chip's date. A tap redraws the strip and the date
            // label, then redraws the tasks from the cached routine, but only if one has been
            // loaded.
            chip.setOnClickListener(v -> {
                selectedRoutineDate = day;
                renderDayChips(day);
                renderRoutineDateLabel(day);
                if (lastRoutine != null) renderRoutineTasks(lastRoutine);
            });
            // Chips are added in loop order, so they appear left to right from Monday.
            containerDayChips.addView(chip);
        }
    }

    private void showExamPicker() {
        if (getActivity() == null) return;
        ApiClientV2.getService(getActivity()).getQuizCategories()
                .enqueue(new Callback<SingleResponse<List<QuizCategoryDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<QuizCategoryDto>>> call, Response<SingleResponse<List<QuizCategoryDto>>> response) {
                        if (getActivity() == null) return;
                        // A failed or empty category response simply shows no dialog.
                        if (!response.isSuccessful() || response.body() == null || response.body().data == null) return;
                        List<QuizCategoryDto> categories = response.body().data;
                        // The names array follows the category order, so the tapped index maps
                        // straight back to the matching category id.
                        String[] names = new String[categories.size()];
                        for (int i = 0; i < categories.size(); i++) names[i] = categories.get(i).name;
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.choose_your_exam)
                                .setItems(names, (dialog, which) -> setFocusExam(categories.get(which).id))
                                .show();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<QuizCategoryDto>>> call, Throwable t) {
                    }
                });
    }

    private void setFocusExam(int quizCategoryId) {
        if (getActivity() == null) return;
        // Sends only the chosen category id. The server's reply body is not read.
        ApiClientV2.getService(getActivity()).setFocusExam(new SetFocusExamRequest(quizCategoryId))
                .enqueue(new Callback<SingleResponse<FocusExamDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<FocusExamDto>> call, Response<SingleResponse<FocusExamDto>> response) {
                        // The routine is reloaded on any HTTP response, success or not, so the
                        // section reflects whatever the server now reports.
                        if (getActivity() == null) return;
                        // Reloading the routine shows the newly chosen exam.
                        loadStudyRoutine();
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<FocusExamDto>> call, Throwable t) {
                    }
                });
    }

    private void loadFavourites() {
        if (getActivity() == null) return;
        ApiClientV2.getService(getActivity()).getFavouriteBooks()
                .enqueue(new Callback<SingleResponse<List<BookDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<BookDto>>> call, Response<SingleResponse<List<BookDto>>> response) {
                        // Same late-callback hazard as profile() above — ends in
                        // renderList()/textViewFavViewAll/conFavourites, all fragment views.
                        if (getActivity() == null) return;
                        // A failed, empty or data-less response hides the whole section instead of
                        // showing an empty list.
                        if (!response.isSuccessful() || response.body() == null || response.body().data == null || response.body().data.isEmpty()) {
                            conFavourites.setVisibility(View.GONE);
                            return;
                        }
                        // Fresh lists are assigned rather than the old ones cleared, so a layout
                        // toggle redraw always uses a complete, consistent pair.
                        allFavouriteBooks = new ArrayList<>();
                        allFavouriteSubtitles = new ArrayList<>();
                        for (BookDto b : response.body().data) {
                            // Server books are converted to the BookList type that the home
                            // adapters take.
                            BookList book = LegacyMapper.toLegacyBookList(b);
                            allFavouriteBooks.add(book);
                            // The subtitle is formatted from the book's view count and is added
                            // together with the book to keep the two lists aligned.
                            allFavouriteSubtitles.add(getString(R.string.popular_subtitle, book.getBook_views()));
                        }
                        renderList(recyclerViewFavourites, allFavouriteBooks, allFavouriteSubtitles, "home_favourite", isFavGrid);
                        // The "view all" link appears only with six or more favourites, because
                        // renderList shows at most five.
                        textViewFavViewAll.setVisibility(allFavouriteBooks.size() > MAX_LIST_ITEMS ? View.VISIBLE : View.GONE);
                        conFavourites.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<BookDto>>> call, Throwable t) {
                        if (getActivity() == null) return;
                        conFavourites.setVisibility(View.GONE);
                    }
                });
    }

    private void loadContinueReading() {
        if (getActivity() == null) return;
        ApiClientV2.getService(getActivity()).getReadingProgress()
                .enqueue(new Callback<SingleResponse<List<ReadingProgressDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<ReadingProgressDto>>> call, Response<SingleResponse<List<ReadingProgressDto>>> response) {
                        // Same late-callback hazard as profile() above — ends in
                        // renderList()/textViewContinueViewAll/conContinue, all fragment views.
                        if (getActivity() == null) return;
                        // A failed, empty or data-less response hides the section, like the
                        // favourites loader.
                        if (!response.isSuccessful() || response.body() == null || response.body().data == null || response.body().data.isEmpty()) {
                            conContinue.setVisibility(View.GONE);
                            return;
                        }
                        allContinueBooks = new ArrayList<>();
                        allContinueSubtitles = new ArrayList<>();
                        for (ReadingProgressDto progress : response.body().data) {
                            // Entries without a book are skipped for both lists at once, so the
                            // book and subtitle lists stay the same length.
                            if (progress.book == null) continue;
                            BookList book = LegacyMapper.toLegacyBookList(progress.book);
                            allContinueBooks.add(book);
                            // The subtitle combines the view count with the percent of the book
                            // read.
                            allContinueSubtitles.add(getString(R.string.continue_reading_subtitle, book.getBook_views(), progress.percentComplete));
                        }
                        renderList(recyclerViewContinue, allContinueBooks, allContinueSubtitles, "home_continue", isContinueGrid);
                        textViewContinueViewAll.setVisibility(allContinueBooks.size() > MAX_LIST_ITEMS ? View.VISIBLE : View.GONE);
                        // The visibility is checked again here because every entry may have been
                        // skipped for a null book, leaving nothing to show.
                        conContinue.setVisibility(allContinueBooks.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<ReadingProgressDto>>> call, Throwable t) {
                        if (getActivity() == null) return;
                        // A failed request hides the section rather than leaving an old list on
                        // screen.
                        conContinue.setVisibility(View.GONE);
                    }
                });
    }

    private void renderList(RecyclerView recyclerView, List<BookList> books, List<String> subtitles, String type, boolean grid) {
        if (getActivity() == null) return;
        // Both lists are cut to the same length. For example 8 books give cap 5, and 3 books give
        // cap 3, so subList never goes past the end.
        int cap = Math.min(books.size(), MAX_LIST_ITEMS);
        // subList returns a view of the cached list, and the cached lists are only ever replaced,
        // never changed in place, so the view stays valid.
        List<BookList> visible = books.subList(0, cap);
        if (grid) {
            // Grid mode uses two columns, and its adapter takes no subtitles.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(new BookHomeAdapter(requireActivity(), visible, type, onClick));
        } else {
            // A new layout manager and adapter are made on each render, since the mode may have
            // just changed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new HomeRowAdapter(requireActivity(), visible, subtitles.subList(0, cap), type, onClick));
        }
    }

    /**
     * BookFragment reads the "type" argument to decide which list to load.
     */
    private void openBookList(String type, String title) {
        if (getActivity() == null) return;
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        // Add keeps this fragment alive underneath, unlike the replace used by the downloads and
        // settings rows. The title is both the tag and the back-stack name, and Back pops the list
        // to reveal the profile again.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout_main, fragment, title)
                .addToBackStack(title)
                .commitAllowingStateLoss();
    }
}
