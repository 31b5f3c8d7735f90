package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import ebook.digital.library.R;
import ebook.digital.library.util.SiteBottomBar;

/**
 * Data binding base for activity_main: the drawer, its toolbar, the fragment container, the bottom
 * bar and the navigation drawer.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * All five view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final SiteBottomBar bottombar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameLayoutMain;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views are passed in field order, not in slot order, so subclasses must keep this
     * parameter order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SiteBottomBar bottombar, DrawerLayout drawerLayout, FrameLayout frameLayoutMain,
            NavigationView navView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottombar = bottombar;
        this.drawerLayout = drawerLayout;
        this.frameLayoutMain = frameLayoutMain;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the inflated view is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes get no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_main.
        return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
