/*
 * Loads a JSON array of platform entries from the file named by the params property into the
 * shared PlatformManager. It selects one entry with the platformType property and prints what each
 * ID getter returns for that choice.
 */
package demo;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Run: mvn -B test -Dtest=Example -Dparams=FILE -DplatformType=N */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static void print(String getter, String value) {
        // JSONObject.quote wraps the value in double quotes and escapes it, so an empty result
        // shows as "" and embedded quotes or newlines stay on one output line.
        System.out.println(getter + ": " + JSONObject.quote(value));
    }

    @Test
    public void run() throws Exception {
        PlatformManager manager = PlatformManager.getInstance();
        // Both properties are required: a missing params makes path building fail, and a missing
        // or non-numeric platformType makes parseInt throw, so nothing is printed.
        String params = Files.readString(Paths.get(System.getProperty("params")));
        manager.setPlatformParams(new JSONArray(params));
        manager.platformType = Integer.parseInt(System.getProperty("platformType"));
        // Every getter runs after both params and type are set, so each reports the entry chosen
        // by that type.
        print("getAppKey", manager.getAppKey());
        print("getCurrentRewardId", manager.getCurrentRewardId());
        print("fullScreenId", manager.fullScreenId());
        print("getCurrentBannerId", manager.getCurrentBannerId());
        print("splashId", manager.splashId());
        print("interstitialId", manager.interstitialId());
        print("getCurrentExpressId", manager.getCurrentExpressId());
        print("getUMAppKey", manager.getUMAppKey());
    }
}
