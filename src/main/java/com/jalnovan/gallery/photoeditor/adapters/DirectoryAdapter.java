package com.jalnovan.gallery.photoeditor.adapters;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.activities.SimpleActivity;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Directory;

import java.util.List;

/** The folder grid's cells: thumbnail, name and media count. It decodes the thumbnails, so build it off the main thread. */
public class DirectoryAdapter extends BaseAdapter {
    private final SimpleActivity activity;
    private final List<Directory> directories;
    private final Bitmap[] thumbnails;
    private final int size;

    public DirectoryAdapter(SimpleActivity activity, List<Directory> directories) {
        this.activity = activity;
        this.directories = directories;
        size = (int) (activity.config.getInt(Config.FOLDER_COLUMN_WIDTH) * activity.getResources().getDisplayMetrics().density);
        thumbnails = new Bitmap[directories.size()];
        for (int i = 0; i < thumbnails.length; i++) {
            thumbnails[i] = SimpleActivity.decodeSampled(directories.get(i).thumbnail, size);
        }
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public Directory getItem(int position) {
        return directories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(0xFFBDBDBD);
        image.setScaleType(activity.config.getBoolean(Config.CROP_THUMBNAILS) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(thumbnails[position]);
        cell.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, size);
        TextView text = new TextView(activity);
        text.setTextSize(activity.config.getInt(Config.TEXT_SIZE));
        Directory directory = directories.get(position);
        text.setText(directory.name + (activity.config.getBoolean(Config.SHOW_MEDIA_COUNT) ? " (" + directory.mediaCount + ")" : ""));
        cell.addView(text);
        return cell;
    }
}
