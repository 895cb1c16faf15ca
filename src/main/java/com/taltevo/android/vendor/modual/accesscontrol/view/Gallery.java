/*
 * Shows a horizontal pager of pages built from a list, where pages other than the current one are
 * shrunk by a scale rate and the current one grows to full size as the user drags. Styled
 * attributes set the pager's outer margins, the gap between pages and the scale rate. setData
 * hides the view for an empty list, or hands the items to GalleryPagerAdapter, which recycles page
 * views through a stack, tracks attached pages by position and lets a DisplayContentListener fill
 * each page. Scroll callbacks drive updateAnimation, and page selection updates curSelectIndex and
 * the OnGalleryPageChangeListener.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class Gallery extends RelativeLayout {
    /**
     * Keeps two pages on each side of the current one attached, so the neighbours that
     * updateAnimation scales already exist in liveViews.
     */
    private static int OFFSCREEN_PAGE_LIMIT = 2;
    private float GALLEY_SCALE_RATE = 0.9f;
    private Context mContext;
    private LinearLayout mLinearGroup;
    private OnOffViewPager viewPager;
    private GalleryPagerAdapter<Object> mGalleryPagerAdapter;
    private ArrayList mDataList;
    /**
     * These four defaults and galleryCenterMargin below are raw pixels, used as they are when no
     * attribute supplies a dimension.
     */
    private int galleryPaddingLeft = 40;
    private int galleryPaddingRight = 40;
    private int galleryPaddingTop = 40;
    private int galleryPaddingBottom = 40;
    private int galleryCenterMargin = 10;
    private OnGalleryPageChangeListener onGalleryPageChangeListener;
    private int curSelectIndex;
    private DisplayContentListener displayContentListener;
    private boolean mShowChoosenFloor;

    public Gallery(Context context) {
        this(context, null, 0);
    }

    public Gallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gallery(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Gallery);
        GALLEY_SCALE_RATE = a.getFloat(R.styleable.Gallery_gallery_scale_rate, GALLEY_SCALE_RATE);
        // A positive gallery_padding sets all four sides at once, and the per-side attributes are
        // then ignored; a zero or absent value falls back to each side's own attribute or its
        // default.
        int galleryPaddingAll = a.getDimensionPixelSize(R.styleable.Gallery_gallery_padding, 0);
        if (galleryPaddingAll > 0) {
            galleryPaddingBottom = galleryPaddingAll;
            galleryPaddingTop = galleryPaddingAll;
            galleryPaddingRight = galleryPaddingAll;
            galleryPaddingLeft = galleryPaddingAll;
        } else {
            galleryPaddingLeft = a.getDimensionPixelSize(R.styleable.Gallery_gallery_padding_left, galleryPaddingLeft);
            galleryPaddingRight = a.getDimensionPixelSize(R.styleable.Gallery_gallery_padding_right, galleryPaddingRight);
            galleryPaddingTop = a.getDimensionPixelSize(R.styleable.Gallery_gallery_padding_top, galleryPaddingTop);
            galleryPaddingBottom = a.getDimensionPixelSize(R.styleable.Gallery_gallery_padding_bottom, galleryPaddingBottom);
        }
        galleryCenterMargin = a.getDimensionPixelSize(R.styleable.Gallery_gallery_center_margin, galleryCenterMargin);
        a.recycle();
        LayoutInflater.from(context).inflate(R.layout.gallery_layout, this, true);
        viewPager = findViewById(R.id.view_pager);
        mLinearGroup = findViewById(R.id.linear_group);
        // The padding values become margins on the pager rather than padding on this layout, which
        // requires the pager's layout params from gallery_layout to be margin params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        marginLayoutParams.setMargins(galleryPaddingLeft, galleryPaddingTop, galleryPaddingRight, galleryPaddingBottom);
        viewPager.setPageMargin(galleryCenterMargin);
        viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        // Touches that land on this layout outside the pager, such as in its side margins, are
        // passed to the pager so swipes there still turn pages.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    public void refresh() {
        if (mGalleryPagerAdapter != null) {
            mGalleryPagerAdapter.notifyDataSetChanged();
        }
    }

    public void showChoosenFloor(boolean show) {
        // The flag is read only when a page is built, so pages already on screen keep their floor
        // row state until refresh() rebuilds them.
        mShowChoosenFloor = show;
        int margins = WidgetUtils.dp2px(mContext, 60f);
        int height = WidgetUtils.dp2px(mContext, 340f);

        if (show) {
            height = WidgetUtils.dp2px(mContext, 380f);
        }

        // These new params replace the ones set in the constructor, so the attribute margins are
        // lost: the sides become 60dp and the top and bottom become zero.
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        rlParams.leftMargin = margins;
        rlParams.rightMargin = margins;
        viewPager.setLayoutParams(rlParams);
    }

    public void setDisplayContentListener(DisplayContentListener displayContentListener) {
        this.displayContentListener = displayContentListener;
    }

    public void setOnGalleryPageChangeListener(OnGalleryPageChangeListener onGalleryPageChangeListener) {
        this.onGalleryPageChangeListener = onGalleryPageChangeListener;
    }

    /**
     * A null or empty list hides the whole gallery and leaves the previous data and pages in
     * place.
     */
    public void setData(ArrayList list) {
        if (list == null || list.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        // mDataList is kept for the modulo in onPageSelected, while the adapter works on its own
        // copy.
        this.mDataList = list;
        if (mGalleryPagerAdapter == null) {
            mGalleryPagerAdapter = new GalleryPagerAdapter<>(mContext, R.layout.item_page_qr, list);
            viewPager.setAdapter(mGalleryPagerAdapter);
        } else {
            // The adapter's own copy is replaced with the new list.
            mGalleryPagerAdapter.data.clear();
            mGalleryPagerAdapter.data.addAll(list);
            mGalleryPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pages are plain Views used as their own keys, so isViewFromObject compares by identity.
     * Detached views go onto viewStack for reuse, and liveViews maps each attached position to its
     * view.
     */
    class GalleryPagerAdapter<T> extends PagerAdapter {
        private final List<T> data;

        private Stack<View> viewStack;

        private final Context mContext;

        private final SparseArray<View> liveViews;

        private final int layoutResId;

        /**
         * Number of getItemPosition calls that must still answer POSITION_NONE after a data
         * change.
         */
        private int mChildCount = 0;

        public GalleryPagerAdapter(Context context, int layoutResId, List<T> list) {
            this.mContext = context;
            this.layoutResId = layoutResId;
            this.data = list == null ? new ArrayList<T>() : new ArrayList<>(list);
            this.liveViews = new SparseArray<>();
            viewStack = new Stack<>();
        }

        @Override
        public void notifyDataSetChanged() {
            // Sets the countdown to the current page count before the superclass asks each
            // attached page for its position.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            //强制刷新所有view
            if (mChildCount > 0) {
                // Each of the next mChildCount calls answers POSITION_NONE, so the pager destroys
                // and rebuilds that many pages and displayContent runs again on the fresh data.
                // For example, with 3 items the first 3 calls force a rebuild and later calls fall
                // back to the default.
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            viewStack.push(view);
            liveViews.remove(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            if (viewStack != null && !viewStack.empty()) {
                try {
                    // A recycled view still holds its previous page's content until displayContent
                    // below overwrites it; with no listener set, it keeps showing that content.
                    view = viewStack.pop();
                } catch (Exception e) {
                }

            }
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_page_qr, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container.addView(view, 0);
            // New pages start shrunk to the scale rate; setPrimaryItem and updateAnimation then
            // enlarge whichever page is current.
            VersionDiffUtils.scaleY(view, GALLEY_SCALE_RATE);
            VersionDiffUtils.scaleX(view, GALLEY_SCALE_RATE);
            liveViews.put(position, view);
            ImageView qrIv = view.findViewById(R.id.qr_iv);
            TextView titleTv = view.findViewById(R.id.title_tv);

            LinearLayout floorLayout = view.findViewById(R.id.layout_select_floor);
            TextView floorTv = view.findViewById(R.id.tv_floor);
            if (mShowChoosenFloor) {
                floorLayout.setVisibility(View.VISIBLE);
            } else {
                floorLayout.setVisibility(View.GONE);
            }

            // The listener receives the views in this order: image, title, floor row, floor text.
            if (displayContentListener != null)
                displayContentListener.displayContent(position % data.size(), qrIv, titleTv, floorLayout, floorTv);
            return view;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Runs after page changes and restores full size on the current page, which
            // instantiateItem had shrunk.
            VersionDiffUtils.scaleY(liveViews.get(position), 1);
            VersionDiffUtils.scaleX(liveViews.get(position), 1);
            super.setPrimaryItem(container, position, object);
        }

        public View getLiveView(int position) {
            if (liveViews != null && liveViews.size() > 0) {
                return liveViews.get(position);
            }
            return null;
        }

        public void set(int index, T item) {
            // Replacing one item rebuilds every attached page through the countdown in
            // notifyDataSetChanged; an index outside the list throws IndexOutOfBoundsException.
            data.set(index, item);
            notifyDataSetChanged();
        }
    }

    public interface DisplayContentListener {
        void displayContent(int index, View... views);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            updateAnimation(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // The position is reduced modulo the size of the caller's list before it is stored and
            // passed on.
            position = position % (mDataList.size());
            curSelectIndex = position;
            if (onGalleryPageChangeListener != null) {
                onGalleryPageChangeListener.onPageChange(position);
            }
        }
    }

    public int getCurSelectIndex() {
        return curSelectIndex;
    }

    /**
     * index is a pager position; the result is null until an adapter with items exists, or when no
     * page is attached at that position.
     */
    public View getCurView(int index) {
        if (mGalleryPagerAdapter != null && mGalleryPagerAdapter.getCount() > 0) {
            return mGalleryPagerAdapter.getLiveView(index);
        }
        return null;
    }

    /**
     * positionOffset runs from 0 towards 1 while the user drags from position towards position +
     * 1. Below 0.5 the current page shrinks from full size to the rate; from 0.5 on, the next page
     * grows from the rate to full size, so only one of them is enlarged at a time. With a rate of
     * 0.9, an offset of 0.25 gives pro 0.5 and scale 0.95 on the current page, and an offset of
     * 0.75 gives the next page 0.95.
     */
    public void updateAnimation(int position, float positionOffset) {
        if (positionOffset < 0.5) { //滑动数小于0.5切换
            View cur = mGalleryPagerAdapter.getLiveView(position);
            float pro = (0.5f - positionOffset) / 0.5f;
            VersionDiffUtils.scaleY(cur, GALLEY_SCALE_RATE + (1 - GALLEY_SCALE_RATE) * pro);
            VersionDiffUtils.scaleX(cur, GALLEY_SCALE_RATE + (1 - GALLEY_SCALE_RATE) * pro);
        } else {
            View next = mGalleryPagerAdapter.getLiveView(position + 1);
            float pro = (positionOffset - 0.5f) / 0.5f;
            VersionDiffUtils.scaleY(next, GALLEY_SCALE_RATE + (1 - GALLEY_SCALE_RATE) * pro);
            VersionDiffUtils.scaleX(next, GALLEY_SCALE_RATE + (1 - GALLEY_SCALE_RATE) * pro);
        }
    }

    public interface OnGalleryPageChangeListener {
        void onPageChange(int position);
    }
}
