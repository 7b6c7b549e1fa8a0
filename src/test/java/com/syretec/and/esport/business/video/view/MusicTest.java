/*
 * Tests the music picker used by video recording. The recorder's row starts MusicActivity; the
 * picker lists 12 tracks, and tapping a row plays it and shows that row's add button. The add
 * button returns an intent with the row position and a name whose part before the first underscore
 * is the row title. Playback is observed through ShadowMediaPlayer hooks: a media info provider
 * records each data source, and a create listener records each player so its final state can be
 * checked.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** J46: picking background music for a recording; a track starts on tap and its name comes back. */
public class MusicTest extends ServerTestBase {

    @Test
    public void aPickedTrackNamesTheRecordingsMusic() throws Exception {
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        tap(record.findViewById(R.id.ll_show));
        // The same intent is later handed back to receiveResult, so the recorder matches the reply
        // to its request.
        Intent pick = shadowOf(record).getNextStartedActivity();
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, pick).setup().get();
        RecyclerView list = music.findViewById(R.id.rl_show);
        assertEquals(12, list.getAdapter().getItemCount());
        String title = ((TextView) ReplyThreadTest.shown(list, 2).findViewById(R.id.tv_title)).getText().toString();
        tap(ReplyThreadTest.shown(list, 2).findViewById(R.id.ll_show));
        shadowOf(Looper.getMainLooper()).idle();
        // The row is fetched again after the looper idles, so the check sees the state set by the
        // tap.
        View started = ReplyThreadTest.shown(list, 2);
        assertEquals(View.VISIBLE, started.findViewById(R.id.tv_add).getVisibility());
        tap(started.findViewById(R.id.tv_add));
        Intent result = shadowOf(music).getResultIntent();
        assertEquals(2, result.getIntExtra("pos", -1));
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(result.getStringExtra("name"), ((TextView) record.findViewById(R.id.tv_music_name)).getText().toString());
        // The returned name may carry more parts after an underscore; only the first part must
        // equal the title.
        assertEquals(title, result.getStringExtra("name").split("_")[0]);
    }

    @Test
    public void aTappedRowPlaysItsOwnTrack() throws Exception {
        // Maps each raw file descriptor to a text key built from its offset, so a played source
        // can be compared with the one expected for a given raw resource.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        List<DataSource> played = new ArrayList<>();
        // The provider is asked for media info for each data source set on a player, so played
        // collects those sources in order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        View sergio = ReplyThreadTest.shown((RecyclerView) music.findViewById(R.id.rl_show), 7);
        assertEquals("Sergio.mp3", ((TextView) sergio.findViewById(R.id.tv_title)).getText().toString());
        tap(sergio.findViewById(R.id.ll_show));
        // The expected source is built the same way as the transform: raw@ followed by the start
        // offset of R.raw.sergio.
        long offset = music.getResources().openRawResourceFd(R.raw.sergio).getStartOffset();
        assertEquals(DataSource.toDataSource("raw@" + offset), played.get(0));
    }

    @Test
    public void leavingByBackReleasesThePlayer() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every player the screen creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<MusicActivity> music = Robolectric.buildActivity(MusicActivity.class).setup();
        // Back is pressed before the lifecycle runs down, and by the time destroy completes the
        // first player must be in state END.
        music.get().onBackPressed();
        music.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
