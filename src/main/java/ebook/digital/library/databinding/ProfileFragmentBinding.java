/*
 * Wraps the profile_fragment layout in an object that holds typed, final references to its root
 * ConstraintLayout and to the views inside it. Callers get an instance in one of two ways: inflate
 * builds the layout and hands the new tree to bind, or bind is called directly on a tree that
 * already exists. bind looks up every id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id, so a constructed binding never holds a
 * null view. The instance keeps no other state, and its fields are set once in the private
 * constructor.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;
import ebook.digital.library.util.NonScrollingRecyclerView;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the root through
 * getRoot. The constructor is private, so every instance comes from bind, which both inflate
 * overloads end in.
 */
public final class ProfileFragmentBinding implements ViewBinding {
/**
 * Root of the tree. bind casts the view it receives to ConstraintLayout before storing it here, so
 * the layout's top element must be a ConstraintLayout. The field is private and exposed only
 * through getRoot.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final MaterialButton buttonSelectExamPro;
/**
 * HardShadowCardView is the app's own util type. bind assigns the found view to this type without
 * a separate check, so the layout must declare these ids with that class or a subclass of it.
 */
@NonNull
public final HardShadowCardView cardIdentityPro;
@NonNull
public final HardShadowCardView cardViewChangePasswordPro;
@NonNull
public final LinearLayout conContinuePro;
@NonNull
public final LinearLayout conFavouritesPro;
/**
 * A ConstraintLayout nested inside the tree. It is a separate object from rootView, which is what
 * getRoot returns.
 */
@NonNull
public final ConstraintLayout conMainPro;
/**
 * The empty and filled study-routine containers are both bound, so both ids must exist in the
 * layout at the same time. This class sets no visibility on either one.
 */
@NonNull
public final LinearLayout conStudyRoutineEmptyPro;
@NonNull
public final LinearLayout conStudyRoutineFilledPro;
@NonNull
public final LinearLayout containerDayChipsPro;
@NonNull
public final LinearLayout containerRoutineTasksPro;
@NonNull
public final LinearLayout containerTopicBreakdownPro;
@NonNull
public final LinearLayout headerPro;
@NonNull
public final ImageView imageViewContinueLayoutTogglePro;
@NonNull
public final ImageView imageViewEditPro;
@NonNull
public final ImageView imageViewFavLayoutTogglePro;
@NonNull
public final ImageView imageViewLoginTypePro;
@NonNull
public final ImageView imageViewMenuPro;
@NonNull
public final ImageView imageViewNotificationsPro;
@NonNull
public final ImageView imageViewPremium;
/**
 * CircleImageView comes from the de.hdodenhof circleimageview library rather than the Android
 * framework. The element with id imageView_pro must be of that class for bind's assignment to
 * succeed.
 */
@NonNull
public final CircleImageView imageViewPro;
@NonNull
public final ImageView imageViewToggleTopicsPro;
@NonNull
public final MaterialTextView memberUpto;
@NonNull
public final ProgressBar progressBarRoutinePro;
@NonNull
public final CircularProgressIndicator progressRingPro;
@NonNull
public final ProgressBar progressbarPro;
/**
 * NonScrollingRecyclerView is the app's own util type, shared by both list fields. This class
 * attaches no adapter or layout manager to either list.
 */
@NonNull
public final NonScrollingRecyclerView recyclerViewContinuePro;
@NonNull
public final NonScrollingRecyclerView recyclerViewFavouritesPro;
@NonNull
public final LinearLayout rowDownloadsPro;
@NonNull
public final LinearLayout rowExamSummaryPro;
@NonNull
public final LinearLayout rowLogoutPro;
@NonNull
public final LinearLayout rowPerformanceHeaderPro;
@NonNull
public final LinearLayout rowPurchasesPro;
@NonNull
public final LinearLayout rowSettingsPro;
@NonNull
public final LinearLayout rowStudyplanPro;
@NonNull
public final LinearLayout rowSubscriptionPro;
@NonNull
public final LinearLayout rowTasksPro;
@NonNull
public final TextView textViewAccuracyPercentPro;
@NonNull
public final TextView textViewChangeExamPro;
@NonNull
public final TextView textViewContinueViewAllPro;
@NonNull
public final TextView textViewExamNamePro;
@NonNull
public final TextView textViewExamSubtitlePro;
@NonNull
public final TextView textViewFavViewAllPro;
@NonNull
public final MaterialTextView textViewNamePro;
@NonNull
public final TextView textViewNoPerformancePro;
@NonNull
public final TextView textViewNotifCountPro;
@NonNull
public final TextView textViewQuizzesDonePro;
@NonNull
public final TextView textViewRoutineDatePro;
@NonNull
public final TextView textViewRoutineProgressPro;
@NonNull
public final TextView textViewStudyTimePro;
@NonNull
public final MaterialTextView textViewTitleChangePasswordPro;

/**
 * Returns the top view that bind received and cast. It is the same object, not a copy, so
 * attaching or detaching it moves every bound view with it.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}
/**
 * Delegates with no parent and no attach. With a null parent, LayoutInflater has nothing to build
 * layout params from, so the layout_ attributes on the layout's root are not applied until the
 * view is added to a parent.
 */
public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
/**
 * Inflates profile_fragment and then binds it. When attachToParent is true, parent is
 * dereferenced, so callers must pass a non-null parent in that case.
 */
public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants the view attached, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent still supplies the layout params
    // for that root.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // Attaches after inflation and before binding. bind searches only the subtree under root, so
    // attaching or not does not change which views it finds.
    if (attachToParent) parent.addView(root);
    // A missing id surfaces here as the NullPointerException from bind. When attachToParent is
    // true, the view has already been added to parent by the time that exception is thrown.
    return bind(root);
}
/**
 * Looks up each required id beneath rootView in a fixed order. The first null result breaks out of
 * the labeled block, and the code after the block reports that id. When every lookup succeeds, the
 * block returns a new binding, so the code after it runs only when a view is missing.
 */
