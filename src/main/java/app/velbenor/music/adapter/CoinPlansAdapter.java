/*
 * Shows the coin plans offered for purchase as a list, one bound row per billing SkuDetails. The
 * host supplies the plans with updateData and registers an OnPlanClick with setListener. A tap on
 * a row's buy button calls that listener with the plan and the row's position at the moment of the
 * tap.
 */
package app.velbenor.music.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.databinding.ItemCoinPlansBinding;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin plans of the purchase sheet: one item_coin_plans per plan, its title beside a buy button
 * that shows its price and reports the plan.
 */
public class CoinPlansAdapter extends RecyclerView.Adapter<CoinPlansAdapter.PlanHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first updateData. After that it is the
     * caller's list itself, not a copy.
     */
    List<SkuDetails> mList = new ArrayList<>();
    private OnPlanClick listener;

    public void setListener(OnPlanClick listener) {
        this.listener = listener;
    }

    public void updateData(List<SkuDetails> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCoinPlansBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_coin_plans, parent, false);
        return new PlanHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        // The lambda below captures this plan object, so a tap always reports the plan that was
        // bound into this row.
        SkuDetails plan = mList.get(position);
        holder.binding.setPlan(plan);
        holder.binding.planTitle.setText(plan.getTitle());
        // The listener is read only when the button is tapped, so setListener must have been
        // called before any row can be tapped. The position is read at tap time because the bound
        // position can go stale; it can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.binding.btnBuy.setOnClickListener(v -> {
            listener.onPlanClick(plan, holder.getAdapterPosition());
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnPlanClick {
        void onPlanClick(SkuDetails sku, int position);
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final ItemCoinPlansBinding binding;

        PlanHolder(ItemCoinPlansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
