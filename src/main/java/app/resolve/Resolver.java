/*
 * Contract for making an Owner and for resolving an instance against a ResolveContext.
 */
package app.resolve;

import app.context.ResolveContext;
import app.owner.Owner;

public interface Resolver {
    Owner createOwner();

    void resolve(ResolveContext context, Object instance);
}
