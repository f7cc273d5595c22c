/*
 * Lists audio episodes for buying, with one checked flag per row. Free and already bought episodes
 * show a fixed checked icon that cannot be tapped. Unbought paid episodes toggle their flag on tap
 * and notify the listener. setCheck sets or clears every unbought paid flag at once, and getCheck
 * returns the live flag list, indexed like the data.
 */
package com.app.fwb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.p609915198.basemodule.base.BaseAdapter;
import com.p609915198.basemodule.net.response.Audio;
import com.p609915198.fwb.R;

import java.util.ArrayList;
import java.util.List;

public class ListBuyAdapter extends BaseAdapter<Audio, BaseViewHolder> {
    private CheckListner mCheckListner;
    /**
     * Filled with one false per item in the constructor. Each row's flag is read and written by
     * its layout position.
     */
    private List<Boolean> checkList = new ArrayList<>();

    public ListBuyAdapter(List<Audio> data) {
        super(R.layout.item_list_download_2, data);
        for (Audio item : data) {
            checkList.add(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Audio item) {
        // The title drops ".mp3", so "ep1.mp3" shows as "ep1".
        helper.setText(R.id.tv_title, item.getAudio_name().replace(".mp3", ""));
        if ("1".equals(item.getAudio_free())) {
            helper.setImageResource(R.id.iv_choose, R.drawable.ic_checked);
            helper.getView(R.id.iv_choose).setClickable(false);
        } else if (item.getIs_buy() == 0) {
            helper.setImageResource(R.id.iv_choose, checkList.get(helper.getLayoutPosition()) ? R.drawable.ic_checked : R.drawable.ic_buy);
            // A tap flips this row's flag and rebinds the row to swap the icon. It then calls the
            // listener so the owner can act on the new selection.
            helper.setOnClickListener(R.id.iv_choose, view -> {
                checkList.set(helper.getLayoutPosition(), !checkList.get(helper.getLayoutPosition()));
                notifyItemChanged(helper.getLayoutPosition());
                if (mCheckListner != null) {
                    mCheckListner.check();
                }
            });
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.ic_checked);
            helper.getView(R.id.iv_choose).setClickable(false);
        }
    }

    public void setCheckListner(CheckListner checkListner) {
        this.mCheckListner = checkListner;
    }

    public void setCheck(boolean flag) {
        for (int i = 0; i < getData().size(); i++) {
            // Only entries whose free flag is "0" and that are not bought change; the others keep
            // their flags.
            if ("0".equals(getData().get(i).getAudio_free()) &&
                    getData().get(i).getIs_buy() == 0) {
                checkList.set(i, flag);
            }
        }
        notifyDataSetChanged();
    }

    public List<Boolean> getCheck() {
        return this.checkList;
    }

    public interface CheckListner {
        void check();
    }
}
