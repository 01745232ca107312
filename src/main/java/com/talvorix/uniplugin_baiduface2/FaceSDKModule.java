/*
 * Exposes a uni-app JS method, liveFace, that checks a JSON config and the camera and storage
 * permissions, then writes UI text and colours into the FaceTips and UiConfig singletons and
 * detection thresholds into the FaceSDKManager's FaceConfig. It then initializes the face SDK with
 * the caller's license id. When init succeeds, it starts either the plain detection activity (no
 * liveArray given) or the liveness activity. It also hands that activity an ExtractResultCallback
 * through a static setter, so the captured image comes back to JS. Every progress message and
 * outcome goes to one UniJSCallback via invokeAndKeepAlive, so JS receives several messages per
 * call, told apart by code. The module's result object is reused for every message of every call,
 * while the callback class keeps its own.
 */
package com.talvorix.uniplugin_baiduface2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 封装百度AI人脸识别插件
 */
public class FaceSDKModule extends UniModule {

    // 上下文环境
    private Context mContext = null;

    // 返回值结果
    private final JSONObject result = new JSONObject();

    /**
     * 调起人脸识别
     */
    @UniJSMethod(uiThread = false)
    public void liveFace(JSONObject config, UniJSCallback callback) {
        // Codes sent by this method: -1 for any validation, permission, context or init error,
        // 100001 before SDK init and 100002 when init returns. After that come the codes from
        // ExtractResultCallback. A null config is rejected before anything else is read.
        if (config == null) {
            result.put("code", -1);
            result.put("msg", "请填写参数配置，参数类型为Object，Object里面licenseID为必填项，其他可不填");
            callback.invokeAndKeepAlive(result);
            return;
        }
        // 活体动作列表
        List<LivenessTypeEnum> livenessList = new ArrayList<>();

        // 获取上下文环境 对象
        if (mWXSDKInstance != null) {
            // mContext is refreshed only when the uni-app instance is present; otherwise it keeps
            // whatever an earlier call stored, which is null on the first call.
            mContext = mWXSDKInstance.getContext();
        }

        // Any exception thrown during parsing or setup ends in the single catch below. This
        // includes a value fastjson cannot convert to the requested type, or a null mContext
        // reaching checkPermissions on API 23 and up. The catch reports -1 with a generic
        // parameter and license message.
        try {
            // 权限检测
            if (!checkPermissions(Manifest.permission.CAMERA)) {
                if (callback != null) {
                    result.put("code", -1);
                    result.put("msg", "插件需要[Manifest.permission.CAMERA]权限，请申请！");
                    callback.invokeAndKeepAlive(result);
                }
                return;
            }
            // Permissions are checked in order, camera first and then storage, and the method
            // returns at the first one missing. So JS hears about only one missing permission per
            // call, and nothing has been configured yet at that point.
            if (!checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (callback != null) {
                    result.put("code", -1);
                    result.put("msg", "插件需要[Manifest.permission.WRITE_EXTERNAL_STORAGE]权限，请申请！");
                    callback.invokeAndKeepAlive(result);
                }
                return;
            }
            // license id（必填）
            final String licenseID = config.getString("licenseID");
            // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so both
            // stop here before any SDK configuration.
            if (TextUtils.isEmpty(licenseID)) {
                if (callback != null) {
                    result.put("code", -1);
                    result.put("msg", "请填写您的licenseID");
                    callback.invokeAndKeepAlive(result);
                }
                return;
            }

            // 组合活体动作（可选）
            final JSONArray liveArray = config.getJSONArray("liveArray");
            // 动作间随机顺序（默认顺序）
            final boolean liveRandom = config.getBooleanValue("liveRandom");
            // 活体检测音效（0为开启）
            final int sound = config.getIntValue("sound");
            // 选择前后摄像头
            final int camera = config.getIntValue("camera");
            // 是否开启口罩检测
            final boolean openMask = config.getBooleanValue("openMask");
            // 检测界面文字色值
            final String hintTextColor = config.getString("hintTextColor");
            // 检测框背景色值
            final String backgroundColor = config.getString("backgroundColor");
            // 检测框外圆色值
            final String roundColor = config.getString("roundColor");
            // 检测框提示色值
            final String roundSelectColor = config.getString("roundSelectColor");
            // 是否返回其他图像
            final boolean includeOtherImage = config.getBooleanValue("otherImage");
            // 是否返回原始图像
            final boolean includeOriginalImage = config.getBooleanValue("originalImage");
            // 检测界面模糊度
            final String blur = config.getString("blur");
            // 检测界面版权文字
            final String copyright = config.getString("copyright");
            // 检测界面版权文字色值
            final String copyrightColor = config.getString("copyrightColor");
            // 检测界面底图
            final boolean showBottomImage = config.getBooleanValue("showBottomImage");
            // 检测界面提示语
            setTipsModel(config.getJSONObject("tipsModel"));

            // 检测参数设定
            setUiConfig(backgroundColor, roundColor, roundSelectColor, camera, hintTextColor, copyright, copyrightColor, showBottomImage);

            // 刷新活体动作
            if (livenessList.size() > 0) {
                livenessList.clear();
            }
            // Each recognised name adds its enum once, in this fixed order, whatever the order or
            // repetition in liveArray; unknown names are ignored. For example,
            // ["HeadUp","Eye","Foo","Eye"] gives [Eye, HeadUp]. If no name matches, the list stays
            // empty.
            if (liveArray != null && liveArray.size() > 0) {
                if (liveArray.contains("Eye")) {
                    livenessList.add(LivenessTypeEnum.Eye);
                }
                if (liveArray.contains("Mouth")) {
                    livenessList.add(LivenessTypeEnum.Mouth);
                }
                if (liveArray.contains("HeadLeft")) {
                    livenessList.add(LivenessTypeEnum.HeadLeft);
                }
                if (liveArray.contains("HeadRight")) {
                    livenessList.add(LivenessTypeEnum.HeadRight);
                }
                if (liveArray.contains("HeadLeftOrRight")) {
                    livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
                }
                if (liveArray.contains("HeadUp")) {
                    livenessList.add(LivenessTypeEnum.HeadUp);
                }
                if (liveArray.contains("HeadDown")) {
                    livenessList.add(LivenessTypeEnum.HeadDown);
                }
            } else {
                // 默认检测动作
                livenessList.add(LivenessTypeEnum.Eye);
                // With liveArray null or empty, all seven actions are configured. The launch step
                // in initSuccess then picks the detection activity anyway, because it tests
                // liveArray and not this list.
                livenessList.add(LivenessTypeEnum.Mouth);
                livenessList.add(LivenessTypeEnum.HeadLeft);
                livenessList.add(LivenessTypeEnum.HeadRight);
                livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
                livenessList.add(LivenessTypeEnum.HeadUp);
                livenessList.add(LivenessTypeEnum.HeadDown);
            }

            // sound == 0 turns the tone on. A missing sound key gives 0 through fastjson's
            // getIntValue and keeps sound enabled, and any non-zero value turns it off. liveRandom
            // and openMask become false when absent.
            setBDSDKConfig(livenessList, sound == 0, liveRandom, blur, openMask);

            // Init proceeds only with a context; without one, JS gets -1 and no SDK call is made.
            if (mContext != null) {
                if (callback != null) {
                    // 100001 is sent before initialize so JS can open a waiting dialog. The
                    // initialize call that follows passes the license id and the fixed license
                    // file name idl-license.face-android, which the catch message says must not be
                    // renamed.
                    result.put("code", 100001);
                    result.put("msg", "开始初始化人脸采集SDK，如果用户网络不好可能会非常耗时，建议显示弹窗");
                    callback.invokeAndKeepAlive(result);
                }
                // 初始化 FaceSDK
                FaceSDKManager.getInstance().initialize(mContext, licenseID, "idl-license.face-android", new IInitCallback() {
                    /** 初始化成功 **/
                    @Override
                    public void initSuccess() {
                        // initSuccess reports 100002 first so a dialog opened on 100001 can close,
                        // and only then launches the capture activity.
                        if (callback != null) {
                            result.put("code", 100002);
                            result.put("msg", "SDK初始化完成，如果设置了弹窗等待，可以在此处关闭！");
                            callback.invokeAndKeepAlive(result);
                        }
                        // 判断是否用活体检测
                        boolean isLiveness = true;
                        // 跳转Activity
                        Intent intent;
                        // The activity choice follows liveArray, not livenessList. A null or empty
                        // array means plain face detection with isLiveness false. Any non-empty
                        // array launches the liveness activity, even one holding only unrecognised
                        // names.
                        if ((liveArray == null) || (liveArray.size() <= 0)) {
                            intent = new Intent(mContext, FaceDetectExpActivity.class);
                            isLiveness = false;
                        } else {
                            intent = new Intent(mContext, FaceLivenessExpActivity.class);
                        }
                        // setResultListener runs right after the start request, with the same
                        // isLiveness flag, so the result callback is set on the activity class
                        // that was just started.
                        mContext.startActivity(intent);

                        // 设置结果监听
                        setResultListener(isLiveness, includeOtherImage, includeOriginalImage, callback);
                    }

                    /** 初始化失败 **/
                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        // On failure JS still receives 100002 first, so a waiting dialog can
                        // close, and then -1 with the SDK's errMsg appended.
                        if (callback != null) {
                            result.put("code", 100002);
                            result.put("msg", "SDK初始化完成，如果设置了弹窗等待，可以在此处关闭！");
                            callback.invokeAndKeepAlive(result);
                        }
                        // The 5 ms sleep blocks the calling thread between the two deliveries.
                        // Both messages use the same shared result, and the second pair of puts
                        // overwrites code and msg.
                        SystemClock.sleep(5);
                        if (callback != null) {
                            result.put("code", -1);
                            result.put("msg", "SDK初始化失败, " + errMsg);
                            callback.invokeAndKeepAlive(result);
                        }
                    }
                });
            } else if (callback != null) {
                result.put("code", -1);
                result.put("msg", "SDK初始化失败！");
                callback.invokeAndKeepAlive(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                result.put("code", -1);
                result.put("msg", "参数错误，请检查参数数据类型是否正确，并确保SDK的licenseID正确且license文件名没有被修改！");
                callback.invokeAndKeepAlive(result);
            }
        }
    }

