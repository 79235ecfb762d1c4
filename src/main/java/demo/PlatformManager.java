/*
 * Looks up ad and analytics settings for the current platform from a JSON array of per-platform
 * objects. getPlatformParam scans the array for the entry whose platformType equals this
 * instance's platformType. Each string getter reads one key from that entry. setPlatformParams
 * must supply the array before any getter runs, and a missing entry or key yields an empty string.
 */
package demo;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformManager {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    static private PlatformManager _gInstance = null;
    /**
     * Picks which entry getPlatformParam returns; with the default 5, an entry whose platformType
     * is 5 is selected.
     */
    public int platformType = 5;
    boolean onWhilelist;
    /**
     * Expected to hold JSON objects, each carrying an integer platformType field.
     */
    private JSONArray platformParams;

    public static PlatformManager getInstance() {
        if (_gInstance == null) {
            _gInstance = new PlatformManager();
        }
        return _gInstance;
    }

    public JSONArray getPlatformParams() {
        return platformParams;
    }

    public void setPlatformParams(JSONArray platformParams) {
        this.platformParams = platformParams;
    }

    public JSONObject getPlatformParam() {
        try {
            Log.e("LayaBox", "getPlatformParam:" + platformParams);
            // Linear scan where the first match wins: for entries with platformType 3, 5 and 5,
            // the default value returns the second entry.
            for (int i = 0; i < platformParams.length(); i++) {
                JSONObject p = (JSONObject) platformParams.get(i);
                if (p.getInt("platformType") == platformType) {
                    return p;
                }
            }
        } catch (JSONException e) {
            // Reached when an entry lacks an integer platformType; the scan stops there and null
            // is returned.
            Log.e("LayaBox", "getPlatformParam:", e);
            e.printStackTrace();
        }
        // Null means no entry matched or parsing failed; callers below turn it into an empty
        // string.
        return null;
    }

    public String getAppKey() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("appKey");
        } catch (JSONException e) {
            return "";
        }
    }

    public String getCurrentRewardId() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("rewardId");
        } catch (JSONException e) {
            return "";
        }
    }

    public String fullScreenId() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("fullScreenId");
        } catch (JSONException e) {
            return "";
        }
    }

    public String getCurrentBannerId() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("bannerId");
        } catch (JSONException e) {
            return "";
        }
    }

    public String splashId() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("splashId");
        } catch (JSONException e) {
            return "";
        }
    }

    public String interstitialId() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("interstitialId");
        } catch (JSONException e) {
            return "";
        }
    }

    public String getCurrentExpressId() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("expressId");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Same fallback rules as the other getters, reading the "umeng" key.
     */
    public String getUMAppKey() {
        JSONObject param = this.getPlatformParam();
        if (param == null) return "";
        try {
            return param.getString("umeng");
        } catch (JSONException e) {
            return "";
        }
    }
}
