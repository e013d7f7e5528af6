// Stand-in for DBFlow's BaseModel, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.structure;

/** Base type of models; the callers use it only as a type bound. */
public class BaseModel {
}
