/*
 * Runs FaceSDKModule.liveFace on a Robolectric page and checks the JSON messages it sends back
 * through a recording callback. One test walks the refusals in the order the module checks them,
 * granting permissions step by step. The other passes every setting and reads them back from
 * UiConfig, FaceTips and FaceConfig. Because FaceSDKManager.initialize as shown always calls
 * initFailure, that test also checks the refusal message and that no screen is started.
 */
package com.talvorix.uniplugin_baiduface2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceSDKModuleTest {

    /** 记下回调收到的每条消息（模块复用同一个结果对象，所以收到时即复制） */
    static class Recorder implements UniJSCallback {
        final List<JSONObject> messages = new ArrayList<>();

        @Override
        public void invokeAndKeepAlive(Object data) {
            // A round trip through a JSON string stores a detached copy of each message.
            messages.add(JSON.parseObject(JSON.toJSONString(data)));
        }
    }

    private Activity page;
    private FaceSDKModule module;

    @Before
    public void setUp() {
        // Each test gets a fresh page and module; the module reaches the page through
        // mWXSDKInstance.
        page = Robolectric.buildActivity(Activity.class).setup().get();
        module = new FaceSDKModule();
        module.mWXSDKInstance = new UniSDKInstance(page);
    }

    private void grant(String... permissions) {
        shadowOf(page.getApplication()).grantPermissions(permissions);
    }

    private List<JSONObject> liveFace(String config) {
        Recorder callback = new Recorder();
        // A null config is passed as null rather than parsed, so the missing-configuration refusal
        // can be reached.
        module.liveFace(config == null ? null : JSON.parseObject(config), callback);
        return callback.messages;
    }

    private void assertRefused(String config, String message) {
        List<JSONObject> messages = liveFace(config);
        // A refusal must be the only message, with code -1. startsWith lets the text carry more
        // after the expected start.
        assertEquals(1, messages.size());
        assertEquals(-1, messages.get(0).getIntValue("code"));
        assertTrue(messages.get(0).getString("msg"), messages.get(0).getString("msg").startsWith(message));
    }

    @Test
    public void refusesBadCalls() {
        // Order of checks: missing config, then the camera permission, then storage, then an empty
        // licenseID, then a camera value that is not a number. Each grant stays in effect for the
        // later calls.
        assertRefused(null, "请填写参数配置");
        assertRefused("{\"licenseID\":\"id\"}", "插件需要[Manifest.permission.CAMERA]权限");
        grant(Manifest.permission.CAMERA);
        assertRefused("{\"licenseID\":\"id\"}", "插件需要[Manifest.permission.WRITE_EXTERNAL_STORAGE]权限");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertRefused("{\"licenseID\":\"\"}", "请填写您的licenseID");
        assertRefused("{\"licenseID\":\"id\",\"camera\":\"x\"}", "参数错误");
    }

    @Test
    public void storesSettingsThenTheSdkRefusesTheLicence() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A tip left over from an earlier call. The later low-light assert expects the default
        // text, so a new liveFace resets tips it is not given.
        FaceTips.getInstance().setLowLightTip("上次的提示");
        // Every setting at once; tipsModel supplies only the no-face tip.
        List<JSONObject> messages = liveFace("{\"licenseID\":\"id\",\"liveArray\":[\"HeadUp\",\"Nod\",\"Eye\"],"
                + "\"liveRandom\":true,\"sound\":1,\"blur\":\"height\",\"camera\":1,\"backgroundColor\":\"#101010\","
                + "\"roundColor\":\"#202020\",\"roundSelectColor\":\"#303030\",\"hintTextColor\":\"#404040\","
                + "\"copyright\":\"版权\",\"copyrightColor\":\"#505050\",\"showBottomImage\":true,"
                + "\"tipsModel\":{\"detect_no_face\":\"看不到脸\"}}");

        UiConfig ui = UiConfig.getInstance();
        assertEquals(Arrays.asList("#101010", "#202020", "#303030", "#404040", "版权", "#505050"), Arrays.asList(
                ui.getBackgroundColor(), ui.getRoundColor(), ui.getRoundSelectColor(), ui.getHintTextColor(), ui.getCopyright(), ui.getCopyrightColor()));
        assertTrue(ui.isShowBottomImage());
        assertEquals(1, ui.getCamera());

        // The tipsModel key detect_no_face sets the no-face tip.
        assertEquals("看不到脸", FaceTips.getInstance().getNoFaceTip());
        assertEquals("请使环境光线再亮些", FaceTips.getInstance().getLowLightTip());

        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // Given HeadUp, Nod and Eye, the stored list is Eye then HeadUp: Nod is not kept, and the
        // order is not the input order.
        assertEquals(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.HeadUp), faceConfig.getLivenessTypeList());
        assertTrue(faceConfig.isLivenessRandom());
        // blur "height" is stored as 0.2.
        assertEquals(0.2f, faceConfig.getBlurnessValue(), 0f);
        // sound 1 is stored as false.
        assertFalse(faceConfig.isSound());

        // Two messages, with codes 100001 and 100002, come before the refusal.
        assertEquals(3, messages.size());
        assertEquals(100001, messages.get(0).getIntValue("code"));
        assertEquals(100002, messages.get(1).getIntValue("code"));
        assertEquals(-1, messages.get(2).getIntValue("code"));
        // The text after the prefix is what FaceSDKManager.initialize passes to initFailure.
        assertEquals("SDK初始化失败, 授权校验未通过", messages.get(2).getString("msg"));
        // After initialization fails, no screen is started.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
