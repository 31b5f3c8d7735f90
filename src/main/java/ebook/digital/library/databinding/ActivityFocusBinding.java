/*
 * Gives typed access to the twenty-four views of the focus layout that code addresses by id. These
 * are permission rows with their allow buttons, start and stop buttons, duration and mode chip
 * groups, two chips, three guardian text fields, a block-all switch, setup and active groups,
 * cards and status labels. The root is a LinearLayout, so getRoot and the cast in bind use that
 * type. Both inflate overloads end in bind, which is also public for a tree inflated elsewhere.
 * bind checks views in a fixed order and throws at the first missing id, so every field of a
 * returned binding refers to an existing view.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ebook.digital.library.R;

public final class ActivityFocusBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAllowOverlay;

  @NonNull
  public final Button buttonAllowUsage;

  @NonNull
  public final Button buttonStartFocus;

  @NonNull
  public final Button buttonStopFocus;

  @NonNull
  public final LinearLayout cardBlockedApps;

  @NonNull
  public final LinearLayout cardFocusPermissions;

  @NonNull
  public final LinearLayout cardStrict;

  @NonNull
  public final ChipGroup chipGroupDuration;

  @NonNull
  public final ChipGroup chipGroupMode;

  /**
   * The two chips are looked up by their own ids, separately from the chip groups, so each one
   * needs an id in the layout for bind to succeed.
   */
  @NonNull
  public final Chip chipLite;

  @NonNull
  public final Chip chipStrict;

  @NonNull
  public final EditText editTextGuardianEmail;

  @NonNull
  public final EditText editTextGuardianName;

  @NonNull
  public final EditText editTextGuardianPhone;

  @NonNull
  public final LinearLayout groupFocusActive;

  @NonNull
  public final LinearLayout groupFocusSetup;

  /**
   * The id name imageView_back is the same one the edit-profile binding uses. The lookup searches
   * only under the rootView given to bind, so the two layouts' back icons do not interfere.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout rowOverlayPermission;

  @NonNull
  public final LinearLayout rowUsagePermission;

  @NonNull
  public final SwitchCompat switchBlockAll;

  @NonNull
  public final TextView textViewBlockedCount;

  @NonNull
  public final TextView textViewFocusTimeLeft;

  @NonNull
  public final TextView textViewModeHint;

  @NonNull
  public final TextView textViewStrictInfo;

  /**
   * Only bind calls this, once all twenty-four views are confirmed non-null. Several parameters
   * share a type, such as four Buttons and seven LinearLayouts, so a swapped argument in bind
   * would still compile and bind the wrong view to a field.
   */
  private ActivityFocusBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAllowOverlay,
      @NonNull Button buttonAllowUsage, @NonNull Button buttonStartFocus,
      @NonNull Button buttonStopFocus, @NonNull LinearLayout cardBlockedApps,
      @NonNull LinearLayout cardFocusPermissions, @NonNull LinearLayout cardStrict,
      @NonNull ChipGroup chipGroupDuration, @NonNull ChipGroup chipGroupMode,
      @NonNull Chip chipLite, @NonNull Chip chipStrict, @NonNull EditText editTextGuardianEmail,
      @NonNull EditText editTextGuardianName, @NonNull EditText editTextGuardianPhone,
      @NonNull LinearLayout groupFocusActive, @NonNull LinearLayout groupFocusSetup,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout rowOverlayPermission,
      @NonNull LinearLayout rowUsagePermission, @NonNull SwitchCompat switchBlockAll,
      @NonNull TextView textViewBlockedCount, @NonNull TextView textViewFocusTimeLeft,
      @NonNull TextView textViewModeHint, @NonNull TextView textViewStrictInfo) {
    this.rootView = rootView;
    this.buttonAllowOverlay = buttonAllowOverlay;
    this.buttonAllowUsage = buttonAllowUsage;
    this.buttonStartFocus = buttonStartFocus;
    this.buttonStopFocus = buttonStopFocus;
    this.cardBlockedApps = cardBlockedApps;
    this.cardFocusPermissions = cardFocusPermissions;
    this.cardStrict = cardStrict;
    this.chipGroupDuration = chipGroupDuration;
    this.chipGroupMode = chipGroupMode;
    this.chipLite = chipLite;
    this.chipStrict = chipStrict;
    this.editTextGuardianEmail = editTextGuardianEmail;
    this.editTextGuardianName = editTextGuardianName;
    this.editTextGuardianPhone = editTextGuardianPhone;
    this.groupFocusActive = groupFocusActive;
    this.groupFocusSetup = groupFocusSetup;
    this.imageViewBack = imageViewBack;
    this.rowOverlayPermission = rowOverlayPermission;
    this.rowUsagePermission = rowUsagePermission;
    this.switchBlockAll = switchBlockAll;
    this.textViewBlockedCount = textViewBlockedCount;
    this.textViewFocusTimeLeft = textViewFocusTimeLeft;
    this.textViewModeHint = textViewModeHint;
    this.textViewStrictInfo = textViewStrictInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is created detached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent only shapes the root's layout parameters, and
    // attaching happens explicitly below, so the inflated layout is what gets bound.
    View root = inflater.inflate(R.layout.activity_focus, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow declaration order, so when several views are missing the error names the
      // earliest. For example, with both row_usagePermission and textView_modeHint absent, the
      // message names row_usagePermission.
      id = R.id.button_allowOverlay;
      Button buttonAllowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowOverlay == null) {
        break missingId;
      }

      id = R.id.button_allowUsage;
      Button buttonAllowUsage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowUsage == null) {
        break missingId;
      }

      id = R.id.button_startFocus;
      Button buttonStartFocus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartFocus == null) {
        break missingId;
      }

      id = R.id.button_stopFocus;
      Button buttonStopFocus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopFocus == null) {
        break missingId;
      }

      id = R.id.card_blockedApps;
      LinearLayout cardBlockedApps = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockedApps == null) {
        break missingId;
      }

      id = R.id.card_focusPermissions;
      LinearLayout cardFocusPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cardFocusPermissions == null) {
        break missingId;
      }

      id = R.id.card_strict;
      LinearLayout cardStrict = ViewBindings.findChildViewById(rootView, id);
      if (cardStrict == null) {
        break missingId;
      }

      id = R.id.chipGroup_duration;
      ChipGroup chipGroupDuration = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDuration == null) {
        break missingId;
      }

      id = R.id.chipGroup_mode;
      ChipGroup chipGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMode == null) {
        break missingId;
      }

      id = R.id.chip_lite;
      Chip chipLite = ViewBindings.findChildViewById(rootView, id);
      if (chipLite == null) {
        break missingId;
      }

      id = R.id.chip_strict;
      Chip chipStrict = ViewBindings.findChildViewById(rootView, id);
      if (chipStrict == null) {
        break missingId;
      }

      id = R.id.editText_guardianEmail;
      EditText editTextGuardianEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextGuardianEmail == null) {
        break missingId;
      }

      id = R.id.editText_guardianName;
      EditText editTextGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (editTextGuardianName == null) {
        break missingId;
      }

      id = R.id.editText_guardianPhone;
      EditText editTextGuardianPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextGuardianPhone == null) {
        break missingId;
      }

      id = R.id.group_focusActive;
      LinearLayout groupFocusActive = ViewBindings.findChildViewById(rootView, id);
      if (groupFocusActive == null) {
        break missingId;
      }

      id = R.id.group_focusSetup;
      LinearLayout groupFocusSetup = ViewBindings.findChildViewById(rootView, id);
      if (groupFocusSetup == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.row_overlayPermission;
      LinearLayout rowOverlayPermission = ViewBindings.findChildViewById(rootView, id);
      if (rowOverlayPermission == null) {
        break missingId;
      }

      id = R.id.row_usagePermission;
      LinearLayout rowUsagePermission = ViewBindings.findChildViewById(rootView, id);
      if (rowUsagePermission == null) {
        break missingId;
      }

      // The lookup's result is cast to SwitchCompat on assignment, so a view of another type under
      // this id fails with ClassCastException rather than the missing-view error.
      id = R.id.switch_blockAll;
      SwitchCompat switchBlockAll = ViewBindings.findChildViewById(rootView, id);
      if (switchBlockAll == null) {
        break missingId;
      }

      id = R.id.textView_blockedCount;
      TextView textViewBlockedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockedCount == null) {
        break missingId;
      }

      id = R.id.textView_focusTimeLeft;
      TextView textViewFocusTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewFocusTimeLeft == null) {
        break missingId;
      }

      id = R.id.textView_modeHint;
      TextView textViewModeHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeHint == null) {
        break missingId;
      }

      id = R.id.textView_strictInfo;
      TextView textViewStrictInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrictInfo == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded; the cast to LinearLayout matches the root
      // type this binding stores.
      return new ActivityFocusBinding((LinearLayout) rootView, buttonAllowOverlay,
          buttonAllowUsage, buttonStartFocus, buttonStopFocus, cardBlockedApps,
          cardFocusPermissions, cardStrict, chipGroupDuration, chipGroupMode, chipLite, chipStrict,
          editTextGuardianEmail, editTextGuardianName, editTextGuardianPhone, groupFocusActive,
          groupFocusSetup, imageViewBack, rowOverlayPermission, rowUsagePermission, switchBlockAll,
          textViewBlockedCount, textViewFocusTimeLeft, textViewModeHint, textViewStrictInfo);
    }
    // The message carries the resource name of the failing id, of the form package:id/entry such
    // as ...:id/switch_blockAll. The exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
