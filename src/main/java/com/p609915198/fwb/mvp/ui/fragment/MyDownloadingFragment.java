/*
 * Lists the downloads that are not yet complete and keeps that list in step with the Aria download
 * engine. initData rebuilds the page: a new adapter over mAudioList with a delete dialog on
 * item-child clicks, the incomplete entities from DownloadUtil, and the all-operation label
 * derived from their states. It runs again after a single delete, after clear-all, and on any
 * DeleteFileEvent. Download callbacks reach running and taskComplete through the listener proxy,
 * and both find rows by comparing the task key with each entity URL.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ToastUtils;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.events.DeleteFileEvent;
import com.p609915198.fwb.mvp.contract.MyDownloadingContract;
import com.p609915198.fwb.mvp.di.component.DaggerMyDownloadingComponent;
import com.p609915198.fwb.mvp.di.module.MyDownloadingModule;
import com.p609915198.fwb.mvp.presenter.MyDownloadingPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;
import com.app.fwb.mvp.ui.adapter.DownloadAdapter;
import com.p609915198.fwb.utils.DownloadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des:下载中的页面(正在下载、等待下载)
 */
public class MyDownloadingFragment extends FloatViewBaseFragment<MyDownloadingPresenter> implements MyDownloadingContract.View {
    RecyclerView mRv;
    TextView mTvAllOperation;
    TextView mTvClearAll;

    /**
     * Rows shown on screen, in adapter order; running and taskComplete use an index into this list
     * as the row position.
     */
    private List<DownloadEntity> mAudioList = new ArrayList<>();
    private DownloadAdapter adapter;//下载音频的适配器
    /**
     * True while the button offers pause-all; initData sets it from the task states and each
     * all-operation press flips it.
     */
    private boolean allContinue = true;//是否是全部继续

