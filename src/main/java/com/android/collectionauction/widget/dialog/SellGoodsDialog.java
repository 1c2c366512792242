/*
 * Shows a bottom-anchored, full-width dialog that holds a vertical goods list and four tappable
 * areas, each of which only forwards to one callback on the OnClick listener. onCreate inflates
 * the layout, and initView then sizes the window, builds the list and binds the click handlers.
 * Back presses and outside taps close it directly, without going through setDismiss.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.adapter.RoomGoodsListAdapter;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SellGoodsDialog extends Dialog {

    private Context context;
    /**
     * Each of the four handlers calls this without a null check, so it must be set before the
     * dialog's views can be tapped.
     */
    private OnClick onClick;
    private RecyclerView rvGoodsList;
    private RoomGoodsListAdapter roomGoodsListAdapter;

    public SellGoodsDialog(@NonNull Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sell_goods);
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        rvGoodsList = findViewById(R.id.rvGoodsList);

        // The GridItemDecoration here is paired with a LinearLayoutManager rather than a grid
        // layout manager.
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white);
        GridItemDecoration ltpItemDecoration = builder.setShowLastLine(false).build();
        rvGoodsList.addItemDecoration(ltpItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        roomGoodsListAdapter = new RoomGoodsListAdapter(R.layout.item_room_good_list);
        rvGoodsList.setLayoutManager(layoutManager);
        rvGoodsList.setAdapter(roomGoodsListAdapter);

        // The adapter is filled with exactly ten empty strings, so the list always shows ten rows.
        // What each row looks like depends only on how RoomGoodsListAdapter binds an empty string.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        roomGoodsListAdapter.setNewData(list);

        // The close icon does not dismiss on its own; it only calls setDismiss, so the caller has
        // to close the dialog there.
        findViewById(R.id.imageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDismiss();
            }
        });

        findViewById(R.id.layoutLtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setLtp();
            }
        });

        findViewById(R.id.layoutSdg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setSdg();
            }
        });

        findViewById(R.id.textCpGl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setCpGl();
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * One callback for the close icon and one for each of layoutLtp, layoutSdg and textCpGl. The
     * dialog performs none of these actions itself.
     */
    public interface OnClick {
        void setDismiss();

        void setLtp();

        void setSdg();

        void setCpGl();
    }


}