public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was not found.
    int id;
    // The label has the same name as the String declared after the block. Java keeps labels and
    // local variables in separate namespaces, so the two names do not clash.
    missingId:
    {
        // ViewBindings.findChildViewById is generic in its return type, so the result is cast to
        // MaterialButton at this assignment. A view with this id but of another class throws
        // ClassCastException here instead of taking the missing-id path.
        id = R.id.button_selectExam_pro;
        MaterialButton buttonSelectExamPro = ViewBindings.findChildViewById(rootView, id);
        // A null result means the id is absent beneath rootView. For example, if
        // button_selectExam_pro were missing, id would still equal R.id.button_selectExam_pro when
        // the break runs, and no later id would be examined.
        if (buttonSelectExamPro == null) break missingId;
        id = R.id.card_identity_pro;
        HardShadowCardView cardIdentityPro = ViewBindings.findChildViewById(rootView, id);
        if (cardIdentityPro == null) break missingId;
        id = R.id.cardView_changePassword_pro;
        HardShadowCardView cardViewChangePasswordPro = ViewBindings.findChildViewById(rootView, id);
        if (cardViewChangePasswordPro == null) break missingId;
        id = R.id.con_continue_pro;
        LinearLayout conContinuePro = ViewBindings.findChildViewById(rootView, id);
        if (conContinuePro == null) break missingId;
        id = R.id.con_favourites_pro;
        LinearLayout conFavouritesPro = ViewBindings.findChildViewById(rootView, id);
        if (conFavouritesPro == null) break missingId;
        id = R.id.con_main_pro;
        // Looks up a ConstraintLayout inside the tree, as opposed to the root. The lookup searches
        // beneath rootView, so this id has to belong to a descendant, not to the root element
        // itself.
        ConstraintLayout conMainPro = ViewBindings.findChildViewById(rootView, id);
        if (conMainPro == null) break missingId;
        id = R.id.con_studyRoutineEmpty_pro;
        LinearLayout conStudyRoutineEmptyPro = ViewBindings.findChildViewById(rootView, id);
        if (conStudyRoutineEmptyPro == null) break missingId;
        id = R.id.con_studyRoutineFilled_pro;
        LinearLayout conStudyRoutineFilledPro = ViewBindings.findChildViewById(rootView, id);
        if (conStudyRoutineFilledPro == null) break missingId;
        id = R.id.container_dayChips_pro;
        LinearLayout containerDayChipsPro = ViewBindings.findChildViewById(rootView, id);
        if (containerDayChipsPro == null) break missingId;
        id = R.id.container_routineTasks_pro;
        LinearLayout containerRoutineTasksPro = ViewBindings.findChildViewById(rootView, id);
        if (containerRoutineTasksPro == null) break missingId;
        id = R.id.container_topicBreakdown_pro;
        LinearLayout containerTopicBreakdownPro = ViewBindings.findChildViewById(rootView, id);
        if (containerTopicBreakdownPro == null) break missingId;
        id = R.id.header_pro;
        LinearLayout headerPro = ViewBindings.findChildViewById(rootView, id);
        if (headerPro == null) break missingId;
        id = R.id.imageView_continueLayoutToggle_pro;
        ImageView imageViewContinueLayoutTogglePro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewContinueLayoutTogglePro == null) break missingId;
        id = R.id.imageView_edit_pro;
        ImageView imageViewEditPro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewEditPro == null) break missingId;
        id = R.id.imageView_favLayoutToggle_pro;
        ImageView imageViewFavLayoutTogglePro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewFavLayoutTogglePro == null) break missingId;
        id = R.id.imageView_loginType_pro;
        ImageView imageViewLoginTypePro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLoginTypePro == null) break missingId;
        id = R.id.imageView_menu_pro;
        ImageView imageViewMenuPro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewMenuPro == null) break missingId;
        id = R.id.imageView_notifications_pro;
        ImageView imageViewNotificationsPro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewNotificationsPro == null) break missingId;
        id = R.id.imageView_premium;
        ImageView imageViewPremium = ViewBindings.findChildViewById(rootView, id);
        if (imageViewPremium == null) break missingId;
        id = R.id.imageView_pro;
        CircleImageView imageViewPro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewPro == null) break missingId;
        id = R.id.imageView_toggleTopics_pro;
        ImageView imageViewToggleTopicsPro = ViewBindings.findChildViewById(rootView, id);
        if (imageViewToggleTopicsPro == null) break missingId;
        // This id is spelled memberUpto, without the _pro ending that most nearby ids carry. The
        // lookup uses it exactly as it is declared in R.id.
        id = R.id.memberUpto;
        MaterialTextView memberUpto = ViewBindings.findChildViewById(rootView, id);
        if (memberUpto == null) break missingId;
        id = R.id.progressBar_routine_pro;
        ProgressBar progressBarRoutinePro = ViewBindings.findChildViewById(rootView, id);
        if (progressBarRoutinePro == null) break missingId;
        id = R.id.progressRing_pro;
        // CircularProgressIndicator is a Material Components class, distinct from the plain
        // ProgressBar lookups on either side of it. The cast at this assignment fixes which kind
        // of widget the layout must use for this id.
        CircularProgressIndicator progressRingPro = ViewBindings.findChildViewById(rootView, id);
        if (progressRingPro == null) break missingId;
        id = R.id.progressbar_pro;
        ProgressBar progressbarPro = ViewBindings.findChildViewById(rootView, id);
        if (progressbarPro == null) break missingId;
        id = R.id.recyclerView_continue_pro;
        // Both list lookups are bound as the util NonScrollingRecyclerView type. A plain
        // RecyclerView under either id would fail at the cast rather than at the null check.
        NonScrollingRecyclerView recyclerViewContinuePro = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewContinuePro == null) break missingId;
        id = R.id.recyclerView_favourites_pro;
        NonScrollingRecyclerView recyclerViewFavouritesPro = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewFavouritesPro == null) break missingId;
        id = R.id.row_downloads_pro;
        LinearLayout rowDownloadsPro = ViewBindings.findChildViewById(rootView, id);
        if (rowDownloadsPro == null) break missingId;
        id = R.id.row_examSummary_pro;
        LinearLayout rowExamSummaryPro = ViewBindings.findChildViewById(rootView, id);
        if (rowExamSummaryPro == null) break missingId;
        id = R.id.row_logout_pro;
        LinearLayout rowLogoutPro = ViewBindings.findChildViewById(rootView, id);
        if (rowLogoutPro == null) break missingId;
        id = R.id.row_performanceHeader_pro;
        LinearLayout rowPerformanceHeaderPro = ViewBindings.findChildViewById(rootView, id);
        if (rowPerformanceHeaderPro == null) break missingId;
        id = R.id.row_purchases_pro;
        LinearLayout rowPurchasesPro = ViewBindings.findChildViewById(rootView, id);
        if (rowPurchasesPro == null) break missingId;
        id = R.id.row_settings_pro;
        LinearLayout rowSettingsPro = ViewBindings.findChildViewById(rootView, id);
        if (rowSettingsPro == null) break missingId;
        id = R.id.row_studyplan_pro;
        LinearLayout rowStudyplanPro = ViewBindings.findChildViewById(rootView, id);
        if (rowStudyplanPro == null) break missingId;
        id = R.id.row_subscription_pro;
        LinearLayout rowSubscriptionPro = ViewBindings.findChildViewById(rootView, id);
        if (rowSubscriptionPro == null) break missingId;
        id = R.id.row_tasks_pro;
        LinearLayout rowTasksPro = ViewBindings.findChildViewById(rootView, id);
        if (rowTasksPro == null) break missingId;
        id = R.id.textView_accuracyPercent_pro;
        TextView textViewAccuracyPercentPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewAccuracyPercentPro == null) break missingId;
        id = R.id.textView_changeExam_pro;
        TextView textViewChangeExamPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewChangeExamPro == null) break missingId;
        id = R.id.textView_continueViewAll_pro;
        TextView textViewContinueViewAllPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewContinueViewAllPro == null) break missingId;
        id = R.id.textView_examName_pro;
        TextView textViewExamNamePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewExamNamePro == null) break missingId;
        id = R.id.textView_examSubtitle_pro;
        TextView textViewExamSubtitlePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewExamSubtitlePro == null) break missingId;
        id = R.id.textView_favViewAll_pro;
        TextView textViewFavViewAllPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewFavViewAllPro == null) break missingId;
        id = R.id.textView_name_pro;
        MaterialTextView textViewNamePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewNamePro == null) break missingId;
        id = R.id.textView_noPerformance_pro;
        TextView textViewNoPerformancePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewNoPerformancePro == null) break missingId;
        id = R.id.textView_notifCount_pro;
        TextView textViewNotifCountPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewNotifCountPro == null) break missingId;
        id = R.id.textView_quizzesDone_pro;
        TextView textViewQuizzesDonePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewQuizzesDonePro == null) break missingId;
        id = R.id.textView_routineDate_pro;
        TextView textViewRoutineDatePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewRoutineDatePro == null) break missingId;
        id = R.id.textView_routineProgress_pro;
        TextView textViewRoutineProgressPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewRoutineProgressPro == null) break missingId;
        id = R.id.textView_studyTime_pro;
        TextView textViewStudyTimePro = ViewBindings.findChildViewById(rootView, id);
        if (textViewStudyTimePro == null) break missingId;
        // The last lookup. Like textView_name_pro, it is bound as MaterialTextView, while most
        // other text ids are bound as plain TextView.
        id = R.id.textView_title_changePassword_pro;
        MaterialTextView textViewTitleChangePasswordPro = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitleChangePasswordPro == null) break missingId;
        // Reaching this line means every lookup returned non-null. Casting rootView to
        // ConstraintLayout throws ClassCastException if the root is some other class, after all
        // child lookups have already succeeded. The arguments follow the constructor's parameter
        // order. Swapping two arguments of the same type, such as two LinearLayouts, would still
        // compile but would bind the wrong views.
        return new ProfileFragmentBinding((ConstraintLayout) rootView, buttonSelectExamPro,
                cardIdentityPro, cardViewChangePasswordPro, conContinuePro, conFavouritesPro,
                conMainPro, conStudyRoutineEmptyPro, conStudyRoutineFilledPro, containerDayChipsPro,
                containerRoutineTasksPro, containerTopicBreakdownPro, headerPro,
                imageViewContinueLayoutTogglePro, imageViewEditPro, imageViewFavLayoutTogglePro,
                imageViewLoginTypePro, imageViewMenuPro, imageViewNotificationsPro, imageViewPremium,
                imageViewPro, imageViewToggleTopicsPro, memberUpto, progressBarRoutinePro,
                progressRingPro, progressbarPro, recyclerViewContinuePro, recyclerViewFavouritesPro,
                rowDownloadsPro, rowExamSummaryPro, rowLogoutPro, rowPerformanceHeaderPro,
                rowPurchasesPro, rowSettingsPro, rowStudyplanPro, rowSubscriptionPro, rowTasksPro,
                textViewAccuracyPercentPro, textViewChangeExamPro, textViewContinueViewAllPro,
                textViewExamNamePro, textViewExamSubtitlePro, textViewFavViewAllPro, textViewNamePro,
                textViewNoPerformancePro, textViewNotifCountPro, textViewQuizzesDonePro,
                textViewRoutineDatePro, textViewRoutineProgressPro, textViewStudyTimePro,
                textViewTitleChangePasswordPro);
    }
    // Reached only through a break. getResourceName turns the integer id into package:type/entry
    // form, so a missing header_pro would read like <package>:id/header_pro instead of a raw
    // number. If these Resources did not know the id, getResourceName would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked exception. Callers of inflate and bind are not
    // forced to catch it, and it propagates out through both.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
