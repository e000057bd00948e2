/*
 * Binds a list of Suit rows to tiles inflated from item_combo. Each tile shows the suit's combo
 * image and shows the iv_lock overlay when the suit's flag is true. A tap on the image goes to one
 * listener with the bound position and that flag, so the caller decides whether to apply the suit
 * or offer an unlock. The list is held by reference and read on every bind and count.
 */
package com.syronex.asvsdav.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronex.asvsdav.R;
import com.syronex.asvsdav.entity.Suit;

import java.util.List;

/**
 * Shows one tile per Suit, its combo image with a lock overlay, and passes tile clicks on with the
 * position and the lock flag.
 */
public class ComboGridViewAdapter extends RecyclerView.Adapter<ComboGridViewAdapter.Holder> {
    private final Context ctx;
    private List<Suit> mSuitList;
    /**
     * Single listener; setting another one replaces it.
     */
    private OnClickListener listener;

    public ComboGridViewAdapter(Context context, List<Suit> list) {
        ctx = context;
        mSuitList = list;
    }

    /**
     * Only swaps the list reference. Rows already on screen stay as they are until the adapter is
     * notified.
     */
    public void SetCombo(List<Suit> list) {
        mSuitList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_combo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Suit suit = mSuitList.get(position);
        // getComboId must return a drawable resource id, because setImageResource takes it as one.
        holder.mIvSuit.setImageResource(suit.getComboId());
        // The position is fixed at bind time. The listener is read at click time, so clicks before
        // setOnLockListener are ignored.
        holder.mIvSuit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(position, suit.getUnLock());
            }
        });
        // Both branches set visibility because a recycled holder keeps the previous row's lock
        // state.
        if (suit.getUnLock()) {
            holder.mIvLock.setVisibility(View.VISIBLE);
        } else {
            holder.mIvLock.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor and SetCombo need a non-null list.
        return mSuitList.size();
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * lock receives the suit's flag as it was at bind time, true meaning the tile shows its lock
     * overlay.
     */
    public interface OnClickListener {
        /**
         * 点击回调
         *
         * @param position 角标
         */
        void onClick(int position, boolean lock);
    }


    /**
     * Looks up the two views once per inflated tile, so later binds reuse them instead of
     * searching the layout again.
     */
    class Holder extends RecyclerView.ViewHolder {
        private ImageView mIvLock;
        private ImageView mIvSuit;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIvLock = itemView.findViewById(R.id.iv_lock);
            mIvSuit = itemView.findViewById(R.id.iv_combo);
        }
    }
}
