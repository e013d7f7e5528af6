/*
 * An empty class whose only trait is implementing the BaseResolver marker interface.
 */
package com.torrivio.ngcontentmanager.data.db.dependencyResolvers;

public class NGContentResolver implements BaseResolver {


}
