/*
 * Builds onboarding entries from the full tour list delivered to accept. It keeps the tours whose
 * type is "2", loads references for each, and walks the content of each tour's first station.
 * Content with a non-empty title or description becomes an OnBoardingData, whose image or video
 * path comes from its first file, with a retry on "de" files when neither path is found. Entries
 * are appended to the results list passed in, and the listener receives that list once, after
 * every tour has been tried. Exceptions are caught per tour and per content item, so one bad item
 * does not stop the rest.
 */
package app.onboarding;

import A5.b_2;

import app.listener.DataListener;
import app.runnable.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import com.torrivio.ngcontentmanager.data.db.entities.NGContent;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class OnBoardingDataLoader implements b_2 {
    public final DataListener $listener;
    /**
     * Owned by the caller and only appended to; any entries already in it are kept and reach the
     * listener too.
     */
    public final ArrayList<OnBoardingData> $results;
    /**
     * Passed as the first attempt to every loadReferences, loadContentList and loadFiles call.
     */
    public final String $tag;

    public OnBoardingDataLoader(DataListener listener, ArrayList<OnBoardingData> results, String tag) {
        this.$listener = listener;
        this.$results = results;
        this.$tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        List tours = (List) obj;
        // Throws if the delivered list is null, before any filtering happens.
        Intrinsics.checkNotNullParameter(tours, "all_tours_in_tour_table");
        ArrayList onBoardingTours = new ArrayList();
        // Only tours whose type equals "2" count as onboarding tours; a null type is simply
        // skipped because the literal is on the left.
        for (Object next : tours) {
            NGTour candidate = (NGTour) next;
            if ("2".equals(candidate.getType())) {
                onBoardingTours.add(next);
            }
        }
        R7.a_2 toursLog = R7.c_2.a;
        toursLog.m("onboaringDebug");
        toursLog.b(StringFormat.concat(onBoardingTours.size(), "onBoardingToursList.size =  "));
        for (Object next : onBoardingTours) {
            NGTour tour = (NGTour) next;
            // Any exception in this block, such as a null or empty station list, abandons only the
            // current tour.
            try {
                tour.loadReferences(this.$tag);
                R7.a_2 tourLog = R7.c_2.a;
                tourLog.m("onboaringDebug");
                List<NGStation> stations = tour.getStations();
                tourLog.b("onBoardingTour.stations.size =  " + (stations != null ? stations.size() : 0));
                // Only the first station is used, and an empty list throws
                // IndexOutOfBoundsException, which the catch below absorbs.
                tour.getStations().get(0).loadContentList(this.$tag);
                tourLog.m("onboaringDebug");
                tourLog.b("onBoardingTour.stations[0].contentList.size =  " + tour.getStations().get(0).getContentList().size());
                for (NGContent content : tour.getStations().get(0).getContentList()) {
                    // A failure here drops just this content item, and the loop moves on to the
                    // next.
                    try {
                        content.loadReferences(this.$tag);
                        String title = content.getTitle();
                        String description = content.getDescription();
                        String mlgen1 = content.getMlgen1();
                        // True when the title is non-empty, or when the title is null or empty but
                        // the description is not; title "" with description "Hi" qualifies, while
                        // both null skips the item.
                        if ((title == null || title.length() == 0) ? !(description == null || description.length() == 0) : true) {
                            content.loadFiles(this.$tag);
                            List<NGFile> fileList = content.getFileList();
                            if (fileList == null || fileList.isEmpty()) {
                                R7.a_2 emptyLog = R7.c_2.a;
                                emptyLog.m("onboaringDebug");
                                emptyLog.b("contentFiles.isNullOrEmpty()");
                            } else {
                                R7.a_2 filesLog = R7.c_2.a;
                                filesLog.m("onboaringDebug");
                                String language = fileList.get(0).getLanguage();
                                if (language == null) {
                                    language = "nothing";
                                }
                                filesLog.b("contentFiles[0].language = " + language);
                                filesLog.m("onboaringDebug");
                                filesLog.b("contentFiles.size = " + fileList.size());
                            }
                            String imagePath = "";
                            String videoPath = "";
                            // The first file decides: an IMAGE or SLIDE attribute, compared
                            // ignoring case, sets imagePath and VIDEO sets videoPath; any other
                            // attribute leaves both "".
                            if (fileList != null && !fileList.isEmpty()) {
                                if (StringsKt.equals(fileList.get(0).getAttribute(), NGFile.FileType.IMAGE.toString(), true) || StringsKt.equals(fileList.get(0).getAttribute(), NGFile.FileType.SLIDE.toString(), true)) {
                                    imagePath = fileList.get(0).getHref();
                                } else if (StringsKt.equals(fileList.get(0).getAttribute(), NGFile.FileType.VIDEO.toString(), true)) {
                                    videoPath = fileList.get(0).getHref();
                                }
                            }
                            R7.a_2 addLog = R7.c_2.a;
                            addLog.m("onboaringDebug");
                            addLog.b("adding to onboadring list");
                            // Nothing usable found: retry with the "de" files.
                            if (imagePath.length() == 0 && videoPath.length() == 0) {
                                // The content's files are reloaded with "de" in place of the tag,
                                // and the same first-file rule applies; if this list is empty too,
                                // both paths stay "".
                                content.loadFiles("de");
                                List<NGFile> fallbackFiles = content.getFileList();
                                if (fallbackFiles != null && !fallbackFiles.isEmpty()) {
                                    if (StringsKt.equals(fallbackFiles.get(0).getAttribute(), NGFile.FileType.IMAGE.toString(), true) || StringsKt.equals(fallbackFiles.get(0).getAttribute(), NGFile.FileType.SLIDE.toString(), true)) {
                                        imagePath = fallbackFiles.get(0).getHref();
                                    } else if (StringsKt.equals(fallbackFiles.get(0).getAttribute(), NGFile.FileType.VIDEO.toString(), true)) {
                                        videoPath = fallbackFiles.get(0).getHref();
                                    }
                                }
                            }
                            // A missing title or description becomes a single space and a missing
                            // mlgen1 becomes "", because the OnBoardingData constructor rejects
                            // null.
                            if (title == null) {
                                title = " ";
                            }
                            if (description == null) {
                                description = " ";
                            }
                            if (mlgen1 == null) {
                                mlgen1 = "";
                            }
                            this.$results.add(new OnBoardingData(title, description, imagePath, videoPath, mlgen1));
                        }
                    } catch (Exception e) {
                        R7.a_2 contentErrorLog = R7.c_2.a;
                        contentErrorLog.m("FetchOnBoardingDataHelper");
                        contentErrorLog.d("exception 1 : " + e);
                        contentErrorLog.m("onboaringDebug");
                        contentErrorLog.b("exception : " + e);
                    }
                }
            } catch (Exception e) {
                R7.a_2 tourErrorLog = R7.c_2.a;
                tourErrorLog.m("FetchOnBoardingDataHelper");
                tourErrorLog.d("exception 2 : " + e);
                tourErrorLog.m("onboaringDebug");
                tourErrorLog.b("exception2 : " + e);
            }
        }
        // This runs once after the loop even if every tour failed, so the listener may receive an
        // empty or unchanged list.
        this.$listener.onDataLoaded(this.$results);
    }
}
