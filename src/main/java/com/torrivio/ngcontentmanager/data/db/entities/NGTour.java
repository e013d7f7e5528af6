package com.torrivio.ngcontentmanager.data.db.entities;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGTour extends NGBaseModel {
    /**
     * Each field maps to one column of the Tour table; id is the key. The *Id fields name texts
     * of the InternationalText table.
     */
    private int id;
    private String type;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;
    private String duration;

    /**
     * Column flag1, read and written by the adapter directly.
     */
    public int int_flag;

    /**
     * Column imageFileId, loaded with the tour.
     */
    private NGFile imageFile;
    private int titleId;
    private int subtitleId;
    private int textLongId;
    private int descriptionId;
    private int mlstrgenId;
    private int mlstrgen2Id;
    private int mlstrgen3Id;
    public int mlstrgen4Id;
    public String choice1;

    /**
     * Texts in the language of the last loadReferences: tourTime and listeningTime are the
     * generic texts mlstrgen and mlstrgen2, mlstrgen4 holds the tour's position in the list.
     */
    private String title;
    private String subtitle;
    private String textLong;
    private String description;
    private String tourTime;
    private String listeningTime;
    private String mlstrgen3;
    private String mlstrgen4;

    /**
     * The tour's stations in their sort order, each with its title; empty until loaded.
     */
    private List<NGStation> stations = new ArrayList<>();

    /**
     * The title in the given language, or null when it has none; the loaded title is kept.
     */
    public String getTitle(String language) {
        return Texts.text(titleId, language);
    }

    /**
     * True when the TourActive table marks this tour active in the given language.
     */
    public boolean isTourActive(String language) {
        return SQLite.selectCountOf().from(NGTourActive.class)
                .where(NGTourActive_Table.tourId.eq(id))
                .and(NGTourActive_Table.language.eq(language))
                .and(NGTourActive_Table.active.eq(true))
                .hasData();
    }

    /**
     * Loads the texts and the stations, each station with its title, in the given language.
     */
    @Override
    public void loadReferences(String language) {
        title = Texts.text(titleId, language);
        subtitle = Texts.text(subtitleId, language);
        textLong = Texts.text(textLongId, language);
        description = Texts.text(descriptionId, language);
        tourTime = Texts.text(mlstrgenId, language);
        listeningTime = Texts.text(mlstrgen2Id, language);
        mlstrgen3 = Texts.text(mlstrgen3Id, language);
        mlstrgen4 = Texts.text(mlstrgen4Id, language);
        List<NGTour_NGStation> links = SQLite.select().from(NGTour_NGStation.class)
                .where(NGTour_NGStation_Table.tourId.eq(id))
                .orderBy(NGTour_NGStation_Table.sortOrder, true)
                .queryList();
        List<NGStation> loaded = new ArrayList<>();
        for (NGTour_NGStation link : links) {
            NGStation station = link.getStation();
            if (station != null) {
                station.loadTitle(language);
                loaded.add(station);
            }
        }
        stations = loaded;
        super.loadReferences();
    }
}
