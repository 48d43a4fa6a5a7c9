/*
 * The pictures of the alarm messages, one page each, loaded from their addresses.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradelor.moduleperson.pojo.AlarmMessageInfo;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * There is one ImageView per message, and the list is held by reference; changing it without
 * notifyDataSetChanged makes the ViewPager throw.
 */
public class AlarmImagePagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<AlarmMessageInfo> mMessages;

    public AlarmImagePagerAdapter(Context context, List<AlarmMessageInfo> messages) {
        mContext = context;
        mMessages = messages;
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_CENTER scales the whole picture into the page and keeps its proportions, so nothing
        // is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // getImage is handed to Glide as it is, and the picture arrives asynchronously after the
        // page is added.
        Glide.with(mContext).load(mMessages.get(position).getImage()).into(imageView);
        container.addView(imageView);
        // The view doubles as the page key, which isViewFromObject compares and destroyItem
        // removes.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
