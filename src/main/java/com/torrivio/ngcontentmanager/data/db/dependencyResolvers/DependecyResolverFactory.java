/*
 * Exposes one static generic lookup, typed to the BaseModel passed in, which returns null.
 */
package com.torrivio.ngcontentmanager.data.db.dependencyResolvers;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DependecyResolverFactory {

    public static <T extends BaseModel> T getResolver(T objectType) {

        return null;
    }

}
