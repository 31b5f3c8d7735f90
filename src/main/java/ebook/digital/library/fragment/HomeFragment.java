package ebook.digital.library.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import ebook.digital.library.R;
import ebook.digital.library.activity.AiNotesActivity;
import ebook.digital.library.activity.BattleLobbyActivity;
import ebook.digital.library.activity.BookDetail;
import ebook.digital.library.activity.CoursesActivity;
import ebook.digital.library.activity.FocusActivity;
import ebook.digital.library.activity.JobsActivity;
import ebook.digital.library.activity.Login;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.NotesActivity;
import ebook.digital.library.activity.QuizPlayActivity;
import ebook.digital.library.activity.QuizSubCategoryListActivity;
import ebook.digital.library.activity.VideosActivity;
import ebook.digital.library.adapter.RecentContentAdapter;
import ebook.digital.library.adapter.quizadapter.QuizExamGridAdapter;
import ebook.digital.library.databinding.HomeFragmentBinding;
import ebook.digital.library.databinding.ItemFeatureTileBinding;
import ebook.digital.library.databinding.SliderAdapterBinding;
import ebook.digital.library.item.SliderList;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.ApiServiceV2;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.RecentContentDto;
import ebook.digital.library.net.model.StickyNoteDto;
import ebook.digital.library.net.model.WallNoteDto;
import ebook.digital.library.preferences.SharedPrefrence;
import ebook.digital.library.util.EnchantedPagerConstants;
import ebook.digital.library.util.GlobalVariables;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.NotificationBadgeHelper;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home tab: greeting and streak, the slider, recent content, popular exams, feature tiles,
 * bento cards, pinned sticky notes and the shared sticky wall.
 */
public class HomeFragment extends Fragment {

    /** Same weekly quiz goal as the profile's routine card. */
    private static final int WEEKLY_GOAL = 18;

    /**
     * These three arrays are parallel: index i gives tile i its icon, label and screen. They must
     * keep the same length and order, as the loop runs over TILE_ICONS.length.
     */
    private static final int[] TILE_ICONS = {R.drawable.ic_qa_ai, R.drawable.ic_qa_battle,
            R.drawable.ic_qa_sticky, R.drawable.ic_qa_course, R.drawable.ic_qa_video, R.drawable.ic_qa_jobs};
    private static final int[] TILE_LABELS = {R.string.ainotes_title, R.string.battle_title,
            R.string.notes_title, R.string.courses_title, R.string.videos_title, R.string.jobs_title};
    private static final Class<?>[] TILE_SCREENS = {AiNotesActivity.class, BattleLobbyActivity.class,
            NotesActivity.class, CoursesActivity.class, VideosActivity.class, JobsActivity.class};

    private HomeFragmentBinding b;
    /**
     * Replaced by the recent-content reply. Until then, or on error, it is empty and the continue
     * button does nothing.
     */
    private List<RecentContentDto> recent = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = HomeFragmentBinding.inflate(inflater, container, false);
        if (MainActivity.toolbar != null) MainActivity.toolbar.setVisibility(View.GONE);
        Method method = new Method(getActivity());
        ApiServiceV2 api = ApiClientV2.getService(requireActivity());

        b.imageViewMenuHome.setOnClickListener(v -> {
            DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
            if (drawer != null) drawer.openDrawer(GravityCompat.START);
        });
        NotificationBadgeHelper.bind(getActivity(), b.imageViewNotificationsHome, b.textViewNotifCountHome);
        // Tab indices used here: 1 exams, 2 tests, 3 books with the search, 4 profile. They must
        // match the order MainActivity.switchToTab uses.
        b.imageViewAvatarHome.setOnClickListener(v -> tab(4));
        // The book tab holds the search.
        b.editTextHome.setOnClickListener(v -> tab(3));
        b.imageViewSearchHome.setOnClickListener(v -> tab(3));
        b.textViewExamsViewAllHome.setOnClickListener(v -> tab(1));

        int hour = LocalTime.now().getHour();
        // Hours 0–11 give morning, 12–16 afternoon, 17–23 evening.
        b.textViewGreetingLabelHome.setText(hour < 12 ? R.string.greeting_morning
                : hour < 17 ? R.string.greeting_afternoon : R.string.greeting_evening);

