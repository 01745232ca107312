/*
 * Shared screen logic for face collection and liveness. Subclasses name their layout and view ids
 * and plug in an SDK strategy, while this class runs the camera and the UI around it. onCreate
 * styles the views from UiConfig and reads the starting sound flag. onResume opens the chosen
 * camera and calls startStrategy, which must reach useStrategy before frames arrive, because
 * onPreviewFrame hands every frame to the stored feeder. The strategy answers through onStatus,
 * which shows a tip and frame colour or, on success or timeout, calls deliver. deliver sets
 * mFinished, releases the camera, reports to the subclass's callback and finishes; mFinished then
 * stops further frames, statuses and camera reopening.
 */
package com.talvorix.uniplugin_baiduface2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ImageInfo;

import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 人脸采集与活体检测界面的共同部分：相机预览、UiConfig 外观、声音按钮、提示语、结果回调、关闭与超时
 */
public abstract class BaseFaceExpActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    // 活体动作的要求与完成提示，检测框用正常颜色；其余提示要用户纠正，检测框用提示色
    private static final EnumSet<FaceStatusEnum> ACTION_STATUS = EnumSet.range(FaceStatusEnum.LivenessEye, FaceStatusEnum.LivenessGood);

    // 布局与各控件 id：根布局、预览容器、检测框、提示语、成功图、关闭、声音
    private final int mLayoutId;
    /**
     * Positional: onCreate reads indexes 0 to 6 in the constructor's argument order, so the
     * constructor and onCreate must change together.
     */
    private final int[] mViewIds;

    // 相机（包内可见，测试经由它向 Robolectric 的相机送帧）
    Camera mCamera;
    /**
     * Non-null only while the surface exists. startPreview needs both this and mCamera, so preview
     * starts on whichever of onResume or surfaceCreated comes last.
     */
    private SurfaceHolder mSurfaceHolder;
    // 检测框：圆形描边，颜色随提示变化
    private final GradientDrawable mFaceRound = new GradientDrawable();
    private TextView mTopTips;
    private View mSuccessImage;
    private View mSoundView;
    /**
     * Starts from FaceConfig.isSound in onCreate and is pushed into each newly configured strategy
     * by useStrategy, so a toggle survives a pause and resume.
     */
    private boolean mSoundOn;
    // 当前策略的送帧、声音开关与停止
    private Consumer<byte[]> mFeedFrame;
    private Consumer<Boolean> mSetSound;
    /**
     * Stays null until the first startStrategy; releaseCamera skips it then, for example when the
     * screen closes before onResume ran.
     */
    private Runnable mStopStrategy;
    // 结果已交出，不再处理后续帧
    private boolean mFinished;

    protected BaseFaceExpActivity(int layoutId, int rootId, int surfaceLayoutId, int faceRoundId, int topTipsId,
                                  int successImageId, int closeId, int soundId) {
        mLayoutId = layoutId;
        mViewIds = new int[]{rootId, surfaceLayoutId, faceRoundId, topTipsId, successImageId, closeId, soundId};
    }

    /** 由模块注册的结果回调 */
    protected abstract DetectCallback getResultCallback();

    /** 取得并配置 SDK 的检测策略（开始计时），再经 useStrategy 交出它的送帧、声音开关与停止 */
    protected abstract void startStrategy(int previewWidth, int previewHeight);

    /**
     * Called from startStrategy on every onResume. The strategy is told the screen's current sound
     * choice at once, so it does not start from its own setting.
     */
    protected void useStrategy(Consumer<byte[]> feedFrame, Consumer<Boolean> setSound, Runnable stop) {
        mFeedFrame = feedFrame;
        mSetSound = setSound;
        mStopStrategy = stop;
        setSound.accept(mSoundOn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, or they return null.
        setContentView(mLayoutId);
        UiConfig ui = UiConfig.getInstance();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // colour in UiConfig makes onCreate fail.
        findViewById(mViewIds[0]).setBackgroundColor(Color.parseColor(ui.getBackgroundColor()));
        SurfaceView surfaceView = new SurfaceView(this);
        // The callback is registered on the holder before the view is attached, so surfaceCreated
        // reaches this class and can start the preview.
        surfaceView.getHolder().addCallback(this);
        ((ViewGroup) findViewById(mViewIds[1])).addView(surfaceView);
        // The same drawable is kept for the activity's life; setFrameColor recolours it in place
        // by replacing its stroke.
        mFaceRound.setShape(GradientDrawable.OVAL);
        findViewById(mViewIds[2]).setBackground(mFaceRound);
        setFrameColor(ui.getRoundColor());
        mTopTips = findViewById(mViewIds[3]);
        mTopTips.setTextColor(Color.parseColor(ui.getHintTextColor()));
        mSuccessImage = findViewById(mViewIds[4]);
        // 版权文字及其颜色
        TextView copyright = findViewById(R.id.tv_copyright);
        copyright.setText(ui.getCopyright());
        copyright.setTextColor(Color.parseColor(ui.getCopyrightColor()));
        // GONE rather than INVISIBLE, so a hidden bottom image takes no layout space.
        findViewById(R.id.iv_bottom_image).setVisibility(ui.isShowBottomImage() ? View.VISIBLE : View.GONE);
        // Closing counts as a result: deliver reports code -2 with no images and finishes the
        // screen.
        findViewById(mViewIds[5]).setOnClickListener(v -> deliver(-2, "用户主动关闭", null, null));
        mSoundView = findViewById(mViewIds[6]);
        // The initial sound state comes from the SDK's FaceConfig, not from UiConfig.
        mSoundOn = FaceSDKManager.getInstance().getFaceConfig().isSound();
        showSound();
        // Flips the flag, tells the running strategy and swaps the icon. mSetSound is set only
        // once useStrategy has run.
        mSoundView.setOnClickListener(v -> {
            mSoundOn = !mSoundOn;
            mSetSound.accept(mSoundOn);
            showSound();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After deliver the activity is finishing; returning here keeps a late resume from
        // reopening the camera and restarting detection.
        if (mFinished) {
            return;
        }
        // 摄像头：0 前置，其他后置
        int facing = UiConfig.getInstance().getCamera() == 0
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no camera has the wanted facing, cameraId stays 0 and orientation 0, so the first
        // camera opens unrotated.
        int cameraId = 0;
        int orientation = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Front cameras are mirrored, so their orientation is inverted. A front sensor at 270
            // gives (360 - 270) % 360 = 90, and one at 0 gives 0 rather than 360. A back sensor at
            // 90 is used as is.
            if (info.facing == facing) {
                cameraId = i;
                // 竖屏预览方向，前置摄像头为镜像
                orientation = facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - info.orientation) % 360 : info.orientation;
                break;
            }
        }
        mCamera = Camera.open(cameraId);
        mCamera.setDisplayOrientation(orientation);
        // The strategy is sized from the camera's preview size, which it needs to read width *
        // height luma bytes from each NV21 frame.
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        // Configured before setPreviewCallback, so mFeedFrame is already set when the first frame
        // arrives.
        startStrategy(size.width, size.height);
        mCamera.setPreviewCallback(this);
        // Starts only if the surface already exists; otherwise surfaceCreated starts it.
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also stops the strategy; the next onResume configures one again through startStrategy,
        // so detection restarts after a pause.
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the holder is dropped here; the camera itself is released in onPause or deliver.
        mSurfaceHolder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Drops frames that still arrive after a result was delivered.
        if (!mFinished) {
            mFeedFrame.accept(data);
        }
    }

    /**
     * SDK 策略的每个回答：完成（带裁剪图）、超时或一条提示
     */
    protected void onStatus(FaceStatusEnum status, Map<String, ImageInfo> cropImages, Map<String, ImageInfo> originalImages) {
        // A strategy may answer after deliver; such answers are ignored.
        if (mFinished) {
            return;
        }
        UiConfig ui = UiConfig.getInstance();
        // Success needs OK plus at least one crop image. OK without images is only progress and
        // falls through to the tip path.
        if (status == FaceStatusEnum.OK && cropImages != null && !cropImages.isEmpty()) {
            // 第一张裁剪图质量最好，其余作为其他图像
            Iterator<Map.Entry<String, ImageInfo>> crops = cropImages.entrySet().iterator();
            // The first entry in the map's iteration order becomes the main image. The remaining
            // crops go to others under their own keys, so three crops give one main image and two
            // others.
            String best = crops.next().getValue().getBase64();
            Map<String, String> others = new HashMap<>();
            crops.forEachRemaining(entry -> others.put(entry.getKey(), entry.getValue().getBase64()));
            Map<String, String> originals = new HashMap<>();
            // Null original images are allowed; an empty map is delivered then.
            if (originalImages != null) {
                originalImages.forEach((key, image) -> originals.put(key, image.getBase64()));
            }
            // The tip is cleared and the frame reset to normal before deliver finishes the screen.
            mTopTips.setText("");
            setFrameColor(ui.getRoundColor());
            mSuccessImage.setVisibility(View.VISIBLE);
            deliver(1, best, others, originals);
            return;
        }
        // Any status without a case in tipOf shows an empty tip.
        mTopTips.setText(tipOf(status));
        // ACTION_STATUS is a range in declaration order. LivenessMouth falls between LivenessEye
        // and LivenessGood and keeps roundColor, while LowLight is outside it and gets
        // roundSelectColor.
        setFrameColor(status == FaceStatusEnum.OK || ACTION_STATUS.contains(status) ? ui.getRoundColor() : ui.getRoundSelectColor());
        // The timeout tip is already shown by the lines above before deliver reports -1 and closes
        // the screen.
        if (status == FaceStatusEnum.Timeout) {
            deliver(-1, "检测超时", null, null);
        }
    }

    /** 状态对应的 FaceTips 提示语 */
    private static String tipOf(FaceStatusEnum status) {
        FaceTips tips = FaceTips.getInstance();
        switch (status) {
            case NoFace: return tips.getNoFaceTip();
            case FaceIn: return tips.getMoveFaceIntoFrameTip();
            case ZoomIn: return tips.getMoveCloserTip();
            case ZoomOut: return tips.getMoveFartherTip();
            case HeadUp: return tips.getRaiseHeadTip();
            case HeadDown: return tips.getLowerHeadTip();
            case HeadLeft: return tips.getTurnLeftTip();
            case HeadRight: return tips.getTurnRightTip();
            case OccFace: return tips.getFaceOccludedTip();
            case OccLeftEye: return tips.getLeftEyeOccludedTip();
            case OccRightEye: return tips.getRightEyeOccludedTip();
            case OccNose: return tips.getNoseOccludedTip();
            case OccMouth: return tips.getMouthOccludedTip();
            case OccLeftCheek: return tips.getLeftCheekOccludedTip();
            case OccRightCheek: return tips.getRightCheekOccludedTip();
            case OccChin: return tips.getChinOccludedTip();
            case LowLight: return tips.getLowLightTip();
            case Keep: return tips.getHoldPhoneSteadyTip();
            case Standard: return tips.getFacePhoneTip();
            case LeftEyeClose: return tips.getLeftEyeOpenTip();
            case RightEyeClose: return tips.getRightEyeOpenTip();
            case Timeout: return tips.getTimeoutTip();
            case LivenessEye: return tips.getBlinkTip();
            case LivenessEyeLeft: return tips.getBlinkLeftEyeTip();
            case LivenessEyeRight: return tips.getBlinkRightEyeTip();
            case LivenessMouth: return tips.getOpenMouthTip();
            case LivenessHeadLeft: return tips.getSlowTurnLeftTip();
            case LivenessHeadRight: return tips.getSlowTurnRightTip();
            case LivenessHeadLeftOrRight: return tips.getShakeHeadTip();
            case LivenessHeadUp: return tips.getSlowRaiseTip();
            case LivenessHeadDown: return tips.getSlowLowerTip();
            case LivenessGood: return tips.getGoodTip();
            // OK and any status not listed above give an empty tip.
            default: return "";
        }
    }

    /** 交出结果并关闭界面：1 成功，-1 超时，-2 用户关闭 */
    private void deliver(int code, String desc, Map<String, String> others, Map<String, String> originals) {
        // Set first, so frames and statuses that arrive during the release or inside the callback
        // are ignored.
        mFinished = true;
        releaseCamera();
        DetectCallback callback = getResultCallback();
        // If no callback is registered, the screen still closes without reporting.
        if (callback != null) {
            callback.onResult(code, desc, others, originals);
        }
        finish();
    }

    private void startPreview() {
        // Both the camera and the surface are needed; whichever arrives second starts the preview.
        if (mCamera == null || mSurfaceHolder == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        // The strategy is stopped before the camera goes, so it takes no more frames.
        if (mStopStrategy != null) {
            mStopStrategy.run();
        }
        if (mCamera != null) {
            // The callback is cleared before stopPreview and release. Nulling mCamera makes a
            // second call harmless, since both onPause and deliver come here.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void setFrameColor(String color) {
        // The stroke is 4 dp in pixels, with the cast truncating: density 2.0 gives 8 px and
        // density 1.5 gives 6 px.
        mFaceRound.setStroke((int) (4 * getResources().getDisplayMetrics().density), Color.parseColor(color));
    }

    private void showSound() {
        mSoundView.setBackgroundResource(mSoundOn ? R.mipmap.lyh_bdface_open_sound : R.mipmap.lyh_bdface_close_sound);
    }
}
