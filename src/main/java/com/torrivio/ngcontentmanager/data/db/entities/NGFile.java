package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGFile extends NGBaseModel {

    /**
     * Attribute values a file can carry; compared with {@link #getAttribute()} ignoring case.
     */
    public enum FileType {
        IMAGE,
        SLIDE,
        VIDEO
    }

    /**
     * Each field maps to one column of the File table; id is the key. href is the file's path
     * below the content root, language is null or empty for files of every language.
     */
    private int id;
    private String attribute;
    private String filename;
    private String href;
    private int size;
    private int width;
    private int height;
    private int duration;
    private String language;

    /**
     * Stored in the generic columns genericField1 to genericField3.
     */
    private String title;
    private String copyright;
    private String description;

    /**
     * True for image and slide files.
     */
    public boolean isImage() {
        return FileType.IMAGE.name().equalsIgnoreCase(attribute)
                || FileType.SLIDE.name().equalsIgnoreCase(attribute);
    }
}
