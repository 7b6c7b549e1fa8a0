package com.syretec.and.esport.business.video.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.home.view.ReplyThreadTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J46: picking background music for a recording; a track starts on tap and its name comes back. */
public class MusicTest extends ServerTestBase {

    @Test
    public void aPickedTrackNamesTheRecordingsMusic() throws Exception {
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        tap(record.findViewById(R.id.ll_show));
        Intent pick = shadowOf(record).getNextStartedActivity();
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, pick).setup().get();
        RecyclerView list = music.findViewById(R.id.rl_show);
        assertEquals(12, list.getAdapter().getItemCount());
        String title = ((TextView) ReplyThreadTest.shown(list, 2).findViewById(R.id.tv_title)).getText().toString();
        tap(ReplyThreadTest.shown(list, 2).findViewById(R.id.ll_show));
        shadowOf(Looper.getMainLooper()).idle();
        View started = ReplyThreadTest.shown(list, 2);
        assertEquals(View.VISIBLE, started.findViewById(R.id.tv_add).getVisibility());
        tap(started.findViewById(R.id.tv_add));
        Intent result = shadowOf(music).getResultIntent();
        assertEquals(2, result.getIntExtra("pos", -1));
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(result.getStringExtra("name"), ((TextView) record.findViewById(R.id.tv_music_name)).getText().toString());
        assertEquals(title, result.getStringExtra("name").split("_")[0]);
    }
}
