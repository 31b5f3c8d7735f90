/*
 * Binds the quiz subcategory list layout to typed view references. inflate builds the view tree
 * from activity_quiz_subcategory_list, optionally adds it to a parent, and passes the root to
 * bind. bind looks up seven required views by id in a fixed order and wraps the included no-data
 * view in its own NoDataFoundBinding. Only when every view is found does it build the binding;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ebook.digital.library.R;

public final class ActivityQuizSubcategoryListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerQuizSubcategoryList;

  @NonNull
  public final ImageView imageViewBackQuizSubcategoryList;

  /**
   * Holds a nested binding for the included no-data layout, not the raw included view.
   */
  @NonNull
  public final NoDataFoundBinding noDataQuizSubcategoryList;

  @NonNull
  public final ProgressBar progressBarQuizSubcategoryList;

  @NonNull
  public final RecyclerView recyclerViewQuizSubcategoryList;

  @NonNull
  public final TabLayout tabLayoutQuizSubcategoryList;

  @NonNull
  public final TextView textViewTitleQuizSubcategoryList;

  private ActivityQuizSubcategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerQuizSubcategoryList,
      @NonNull ImageView imageViewBackQuizSubcategoryList,
      @NonNull NoDataFoundBinding noDataQuizSubcategoryList,
      @NonNull ProgressBar progressBarQuizSubcategoryList,
      @NonNull RecyclerView recyclerViewQuizSubcategoryList,
      @NonNull TabLayout tabLayoutQuizSubcategoryList,
      @NonNull TextView textViewTitleQuizSubcategoryList) {
    this.rootView = rootView;
    this.headerQuizSubcategoryList = headerQuizSubcategoryList;
    this.imageViewBackQuizSubcategoryList = imageViewBackQuizSubcategoryList;
    this.noDataQuizSubcategoryList = noDataQuizSubcategoryList;
    this.progressBarQuizSubcategoryList = progressBarQuizSubcategoryList;
    this.recyclerViewQuizSubcategoryList = recyclerViewQuizSubcategoryList;
    this.tabLayoutQuizSubcategoryList = tabLayoutQuizSubcategoryList;
    this.textViewTitleQuizSubcategoryList = textViewTitleQuizSubcategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizSubcategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizSubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // The parent only supplies layout params, and attaching is done separately below. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_quiz_subcategory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizSubcategoryListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // block exits normally only through the return, so code after it runs only when a required
    // view is missing.
    missingId: {
      id = R.id.header_quiz_subcategory_list;
      LinearLayout headerQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (headerQuizSubcategoryList == null) {
        break missingId;
      }

      id = R.id.imageView_back_quiz_subcategory_list;
      ImageView imageViewBackQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackQuizSubcategoryList == null) {
        break missingId;
      }

      id = R.id.noData_quiz_subcategory_list;
      // Typed as plain View because it is the root of an included layout, which the next step
      // binds separately.
      View noDataQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (noDataQuizSubcategoryList == null) {
        break missingId;
      }
      // The nested binding is created here, in order, before the progress bar, list, tab and title
      // lookups run.
      NoDataFoundBinding binding_noDataQuizSubcategoryList = NoDataFoundBinding.bind(noDataQuizSubcategoryList);

      id = R.id.progressBar_quiz_subcategory_list;
      ProgressBar progressBarQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuizSubcategoryList == null) {
        break missingId;
      }

      id = R.id.recyclerView_quiz_subcategory_list;
      RecyclerView recyclerViewQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuizSubcategoryList == null) {
        break missingId;
      }

      id = R.id.tabLayout_quiz_subcategory_list;
      TabLayout tabLayoutQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutQuizSubcategoryList == null) {
        break missingId;
      }

      id = R.id.textView_title_quiz_subcategory_list;
      TextView textViewTitleQuizSubcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleQuizSubcategoryList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root is another class fails here with
      // ClassCastException, even when all seven views exist.
      return new ActivityQuizSubcategoryListBinding((ConstraintLayout) rootView,
          headerQuizSubcategoryList, imageViewBackQuizSubcategoryList, binding_noDataQuizSubcategoryList,
          progressBarQuizSubcategoryList, recyclerViewQuizSubcategoryList,
          tabLayoutQuizSubcategoryList, textViewTitleQuizSubcategoryList);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view by its complete resource name, not by the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