        // A count from seven or more days ago belongs to an earlier week, as on the profile.
        int done = LocalDate.now().toEpochDay() - SharedPrefrence.getWeeklyAnchorEpochDay(getActivity()) >= 7
                ? 0 : SharedPrefrence.getWeeklyQuizCompleted(getActivity());
        // Multiplying as long keeps the product from overflowing, and the result is capped at 100.
        // With done 9, 900 / 18 = 50%. With done 20, 111 becomes 100, while the subtitle still
        // gets the raw count 20.
        int percent = (int) Math.min(100, done * 100L / WEEKLY_GOAL);
        b.progressRingWeeklyGoalHome.setProgress(percent);
        b.textViewWeeklyGoalPercentHome.setText(percent + "%");
        b.textViewWeeklyGoalSubtitleHome.setText(getString(R.string.weekly_goal_progress, done, WEEKLY_GOAL));

        // Each tile is attached to the grid as it is inflated, so the grid shows them in array
        // order.
        for (int i = 0; i < TILE_ICONS.length; i++) {
            ItemFeatureTileBinding tile = ItemFeatureTileBinding.inflate(inflater, b.gridFeaturesHome, true);
            tile.imageViewFeatureIcon.setImageResource(TILE_ICONS[i]);
            tile.textViewFeatureLabel.setText(TILE_LABELS[i]);
            open(tile.getRoot(), TILE_SCREENS[i]);
        }
        open(b.cardBentoAi, AiNotesActivity.class);
        open(b.cardBentoBattle, BattleLobbyActivity.class);
        open(b.cardBentoFocus, FocusActivity.class);
        open(b.cardBentoSticky, NotesActivity.class);
        open(b.boardWall, NotesActivity.class);
        b.viewFocusDial.start();

