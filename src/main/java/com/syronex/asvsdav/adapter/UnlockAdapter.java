/*
 * Fills a RecyclerView with item_store rows built from a list of Img entries, each showing the
 * entry's image, a lock icon and a hint text. The getUnLock flag picks the row state: when true,
 * the lock shows and the hint is hidden; when false, the lock is hidden and a hint appears whose
 * text depends on whether the row is first. Image taps reach the listener from setOnLockListener
 * with the position and flag, and SetBg swaps the list without refreshing.
 */
package com.syronex.asvsdav.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronex.asvsdav.R;
import com.syronex.asvsdav.entity.Img;

import java.util.List;

public class UnlockAdapter extends RecyclerView.Adapter<UnlockAdapter.Holder> {
    private final Context ctx;
    private List<Img> mBgList;
    private OnClickListener listener;

    public UnlockAdapter(Context context, List<Img> list) {
        ctx = context;
        mBgList = list;
    }

    public void SetBg(List<Img> list) {
        mBgList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_store, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Img img = mBgList.get(position);
        holder.mIvSuit.setImageResource(img.getImg());
        // Reports the position and flag from this bind; the tap is ignored until a listener is
        // set.
        holder.mIvSuit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(position, img.getUnLock());
            }
        });
        // Every branch sets both views' visibility, and the false branch also sets the text,
        // because a recycled holder would otherwise keep the previous row's lock, hint or wording.
        if (img.getUnLock()) {
            holder.mIvLock.setVisibility(View.VISIBLE);
            holder.mTvHint.setVisibility(View.INVISIBLE);
        } else {
            // Only row 0 with a false flag gets the "more clothing" text; any later false row
            // reads "already owned". For example, flags [false, true, false] give a hint, a lock,
            // then "owned".
            if (position == 0) {//第一个
                holder.mIvLock.setVisibility(View.INVISIBLE);
                holder.mTvHint.setText("更多服装");
                holder.mTvHint.setVisibility(View.VISIBLE);
            } else {
                holder.mIvLock.setVisibility(View.INVISIBLE);
                holder.mTvHint.setText("已拥有");
                holder.mTvHint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mBgList.size();
    }

    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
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
        private TextView mTvHint;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIvLock = itemView.findViewById(R.id.iv_lock_store);
            mIvSuit = itemView.findViewById(R.id.iv_suit_store);
            mTvHint = itemView.findViewById(R.id.tv_hint_store);
        }
    }
}
