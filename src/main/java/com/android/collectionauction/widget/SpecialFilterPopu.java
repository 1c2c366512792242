/*
 * Shows a two-tab filter popup with a search area: one tab holds a category list filled from the
 * server, the other a fixed three-entry sort list. The constructor takes status, which picks the
 * opening tab ("1" for category, "2" for sort). It also takes data, the preselected category id or
 * sort code for that tab. init then builds the views, fills the sort list, wires the click
 * handlers and starts getTwSort, whose callback fills the category list. Choices go out through
 * FinishListener as close("pl", categoryId), close("px", sortCode) or search(), so
 * setFinishListener must be called before the user taps.
 */
package com.android.collectionauction.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.adapter.HomeTabViewPagerAdapter;
import com.android.collectionauction.api.NetUrlUtils;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.bean.CategoryBean;
import com.android.collectionauction.ui.pickupleaks.adapter.SpecialFilterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 专场拍卖
 */
public class SpecialFilterPopu extends PopupWindow {
    private View view;
    private Activity mContext;
    private FinishListener finishListener;
    /**
     * Opening tab code. Only "1" and "2" change the tab or mark a preselected entry, and it is
     * read again when the category response arrives.
     */
    private String status = "0";
    /**
     * Category list, filled only by the getTwSort callback.
     */
    private SpecialFilterAdapter filterAdapter;
    /**
     * Sort list, filled in init from the three fixed entries.
     */
    private SpecialFilterAdapter sortAdapter;
    /**
     * Preselected value for the opening tab: a category id when status is "1", or a sort code "0",
     * "1" or "2" when status is "2".
     */
    private String data;

