/*
 * Shows eight entries in a vertical RecyclerView using BaseFragment's order: initView finds the
 * list and gives it a linear layout manager, then initData fills three parallel lists and hands
 * them to a new MyFragmentadapter.
 */
package com.sk.jianshen.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sk.jianshen.MyFragmentadapter;
import com.sk.jianshen.R;

import java.util.ArrayList;
import java.util.List;

public class BeforeDayFragment extends BaseFragment {
    private RecyclerView mRecycleView;
    private MyFragmentadapter adapter;
    private List<String> strs = new ArrayList<>();
    private List<Integer> imgs = new ArrayList<>();
    private List<Boolean> tag = new ArrayList<>();

    @Override
    protected void initView(View v) {
        mRecycleView = v.findViewById(R.id.recycleView2);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getmCtx()));
    }

    @Override
    protected void initData() {
        // Clearing first keeps each list at eight entries when the view is recreated, because
        // these fields outlive the view and initData runs on every onCreateView.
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

        // Entry i of strs, imgs and tag belong together, so all three lists must keep the same
        // length and order; here only positions 0, 1 and 7 are true.
        tag.add(true);
        tag.add(true);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(false);
        tag.add(true);
        adapter = new MyFragmentadapter(getmCtx(), strs, imgs ,tag);
        mRecycleView.setAdapter(adapter);
    }

    @Override
    protected int setlayout() {
        return R.layout.fragment_before_day;
    }
}
