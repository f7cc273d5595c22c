/*
 * Controls the main screen's page switching. It builds four page fragments and shows the first
 * one. Later it hides and shows them by index, so a fragment is added to the container only the
 * first time it appears. It also requests storage and network-state permissions and logs the parts
 * of any data URI in the launching intent. The fragment list is shared state, so initPage must run
 * before replaceFragment, whose indices 0 to 3 follow the order HomePage, Listen, Discover, Mine.
 * The root view is cast to AppCompatActivity, so it must be one.
 */
package com.p609915198.fwb.mvp.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.ActivityScope;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.MainContract;
import com.p609915198.fwb.mvp.ui.fragment.DiscoverFragment;
import com.p609915198.fwb.mvp.ui.fragment.HomePageFragment;
import com.p609915198.fwb.mvp.ui.fragment.ListenFragment;
import com.p609915198.fwb.mvp.ui.fragment.MineFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    Api mApi;

    /**
     * Page fragments in tab order; the indices given to replaceFragment are positions in this
     * list.
     */
    private List<Fragment> mFragments;
    /**
     * Bound to the root view's activity at construction, so the view must already return its
     * activity when the presenter is built.
     */
    private RxPermissions mRxPermissions;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
        mFragments = new ArrayList<>();
        mRxPermissions=new RxPermissions(mRootView.getActivity());
    }

    /**
     * Asks for all three permissions in one request; the grant result is not read here.
     */
    public void initPermissions(){
        mRxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,//存储卡读权限
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE//存储卡写权限
        ).subscribe();
    }

    /**
     * Each call appends four new fragments, so replaceFragment's indices only match the intended
     * pages when this runs once. commitAllowingStateLoss lets the commit go through even after the
     * activity state has been saved.
     */
    public void initPage(){
        mFragments.add(HomePageFragment.newInstance());
        mFragments.add(ListenFragment.newInstance());
        mFragments.add(DiscoverFragment.newInstance());
        mFragments.add(MineFragment.newInstance());
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) mRootView)
                .getSupportFragmentManager()
                .beginTransaction();
        // Only the home page is added now; the other three are added the first time
        // replaceFragment selects them.
        fragmentTransaction.add(R.id.fragment,mFragments.get(0));
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Example: going from Listen (1) to Mine (3) for the first time hides Listen and adds Mine;
     * later visits to 3 only hide and show. An index outside 0 to 3 throws
     * IndexOutOfBoundsException from List.get.
     */
    public void replaceFragment(int oldFragment,int position){//oldFragment表示正在显式的Fragment当前位置，position表示替换上来的Fragment所在位置
        if(mFragments.get(position)!=null){
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) mRootView)
                    .getSupportFragmentManager()
                    .beginTransaction();
            // Adding a fragment that is already added makes FragmentManager throw, so isAdded
            // decides between add and show.
            if(!mFragments.get(position).isAdded()){
            fragmentTransaction.hide(mFragments.get(oldFragment))
                    .add(R.id.fragment,mFragments.get(position));
            }else {
                fragmentTransaction.hide(mFragments.get(oldFragment))
                        .show(mFragments.get(position));
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void initAppVersion(){
    }

    /**
     * Reads the data URI of the intent that started the activity and only logs its parts and the
     * system and id query parameters; nothing is returned or passed to the view. With no URI, only
     * the first log line runs and prints null.
     */
    public void fromH5SharePage(){
        Intent intent = mRootView.getActivity().getIntent();
        Uri uri = intent.getData();
        LogUtils.i("============"+uri);
        if(uri!=null){
            String scheme = uri.toString();
            String scheme1 = uri.getScheme();
            String host = uri.getHost();
            // getPort returns -1 when the URI has no explicit port.
            int port = uri.getPort();
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            String action = uri.getQueryParameter("system");
            String id = uri.getQueryParameter("id");
            LogUtils.i("host:"+host);
            LogUtils.i("dataString:"+intent.getDataString());
            LogUtils.i("id:"+id);
            LogUtils.i("path:"+path);
            LogUtils.i("path1:"+path1);
            LogUtils.i("queryString:"+queryString);
        }
    }
}
