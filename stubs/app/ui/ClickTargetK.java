// Stand-in for material's DropdownMenuEndIconDelegate (readable name in the merged ClickHandler): the end icon's click.
package app.ui;

public abstract class ClickTargetK {
    public abstract void handleClick();
}
