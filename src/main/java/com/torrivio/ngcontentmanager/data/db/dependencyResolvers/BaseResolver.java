package com.torrivio.ngcontentmanager.data.db.dependencyResolvers;

/**
 * Base interface for all resolver classes
 */
public interface BaseResolver {

}
