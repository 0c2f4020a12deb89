/*
 * Gives fragments a fixed setup order: onCreateView inflates the layout id a subclass returns from
 * setlayout, passes the root to initView, then runs initData, so data setup can rely on views
 * already found.
 */
package com.sk.jianshen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sk.jianshen.MainActivity;

public abstract class BaseFragment extends Fragment{
    private View rootView;

    protected abstract void initView(View v);
    protected abstract void initData();
    protected abstract int setlayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setlayout() ,container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    /**
     * Requires the host activity to be MainActivity, since the cast throws ClassCastException
     * otherwise.
     */
    protected Context getmCtx(){
        return (MainActivity) getActivity();
    }

}
