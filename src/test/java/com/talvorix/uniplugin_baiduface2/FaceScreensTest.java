/*
 * Opens each face screen directly, feeds synthetic NV21 frames through Robolectric's camera
 * shadow, and checks tips, images and the result codes that reach js. open lets liveFace store the
 * settings, registers js through the module's private setResultListener by reflection, and builds
 * the screen, whose onResume opens the camera and configures FrameStrategy. Expected tips and
 * results are traced through FrameStrategy: a dark frame reports LowLight, a striped bright frame
 * counts as good, and each test's second screen checks closing or the time limit.
 */
package com.talvorix.uniplugin_baiduface2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * 授权校验总是拒绝，所以界面在模块存好设置后直接打开，结果回调照模块成功时那样注册
 */
@RunWith(RobolectricTestRunner.class)
public class FaceScreensTest {

    /**
     * One recorder serves both screens of a test, so lastResult always reads the newest message.
     */
    private final FaceSDKModuleTest.Recorder js = new FaceSDKModuleTest.Recorder();

    @Before
    public void setUp() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers one front-facing camera at id 0, so onResume finds it and Camera.open succeeds
        // under Robolectric.
        ShadowCamera.addCameraInfo(0, front);
    }

    private <T extends BaseFaceExpActivity> T open(Class<T> screen, String config, boolean otherImage, boolean originalImage)
            throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceSDKModule module = new FaceSDKModule();
        module.mWXSDKInstance = new UniSDKInstance(page);
        // liveFace's own messages are ignored; it runs only to store the settings, since the
        // licence check refuses.
        module.liveFace(JSON.parseObject(config), data -> { });
        Method listener = FaceSDKModule.class.getDeclaredMethod("setResultListener", boolean.class, boolean.class, boolean.class, UniJSCallback.class);
        listener.setAccessible(true);
        // Arguments: liveness or not, derived from the class, then whether to send the other crops
        // and the originals, then the recorder.
        listener.invoke(module, screen == FaceLivenessExpActivity.class, otherImage, originalImage, js);
        // setup runs create, start and resume, so the camera is open and the strategy configured
        // when the screen is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** 640x480 的 NV21 帧：亮帧为黑白相间的行（反差足够），暗帧为均匀的低亮度 */
    private static byte[] frame(boolean bright) {
        // 640 * 480 * 3 / 2 = 460800 bytes: 307200 luma bytes, then chroma, which FrameStrategy
        // requires before it reads a frame.
        byte[] data = new byte[640 * 480 * 3 / 2];
        // Neutral chroma; FrameStrategy reads only the luma plane.
        Arrays.fill(data, (byte) 128);
        for (int i = 0; i < 640 * 480; i++) {
            // A bright frame alternates rows of 0 and 255, averaging 127.5 with full contrast, so
            // its blur is 1 - 255/255 = 0. A dark frame is all 20, with mean 20 and no contrast.
            data[i] = (byte) (bright ? (i / 640 % 2) * 255 : 20);
        }
        return data;
    }

    private JSONObject lastResult() {
        return js.messages.get(js.messages.size() - 1);
    }

    @Test
    public void collectionScreenShowsTipsAndHandsBackPhotosOrClose() throws Exception {
        FaceDetectExpActivity screen = open(FaceDetectExpActivity.class,
                "{\"licenseID\":\"id\",\"copyright\":\"版权所有\",\"showBottomImage\":false}", true, false);
        assertEquals("版权所有", ((TextView) screen.findViewById(R.id.tv_copyright)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_bottom_image).getVisibility());
        ShadowCamera camera = shadowOf(screen.mCamera);

        // A dark frame is not kept and shows the low-light tip.
        camera.invokePreviewCallback(frame(false));
        TextView tips = screen.findViewById(R.id.detect_top_tips);
        assertEquals(FaceTips.getInstance().getLowLightTip(), tips.getText().toString());
        // Three good frames fill the kept list, and FrameStrategy completes once it holds
        // cacheImageNum frames.
        for (int i = 0; i < 3; i++) {
            camera.invokePreviewCallback(frame(true));
        }
        JSONObject result = lastResult();
        assertEquals(1, result.getIntValue("code"));
        byte[] photo = Base64.decode(result.getString("base64ImageResult"), Base64.DEFAULT);
        // 0x89 and 'P' open the PNG signature that FrameStrategy.png writes.
        assertEquals((byte) 0x89, photo[0]);
        assertEquals((byte) 'P', photo[1]);
        // Three crops, the first used as the main image, leave two others.
        assertEquals(2, result.getJSONObject("otherBase64Image").size());
        // originalImage was false, so the key is absent.
        assertFalse(result.containsKey("originalBase64Image"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.detect_success_image).getVisibility());
        assertTrue(screen.isFinishing());

        // The second screen reuses js, so lastResult is the message from closing it.
        FaceDetectExpActivity second = open(FaceDetectExpActivity.class, "{\"licenseID\":\"id\"}", false, false);
        second.findViewById(R.id.detect_close).performClick();
        assertEquals(-4, lastResult().getIntValue("code"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void livenessScreenWalksTheActionsOrTimesOut() throws Exception {
        FaceLivenessExpActivity screen = open(FaceLivenessExpActivity.class,
                "{\"licenseID\":\"id\",\"liveArray\":[\"Mouth\",\"HeadUp\"],\"liveRandom\":false}", false, false);
        ShadowCamera camera = shadowOf(screen.mCamera);
        TextView tips = screen.findViewById(R.id.liveness_top_tips);
        List<String> shown = new ArrayList<>();
        // Frame 1 asks for Mouth, giving LivenessMouth. Frame 2 passes it while an action remains,
        // giving LivenessGood. Frame 3 asks for HeadUp. No result has been sent yet.
        for (int i = 0; i < 3; i++) {
            camera.invokePreviewCallback(frame(true));
            shown.add(tips.getText().toString());
        }
        FaceTips faceTips = FaceTips.getInstance();
        assertEquals(Arrays.asList(faceTips.getOpenMouthTip(), faceTips.getGoodTip(), faceTips.getSlowRaiseTip()), shown);
        assertTrue(js.messages.isEmpty());
        // The fourth good frame passes HeadUp; the action index reaches 2, the list size, so
        // FrameStrategy completes and the screen reports code 1.
        camera.invokePreviewCallback(frame(true));
        assertEquals(1, lastResult().getIntValue("code"));

        FaceLivenessExpActivity second = open(FaceLivenessExpActivity.class,
                "{\"licenseID\":\"id\",\"liveArray\":[\"Eye\"]}", false, false);
        camera = shadowOf(second.mCamera);
        camera.invokePreviewCallback(frame(false));
        // Moves the clock past FrameStrategy's 20-second limit. The next frame reports Timeout
        // before its brightness is even checked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        camera.invokePreviewCallback(frame(false));
        assertEquals(-2, lastResult().getIntValue("code"));
        // The timeout tip is shown before the screen closes.
        assertEquals(faceTips.getTimeoutTip(), ((TextView) second.findViewById(R.id.liveness_top_tips)).getText().toString());
    }
}