    /********************
     * 私有方法
     ******************/

    /**
     * 检查是否拥有权限
     *
     * @param permission 需要检查的权限
     * @return 是否拥有该权限
     */
    private boolean checkPermissions(String permission) {
        // Below API 23 (M), permissions are granted at install time, so the check short-circuits
        // to true without touching mContext. From M onward, mContext must be non-null here.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 人脸采集提示语
     */
    private void setTipsModel(JSONObject tipsModel) {
        // FaceTips is a singleton, so the tips set here persist into later calls. When tipsModel
        // is null nothing is changed and earlier values stay. When it is present, every tip is
        // rewritten, with the given text or the built-in default for any key that is missing or
        // empty.
        FaceTips tips = FaceTips.getInstance();
        if (tipsModel != null) {
            // Keys are read exactly as spelled, e.g. detect_occ_left_check and
            // detect_occ_right_check feed the cheek tips, so JS must send those spellings.
            String noFace = tipsModel.getString("detect_no_face");
            String inFace = tipsModel.getString("detect_face_in");
            String zoomIn = tipsModel.getString("detect_zoom_in");
            String zoomOut = tipsModel.getString("detect_zoom_out");
            String upHead = tipsModel.getString("detect_head_up");
            String downHead = tipsModel.getString("detect_head_down");
            String leftHead = tipsModel.getString("detect_head_left");
            String rightHead = tipsModel.getString("detect_head_right");
            String occFace = tipsModel.getString("detect_occ_face");
            String occLeftEye = tipsModel.getString("detect_occ_left_eye");
            String occRightEye = tipsModel.getString("detect_occ_right_eye");
            String occNose = tipsModel.getString("detect_occ_nose");
            String occMouth = tipsModel.getString("detect_occ_mouth");
            String occLeftCheek = tipsModel.getString("detect_occ_left_check");
            String occRightCheek = tipsModel.getString("detect_occ_right_check");
            String occChin = tipsModel.getString("detect_occ_chin");
            String dark = tipsModel.getString("detect_low_light");
            String keepStill = tipsModel.getString("detect_keep");
            String standard = tipsModel.getString("detect_standard");
            String timeOut = tipsModel.getString("detect_timeout");
            String leftEyeClose = tipsModel.getString("detect_left_eye_close");
            String rightEyeClose = tipsModel.getString("detect_right_eye_close");
            String eye = tipsModel.getString("liveness_eye");
            String leftEye = tipsModel.getString("liveness_eye_left");
            String rightEye = tipsModel.getString("liveness_eye_right");
            String mouth = tipsModel.getString("liveness_mouth");
            String left = tipsModel.getString("liveness_head_left");
            String right = tipsModel.getString("liveness_head_right");
            String leftOrRight = tipsModel.getString("liveness_head_left_right");
            String up = tipsModel.getString("liveness_head_up");
            String down = tipsModel.getString("liveness_head_down");
            String good = tipsModel.getString("liveness_good");
            /********* 采集中部分 *********/
            if (!TextUtils.isEmpty(noFace)) {
                // Every pair below uses the same rule: a non-empty value wins, otherwise the fixed
                // default. Adding a tip means reading its key above and adding one more pair.
                tips.setNoFaceTip(noFace);
            } else {
                tips.setNoFaceTip("未检测到人脸");
            }
            if (!TextUtils.isEmpty(inFace)) {
                tips.setMoveFaceIntoFrameTip(inFace);
            } else {
                tips.setMoveFaceIntoFrameTip("请把脸移入框内");
            }
            if (!TextUtils.isEmpty(zoomIn)) {
                tips.setMoveCloserTip(zoomIn);
            } else {
                tips.setMoveCloserTip("请将脸部靠近一点");
            }
            if (!TextUtils.isEmpty(zoomOut)) {
                tips.setMoveFartherTip(zoomOut);
            } else {
                tips.setMoveFartherTip("请将脸部离远一点");
            }
            if (!TextUtils.isEmpty(upHead)) {
                tips.setRaiseHeadTip(upHead);
            } else {
                tips.setRaiseHeadTip("请略微抬头");
            }
            if (!TextUtils.isEmpty(downHead)) {
                tips.setLowerHeadTip(downHead);
            } else {
                tips.setLowerHeadTip("请略微低头");
            }
            if (!TextUtils.isEmpty(leftHead)) {
                tips.setTurnLeftTip(leftHead);
            } else {
                tips.setTurnLeftTip("请略微向左转头");
            }
            if (!TextUtils.isEmpty(rightHead)) {
                tips.setTurnRightTip(rightHead);
            } else {
                tips.setTurnRightTip("请略微向右转头");
            }
            if (!TextUtils.isEmpty(occFace)) {
                tips.setFaceOccludedTip(occFace);
            } else {
                tips.setFaceOccludedTip("脸部有遮挡");
            }
            if (!TextUtils.isEmpty(occLeftEye)) {
                tips.setLeftEyeOccludedTip(occLeftEye);
            } else {
                tips.setLeftEyeOccludedTip("左眼有遮挡");
            }
            if (!TextUtils.isEmpty(occRightEye)) {
                tips.setRightEyeOccludedTip(occRightEye);
            } else {
                tips.setRightEyeOccludedTip("右眼有遮挡");
            }
            if (!TextUtils.isEmpty(occNose)) {
                tips.setNoseOccludedTip(occNose);
            } else {
                tips.setNoseOccludedTip("鼻子有遮挡");
            }
            if (!TextUtils.isEmpty(occMouth)) {
                tips.setMouthOccludedTip(occMouth);
            } else {
                tips.setMouthOccludedTip("嘴部有遮挡");
            }
            if (!TextUtils.isEmpty(occLeftCheek)) {
                tips.setLeftCheekOccludedTip(occLeftCheek);
            } else {
                tips.setLeftCheekOccludedTip("左脸颊有遮挡");
            }
            if (!TextUtils.isEmpty(occRightCheek)) {
                tips.setRightCheekOccludedTip(occRightCheek);
            } else {
                tips.setRightCheekOccludedTip("右脸颊有遮挡");
            }
            if (!TextUtils.isEmpty(occChin)) {
                tips.setChinOccludedTip(occChin);
            } else {
                tips.setChinOccludedTip("下巴有遮挡");
            }
            if (!TextUtils.isEmpty(dark)) {
                tips.setLowLightTip(dark);
            } else {
                tips.setLowLightTip("请使环境光线再亮些");
            }
            if (!TextUtils.isEmpty(keepStill)) {
                tips.setHoldPhoneSteadyTip(keepStill);
            } else {
                tips.setHoldPhoneSteadyTip("请握稳手机，视线正对屏幕");
            }
            if (!TextUtils.isEmpty(standard)) {
                tips.setFacePhoneTip(standard);
            } else {
                tips.setFacePhoneTip("请正对手机");
            }
            if (!TextUtils.isEmpty(timeOut)) {
                tips.setTimeoutTip(timeOut);
            } else {
                tips.setTimeoutTip("检测超时");
            }
            if (!TextUtils.isEmpty(leftEyeClose)) {
                // The detect_left_eye_close and detect_right_eye_close keys feed the eye-open
                // tips, whose defaults say the eye is not open.
                tips.setLeftEyeOpenTip(leftEyeClose);
            } else {
                tips.setLeftEyeOpenTip("左眼未睁开");
            }
            if (!TextUtils.isEmpty(rightEyeClose)) {
                tips.setRightEyeOpenTip(rightEyeClose);
            } else {
                tips.setRightEyeOpenTip("右眼未睁开");
            }

            /********* 活体提示 *********/
            //请眨眨眼
            if (!TextUtils.isEmpty(eye)) {
                // The liveness prompts use the same value-or-default rule, with keys prefixed
                // liveness_ instead of detect_.
                tips.setBlinkTip(eye);
            } else {
                tips.setBlinkTip("眨眨眼");
            }
            //请眨眨左眼
            if (!TextUtils.isEmpty(leftEye)) {
                tips.setBlinkLeftEyeTip(leftEye);
            } else {
                tips.setBlinkLeftEyeTip("请眨眨左边眼睛");
            }
            //请眨眨右眼
            if (!TextUtils.isEmpty(rightEye)) {
                tips.setBlinkRightEyeTip(rightEye);
            } else {
                tips.setBlinkRightEyeTip("请眨眨右边眼睛");
            }
            //请张张嘴
            if (!TextUtils.isEmpty(mouth)) {
                tips.setOpenMouthTip(mouth);
            } else {
                tips.setOpenMouthTip("张张嘴");
            }
            //请缓慢向左转头
            if (!TextUtils.isEmpty(left)) {
                tips.setSlowTurnLeftTip(left);
            } else {
                tips.setSlowTurnLeftTip("向左缓慢转头");
            }
            //请缓慢向右转头
            if (!TextUtils.isEmpty(right)) {
                tips.setSlowTurnRightTip(right);
            } else {
                tips.setSlowTurnRightTip("向右缓慢转头");
            }
            //请摇头
            if (!TextUtils.isEmpty(leftOrRight)) {
                tips.setShakeHeadTip(leftOrRight);
            } else {
                tips.setShakeHeadTip("左右摇头");
            }
            // 请抬头
            if (!TextUtils.isEmpty(up)) {
                tips.setSlowRaiseTip(up);
            } else {
                tips.setSlowRaiseTip("缓慢抬头");
            }
            // 请低头
            if (!TextUtils.isEmpty(down)) {
                tips.setSlowLowerTip(down);
            } else {
                tips.setSlowLowerTip("缓慢低头");
            }
            // 特别好
            if (!TextUtils.isEmpty(good)) {
                tips.setGoodTip(good);
            } else {
                tips.setGoodTip("非常好");
            }
        }
    }

    /**
     * 设置界面显示参数
     */
    private void setUiConfig(String backgroundColor, String roundColor, String roundSelectColor, int camera, String hintTextColor, String copyright, String copyrightColor, boolean showBottomImage) {
        UiConfig config = UiConfig.getInstance();
        // 背景色
        if (!TextUtils.isEmpty(backgroundColor)) {
            config.setBackgroundColor(backgroundColor);
        }
        // 外圆色
        if (!TextUtils.isEmpty(roundColor)) {
            config.setRoundColor(roundColor);
        }
        // 外圆提示色
        if (!TextUtils.isEmpty(roundSelectColor)) {
            config.setRoundSelectColor(roundSelectColor);
        }
        // 版权文字，未填时置空
        if (TextUtils.isEmpty(copyright)) {
            config.setCopyright("");
        } else {
            config.setCopyright(copyright);
        }
        // 提示语字体颜色
        if (!TextUtils.isEmpty(hintTextColor)) {
            config.setHintTextColor(hintTextColor);
        }
        // 版权文字颜色
        if (!TextUtils.isEmpty(copyrightColor)) {
            config.setCopyrightColor(copyrightColor);
        }
        // 设置是否显示底部图片
        config.setShowBottomImage(showBottomImage);

        // 设置摄像头
        config.setCamera(camera);
    }

    /**
     * 设置百度SDK参数 采集功能参数配置
     */
    private void setBDSDKConfig(List<LivenessTypeEnum> livenessList, boolean isSound, boolean isRandomIn, String blur, boolean openMask) {
        // Reads the SDK's current FaceConfig, changes it and writes it back at the end. Only blur,
        // openMask, the action list, random order and sound come from the caller; every other
        // threshold here is fixed and reapplied on each call.
        FaceConfig configFace = FaceSDKManager.getInstance().getFaceConfig();

        // 设置最小人脸
        configFace.setMinFaceSize(200);
        // 设置无人脸检测阈值
        configFace.setNotFaceValue(0.6f);
        // 设置模糊度阈值
        if (!TextUtils.isEmpty(blur)) {
            // Blur names are matched as they stand: height gives 0.2, bigHeight gives 0.1, and
            // normal or any other string gives 0.3. A null or empty blur falls to the else branch,
            // also 0.3.
            switch (blur) {
                case "height":
                    configFace.setBlurnessValue(0.2f);
                    break;
                case "bigHeight":
                    configFace.setBlurnessValue(0.1f);
                    break;
                case "normal":
                default:
                    configFace.setBlurnessValue(0.3f);
                    break;
            }
        } else {
            configFace.setBlurnessValue(0.3f);
        }
        // 设置人脸光照阈值
        configFace.setBrightnessValue(82f);
        // 设置遮挡分数
        configFace.setOcclusionValue(0.5f);
        // 设置人脸姿态角
        configFace.setHeadPitchValue(8);
        configFace.setHeadYawValue(8);
        // 设置闭眼分数
        configFace.setEyeClosedValue(0.7f);
        // 采集图片数量
        configFace.setCacheImageNum(3);
        // 设置是否开启口罩检测
        configFace.setOpenMask(openMask);
        // 设置口罩通过分数
        configFace.setMaskValue(0.7f);

        // 设置活体动作
        configFace.setLivenessTypeList(livenessList);
        // 设置活体动作是否随机
        configFace.setLivenessRandom(isRandomIn);
        // 设置开启提示音
        configFace.setSound(isSound);
        // 原图缩放系数
        configFace.setScale(1f);
        // 设置抠图高
        configFace.setCropHeight(640);
        // 设置抠图放大比例
        configFace.setEnlargeRatio(1.5f);
        // 设置加密类型
        configFace.setSecType(0);

        // liveFace calls this method before initialize, so FaceSDKManager already holds this
        // configuration when init starts.
        FaceSDKManager.getInstance().setFaceConfig(configFace);
    }

    /**
     * Turns a DetectCallback result from the activity into a JS message. onResult maps the SDK
     * type to a plugin code and sends it on the stored UniJSCallback. It has its own result
     * object, separate from the module's, so capture results never share fields with progress
     * messages.
     */
    private static class ExtractResultCallback implements DetectCallback {
        // 接口回调对象
        private UniJSCallback callback;
        // 返回值结果
        private final JSONObject result = new JSONObject();

        // 是否返回其他图片
        private boolean includeOtherImage;
        // 是否返回原始图片
        private boolean includeOriginalImage;


        /**
         * The two flags are fixed per liveFace call and decide whether the other-image and
         * original-image maps are added on success.
         */
        private ExtractResultCallback(UniJSCallback callback, boolean includeOtherImage, boolean includeOriginalImage) {
            super();
            this.callback = callback;
            this.includeOtherImage = includeOtherImage;
            this.includeOriginalImage = includeOriginalImage;
        }

        @Override
        public void onResult(int type, String image, Map<String, String> otherImage, Map<String, String> originalImage) {
            // Clearing first means no key from an earlier result, such as base64ImageResult,
            // survives into a later one.
            if (result.size() > 0) {
                result.clear();
            }
            // Mapping: type -2 (user closed) becomes -4, -1 (timeout) becomes -2, and 1 becomes 1
            // with the base64 image, or -3 if the image string is null or empty. Any other type
            // leaves result empty, and that empty object is still sent to JS.
            switch (type) {
                case -2:
                    result.put("code", -4);
                    result.put("msg", "提取失败，用户主动关闭！");
                    break;
                case -1:
                    result.put("code", -2);
                    result.put("msg", "提取失败，检测超时");
                    break;
                case 1:
                    if (TextUtils.isEmpty(image)) {
                        result.put("code", -3);
                        result.put("msg", "提取失败，没有取到人脸信息");
                    } else {
                        result.put("code", 1);
                        result.put("msg", "提取人像成功");
                        result.put("base64ImageResult", image);
                        // The extra maps are added only on success and only when requested, as the
                        // Map instances the activity passed in.
                        if (includeOtherImage) {
                            result.put("otherBase64Image", otherImage);
                        }
                        if (includeOriginalImage) {
                            result.put("originalBase64Image", originalImage);
                        }
                    }
                    break;
                default:
                    break;
            }
            // invokeAndKeepAlive keeps the JS callback usable. It is the same callback that
            // already received the 100001 and 100002 progress messages.
            if (callback != null) {
                callback.invokeAndKeepAlive(result);
            }
        }
    }

    /**
     * A new ExtractResultCallback is built for each call, holding that call's JS callback and
     * image flags. isLiveness comes from initSuccess: true selects FaceLivenessExpActivity's
     * static setter, false selects FaceDetectExpActivity's.
     */
    private void setResultListener(boolean isLiveness, boolean includeOtherImage, boolean includeOriginalImage, UniJSCallback callback) {
        // 拿到回调
        if (isLiveness) {
            FaceLivenessExpActivity.setResultCallback(new ExtractResultCallback(callback, includeOtherImage, includeOriginalImage));
        } else {
            FaceDetectExpActivity.setResultCallback(new ExtractResultCallback(callback, includeOtherImage, includeOriginalImage));
        }
    }
}
