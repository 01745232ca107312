// 示例：代替 uni-app 宿主（无注册源提供）调用插件。在 Robolectric 下建一个页面 Activity，像用户那样授予
// 相机与存储权限，创建 FaceSDKModule 并交给它页面实例，读 -Dconfig 指定的 JSON 配置文件，调用 liveFace，
// 把回调收到的每条消息按 JSON 逐行打印。它不是测试，普通的 mvn test 不运行它。

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvorix.uniplugin_baiduface2.FaceSDKModule;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveFaceExample {

    @Test
    public void liveFace() throws Exception {
        String file = System.getProperty("config");
        // Without -Dconfig there is nothing to send, so the run stops before any page is built.
        if (file == null) {
            throw new IllegalArgumentException("请用 -Dconfig=文件 指定 liveFace 的 JSON 配置");
        }
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Grants both permissions at application level, the way a user's consent would.
        // FaceSDKModuleTest shows liveFace refusing when either one is missing.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceSDKModule module = new FaceSDKModule();
        // Gives the module the page it works from; the tests do the same before calling liveFace.
        module.mWXSDKInstance = new UniSDKInstance(page);
        // Reads the whole file as UTF-8 and parses it as one JSON object; a missing file throws
        // here, before liveFace runs.
        JSONObject config = JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        // The lambda is the callback, and each message it receives is printed on its own line as
        // JSON.
        module.liveFace(config, data -> System.out.println(JSON.toJSONString(data)));
    }
}
