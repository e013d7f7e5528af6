// Stand-in for appcompat's ActionMenuPresenter, which appcompat keeps package-private, under its
// minified member names as the merged ObjectCallbackAdapter reads them: its callback (y), its menu
// (w) and the id of the open submenu's item (S).
package app.popup;

public class ActionMenuPresenter {
    public MenuPresenterCallback y;
    public MenuModel w;
    public int S;
}
