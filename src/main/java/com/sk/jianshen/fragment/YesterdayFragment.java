/*
 * Fills a vertical RecyclerView with eight entries: onCreateView inflates the layout, finds the
 * recycle_yes list, gives it a linear layout manager, runs initData to fill three index-aligned
 * lists and passes them to a new MyFragmentadapter. It follows the same order as TodayFragment and
 * differs only in layout, view id and tag values.
 */
package com.sk.jianshen.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sk.jianshen.MainActivity;
import com.sk.jianshen.MyFragmentadapter;
import com.sk.jianshen.R;

import java.util.ArrayList;
import java.util.List;

public class YesterdayFragment extends Fragment {
    private View rootView;
    private MainActivity ctx;
    private RecyclerView mRecycle;
    private MyFragmentadapter adapter;
    private List<String> strs = new ArrayList<>();
    private List<Integer> imgs = new ArrayList<>();
    private List<Boolean> tag = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a MainActivity host; the same object is the context for the layout
        // manager and the adapter.
        ctx = (MainActivity) getActivity();
        rootView = inflater.inflate(R.layout.fragment_yesterday,container,false);
        mRecycle = rootView.findViewById(R.id.recycle_yes);
        mRecycle.setLayoutManager(new LinearLayoutManager(ctx));
        // Lists are filled before the adapter takes them, so the adapter is created over complete
        // lists.
        initData();
        adapter = new MyFragmentadapter(ctx,strs ,imgs ,tag);
        mRecycle.setAdapter(adapter);
        return rootView;
    }

    private void initData() {
        // Clearing first stops a second onCreateView on this instance from growing the lists to
        // sixteen entries.
        strs.clear();
        imgs.clear();
        tag.clear();
        strs.add("俯卧撑");
        strs.add("瑜伽");
        strs.add("举重");
        strs.add("跑步");
        strs.add("骑车");
        strs.add("游泳");
        strs.add("哑铃");
        strs.add("仰卧起坐");

        imgs.add(R.drawable.fuwocheng);
        imgs.add(R.drawable.guanyinzuolian);
        imgs.add(R.drawable.juzhong);
        imgs.add(R.drawable.paobu);
        imgs.add(R.drawable.qiche);
        imgs.add(R.drawable.swim);
        imgs.add(R.drawable.yaling);
        imgs.add(R.drawable.yangwoqizuo);

        // Every tag here is false, unlike the other fragments; index i pairs with entry i of strs
        // and imgs.
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
    }
}
