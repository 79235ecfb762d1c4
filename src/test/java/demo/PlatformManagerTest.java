/*
 * Pins down how the shared PlatformManager resolves IDs: use() loads a JSON array of entries into
 * the singleton and sets platformType, and each test checks which entry and key the getters read.
 * Every test mutates the same instance, so each one reloads params and type through use() instead
 * of relying on earlier state. The cases cover sharing, selection by platformType, the key each
 * getter reads, and the empty or null results for missing data.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformManagerTest {
    /**
     * Returns the singleton itself, so a later direct write to platformType in a test changes what
     * every getter on that instance sees.
     */
    private static PlatformManager use(int platformType, String params) throws JSONException {
        PlatformManager manager = PlatformManager.getInstance();
        // org.json accepts the single-quoted strings these tests use.
        manager.setPlatformParams(new JSONArray(params));
        manager.platformType = platformType;
        return manager;
    }

    @Test
    public void everyCallerSharesOneConfiguration() throws JSONException {
        // assertSame checks identity, so a fresh getInstance() must hand back the very array set
        // here, not a copy.
        JSONArray params = use(5, "[{'platformType':5,'appKey':'k'}]").getPlatformParams();
        assertSame(params, PlatformManager.getInstance().getPlatformParams());
        assertEquals("k", PlatformManager.getInstance().getAppKey());
    }

    @Test
    public void platformTypePicksTheEntryForEveryGetter() throws JSONException {
        PlatformManager manager = use(5, "[{'platformType':3,'bannerId':'b3'},"
                + "{'platformType':5,'appKey':'a5'}]");
        // Type 5 picks the second entry although a type 3 entry comes first, so selection matches
        // on platformType, not position.
        assertEquals(5, manager.getPlatformParam().getInt("platformType"));
        assertEquals("a5", manager.getAppKey());
        // Changing the field alone, without reloading params, makes the getters answer from the
        // type 3 entry.
        manager.platformType = 3;
        assertEquals("b3", manager.getCurrentBannerId());
    }

    @Test
    public void gettersReadTheirOwnKeys() throws JSONException {
        PlatformManager manager = use(7, "[{'platformType':7,'appKey':'1','rewardId':'2',"
                + "'fullScreenId':'3','bannerId':'4','splashId':'5','interstitialId':'6',"
                + "'expressId':'7','umeng':'8'}]");
        assertEquals("1", manager.getAppKey());
        assertEquals("2", manager.getCurrentRewardId());
        assertEquals("3", manager.fullScreenId());
        assertEquals("4", manager.getCurrentBannerId());
        assertEquals("5", manager.splashId());
        assertEquals("6", manager.interstitialId());
        assertEquals("7", manager.getCurrentExpressId());
        assertEquals("8", manager.getUMAppKey());
    }

    @Test
    public void missingEntryOrKeyGivesEmpty() throws JSONException {
        // Type 9 matches no entry, so the lookup is null and getters return an empty string
        // instead of null or an exception.
        PlatformManager manager = use(9, "[{'platformType':5,'appKey':'a5'}]");
        assertNull(manager.getPlatformParam());
        assertEquals("", manager.getAppKey());
        // Type 5 matches, but that entry has no splashId, which also yields empty.
        manager.platformType = 5;
        assertEquals("", manager.splashId());
    }

    @Test
    public void entryWithoutPlatformTypeEndsTheScan() throws JSONException {
        // The first entry lacks platformType, and the lookup is null even though the second entry
        // matches, so such an entry stops the search.
        PlatformManager manager = use(5, "[{'appKey':'none'},{'platformType':5,'appKey':'a5'}]");
        assertNull(manager.getPlatformParam());
    }
}
