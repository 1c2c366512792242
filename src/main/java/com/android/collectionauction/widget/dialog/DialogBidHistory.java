/*
 * Bottom-anchored, full-width dialog that lists bid history rows in a vertical RecyclerView above
 * a text view that hides itself when tapped. initView, called from onCreate, does all the setup in
 * order: window sizing, a divider decoration, a linear layout manager, then a BidListAdapter
 * filled with ten empty strings. Those ten strings make ten item_bid_history rows.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.collectionauction.R;
import com.android.collectionauction.widget.GridItemDecoration;
import com.android.collectionauction.widget.adapter.BidListAdapter;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogBidHistory extends Dialog {
    private Context context;
    private RecyclerView rvBidList;
    private TextView textWfSm;

    public DialogBidHistory(Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bid_history);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width combined with bottom gravity makes the dialog a sheet along the bottom
        // edge of the screen.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);


        rvBidList = (RecyclerView) this.findViewById(R.id.rvBidList);
        // Draws a divider of span 1 in color f1f1f1 between rows, with no line after the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(1)
                .setColorResource(R.color.color_f1f1f1)
                .setShowLastLine(false)
                .build();

        rvBidList.addItemDecoration(itemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvBidList.setLayoutManager(layoutManager);

        BidListAdapter bidListAdapter = new BidListAdapter(R.layout.item_bid_history);
        rvBidList.setAdapter(bidListAdapter);

        // Ten empty strings give ten rows. BidListAdapter binds nothing from them, so each row
        // shows its layout as inflated.
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataList.add("");
        }
        bidListAdapter.setNewData(dataList);

        textWfSm = findViewById(R.id.textWfSm);
        textWfSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE also frees the view's layout space, and nothing in this dialog makes it
                // visible again.
                textWfSm.setVisibility(View.GONE);
            }
        });
    }


}
