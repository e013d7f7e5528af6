/*
 * Checks the content manager's read queries against a database filled by hand. setUp initialises
 * the manager, confirms that no database exists yet, then inserts texts, files, stations, a
 * content, a tour and their link rows through DBFlow model adapters, bypassing the manager. The
 * tests read tours, stations, contents and files back through the manager and check titles
 * resolved by language, sort order and which files each language selects. tearDown closes the
 * database after each test.
 */
package com.torrivio.ngcontentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.torrivio.ngcontentmanager.data.db.NGDatabase;
import com.torrivio.ngcontentmanager.data.db.entities.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** The content manager's queries on a database made by the adapters' creation queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NGContentManagerTest {
    /**
     * Set in setUp from the singleton that init configures.
     */
    private NGContentManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        NGContentManager.init(NGContentManager.Configuration.builder()
                .apiUri("https://api.example/").contentUri("https://storage.example/app-prod/")
                .syncServerUri("https://sync.example/").context(app).language("en").build());
        manager = NGContentManager.instance();
        // Both checks run before any insert: with no database, the build number reads as 0 and
        // NGDatabase.exists is false.
        assertEquals(0, manager.getBuildNumberFromDb());
        assertFalse(NGDatabase.exists(app));

        // Text ids are shared across languages: id 2 is "Entrance" in en and "Eingang" in de, and
        // id 10 likewise; ids 1 and 3 exist only in English, so the tour's German title reads back
        // as null.
        text(1, "en", "Highlights");
        text(2, "en", "Entrance");
        text(2, "de", "Eingang");
        text(3, "en", "Garden");
        text(10, "en", "Audio guide");
        text(10, "de", "Audioführer");
        // Files 1 and 2 are audio in en and de; file 3 is an image with a null language, and it
        // appears in the file list for both languages.
        NGFile audioEn = file(1, "AUDIO", "en");
        NGFile audioDe = file(2, "AUDIO", "de");
        NGFile image = file(3, "IMAGE", null);
        // Stations 101 and 102 take titles 2 and 3; only station 1 gets the content, through the
        // NGStation_NGContent row below.
        NGStation entrance = station(1, "101", 2);
        NGStation garden = station(2, "102", 3);
        NGContent content = new NGContent();
        content.setId(5);
        content.setType("AUDIO");
        content.setTitleId(10);
        insert(NGContent.class, content);
        NGTour tour = new NGTour();
        tour.setId(7);
        tour.setType("1");
        tour.setTitleId(1);
        insert(NGTour.class, tour);
        // the garden comes first in the tour, though linked last
        link(tour, entrance, 2);
        link(tour, garden, 1);
        NGStation_NGContent stationContent = new NGStation_NGContent();
        stationContent.setStationId(1);
        stationContent.setContent(content);
        insert(NGStation_NGContent.class, stationContent);
        // The files are linked in array order with sort orders 0, 1 and 2, so the expected lists
        // [2, 3] for de and [1, 3] for en keep this order with the other language's audio dropped.
        NGFile[] files = {audioEn, audioDe, image};
        for (int i = 0; i < files.length; i++) {
            NGFile_NGContent fileContent = new NGFile_NGContent();
            fileContent.setContent(content);
            fileContent.setFile(files[i]);
            fileContent.setSortOrder(i);
            insert(NGFile_NGContent.class, fileContent);
        }
        // Version 42 is the value getBuildNumberFromDb reads back.
        NGVersion version = new NGVersion();
        version.setVersion(42);
        insert(NGVersion.class, version);
    }

    @After
    public void tearDown() {
        FlowManager.getDatabase().close();
    }

    @Test
    public void tourIsReadBackWithItsStationsInOrder() {
        // Tour ids 7 and 8 are asked for but only 7 exists, so the list holds one tour of type
        // "1".
        NGTour tour = manager.getTours(List.of(7, 8), List.of("1")).blockingGet().get(0);
        assertEquals("Highlights", tour.getTitle());
        List<String> titles = new ArrayList<>();
        for (NGStation station : tour.getStations()) {
            titles.add(station.getTitle());
        }
        assertEquals(List.of("Garden", "Entrance"), titles);
        assertNull(tour.getTitle("de"));
        assertEquals(42, manager.getBuildNumberFromDb());
    }

    @Test
    public void stationHasItsContentsAndFilesInTheAskedLanguage() {
        // loadReferences("de") resolves the station's and its content's titles in German.
        NGStation station = manager.getStation(1).blockingGet();
        station.loadReferences("de");
        assertEquals("Eingang", station.getTitle());
        NGContent content = station.getContentList().get(0);
        assertEquals("Audioführer", content.getTitle());
        // files in the language and language-neutral ones, in their sort order
        assertEquals(List.of(2, 3), ids(content.getFileList()));
        // loadFiles("en") replaces the file list with English audio 1 plus the neutral image 3.
        content.loadFiles("en");
        assertEquals(List.of(1, 3), ids(content.getFileList()));
        // Looked up from file 3, the content's English title is returned.
        assertEquals("Audio guide", manager.getFilesContent(3, "en").blockingGet().getTitle());
    }

    @Test
    public void stationNumberThatMatchesNothing() {
        // Code 101 matches one station and 999 gives an empty list, while getStation with an
        // unknown id fails with NoSuchElementException instead of emitting nothing.
        assertEquals(1, manager.getStationListByCodeAndType("101", "100").blockingGet().size());
        assertTrue(manager.getStationListByCodeAndType("999", "100").blockingGet().isEmpty());
        manager.getStation(999).test().assertError(NoSuchElementException.class);
    }

    /**
     * Writes the row through DBFlow's model adapter for the table's class, without going through
     * the manager.
     */
    private static <T> void insert(Class<T> table, T model) {
        FlowManager.getModelAdapter(table).insert(model);
    }

    private static void text(int id, String language, String value) {
        NGInternationalText text = new NGInternationalText();
        text.setId(id);
        text.setLanguage(language);
        text.setText(value);
        insert(NGInternationalText.class, text);
    }

    /**
     * href is "/files/" followed by the id, for example "/files/3" for the image.
     */
    private static NGFile file(int id, String attribute, String language) {
        NGFile file = new NGFile();
        file.setId(id);
        file.setAttribute(attribute);
        file.setLanguage(language);
        file.setHref("/files/" + id);
        insert(NGFile.class, file);
        return file;
    }

    /**
     * Every station gets type "100", the type that the station-number queries ask for.
     */
    private static NGStation station(int id, String code, int titleId) {
        NGStation station = new NGStation();
        station.setId(id);
        station.setCode(code);
        station.setType("100");
        station.setTitleId(titleId);
        insert(NGStation.class, station);
        return station;
    }

    private static void link(NGTour tour, NGStation station, int sortOrder) {
        NGTour_NGStation link = new NGTour_NGStation();
        link.setTour(tour);
        link.setStation(station);
        link.setSortOrder(sortOrder);
        insert(NGTour_NGStation.class, link);
    }

    /**
     * Maps files to their ids, so the lists compare by value and in order.
     */
    private static List<Integer> ids(List<NGFile> files) {
        List<Integer> ids = new ArrayList<>();
        for (NGFile file : files) {
            ids.add(file.getId());
        }
        return ids;
    }
}
