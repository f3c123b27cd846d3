// Stand-in for com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity (Aliyun VOD player module, not served):
// the player is a renderer and is not rebuilt; this screen shows what it would play.
package com.aliyun.vodplayerview.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class AliyunPlayerSkinActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        if ("url".equals(intent.getStringExtra("method"))) {
            text.setText(intent.getStringExtra("title") + "\n" + intent.getStringExtra("url"));
        } else {
            // playAuth 方式：vid + playAuth（access_token 只供播放器向服务器鉴权）
            text.setText("vid: " + intent.getStringExtra("vid") + "\nplayAuth: " + intent.getStringExtra("playAuth"));
        }
        setContentView(text);
    }
}
