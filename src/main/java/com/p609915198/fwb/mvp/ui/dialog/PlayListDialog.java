/*
 * Bottom-sheet dialog that lists the cached playlist, marks the playing track, and lets the user
 * pick a track, cycle the play mode or close. bindView copies AppConfig's audio cache into the
 * local list that backs the adapter, so positions in the click and load-more listeners index that
 * list. A tap plays a free, bought or zero-priced track through the CallBack and moves the playing
 * marker, while any other track triggers the buy callback. Reaching the end of the list fetches
 * more items keyed by the last listed audio id, appends them and writes the whole list back to the
 * cache. Taps do nothing until setCallBack supplies a callback.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpLoggingInterceptor;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.AppConfig;
import com.p609915198.fwb.app.PlayModeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.shaohui.bottomdialog.BaseBottomDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class PlayListDialog extends BaseBottomDialog {
    private PlayListDialog.Adapter mAdapter;
    private CallBack mCallBack;
    private Unbinder unbinder;
    /**
     * Set by PlayListDialog_ViewBinding during bindView, so these are null before then and again
     * after onDestroy.
     */
    RecyclerView mRv;
    TextView mTvClose;
    ImageView mIvMode;
    /**
     * Shared with the adapter as its data, so appends here show up after the adapter is notified.
     */
    private List<Audio> audios = new ArrayList<>();

    public static PlayListDialog newInstance() {
        Bundle args = new Bundle();
        PlayListDialog dialog = new PlayListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_play_list;
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(PlayListDialog.this, view);
        // Back presses and outside taps leave the dialog open, so tv_close is the way to close it.
        setCancelable(false);
        audios.addAll(AppConfig.getAudioCache());
        Audio playingAudio = AppConfig.getInstance().getPlayingAudio();
        // The adapter must exist before the loop, because update marks a row on it. The loop stops
        // at the first id match, so among duplicates the earliest row is marked, and if nothing
        // matches no row is marked.
        mAdapter = new Adapter(audios);
        for (int index = 0; index < audios.size(); index++) {
            Audio audio = audios.get(index);
            if (playingAudio.getAudio_id().equals(audio.getAudio_id())) {
                mAdapter.update(index);
                break;
            }
        }
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (mCallBack != null) {
                Audio audio = audios.get(position);
                // "1" marks a free track, which plays whatever its price or purchase state.
                if ("1".equals(audio.getAudio_free())) {
                    mCallBack.playAudio(audios, audio);
                    mAdapter.update(position);
                } else {
                    // An is_buy of 0 means not bought. Such a track still plays if its price
                    // parses to zero: "0.00" gives 0.0 and plays, while "1.5" shows a buy-first
                    // toast and calls buy.
                    if (audio.getIs_buy() == 0) {
                        if (Double.valueOf(audio.getPrice()) == 0) {
                            mCallBack.playAudio(audios, audio);
                            mAdapter.update(position);
                        } else {
                            ToastUtils.showShort("请先购买!");
                            mCallBack.buy(audio);
                            // Redraws without moving the marker, so the previously playing row
                            // stays marked.
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mCallBack.playAudio(audios, audio);
                        mAdapter.update(position);
                    }
                }
            }
        });
        // Each request sends the last listed audio id together with page 0 and a page size of 20.
        mAdapter.setOnLoadMoreListener(() -> {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("page", 0);
            map1.put("pagesize", 20);
            map1.put("room_id", AppConfig.getRoomId());
            map1.put("user_id", AppConfig.getUserId());
            map1.put("audio_id", audios.get(audios.size() - 1).getAudio_id());
            getApi().audioList(map1)
                    .subscribe(l -> {
                        // A null or empty result ends loading for good. A failed request instead
                        // puts the adapter in its load-failed state.
                        if (l != null && !l.isEmpty()) {
                            audios.addAll(l);
                            // Writes the grown list back, so the next opening of the dialog starts
                            // with every item loaded so far.
                            AppConfig.setAudioCache(audios);
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }, e -> {
                        mAdapter.loadMoreFail();
                    });
        }, mRv);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on each call, with 15-second connect, read
     * and write timeouts.
     */
    private Api getApi() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    String token = SPUtils.getInstance().getString("token", "");
                    String userId = SPUtils.getInstance().getString("userId", "");
                    // The token and user_id headers are added only when both stored values are
                    // non-empty; otherwise the request goes out unchanged.
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
                        requestBuilder.addHeader("token", token);
                        requestBuilder.addHeader("user_id", userId);
                    }
                    return chain.proceed(requestBuilder.build());
                })
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://203.0.113.1:8080/listenbook/apis/")
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return new Api(retrofit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in bindView, which clears mRv, mTvClose and mIvMode.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Called by the click listeners from PlayListDialog_ViewBinding. The icon and the label
        // both cycle the mode.
        switch (view.getId()) {
            case R.id.iv_mode:
            case R.id.tv_mode:
                switchPlayMode();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    private void switchPlayMode() {
        // Maps the stored int to the enum, then advances SINGLE to LOOP, LOOP to SHUFFLE and
        // SHUFFLE to SINGLE, with a toast naming the new mode.
        PlayModeEnum mode = PlayModeEnum.valueOf(AppConfig.getInstance().getPlayMode());
        switch (mode) {
            case SINGLE:
                mode = PlayModeEnum.LOOP;
                ToastUtils.showShort("列表循环");

                break;
            case LOOP:
                mode = PlayModeEnum.SHUFFLE;
                ToastUtils.showShort("随机播放");
                break;
            case SHUFFLE:
                mode = PlayModeEnum.SINGLE;
                ToastUtils.showShort("单曲循环");
                break;
        }
        // Saves the mode before initPlayMode reads it back, so the icon reflects the saved value.
        AppConfig.getInstance().setPlayMode(mode.value());
        initPlayMode();
    }

    private void initPlayMode() {
        int mode = AppConfig.getInstance().getPlayMode();
        // The stored mode value is used directly as the drawable's image level.
        mIvMode.setImageLevel(mode);
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public class Adapter extends BaseAdapter<Audio, BaseViewHolder> {
        /**
         * Row index that shows the playing marker; -1 marks no row.
         */
        private int position = -1;

        public Adapter(List<Audio> data) {
            super(R.layout.item_play_list_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Audio item) {
            // Strips ".mp3" from the title. The length is parsed as HH:mm:ss and shown as mm:ss,
            // so "01:02:03" displays as "02:03" and the hour is dropped.
            helper.setText(R.id.tv_title, item.getAudio_name().replace(".mp3", ""))
                    .setText(R.id.tv_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getAudio_length(), new SimpleDateFormat("HH:mm:ss")), new SimpleDateFormat("mm:ss")));
            if (helper.getLayoutPosition() == position) {
                helper.setVisible(R.id.tv_playing, true);
            } else {
                helper.setVisible(R.id.tv_playing, false);
            }
        }

        /**
         * Redraws every row so the old marker is hidden and the new one shown.
         */
        public void update(int position) {
            this.position = position;
            notifyDataSetChanged();
        }
    }

    /**
     * playAudio receives the whole list along with the chosen track, and buy receives a track that
     * is neither free, bought nor zero-priced.
     */
    public interface CallBack {
        void playAudio(List<Audio> data, Audio audio);

        void buy(Audio audio);
    }
}
