/*
 * Tests the training equipment list opened from its tile. One test checks the first stored
 * device's name appears in the list and on the detail screen it opens. The other checks the list
 * loads after a failed first load and a failed pull-up, once the server recovers.
 */
package com.alroza.trainingteacher;

import android.support.v7.widget.RecyclerView;

import com.alroza.trainingteacher.activity.EquipmentDetailActivity;
import com.alroza.trainingteacher.activity.EquipmentListActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** 实训设备：列表，点一台看详情 */
public class EquipmentTest extends AppTestBase {

    @Test
    public void listAndDetail() {
        EquipmentListActivity list = tile(R.id.shixunshebei, EquipmentListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.equip_recycler);
        waitFor(() -> recycler.getChildCount() > 0);
        // The expected name is read from the store's first device, so the test does not depend on
        // fixed seed text.
        String name = server.store.devs.get(0).get("name");
        assertTrue(texts(recycler).contains(name));
        click(recycler.getChildAt(0));
        EquipmentDetailActivity detail = next(list, EquipmentDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains(name));
    }

    /** 首屏和上拉都失败后，服务器恢复再上拉，取到设备列表 */
    @Test
    public void recoversAfterFailures() {
        EquipmentListActivity list = tileWhileFailing(R.id.shixunshebei, EquipmentListActivity.class);
        pullUpAfterFailure(list.findViewById(R.id.refresh));
        RecyclerView recycler = list.findViewById(R.id.equip_recycler);
        waitFor(() -> recycler.getChildCount() > 0);
    }
}
