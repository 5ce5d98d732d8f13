/*
 * Supplies one cell per folder for a grid, showing a thumbnail above the name and optional media
 * count. The constructor sorts the given list in place by the configured key and direction, then
 * decodes every thumbnail at once into an array aligned with those positions. Since this decoding
 * is done up front, the adapter is meant to be built off the main thread.
 */
package com.jalnovan.gallery.photoeditor.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.view.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.activities.SimpleActivity;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Directory;

import java.util.*;

/** The folder grid's cells (thumbnail, name, count), sorted as set; built off the main thread. */
public class DirectoryAdapter extends ArrayAdapter<Directory> {
    private final Config config;
    private final BitmapDrawable[] thumbnails;

    public DirectoryAdapter(SimpleActivity activity, List<Directory> directories) {
        super(activity, 0, directories);
        config = activity.config;
        int sorting = config.getInt(Config.FOLDER_SORTING);
        // Name sorting ignores case; any other setting compares a long key of size, media count
        // or, by default, modification time.
        Comparator<Directory> comparator = sorting == Config.SORT_BY_NAME ? Comparator.comparing(d -> d.name.toLowerCase())
                : Comparator.comparingLong(d -> sorting == Config.SORT_BY_SIZE ? d.size : sorting == Config.SORT_BY_COUNT ? d.mediaCount : d.modified);
        // Sorting happens before thumbnails are decoded, so thumbnails[i] matches the item at
        // position i.
        directories.sort(config.getBoolean(Config.SORT_DESCENDING) ? comparator.reversed() : comparator);
        int size = activity.dp(Config.FOLDER_COLUMN_WIDTH);
        thumbnails = new BitmapDrawable[directories.size()];
        for (int i = 0; i < thumbnails.length; i++) {
            var thumbnail = SimpleActivity.decodeSampled(directories.get(i).thumbnail, size);
            // With cropping on, each thumbnail is cut to a size by size square; otherwise it keeps
            // the decoded shape.
            thumbnails[i] = new BitmapDrawable(activity.getResources(), config.getBoolean(Config.CROP_THUMBNAILS) ? ThumbnailUtils.extractThumbnail(thumbnail, size, size) : thumbnail);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        var directory = getItem(position);
        // A new cell is made on each call rather than reusing convertView.
        var cell = new TextView(getContext());
        cell.setTextSize(config.getInt(Config.TEXT_SIZE));
        // For example "Camera (42)" when counts are shown.
        cell.setText(directory.name + (config.getBoolean(Config.SHOW_MEDIA_COUNT) ? " (" + directory.mediaCount + ")" : ""));
        cell.setCompoundDrawablesWithIntrinsicBounds(null, thumbnails[position], null, null);
        return cell;
    }
}
