/*
 * Holds typed references to the views of R.layout.dialog_add_sticky so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind, or a caller
 * passes an existing tree to bind directly. bind looks up twenty child views by ID in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * Only after every lookup succeeds does it cast the root to ScrollView and pass all references to
 * the private constructor. All fields are final, so an instance always refers to the tree it was
 * built from.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

/**
 * Instances come only from bind, because the constructor is private. Once construction succeeds,
 * every public field is non-null.
 */
public final class DialogAddStickyBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonAddTime;

  @NonNull
  public final Button buttonCancelNote;

  @NonNull
  public final TextView buttonMic;

  @NonNull
  public final Button buttonPin;

  @NonNull
  public final LinearLayout containerColors;

  @NonNull
  public final LinearLayout containerTimes;

  @NonNull
  public final EditText editTextCategory;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextHours;

  @NonNull
  public final LinearLayout groupDailyTimes;

  @NonNull
  public final LinearLayout groupInterval;

  /**
   * The four radio buttons are each found by their own ID, separately from radioGroupReminder.
   * bind does not check where they sit in the tree relative to the group.
   */
  @NonNull
  public final RadioButton radioDaily;

  @NonNull
  public final RadioGroup radioGroupReminder;

  @NonNull
  public final RadioButton radioInterval;

  @NonNull
  public final RadioButton radioNone;

  @NonNull
  public final RadioButton radioUnlock;

  @NonNull
  public final TextView textViewCharCount;

  @NonNull
  public final TextView textViewComposeTitle;

  @NonNull
  public final TextView unitHr;

  @NonNull
  public final TextView unitMin;

  /**
   * Only stores the references and checks none of them. It relies on bind having already rejected
   * any missing view.
   */
  private DialogAddStickyBinding(@NonNull ScrollView rootView, @NonNull TextView buttonAddTime,
      @NonNull Button buttonCancelNote, @NonNull TextView buttonMic, @NonNull Button buttonPin,
      @NonNull LinearLayout containerColors, @NonNull LinearLayout containerTimes,
      @NonNull EditText editTextCategory, @NonNull EditText editTextContent,
      @NonNull EditText editTextHours, @NonNull LinearLayout groupDailyTimes,
      @NonNull LinearLayout groupInterval, @NonNull RadioButton radioDaily,
      @NonNull RadioGroup radioGroupReminder, @NonNull RadioButton radioInterval,
      @NonNull RadioButton radioNone, @NonNull RadioButton radioUnlock,
      @NonNull TextView textViewCharCount, @NonNull TextView textViewComposeTitle,
      @NonNull TextView unitHr, @NonNull TextView unitMin) {
    this.rootView = rootView;
    this.buttonAddTime = buttonAddTime;
    this.buttonCancelNote = buttonCancelNote;
    this.buttonMic = buttonMic;
    this.buttonPin = buttonPin;
    this.containerColors = containerColors;
    this.containerTimes = containerTimes;
    this.editTextCategory = editTextCategory;
    this.editTextContent = editTextContent;
    this.editTextHours = editTextHours;
    this.groupDailyTimes = groupDailyTimes;
    this.groupInterval = groupInterval;
    this.radioDaily = radioDaily;
    this.radioGroupReminder = radioGroupReminder;
    this.radioInterval = radioInterval;
    this.radioNone = radioNone;
    this.radioUnlock = radioUnlock;
    this.textViewCharCount = textViewCharCount;
    this.textViewComposeTitle = textViewComposeTitle;
    this.unitHr = unitHr;
    this.unitMin = unitMin;
  }

  /**
   * Returns the same root object on every call, narrowed to ScrollView from the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent, so its layout_ attributes take effect only once it is added somewhere with params.
   */
  @NonNull
  public static DialogAddStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the parent only supplies the root's layout params.
    // LayoutInflater then returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_add_sticky, parent, false);
    // Attaching is done here by hand. When attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ScrollView and whose descendants carry all
   * twenty IDs. inflate relies on it too.
   */
  @NonNull
  public static DialogAddStickyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching. When a lookup returns null and breaks out
    // of this labelled block, id still holds the missing view's ID. Because the order is fixed,
    // only the first missing view in this order is reported when several are absent.
    missingId: {
      id = R.id.button_addTime;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID.
      TextView buttonAddTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTime == null) {
        break missingId;
      }

      id = R.id.button_cancelNote;
      Button buttonCancelNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelNote == null) {
        break missingId;
      }

      id = R.id.button_mic;
      TextView buttonMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMic == null) {
        break missingId;
      }

      id = R.id.button_pin;
      Button buttonPin = ViewBindings.findChildViewById(rootView, id);
      if (buttonPin == null) {
        break missingId;
      }

      id = R.id.container_colors;
      LinearLayout containerColors = ViewBindings.findChildViewById(rootView, id);
      if (containerColors == null) {
        break missingId;
      }

      id = R.id.container_times;
      LinearLayout containerTimes = ViewBindings.findChildViewById(rootView, id);
      if (containerTimes == null) {
        break missingId;
      }

      id = R.id.editText_category;
      EditText editTextCategory = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategory == null) {
        break missingId;
      }

      id = R.id.editText_content;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.editText_hours;
      EditText editTextHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextHours == null) {
        break missingId;
      }

      id = R.id.group_dailyTimes;
      LinearLayout groupDailyTimes = ViewBindings.findChildViewById(rootView, id);
      if (groupDailyTimes == null) {
        break missingId;
      }

      id = R.id.group_interval;
      LinearLayout groupInterval = ViewBindings.findChildViewById(rootView, id);
      if (groupInterval == null) {
        break missingId;
      }

      id = R.id.radio_daily;
      RadioButton radioDaily = ViewBindings.findChildViewById(rootView, id);
      if (radioDaily == null) {
        break missingId;
      }

      id = R.id.radioGroup_reminder;
      RadioGroup radioGroupReminder = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReminder == null) {
        break missingId;
      }

      id = R.id.radio_interval;
      RadioButton radioInterval = ViewBindings.findChildViewById(rootView, id);
      if (radioInterval == null) {
        break missingId;
      }

      id = R.id.radio_none;
      RadioButton radioNone = ViewBindings.findChildViewById(rootView, id);
      if (radioNone == null) {
        break missingId;
      }

      id = R.id.radio_unlock;
      RadioButton radioUnlock = ViewBindings.findChildViewById(rootView, id);
      if (radioUnlock == null) {
        break missingId;
      }

      id = R.id.textView_charCount;
      TextView textViewCharCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharCount == null) {
        break missingId;
      }

      id = R.id.textView_composeTitle;
      TextView textViewComposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewComposeTitle == null) {
        break missingId;
      }

      id = R.id.unit_hr;
      TextView unitHr = ViewBindings.findChildViewById(rootView, id);
      if (unitHr == null) {
        break missingId;
      }

      id = R.id.unit_min;
      TextView unitMin = ViewBindings.findChildViewById(rootView, id);
      if (unitMin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The ScrollView cast throws
      // ClassCastException if the root has another type, and that happens only after the
      // missing-ID checks.
      return new DialogAddStickyBinding((ScrollView) rootView, buttonAddTime, buttonCancelNote,
          buttonMic, buttonPin, containerColors, containerTimes, editTextCategory, editTextContent,
          editTextHours, groupDailyTimes, groupInterval, radioDaily, radioGroupReminder,
          radioInterval, radioNone, radioUnlock, textViewCharCount, textViewComposeTitle, unitHr,
          unitMin);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, for
    // example ending in id/button_mic. The error message therefore names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