    public static MyDownloadingFragment newInstance() {
        Bundle args = new Bundle();
        MyDownloadingFragment fragment = new MyDownloadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(BaseComponent appComponent) {
        DaggerMyDownloadingComponent.builder()
                .baseComponent(appComponent)
                .myDownloadingModule(new MyDownloadingModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each call builds a fresh adapter and click listener and installs it on mRv, so repeated
     * calls replace the adapter rather than stack listeners.
     */
    @Override
    public void initData() {
        adapter = new DownloadAdapter(mAudioList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DownloadEntity mDownloadEntity = (DownloadEntity) this.adapter.getData().get(position);//点击的那个音频
            // When the entity has no Audio the click is ignored and no dialog appears.
            Audio audio = DownloadUtil.getMyDownloadEntity(mActivity, mDownloadEntity).getAudio();
            if (audio != null)
                new AlertDialog.Builder(mActivity).setTitle("提示").setMessage("确定要删除" + audio.getAudio_name() + "吗？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Cancels by URL, the same key the callbacks match on; the event then
                            // reaches every DeleteFileEvent subscriber, deleteAudioFile below
                            // included, before initData reloads here.
                            DownloadUtil.cancel(MyDownloadingFragment.this, mDownloadEntity.getUrl());
                            EventBus.getDefault().post(new DeleteFileEvent());
                            dialog.dismiss();
                            ToastUtils.showShort("删除成功");
                            initData();
                        }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
        });
        mRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mRv.setAdapter(adapter);

        // On a null or empty result, mAudioList is left empty and the adapter is notified.
        List<DownloadEntity> data = DownloadUtil.getDownloadEntity(this);
        // Cleared before refilling so each reload starts empty and rows are not duplicated.
        mAudioList.clear();

        if (data != null && !data.isEmpty()) {
            //只保留未完成的任务
            List<DownloadEntity> list = new ArrayList<>();
            // Example: for entities A complete and B and C not complete, mAudioList ends as [B,
            // C].
            for (DownloadEntity i : data) {
                if (!i.isComplete())//是未完成的
                    list.add(i);
            }
            mAudioList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        //有状态为2的任务时，按钮显示全部继续
        allContinue = true;
        if (!mAudioList.isEmpty()) {
            // Any task in state 2 switches the button to resume-all. With no such task,
            // the button offers pause-all.
            for (DownloadEntity downloadEntity : mAudioList)
                if (downloadEntity.getState() == 2) {
                    allContinue = false;
                    break;
                }
        }
        // With an empty list allContinue stays true, so the label offers pause-all.
        if (allContinue)
            mTvAllOperation.setText("全部暂停");
        else
            mTvAllOperation.setText("全部继续");

    }

    //任务执行中
    void running(DownloadTask task) {
        // Runs on each progress report: for every row whose URL equals the task key, it sets the
        // bar to the task percent and shows the downloading label and pause icon. Any view lookup
        // may return null, and that view is then skipped.
        for (int i = 0; i < mAudioList.size(); i++) {
            DownloadEntity downloadEntity = mAudioList.get(i);
            if (task.getKey().equals(downloadEntity.getUrl())) {
                TextView tvState = (TextView) adapter.getViewByPosition(mRv, i, R.id.tv_download_state);
                ImageView ivState = (ImageView) adapter.getViewByPosition(mRv, i, R.id.iv_download_state);
                ProgressBar pbProgress = (ProgressBar) adapter.getViewByPosition(mRv, i, R.id.pb_download);
                if (pbProgress != null)
                    pbProgress.setProgress(task.getPercent());
                if (tvState != null)
                    tvState.setText("下载中");
                if (ivState != null)
                    ivState.setImageResource(R.mipmap.ic_download_pause);
            }
        }
    }

    //任务开始
    void taskPre(DownloadTask task) {
    }

    //任务完成
    void taskComplete(DownloadTask task) {
        //下载完成
        for (int i = 0; i < mAudioList.size(); i++) {
            // For each row whose URL equals the finished task's key, the adapter is told of the
            // removal at that position before the entity leaves mAudioList.
            DownloadEntity downloadEntity = mAudioList.get(i);
            if (task.getKey().equals(downloadEntity.getUrl())) {
                adapter.notifyItemRemoved(i);
                mAudioList.remove(i);
            }
        }
    }

    /**
     * Reloads the page for every DeleteFileEvent, including the one this fragment posts;
     * useEventBus below returns true.
     */
    @Subscribe
    public void deleteAudioFile(DeleteFileEvent event) {
        initData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_downloading;
    }

    /**
     * Click target for both buttons wired by the view binding; each returns at once while
     * mAudioList is empty.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_operation:
                if (mAudioList.isEmpty()) {
                    return;
                }
                //allContinue==true说明按钮显示全部暂停，点击就要全部暂停
                if (allContinue) {
                    // Pause-all stops every Aria task and switches the label to resume-all; the
                    // else branch resumes all and switches back, then the rows are redrawn.
                    Aria.download(this).stopAllTask();
                    allContinue = false;
                    mTvAllOperation.setText("全部继续");
                } else {
                    Aria.download(this).resumeAllTask();
                    allContinue = true;
                    mTvAllOperation.setText("全部暂停");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_clear_all:
                if (mAudioList.isEmpty()) {
                    return;
                }
                new AlertDialog.Builder(mActivity).setTitle("提示").setMessage("是否要清空所有正在下载的声音？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Cancels from DownloadUtil's full entity list, not mAudioList,
                            // leaving state-1 entities untouched, then reloads the page.
                            List<DownloadEntity> downloadEntity = DownloadUtil.getDownloadEntity(mActivity);
                            for (DownloadEntity entity : downloadEntity) {
                                if (entity.getState() == 1)//1是下载完成的状态
                                    continue;
                                DownloadUtil.cancel(mActivity, entity.getUrl());
                            }
                            showToast("清空成功！");
                            initData();
                        }).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
