/*
 * Lists downloaded audio grouped by room, with the size each room uses and a storage summary of
 * the download folder against free external space. Each time the fragment resumes, getData reads
 * the stored download entries from DownloadUtil and groups them by room id. It then totals the
 * on-disk size of each group's audio files and builds a new adapter. Tapping a row opens the
 * detail activity for that room. Dagger supplies the presenter and Api through
 * setupFragmentComponent.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.UrlConstant;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.entity.local.MyDownloadEntity;
import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;
import com.p609915198.fwb.mvp.di.component.DaggerMyDownloadColumComponent;
import com.p609915198.fwb.mvp.di.module.MyDownloadColumModule;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.activity.MyDownloadColumDetailDaggerActivity;
import com.app.fwb.mvp.ui.adapter.MyDownloadColumAdapter;
import com.p609915198.fwb.utils.DownloadUtil;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description 我的下载-专栏
 */
public class MyDownloadColumFragment extends FloatViewBaseFragment<MyDownloadColumPresenter> implements MyDownloadColumContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv)
    TextView mTv;

    @Inject
    Api mApi;
    /**
     * Replaced on every getData call that finds downloads. When there are none, it is kept but
     * emptied.
     */
    private MyDownloadColumAdapter mAdapter;

    /**
     * The arguments are an empty Bundle; nothing is passed in.
     */
    public static MyDownloadColumFragment newInstance() {
        Bundle bundle = new Bundle();
        MyDownloadColumFragment fragment = new MyDownloadColumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_download_colum;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupFragmentComponent(BaseComponent baseComponent) {
        DaggerMyDownloadColumComponent.builder()
                .baseComponent(baseComponent)
                .myDownloadColumModule(new MyDownloadColumModule(this))
                .build()
                .inject(this);
    }

    /**
     * Any exception while reading entries or files is printed and swallowed. In that case the list
     * keeps whatever adapter it already had.
     */
    private void getData() {
        try {
            getFreeSpace();
            // With no download entity, the existing list is cleared and redrawn instead of
            // replaced, and the method returns before grouping.
            if (DownloadUtil.getDownloadEntity(this) == null) {
                if (mAdapter != null) {
                    if (mAdapter.getData() != null) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.notifyDataSetChanged();
                }
                return;
            }
            Map<Long, List<MyDownloadEntity>> map = new HashMap<>();//roomId-多段音频
            // The grouping runs synchronously because fromIterable is given no scheduler. Each
            // group's list fills as items arrive, and doOnComplete stores it in map when the
            // source ends. So map is complete by the time subscribe returns, and the loop below
            // can read it.
            Observable.fromIterable(DownloadUtil.getListMyDownloadEntity(this))
                    .groupBy(MyDownloadEntity::getRoomId)
                    .subscribe(observable -> {
                        List<MyDownloadEntity> list = new ArrayList<>();
                        observable.doOnComplete(() -> map.put(observable.getKey(), list))
                                .subscribe(list::add);
                    });
            List<RoomDetailResponse> datas = new ArrayList<>();
            List<Long> roomIds = new ArrayList<>();
            List<String> sizes = new ArrayList<>();
            // datas, roomIds and sizes are appended in the same pass, so index i in each list
            // refers to the same room. The click listener relies on this to turn a row position
            // into a room id. Row order follows HashMap key order, not download order.
            for (Long roomId : map.keySet()) {
                // Room details come from the group's first entry. Every group has at least one
                // entry, because groupBy only creates a group for a key it has seen.
                datas.add(map.get(roomId).get(0).getRoomDetailResponse());
                roomIds.add(roomId);
                long length = 0;
                for (MyDownloadEntity downloadEntity : map.get(roomId)) {
                    // An entry whose audio file is missing on disk adds nothing, so a room with no
                    // files present shows 0.000MB.
                    File audioFile = new File(UrlConstant.DOWNLOAD_AUDIO_ADDRESS, downloadEntity.getAudio().getAudio_name());
                    if (audioFile.exists()) {
                        length += audioFile.length();
                    }
                }
                if (length < 0) {
                    sizes.add("0M");
                    continue;
                }
                // For example, 5,242,880 bytes gives 5242880 / 1048576.0 = 5.0, shown as 5.000MB.
                // String.format uses the default locale, so the decimal separator can differ
                // between devices.
                sizes.add(String.format("%.3fMB", length / 1048576.0));
            }
            mAdapter = new MyDownloadColumAdapter(datas, sizes);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(mActivity, MyDownloadColumDetailDaggerActivity.class);
                intent.putExtra("roomDetailResponse", (Serializable) mAdapter.getData().get(position));
                intent.putExtra("roomId", String.valueOf(roomIds.get(position)));
                launchActivity(intent);
            });
            // A new layout manager and adapter are set on every successful load, replacing those
            // from the previous resume.
            mRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mRv.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up downloads added or deleted while another screen was
        // showing.
        getData();
    }

    public void getFreeSpace() {
        long inSpace = Environment.getDataDirectory().getFreeSpace();//获取手机内部空间
        long outSpace = Environment.getExternalStorageDirectory().getFreeSpace();//获取外部存储空间·需要sD卡
        long dirLength = FileUtils.getLength(UrlConstant.DOWNLOAD_AUDIO_ADDRESS);
        // The "used" figure is the total size of the download folder. The "available" figure is
        // the free space on external storage.
        mTv.setText("已占用:" + byte2FitMemorySize(dirLength) + "/可用空间:" + byte2FitMemorySize(outSpace));
    }

    //格式化手机内存大小
    private static String byte2FitMemorySize(long byteNum) {
        // Picks the largest unit the value reaches and formats it with three decimals. For
        // example, 1536 is not under 1024 but is under 1048576, so it becomes 1536 / 1024 = 1.5,
        // shown as 1.500KB. Negative input gives 0MB.
        if (byteNum < 0) {
            return "0MB";
        } else if (byteNum < 1024) {
            return String.format("%.3fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format("%.3fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format("%.3fMB", (double) byteNum / 1048576);
        } else {
            return String.format("%.3fGB", (double) byteNum / 1073741824);
        }
    }
}
