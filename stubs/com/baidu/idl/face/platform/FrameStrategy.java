// 替身：人脸 SDK（无注册源提供）的采集与活体两种策略。没有可用的人脸检测包，所以只由帧本身计算：
// 亮度取 NV21 的 Y 平面均值，模糊度取 1 - 反差（(最亮 - 最暗) / 255）。不识别人脸，也不发声；
// 交出的图像是 Y 平面编码成的灰度 PNG（不依赖系统的图像编码）。
// 采集：收够 cacheImageNum 张好帧即完成。活体：按 FaceConfig 的动作列表（随机时打乱）逐个要求，
// 一张好帧要求一个动作，下一张好帧即算通过；最后一个通过后完成，动作列表为空时第一张好帧即完成。
package com.baidu.idl.face.platform;

import android.os.SystemClock;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class FrameStrategy implements IDetectStrategy, ILivenessStrategy {
    /** 自开始起超过该时长仍未完成即报超时 */
    private static final long TIME_LIMIT_MS = 20000;

    private interface Reporter {
        void report(FaceStatusEnum status, String message, Map<String, ImageInfo> cropImages, Map<String, ImageInfo> originalImages);
    }

    private final FaceConfig config;
    private final List<Frame> kept = new ArrayList<>();
    private Reporter reporter;
    private int width;
    private int height;
    private long startTime;
    private boolean done;
    // 活体动作；采集时为 null
    private List<LivenessTypeEnum> actions;
    private int actionIndex;
    private boolean actionAsked;

    FrameStrategy(FaceConfig config) {
        this.config = config;
    }

    @Override
    public void setDetectStrategyConfig(int previewWidth, int previewHeight, IDetectStrategyCallback callback) {
        reporter = callback::onDetectCompletion;
        actions = null;
        start(previewWidth, previewHeight);
    }

    @Override
    public void setLivenessStrategyConfig(int previewWidth, int previewHeight, ILivenessStrategyCallback callback) {
        reporter = callback::onLivenessCompletion;
        actions = new ArrayList<>(config.getLivenessTypeList());
        if (config.isLivenessRandom()) {
            Collections.shuffle(actions);
        }
        actionIndex = 0;
        actionAsked = false;
        start(previewWidth, previewHeight);
    }

    @Override
    public void setDetectStrategySoundEnable(boolean enable) {
        // 替身不发声
    }

    @Override
    public void setLivenessStrategySoundEnable(boolean enable) {
        // 替身不发声
    }

    @Override
    public void detectStrategy(byte[] imageData) {
        onFrame(imageData);
    }

    @Override
    public void livenessStrategy(byte[] imageData) {
        onFrame(imageData);
    }

    @Override
    public void reset() {
        done = true;
        kept.clear();
    }

    private void start(int previewWidth, int previewHeight) {
        width = previewWidth;
        height = previewHeight;
        startTime = SystemClock.uptimeMillis();
        done = false;
        kept.clear();
    }

    private void report(FaceStatusEnum status, Map<String, ImageInfo> cropImages, Map<String, ImageInfo> originalImages) {
        reporter.report(status, status.name(), cropImages, originalImages);
    }

    private void onFrame(byte[] data) {
        if (done || data == null || data.length < width * height * 3 / 2) {
            return;
        }
        if (SystemClock.uptimeMillis() - startTime > TIME_LIMIT_MS) {
            done = true;
            report(FaceStatusEnum.Timeout, null, null);
            return;
        }
        long sum = 0;
        int min = 255;
        int max = 0;
        for (int i = 0; i < width * height; i++) {
            int luma = data[i] & 0xFF;
            sum += luma;
            min = Math.min(min, luma);
            max = Math.max(max, luma);
        }
        float blur = 1f - (max - min) / 255f;
        if (sum < config.getBrightnessValue() * width * height) {
            report(FaceStatusEnum.LowLight, null, null);
        } else if (blur > config.getBlurnessValue()) {
            report(FaceStatusEnum.Keep, null, null);
        } else {
            kept.add(new Frame(data.clone(), blur));
            if (kept.size() > config.getCacheImageNum()) {
                kept.remove(0);
            }
            onGoodFrame();
        }
    }

    private void onGoodFrame() {
        if (actions == null) {
            if (kept.size() >= config.getCacheImageNum()) {
                complete();
            } else {
                report(FaceStatusEnum.OK, null, null);
            }
            return;
        }
        if (actionAsked) {
            actionIndex++;
            actionAsked = false;
            if (actionIndex < actions.size()) {
                report(FaceStatusEnum.LivenessGood, null, null);
                return;
            }
        }
        if (actionIndex >= actions.size()) {
            complete();
        } else {
            actionAsked = true;
            // 动作的状态名为 "Liveness" + 动作名，如 LivenessMouth
            report(FaceStatusEnum.valueOf("Liveness" + actions.get(actionIndex).name()), null, null);
        }
    }

    /** 完成：留下的帧按模糊度从低到高，各出一张居中的方形裁剪图和一张原图 */
    private void complete() {
        done = true;
        List<Frame> frames = new ArrayList<>(kept);
        frames.sort(Comparator.comparingDouble(frame -> frame.blur));
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        Map<String, ImageInfo> crops = new LinkedHashMap<>();
        Map<String, ImageInfo> originals = new LinkedHashMap<>();
        for (int i = 0; i < frames.size(); i++) {
            byte[] data = frames.get(i).data;
            crops.put("cropImage" + i, png(data, left, top, side, side));
            originals.put("originalImage" + i, png(data, 0, 0, width, height));
        }
        report(FaceStatusEnum.OK, crops, originals);
    }

    /** Y 平面中从 (left, top) 起 w x h 的一块，编码为 8 位灰度 PNG 的 base64 */
    private ImageInfo png(byte[] nv21, int left, int top, int w, int h) {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(rows)) {
            for (int y = top; y < top + h; y++) {
                // 每行前的过滤方式：0 不过滤
                deflater.write(0);
                deflater.write(nv21, y * width + left, w);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).array());
        chunk(out, "IDAT", rows.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new ImageInfo(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(name, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    private static class Frame {
        final byte[] data;
        final float blur;

        Frame(byte[] data, float blur) {
            this.data = data;
            this.blur = blur;
        }
    }
}
