/*
 * Shows the completed downloads of one room as a drag-sortable list and saves the order the user
 * picks. initData reads the room and its id from the launching intent. getData then filters the
 * stored downloads to that room and orders them by their saved position, and the result goes to a
 * drag-enabled adapter. Dragging only reorders the adapter's list in memory. Nothing is written
 * until the right-hand title button, shown when a drag ends, is tapped; sort() then stores each
 * item's index as its new position and posts an event.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.basemodule.net.response.RoomDetailResponse;
import com.p609915198.fwb.R;
import com.p609915198.fwb.app.events.DeleteFileEvent;
import com.p609915198.fwb.entity.local.MyDownloadEntity;
import com.p609915198.fwb.mvp.contract.SortContract;
import com.p609915198.fwb.mvp.di.component.DaggerSortComponent;
import com.p609915198.fwb.mvp.di.module.SortModule;
import com.p609915198.fwb.mvp.presenter.SortPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;
import com.app.fwb.mvp.ui.adapter.SortDragAdapter;
import com.p609915198.fwb.utils.DownloadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SortDaggerActivity extends FloatViewBaseDaggerActivity<SortPresenter> implements SortContract.View {


    /**
     * Left package-private so the view binding class in this package can assign these views and
     * clear them again on unbind.
     */
    RecyclerView mRv;
    TextView mTvLeft;
    TextView mTvCenter;
    ImageView mIvRight;
    TextView mTvRight;
    private SortDragAdapter mSortDragAdapter;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;
    private OnItemDragListener onItemDragListener;
   private List<DownloadEntity> data;
    private RoomDetailResponse response;
    private String roomId;
    /**
     * Builds the sort component from the shared base component and a module holding this view,
     * then injects this activity, which sets the presenter through the members injector.
     */
    @Override
    public void setupActivityComponent(BaseComponent baseComponent) {
        DaggerSortComponent
                .builder()
                .baseComponent(baseComponent)
                .sortModule(new SortModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        // The finish button starts hidden and is only shown by onItemDragEnd, so saving is offered
        // only after at least one drag.
        mTvRight.setVisibility(View.GONE);
        mTvRight.setTextColor(getResources().getColor(R.color.main_text_selected));
        mTvRight.setText("完成");
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText("手动排序");


        // Both extras must be read before getData, which dereferences response to compare room
        // numbers.
        response = (RoomDetailResponse) getIntent().getSerializableExtra("roomDetailResponse");
        roomId = getIntent().getStringExtra("roomId");
        data = getData();
        mSortDragAdapter = new SortDragAdapter(data);
        // The callback and the touch helper wrap this same adapter, and enableDragItem below needs
        // this helper so that dragging a row starts the move.
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mSortDragAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRv);

        onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder pos, int position) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder pos, int position) {
                // Any finished drag, even one dropped back at its starting slot, reveals the save
                // button.
                mTvRight.setVisibility(View.VISIBLE);
            }
        };

        mSortDragAdapter.enableDragItem(mItemTouchHelper);
        mSortDragAdapter.setOnItemDragListener(onItemDragListener);


        mRv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRv.addItemDecoration(dividerItemDecoration);
        mRv.setAdapter(mSortDragAdapter);


    }

    /**
     * Returns an empty list when there are no stored downloads. Otherwise it keeps only completed
     * entries whose extra record exists and has the same room number as response, sorted by
     * ascending saved position.
     */
    public List<DownloadEntity> getData() {
        List<DownloadEntity> list = new ArrayList<>();
        List<DownloadEntity> downloadEntities = DownloadUtil.getDownloadEntity(this);
        if (downloadEntities == null) {
            return list;
        }
        List<DownloadEntity> tempList = new ArrayList<>();
        for (DownloadEntity entity : downloadEntities) {
            // 只保留已完成且属于当前房间的下载
            MyDownloadEntity myDownloadEntity = DownloadUtil.getMyDownloadEntity(this, entity);
            // The null check on myDownloadEntity runs before getRoomDetailResponse, so entries
            // without an extra record are skipped instead of dereferenced.
            if (entity.isComplete()&&myDownloadEntity!=null&&response.getRoom_number().equals(myDownloadEntity.getRoomDetailResponse().getRoom_number())) {
                tempList.add(entity);
            }
        }
        // 排序
        DownloadEntity[] arr = tempList.toArray(new DownloadEntity[tempList.size()]);
        // Selection sort: each pass finds the smallest position from i onward and swaps it into
        // slot i. For positions 2, 0, 1 the first pass swaps in 0, giving 0, 2, 1. The second pass
        // swaps in 1, giving 0, 1, 2, and the last pass changes nothing.
        for (int i = 0; i < arr.length; i++) {
            int k = i;
            for (int j = i + 1; j < arr.length; j++) {
                if (DownloadUtil.getMyDownloadEntity(this, arr[k]).getPosition() > DownloadUtil.getMyDownloadEntity(this, arr[j]).getPosition()) {
                    k = j;
                }
            }
            DownloadEntity temp = arr[i];
            arr[i] = arr[k];
            arr[k] = temp;
        }
        for (DownloadEntity entity : arr) {
            list.add(entity);
        }
        return list;
    }



    @Override
    public int getLayoutRes() {
        return R.layout.activity_sort;
    }


    /**
     * Wired to both title texts by the view binding; any other id falls through the switch and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                sort();
                // Hidden again so the button reappears only after the next drag.
                mTvRight.setVisibility(View.GONE);
                break;
            case R.id.tv_left:
                killMyself();
                break;
        }
    }

    /**
     * Walks the adapter's current order and makes each entry's stored position equal its index, so
     * getData returns the list in this order the next time it runs.
     */
    private void sort() {
        for (int i = 0; i < mSortDragAdapter.getData().size(); i++) {
            DownloadEntity Entity = mSortDragAdapter.getData().get(i);
            MyDownloadEntity myDownloadEntity = DownloadUtil.getMyDownloadEntity(this, Entity);
            int newPos = i;
            // Only entries whose position changed are rewritten, serialized as JSON into the
            // extended field of the download with that URL.
            if (myDownloadEntity.getPosition() != newPos)  {
                myDownloadEntity.setPosition(newPos);
                DownloadUtil.setExtendField(this, Entity.getUrl(), JSON.toJSONString(myDownloadEntity));
            }
        }
        // Posted once, after every write, and also when no position changed.
        EventBus.getDefault().post(new DeleteFileEvent());

    }


}
