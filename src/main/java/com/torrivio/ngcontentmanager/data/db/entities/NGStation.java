package com.torrivio.ngcontentmanager.data.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGStation extends NGBaseModel implements Parcelable {
    /**
     * Each field maps to one column of the Station table; id is the key. number is the code a
     * visitor types on the keypad, type one of the StationType values.
     */
    private int id;
    private String type;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;
    private String code;
    private int number;
    private String inventoryNumber;
    private String inventoryNumberNormalized;
    private String inventoryNumberCombined;
    private String inventoryNumberPraefix;
    private String room;
    private String labelInternal;
    private String genericField;

    /**
     * Columns flag1 to flag6, read and written by the adapter directly.
     */
    public int int_flag;
    public int int_flag2;
    public int int_flag3;
    public int int_flag4;
    public int int_flag5;
    public int int_flag6;

    private float geoLatitude;
    private float geoLongitude;
    private int mapX;
    private int mapY;
    private String mapId;
    private int creatorNameId;
    private int creationPlaceId;
    private int creationDateId;
    private String creationPlaceNormalized;
    private String creatorBirth;
    private String creatorBirthNormalized;
    private String creatorDeath;
    private String creatorDeathNormalized;
    private String creationDateNormalized;
    private Integer flagMask;

    /**
     * Columns parentId, exhibitionId and beaconId, loaded with the station.
     */
    private NGStation parentStation;
    private NGExhibition parentExhibition;
    private String referenceId;
    private NGBeacon beacon;
    private int titleId;
    private int parentSortOrder;
    private int genericMultiLangField1Id;
    private int genericMultiLangField2Id;
    private int genericMultiLangField3Id;
    private int genericMultiLangField4Id;
    private int genericMultiLangField5Id;
    private int genericMultiLangField6Id;
    private int copyrightTextId;
    private int longTextId;
    private int locationTextId;
    private int shortTextId;

    /**
     * Stored in the columns choice1 and choice2.
     */
    private String century;
    private String materialAndTechnique;

    /**
     * Texts in the language of the last loadTitle or loadReferences.
     */
    private String title;
    private String longText;
    private String shortText;
    private String locationText;
    private String copyrightText;

    /**
     * The station's contents and files in their sort order, its child stations in their
     * parentSortOrder and its hotspots; empty until loaded.
     */
    private List<NGContent> contentList = new ArrayList<>();
    private List<NGFile> fileList = new ArrayList<>();
    private List<NGStation> childStations = new ArrayList<>();
    private List<NGHotspot> hotspotList = new ArrayList<>();

    /**
     * The language the station was last loaded in; null before.
     */
    private String language;

    private String language() {
        return language != null ? language : "en";
    }

    /**
     * The title in the given language, or null when it has none; the loaded title is kept.
     */
    public String getTitle(String language) {
        return Texts.text(titleId, language);
    }

    public void loadTitle(String language) {
        this.language = language;
        title = Texts.text(titleId, language);
    }

    /**
     * Loads the texts, the contents (with their texts and files), the child stations (whose layers
     * the station page opens) and, unless already loaded, the files in the given language.
     */
    @Override
    public void loadReferences(String language) {
        loadTitle(language);
        longText = Texts.text(longTextId, language);
        shortText = Texts.text(shortTextId, language);
        locationText = Texts.text(locationTextId, language);
        copyrightText = Texts.text(copyrightTextId, language);
        loadContentList(language);
        if (fileList.isEmpty()) {
            loadFiles(language);
        }
        loadChildStations();
        super.loadReferences();
    }

    @Override
    public void loadReferences() {
        loadReferences(language());
    }

    /**
     * Loads the contents linked to this station, in their sort order, each with its texts and
     * files in the given language.
     */
    public void loadContentList(String language) {
        this.language = language;
        List<NGStation_NGContent> links = SQLite.select().from(NGStation_NGContent.class)
                .where(NGStation_NGContent_Table.stationId.eq(id))
                .orderBy(NGStation_NGContent_Table.sortOrder, true)
                .queryList();
        List<NGContent> contents = new ArrayList<>();
        for (NGStation_NGContent link : links) {
            NGContent content = link.getContent();
            if (content != null) {
                content.loadReferences(language);
                content.loadFiles(language);
                contents.add(content);
            }
        }
        contentList = contents;
    }

    public void loadContentList() {
        loadContentList(language());
    }

    private List<NGFile> linkedFiles() {
        List<NGFile_NGStation> links = SQLite.select().from(NGFile_NGStation.class)
                .where(NGFile_NGStation_Table.stationId.eq(id))
                .orderBy(NGFile_NGStation_Table.sortOrder, true)
                .queryList();
        List<NGFile> files = new ArrayList<>();
        for (NGFile_NGStation link : links) {
            if (link.getFile() != null) {
                files.add(link.getFile());
            }
        }
        return files;
    }

    /**
     * Loads the station's files, in their sort order, that are in the given language or in none.
     */
    public void loadFiles(String language) {
        this.language = language;
        fileList = Texts.inLanguage(linkedFiles(), language);
    }

    /**
     * Loads all the station's files, whatever their language.
     */
    public void loadAllFiles() {
        fileList = linkedFiles();
    }

    /**
     * Loads the stations whose parent this is, in their parentSortOrder, with their titles.
     */
    public void loadChildStations() {
        childStations = SQLite.select().from(NGStation.class)
                .where(NGStation_Table.parentId.eq(id))
                .orderBy(NGStation_Table.parentSortOrder, true)
                .queryList();
        for (NGStation child : childStations) {
            child.loadTitle(language());
        }
    }

    /**
     * Loads this station's hotspots and hands each loaded child station the hotspots that lead
     * to it.
     */
    public void loadHotspots() {
        hotspotList = SQLite.select().from(NGHotspot.class)
                .where(NGHotspot_Table.stationId.eq(id))
                .orderBy(NGHotspot_Table.page, true)
                .queryList();
        for (NGStation child : childStations) {
            List<NGHotspot> own = new ArrayList<>();
            for (NGHotspot hotspot : hotspotList) {
                if (hotspot.substationId == child.getId()) {
                    own.add(hotspot);
                }
            }
            child.setHotspotList(own);
        }
    }

    /**
     * The href of the station's first image file (its files are loaded first when none are),
     * or null.
     */
    public String getMainImagePath() {
        if (fileList.isEmpty()) {
            loadAllFiles();
        }
        for (NGFile file : fileList) {
            if (filterFile(true, file)) {
                return file.getHref();
            }
        }
        return null;
    }

    /**
     * True when the file is an image (or slide) and images are wanted, or is none and they are
     * not.
     */
    public static boolean filterFile(boolean images, NGFile file) {
        return file.isImage() == images;
    }

    /**
     * A station travels in a Bundle (the layers' "station" argument) as its id and the language
     * of its texts; unparcelled, it is read again from the database with its references.
     */
    public static final Creator<NGStation> CREATOR = new Creator<NGStation>() {
        @Override
        public NGStation createFromParcel(Parcel in) {
            int stationId = in.readInt();
            String stationLanguage = in.readString();
            NGStation station = SQLite.select().from(NGStation.class)
                    .where(NGStation_Table.Id.eq(stationId)).querySingle();
            if (station != null) {
                station.loadReferences(stationLanguage != null ? stationLanguage : "en");
            }
            return station;
        }

        @Override
        public NGStation[] newArray(int size) {
            return new NGStation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(language);
    }
}
