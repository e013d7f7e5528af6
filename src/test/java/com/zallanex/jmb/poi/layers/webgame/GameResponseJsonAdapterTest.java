/*
 * Parses one levelEnded JSON payload and checks the enum type, the nested result and the levels
 * array down to an element's selected list.
 */
package com.zallanex.jmb.poi.layers.webgame;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game page's event, as the JS bridge hands it over, reads into a GameResponse through the generated adapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameResponseJsonAdapterTest {
    @Test
    public void levelEndedEventReadsWithItsLevels() throws Exception {
        // Points arrive as JSON strings ("5", "0") while time is a number.
        String payload = "{\"type\":\"levelEnded\",\"id\":\"messias-1\",\"time\":1200,\"points\":\"5\","
                + "\"result\":{\"id\":\"r1\",\"category\":\"pass\"},"
                + "\"levels\":[{\"id\":\"l1\",\"points\":\"0\",\"elements\":[{\"id\":\"e1\",\"selected\":[\"a\",\"b\"]}]}]}";

        GameResponse response = new Moshi.Builder().build().adapter(GameResponse.class).fromJson(payload);

        assertEquals(GameResponseType.levelEnded, response.type);
        assertEquals("pass", response.result.category);
        // The payload has one level, so length - 1 is index 0, whose points are "0".
        assertEquals("0", response.levels[response.levels.length - 1].points);
        // The selected list ["a","b"] keeps its order, so index 1 gives "b".
        assertEquals("b", response.levels[0].elements[0].selected.get(1));
    }
}