        // Page height scale is BIG_SCALE minus DIFF_SCALE per page of offset, never below
        // SMALL_SCALE. The centred page, at position 0, gets BIG_SCALE.
        b.viewPagerSliderHome.setPageTransformer(false, (page, position) -> page.setScaleY(
                Math.max(EnchantedPagerConstants.SMALL_SCALE,
                        EnchantedPagerConstants.BIG_SCALE - EnchantedPagerConstants.DIFF_SCALE * Math.abs(position))));
        b.viewPagerSliderHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                b.pageIndicatorSliderHome.setSelection(position);
            }
        });
        // On an error or a missing list the pager gets no adapter and the slider stays empty.
        load(api.getSliders(), r -> {
            if (r == null || r.data == null) return;
            b.viewPagerSliderHome.setAdapter(new SliderAdapter(r.data));
            // The indicator count comes from the same list the adapter pages through.
            b.pageIndicatorSliderHome.setCount(r.data.size());
        });

        b.recyclerViewRecentHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        b.recyclerViewRecentHome.setNestedScrollingEnabled(false);
        b.buttonContinueLearningHome.setOnClickListener(v -> {
            // The "home_recent_" prefix is what openRecent compares against. Title and the other
            // strings are empty here, so a quiz started this way gets an empty toolbar title.
            if (!recent.isEmpty()) openRecent(0, "home_recent_" + recent.get(0).type, recent.get(0).id, "", "", "", "", "");
        });
        load(api.getRecentContent(), r -> {
            // The spinner is hidden on every outcome, including failure, before the null check.
            b.progressBarHome.setVisibility(View.GONE);
            if (r == null || r.data == null) return;
            recent = r.data;
            // openRecent's eight parameters must match the adapter's callback.
            b.recyclerViewRecentHome.setAdapter(new RecentContentAdapter(getActivity(), recent, this::openRecent));
        });

        QuizExamGridAdapter exams = new QuizExamGridAdapter(requireActivity(), new ArrayList<>(),
                c -> startActivity(new Intent(getActivity(), QuizSubCategoryListActivity.class)
                        .putExtra("cid", c.id).putExtra("categoryName", c.name)));
        b.recyclerViewExamsHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        b.recyclerViewExamsHome.setAdapter(exams);
        load(api.getQuizCategories(), r -> {
            if (r == null || r.data == null) return;
            List<QuizCategoryDto> withTopics = new ArrayList<>();
            // Categories with no topics are left out of the grid.
            for (QuizCategoryDto c : r.data) if (c.topicsCount > 0) withTopics.add(c);
            exams.updateData(withTopics);
        });

        load(api.getStickyWall(), r -> {
            // An error counts as an empty wall, which hides the whole wall container.
            List<WallNoteDto> wall = r == null || r.data == null ? new ArrayList<>() : r.data;
            TextView[] slots = {b.stickyNoteA, b.stickyNoteB, b.stickyNoteC};
            // Only the first three wall notes are shown. Unused slots go INVISIBLE, keeping their
            // space, rather than GONE.
            for (int i = 0; i < slots.length; i++) {
                if (i < wall.size()) paint(slots[i], wall.get(i).content + "\n— " + wall.get(i).author, wall.get(i).color);
                else slots[i].setVisibility(View.INVISIBLE);
            }
            b.containerWall.setVisibility(wall.isEmpty() ? View.GONE : View.VISIBLE);
        });

        // Name, streak and pinned notes are loaded only when signed in. Guests get the sign-in
        // card instead.
        if (method.isLogin()) {
            load(api.me(), r -> {
                if (r != null && r.user != null) b.textViewGreetingNameHome.setText(r.user.name);
            });
            load(api.getPerformance(), r -> {
                if (r == null || r.data == null) return;
                b.textViewStreakHome.setText(getString(R.string.day_streak_label, r.data.currentStreak));
                b.textViewStreakHome.setVisibility(View.VISIBLE);
            });
            load(api.getStickyNotes(), r -> {
                if (r == null || r.data == null) return;
                for (StickyNoteDto n : r.data) {
                    // Unpinned notes are skipped. Padding is 24 raw pixels, not dp.
                    if (!n.pinned) continue;
                    TextView note = new TextView(getActivity());
                    note.setPadding(24, 24, 24, 24);
                    paint(note, n.content, n.color);
                    b.containerPinnedNotes.addView(note);
                }
                // The section shows only if at least one pinned note was added.
                b.sectionPinnedNotes.setVisibility(b.containerPinnedNotes.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            });
        } else {
            b.cardCta.setVisibility(View.VISIBLE);
            b.buttonCtaPrimary.setOnClickListener(v -> startActivity(new Intent(getActivity(), Login.class)));
        }
        return b.getRoot();
    }

    private void tab(int position) {
        // Does nothing when the host is not MainActivity.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).switchToTab(position);
    }

    private void open(View view, Class<?> screen) {
        view.setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
    }

    private void paint(TextView note, String text, String color) {
        note.setText(text);
        // The color must be a string Color.parseColor accepts, such as "#FFEB3B". Anything else
        // throws IllegalArgumentException.
        note.setBackgroundColor(Color.parseColor(color));
        note.setVisibility(View.VISIBLE);
    }

    /** A recent row: a book opens its detail, a quiz starts a new practice on its topic, a test opens the test tab. */
    private void openRecent(int position, String type, String id, String subId, String title,
                            String type1, String type2, String url) {
        if (type.equals("home_recent_quiz")) {
            // Quiz entries need a numeric id, since Integer.parseInt throws on anything else.
            load(ApiClientV2.getService(requireActivity()).startQuizPractice(Integer.parseInt(id)), r -> {
                if (r == null || r.data == null) return;
                // The attempt id is stored before the play screen starts.
                GlobalVariables.currentQuizAttemptId = r.data.id;
                Method method = new Method(requireActivity());
                method.preferencess.setValue("QuizToolbartitle", title);
                method.preferencess.setValue("paperMarksCorrect", null);
                method.preferencess.setValue("paperMarksWrong", null);
                startActivity(new Intent(getActivity(), QuizPlayActivity.class));
            });
        } else if (type.equals("home_recent_test")) {
            // A test entry only switches to the test tab. It does not open the paper.
            tab(2);
        } else {
            openBook(id, position, type);
        }
    }

    private void openBook(String slug, int position, String type) {
        startActivity(new Intent(getActivity(), BookDetail.class)
                .putExtra("bookId", slug).putExtra("position", position).putExtra("type", type));
    }

    /** Hands the reply's body, or null on an error, to done while the fragment is attached. */
    private <T> void load(Call<T> call, Consumer<T> done) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // A non-2xx reply passes null, the same as a network failure. Nothing runs once
                // the fragment is detached.
                if (getActivity() != null) done.accept(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (getActivity() != null) done.accept(null);
            }
        });
    }

    private class SliderAdapter extends PagerAdapter {

        private final List<SliderList> items;

        SliderAdapter(List<SliderList> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the root view returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is attached to the container as it is inflated, which is why destroyItem
            // removes it.
            SliderAdapterBinding s = SliderAdapterBinding.inflate(getLayoutInflater(), container, true);
            SliderList item = items.get(position);
            s.textViewNameSliderAdapter.setText(item.title);
            Glide.with(s.imageViewSliderAdapter).load(item.image_url).placeholder(R.drawable.placeholder_portable)
                    .into(s.imageViewSliderAdapter);
            s.getRoot().setOnClickListener(v -> {
                // Only "book" and "quiz" react to a click. A quiz target must parse as an integer
                // category id.
                if ("book".equals(item.type)) {
                    openBook(item.target, position, "slider");
                } else if ("quiz".equals(item.type)) {
                    startActivity(new Intent(getActivity(), QuizSubCategoryListActivity.class)
                            .putExtra("cid", Integer.parseInt(item.target)).putExtra("categoryName", item.title));
                }
            });
            return s.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
