/*
 * Lists subscription plans as rows showing a title, subtitle, rupee price, duration in days, an
 * HTML-formatted button label and an optional coloured badge. Each row's button calls
 * startPayment, which reads the plan's id and passes it to startCheckout when the host activity is
 * an ActivitySubscription; with any other activity the tap does nothing. getItemViewType also
 * marks a loading row at position plans.size(), and its holder stores the ProgressBar in a static
 * field that hideHeader hides.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.activity.ActivitySubscription;
import ebook.digital.library.databinding.RemoveAddsItemsBinding;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.response.SubscriptionList;
import ebook.digital.library.util.Method;

import java.util.List;

public class subscriptionAdapter extends RecyclerView.Adapter {
    final int UPI_PAYMENT = 0;
    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_Ad = 2;
   
    public ProgressDialog progressDialog;
    public Activity activity;
    private Method method;
    /**
     * Kept by reference, not copied, so changes made to the caller's list are read here directly;
     * this class makes no notify calls to redraw after such changes.
     */
    private List<SubscriptionList> plans;
    private String type;

    public subscriptionAdapter(Activity activity, List<SubscriptionList> plans, String type, OnClick onClick) {
        this.activity = activity;
        this.plans = plans;
        this.type = type;
        method = new Method(activity, onClick);

        progressDialog = new ProgressDialog(activity);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Item rows use data binding on remove_adds_items, so onBindViewHolder reaches the views
        // through the generated binding fields instead of findViewById.
        if (viewType == VIEW_TYPE_ITEM) {
            RemoveAddsItemsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.remove_adds_items, parent, false);

            viewHolder = new ViewHolder(itemBinding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(activity).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }else {
            viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ViewHolder viewHolder = (ViewHolder) holder;
            SubscriptionList plan = plans.get(position);

            // Update the plan details from the API response
            viewHolder.binding.sTitle.setText(plan.getSubsTitle());
            viewHolder.binding.sSubtitle.setText(plan.getSubsSubtitle());
            // The raw values are shown without number formatting: a price of 199 reads ₹199, and a
            // duration of 30 reads / 30 days.
            viewHolder.binding.sPrice.setText("₹" + plan.getSubsPrice());
            viewHolder.binding.sDuration.setText("/ " + plan.getSubscriptionDuration() + " days");
            // The label is parsed as HTML, so tags in the plan's button text render as styled
            // text.
            viewHolder.binding.btnSubmit.setText(Html.fromHtml(plan.getSubsBtntxt() ));

            // Show or hide badge based on plan properties
            if (plan.getBadgeText() != null && !plan.getBadgeText().isEmpty()) {
                viewHolder.binding.sBadge.setVisibility(View.VISIBLE);
                viewHolder.binding.sBadge.setText(plan.getBadgeText());
                if (plan.getBadgeColor() != null) {
                    // Color.parseColor throws IllegalArgumentException on text it cannot read,
                    // such as FF0000 without the leading #, and catching it keeps one bad colour
                    // from stopping the bind.
                    try {
                        // The badge drawable is mutated first, so the tint stays on this row.
                        viewHolder.binding.sBadge.getBackground().mutate().setTint(Color.parseColor(plan.getBadgeColor()));
                    } catch (IllegalArgumentException e) {
                        // Invalid color string: keep the default badge background
                    }
                }
            } else {
                viewHolder.binding.sBadge.setVisibility(View.GONE);
            }

            viewHolder.binding.btnSubmit.setOnClickListener(v -> {
                // The position is captured when the row is bound; startPayment looks it up in
                // plans when the button is tapped.
                startPayment(position);
            });

        }
    }

    /**
     * The count is always plans.size(), so the loading type that getItemViewType gives at
     * position == size never falls inside the range.
     */
    @Override
    public int getItemCount() {
        // An empty plans list gives 0, so nothing is shown.
        if (plans.size() != 0) {
            return plans.size();
        }
        return plans.size();
    }

    public void hideHeader() {
        // Because progressBar is static, this hides whichever bar the most recently built
        // ProgressViewHolder found, across all adapters. The null check covers the case where no
        // loading row was ever created.
        if (ProgressViewHolder.progressBar != null) {
            ProgressViewHolder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot one past the last plan is the loading type: with three plans, position 3 is
        // loading and positions 0 to 2 are items.
        if (plans.size() == position) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RemoveAddsItemsBinding binding;

        public ViewHolder(RemoveAddsItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so every holder and every adapter share one reference, which is overwritten each
         * time a loading holder is built.
         */
        public static ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar_loading);
        }
    }

    public class AdOption extends RecyclerView.ViewHolder {
        private ConstraintLayout conAdView;

        public AdOption(View itemView) {
            super(itemView);
            conAdView = itemView.findViewById(R.id.con_adView);
        }
    }

    public void startPayment(int position) {
        // The id is read from plans at the moment of the tap, not when the row was bound.
        String subscriptionId = plans.get(position).getSubsId();
        if (activity instanceof ActivitySubscription) {
            ((ActivitySubscription) activity).startCheckout(subscriptionId);
        }
    }
}
