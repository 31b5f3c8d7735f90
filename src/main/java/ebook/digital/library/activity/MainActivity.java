package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import ebook.digital.library.R;
import ebook.digital.library.fragment.HomeFragment;
import ebook.digital.library.fragment.ProfileFragment;
import ebook.digital.library.fragment.TestHubFragment;
import ebook.digital.library.fragment.bookfragments.BookFragment;
import ebook.digital.library.fragment.bookfragments.BooksHomeFragment;
import ebook.digital.library.fragment.quizFragment.QuizHomeFragment;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.util.SiteBottomBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start: a drawer, the toolbar the tab screens title or hide, and the bottom bar whose
 * tabs swap the screen in frameLayout_main.
 */
public class MainActivity extends AppCompatActivity {

    /** Shared with the tab fragments, which set its title or hide it. */
    public static Toolbar toolbar;

    private DrawerLayout drawer;
    private SiteBottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItem);

        bottomBar = findViewById(R.id.bottombar);
        bottomBar.setOnTabSelectListener(this::showTab);
        // The focus tab opens a screen of its own, so tapping it again after coming back opens it again.
        bottomBar.setOnTabReselectListener(this::showTab);
    }

    /** Tabs by position: 0 home, 1 quiz, 2 test, 3 book, 4 profile, 5 focus. */
    public void switchToTab(int position) {
        // Positions must match the list above; menu_quiz, menu_test, menu_book and menu_focus rely
        // on it.
        bottomBar.selectTabAtPosition(position);
    }

    private void showTab(int tabId) {
        // An unknown tab id leaves fragment null: the toolbar is reset and the back stack cleared,
        // but the screen is not replaced.
        Fragment fragment = null;
        if (tabId == R.id.tab_home) {
            fragment = new HomeFragment();
        } else if (tabId == R.id.tab_quiz) {
            fragment = new QuizHomeFragment();
        } else if (tabId == R.id.tab_test) {
            fragment = new TestHubFragment();
        } else if (tabId == R.id.tab_book) {
            fragment = new BooksHomeFragment();
        } else if (tabId == R.id.tab_profile) {
            fragment = new ProfileFragment();
        } else if (tabId == R.id.tab_focus) {
            // A screen of its own: the screen shown here stays under it.
            startActivity(new Intent(this, FocusActivity.class));
            return;
        }
        // Every tab switch shows the toolbar again and resets its title, because tab fragments may
        // hide it or retitle it.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle(R.string.app_name);
        // Every back-stack entry is dropped, e.g. the favourites list pushed from the drawer, so a
        // tab always opens at its root.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (fragment != null) {
            // commitAllowingStateLoss lets this run after the state is saved, e.g. from the logout
            // callback while in the background; the change may then be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout_main, fragment).commitAllowingStateLoss();
        }
    }

    private boolean onDrawerItem(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_quiz) {
            switchToTab(1);
        } else if (id == R.id.menu_test) {
            switchToTab(2);
        } else if (id == R.id.menu_book) {
            switchToTab(3);
        } else if (id == R.id.menu_favourite_books) {
            // Favourites goes on the back stack above the books tab, so Back returns to the books
            // home.
            switchToTab(3);
            BookFragment favourites = new BookFragment();
            Bundle args = new Bundle();
            args.putString("type", "favourite");
            args.putString("title", getString(R.string.favorite_books));
            favourites.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_main, favourites)
                    .addToBackStack(getString(R.string.favorite_books)).commitAllowingStateLoss();
        } else if (id == R.id.menu_focus) {
            switchToTab(5);
        } else if (id == R.id.menu_ai_routine) {
            startActivity(new Intent(this, StudyPlanActivity.class));
        } else if (id == R.id.menu_courses) {
            startActivity(new Intent(this, CoursesActivity.class));
        } else if (id == R.id.menu_videos) {
            startActivity(new Intent(this, VideosActivity.class));
        } else if (id == R.id.menu_jobs) {
            startActivity(new Intent(this, JobsActivity.class));
        } else if (id == R.id.menu_battles) {
            startActivity(new Intent(this, BattleLobbyActivity.class));
        } else if (id == R.id.menu_ai_notes || id == R.id.menu_notes) {
            // Both notes entries share one branch, and the id picks which activity opens.
            startActivity(new Intent(this, id == R.id.menu_notes ? NotesActivity.class : AiNotesActivity.class));
        } else if (id == R.id.menu_subscription) {
            startActivity(new Intent(this, ActivitySubscription.class));
        } else if (id == R.id.menu_share) {
            // The shared text is only the app name.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)), getString(R.string.share_app)));
        }
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as selected; the drawer closes for every item.
        return true;
    }

    /** Signs out on the server, then forgets the token and shows the current tab again. */
    public void logout() {
        ApiClientV2.getService(this).logout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // A failed call signs out locally too, so logout always completes on the device.
                signedOut();
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                signedOut();
            }
        });
    }

    private void signedOut() {
        // Cleared only after the call left, so the request still carried the token.
        SessionManager.clear(this);
        // The current tab is shown again so its screen rebuilds for the signed-out state.
        showTab(bottomBar.getCurrentTabId());
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
