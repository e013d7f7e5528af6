/*
 * Builds two int arrays at class load, indexed by enum ordinal, that turn a ContentType or Layer
 * constant into a small case number. A slot left at 0 means the constant has no case.
 */
package app.poi;

import com.zallanex.jmb.poi.ContentType;
import com.zallanex.jmb.poi.Layer;

// Ordinal lookup tables for switches over ContentType and Layer.
public abstract class PoiSwitchMaps {
    public static final int[] $SwitchMap$com$nous$jmb$poi$ContentType;
    public static final int[] $SwitchMap$com$nous$jmb$poi$Layer;

    static {
        // The array is sized from values() at run time, so every current constant has a slot; for
        // example, ContentType.AUDIO's slot holds 2 whatever its ordinal is.
        int[] contentTypes = new int[ContentType.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError only for that entry, leaving the rest of the table and class
            // initialisation intact.
            contentTypes[ContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.CLOSEREADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.SLIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.AUDIOSLIDESHOW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.HALLOFFAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.PICTUREQUIZ.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.MORAL_GAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.RATING_GAME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.MESSIAS_GAME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.MULTIAUDIOSLIDESHOW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypes[ContentType.INCIDENTALLY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nous$jmb$poi$ContentType = contentTypes;
        int[] layers = new int[Layer.values().length];
        try {
            // Case numbers follow this listing order, not the enum's declaration order, so second
            // maps to 1 and first to 2.
            layers[Layer.second.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layers[Layer.first.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nous$jmb$poi$Layer = layers;
    }
}
