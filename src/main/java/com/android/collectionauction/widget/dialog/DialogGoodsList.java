/*
 * Shows a full-width sheet at the bottom of the screen with a vertical list of goods and two
 * action areas, a shopping cart and online customer service. onCreate inflates the layout, and
 * then initView sizes the window, builds the list with a divider decoration and placeholder rows,
 * and wires both areas to the OnClick callback. The callback field is read at tap time, so a
 * listener registered through setOnClickListener takes effect whether it is set before or after
 * show().
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.adapter.AudienceGoodsListAdapter;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 商品列表
* */
public class DialogGoodsList extends Dialog {
    private OnClick onClick;
    private LinearLayout layoutShopCar, layoutService;
    private RecyclerView rvGoodsList;
    private Context context;


    public DialogGoodsList(@NonNull Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goodslist);
        initView();
    }



    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set to the full screen width so the sheet spans edge to edge; the height is
        // left as the layout defines it.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        rvGoodsList = findViewById(R.id.rvGoodsList);
        // The divider uses a span of 20, drawn in white, with no line after the last item.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(20)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        rvGoodsList.addItemDecoration(gridItemDecoration);
        // A vertical LinearLayoutManager stacks one goods row under another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsList.setLayoutManager(layoutManager);
        /*适配器*/
        AudienceGoodsListAdapter adapter = new AudienceGoodsListAdapter(R.layout.item_audience_goods);
        rvGoodsList.setAdapter(adapter);

        // Ten empty strings make the adapter produce ten rows before any real data is given to it.
        List<String> list = new ArrayList<>();
        for (int i=0;i<10;i++){
            list.add("");
        }

        adapter.setNewData(list);






        layoutShopCar = findViewById(R.id.layoutShopCar);
        layoutService = findViewById(R.id.layoutService);

        /*点击购物车*/
        layoutShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart tap does not close the sheet; whether to dismiss is left to the
                // callback.
                onClick.setShopCar();
            }
        });

        /*点击在线客服*/
        layoutService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service tap also only forwards to the callback and leaves the sheet open.
                onClick.setService();
            }
        });
    }


    public interface OnClick {
        void setShopCar();

        void setService();
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

}
