/*
 * Bottom bid dialog that shows the current price and the bid increment, and offers four quick
 * markups at one to four times the increment. Picking a markup selects it in the grid and writes
 * current price plus markup into the input. The bid button passes the entered text to the
 * registered OnClick, and the close icon also defers to that listener, so the caller decides when
 * to dismiss. Both constructor prices are strings that must parse as floats.
 */
package com.android.collectionauction.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.collectionauction.R;
import com.android.collectionauction.ui.pickupleaks.adapter.JjFdAdapter;
import com.android.collectionauction.ui.pickupleaks.bean.MarkupListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogSpecialBid extends Dialog {

    private Context context;
    private OnClick onClick;
    private String stairPrice, price;
    private EditText editCj;
    private TextView textTcDqj, textTcJjFd;
    private ImageView imageClose;
    private Button btnCj;

    List<MarkupListBean> markupListBeans = new ArrayList<>();

    public DialogSpecialBid(Context context, String stairPrice, String price) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.stairPrice = stairPrice;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_special_bid);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RecyclerView rvJjFd = findViewById(R.id.rvJjFd);
        textTcDqj = findViewById(R.id.textTcDqj);
        textTcJjFd = findViewById(R.id.textTcJjFd);
        imageClose = findViewById(R.id.imageClose);
        btnCj = findViewById(R.id.btnCj);
        editCj = findViewById(R.id.editCj);

        // 显示价格和加价幅度
        textTcDqj.setText("¥" + price);
        textTcJjFd.setText("¥" + stairPrice);

        // Four columns, so the four generated markups fill exactly one row.
        rvJjFd.setLayoutManager(new GridLayoutManager(context, 4));
        JjFdAdapter jjFdAdapter = new JjFdAdapter(R.layout.item_jjfd_list);
        rvJjFd.setAdapter(jjFdAdapter);
        jjFdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jjFdAdapter.setSelect(position);
                String content = jjFdAdapter.getData().get(position).getPrice();
                // Example: price "100" and markup "20.0" give 120.0, written as "120.0" because
                // concatenating a float adds the decimal part.
                float priceF = Float.parseFloat(price);
                float contentF = Float.parseFloat(content);
                float endMoney = priceF + contentF;
                editCj.setText("" + endMoney);
            }
        });

        // Parsed once for building the markups; a non-numeric increment makes Float.parseFloat
        // throw NumberFormatException here.
        float stairPrices = Float.parseFloat(stairPrice);
        // Clearing first keeps the list at exactly four entries if this runs again on the same
        // instance.
        markupListBeans.clear();
        // i runs from 1 to 4; an increment of "5" yields "5.0", "10.0", "15.0" and "20.0".
        for (int i = 1; i < 5; i++) {
            MarkupListBean markupListBean = new MarkupListBean();
            markupListBean.setPrice("" + i * stairPrices);
            markupListBeans.add(markupListBean);
        }
        jjFdAdapter.setNewData(markupListBeans);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon does not dismiss by itself; it calls the listener, so
                // setOnClickListener must be called before the dialog is used.
                onClick.setDismiss();
            }
        });

        btnCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the trimmed text is handed over as is, without being
                // parsed as a number.
                String money = editCj.getText().toString().trim();
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.show(context, "请输入价格");
                    return;
                }
                onClick.setOnClick(money);
            }
        });
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void setOnClick(String price);

        void setDismiss();
    }

}
