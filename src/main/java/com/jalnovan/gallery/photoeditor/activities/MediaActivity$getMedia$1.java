package com.jalnovan.gallery.photoeditor.activities;

import android.media.MediaMetadataRetriever;

import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.util.ArrayList;

/** Background load of the folder's media with video durations, saved to the media table, sorted, handed back. */
public final class MediaActivity$getMedia$1 {
    public static void a(MediaActivity activity) {
        activity.lastModified = new File(activity.folder).lastModified();
        ArrayList<Medium> media = activity.getMediaOf(activity.folder);
        for (Medium medium : media) {
            if (medium.isVideo() && activity.config.getBoolean(Config.SHOW_VIDEO_DURATION)) {
                try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(medium.path);
                    medium.videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                } catch (Exception e) {
                    medium.videoDuration = 0;
                }
            }
        }
        activity.db.MediumDao().insertAll(media);
        activity.sortMedia(media, activity.config.getInt(Config.MEDIA_SORTING));
        activity.runOnUiThread(new SimpleRunnable(activity, media, 6));
    }
}