    /**
     * Both fields must be set before init, since init and the later network callback read them.
     */
    public SpecialFilterPopu(Activity context, String status, String data) {
        super(context);
        this.mContext = context;
        this.status = status;
        this.data = data;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popu_special_filter, null);
        setContentView(view);
        setClippingEnabled(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textPl = (TextView) view.findViewById(R.id.textPl);
        TextView textPx = (TextView) view.findViewById(R.id.textPx);
        RelativeLayout layoutSearch = (RelativeLayout) view.findViewById(R.id.layoutSearch);
        RecyclerView rvPl = (RecyclerView) view.findViewById(R.id.rvPl);
        RecyclerView rvPx = (RecyclerView) view.findViewById(R.id.rvPx);
        // Any status other than "1" or "2" leaves the tab colours and list visibility as the
        // layout defines them.
        if (status.equals("1")) {
            textPl.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
            textPx.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            rvPl.setVisibility(View.VISIBLE);
            rvPx.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            textPl.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textPx.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
            rvPl.setVisibility(View.GONE);
            rvPx.setVisibility(View.VISIBLE);
        }

        // Tab taps only swap the highlight and the visible list; they report nothing to the
        // listener.
        textPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textPl.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
                textPx.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                rvPl.setVisibility(View.VISIBLE);
                rvPx.setVisibility(View.GONE);
            }
        });

        textPx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textPl.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textPx.setTextColor(mContext.getResources().getColor(R.color.color_FF3333));
                rvPl.setVisibility(View.GONE);
                rvPx.setVisibility(View.VISIBLE);
            }
        });

        // Each RecyclerView gets its own vertical layout manager, which it needs before it can lay
        // out any rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPl.setLayoutManager(linearLayoutManager);
        filterAdapter = new SpecialFilterAdapter(R.layout.item_special_filter);
        rvPl.setAdapter(filterAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvPx.setLayoutManager(linearLayoutManager1);
        // The same adapter class serves both lists, but each instance keeps its own single
        // selected entry.
        sortAdapter = new SpecialFilterAdapter(R.layout.item_special_filter);
        rvPx.setAdapter(sortAdapter);

        // The sort list is always built; data marks an entry only when the window opens on the
        // sort tab. Its order matches codes 0, 1 and 2. If data is empty, nothing is marked. On
        // the sort tab, if data is any value other than "0", "1" or "2", the list is not filled.
        if (!status.equals("2") || StringUtils.isEmpty(data)) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setCategoryName("拍卖排序");

            CategoryBean categoryBean1 = new CategoryBean();
            categoryBean1.setCategoryName("价格从高到低");

            CategoryBean categoryBean2 = new CategoryBean();
            categoryBean2.setCategoryName("价格从低到高");

            List<CategoryBean> list = new ArrayList<>();
            list.add(categoryBean);
            list.add(categoryBean1);
            list.add(categoryBean2);

            sortAdapter.setNewData(list);
        } else {
            if (data.equals("0")) {
                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setCategoryName("拍卖排序");
                categoryBean.setSelect(true);

                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setCategoryName("价格从高到低");

                CategoryBean categoryBean2 = new CategoryBean();
                categoryBean2.setCategoryName("价格从低到高");

                List<CategoryBean> list = new ArrayList<>();
                list.add(categoryBean);
                list.add(categoryBean1);
                list.add(categoryBean2);

                sortAdapter.setNewData(list);
            } else if (data.equals("1")) {
                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setCategoryName("拍卖排序");

                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setCategoryName("价格从高到低");
                categoryBean1.setSelect(true);

                CategoryBean categoryBean2 = new CategoryBean();
                categoryBean2.setCategoryName("价格从低到高");

                List<CategoryBean> list = new ArrayList<>();
                list.add(categoryBean);
                list.add(categoryBean1);
                list.add(categoryBean2);

                sortAdapter.setNewData(list);
            } else if (data.equals("2")) {
                CategoryBean categoryBean = new CategoryBean();
                categoryBean.setCategoryName("拍卖排序");

                CategoryBean categoryBean1 = new CategoryBean();
                categoryBean1.setCategoryName("价格从高到低");

                CategoryBean categoryBean2 = new CategoryBean();
                categoryBean2.setCategoryName("价格从低到高");
                categoryBean2.setSelect(true);

                List<CategoryBean> list = new ArrayList<>();
                list.add(categoryBean);
                list.add(categoryBean1);
                list.add(categoryBean2);

                sortAdapter.setNewData(list);
            }
        }

        // setSelect repaints before the choice is reported. The "全部" row carries an empty id, so
        // choosing it reports close("pl", "").
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterAdapter.setSelect(position);
                String id = filterAdapter.getData().get(position).getId();
                finishListener.close("pl", id);
            }
        });

        // The sort code comes from the entry's display name, not its position, so these names must
        // match the ones built above. For example, tapping "价格从高到低" reports close("px", "1").
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryBean categoryBean = sortAdapter.getData().get(position);
                sortAdapter.setSelect(position);
                String typeName = categoryBean.getCategoryName();
                if (typeName.equals("拍卖排序")) {
                    finishListener.close("px", "0");
                } else if (typeName.equals("价格从高到低")) {
                    finishListener.close("px", "1");
                } else if (typeName.equals("价格从低到高")) {
                    finishListener.close("px", "2");
                }
            }
        });

        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishListener.search();
            }
        });

        //获取分类列表
        getTwSort();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * close's first argument names the list ("pl" for category, "px" for sort), and the second is
     * the category id or sort code. search fires when the search area is tapped.
     */
    public interface FinishListener {
        void close(String type, String id);

        void search();
    }

    /**
     * 获取分类列表
     */
    private void getTwSort() {
        // Fetches the categories asynchronously with a GET request; the category list stays empty
        // until onSuccess fills it.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TWJD_SORT)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String info) {
                // The response is turned into a string and parsed into a CategoryBean list.
                List<CategoryBean> list = JSONUtils.jsonString2Beans(String.valueOf(response), CategoryBean.class);
                List<HomeTabViewPagerAdapter> xFragmentAdapter = new ArrayList<>();
                if (xFragmentAdapter.size() > 0) {
                    xFragmentAdapter.clear();
                }

                /**
                 * 状态为1时在首位加一条 全部
                 */
                if (status.equals("1")) {
                    // With no preselected id, the prepended "全部" row is the selected one.
                    if (StringUtils.isEmpty(data)) {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setCategoryName("全部");
                        categoryBean.setId("");
                        categoryBean.setSelect(true);

                        // Inserted at index 0, so the server items shift down by one and "全部"
                        // heads the list whenever the popup opened on the category tab.
                        list.add(0, categoryBean);
                    } else {
                        CategoryBean categoryBean = new CategoryBean();
                        categoryBean.setCategoryName("全部");
                        categoryBean.setId("");
                        categoryBean.setSelect(false);

                        list.add(0, categoryBean);

                        // Marks every entry whose id equals data. For example, data "12" with
                        // server ids "5" and "12" gives rows "", "5" and "12" and selects index 2.
                        // If no id matches, no row is selected; duplicate ids are all marked.
                        for (int i = 0; i < list.size(); i++) {
                            String id = list.get(i).getId();
                            if (id.equals(data)) {
                                list.get(i).setSelect(true);
                            }
                        }
                    }
                }
                // When status is not "1", the list is shown as received, with no "全部" row and
                // nothing marked.
                filterAdapter.setNewData(list);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
