/*
 * Shows a fixed grid of seven item_combo rows built from a list of Img entries, each with its
 * image and a lock icon that is visible when getUnLock() is true. The row count does not follow
 * the list, so any list passed to the constructor or to SetBg must hold at least seven entries, or
 * List.get throws IndexOutOfBoundsException while binding. Image taps go to the listener set
 * through setOnLockListener.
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
import com.syronex.asvsdav.entity.Img;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.Holder> {
    private final Context ctx;
    private List<Img> mBgList;
    private OnClickListener listener;

    public ChooseAdapter(Context context, List<Img> list) {
        ctx = context;
        mBgList = list;
    }

    /**
     * Swapping the list does not refresh rows; the caller must notify the adapter afterwards.
     */
    public void SetBg(List<Img> list) {
        mBgList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_combo, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Since getItemCount is fixed at 7, positions run from 0 to 6, so every row that gets
        // bound passes this check.
        if (position <= 6) {
            Img img = mBgList.get(position);
            holder.mIvSuit.setImageResource(img.getImg());
            holder.mIvSuit.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(position, img.getUnLock());
                }
            });
            if (img.getUnLock()) {
                holder.mIvLock.setVisibility(View.VISIBLE);
            } else {
                holder.mIvLock.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so a list of ten entries still shows only the first seven, and a
        // list of five fails when row 5 is bound.
        return 7;
    }

    public interface OnClickListener {
        /**
         * 点击回调
         *
         * @param position 角标
         */
        void onClick(int position, boolean lock);
    }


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
