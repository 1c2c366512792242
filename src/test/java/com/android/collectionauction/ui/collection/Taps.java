package com.android.collectionauction.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.Screens;
import com.android.collectionauction.TestBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the appraisal screens: tap a text, open the next screen, pick files, read a row. */
final class Taps {
    private Taps() {
    }

    /** Taps the shown view with this text (or the clickable view that holds it). */
    static void tap(View root, String text) {
        Screens.tap(root, text);
        TestBackend.await(() -> true);
    }

    /** The text of the TextView with this id under root. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows' texts of the TextView with this id, in list order. */
    static List<String> column(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size(); i++) {
            texts.add(text(row(rv, i), id));
        }
        return texts;
    }

    /** Waits until the screen shows this text somewhere. */
    static void awaitText(View root, String text) {
        TestBackend.await(() -> Screens.texts(root).stream().anyMatch(shown -> shown.contains(text)));
    }

    /** Builds the screen the activity started last, which must be of this class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The item view of one row, after laying the list out (scrolled to it when it is off the list's end). */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The gallery returns these new files as picked (the screen asked PictureSelector for a result). */
    static void pick(String... names) throws IOException {
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = File.createTempFile("pick", name);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
        TestBackend.await(() -> true);
    }
}