/**
 * Only bind calls this constructor, and only after checking every view argument for null. It
 * copies each reference into the matching final field and does nothing else.
 */
private ProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonSelectExamPro,
        @NonNull HardShadowCardView cardIdentityPro, @NonNull HardShadowCardView cardViewChangePasswordPro,
        @NonNull LinearLayout conContinuePro, @NonNull LinearLayout conFavouritesPro,
        @NonNull ConstraintLayout conMainPro, @NonNull LinearLayout conStudyRoutineEmptyPro,
        @NonNull LinearLayout conStudyRoutineFilledPro, @NonNull LinearLayout containerDayChipsPro,
        @NonNull LinearLayout containerRoutineTasksPro,
        @NonNull LinearLayout containerTopicBreakdownPro, @NonNull LinearLayout headerPro,
        @NonNull ImageView imageViewContinueLayoutTogglePro,
        @NonNull ImageView imageViewEditPro, @NonNull ImageView imageViewFavLayoutTogglePro,
        @NonNull ImageView imageViewLoginTypePro, @NonNull ImageView imageViewMenuPro,
        @NonNull ImageView imageViewNotificationsPro, @NonNull ImageView imageViewPremium,
        @NonNull CircleImageView imageViewPro, @NonNull ImageView imageViewToggleTopicsPro,
        @NonNull MaterialTextView memberUpto, @NonNull ProgressBar progressBarRoutinePro,
        @NonNull CircularProgressIndicator progressRingPro, @NonNull ProgressBar progressbarPro,
        @NonNull NonScrollingRecyclerView recyclerViewContinuePro,
        @NonNull NonScrollingRecyclerView recyclerViewFavouritesPro,
        @NonNull LinearLayout rowDownloadsPro, @NonNull LinearLayout rowExamSummaryPro,
        @NonNull LinearLayout rowLogoutPro, @NonNull LinearLayout rowPerformanceHeaderPro,
        @NonNull LinearLayout rowPurchasesPro, @NonNull LinearLayout rowSettingsPro,
        @NonNull LinearLayout rowStudyplanPro, @NonNull LinearLayout rowSubscriptionPro,
        @NonNull LinearLayout rowTasksPro, @NonNull TextView textViewAccuracyPercentPro,
        @NonNull TextView textViewChangeExamPro, @NonNull TextView textViewContinueViewAllPro,
        @NonNull TextView textViewExamNamePro, @NonNull TextView textViewExamSubtitlePro,
        @NonNull TextView textViewFavViewAllPro, @NonNull MaterialTextView textViewNamePro,
        @NonNull TextView textViewNoPerformancePro, @NonNull TextView textViewNotifCountPro,
        @NonNull TextView textViewQuizzesDonePro, @NonNull TextView textViewRoutineDatePro,
        @NonNull TextView textViewRoutineProgressPro, @NonNull TextView textViewStudyTimePro,
        @NonNull MaterialTextView textViewTitleChangePasswordPro) {
    // Every field is final, so each must be assigned exactly once here or the class does not
    // compile. That keeps the field list, this parameter list and bind's argument list in step
    // whenever one of them is changed.
    this.rootView = rootView;
    this.buttonSelectExamPro = buttonSelectExamPro;
    this.cardIdentityPro = cardIdentityPro;
    this.cardViewChangePasswordPro = cardViewChangePasswordPro;
    this.conContinuePro = conContinuePro;
    this.conFavouritesPro = conFavouritesPro;
    this.conMainPro = conMainPro;
    this.conStudyRoutineEmptyPro = conStudyRoutineEmptyPro;
    this.conStudyRoutineFilledPro = conStudyRoutineFilledPro;
    this.containerDayChipsPro = containerDayChipsPro;
    this.containerRoutineTasksPro = containerRoutineTasksPro;
    this.containerTopicBreakdownPro = containerTopicBreakdownPro;
    this.headerPro = headerPro;
    this.imageViewContinueLayoutTogglePro = imageViewContinueLayoutTogglePro;
    this.imageViewEditPro = imageViewEditPro;
    this.imageViewFavLayoutTogglePro = imageViewFavLayoutTogglePro;
    this.imageViewLoginTypePro = imageViewLoginTypePro;
    this.imageViewMenuPro = imageViewMenuPro;
    this.imageViewNotificationsPro = imageViewNotificationsPro;
    this.imageViewPremium = imageViewPremium;
    this.imageViewPro = imageViewPro;
    this.imageViewToggleTopicsPro = imageViewToggleTopicsPro;
    this.memberUpto = memberUpto;
    this.progressBarRoutinePro = progressBarRoutinePro;
    this.progressRingPro = progressRingPro;
    this.progressbarPro = progressbarPro;
    this.recyclerViewContinuePro = recyclerViewContinuePro;
    this.recyclerViewFavouritesPro = recyclerViewFavouritesPro;
    this.rowDownloadsPro = rowDownloadsPro;
    this.rowExamSummaryPro = rowExamSummaryPro;
    this.rowLogoutPro = rowLogoutPro;
    this.rowPerformanceHeaderPro = rowPerformanceHeaderPro;
    this.rowPurchasesPro = rowPurchasesPro;
    this.rowSettingsPro = rowSettingsPro;
    this.rowStudyplanPro = rowStudyplanPro;
    this.rowSubscriptionPro = rowSubscriptionPro;
    this.rowTasksPro = rowTasksPro;
    this.textViewAccuracyPercentPro = textViewAccuracyPercentPro;
    this.textViewChangeExamPro = textViewChangeExamPro;
    this.textViewContinueViewAllPro = textViewContinueViewAllPro;
    this.textViewExamNamePro = textViewExamNamePro;
    this.textViewExamSubtitlePro = textViewExamSubtitlePro;
    this.textViewFavViewAllPro = textViewFavViewAllPro;
    this.textViewNamePro = textViewNamePro;
    this.textViewNoPerformancePro = textViewNoPerformancePro;
    this.textViewNotifCountPro = textViewNotifCountPro;
    this.textViewQuizzesDonePro = textViewQuizzesDonePro;
    this.textViewRoutineDatePro = textViewRoutineDatePro;
    this.textViewRoutineProgressPro = textViewRoutineProgressPro;
    this.textViewStudyTimePro = textViewStudyTimePro;
    this.textViewTitleChangePasswordPro = textViewTitleChangePasswordPro;
}
}
