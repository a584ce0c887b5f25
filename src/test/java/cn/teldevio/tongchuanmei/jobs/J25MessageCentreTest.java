package cn.teldevio.tongchuanmei.jobs;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.InfoCenterActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuExportInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuServicesInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhiKuSystemInfoActivity;
import cn.teldevio.tongchuanmei.ui.infocenter.impl.ZhikuInfoDetailActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.click;
import static cn.teldevio.tongchuanmei.jobs.J19NewsCommentsTest.row;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J25: the message centre from the "Mine" page: system messages and one opened; the service and expert lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h2000dp")
public class J25MessageCentreTest extends AppTestSupport {

    @Test
    public void systemMessagesAndTheirDetail() {
        LoginActivity mine = logIn("13900003001", "123456");
        click(mine.findViewById(R.id.tv_info_center));
        InfoCenterActivity centre = startNext(mine, InfoCenterActivity.class);

        click(centre.findViewById(R.id.system_info));
        ZhiKuSystemInfoActivity system = startNext(centre, ZhiKuSystemInfoActivity.class);
        ListView list = ((PullToRefreshListView) system.findViewById(R.id.listView)).getRefreshableView();
        // the user's own message and the one to everyone; not another user's
        waitUntil("the messages", () -> row(list, "系统维护通知") != null && row(list, "您的意见反馈有新回复") != null);
        assertNull(row(list, "欢迎使用"));
        assertTrue(server.store.find("systemMessages", "Title", "欢迎使用") != null);

        View message = row(list, "系统维护通知");
        int position = list.getPositionForView(message);
        list.performItemClick(message, position, list.getItemIdAtPosition(position));
        ZhikuInfoDetailActivity detail = startNext(system, ZhikuInfoDetailActivity.class);
        assertTrue(texts(detail).contains("12月20日凌晨2点至4点系统维护，期间部分功能暂停使用。"));

        click(centre.findViewById(R.id.service_info));
        assertNotNull(startNext(centre, ZhiKuServicesInfoActivity.class));
        click(centre.findViewById(R.id.export_info));
        assertNotNull(startNext(centre, ZhiKuExportInfoActivity.class));
    }
}
