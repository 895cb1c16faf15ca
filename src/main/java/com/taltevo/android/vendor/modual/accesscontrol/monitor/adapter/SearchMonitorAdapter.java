/*
 * Lists search results for an AdapterView, one row per video showing its name, in the same row
 * layout as the real-time monitor list.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.rest.aclink.AclinkCameraVideoDTO;

import java.util.List;

/**
 * The search results by name.
 */
public class SearchMonitorAdapter extends BaseAdapter {

    private final List<AclinkCameraVideoDTO> mDTOs;

    public SearchMonitorAdapter(List<AclinkCameraVideoDTO> dtos) {
        mDTOs = dtos;
    }

    @Override
    public int getCount() {
        return mDTOs.size();
    }

    @Override
    public AclinkCameraVideoDTO getItem(int position) {
        return mDTOs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id doesn't stay with its video when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its name is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.monitor_list_item_video, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return convertView;
    }
}
