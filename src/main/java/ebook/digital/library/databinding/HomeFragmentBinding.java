/*
 * Holds typed references to the views of the home_fragment layout so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each required child id in a fixed order and hands the results to the private constructor. If
 * any lookup comes back null, bind throws a NullPointerException naming the first missing id
 * instead of returning a partly filled binding. The root itself must be a ConstraintLayout,
 * because bind casts it to one.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.util.EnchantedViewPager;
import ebook.digital.library.util.FocusDialView;
import ebook.digital.library.util.HardShadowCardView;
import ebook.digital.library.util.NonScrollingRecyclerView;

/**
 * The constructor is private, so instances exist only through bind. Each field below has therefore
 * passed bind's null check and the type check made when its lookup was assigned.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Holds the top of the bound hierarchy and is exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once, so a binding always points at the one view hierarchy
   * it was bound to. A fresh hierarchy needs a new inflate or bind call.
   */
  @NonNull
  public final LinearLayout boardWall;

  @NonNull
  public final MaterialButton buttonContinueLearningHome;

  @NonNull
  public final Button buttonCtaPrimary;

  @NonNull
  public final HardShadowCardView cardBentoAi;

  @NonNull
  public final HardShadowCardView cardBentoBattle;

  @NonNull
  public final HardShadowCardView cardBentoFocus;

  @NonNull
  public final HardShadowCardView cardBentoSticky;

  @NonNull
  public final LinearLayout cardCta;

  @NonNull
  public final LinearLayout chipGroupFiltersHome;

  @NonNull
  public final LinearLayout conMainHome;

  @NonNull
  public final LinearLayout containerPinnedNotes;

  @NonNull
  public final LinearLayout containerWall;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup and no narrower
   * cast can fail for it.
   */
  @NonNull
  public final View dotLive;

  @NonNull
  public final TextView editTextHome;

  @NonNull
  public final LinearLayout gridFeaturesHome;

  @NonNull
  public final LinearLayout headerFixed;

  @NonNull
  public final CircleImageView imageViewAvatarHome;

  @NonNull
  public final ImageView imageViewFilterHome;

  @NonNull
  public final ImageView imageViewHeroIllustrationHome;

  @NonNull
  public final ImageView imageViewMenuHome;

  @NonNull
  public final ImageView imageViewNotificationsHome;

  @NonNull
  public final ImageView imageViewSearchHome;

  @NonNull
  public final PageIndicatorView pageIndicatorSliderHome;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final CircularProgressIndicator progressRingWeeklyGoalHome;

  @NonNull
  public final NonScrollingRecyclerView recyclerViewExamsHome;

  @NonNull
  public final RecyclerView recyclerViewRecentHome;

  @NonNull
  public final LinearLayout sectionPinnedNotes;

  @NonNull
  public final TextView stickyNoteA;

  @NonNull
  public final TextView stickyNoteB;

  @NonNull
  public final TextView stickyNoteC;

  @NonNull
  public final TextView textViewAiTyper;

  @NonNull
  public final TextView textViewExamsViewAllHome;

  @NonNull
  public final TextView textViewGreetingLabelHome;

  @NonNull
  public final TextView textViewGreetingNameHome;

  @NonNull
  public final TextView textViewNotifCountHome;

  @NonNull
  public final TextView textViewStreakHome;

  @NonNull
  public final TextView textViewWeeklyGoalPercentHome;

  @NonNull
  public final TextView textViewWeeklyGoalSubtitleHome;

  @NonNull
  public final FocusDialView viewFocusDial;

  @NonNull
  public final EnchantedViewPager viewPagerSliderHome;

  /**
   * Takes every view bind has already found, in the same order as the fields, and only stores
   * them; no lookups or checks happen here.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boardWall,
      @NonNull MaterialButton buttonContinueLearningHome, @NonNull Button buttonCtaPrimary,
      @NonNull HardShadowCardView cardBentoAi, @NonNull HardShadowCardView cardBentoBattle,
      @NonNull HardShadowCardView cardBentoFocus, @NonNull HardShadowCardView cardBentoSticky,
      @NonNull LinearLayout cardCta, @NonNull LinearLayout chipGroupFiltersHome,
      @NonNull LinearLayout conMainHome, @NonNull LinearLayout containerPinnedNotes,
      @NonNull LinearLayout containerWall, @NonNull View dotLive, @NonNull TextView editTextHome,
      @NonNull LinearLayout gridFeaturesHome, @NonNull LinearLayout headerFixed,
      @NonNull CircleImageView imageViewAvatarHome, @NonNull ImageView imageViewFilterHome,
      @NonNull ImageView imageViewHeroIllustrationHome, @NonNull ImageView imageViewMenuHome,
      @NonNull ImageView imageViewNotificationsHome, @NonNull ImageView imageViewSearchHome,
      @NonNull PageIndicatorView pageIndicatorSliderHome, @NonNull ProgressBar progressBarHome,
      @NonNull CircularProgressIndicator progressRingWeeklyGoalHome,
      @NonNull NonScrollingRecyclerView recyclerViewExamsHome,
      @NonNull RecyclerView recyclerViewRecentHome, @NonNull LinearLayout sectionPinnedNotes,
      @NonNull TextView stickyNoteA, @NonNull TextView stickyNoteB, @NonNull TextView stickyNoteC,
      @NonNull TextView textViewAiTyper, @NonNull TextView textViewExamsViewAllHome,
      @NonNull TextView textViewGreetingLabelHome, @NonNull TextView textViewGreetingNameHome,
      @NonNull TextView textViewNotifCountHome, @NonNull TextView textViewStreakHome,
      @NonNull TextView textViewWeeklyGoalPercentHome,
      @NonNull TextView textViewWeeklyGoalSubtitleHome, @NonNull FocusDialView viewFocusDial,
      @NonNull EnchantedViewPager viewPagerSliderHome) {
    // These are plain assignments with no copying or validation, since bind has already rejected
    // every null.
    this.rootView = rootView;
    this.boardWall = boardWall;
    this.buttonContinueLearningHome = buttonContinueLearningHome;
    this.buttonCtaPrimary = buttonCtaPrimary;
    this.cardBentoAi = cardBentoAi;
    this.cardBentoBattle = cardBentoBattle;
    this.cardBentoFocus = cardBentoFocus;
    this.cardBentoSticky = cardBentoSticky;
    this.cardCta = cardCta;
    this.chipGroupFiltersHome = chipGroupFiltersHome;
    this.conMainHome = conMainHome;
    this.containerPinnedNotes = containerPinnedNotes;
    this.containerWall = containerWall;
    this.dotLive = dotLive;
    this.editTextHome = editTextHome;
    this.gridFeaturesHome = gridFeaturesHome;
    this.headerFixed = headerFixed;
    this.imageViewAvatarHome = imageViewAvatarHome;
    this.imageViewFilterHome = imageViewFilterHome;
    this.imageViewHeroIllustrationHome = imageViewHeroIllustrationHome;
    this.imageViewMenuHome = imageViewMenuHome;
    this.imageViewNotificationsHome = imageViewNotificationsHome;
    this.imageViewSearchHome = imageViewSearchHome;
    this.pageIndicatorSliderHome = pageIndicatorSliderHome;
    this.progressBarHome = progressBarHome;
    this.progressRingWeeklyGoalHome = progressRingWeeklyGoalHome;
    this.recyclerViewExamsHome = recyclerViewExamsHome;
    this.recyclerViewRecentHome = recyclerViewRecentHome;
    this.sectionPinnedNotes = sectionPinnedNotes;
    this.stickyNoteA = stickyNoteA;
    this.stickyNoteB = stickyNoteB;
    this.stickyNoteC = stickyNoteC;
    this.textViewAiTyper = textViewAiTyper;
    this.textViewExamsViewAllHome = textViewExamsViewAllHome;
    this.textViewGreetingLabelHome = textViewGreetingLabelHome;
    this.textViewGreetingNameHome = textViewGreetingNameHome;
    this.textViewNotifCountHome = textViewNotifCountHome;
    this.textViewStreakHome = textViewStreakHome;
    this.textViewWeeklyGoalPercentHome = textViewWeeklyGoalPercentHome;
    this.textViewWeeklyGoalSubtitleHome = textViewWeeklyGoalSubtitleHome;
    this.viewFocusDial = viewFocusDial;
    this.viewPagerSliderHome = viewPagerSliderHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, whether it came from inflate or from a caller that
    // inflated the layout itself.
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params generated from a parent and stays
    // detached for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // rather than the new view when asked to attach. Adding the view afterwards keeps root
    // pointing at the inflated layout. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout and contain every id
   * looked up below, or bind throws instead of returning.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block gives all the lookups one shared error path after it. Control reaches that
    // path only by a break, because the block itself ends in a return.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If board_wall and card_cta were both
      // absent, only board_wall would be named in the exception.
      id = R.id.board_wall;
      // findChildViewById infers its return type from the declared variable. A view of the wrong
      // class under this id therefore fails with a ClassCastException at the assignment, not with
      // the missing-view message.
      LinearLayout boardWall = ViewBindings.findChildViewById(rootView, id);
      if (boardWall == null) {
        break missingId;
      }

      id = R.id.button_continueLearning_home;
      MaterialButton buttonContinueLearningHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueLearningHome == null) {
        break missingId;
      }

      id = R.id.button_ctaPrimary;
      // Declared as Button, so any Button subclass passes here. The lookup above is stricter and
      // accepts only a MaterialButton or a subclass of it.
      Button buttonCtaPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaPrimary == null) {
        break missingId;
      }

      id = R.id.card_bento_ai;
      HardShadowCardView cardBentoAi = ViewBindings.findChildViewById(rootView, id);
      if (cardBentoAi == null) {
        break missingId;
      }

      id = R.id.card_bento_battle;
      HardShadowCardView cardBentoBattle = ViewBindings.findChildViewById(rootView, id);
      if (cardBentoBattle == null) {
        break missingId;
      }

      id = R.id.card_bento_focus;
      HardShadowCardView cardBentoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardBentoFocus == null) {
        break missingId;
      }

      id = R.id.card_bento_sticky;
      HardShadowCardView cardBentoSticky = ViewBindings.findChildViewById(rootView, id);
      if (cardBentoSticky == null) {
        break missingId;
      }

      id = R.id.card_cta;
      LinearLayout cardCta = ViewBindings.findChildViewById(rootView, id);
      if (cardCta == null) {
        break missingId;
      }

      id = R.id.chipGroup_filters_home;
      LinearLayout chipGroupFiltersHome = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFiltersHome == null) {
        break missingId;
      }

      id = R.id.con_main_home;
      LinearLayout conMainHome = ViewBindings.findChildViewById(rootView, id);
      if (conMainHome == null) {
        break missingId;
      }

      id = R.id.container_pinnedNotes;
      LinearLayout containerPinnedNotes = ViewBindings.findChildViewById(rootView, id);
      if (containerPinnedNotes == null) {
        break missingId;
      }

      id = R.id.container_wall;
      LinearLayout containerWall = ViewBindings.findChildViewById(rootView, id);
      if (containerWall == null) {
        break missingId;
      }

      id = R.id.dot_live;
      View dotLive = ViewBindings.findChildViewById(rootView, id);
      if (dotLive == null) {
        break missingId;
      }

      id = R.id.editText_home;
      TextView editTextHome = ViewBindings.findChildViewById(rootView, id);
      if (editTextHome == null) {
        break missingId;
      }

      id = R.id.grid_features_home;
      LinearLayout gridFeaturesHome = ViewBindings.findChildViewById(rootView, id);
      if (gridFeaturesHome == null) {
        break missingId;
      }

      id = R.id.header_fixed;
      LinearLayout headerFixed = ViewBindings.findChildViewById(rootView, id);
      if (headerFixed == null) {
        break missingId;
      }

      id = R.id.imageView_avatar_home;
      CircleImageView imageViewAvatarHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatarHome == null) {
        break missingId;
      }

      id = R.id.imageView_filter_home;
      ImageView imageViewFilterHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterHome == null) {
        break missingId;
      }

      id = R.id.imageView_heroIllustration_home;
      ImageView imageViewHeroIllustrationHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeroIllustrationHome == null) {
        break missingId;
      }

      id = R.id.imageView_menu_home;
      ImageView imageViewMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuHome == null) {
        break missingId;
      }

      id = R.id.imageView_notifications_home;
      ImageView imageViewNotificationsHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationsHome == null) {
        break missingId;
      }

      id = R.id.imageView_search_home;
      ImageView imageViewSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchHome == null) {
        break missingId;
      }

      id = R.id.pageIndicator_slider_home;
      PageIndicatorView pageIndicatorSliderHome = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorSliderHome == null) {
        break missingId;
      }

      id = R.id.progressBar_home;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.progressRing_weeklyGoal_home;
      CircularProgressIndicator progressRingWeeklyGoalHome = ViewBindings.findChildViewById(rootView, id);
      if (progressRingWeeklyGoalHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_exams_home;
      NonScrollingRecyclerView recyclerViewExamsHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExamsHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_recent_home;
      // Declared as plain RecyclerView, unlike the exams list above, so any RecyclerView subclass
      // passes this lookup.
      RecyclerView recyclerViewRecentHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentHome == null) {
        break missingId;
      }

      id = R.id.section_pinnedNotes;
      LinearLayout sectionPinnedNotes = ViewBindings.findChildViewById(rootView, id);
      if (sectionPinnedNotes == null) {
        break missingId;
      }

      id = R.id.sticky_note_a;
      // The three sticky note views are separate required ids, so each is checked on its own, and
      // any one missing fails the whole bind.
      TextView stickyNoteA = ViewBindings.findChildViewById(rootView, id);
      if (stickyNoteA == null) {
        break missingId;
      }

      id = R.id.sticky_note_b;
      TextView stickyNoteB = ViewBindings.findChildViewById(rootView, id);
      if (stickyNoteB == null) {
        break missingId;
      }

      id = R.id.sticky_note_c;
      TextView stickyNoteC = ViewBindings.findChildViewById(rootView, id);
      if (stickyNoteC == null) {
        break missingId;
      }

      id = R.id.textView_aiTyper;
      TextView textViewAiTyper = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiTyper == null) {
        break missingId;
      }

      id = R.id.textView_examsViewAll_home;
      TextView textViewExamsViewAllHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewExamsViewAllHome == null) {
        break missingId;
      }

      id = R.id.textView_greetingLabel_home;
      TextView textViewGreetingLabelHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewGreetingLabelHome == null) {
        break missingId;
      }

      id = R.id.textView_greetingName_home;
      TextView textViewGreetingNameHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewGreetingNameHome == null) {
        break missingId;
      }

      id = R.id.textView_notifCount_home;
      TextView textViewNotifCountHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotifCountHome == null) {
        break missingId;
      }

      id = R.id.textView_streak_home;
      TextView textViewStreakHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreakHome == null) {
        break missingId;
      }

      id = R.id.textView_weeklyGoalPercent_home;
      TextView textViewWeeklyGoalPercentHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeeklyGoalPercentHome == null) {
        break missingId;
      }

      id = R.id.textView_weeklyGoalSubtitle_home;
      TextView textViewWeeklyGoalSubtitleHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeeklyGoalSubtitleHome == null) {
        break missingId;
      }

      id = R.id.view_focusDial;
      FocusDialView viewFocusDial = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusDial == null) {
        break missingId;
      }

      // This is the last required lookup. Control reaches the constructor call below only when
      // every lookup has returned a view.
      id = R.id.viewPager_slider_home;
      EnchantedViewPager viewPagerSliderHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSliderHome == null) {
        break missingId;
      }

      // This cast is the only check on the root's own class. A root of another ViewGroup type
      // throws ClassCastException here, after all the child lookups have already succeeded.
      return new HomeFragmentBinding((ConstraintLayout) rootView, boardWall,
          buttonContinueLearningHome, buttonCtaPrimary, cardBentoAi, cardBentoBattle,
          cardBentoFocus, cardBentoSticky, cardCta, chipGroupFiltersHome, conMainHome,
          containerPinnedNotes, containerWall, dotLive, editTextHome, gridFeaturesHome,
          headerFixed, imageViewAvatarHome, imageViewFilterHome, imageViewHeroIllustrationHome,
          imageViewMenuHome, imageViewNotificationsHome, imageViewSearchHome,
          pageIndicatorSliderHome, progressBarHome, progressRingWeeklyGoalHome,
          recyclerViewExamsHome, recyclerViewRecentHome, sectionPinnedNotes, stickyNoteA,
          stickyNoteB, stickyNoteC, textViewAiTyper, textViewExamsViewAllHome,
          textViewGreetingLabelHome, textViewGreetingNameHome, textViewNotifCountHome,
          textViewStreakHome, textViewWeeklyGoalPercentHome, textViewWeeklyGoalSubtitleHome,
          viewFocusDial, viewPagerSliderHome);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry name, for example one ending in id/board_wall, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
