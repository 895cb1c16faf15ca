/*
 * Shows a header row followed by one row per camera video, each showing the video's name in the
 * same row layout. A click on a video row sends the holder's position, read at click time, to the
 * OnItemClickListener set on the adapter. That listener must subtract one to index the list.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.rest.aclink.AclinkCameraVideoDTO;

import java.util.List;

/**
 * The current videos by name, under a header row: row 0 is the header, so a video's row is its
 * list index plus one, and that row is what onItemClick reports.
 */
public class RealTimeMonitorAdapter extends RecyclerView.Adapter<RealTimeMonitorAdapter.ViewHolder> {

    /**
     * View types only split the header from video rows; onCreateViewHolder inflates the same
     * layout for both.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_VIDEO = 1;

    private final List<AclinkCameraVideoDTO> mVideos;
    private OnItemClickListener mOnItemClickListener;

    public RealTimeMonitorAdapter(List<AclinkCameraVideoDTO> videos) {
        // The list is held, not copied, so changes to it show once the adapter is notified.
        mVideos = videos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: an empty list still shows the header alone, and three
        // videos give four rows.
        return mVideos.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.monitor_list_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (position == 0) {
            holder.name.setText("实时监控");
            // The header takes no clicks; clearing the listener keeps a reused view from reporting
            // one.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.name.setText(mVideos.get(position - 1).getName());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Read at click time rather than bind time, so the row stays right after rows
                // move; the second video, index 1, reports 2.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
