/*
 * Logs in as an approved guide, opens the guide centre through openCentre, and checks that the
 * name and summary texts shown belong to that account.
 */
package cn.teldevio.tongchuanmei.jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.teldevio.tongchuanmei.AppTestSupport;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.ui.dipei.center.imp.DipeiCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J43: an approved guide opens the guide centre from the "Mine" tab and sees his own profile summary. */
@RunWith(RobolectricTestRunner.class)
public class J43GuideCentreTest extends AppTestSupport {

    @Test
    public void guideSeesOwnProfile() {
        // the second guide's own data, not the first one's
        DipeiCenterActivity centre = J44GuideProfileEditTest.openCentre("13900040004");
        // The expected name is read from the store by this user's id, so the check fails if
        // another guide's profile appears.
        assertEquals(server.store.find("dipeiGuides", "UserID", 40004).get("Name"),
                J42GuideApplicationTest.text(centre, R.id.dipei_name));
        List<String> shown = texts(centre);
        assertTrue(shown.contains("商务翻译，日语一级。"));
        assertTrue(shown.contains("未认证"));
    }
}
