package app.player;

/**
 * A player part made fresh by each FactorySupplier(1).get().
 */
public final class PlayerModule {
}
