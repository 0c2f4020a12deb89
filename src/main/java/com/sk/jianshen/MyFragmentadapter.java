/*
 * Binds rows of a RecyclerView from three lists that share one index: an icon, a label and a flag.
 * The flag picks a right or wrong mark. Each bind also paints the row with a random color from an
 * eight-entry palette.
 */
package com.sk.jianshen;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MyFragmentadapter extends RecyclerView.Adapter<MyFragmentadapter.MyViewHolder> {
    private Context mCtx;
    private List<Integer> mImgs;
    private List<String> mStr;
    private List<Boolean> mTag;
    private int[] colors = new int[]{
            Color.rgb(82, 165, 255),
            Color.rgb(247, 181, 82),
            Color.rgb(77, 210, 255),
            Color.rgb(247, 82, 156),
            Color.rgb(217, 217, 0),
            Color.rgb(255, 77, 255),
            Color.rgb(0, 255, 64),
            Color.rgb(255, 122, 77),

    };

    /**
     * Looks up the four child views once per inflated row, so each bind only sets their content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        public ImageView iv_left;
        public TextView tv_center;
        public ImageView iv_right;
        public LinearLayout ll_bg;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_left=itemView.findViewById(R.id.item_iv_left);
            tv_center=itemView.findViewById(R.id.item_tv);
            iv_right=itemView.findViewById(R.id.item_iv_right);
            ll_bg=itemView.findViewById(R.id.item_ll_bg);
        }
    }

    /**
     * The lists are kept by reference, not copied. getItemCount reads only mImgs, so mStr and mTag
     * must have at least as many entries, or get(position) throws IndexOutOfBoundsException.
     */
    public MyFragmentadapter(Context ctx, List<String> str, List<Integer> mImgs, List<Boolean> tag) {
        mCtx = ctx;
        mStr = str;
        this.mImgs = mImgs;
        mTag = tag;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout parameters take effect.
        return new MyViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_recycle, parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Math.random() is in [0,1), so the index is 0 to colors.length - 1. A new color is picked
        // on every bind, so a row's color changes when it is rebound.
        int bg=(int)(Math.random() * colors.length);
        holder.ll_bg.setBackgroundColor(colors[bg]);
        holder.iv_left.setImageResource(mImgs.get(position));
        holder.tv_center.setText(mStr.get(position));
        // The Boolean is unboxed here, so a null entry in mTag throws NullPointerException.
        if(mTag.get(position)){
            holder.iv_right.setImageResource(R.drawable.right);
        }else{
            holder.iv_right.setImageResource(R.drawable.wrong);
        }
    }

    @Override
    public int getItemCount() {
        return mImgs.size();
    }

}
