// 替身：人脸 SDK（无注册源提供）的采集策略回调。
package com.baidu.idl.face.platform;

import java.util.Map;

/**
 * 采集策略对每帧的回答
 */
public interface IDetectStrategyCallback {
    /**
     * @param cropImages     完成时的裁剪图，按质量从高到低排列；未完成时为 null
     * @param originalImages 完成时的原图；未完成时为 null
     */
    void onDetectCompletion(FaceStatusEnum status, String message,
                            Map<String, ImageInfo> cropImages, Map<String, ImageInfo> originalImages);
}
