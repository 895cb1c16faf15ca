/*
 * Shows a list of camera names as checkable rows and reports which ones the user has picked.
 * setValues reads a JSON string array stored under KEY_CAMERA_LIST into the tags list, which the
 * adapter shares by reference, and then redraws the rows. Each tap toggles that name in
 * selectedTags and tells the optional listener. getValues returns the picked names as a JSON array
 * under KEY_CAMERA_SELECTED, and reset clears the picks.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.oa.workreport.view.filter.Filter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CameraFilter implements Filter {
    public static final String KEY_CAMERA_LIST = "key_camera_list";
    public static final String KEY_CAMERA_SELECTED = "key_camera_selected";
    private static final String TAG = CameraFilter.class.getSimpleName();
    private Context mContext;
    private View mView;
    private ListView mListView;
    private CameraAdapter mTagAdapter;
    /**
     * Holds picked camera names, not positions, so two rows with the same name check together, and
     * picks are kept when setValues loads a new list.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * This is the same list instance the adapter reads, so it is only ever cleared and refilled in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<String> tags = new ArrayList<>(8);
    private OnTagSelectChangeListener mOnTagSelectChangeListener;

    public CameraFilter(Context context) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.filter_monitor_cameras, null);
        mListView = mView.findViewById(R.id.recycler_view);
        mTagAdapter = new CameraAdapter(tags);
        mListView.setAdapter(mTagAdapter);
    }

    @Override
    public View getFilterView() {
        return mView;
    }

    @Override
    public ContentValues getValues() {
        ContentValues values = new ContentValues();
        // With nothing picked, the returned values carry no KEY_CAMERA_SELECTED entry at all, so a
        // missing key means no camera was chosen.
        if (CollectionUtils.isNotEmpty(selectedTags)) {
            values.put(KEY_CAMERA_SELECTED, GsonHelper.toJson(selectedTags));
        } else {
            values.remove(KEY_CAMERA_SELECTED);
        }
        return values;
    }

    @Override
    public void setValues(ContentValues values) {
        // A missing key gives null here, and Gson returns null for a null string; the isNotEmpty
        // check below treats that as an empty list.
        String s = values.getAsString(KEY_CAMERA_LIST);

        List<String> allTags = GsonHelper.newGson().fromJson(s, new TypeToken<List<String>>() {
        }.getType());
        tags.clear();
        if (CollectionUtils.isNotEmpty(allTags)) {
            tags.addAll(allTags);
        }
        mTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        selectedTags.clear();
        mTagAdapter.notifyDataSetChanged();
    }

    public void setOnTagSelectChangeListener(OnTagSelectChangeListener onTagSelectChangeListener) {
        this.mOnTagSelectChangeListener = onTagSelectChangeListener;
    }

    class CameraAdapter extends BaseAdapter {
        private ArrayList<String> tags = new ArrayList<>();

        public CameraAdapter(ArrayList<String> tags) {
            this.tags = tags;
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Every call inflates a fresh row instead of reusing the passed view, and the click
            // listener below captures position i for that row.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.monitor_list_item_camera, viewGroup, false);
            final CheckedTextView name = view.findViewById(R.id.tv_camera_name);
            name.setText(tags.get(i));
            name.setChecked(selectedTags.contains(tags.get(i)));
            // A tap chooses the camera, or unchooses it when it was chosen.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns true when the name was already picked, so selected is its
                    // negation: tapping a picked name removes it and yields false, while tapping
                    // an unpicked one yields true and adds it.
                    boolean selected = !selectedTags.remove(tags.get(i));
                    if (selected) {
                        selectedTags.add(tags.get(i));
                    }
                    name.setChecked(selected);
                    if (mOnTagSelectChangeListener != null) {
                        // The count passed is the size after this toggle; for example, two picked
                        // and one tapped off gives 1.
                        mOnTagSelectChangeListener.onTagSelectChange(i, v, selected, selectedTags.size());
                    }
                }
            });
            return view;
        }
    }

    public interface OnTagSelectChangeListener {
        void onTagSelectChange(int tagIndex, View targetView, boolean isSelected, int selectedCount);
    }
}
