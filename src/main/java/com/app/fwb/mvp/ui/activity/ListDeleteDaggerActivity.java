/*
 * Shows the downloaded episodes of one room, lets the user check some or all of them, and deletes
 * them after a confirmation dialog. initData reads the room id from the intent and filters the
 * stored downloads to those whose room id matches. It hands them to a ListDeleteAdapter, which
 * holds the check state of each row. Clicks on the back and delete views arrive through
 * onViewClicked. Confirming a deletion cancels each checked download by its audio URL, posts a
 * DeleteFileEvent, resets the select-all state and calls initData again so the list is rebuilt
 * from what remains.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.UrlConstant;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.events.DeleteFileEvent;
import com.p609915198.fwb.entity.local.MyDownloadEntity;
import com.p609915198.fwb.mvp.contract.ListDeleteContract;
import com.p609915198.fwb.mvp.di.component.DaggerListDeleteComponent;
import com.p609915198.fwb.mvp.di.module.ListDeleteModule;
import com.p609915198.fwb.mvp.presenter.ListDeletePresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;
import com.app.fwb.mvp.ui.adapter.ListDeleteAdapter;
import com.p609915198.fwb.utils.DownloadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 批量删除
 */
public class ListDeleteDaggerActivity extends FloatViewBaseDaggerActivity<ListDeletePresenter> implements ListDeleteContract.View {

    TextView tvLeft;
    TextView tvCenter;
    ImageView ivRight;
    TextView tvRight;
    RecyclerView rv;
    TextView tvDelete;
    ImageView cbChooseAll;
    private String roomId;
    /**
     * Mirrors the select-all icon. It flips on each tap, is pushed to the adapter, and is reset to
     * false after a deletion.
     */
    private boolean allCheck = false;
    private ListDeleteAdapter mAdapter;
    private RoomDetailResponse mRoomDetailResponse;

    @Override
    public void setupActivityComponent(BaseComponent appComponent) {
        DaggerListDeleteComponent //如找不到该类,请编译一下项目
                .builder()
                .baseComponent(appComponent)
                .listDeleteModule(new ListDeleteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_list_delete;
    }

    @Override
    public void initData() {
        try {
            tvCenter.setText("批量删除");
            tvCenter.setVisibility(View.VISIBLE);
            roomId = getIntent().getStringExtra("roomId");
            mRoomDetailResponse = (RoomDetailResponse) getIntent().getSerializableExtra("data");
            // The lambda reads mAdapter when tapped, not when set, so it sees the adapter created
            // below and, after a deletion, the rebuilt one.
            cbChooseAll.setOnClickListener(view -> {
                allCheck = !allCheck;
                if (allCheck) {
                    cbChooseAll.setImageResource(R.drawable.ic_checked);
                } else {
                    cbChooseAll.setImageResource(R.drawable.ic_buy);
                }
                mAdapter.setCheck(allCheck);
            });

            List<MyDownloadEntity> mylistMyDownloadEntity = DownloadUtil.getListMyDownloadEntity(this);
            List<MyDownloadEntity> entityList = new ArrayList<>();
            for (MyDownloadEntity entity : mylistMyDownloadEntity) {
                // Matching compares strings, so the intent's roomId must be exactly the text
                // String.valueOf produces for the entity's id. If the extra is missing, this
                // throws NullPointerException, which the catch below swallows, so no new adapter
                // is set.
                if (roomId.equals(String.valueOf(entity.getRoomId()))) {
                    entityList.add(entity);
                }
            }
            //适配
            mAdapter = new ListDeleteAdapter(entityList);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        // Any other id falls through with no effect; only the back and delete views are given a
        // listener that leads here.
        switch (view.getId()) {
            case R.id.tv_left:
                killMyself();
                break;

            case R.id.tv_delete:
                delete();
                break;
        }
    }

    /**
     * 删除
     */
    private void delete() {
        new android.app.AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除选中集数吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    mAdapter.getCheck();
                    List<Boolean> check = mAdapter.getCheck();
                    // The same index i is used into both getCheck() and getData(), so the two
                    // lists must keep the same length and order. For example, check [false, true]
                    // cancels only the download of the row at index 1.
                    for (int i = 0; i < check.size(); i++) {
                        if (check.get(i)) {
                            //取消并删除下载
                            DownloadUtil.cancel(this, UrlConstant.audioUrl() + mAdapter.getData().get(i).getAudio().getAudio_path());
                        }
                    }
                    showToast("删除成功!");
                    EventBus.getDefault().post(new DeleteFileEvent());
                    allCheck = false;
                    cbChooseAll.setImageResource(R.drawable.ic_buy);
                    // Rereads the stored downloads and replaces the adapter, so the rows reflect
                    // the cancellations; it also sets the select-all listener again.
                    initData();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

}
