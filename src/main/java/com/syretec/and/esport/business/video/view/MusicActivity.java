/*
 * Shows a fixed list of twelve tracks and plays the raw audio resource behind a tapped row through
 * one shared MediaPlayer. Each entry's pos is used both as its index in the adapter data and as
 * the key that selects its raw resource, so the order in chidren() and the switch in onItemClick
 * must match. Tapping the playing row again stops it, and tapping another row switches to that
 * track. The add action stops and releases the player, then returns the track's name and position
 * as the activity result. The back button releases the player and closes without setting a result.
 */
package com.syretec.and.esport.business.video.view;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.adpter.MusicAdapter;
import com.syretec.and.esport.business.video.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends BaseActivity implements MusicAdapter.IOnItemClickListener {


    /**
     * There is no presenter; the screen works only on local data.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_music;
    }

    @Override
    protected void initTile() {

    }

    /**
     * One player is shared by all rows. It is created in init, reset before each new track, and
     * set to null only in onAddClick.
     */
    MediaPlayer mPlayer;

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.rl_show)
    RecyclerView rlShow;
    MusicAdapter adapter;

    /**
     * The adapter starts with an empty list and is filled with the fixed tracks at the end. The
     * player is created before any row can be tapped.
     */
    @Override
    protected void init() {
        rlShow.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<MusicBean> beanList = new ArrayList<>();
        adapter = new MusicAdapter(R.layout.item_music, beanList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlShow.setLayoutManager(linearLayoutManager);
        rlShow.setHasFixedSize(true);
        rlShow.setNestedScrollingEnabled(false);
        rlShow.setAdapter(adapter);
        mPlayer = new MediaPlayer();
        //设置声音流的类型
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        ArrayList<MusicBean> chidren = chidren();
        adapter.setNewData(chidren);
    }

    /**
     * pos comes from the post-incremented counter i, so the entries get 0 to 11 and each pos
     * equals its index in the returned list. Inserting or reordering an entry here needs the same
     * change in onItemClick's switch.
     */
    private ArrayList<MusicBean> chidren() {
        ArrayList<MusicBean> childrens = new ArrayList<>();
        int i = 0;
        MusicBean musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("你打不过我吧");
        musicBean.setUsername("跟风超人");
        childrens.add(musicBean);

        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Boom.mp3");
        musicBean.setUsername("Tie\u0308sto ");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("CHINA2.mp3");
        musicBean.setUsername("Sand");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("MINOFIANCE.mp3");
        musicBean.setUsername("MINO (宋旻浩)");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("iKONKILLINGME.mp3");
        musicBean.setUsername("iKON (\u110b\u1161\u110b\u1175\u110f\u1169\u11ab)");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("WeDontTalkAnymore.mp3");
        musicBean.setUsername("Charlie Puth");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Asitem.mp3");
        musicBean.setUsername("Aash Mehta");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Sergio.mp3");
        musicBean.setUsername("Without");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Trouble.mp3");
        musicBean.setUsername("Trouble Maker (트러블메이커)");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Timmy.mp3");
        musicBean.setUsername("Trumpet");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Fitz.mp3");
        musicBean.setUsername("Tantrums");
        childrens.add(musicBean);


        musicBean = new MusicBean();
        musicBean.setPos(i++);
        musicBean.setTitle("Distsj.mp3");
        musicBean.setUsername("Wicked");
        childrens.add(musicBean);
        return childrens;

    }

    /**
     * The player is stopped and released before closing, and finish runs even when mPlayer is
     * null.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayer.stop();
            mPlayer.release();
        }
        finish();
    }

    /**
     * Holds the position of the track now playing, or -1 when nothing plays. onItemClick compares
     * it with the tapped pos to choose between stop and switch.
     */
    int curentpos = -1;

    @Override
    public void onItemClick(View view, MusicBean item) {
        int pos = item.getPos();
        List<MusicBean> data = adapter.getData();
        int size = data.size();
        // Every row's playing flag is cleared first, so whichever branch runs, at most one row
        // ends up marked.
        for (int i = 0; i < size; i++) {
            data.get(i).setIsstart(false);
        }
        // The same row was tapped again, so playback stops and no row is marked. Example: tapping
        // row 3 sets curentpos to 3, and tapping row 3 again returns it to -1.
        if (curentpos == pos) {
            data.get(pos).setIsstart(false);
            curentpos = -1;
            mPlayer.pause();
            mPlayer.stop();
        } else {
            data.get(pos).setIsstart(true);
            int rawid = 0;
            // Maps pos to its raw audio resource. Cases 0 to 11 follow the order of the entries
            // built in chidren().
            switch (pos) {
                case 0:
                    rawid = R.raw.afollow;
                    break;
                case 1:
                    rawid = R.raw.boom;
                    break;
                case 2:
                    rawid = R.raw.csandchina;
                    break;
                case 3:
                    rawid = R.raw.dmino;
                    break;
                case 4:
                    rawid = R.raw.ikon;
                    break;
                case 5:
                    rawid = R.raw.weanymore;
                    break;
                case 6:
                    rawid = R.raw.am;
                    break;
                case 7:
                    rawid = R.raw.sergio;
                    break;
                case 8:
                    rawid = R.raw.trouble;
                    break;
                case 9:
                    rawid = R.raw.timmy;
                    break;
                case 10:
                    rawid = R.raw.fitz;
                    break;
                case 11:
                    rawid = R.raw.dj;
                    break;
            }
            try {
                AssetFileDescriptor openRawResourceFd = getResources().openRawResourceFd(rawid);
                // reset returns the player to the idle state, which is required before a new data
                // source can be set after an earlier track played or stopped.
                mPlayer.reset();
                // Only the resource's slice of the package file is played, using the descriptor's
                // start offset and length.
                mPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
                //让MediaPlayer对象去准备
                mPlayer.prepare();
                //开始
                mPlayer.start();
            } catch (Exception E) {
            }

            curentpos = pos;
        }

        // The edited list is handed back so the adapter redraws the playing flags.
        adapter.setNewData(data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * Setting mPlayer to null after release makes the null checks in onViewClicked and onDestroy
     * skip it. The "name" extra joins title and username with an underscore, so title "A" and
     * username "B" give "A_B". "pos" carries the list index.
     */
    @Override
    public void onAddClick(View view, MusicBean item) {
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        Intent intent = new Intent();

        intent.putExtra("name", item.getTitle()+"_"+item.getUsername());
        intent.putExtra("pos", item.getPos());

        //设置返回数据
        this.setResult(RESULT_OK, intent);
        finish();
    }
}
