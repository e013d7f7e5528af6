package v4;

/** The screen that hosts a favourites list: its adapter hands it removed stations for undo. */
public interface FavouritesHost {
}
