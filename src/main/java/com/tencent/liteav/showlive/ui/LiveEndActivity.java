/*
 * Shows a summary screen after a live broadcast ends. On creation it loads the layout and fills
 * four text views from string extras of the launching intent. The duration extra is turned into an
 * hh:mm:ss string, and the back image closes the screen.
 */
package com.tencent.liteav.showlive.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.showlive.R;

public class LiveEndActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_live_end);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        //直播结束，弹出相应的界面信息
        //直播时长
        String time = intent.getStringExtra("duration");
        //总观众
        String total = intent.getStringExtra("visitorNumber");
        //关注
        String follow = intent.getStringExtra("followNumber");
        //订单
        String order = intent.getStringExtra("orderNumber");

        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEndActivity.this.finish();
            }
        });
        TextView watcherNumText = (TextView) findViewById(R.id.textWatcherNum);
        TextView followText = (TextView) findViewById(R.id.textXzGz);
        TextView liveTimeText = (TextView) findViewById(R.id.textLiveTime);
        TextView OrderNumText = (TextView) findViewById(R.id.textOrderNum);

        OrderNumText.setText(order);

        // The duration extra is parsed as a whole number of seconds before formatting.
        liveTimeText.setText("直播时长:  " + timeConversion(Integer.parseInt(time)));
        watcherNumText.setText(total);
        followText.setText(follow);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. For example, 3725 gives 1 hour,
     * 125 seconds left, then 2 minutes and 5 seconds, so "01:02:05". Below an hour, 125 gives
     * "00:02:05".
     */
    public  String timeConversion(int totalTime){
        // This remainder of seconds within the hour is only used in the branch for an hour or
        // more.
        int hour = 0, minute, second = totalTime % 3600; //时分秒
        if (totalTime >= 3600) {
            hour = totalTime / 3600;
            if (second >= 60) {
                minute = second / 60;
                second %= 60;
            } else {
                minute = 0;
            }
        } else {
            minute = totalTime / 60;
            second = totalTime % 60;
        }
        // Each part below 10 gets a leading zero. Hours have no upper cap, so 36000 gives
        // "10:00:00".
        return (hour < 10 ? "0" + hour : hour + "") + ":" + (minute < 10 ? "0" + minute : minute + "") + ":" + (second < 10 ? "0" + second : second + "");
    }
}
