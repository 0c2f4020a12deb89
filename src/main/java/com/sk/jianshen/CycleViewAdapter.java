package com.sk.jianshen;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pager adapter that shows one image per resource id in mImgs. It keeps the caller's list
 * reference, so getCount reflects the list's current size.
 */
public class CycleViewAdapter extends PagerAdapter {
	private Context ctx;
	private List<Integer> mImgs;

	/**
	 * 轮播图Adapter的构造函数
	 * @param ctx 上下文
	 * @param mImgs  图片数据
	 */
	public CycleViewAdapter(Context ctx, List<Integer> mImgs) {
		this.ctx = ctx;
		this.mImgs = mImgs;
	}

	/**
	 * 返回图片数量
	 * @return int   图片数量
	 */
	@Override
	public int getCount() {
		return mImgs.size();
	}

	/**
	 *返回界面
	 * @param container
	 * @param position  页面的数据
	 * @return Object   界面
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView iv = new ImageView(ctx);
		// The adapter must attach the page itself. ViewPager only displays views added to the
		// container here.
		container.addView(iv);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		iv.setImageResource(mImgs.get(position));

		return iv;
	}

	/**
	 *从当前container中删除指定位置的View
	 * @param container
	 * @param position  页面的数据
	 * @param object    销毁的页面
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * 判断是不是由对象生成界面
	 * @param view     判断的view
	 * @param object   是否由对象产生
	 * @return boolean  判断结果
	 */

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This holds because instantiateItem returns the ImageView itself as the page key.
		return view == object;
	}
}
