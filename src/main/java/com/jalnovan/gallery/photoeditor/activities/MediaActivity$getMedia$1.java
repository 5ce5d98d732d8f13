package com.jalnovan.gallery.photoeditor.activities;

import android.media.MediaMetadataRetriever;

import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;

/** Background: loads, saves and sorts the folder's media, with video durations. */
public final class MediaActivity$getMedia$1 {
    public static void a(MediaActivity activity) {
        activity.lastModified = new File(activity.folder).lastModified();
        var media = activity.getMediaOf(activity.folder);
        for (var medium : media) {
            if (medium.isVideo() && activity.config.getBoolean(Config.SHOW_VIDEO_DURATION)) {
                try (var retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(medium.path);
                    medium.videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                } catch (Exception unreadable) {
                }
            }
        }
        activity.db.MediumDao().insertAll(media);
        activity.sortMedia(media, activity.config.getInt(Config.MEDIA_SORTING));
        activity.runOnUiThread(new SimpleRunnable(activity, media, 6));
    }
}
