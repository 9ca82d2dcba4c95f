package app.event;

/**
 * Asks the home page for a tab: tabIndex 0 video, 1 bubbles, 2 games (or wallet), 3 mine.
 * showDialog opens the pushed-task dialog at dialogType on arrival.
 */
public class TabSwitchEvent {

    public int tabIndex;
    public int subIndex;
    public boolean showDialog;
    public int dialogType;

    public TabSwitchEvent(int tabIndex, int subIndex) {
        this.tabIndex = tabIndex;
        this.subIndex = subIndex;
    }

    public TabSwitchEvent(int tabIndex, int subIndex, boolean showDialog) {
        this(tabIndex, subIndex);
        this.showDialog = showDialog;
    }

    public TabSwitchEvent(int tabIndex, int subIndex, boolean showDialog, int dialogType) {
        this(tabIndex, subIndex, showDialog);
        this.dialogType = dialogType;
    }
}
