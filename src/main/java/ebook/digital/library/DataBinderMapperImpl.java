/*
 * Turns an inflated root view and a layout resource id into the matching binding object, and maps
 * layout tag strings back to layout ids. A layout id is first narrowed to a local number from 1 to
 * 22 through a sparse table. A switch on that number then checks the view's tag against the
 * expected "layout/<name>_0" string before building the binding. Two holder classes keep the
 * reverse tables: tag string to layout id, and property id to property name. Each tag the switch
 * accepts is also a key in the tag table, pointing back to the same layout id, so adding a layout
 * touches the constants, the lookup table, the switch and the tag table.
 */
package ebook.digital.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.databinding.ActivityBookSubjectBindingImpl;
import ebook.digital.library.databinding.ActivityBookViewBindingImpl;
import ebook.digital.library.databinding.ActivityBookmarkListBindingImpl;
import ebook.digital.library.databinding.ActivityCompleteBindingImpl;
import ebook.digital.library.databinding.ActivityMainBindingImpl;
import ebook.digital.library.databinding.ActivityQuizPlayBindingImpl;
import ebook.digital.library.databinding.ActivityQuizchapterBindingImpl;
import ebook.digital.library.databinding.ActivityReviewBindingImpl;
import ebook.digital.library.databinding.ActivitySettingsBindingImpl;
import ebook.digital.library.databinding.ActivitySubscriptionViewBindingImpl;
import ebook.digital.library.databinding.BookViewItemBindingImpl;
import ebook.digital.library.databinding.BooksubjectItemBindingImpl;
import ebook.digital.library.databinding.FragmentBookchapterBindingImpl;
import ebook.digital.library.databinding.FragmentSubjectTabBindingImpl;
import ebook.digital.library.databinding.HdataAdapterBindingImpl;
import ebook.digital.library.databinding.ItemDailyBoosterBindingImpl;
import ebook.digital.library.databinding.QuizHomeFragmentBindingImpl;
import ebook.digital.library.databinding.QuizSubcategoryRowItemBindingImpl;
import ebook.digital.library.databinding.QuiztopicItemBindingImpl;
import ebook.digital.library.databinding.RemoveAddsItemsBindingImpl;
import ebook.digital.library.databinding.SubjectFragmentBindingImpl;
import ebook.digital.library.databinding.TestPaperRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Anything this mapper does not recognize yields null or 0 rather than an exception; only a known
 * layout whose view has no tag, or, in the single-view method, a wrong tag, throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 22 without gaps. SparseIntArray.get returns 0 for an absent key,
   * and the methods below treat 0 as "not one of these layouts", so a new layout must take an
   * unused positive number.
   */
  private static final int LAYOUT_ACTIVITYBOOKSUBJECT = 1;

  private static final int LAYOUT_ACTIVITYBOOKVIEW = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARKLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYQUIZPLAY = 6;

  private static final int LAYOUT_ACTIVITYQUIZCHAPTER = 7;

  private static final int LAYOUT_ACTIVITYREVIEW = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONVIEW = 10;

  private static final int LAYOUT_BOOKVIEWITEM = 11;

  private static final int LAYOUT_BOOKSUBJECTITEM = 12;

  private static final int LAYOUT_FRAGMENTBOOKCHAPTER = 13;

  private static final int LAYOUT_FRAGMENTSUBJECTTAB = 14;

  private static final int LAYOUT_HDATAADAPTER = 15;

  private static final int LAYOUT_ITEMDAILYBOOSTER = 16;

  private static final int LAYOUT_QUIZHOMEFRAGMENT = 17;

  private static final int LAYOUT_QUIZSUBCATEGORYROWITEM = 18;

  private static final int LAYOUT_QUIZTOPICITEM = 19;

  private static final int LAYOUT_REMOVEADDSITEMS = 20;

  private static final int LAYOUT_SUBJECTFRAGMENT = 21;

  private static final int LAYOUT_TESTPAPERROWITEM = 22;

  /**
   * Keyed by the R.layout resource id and valued by the local number above; sized for the 22
   * entries put in the static block, though SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its local constant; a layout left out here is never
    // bound by getDataBinder, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_subject, LAYOUT_ACTIVITYBOOKSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_view, LAYOUT_ACTIVITYBOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_list, LAYOUT_ACTIVITYBOOKMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_play, LAYOUT_ACTIVITYQUIZPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quizchapter, LAYOUT_ACTIVITYQUIZCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_view, LAYOUT_ACTIVITYSUBSCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_view_item, LAYOUT_BOOKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booksubject_item, LAYOUT_BOOKSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookchapter, LAYOUT_FRAGMENTBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_tab, LAYOUT_FRAGMENTSUBJECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hdata_adapter, LAYOUT_HDATAADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_booster, LAYOUT_ITEMDAILYBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_home_fragment, LAYOUT_QUIZHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_subcategory_row_item, LAYOUT_QUIZSUBCATEGORYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiztopic_item, LAYOUT_QUIZTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_adds_items, LAYOUT_REMOVEADDSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_fragment, LAYOUT_SUBJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_paper_row_item, LAYOUT_TESTPAPERROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 5, while any id not in the table yields 0 and
    // goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other layouts are never
      // asked for a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so this is a hard failure
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal the exact string "layout/<layout
      // name>_0", otherwise an IllegalArgumentException reports the tag received. For example, a
      // view from activity_main tagged "layout/activity_main_0" gets an ActivityMainBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKSUBJECT: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/activity_book_subject_0".equals(tag)) {
            return new ActivityBookSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKVIEW: {
          if ("layout/activity_book_view_0".equals(tag)) {
            return new ActivityBookViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKLIST: {
          if ("layout/activity_bookmark_list_0".equals(tag)) {
            return new ActivityBookmarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETE: {
          if ("layout/activity_complete_0".equals(tag)) {
            return new ActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZPLAY: {
          if ("layout/activity_quiz_play_0".equals(tag)) {
            return new ActivityQuizPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZCHAPTER: {
          if ("layout/activity_quizchapter_0".equals(tag)) {
            return new ActivityQuizchapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quizchapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONVIEW: {
          if ("layout/activity_subscription_view_0".equals(tag)) {
            return new ActivitySubscriptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKVIEWITEM: {
          if ("layout/book_view_item_0".equals(tag)) {
            return new BookViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSUBJECTITEM: {
          if ("layout/booksubject_item_0".equals(tag)) {
            return new BooksubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booksubject_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCHAPTER: {
          if ("layout/fragment_bookchapter_0".equals(tag)) {
            return new FragmentBookchapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookchapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTTAB: {
          if ("layout/fragment_subject_tab_0".equals(tag)) {
            return new FragmentSubjectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HDATAADAPTER: {
          if ("layout/hdata_adapter_0".equals(tag)) {
            return new HdataAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hdata_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYBOOSTER: {
          if ("layout/item_daily_booster_0".equals(tag)) {
            return new ItemDailyBoosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_booster is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZHOMEFRAGMENT: {
          if ("layout/quiz_home_fragment_0".equals(tag)) {
            return new QuizHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZSUBCATEGORYROWITEM: {
          if ("layout/quiz_subcategory_row_item_0".equals(tag)) {
            return new QuizSubcategoryRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_subcategory_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZTOPICITEM: {
          if ("layout/quiztopic_item_0".equals(tag)) {
            return new QuiztopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiztopic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEADDSITEMS: {
          if ("layout/remove_adds_items_0".equals(tag)) {
            return new RemoveAddsItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_adds_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTFRAGMENT: {
          if ("layout/subject_fragment_0".equals(tag)) {
            return new SubjectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_fragment is invalid. Received: " + tag);
        }
        // Last case; a local number with no case here, from a layout added only to the lookup
        // table, falls out of the switch and returns null.
        case  LAYOUT_TESTPAPERROWITEM: {
          if ("layout/test_paper_row_item_0".equals(tag)) {
            return new TestPaperRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_paper_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the lookup table, and for any local number the switch has no case
    // for.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout-id narrowing as the single-view method; 0 means the layout is not one of the 22
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A missing tag on the first view of a known layout throws, just as in the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch builds a binding from several views, so every call that does not throw ends here
    // with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id; for example,
   * "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, without loading the tag table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the tag was found; an unknown tag, such as "layout/activity_main_1", gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name; the table holds only id 0 with the name "_all", the same value
   * as BR._all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any other id, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding runtime should also consult; here there is exactly
   * one, the base adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh list and a fresh mapper instance are made on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled when the class is first used, which happens on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, filled on the first getLayoutId call with a non-null tag;
   * its keys must match the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key follows "layout/<layout name>_0" and maps to the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses, so getLayoutId and getDataBinder agree on each of the 22
      // layouts.
      sKeys.put("layout/activity_book_subject_0", R.layout.activity_book_subject);
      sKeys.put("layout/activity_book_view_0", R.layout.activity_book_view);
      sKeys.put("layout/activity_bookmark_list_0", R.layout.activity_bookmark_list);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_quiz_play_0", R.layout.activity_quiz_play);
      sKeys.put("layout/activity_quizchapter_0", R.layout.activity_quizchapter);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_subscription_view_0", R.layout.activity_subscription_view);
      sKeys.put("layout/book_view_item_0", R.layout.book_view_item);
      sKeys.put("layout/booksubject_item_0", R.layout.booksubject_item);
      sKeys.put("layout/fragment_bookchapter_0", R.layout.fragment_bookchapter);
      sKeys.put("layout/fragment_subject_tab_0", R.layout.fragment_subject_tab);
      sKeys.put("layout/hdata_adapter_0", R.layout.hdata_adapter);
      sKeys.put("layout/item_daily_booster_0", R.layout.item_daily_booster);
      sKeys.put("layout/quiz_home_fragment_0", R.layout.quiz_home_fragment);
      sKeys.put("layout/quiz_subcategory_row_item_0", R.layout.quiz_subcategory_row_item);
      sKeys.put("layout/quiztopic_item_0", R.layout.quiztopic_item);
      sKeys.put("layout/remove_adds_items_0", R.layout.remove_adds_items);
      sKeys.put("layout/subject_fragment_0", R.layout.subject_fragment);
      sKeys.put("layout/test_paper_row_item_0", R.layout.test_paper_row_item);
    }
  }
}
